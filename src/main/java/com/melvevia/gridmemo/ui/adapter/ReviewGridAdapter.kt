/*
 * Shows ReviewGridModel entries in a single-column list of ReviewGridView rows with fixed side and
 * bottom margins. Each bound row reports two events back to the caller together with its model: a
 * tap on the whole view goes to onClickListener, and the view's control callback goes to
 * searchListener. Both callbacks are looked up only when an event fires, so they can be assigned
 * before or after the list is submitted.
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
import com.melvevia.gridmemo.ui.view.review.ReviewGridModel
import com.melvevia.gridmemo.ui.view.review.ReviewGridView

/**
 * Equality serves as both the identity check and the content check, so any changed field makes
 * DiffUtil replace the row.
 */
class ReviewGridAdapter : ListAdapter<ReviewGridModel, ReviewGridAdapter.Holder>(
    object : DiffUtil.ItemCallback<ReviewGridModel>() {
        override fun areItemsTheSame(oldItem: ReviewGridModel, newItem: ReviewGridModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ReviewGridModel,
            newItem: ReviewGridModel
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    var onClickListener: ((model: ReviewGridModel, view: View) -> Unit)? = null
    var searchListener: ((model: ReviewGridModel, view: View) -> Unit)? = null

    // JvmName keeps these functions from clashing on the JVM with the generated setters of the two
    // properties above.
    @JvmName("onClickListener") fun setOnClickListener(listener: (model: ReviewGridModel, view: View) -> Unit) { onClickListener = listener }

    @JvmName("searchListener") fun setSearchListener(listener: (model: ReviewGridModel, view: View) -> Unit) { searchListener = listener }

    class Holder(val mView: ReviewGridView) : RecyclerView.ViewHolder(mView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        val view = ReviewGridView(parent.context)
        return Holder(view)
    }

    override fun onBindViewHolder(
        holder: Holder,
        position: Int
    ) {
        val model = currentList[position]
        holder.mView.bind(model)
        // Each lambda captures this position's model and reads its callback only when invoked, so
        // a callback that is null at that moment simply drops the event.
        holder.mView.setControlListener { view ->
            searchListener?.invoke(model, view)
        }
        holder.mView.setOnClickListener { view ->
            onClickListener?.invoke(model, view)
        }
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = 0
            // Every row gets the same 16 margin on each side and a 12 gap below, converted by
            // toPixels, and no top margin.
            outRect.left = 16f.toPixels()
            outRect.right = 16f.toPixels()
            outRect.bottom = 12f.toPixels()
        }
    }

    class LayoutManager(context: Context) : GridLayoutManager(context, 1) {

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

    // Each read builds a new decoration, so adding it to a list twice doubles the spacing.
    val itemDecoration get() = ItemDecoration()

    fun getLayoutManager(context: Context) = LayoutManager(context)
}
