/*
 * Drives an anonymous BaseAdapter subclass with ItemDialogBottomBinding rows inside a real
 * RecyclerView. The list is measured and laid out by hand, because no window ever lays it out. A
 * data observer records each insert and change notice as text. The click listener is bound only
 * after the rows exist and is unbound before the last click, so the clicked list shows which shown
 * rows a binding reaches.
 */
package com.lanmeno.wuneng

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanmeno.wuneng.base.BaseAdapter
import com.lanmeno.wuneng.databinding.ItemDialogBottomBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The list adapter base: what it tells the list when rows are appended, and view listeners set after rows exist. */
class BaseAdapterTest : AppTest() {
    /**
     * Gets the model of each row whose bound view listener fired.
     */
    private val clicked = mutableListOf<String>()
    /**
     * itemClicked does nothing here, so clicked fills only through bindSpecifiedViewClickListener.
     */
    private val adapter = object : BaseAdapter<ItemDialogBottomBinding, String>() {
        override fun itemLayoutId() = R.layout.item_dialog_bottom
        override fun getVariableId() = 0
        override fun itemClicked(model: String) = Unit
    }

    /**
     * Measures exactly 400 by 800 pixels and lays out at that size, which makes the list create
     * and bind rows for its data. It is called again before each click so that childCount and
     * getChildAt show the current rows.
     */
    private fun RecyclerView.layOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 800)
    }

    @Test
    fun appendedRowsAreInsertedAndLaterListenersReachShownRows() {
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart $itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart $itemCount" }
        })
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context); adapter = this@BaseAdapterTest.adapter }
        adapter.update(listOf("a"))
        adapter.insertItems(arrayListOf("b", "c"))
        // The append of two rows after "a" gives one inserted range starting at 1, and no changed
        // range for the existing row.
        assertEquals(listOf("inserted 1 2"), events)
        assertEquals(3, list.layOut().childCount)

        adapter.bindSpecifiedViewClickListener(R.id.item) { clicked += it }
        // Row 1 ("b") is clicked while the listener is bound.
        list.layOut().getChildAt(1).performClick()
        adapter.unBindSpecifiedViewListener(R.id.item)
        // After unbinding, the click on row 2 ("c") adds nothing, so clicked holds only "b".
        list.layOut().getChildAt(2).performClick()
        assertEquals(listOf("b"), clicked)
    }
}
