/*
 * Base activity that inflates its view binding by reflection from the given binding class and gets
 * a ViewModel of the given class from this activity's ViewModelProvider. It also applies window
 * settings through the shared activity manager. onCreate sets the binding first and then the
 * ViewModel. onStart and onResume repeat the display step, so the full-screen settings are applied
 * again each time the activity becomes visible.
 */
package com.melvevia.gridmemo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.manager.ActivityManager

/**
 * 抽象方法（采用泛型进行修饰）
 *  - viewBinding      ：  viewBinding对象
 *
 *完成AppCompatActivity的基本配置
 */
abstract class BaseActivity<T : ViewBinding, V : ViewModel>(
    private val viewBindingClazz:Class<T>,
    private val viewModelClazz: Class<V>
) : AppCompatActivity() {

    //viewBinding绑定（采用延迟加载，不会立即初始化）
    private var _binding: T? = null
    /**
     * Throws NullPointerException if read before onCreate has inflated the binding.
     */
    protected val binding: T
        get() = _binding!!


    //viewModel绑定（采用延迟加载，不会立即初始化）
    private var _viewModel: V? = null
    /**
     * Valid only once onCreate has fetched the ViewModel; earlier reads throw.
     */
    protected val viewModel: V
        get() = _viewModel!!


    //管理器
    private val manager = ManagerRegedit.activityManager

    /**
     * 设置Activity是否全屏
     */
    protected var isFullScreen = true

    /**
     * 是否使用软键盘
     */
    protected var isEnableSoftKeyboard = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化viewBinding
        _binding = inflateBinding(viewBindingClazz, layoutInflater)
        setContentView(binding.root)

        //初始化viewModel
        val factory = ViewModelProvider(this)
        _viewModel = factory[viewModelClazz]


        //显示设置
        val window = window

        //显示处理
        displayHandle(window)

        //软键盘控制
        softKeyboardHandle()
    }


    /**
     * Calls the generated static inflate(LayoutInflater) on the binding class, which is why the
     * receiver is null. A binding class without that method throws NoSuchMethodException.
     */
    private fun inflateBinding(viewBindingClazz: Class<T>, layoutInflater: LayoutInflater):T{
        return viewBindingClazz.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null,layoutInflater) as T
    }

    override fun onStart() {
        super.onStart()
        val window = window
        //显示处理
        displayHandle(window)
    }

    override fun onResume() {
        super.onResume()
        val window = window
        //显示处理
        displayHandle(window)
    }

    /**
     * 窗口显示处理
     */
    private fun displayHandle(window: Window) {
        // isFullScreen is read on every onCreate, onStart and onResume, so a subclass can set it
        // to false in its property initializer to skip all window changes.
        if (!isFullScreen) return
        manager.hideSystemBars(window)
        manager.useSpecialScreen(window)
    }

    /**
     * 软键盘处理
     */
    private fun softKeyboardHandle() {
        // The check is the reverse of the display step: the keyboard is disabled only when
        // isEnableSoftKeyboard is false.
        if (isEnableSoftKeyboard) return
        manager.disableSoftKeyboard(window)
    }

    fun getUiBinding() = binding

    val uiBinding: T
        @JvmName("uiBinding") get() = binding
}
