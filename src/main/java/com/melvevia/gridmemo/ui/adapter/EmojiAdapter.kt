/*
 * Shows emoji models as EmojiView cells in a grid of four rows that scrolls sideways, and reports
 * each tap to the constructor callback with the model's code. DiffUtil compares models by equality
 * both for identity and for contents. The layoutManager property supplies the matching grid,
 * building a new one on every read.
 */
package com.melvevia.gridmemo.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvevia.gridmemo.ui.view.emoji.EmojiModel
import com.melvevia.gridmemo.ui.view.emoji.EmojiView

class EmojiAdapter(private val callback: (Int) -> Unit) : ListAdapter<EmojiModel, EmojiAdapter.Holder>(object : DiffUtil.ItemCallback<EmojiModel>() {
    override fun areItemsTheSame(oldItem: EmojiModel, newItem: EmojiModel): Boolean {
        // Both checks use equals, so a model whose fields change is diffed as a removal plus an
        // insertion, not as an in-place update.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: EmojiModel, newItem: EmojiModel): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            EmojiView(parent.context)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = getItem(position)
        holder.mView.bind(model)
        // A tap reports the emoji's code point.
        holder.mView.setOnClickListener { callback(model.code) }
    }


    class Holder(val mView: EmojiView) : RecyclerView.ViewHolder(mView)

    // Each read returns a new manager, so keep the instance you attach instead of expecting a
    // shared one.
    val layoutManager: LayoutManager get() {
        return LayoutManager()
    }

    // Four spans in HORIZONTAL orientation give four rows, with columns added sideways as items
    // grow.
    class LayoutManager: StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            // An exception from the layout pass is printed and dropped here instead of reaching
            // the RecyclerView.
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
}
