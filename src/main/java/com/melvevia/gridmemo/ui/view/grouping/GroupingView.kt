/*
 * Displays one grouping row with its name, icon and grid count, and switches the row between a
 * count mode and a manager mode. bind stores the model, fills the text, and sets the selected
 * state from HomeFragment's shared selected id. It then calls queryAmount, which counts grids on
 * an IO coroutine and writes the number back on the main thread. The job field holds the single
 * running count: each new query cancels the previous one, and detaching from the window cancels it
 * as well. open and close flip the stored model's isManager and recolour the text, up and down
 * change elevation, and changeSelect overrides the selected state.
 */
package com.melvevia.gridmemo.ui.view.grouping

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.biz.GridBiz
import com.melvevia.gridmemo.databinding.ViewGroupingBinding
import com.melvevia.gridmemo.ui.fragment.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupingView : BaseView<ViewGroupingBinding, GroupingModel> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var model: GroupingModel? = null
    private var job: Job? = null
    /**
     * Fetched once, when the view is constructed, and reused for every count query.
     */
    private var gridBiz: GridBiz = BizRegedit.getGridBiz()
    override fun viewBinding(): ViewGroupingBinding {
        return ViewGroupingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bind(model: GroupingModel) {
        this.model = model
        binding.groupingName.text = model.groupingName
        // Selection follows HomeFragment's shared selected id (null is "all", -2) rather than isSelect.
        binding.contentLayout.isSelected = model.id == (HomeFragment.selectGroupingId ?: -2)
        // INVISIBLE rather than GONE keeps the hidden widget's space, so the row layout stays the
        // same in both modes.
        if(model.isManager){
            binding.manger.visibility = View.VISIBLE
            binding.amount.visibility = View.INVISIBLE
        }else{
            binding.manger.visibility = View.INVISIBLE
            binding.amount.visibility = View.VISIBLE
        }
        // The -2 grouping ("all") gets its own icon background.
        if(model.id == -2){
            binding.groupingIcon.setBackgroundResource(R.drawable.default_grouping_icon2)
        }
        queryAmount(model.id)
    }

    fun queryAmount(groupingId: Int) {
        // Cancels any earlier count so its result cannot overwrite the count of a grouping bound
        // later.
        job?.cancel()
        // The scope is not tied to a lifecycle, so this job reference is the only way to stop the
        // work.
        this.job = CoroutineScope(Dispatchers.IO).launch {
            try {
                var amount = 0
                val queryNative = gridBiz.queryNative()
                // -2 counts every grid, any other id only the grids in that grouping
                if(groupingId != -2){
                    for (vo in queryNative) {
                        if(vo.groupingId == groupingId){
                            amount++
                        }
                    }
                    // UI changes must run on the main thread. For example, grids with groupingIds
                    // 3, 3 and 5 queried for 3 show "2".
                    withContext(Dispatchers.Main){
                        binding.amount.text = "${amount}"
                    }
                }else{
                    amount = queryNative.size
                    withContext(Dispatchers.Main){
                        binding.amount.text = "${amount}"
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending count from writing to the binding once the view has left the window.
        job?.cancel()
        job = null
    }

    fun setSearchListener(listener: (View) -> Unit) {
        binding.search.setOnClickListener(listener)
    }

    fun close() {
        // Changes the shared model object in place. The icon stays grey in both states, while the
        // name turns grey here and dark in open.
        model?.isManager = false
        binding.groupingIcon.setTextColor(0xFFC2C2C2.toInt())
        binding.groupingName.setTextColor(0xFFC2C2C2.toInt())
    }

    fun open() {
        model?.isManager = true
        binding.groupingIcon.setTextColor(0xFFC2C2C2.toInt())
        binding.groupingName.setTextColor(0xFF333333.toInt())
    }

    fun up() {
        binding.contentLayout.setElevation(8F)
    }

    fun down() {
        binding.contentLayout.setElevation(0F)
    }

    fun changeSelect(isSelect: Boolean) {
        // Holds only until the next bind, which recomputes the selected state from HomeFragment.
        binding.contentLayout.isSelected = isSelect
    }

}
