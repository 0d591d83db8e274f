/*
 * Renders one grouping row from a GroupingItemModel and reports taps on it. bind keeps the model
 * and shows its name, with a selection icon only when isSelect is true. selectGroupingListener
 * installs a click handler that reads the stored model at tap time, so later bind calls change
 * what the same handler delivers.
 */
package com.melvevia.gridmemo.ui.view.groupingItem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewGroupingItemBinding

class GroupingItemView : BaseView<ViewGroupingItemBinding, GroupingItemModel> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var model: GroupingItemModel? = null

    override fun viewBinding() = ViewGroupingItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(model: GroupingItemModel) {
        this.model = model
        binding.groupingName.setText(model.groupingName)
        if (model.isSelect) {
            binding.groupingAddIcon.setImageResource(R.drawable.grouping_select_icon)
        } else {
            // Clearing the drawable matters when a view is reused: a row that was selected would
            // otherwise keep showing the icon.
            binding.groupingAddIcon.setImageDrawable(null)
        }
    }

    /**
     * If a tap comes before any bind, the listener receives null.
     */
    fun selectGroupingListener(listener: (GroupingItemModel?) -> Unit) {
        binding.root.setOnClickListener {
            listener(model)
        }
    }
}
