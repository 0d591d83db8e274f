/*
 * Screen whose binding and view model are set up solely by BaseFragment.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentFirstAgree5Binding
import com.melvevia.gridmemo.ui.vm.FirstAgree5ViewModel

class FirstAgree5Fragment: BaseFragment<FragmentFirstAgree5Binding, FirstAgree5ViewModel>(FragmentFirstAgree5Binding::class.java, FirstAgree5ViewModel::class.java) {

    /**
     * Left empty, so there are no listeners or views configured here.
     */
    override fun initFragment() { }

}
