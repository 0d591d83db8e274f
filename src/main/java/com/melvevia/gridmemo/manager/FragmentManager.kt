package com.melvevia.gridmemo.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * description: Fragment 管理
 */
interface FragmentManager {
    /**
     * 注册此 manager
     */
    fun register(activity: FragmentActivity, fragmentId: Int)

    /**
     * 取消注册此 manager
     */
    fun unregister(activity: FragmentActivity)

    /**
     * 添加 fragment, 如果处于在一个 fragment 中跳转另外一个 fragment 的情况时不需要添加动画
     */
    fun add(clazz: Class<out Fragment>, addBack: Boolean = true, addAnimator: Boolean = true)

    /**
     * 添加 fragment, 如果处于在一个 fragment 中跳转另外一个 fragment 的情况时不需要添加动画
     */
    fun add(fragment: Fragment, isAddToBackStack: Boolean = true, isAnimation: Boolean = true)

    /**
     * 添加 fragment
     */
    fun add(fragment: Fragment, isBack: Boolean = true, inAnim: Int, outAnim: Int)

    /**
     * 打开一个 fragment，如果当前 fragment 没有添加，那么就添加这个 fragment
     */
    @Suppress
    fun open(clazz: Class<out Fragment>)

    /**
     * 打开一个 fragment，如果当前 fragment 没有添加，那么就添加这个 fragment
     */
    fun open(fragment: Fragment)

    /**
     * 在当前 fragment 路由栈内打开一个新的 fragment
     */
    @Suppress
    fun openIn(clazz: Class<out Fragment>)

    /**
     * 在当前 fragment 路由栈内打开一个新的 fragment
     */
    fun openIn(fragment: Fragment)

    /**
     * 隐藏 fragment
     */
    fun hide(fragment: Fragment)

    /**
     * 显示 fragment
     */
    fun show(fragment: Fragment)
}
