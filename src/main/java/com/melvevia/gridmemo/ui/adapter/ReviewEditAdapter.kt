/*
 * Shows GridItem2Model entries in a three-column grid whose rows are sized so that three of them
 * fill the list's measured height. The nested LayoutManager records that height in onMeasure, and
 * getItemDecoration records the gap, both in companion fields that onCreateViewHolder reads. So
 * the decoration must be obtained and the list measured before rows are created, or the row height
 * is computed from zeros. The decoration spaces rows and columns by that same gap, and a
 * caller-supplied callback receives the tapped model and its view.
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

/**
 * Both checks use equality, so a model whose fields change counts as a different item and its row
 * is replaced rather than updated in place.
 */
class ReviewEditAdapter : ListAdapter<GridItem2Model, ReviewEditAdapter.Holder>(
    object : DiffUtil.ItemCallback<GridItem2Model>() {
        override fun areItemsTheSame(oldItem: GridItem2Model, newItem: GridItem2Model): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GridItem2Model, newItem: GridItem2Model): Boolean {
            return oldItem == newItem
        }
    }
) {

    class Holder(val mView: GridItem2View) : RecyclerView.ViewHolder(mView)

    var onClickListener: ((model: GridItem2Model, view: GridItem2View) -> Unit)? = null

    // JvmName keeps this function from clashing on the JVM with the generated setter of the
    // property above, which has the same signature.
    @JvmName("onClickListener") fun setOnClickListener(listener: (model: GridItem2Model, view: GridItem2View) -> Unit) { onClickListener = listener }

    private val androidManager: AndroidManager = ManagerRegedit.androidManager

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        // With a measured height of 930, a gap of 15 and no padding, each row is (930 - 30) / 3 =
        // 300 pixels tall.
        val view = GridItem2View(parent.context)
        // Three rows fill the measured height, minus the two row gaps and the padding
        androidManager.setHeight(view, (recyclerHeight - mSpace * 2 - parent.paddingTop - parent.paddingBottom) / 3)
        return Holder(view)
    }

    override fun onBindViewHolder(
        holder: Holder,
        position: Int
    ) {
        val model = currentList[position]
        holder.mView.bind(model)
        // The listener is read at bind time; when it is null, no handler is set here and the view
        // keeps whatever click handler it already had.
        onClickListener?.let { listener ->
            holder.mView.setOnClickListener {
                listener.invoke(model, holder.mView)
            }
        }
    }

    class ItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Positions 0 to 2 form the first row and get no top gap; every later row is pushed
            // down by the full gap.
            outRect.top =
                if (parent.getChildAdapterPosition(view) < 3) {
                    0
                } else {
                    space
                }
            // The column follows the position modulo 3: with a gap of 10, the first column gets 0
            // left and 5 right, the middle column 5 on each side, and the third column 5 left and
            // 0 right.
            outRect.left =
                if ((parent.getChildAdapterPosition(view) + 1) % 3 == 1) {
                    0
                } else {
                    space / 2
                }
            outRect.right =
                if ((parent.getChildAdapterPosition(view) + 1) % 3 == 0) {
                    0
                } else {
                    space / 2
                }
            outRect.bottom = 0
        }
    }

    class LayoutManager(context: Context) : GridLayoutManager(context, 3) {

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

        override fun onMeasure(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
            widthSpec: Int,
            heightSpec: Int
        ) {
            // The height is stored before super measures, so rows created during this pass are
            // sized from the current height.
            recyclerHeight = View.MeasureSpec.getSize(heightSpec)
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }
    }

    // These fields are shared by every instance of this adapter, so the last list measured and the
    // last gap set apply to rows created by any of them.
    companion object {
        private var recyclerHeight = 0
        private var mSpace = 0
    }

    // This also stores the gap for the row-height calculation in onCreateViewHolder, so it has to
    // be called before rows are created.
    fun getItemDecoration(space: Int): ItemDecoration {
        mSpace = space
        return ItemDecoration(
            space
        )
    }

    fun getLayoutManager(context: Context) = LayoutManager(
        context
    )
}
