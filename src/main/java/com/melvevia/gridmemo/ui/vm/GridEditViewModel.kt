/*
 * Prepares and checks the data behind a nine-cell grid editor. initDataSource appends nine cell
 * models to the caller's list and then fills each one from the GridVo. The cell at index i shows
 * contentN, where N = i + 1, and every cell gets the grid's color, the EDIT_NO_INPUT status and
 * one shared font size from getTextSize. isCanSave and isInput decide whether the grid can be
 * saved and whether editing is in progress. updateGrid and getGroupingName hand work to the grid
 * and grouping business objects, and getGridBackground builds the rounded card drawable.
 */
package com.melvevia.gridmemo.ui.vm

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.ViewModel
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.ui.view.grid.GridItem2View

class GridEditViewModel: ViewModel()
{
    private val log = ManagerRegedit.log
    private val gridBiz = BizRegedit.gridBiz
    private val groupingBiz = BizRegedit.groupingBiz

    suspend fun getGroupingName(groupingId: Int): String
    {
        // When the grouping lookup yields null, a fixed fallback label is returned instead, so
        // callers always get a non-null String.
        val vo = groupingBiz.getGrouping(groupingId)?: return "待分类"
        return vo.groupingName
    }
    fun initDataSource(dataSource: ArrayList<GridItem2Model>, gridVo: GridVo)
    {
        // 初始化数据源
        dataSource.run {
            // The numbers 1 to 9 are passed to GridItem2Model. setDataSource then walks every
            // index of the list, so items already in the list are filled the same way and make the
            // size check there log an error.
            for(i in 1..9)
            {
                add(GridItem2Model(i))
            }
        }

        setDataSource(gridVo, dataSource)
    }

    /**
     * 设置数据源
     * */
    private fun setDataSource(gridVo: GridVo, dataSource: ArrayList<GridItem2Model>)
    {
        // 根据最长一条内容的长度获取字号
        val textSize = getTextSize(gridVo)

        // 初始化数据源
        for(i in dataSource.indices)
        {
            // The font size is computed once from the longest of the nine contents and shared by
            // all cells. getContent maps position i to content(i+1), and any index past 8 gets an
            // empty string.
            dataSource[i].color = gridVo.color
            dataSource[i].status = GridItem2View.GridItemStatus.EDIT_NO_INPUT
            dataSource[i].content = getContent(i, gridVo)
            dataSource[i].textSize = textSize
        }

        // This only logs when the list does not hold exactly nine items; the items are still
        // filled and nothing is thrown.
        if(dataSource.size != 9)
        {
            log.e(TAG, "格子item长度异常，size=${dataSource.size}！")
        }
    }

    suspend fun updateGrid(gridVo: GridVo)
    {
        gridBiz.update(gridVo)
    }

    /**
     * Finds the longest of content1 to content9 and maps that length to a size that steps down
     * about every six characters. For example, a longest content of 20 characters falls in 19..24
     * and gives 18F, and anything longer than 64 falls to the else branch and also gets 13F.
     */
    fun getTextSize(gridVo: GridVo): Float
    {
        // 获取最长一条内容的长度
        val maxWordCount: Int = gridVo.content1.length.let { i ->
            var max = i
            if(gridVo.content2.length > max)    max = gridVo.content2.length
            if(gridVo.content3.length > max)    max = gridVo.content3.length
            if(gridVo.content4.length > max)    max = gridVo.content4.length
            if(gridVo.content5.length > max)    max = gridVo.content5.length
            if(gridVo.content6.length > max)    max = gridVo.content6.length
            if(gridVo.content7.length > max)    max = gridVo.content7.length
            if(gridVo.content8.length > max)    max = gridVo.content8.length
            if(gridVo.content9.length > max)    max = gridVo.content9.length
            max
        }

        return when(maxWordCount) {
            in 0x31..0x40   -> 13F  // 49-64
            in 0x2B..0x30   -> 14F  // 43-48
            in 0x25..0x2A   -> 15F  // 37-42
            in 0x1F..0x24   -> 16F  // 31-36
            in 0x19..0x1E   -> 17F  // 25-30
            in 0x13..0x18   -> 18F  // 19-24
            in 0x0D..0x12   -> 19F  // 13-18
            in 0x07..0x0C   -> 20F  // 7-12
            in 0x00..0x06   -> 21F  // 0-6
            else            -> 13F
        }
    }

    /**
     * Returns false when the grid name is empty; otherwise it returns true only if at least one of
     * the nine contents is non-empty, so a named grid with nine empty cells cannot be saved.
     */
    fun isCanSave(gridVo: GridVo): Boolean
    {
        // 格子名称不能为空
        if(gridVo.gridName.isEmpty())   return false

        // 必须有一个以上的内容不为空
        return listOf(
            gridVo.content1,
            gridVo.content2,
            gridVo.content3,
            gridVo.content4,
            gridVo.content5,
            gridVo.content6,
            gridVo.content7,
            gridVo.content8,
            gridVo.content9
        ).any { it.isNotEmpty() }
    }
    /**
     * 根据位置获取对应的内容
     * */
    private fun getContent(position: Int, gridVo: GridVo): String
    {
        when(position)
        {
            0 -> return gridVo.content1
            1 -> return gridVo.content2
            2 -> return gridVo.content3
            3 -> return gridVo.content4
            4 -> return gridVo.content5
            5 -> return gridVo.content6
            6 -> return gridVo.content7
            7 -> return gridVo.content8
            8 -> return gridVo.content9
        }

        return ""
    }
    /**
     * 判断是否在输入中
     * */
    fun isInput(dataSource: ArrayList<GridItem2Model>): Boolean
    {
        for(item in dataSource)
        {
            // Returns on the first cell in EDIT_INPUT status; an empty list yields false.
            if(item.status == GridItem2View.GridItemStatus.EDIT_INPUT)     return true
        }

        return false
    }

    fun getGridBackground(color: Long): Drawable
    {
        // 初始化背景
        val drawable = GradientDrawable()
        // toInt keeps the low 32 bits of the Long, which GradientDrawable reads as an ARGB color
        // int.
        drawable.setColor(color.toInt())
        // cornerRadii holds an x and a y radius for each of the four corners, so filling all eight
        // entries with the converted 24 gives every corner the same circular radius.
        val radius = 24.toPixels().toFloat()
        drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        return drawable
    }

    companion object
    {
        private const val TAG = "GridEditViewModel"
    }
}
