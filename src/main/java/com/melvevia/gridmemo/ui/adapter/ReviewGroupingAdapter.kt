/*
 * Shows ReviewItemModel entries in a two-column grid of ReviewItemView cells and binds each model
 * without any click handling. The nested decoration and layout manager work as a pair. The
 * decoration picks a cell's column from whether its adapter position is even or odd, which matches
 * the layout manager's two spans.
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
import com.melvevia.gridmemo.ui.view.review.ReviewItemModel
import com.melvevia.gridmemo.ui.view.review.ReviewItemView

/**
 * Both checks use equality, so a changed model is treated as a new item rather than an updated
 * one.
 */
class ReviewGroupingAdapter : ListAdapter<ReviewItemModel, ReviewGroupingAdapter.Holder>(
    object : DiffUtil.ItemCallback<ReviewItemModel>() {
        override fun areItemsTheSame(oldItem: ReviewItemModel, newItem: ReviewItemModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ReviewItemModel, newItem: ReviewItemModel): Boolean {
            return oldItem == newItem
        }
    }
) {

    class Holder(val mView: ReviewItemView) : RecyclerView.ViewHolder(mView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = ReviewItemView(parent.context)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = currentList[position]
        holder.mView.bind(model)
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = 0
            // Even positions sit in the left column. Each cell gets 16 on its outer edge and 6
            // toward the other column, so the gap between columns is 12, the same as the bottom
            // gap.
            outRect.left = if ((parent.getChildAdapterPosition(view) and 1) == 0) 16f.toPixels() else 6f.toPixels()
            outRect.right = if ((parent.getChildAdapterPosition(view) and 1) == 1) 16f.toPixels() else 6f.toPixels()
            outRect.bottom = 12f.toPixels()
        }
    }

    class LayoutManager(context: Context) : GridLayoutManager(context, 2) {

        override fun canScrollVertically(): Boolean {
            return true
        }

        /**
         * An exception thrown during layout is printed and swallowed instead of propagating out of
         * the layout pass.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    // Each call builds a new decoration instance.
    fun getItemDecoration() = ItemDecoration()

    fun getLayoutManager(context: Context) = LayoutManager(context)
}
