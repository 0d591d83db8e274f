/*
 * Supports adding a grid. It fills and resets the nine GridItem2Model cells, picks a text size
 * from the longest cell content, reports whether any cell has new input, builds rounded cell
 * backgrounds and saves grids. Grouping lookups and grid updates go through the business objects
 * in BizRegedit, and a one-time flag is kept in SettingConstant. initDataSource expects an empty
 * list, because it appends nine cells and then checks that the size is nine.
 */
package com.melvevia.gridmemo.ui.vm

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.lifecycle.ViewModel

import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.pojo.vo.GridModelVo
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.ui.view.grid.GridItem2View

class GridAddViewModel : ViewModel() {
    private val log = ManagerRegedit.log
    private val gridBiz = BizRegedit.gridBiz
    private val groupingBiz = BizRegedit.groupingBiz

    /**
     * Returns the stored groupingName of the grouping found for groupingId, or a fixed placeholder
     * label when getGrouping returns null.
     */
    suspend fun getGroupingName(groupingId: Int): String?{
        val groupingVo =  groupingBiz.getGrouping(groupingId)
        if (groupingVo == null) return "选择分类"
        return groupingVo.groupingName
    }

    /**
     * Appends cells numbered 1 through 9 (1..<10 leaves out 10), then resets them all. On a list
     * that already has items, the list grows past nine and setDataSource logs an error.
     */
    fun initDataSource(dataSource: ArrayList<GridItem2Model>) {
        for (i in 1..<10) dataSource.add(GridItem2Model(i))
        setDataSource(dataSource)
    }

    /**
     * Resets every cell to the light default color, the EDIT_NO_INPUT status, empty content and
     * text size 21. That size matches what getTextSize gives for content of at most 6 characters.
     */
    private fun setDataSource(dataSource:ArrayList<GridItem2Model>){
        for(gridItem2Model in dataSource){
            gridItem2Model.color  = 0xFFF2F1EC
            gridItem2Model.status = GridItem2View.GridItemStatus.EDIT_NO_INPUT
            gridItem2Model.content = ""
            gridItem2Model.textSize = 21f
        }

        // This only logs when the count is not nine; the list is left unchanged.
        if(dataSource.size != 9)
            log.e(javaClass.simpleName,"格子item长度异常，size=${dataSource.size}！")
    }

    /**
     * Finds the length of the longest of the nine contents, where empty contents leave the maximum
     * at its current value. It then maps that length to a text size that drops by 1 for about
     * every 6 extra characters.
     */
    fun getTextSize(gridVo: GridVo): Float {
        var maxLength = 0
        if(gridVo.content1.isNotEmpty()) maxLength = gridVo.content1.length
        if(gridVo.content2.isNotEmpty() && gridVo.content2.length > maxLength) maxLength = gridVo.content2.length
        if(gridVo.content3.isNotEmpty() && gridVo.content3.length > maxLength) maxLength = gridVo.content3.length
        if(gridVo.content4.isNotEmpty() && gridVo.content4.length > maxLength) maxLength = gridVo.content4.length
        if(gridVo.content5.isNotEmpty() && gridVo.content5.length > maxLength) maxLength = gridVo.content5.length
        if(gridVo.content6.isNotEmpty() && gridVo.content6.length > maxLength) maxLength = gridVo.content6.length
        if(gridVo.content7.isNotEmpty() && gridVo.content7.length > maxLength) maxLength = gridVo.content7.length
        if(gridVo.content8.isNotEmpty() && gridVo.content8.length > maxLength) maxLength = gridVo.content8.length
        if(gridVo.content9.isNotEmpty() && gridVo.content9.length > maxLength) maxLength = gridVo.content9.length

        // Example: a longest content of 20 characters falls in 19..24 and gives 18. Lengths from
        // 49 to 64, and anything over 64 through else, both get the smallest size, 13.
        return when(maxLength){
            in 49..64 -> 13f
            in 43..48 -> 14f
            in 37..42 -> 15f
            in 31..36 -> 16f
            in 25..30 -> 17f
            in 19..24 -> 18f
            in 13..18 -> 19f
            in 7..12 -> 20f
            in 0..6 -> 21f
            else -> 13f
        }
    }

    /**
     * Uses the same length scan and size table as the GridVo overload, applied to a GridModelVo's
     * nine contents. A change to one table must be repeated in the other to keep the sizes
     * matching.
     */
    fun getTextSize(gridModelVo: GridModelVo): Float {
        var maxLength = 0
        if(gridModelVo.content1.isNotEmpty()) maxLength = gridModelVo.content1.length
        if(gridModelVo.content2.isNotEmpty() && gridModelVo.content2.length > maxLength) maxLength = gridModelVo.content2.length
        if(gridModelVo.content3.isNotEmpty() && gridModelVo.content3.length > maxLength) maxLength = gridModelVo.content3.length
        if(gridModelVo.content4.isNotEmpty() && gridModelVo.content4.length > maxLength) maxLength = gridModelVo.content4.length
        if(gridModelVo.content5.isNotEmpty() && gridModelVo.content5.length > maxLength) maxLength = gridModelVo.content5.length
        if(gridModelVo.content6.isNotEmpty() && gridModelVo.content6.length > maxLength) maxLength = gridModelVo.content6.length
        if(gridModelVo.content7.isNotEmpty() && gridModelVo.content7.length > maxLength) maxLength = gridModelVo.content7.length
        if(gridModelVo.content8.isNotEmpty() && gridModelVo.content8.length > maxLength) maxLength = gridModelVo.content8.length
        if(gridModelVo.content9.isNotEmpty() && gridModelVo.content9.length > maxLength) maxLength = gridModelVo.content9.length

        return when(maxLength){
            in 49..64 -> 13f
            in 43..48 -> 14f
            in 37..42 -> 15f
            in 31..36 -> 16f
            in 25..30 -> 17f
            in 19..24 -> 18f
            in 13..18 -> 19f
            in 7..12 -> 20f
            in 0..6 -> 21f
            else -> 13f
        }
    }

    /**
     * 检测格子item是否有新内容
     */
    fun isInput(dataSource: ArrayList<GridItem2Model>): Boolean {
        // Returns true at the first cell whose status is EDIT_INPUT. An empty list, or one with
        // only other statuses, gives false.
        for(gridItem2Model in dataSource){
            if(gridItem2Model.status == GridItem2View.GridItemStatus.EDIT_INPUT) return true
        }
        return false
    }

    fun getGridBackground(color: Long): Drawable{
        return GradientDrawable().apply {
            // toInt keeps the low 32 bits, so a value such as 0xFFF2F1EC keeps its FF alpha byte
            // and becomes a negative Int that setColor treats as an opaque color.
            setColor(color.toInt())
            val cornerSize = 24.toPixels().toFloat()
            // cornerRadii takes eight values, an x and y radius for each corner in turn, so
            // setting all eight equal rounds every corner by 24 units converted to pixels.
            val r8 = floatArrayOf(cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize)
            cornerRadii = r8
        }
    }

    fun firstCreateGridHandle(): Boolean{
        // The first call finds no stored value, saves 1 and returns true. Every later call reads
        // the saved value and returns false, so this is true only once.
        if(SettingConstant.getSetting("first_create_grid","").isEmpty()){
            SettingConstant.save("first_create_grid","1")
            return true
        }
        return false
    }

    /**
     * Passes gridVo straight through.
     */
    suspend fun updateGrid(gridVo: GridVo) {
        // Suspends until gridBiz.update finishes; the caller gets no result back.
        gridBiz.update(gridVo)
    }

}
