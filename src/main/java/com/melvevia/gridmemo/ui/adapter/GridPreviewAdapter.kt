/*
 * Shows grid items in a three-column grid whose rows are sized so that three rows fit the list's
 * measured height. The custom LayoutManager records that height in onMeasure, and
 * getItemDecoration records the spacing. Both go into companion fields shared by every adapter
 * instance, and onCreateViewHolder reads them to set each item's height. So getItemDecoration and
 * a measure pass must come before view holders are created, or the height is worked out from
 * zeros. Binding hands the item's model and view to the optional click callback.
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
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.manager.AndroidManager
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.ui.view.grid.GridItem2View

class GridPreviewAdapter : ListAdapter<GridItem2Model, GridPreviewAdapter.Holder>(object : DiffUtil.ItemCallback<GridItem2Model>() {
    override fun areItemsTheSame(oldItem: GridItem2Model, newItem: GridItem2Model) = oldItem == newItem
    override fun areContentsTheSame(oldItem: GridItem2Model, newItem: GridItem2Model) = oldItem == newItem
}) {

    companion object {
        /**
         * Set by getItemDecoration; two gaps of this size are taken from the height because only
         * the second and third rows get a top offset.
         */
        private var mSpace = 0
        private var recyclerHeight = 0
    }

    private val androidManager: AndroidManager = ManagerRegedit.getAndroidManager()
    var onClickListener: ((GridItem2Model, GridItem2View) -> Unit)? = null

    @JvmName("onClickListener") fun setOnClickListener(listener: (GridItem2Model, GridItem2View) -> Unit) { onClickListener = listener }

    class Holder(val mView: GridItem2View) : RecyclerView.ViewHolder(mView)

    class ItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Positions 0 to 2 form the first row and get no top gap. For position 4, (4+1)%3 is
            // 2, the middle column, so it gets space/2 on each side; for position 5 it is 0, the
            // last column, with no right gap.
            outRect.top = if (parent.getChildAdapterPosition(view) < 3) 0 else space
            outRect.left = if ((parent.getChildAdapterPosition(view) + 1) % 3 == 1) 0 else space/2
            outRect.right = if ((parent.getChildAdapterPosition(view) + 1) % 3 == 0) 0 else space/2
            outRect.bottom = 0
        }
    }

    class LayoutManager(context: Context) : GridLayoutManager(context, 3) {
        override fun onLayoutChildren(r: RecyclerView.Recycler, state: RecyclerView.State) {
            // Exceptions thrown during layout are printed and dropped rather than propagated.
            try {
                super.onLayoutChildren(r, state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
            // Remember the list height so item views can be sized to fit three rows
            recyclerHeight = View.MeasureSpec.getSize(heightSpec)
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }
        override fun canScrollVertically(): Boolean {
            return true
        }

    }

    fun getItemDecoration(space: Int): ItemDecoration {
        mSpace = space
        return ItemDecoration(space)
    }

    fun getLayoutManager(context: Context) = LayoutManager(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = GridItem2View(parent.context)
        // With a recorded height of 960, a space of 12 and no padding, each item is (960 - 24) / 3
        // = 312 pixels tall; integer division drops any remainder.
        androidManager.setHeight(itemView, (recyclerHeight - mSpace * 2 - parent.paddingTop - parent.paddingBottom) / 3)
        return Holder(itemView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val model = getItem(position)
        holder.mView.bind(model)
        // The listener is attached only if it was set before this bind; the lambda captures this
        // position's model.
        onClickListener?.let { listener ->
            holder.mView.setOnClickListener {
                listener.invoke(model, holder.mView)
            }
        }
    }

}
