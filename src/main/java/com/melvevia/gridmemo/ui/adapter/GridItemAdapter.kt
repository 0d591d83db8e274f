/*
 * Displays GridItem2Model items as GridItem2View cells in a fixed three-column grid with vertical
 * scrolling turned off. Text changes, clicks and focus changes from each cell reach optional
 * listeners together with the bound model. Row height comes from shared companion state:
 * LayoutManager.onMeasure stores the RecyclerView's height, getItemDecoration stores the gap, and
 * each new cell posts a resize that splits what remains into three rows. Set the listeners before
 * items are bound, because binding wires only the listeners that are non-null at that moment. Call
 * getItemDecoration before cells are created so the gap is counted.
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

class GridItemAdapter : ListAdapter<GridItem2Model, GridItemAdapter.Holder>(object : DiffUtil.ItemCallback<GridItem2Model>() {
    override fun areItemsTheSame(oldItem: GridItem2Model, newItem: GridItem2Model): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GridItem2Model, newItem: GridItem2Model): Boolean {
        return oldItem == newItem
    }
}) {
    private val androidManager: AndroidManager = ManagerRegedit.androidManager

    var changeListener: ((GridItem2Model, CharSequence) -> Unit)? = null

    var onClickListener: ((GridItem2Model, View) -> Unit)? = null

    var focusListener: ((GridItem2Model, Boolean) -> Unit)? = null

    // The JvmName keeps this from clashing with the property's generated setter, which has the
    // same JVM signature.
    @JvmName("changeListener") fun setChangeListener(listener: (GridItem2Model, CharSequence) -> Unit) { changeListener = listener }

    @JvmName("onClickListener") fun setOnClickListener(listener: (GridItem2Model, View) -> Unit) { onClickListener = listener }

    @JvmName("focusListener") fun setFocusListener(listener: (GridItem2Model, Boolean) -> Unit) { focusListener = listener }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val mView = GridItem2View(parent.context)

        // Three rows share the measured height minus the two gaps and the parent's padding
        mView.post {
            // The posted block reads the companion values when it runs, after measuring. Example:
            // height 960, space 30, no padding gives (960 - 60) / 3 = 300 per row.
            val height = (recyclerHeight - mSpace * 2 - parent.paddingTop - parent.paddingBottom) / 3
            androidManager.setHeight(mView, height.toInt())
        }

        return Holder(mView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = getItem(position)
        holder.mView.bind(model)
        // The listener is captured at bind time, so setting one later affects only cells bound
        // afterwards.
        changeListener?.let {
            holder.mView.setChangeListener { text: CharSequence ->
                it.invoke(model, text)
            }
        }
        onClickListener?.let {
            // The click argument is ignored, and the cell view itself is passed on with the model.
            holder.mView.setOnClickListener { _ ->
                it.invoke(model, holder.mView)
            }
        }
        focusListener?.let {
            holder.mView.setFocusListener { focused: Boolean ->
                it.invoke(model, focused)
            }
        }
    }

    class Holder(val mView: GridItem2View) : RecyclerView.ViewHolder(mView) {

    }

    fun getLayoutManager(context: Context): LayoutManager {

        return LayoutManager(context)
    }

    fun getItemDecoration(space: Int): ItemDecoration {
        mSpace = space
        return ItemDecoration(space)
    }

    // Shared by every instance of this adapter and its layout manager, so the last measure or
    // decoration call wins.
    companion object{
        private var mSpace = 0
        private var recyclerHeight = 0
    }

    // Three spans in the default vertical orientation give three columns.
    class LayoutManager(context: Context) : GridLayoutManager(context, 3) {
        override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
            // Stores the full height from the spec before super measures, for the posted
            // row-height resize to use.
            recyclerHeight = View.MeasureSpec.getSize(heightSpec)

            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }

        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    // The first three positions have no top offset, and later rows are spaced by space, which
    // gives the two gaps subtracted in the row-height formula. The column comes from (position +
    // 1) % 3. With space 30, position 0 gets left 0 and right 15, position 1 gets 15 on each side,
    // and position 2 gets left 15 and right 0, so each inner gap totals 30 and the outer edges
    // stay flush.
    class ItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            outRect.top =
                if (parent.getChildAdapterPosition(view) < 3) 0 else space

            outRect.left =
                if ((parent.getChildAdapterPosition(view) + 1) % 3 == 1) 0 else space / 2

            outRect.right =
                if ((parent.getChildAdapterPosition(view) + 1) % 3 == 0) 0 else space / 2

            outRect.bottom =
                0
        }

    }
}
