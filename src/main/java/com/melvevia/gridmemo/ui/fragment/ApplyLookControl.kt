/*
 * A true flag runs the hide-all handler, and false runs the show-all handler.
 */
package com.melvevia.gridmemo.ui.fragment

//查看操作（全部显示和隐藏）
private fun ReviewEditFragment.applyLookControl(allShow: Boolean){
    if(allShow){
        allLookHideHandle()
    }else{
        allLookShowHandle()
    }
}
