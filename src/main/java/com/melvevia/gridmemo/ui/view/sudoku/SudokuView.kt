/*
 * Renders one nine-cell grid card from a SudokuModel. bind sets a rounded coloured background, the
 * title, one text size chosen from the longest cell text, the nine cell texts and a relative date
 * line. It then looks up the grouping on an IO coroutine and appends the grouping name to the date
 * line on the main thread. bind2 repeats the visual part without the date line or the lookup. The
 * getters and setControlListener hand inner views to callers.
 */
package com.melvevia.gridmemo.ui.view.sudoku

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.biz.GroupingBiz
import com.melvevia.gridmemo.databinding.ViewSudokuBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.utils.TextViewUtil

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SudokuView: BaseView<ViewSudokuBinding, SudokuModel> {

    constructor(context: Context): super(context)
    constructor(context: Context, attr: AttributeSet?): super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int): super(context, attr, defStyle)

    val log: LogManager = ManagerRegedit.log

    private val groupingBiz: GroupingBiz = BizRegedit.groupingBiz

    companion object {
        // 获取当前日期
        private val currentCalendar = Calendar.getInstance()
        /**
         * These values are read once, when the companion is first initialized, so getTimeStr
         * compares against that day for the life of the process rather than the day of each call.
         */
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentMonth = currentCalendar.get(Calendar.MONTH) + 1
        val currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH)
    }

    private var model: SudokuModel? = null

    /**
     * Holds the grouping lookup from the latest bind, so that a rebind can cancel it before its
     * result lands on a reused view.
     */
    private var groupingJob: Job? = null

    override fun viewBinding(): ViewSudokuBinding {
        return ViewSudokuBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bind(model: SudokuModel) {
        this.model = model
        // 设置背景
        val background = GradientDrawable()
        background.setColor(model.color.toInt())
        // There are eight values, an x and a y radius for each of the four corners, and all are
        // set to 24f passed through toPixels.
        val radii = FloatArray(8)
        for (i in 0..7){
            radii[i] = 24f.toPixels().toFloat()
        }
        background.cornerRadii = radii
        binding.root.background = background
        // 设置分组标题
        binding.title.text = model.gridName
        // 设置文本大小
        setTextSize(getMinTextSize(model).toFloat())
        TextViewUtil.setMaxEcplise(binding.sudoku1, 4, model.content1)
        TextViewUtil.setMaxEcplise(binding.sudoku2, 4, model.content2)
        TextViewUtil.setMaxEcplise(binding.sudoku3, 4, model.content3)
        TextViewUtil.setMaxEcplise(binding.sudoku4, 4, model.content4)
        TextViewUtil.setMaxEcplise(binding.sudoku5, 4, model.content5)
        TextViewUtil.setMaxEcplise(binding.sudoku6, 4, model.content6)
        TextViewUtil.setMaxEcplise(binding.sudoku7, 4, model.content7)
        TextViewUtil.setMaxEcplise(binding.sudoku8, 4, model.content8)
        TextViewUtil.setMaxEcplise(binding.sudoku9, 4, model.content9)
        // model.date is multiplied by 1000, so it is treated as seconds and turned into the
        // milliseconds that Calendar expects.
        val explain = getTimeStr(model.date * 1000)
        binding.explain.text = explain
        // Cancelling first keeps a slower lookup for an earlier model from appending its grouping
        // name after this model is shown.
        groupingJob?.cancel()
        groupingJob = CoroutineScope(Dispatchers.IO).launch {
            // A null grouping ends the coroutine, and the date line stays as it was set above.
            val groupingVO = groupingBiz.getGrouping(model.groupingId) ?: return@launch
            // 切换到主线程
            withContext(Dispatchers.Main) {
                try {
                    // Appends to whatever explain holds when this main-thread block runs, so "今天"
                    // becomes "今天 · " followed by the grouping name.
                    val explain = "${binding.explain.text} · ${groupingVO.groupingName}"
                    binding.explain.text = explain
                } catch (e: Exception) {
                    // Failures while setting the text are only logged, with the simple name of
                    // CoroutineScope as the tag.
                    log.d(CoroutineScope::class.java.simpleName, "九宫格设置分组信息时出现异常！ "+e.message)
                }
            }
        }
    }

    /**
     * Leaves explain and groupingJob untouched, so a lookup started by an earlier bind can still
     * append to explain.
     */
    fun bind2(model: SudokuModel) {
        this.model = model
        // 设置背景
        val background = GradientDrawable()
        background.setColor(model.color.toInt())
        val radii = FloatArray(8)
        for (i in 0..7){
            radii[i] = 24f.toPixels().toFloat()
        }
        background.cornerRadii = radii
        binding.root.background = background
        // 设置分组标题
        binding.title.text = model.gridName
        // 设置文本大小
        setTextSize(getMinTextSize(model).toFloat())
        TextViewUtil.setMaxEcplise(binding.sudoku1, 4, model.content1)
        TextViewUtil.setMaxEcplise(binding.sudoku2, 4, model.content2)
        TextViewUtil.setMaxEcplise(binding.sudoku3, 4, model.content3)
        TextViewUtil.setMaxEcplise(binding.sudoku4, 4, model.content4)
        TextViewUtil.setMaxEcplise(binding.sudoku5, 4, model.content5)
        TextViewUtil.setMaxEcplise(binding.sudoku6, 4, model.content6)
        TextViewUtil.setMaxEcplise(binding.sudoku7, 4, model.content7)
        TextViewUtil.setMaxEcplise(binding.sudoku8, 4, model.content8)
        TextViewUtil.setMaxEcplise(binding.sudoku9, 4, model.content9)
    }

    private fun getTimeStr(timestamp: Long): String{
        // 解析时间戳对应的日期
        val desDate = Calendar.getInstance()
        desDate.timeInMillis = timestamp
        val desYear = desDate.get(Calendar.YEAR)
        val desMonth = desDate.get(Calendar.MONTH) + 1
        val desDay = desDate.get(Calendar.DAY_OF_MONTH)
        if (desYear == currentYear && desMonth == currentMonth && desDay == currentDay){
            // 当天
            return "今天"
        }
        // Yesterday is matched only within the same month. If today is day 1, then currentDay - 1
        // is 0, and a timestamp from the last day of the previous month falls through to the
        // month-day format. If today is day 15 of month 3, day 14 of month 3 gives 昨天 and day 2 of
        // month 3 gives 3月2日.
        if (desYear == currentYear && desMonth == currentMonth && desDay == currentDay - 1){
            // 昨天
            return "昨天"
        }
        if (desYear == currentYear){
            return "${desMonth}月${desDay}日"
        }
        // Timestamps from any other year also get the year prefix.
        return "${desYear}年${desMonth}月${desDay}日"
    }


    /**
     * 获取九宫格中最大字符串，用于校准文字大小
     */
    fun getMinTextSize(model: SudokuModel): Int{
        // Despite its name, the method returns the size for the longest of the nine cell strings.
        // The starting value is below any possible length, so after the first check it holds
        // content1's length, and the chain of checks leaves the maximum of all nine.
        var length = Int.MIN_VALUE
        if (length < model.content1.length){
            length = model.content1.length
        }
        if (length < model.content2.length){
            length = model.content2.length
        }
        if (length < model.content3.length){
            length = model.content3.length
        }
        if (length < model.content4.length){
            length = model.content4.length
        }
        if (length < model.content5.length){
            length = model.content5.length
        }
        if (length < model.content6.length){
            length = model.content6.length
        }
        if (length < model.content7.length){
            length = model.content7.length
        }
        if (length < model.content8.length){
            length = model.content8.length
        }
        if (length < model.content9.length){
            length = model.content9.length
        }
        // The size steps down by one for every six characters: a longest text of 13 characters
        // fails 0..5 and 6..11 and returns 14, and a length of 24 or more returns 12.
        if (length in 0..5){
            return 16
        }
        if (length in 6..11){
            return 15
        }
        if (length in 12..17){
            return 14
        }
        if (length in 18..23){
            return 13
        }
        return 12
    }

    val titleView: TextView get() {
        return binding.title
    }

    /**
     * The listener is attached to gridControl only, not to the whole card.
     */
    fun setControlListener(listener: (View) -> Unit){
        binding.gridControl.setOnClickListener(listener)
    }

    val sudokuListView: ConstraintLayout get() {
        return binding.sudokuList
    }

    val explainView: TextView get() {
        return binding.explain
    }

    /**
     * Applies one size to all nine cells. The Kotlin textSize setter calls
     * TextView.setTextSize(float), which reads the value in sp, so the 16 to 12 from
     * getMinTextSize are sp sizes.
     */
    fun setTextSize(size: Float){
        binding.sudoku1.textSize = size
        binding.sudoku2.textSize = size
        binding.sudoku3.textSize = size
        binding.sudoku4.textSize = size
        binding.sudoku5.textSize = size
        binding.sudoku6.textSize = size
        binding.sudoku7.textSize = size
        binding.sudoku8.textSize = size
        binding.sudoku9.textSize = size
    }
}
