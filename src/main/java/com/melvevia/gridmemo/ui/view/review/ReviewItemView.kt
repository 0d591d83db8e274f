/*
 * Renders one review group row, showing its name, total and completed counts, and a background on
 * the icon that reflects how much of the group is done. Tapping the row adds a ReviewItemFragment
 * built from the model stored by the latest bind.
 */
package com.melvevia.gridmemo.ui.view.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewReviewItemBinding
import com.melvevia.gridmemo.manager.FragmentManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.ui.fragment.ReviewItemFragment

class ReviewItemView : BaseView<ViewReviewItemBinding, ReviewItemModel> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var model: ReviewItemModel? = null
    private val log: LogManager = ManagerRegedit.log
    private val fragmentManager: FragmentManager = ManagerRegedit.fragmentManager

    override fun viewBinding(): ViewReviewItemBinding {
        return ViewReviewItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bind(model: ReviewItemModel) {
        this.model = model

        // Only an id of -1 changes the icon image; for any other id, bind leaves the icon image as
        // it already was.
        if (model.id == -1) {
            binding.reviewIcon.setImageResource(R.drawable.default_grouping_icon2)
        }
        binding.reviewName.text = model.name
        binding.numberCount.text = model.itemCount.toString()
        binding.reviewNumber.text = model.alreadyCount.toString()
        // Double division means an itemCount of 0 gives Infinity or NaN instead of an exception;
        // neither matches a band below, so the row gets review_plan_bg.
        val progress = model.alreadyCount.toDouble() / model.itemCount
        // Each band includes its upper bound, e.g. 3 of 4 gives 0.75 and selects review_plan2,
        // while 0 done or a ratio above 1.0 falls to review_plan_bg.
        if (progress > 0.75 && progress <= 1.0) {
            binding.reviewIcon.setBackgroundResource(R.drawable.review_plan1)
        } else if (progress > 0.5 && progress <= 0.75) {
            binding.reviewIcon.setBackgroundResource(R.drawable.review_plan2)
        } else if (progress > 0.25 && progress <= 0.5) {
            binding.reviewIcon.setBackgroundResource(R.drawable.review_plan3)
        } else if (progress > 0.0 && progress <= 0.25) {
            binding.reviewIcon.setBackgroundResource(R.drawable.review_plan4)
        } else {
            binding.reviewIcon.setBackgroundResource(R.drawable.review_plan_bg)
        }

        // The listener reads this.model when tapped rather than capturing the bound value, so a
        // later bind changes which model the fragment receives.
        binding.root.setOnClickListener {
            log.d(javaClass.simpleName, "复习Item的点击：${this.model}")
            this.model?.let { currentModel ->
                fragmentManager.add(ReviewItemFragment(currentModel))
            }
        }
    }
}
