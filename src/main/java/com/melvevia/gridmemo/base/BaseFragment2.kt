/*
 * Adds shared log and Android manager handles from the registry to the base fragment. It also
 * checks whether this fragment is the last entry in the host activity's fragment list.
 */
package com.melvevia.gridmemo.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.melvevia.gridmemo.admin.ManagerRegedit

abstract class BaseFragment2<T : ViewBinding, V : ViewModel>(
    viewBindingClazz: Class<T>,
    viewModelClazz: Class<V>,
) :
    BaseFragment<T, V>(viewBindingClazz, viewModelClazz) {

    val log = ManagerRegedit.log

    val androidManager = ManagerRegedit.androidManager


    /**
     * 判断当前fragment是否处于栈顶（即够返回当前页面）
     */
    protected fun isBackStackTop(): Boolean {
        //当前fragment的返回栈
        val fragmentList = requireActivity().supportFragmentManager.fragments
        //判断当前fragment是否处于栈顶
        return fragmentList.lastOrNull() == this
    }
}
