/*
 * Binds each item of an internal list to a data-binding layout through one variable id given by
 * getVariableId. Row clicks and long presses go to itemClicked and itemLongPress. Extra handlers
 * keyed by view id live in listenerMap and are attached both when a holder is created and on every
 * rebind. The update, insert, change and remove methods change the list and send the matching
 * notification.
 */
package com.lanmeno.wuneng.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VDB: ViewDataBinding, T> :
    RecyclerView.Adapter<BaseAdapter<VDB, T>.Holder>(){
    private val list by lazy { mutableListOf<T>() }
    private var listenerMap = mutableMapOf<Int, (T) -> Unit>()
    inner class Holder constructor(private val binding: VDB):
        RecyclerView.ViewHolder(binding.root) {
        // Set by bind and read by every listener, so callbacks report the item the row currently
        // shows after recycling.
        private var model: T? = null
        init {
            binding.root.setOnClickListener { itemClicked(model as T) }
            binding.root.setOnLongClickListener { v:View -> itemLongPress(v, model as T) }
        }

        fun bind(id: Int, model: T) {
            this.model = model
            binding.setVariable(id, model)
        }

        fun bindSpecifiedClickListener(id: Int, block: (T) -> Unit) {
            val view = binding.root.findViewById<View>(id)
            // A CheckBox gets a checked-change listener, so the block runs on each toggle,
            // including changes made with setChecked in code.
            if (view is CheckBox) {
                view.setOnCheckedChangeListener { _, _ -> if (id in listenerMap) block(model as T) }
            } else {
                view.setOnClickListener { if (id in listenerMap) block(model as T) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<VDB>(inflater, itemLayoutId(), parent, false)
        val holder = Holder(binding)
        listenerMap.forEach { entry ->
            holder.bindSpecifiedClickListener(entry.key, entry.value)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getVariableId(), list[position])
        // Listeners registered after this holder was created reach it here; removed ones do nothing
        listenerMap.forEach { entry -> holder.bindSpecifiedClickListener(entry.key, entry.value) }
    }

    abstract fun itemLayoutId(): Int

    abstract fun getVariableId(): Int

    fun update(list: List<T>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
    fun insertItems(list: ArrayList<T>) {
        // With 5 items and 3 added, the notification covers positions 5 through 7.
        val originalSize = this@BaseAdapter.list.size
        this@BaseAdapter.list.addAll(list)
        notifyItemRangeInserted(originalSize, list.size)
    }

    fun changeItem(value: T) {
        // Finds the first equal element and only signals a redraw; the caller must already have
        // changed that element, and a value that is not in the list does nothing.
        val index = list.indexOf(value)
        if (index > -1) notifyItemChanged(index)
    }

    fun insertItem(value: T) {
        list.add(value)
        notifyItemInserted(list.size - 1)
    }

    fun removeItem(value: T) {
        val index = list.indexOf(value)
        // The index is taken before removal, so it matches the position of the first equal element
        // that is removed.
        if (index >= 0 && list.remove(value)) notifyItemRemoved(index)
    }

    fun getItem(position: Int): T {
        return list[position]
    }

    abstract fun itemClicked(model: T)

    open fun itemLongPress(view: View, model: T): Boolean {
        return false
    }

    fun bindSpecifiedViewClickListener(id: Int, block: (T) -> Unit) {
        // Registering the same id again replaces its block. The full refresh rebinds visible rows
        // so they pick up the change.
        listenerMap[id] = block
        notifyDataSetChanged()
    }

    fun unBindSpecifiedViewListener(id: Int) {
        listenerMap.remove(id)
        notifyDataSetChanged()
    }

    fun getDataList(): List<T> {
        // Returns the backing list itself, so it reflects every later change made by this adapter.
        return list
    }
}
