/*
 * Maps a color value to a GridColor by exact match against eight fixed constants; any other value
 * falls through and yields WHITE.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.biz.EnumBiz
import com.melvevia.gridmemo.pojo.menum.GridColor

class EnumBizImpl :EnumBiz{
    override fun getGridColor(color: Long): GridColor {
        // WHITE is the default, so an unlisted color never throws and is reported as WHITE.
        var result:GridColor=GridColor.WHITE
        when(color){
            0xFFF2F1ECL-> result= GridColor.WHITE
            0xFFD3E1D2L->result= GridColor.GREEN
            0xFFFCCCCCL->result= GridColor.VIOLET
            0xFFBAE5F5L->result= GridColor.BLUE
            0xFFFFD4BCL->result= GridColor.YELLOW
            0xFFE2D3FEL->result= GridColor.VIOLET2
            0xFFEBEBEBL->result= GridColor.RED
            0xFFF6E89CL->result= GridColor.ORANGE
        }
        return result
    }

}
