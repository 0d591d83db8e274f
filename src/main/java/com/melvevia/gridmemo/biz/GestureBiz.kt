package com.melvevia.gridmemo.biz

import com.melvevia.gridmemo.base.UnPeekLiveData

/**
 * 手指手势
 */
object GestureBiz {

    // 向左
    val left = UnPeekLiveData<Int>()

    // 向右
    val right = UnPeekLiveData<Int>()

    // 向上
    val top = UnPeekLiveData<Int>()

    // 向下
    val bottom = UnPeekLiveData<Int>()

}
