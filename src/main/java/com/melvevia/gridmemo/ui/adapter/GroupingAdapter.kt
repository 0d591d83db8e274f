/*
 * Lists grouping entries in a single vertical column with a fixed gap below each entry. Binding
 * gives each GroupingView its model and, when they are set, wires two callbacks. One is a search
 * action that receives the model plus the View that GroupingView reports; the other is a
 * whole-item click that receives only the model. A listener set after an item is bound reaches
 * that item only on its next bind.
 */
package com.melvevia.gridmemo.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.ui.view.grouping.GroupingModel
import com.melvevia.gridmemo.ui.view.grouping.GroupingView

class GroupingAdapter : ListAdapter<GroupingModel, GroupingAdapter.Holder>(object : DiffUtil.ItemCallback<GroupingModel>() {
    override fun areItemsTheSame(oldItem: GroupingModel, newItem: GroupingModel) = oldItem == newItem
    override fun areContentsTheSame(oldItem: GroupingModel, newItem: GroupingModel) = oldItem == newItem
}) {

    var onClickListener: ((GroupingModel) -> Unit)? = null
    var searchListener: ((GroupingModel, View) -> Unit)? = null

    @JvmName("onClickListener") fun setOnClickListener(listener: (GroupingModel) -> Unit) { onClickListener = listener }

    @JvmName("searchListener") fun setSearchListener(listener: (GroupingModel, View) -> Unit) { searchListener = listener }

    class Holder(val mView: GroupingView) : RecyclerView.ViewHolder(mView)

    class ItemDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = 0
            outRect.left = 0
            outRect.right = 0
            // Every item, including the last, gets the same bottom gap of 8 converted by toPixels;
            // the other sides stay flush.
            outRect.bottom = 8f.toPixels()
        }
    }

    class LayoutManager(context: Context) : GridLayoutManager(context, 1) {
        override fun onLayoutChildren(r: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                // Layout exceptions are printed and swallowed, so a failed pass does not
                // propagate.
                super.onLayoutChildren(r, state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Both this and itemDecoration build a new decoration on every call, so adding each result to
    // the list would double the gap.
    fun getItemDecoration() = ItemDecoration()

    @get:JvmName("itemDecoration") val itemDecoration get() = ItemDecoration()

    fun getLayoutManager(context: Context) = LayoutManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = GroupingView(parent.context)
        return Holder(itemView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val model = getItem(position)
        holder.mView.bind(model)
        // Checked at bind time; the callback captures the model for this position.
        searchListener?.let { listener ->
            holder.mView.setSearchListener {
                listener.invoke(model, it)
            }
        }
        onClickListener?.let { listener ->
            holder.mView.setOnClickListener {
                listener.invoke(model)
            }
        }
    }

}
