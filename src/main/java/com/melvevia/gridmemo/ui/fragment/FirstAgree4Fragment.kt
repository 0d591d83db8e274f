/*
 * Screen that only wires its binding and view model through BaseFragment.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentFirstAgree4Binding
import com.melvevia.gridmemo.ui.vm.FirstAgree4ViewModel

class FirstAgree4Fragment: BaseFragment<FragmentFirstAgree4Binding, FirstAgree4ViewModel>(FragmentFirstAgree4Binding::class.java, FirstAgree4ViewModel::class.java) {

    /**
     * Empty: this class adds no setup beyond what BaseFragment does.
     */
    override fun initFragment() { }

}
