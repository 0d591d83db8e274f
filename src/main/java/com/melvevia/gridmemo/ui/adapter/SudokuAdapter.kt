/*
 * A RecyclerView list adapter that shows each SudokuModel in a SudokuView. It compares old and new
 * lists by equality and passes two kinds of click back to callers, together with the bound item.
 * It also supplies a one-column layout manager that does not scroll vertically, and a decoration
 * that adds space below each item. Both listeners are read inside onBindViewHolder, so a listener
 * set later only reaches views bound after that.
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
import com.melvevia.gridmemo.ui.view.sudoku.SudokuModel
import com.melvevia.gridmemo.ui.view.sudoku.SudokuView

/**
 * 九宫格列表的适配器
 * @ClassName [SudokuAdapter]
 *
 */
class SudokuAdapter : ListAdapter<SudokuModel, SudokuAdapter.Holder>(object : DiffUtil.ItemCallback<SudokuModel>(){
    /**
     * Both checks use ==. A model whose equality changes is treated as a different item, not as an
     * updated one.
     */
    override fun areItemsTheSame(oldItem: SudokuModel, newItem: SudokuModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SudokuModel, newItem: SudokuModel): Boolean {
        return oldItem == newItem
    }
}){
    /**
     * 每个点击事件的回调（在九宫格每个控件上的点击事件）
     */
    var onClickListener : ((item: SudokuModel,view: View) -> Unit)? = null
    /**
     * 每个控件上面的按钮的点击事件
     */
    var controlListener : ((item: SudokuModel, view: View) -> Unit)? = null

    // Kotlin already generates a setter with this same signature for the property, and a JVM name
    // clash would follow without @JvmName.
    @JvmName("onClickListener") fun setOnClickListener(listener: (item: SudokuModel, view: View) -> Unit) { onClickListener = listener }

    @JvmName("controlListener") fun setControlListener(listener: (item: SudokuModel, view: View) -> Unit) { controlListener = listener }

    class Holder(val mView: SudokuView) : RecyclerView.ViewHolder(mView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(SudokuView(parent.context))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.mView.apply {
            bind(item)
            // Each bind wraps the listener in a new closure that captures this position's item, so
            // a recycled view reports the item it currently shows.
            controlListener?.let { listener ->
                setControlListener { view ->
                    listener.invoke(item, view)
                }
            }
            onClickListener?.let {
                setOnClickListener { view ->
                    it.invoke(item,view)
                }
            }
        }
    }

    // One span, and orientation 1 is StaggeredGridLayoutManager.VERTICAL.
    class LayoutManager : StaggeredGridLayoutManager(1,1){
        override fun onLayoutChildren(r: RecyclerView.Recycler, state: RecyclerView.State) {
            // If the layout pass throws, the exception is printed and dropped instead of crashing
            // the app.
            try {
                super.onLayoutChildren(r, state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Returning false turns off vertical scrolling in the RecyclerView itself.
         */
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    // Every read builds a new LayoutManager, so each RecyclerView gets its own instance.
    val layoutManager : LayoutManager get() {
        return LayoutManager()
    }

    class ItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = 0
            outRect.left = 0
            outRect.right = 0
            // Only the bottom edge gets a gap, taken from space after toPixels converts it, so
            // items are separated only below.
            outRect.bottom = space.toPixels()
        }
    }

    fun getItemDecoration(space: Int) : ItemDecoration{
        return ItemDecoration(space)
    }
}
