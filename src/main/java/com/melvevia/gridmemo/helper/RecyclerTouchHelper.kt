/*
 * Lets a caller handle RecyclerView drag and swipe gestures with plain lambdas instead of
 * subclassing ItemTouchHelper.Callback. init must run first: it wraps the lambdas in a CallBack
 * object, stores it in callback, and attaches a new ItemTouchHelper built on this instance to the
 * RecyclerView. Each overridden callback then forwards to that stored object, so calling any of
 * them before init throws because callback is lateinit.
 */
package com.melvevia.gridmemo.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchHelper : ItemTouchHelper.Callback() {

    interface CallBack {
        fun getMovementFlags(): Int
        fun onMove(fromPosition: Int, targetPosition: Int)
        fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int)
        fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int)
    }

    private lateinit var callback: CallBack


    /**
     * By default items can be dragged in all four directions but not swiped, and every other
     * lambda does nothing.
     */
    fun init(
        recyclerView: RecyclerView,
        getMovementFlags: () -> Int = { defaultMovementFlags() },
        onMove: (fromPosition: Int, targetPosition: Int) -> Unit = { _, _ -> },
        onSwiped: (viewHolder: RecyclerView.ViewHolder, direction: Int) -> Unit = { _, _ -> },
        onSelectedChanged: (viewHolder: RecyclerView.ViewHolder, actionState: Int) -> Unit = { _, _ -> },
        clearView: (recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) -> Unit = { _, _ -> },
    ) {
        callback = object : CallBack {
            override fun getMovementFlags(): Int = getMovementFlags.invoke()
            override fun onMove(fromPosition: Int, targetPosition: Int) {
                onMove.invoke(fromPosition, targetPosition)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int) {
                onSelectedChanged.invoke(viewHolder,actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                clearView.invoke(recyclerView,viewHolder)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                onSwiped.invoke(viewHolder,direction)
            }
        }
        // callback is assigned before attaching, so it is already set when touch events start to
        // reach the overrides.
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return callback.getMovementFlags()
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Items may only be moved among items of the same view type
        if (viewHolder.itemViewType != target.itemViewType) {
            return false
        }

        // If a holder is not bound, adapterPosition is RecyclerView.NO_POSITION (-1), and that
        // value is passed on unchanged.
        val fromPosition = viewHolder.adapterPosition
        val targetPosition = target.adapterPosition
        callback.onMove(fromPosition, targetPosition)
        // Returning true tells ItemTouchHelper the move happened, whatever the lambda does to the
        // adapter.
        return true
    }



    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        callback.onSwiped(viewHolder, direction)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // ItemTouchHelper passes null when no item is selected, for example when the state returns
        // to idle, so only selections with a holder are forwarded.
        if (viewHolder != null) {
            callback.onSelectedChanged(viewHolder,actionState)
        }
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.clearView(recyclerView, viewHolder)
        callback.clearView(recyclerView, viewHolder)
    }

    /**
     * Drag flags are UP, DOWN, LEFT and RIGHT and swipe flags are 0, so with these flags onSwiped
     * is never triggered.
     */
    internal fun defaultMovementFlags(): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        )
    }

}
