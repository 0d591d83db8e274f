/*
 * A true flag turns everything to the reverse side, and false turns it to the front.
 */
package com.melvevia.gridmemo.ui.fragment

//翻转操作（全部翻到反面或正面）
private fun ReviewEditFragment.applyOverturnControl(allReverse: Boolean){
    if(allReverse){
        overturnReverseHandle()
    }else{
        overturnFrontHandle()
    }

}
