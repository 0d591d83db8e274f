/*
 * Shows grouping items in one vertical column and marks the one whose groupingId matches the
 * selectId given at construction. Each bind writes the selected flag onto the model before the
 * view draws it. When a click listener is set, the view's selection callback passes the model it
 * reports on to that listener.
 */
package com.melvevia.gridmemo.ui.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.ui.view.groupingItem.GroupingItemModel
import com.melvevia.gridmemo.ui.view.groupingItem.GroupingItemView

class GroupingSelectAdapter(private val selectId: Int) : ListAdapter<GroupingItemModel, GroupingSelectAdapter.Holder>(object : DiffUtil.ItemCallback<GroupingItemModel>() {
    override fun areItemsTheSame(oldItem: GroupingItemModel, newItem: GroupingItemModel) = oldItem == newItem
    override fun areContentsTheSame(oldItem: GroupingItemModel, newItem: GroupingItemModel) = oldItem == newItem
}) {

    var onClickListener: ((GroupingItemModel) -> Unit)? = null

    @JvmName("onClickListener") fun setOnClickListener(listener: (GroupingItemModel) -> Unit) { onClickListener = listener }

    class Holder(val mView: GroupingItemView) : RecyclerView.ViewHolder(mView)

    class ItemDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = 0
            outRect.left = 0
            outRect.right = 0
            outRect.bottom = 8f.toPixels()
        }
    }

    // One span; orientation 1 is StaggeredGridLayoutManager.VERTICAL.
    class LayoutManager : StaggeredGridLayoutManager(1, 1) {
        override fun onLayoutChildren(r: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(r, state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getItemDecoration() = ItemDecoration()

    // A new LayoutManager is built on every read of this property.
    val layoutManager get() = LayoutManager()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = GroupingItemView(parent.context)
        return Holder(itemView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val model = getItem(position)
        // This changes the model object itself, so the flag matches selectId only after the item
        // is bound; with selectId 3, only the item with groupingId 3 gets true.
        model.isSelect = model.groupingId == selectId
        holder.mView.bind(model)
        onClickListener?.let { listener ->
            holder.mView.selectGroupingListener {
                // The value from the view's callback is asserted non-null, so a null throws here.
                listener.invoke(it!!)
            }
        }
    }

}
