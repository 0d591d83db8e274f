/*
 * Shows SearchModel entries in a single-column list of SearchView rows. Only controlListener is
 * wired into the rows: it is checked when a row is bound, and the row's control callback then
 * reports that row's model and view. The decoration gives every row equal side and bottom margins
 * and adds a top gap only above the item at position 1.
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
import com.melvevia.gridmemo.ui.view.search.SearchModel
import com.melvevia.gridmemo.ui.view.search.SearchView

/**
 * Both checks use equality, so a model with any changed field is replaced rather than updated in
 * place.
 */
class SearchItemAdapter : ListAdapter<SearchModel, SearchItemAdapter.Holder>(
    object : DiffUtil.ItemCallback<SearchModel>() {
        override fun areItemsTheSame(oldItem: SearchModel, newItem: SearchModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SearchModel, newItem: SearchModel): Boolean {
            return oldItem == newItem
        }
    }
) {

    var onClickListener: ((model: SearchModel, view: View) -> Unit)? = null
    var controlListener: ((model: SearchModel, view: View) -> Unit)? = null

    class Holder(val mView: SearchView) : RecyclerView.ViewHolder(mView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        val view = SearchView(parent.context)
        return Holder(view)
    }

    override fun onBindViewHolder(
        holder: Holder,
        position: Int
    ) {
        val model = currentList[position]
        holder.mView.bind(model)
        // When controlListener is null at bind time, no new control callback is set for this
        // binding, so rows bound before it is assigned only pick it up when they are bound again.
        controlListener?.also {
            holder.mView.setControlListener { view ->
                it.invoke(model, view)
            }
        }
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the second item, at adapter position 1, gets the 10 top gap; the first item and
            // all later ones get none.
            outRect.top = if (parent.getChildAdapterPosition(view) == 1) 10f.toPixels() else 0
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

    // Each call builds a new decoration, so adding the result more than once stacks the margins.
    fun getItemDecoration() = ItemDecoration()

    fun getLayoutManager(context: Context) = LayoutManager(context)
}
