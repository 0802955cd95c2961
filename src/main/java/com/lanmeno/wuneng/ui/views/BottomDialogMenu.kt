/*
 * Bottom-anchored list menu shown as a DialogFragment. Each string in data becomes one row.
 * Tapping a row reports its index and text through callback.onSuccess and then dismisses. The
 * cancel button, back or an outside-touch cancel instead report onFailure with "cancel". The
 * binding is created in onCreateView and only used from onViewCreated on, so it must not be
 * touched before the view is inflated.
 */
package com.lanmeno.wuneng.ui.views

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SimpleAdapter
import androidx.fragment.app.DialogFragment
import com.lanmeno.wuneng.R
import com.lanmeno.wuneng.databinding.DialogBottomMenuBinding
import com.lanmeno.wuneng.listener.OnDataCallbackAdapter

class BottomDialogMenu(
    private val data: List<String>, private val callback: OnDataCallbackAdapter<String>
) :
    DialogFragment(), View.OnClickListener {

    private lateinit var mViewDataBinding: DialogBottomMenuBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewDataBinding = DialogBottomMenuBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        return mViewDataBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the BottomDialog theme applies to
        // the window it creates.
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewDataBinding.cancel.setOnClickListener(this)
        if (data.isNotEmpty()) {
            // Each row is a one-key map, which SimpleAdapter binds to the R.id.item view of
            // item_dialog_bottom.
            val array: MutableList<Map<String, String>> = ArrayList()
            for (text in data) {
                array.add(mapOf("text" to text))
            }
            val adapter = SimpleAdapter(
                requireContext(),
                array,
                R.layout.item_dialog_bottom,
                Array(data.size) { "text" },
                IntArray(data.size) { R.id.item }
            )
            mViewDataBinding.listView.adapter = adapter
        }
        // With empty data no adapter is set and no rows exist, so this listener never fires and
        // data[position] stays in range.
        mViewDataBinding.listView.setOnItemClickListener { _, _, position, _ ->
            callback.onSuccess(position, data[position])
            dismiss()
        }
        dialog?.apply {
            window?.apply {
                setGravity(Gravity.BOTTOM)
                // Full width, content height and bottom gravity stretch the dialog along the
                // screen's bottom edge, using the bottomMenuAnim animation.
                val lp = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.windowAnimations = R.style.bottomMenuAnim
                attributes = lp
            }
            setOnCancelListener {
                callback.onFailure("cancel")
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                // dismiss does not trigger the cancel listener, so onFailure is reported here
                // explicitly and only once per click.
                dismiss()
                callback.onFailure("cancel")
            }
        }
    }

}
