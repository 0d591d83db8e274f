/*
 * Base fragment that inflates its view binding into the container by reflection, creates a
 * fragment-scoped ViewModel, and registers itself as a back stack listener on the host activity's
 * fragment manager. onCreateView sets the binding and ViewModel, and onViewCreated then runs the
 * subclass's initFragment. onDestroyView clears both fields and unregisters the listener, so the
 * binding and viewModel getters work only between onCreateView and onDestroyView.
 */
package com.melvevia.gridmemo.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding, V : ViewModel>(
    private val viewBindingClazz: Class<T>,
    private val viewModelClazz: Class<V>,
) : Fragment(), FragmentManager.OnBackStackChangedListener {
    //viewBinding绑定（采用延迟加载，不会立即初始化）
    private var _binding: T? = null
    val binding: T
        get() = _binding!!

    //viewModel绑定（采用延迟加载，不会立即初始化）
    private var _viewModel: V? = null
    val viewModel: V
        get() = _viewModel!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //初始化viewBinding
        _binding = inflateBinding(viewBindingClazz, inflater, container)

        //初始化viewModel
        val factory = ViewModelProvider(this)
        _viewModel = factory[viewModelClazz]

        //监听返回栈变化
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.addOnBackStackChangedListener(this)
        return binding.root
    }

    private fun inflateBinding(
        viewBindingClazz: Class<T>,
        inflater: LayoutInflater,
        container: ViewGroup?
    ):T{
        // Uses the generated static inflate(LayoutInflater, ViewGroup, boolean) with
        // attachToParent set to false, because the root is returned to the fragment manager to
        // attach.
        return viewBindingClazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            java.lang.Boolean.TYPE
        ).invoke(null, inflater, container,false)as T
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any Exception from initFragment is logged and swallowed, so the fragment stays on screen
        // with whatever setup finished before the throw.
        try {
            //初始化视图
            initFragment()
        }catch (e:Exception){
            // BaseFragment is a named class, so the tag is always the literal "BaseFragment",
            // never the subclass name.
            val tag =if (!BaseFragment::class.java.isAnonymousClass)"BaseFragment"
            else BaseFragment::class.java.name
            Log.e(
                tag,
                "fragment初始化出现异常！"+e.stackTraceToString()
            )
        }
    }


    /**
     * fragment初始化
     */
    abstract fun initFragment()

    /**
     * 视图销毁
     */
    override fun onDestroyView() {
        //binding、viewModel置为null
        viewSettingNull()
        super.onDestroyView()
        //移除返回栈监听
        val fragmentManager = requireActivity().supportFragmentManager
        // Matches the registration in onCreateView, so a fragment whose view is recreated is
        // registered only once at a time.
        fragmentManager.removeOnBackStackChangedListener(this)
    }

    /**
     * binding、viewModel置为null
     */
    private fun viewSettingNull(){
        _binding = null
        _viewModel = null

    }

    override fun onDestroy() {
        //binding、viewModel置为null
        viewSettingNull()
        super.onDestroy()
    }

    override fun onBackStackChanged() {
    }
}
