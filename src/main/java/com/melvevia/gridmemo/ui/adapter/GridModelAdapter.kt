/*
 * Shows GridModelModel items as GridModelView cells in a vertically scrolling two-column grid. Two
 * optional click listeners exist: one is handed unchanged to the view's own setMOnClickListener,
 * and the other fires on a click anywhere on the cell with the bound model. Both are wired only at
 * bind time, so set them before items are bound. Like the other grid adapters, the layout manager
 * records the measured height, and getItemDecoration records the gap, in companion state shared by
 * all instances.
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
import com.melvevia.gridmemo.ui.view.model.GridModelModel
import com.melvevia.gridmemo.ui.view.model.GridModelView

class GridModelAdapter : ListAdapter<GridModelModel, GridModelAdapter.Holder>(object : DiffUtil.ItemCallback<GridModelModel>() {
    override fun areItemsTheSame(oldItem: GridModelModel, newItem: GridModelModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GridModelModel, newItem: GridModelModel): Boolean {
        return oldItem == newItem
    }
}) {
    var onClickListener: ((View, GridModelModel) -> Unit)? = null
    var onClickListener2: ((GridModelModel) -> Unit)? = null

    @JvmName("onClickListener") fun setOnClickListener(listener: (View, GridModelModel) -> Unit) { onClickListener = listener }

    @JvmName("onClickListener2") fun setOnClickListener2(listener: (GridModelModel) -> Unit) { onClickListener2 = listener }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val mView = GridModelView(parent.context)

        return Holder(mView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = getItem(position)
        holder.mView.bind(model)
        onClickListener?.let {
            // What this listener receives is decided by GridModelView, since the adapter passes it
            // on without wrapping.
            holder.mView.setMOnClickListener(it)
        }
        onClickListener2?.let {
            holder.mView.setOnClickListener { _ ->
                it.invoke(model)
            }
        }
    }

    class Holder(val mView: GridModelView) : RecyclerView.ViewHolder(mView) {

    }

    fun getLayoutManager(context: Context): LayoutManager {
        return LayoutManager(context)
    }

    fun getItemDecoration(space: Int): ItemDecoration {
        mSpace = space
        return ItemDecoration(space)
    }

    companion object{
        private var mSpace = 0
        private var recyclerHeight = 0
    }

    class LayoutManager(context: Context) : GridLayoutManager(context, 2) {
        override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
            recyclerHeight = View.MeasureSpec.getSize(heightSpec)

            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }

        /**
         * An exception from the layout pass is printed and dropped here instead of reaching the
         * RecyclerView.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun canScrollVertically(): Boolean {
            return true
        }
    }

    // Every cell gets a top offset of space. The outer edges get a full space and the inner edges
    // get half, so with space 20, column 0 has left 20 and right 10, and column 1 has left 10 and
    // right 20, making the middle gap 20.
    class ItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            // This can be NO_POSITION (-1) for a view being removed. Then -1 % 2 is -1 in Kotlin,
            // so neither column rule matches, and the view gets space / 2 on both sides.
            val position = parent.getChildAdapterPosition(view)

            outRect.top =
                space

            // Column index in the two-column grid
            val round = position % 2

            outRect.left = if (round != 0) space / 2 else space

            outRect.right = if (round == 1) {
                space
            } else {
                space / 2
            }

            outRect.bottom = 0
        }

    }
}
