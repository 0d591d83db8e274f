/*
 * Shows a sliding sidebar that lists groupings and reports the one the user picks. Setup runs in
 * order: it binds the two fixed entries, wires clicks and the back key, attaches the adapter to
 * the shared companion list, then animates the sidebar in and loads groupings from the view model.
 * The loaded groupings are merged into that shared list index by index, and each change is
 * reported to the adapter. Any selection stores its id in the companion, calls selectCallback, and
 * starts one slide-out that removes the fragment when it finishes.
 */
package com.melvevia.gridmemo.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.View
import androidx.core.animation.addListener
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.base.BaseFragment2
import com.melvevia.gridmemo.databinding.FragmentSidebarBinding
import com.melvevia.gridmemo.helper.NoAlphaItemAnimator
import com.melvevia.gridmemo.ui.adapter.GroupingAdapter
import com.melvevia.gridmemo.ui.view.grouping.GroupingModel
import com.melvevia.gridmemo.ui.vm.SidebarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

/**
 * 侧边栏碎片
 */
class SidebarFragment(val selectCallback:(itemId:Int)->Unit) : BaseFragment2<FragmentSidebarBinding, SidebarViewModel>
    (FragmentSidebarBinding::class.java, SidebarViewModel::class.java) {

    /**
     * Companion state is shared by every instance and outlives each one. groupingData is the very
     * list handed to the adapter, so it is edited in place and the adapter is told of each change
     * by notify calls.
     */
    companion object {
        /** 当前选中的分组ID，也是用户最后一次选中的分组ID，默认为全部分组ID(-2) */
        var selectGroupingId:Int = -2
        /**
         * 保存分组数据给适配器使用
         */
        val groupingData = ArrayList<GroupingModel>()
    }

    /**
     * 用于标记侧边栏是否被关闭
     * 防止重复关闭侧边栏
     */
    private var isClose = false
    /**
     * 自定义分组列表适配器
     */
    internal val groupingAdapter = GroupingAdapter()

    /**
     * recycleViewHandle must run before taskHandle, so the adapter is already attached when
     * initGroupingInfo sends its notify calls.
     */
    override fun initFragment() {
        uiHandle()
        clickHandle()
        recycleViewHandle()
        taskHandle()
    }

    /**
     * UI调整
     */
    private fun uiHandle(){
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        // -2 表示全部格子，-1 表示待分类格子
        binding.allGrid.bind(GroupingModel(isSelect = selectGroupingId == -2, groupingName = "全部格子", id = -2))
        binding.noGroupingGrid.bind(GroupingModel(isSelect = selectGroupingId == -1, groupingName = "待分类格子", id = -1))
    }

    /**
     * 开启后台任务处理
     */
    private fun taskHandle(){
        openSidebar()
        initGroupingInfo()
    }

    /**
     * 打开侧边栏
     */
    private fun openSidebar(){
        // The coroutine runs on IO, so the animator is built there, but start is switched to Main
        // because animators need a Looper thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // 背景淡入动画
            val bgAnimator = ValueAnimator.ofFloat(0f, 1f)
            bgAnimator.addUpdateListener {
                // If setting alpha throws, the animator cancels itself instead of running on.
                try{
                    binding.sidebarBg.alpha = (it.animatedValue as Float)
                }catch (e:Exception){
                    bgAnimator.cancel()
                }
            }
            // The background stays hidden until the fade actually begins.
            bgAnimator.addListener(onStart = {
                binding.sidebarBg.visibility = View.VISIBLE
            })
            bgAnimator.duration = 150L

            // 保证动画在主线程执行
            withContext(Dispatchers.Main){
                bgAnimator.start()
            }

            // 侧边栏滑动动画
            binding.sidebar.post {
                // Inside post the sidebar has been laid out, so its width is known. For a width of
                // 300, x runs from -300 to 0.
                val translationAnimator = ValueAnimator.ofFloat(binding.sidebar.width * -1f, 0f)
                translationAnimator.addUpdateListener {
                    binding.sidebar.x = it.animatedValue as Float
                }
                // x is moved off screen before the view is shown, so it never appears at its
                // resting spot first.
                translationAnimator.addListener(onStart = {
                    binding.sidebar.x = binding.sidebar.width * -1f
                    binding.sidebar.visibility = View.VISIBLE
                })
                translationAnimator.duration = 150L
                translationAnimator.start()
            }
        }
    }

    /**
     * 配置分组列表
     */
    private fun recycleViewHandle(){
        groupingAdapter.setOnClickListener(::itemOnClickListener)
        groupingAdapter.setSearchListener { _, _ ->

        }
        binding.groupingList.adapter = groupingAdapter
        binding.groupingList.addItemDecoration(groupingAdapter.itemDecoration)
        binding.groupingList.layoutManager = groupingAdapter.getLayoutManager(requireContext())
        binding.groupingList.itemAnimator = NoAlphaItemAnimator()
        // groupingData survives between instances, so a reopened sidebar first shows the previous
        // list until the fresh query is merged in.
        groupingAdapter.submitList(groupingData)
    }
    /**
     * 关闭侧边栏
     */
    private fun closeSidebar(){
        // isClose is never reset, so each instance closes only once. Later calls, such as a second
        // BACK event, do nothing.
        if(!isClose){
            isClose = true
            // 背景淡出动画
            val bgAnimator = ValueAnimator.ofFloat(1f, 0f)
            bgAnimator.addUpdateListener {
                try{
                    binding.sidebarBg.alpha = (it.animatedValue as Float)
                }catch (e:Exception){
                    bgAnimator.cancel()
                }
            }
            bgAnimator.duration = 150L
            bgAnimator.start()

            // 侧边栏滑动消失
            val translationAnimator = ValueAnimator.ofFloat(0f, binding.sidebar.width * -1f)
            translationAnimator.addUpdateListener {
                try {
                    binding.sidebar.x = it.animatedValue as Float
                }catch (e: Exception){
                    translationAnimator.cancel()
                }
            }
            translationAnimator.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator) {

                }

                // Android also calls onAnimationEnd after a cancel, so the fragment is removed
                // even if the update listener cancels the slide. commitAllowingStateLoss lets the
                // removal go through even after state has been saved.
                override fun onAnimationEnd(p0: Animator) {
                    // 关闭后退出当前Fragment
                    parentFragmentManager.beginTransaction()
                        .remove(this@SidebarFragment)
                        .commitAllowingStateLoss()
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }
            })
            translationAnimator.duration = 150L
            translationAnimator.start()
        }
    }

    /**
     * 点击与按键监听
     */
    private fun clickHandle() {
        binding.sidebarBg.setOnClickListener{
            closeSidebar()
        }
        binding.allGrid.setOnClickListener{
            allGridOnClickListener()
        }
        binding.noGroupingGrid.setOnClickListener{
            noGroupingGridOnClickListener()
        }
        // The root must be focusable and focused, or its key listener never receives BACK.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener{ _, keyCode, _ ->
            keyboardHandle(keyCode)
        }
    }

    /**
     * 按键处理
     */
    private fun keyboardHandle(keyCode:Int):Boolean{
        // Only BACK is consumed. Both its down and up events reach here, and the isClose flag
        // makes the second one a no-op.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                closeSidebar()
                return true
            }
        }
        return false
    }

    /**
     * 回退栈变化监听
     */
    override fun onBackStackChanged() {
       // Once this fragment is no longer on top of the back stack, the sidebar closes itself.
       if (!isBackStackTop()) {
           closeSidebar()
       }
    }

    /**
     * 全部格子点击处理
     */
    private fun allGridOnClickListener(){
        // The id is stored before the callback, so the callback already sees the new
        // selectGroupingId.
        selectGroupingId = -2
        selectCallback(-2)
        closeSidebar()
    }

    /**
     * 待分类格子点击处理
     */
    private fun noGroupingGridOnClickListener(){
        selectGroupingId = -1
        selectCallback(-1)
        closeSidebar()
    }

    // 查询分组数据并更新列表
    private fun initGroupingInfo(){
        // This launch uses the main dispatcher, so after each IO withContext returns, groupingData
        // is edited on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            // 查询分组表。
            val dbGroupingVos = withContext(Dispatchers.IO) { viewModel.queryGroupingVos() }
            // 处理数据
            val groupingVos = withContext(Dispatchers.IO) { viewModel.getGroupingVos(dbGroupingVos) }
            // 更新数据
            val maxSize = max(groupingData.size,groupingVos.size)
            if(maxSize < 0){
                return@launch
            }
            // The inclusive range makes the last index maxSize fall into the else branch, which
            // always ends the loop. With 3 old and 5 new items, indices 0 to 2 are compared, then
            // index 3 appends new items 3 and 4 and reports 2 items inserted at 3. With equal
            // sizes, the last step changes nothing and just breaks.
            for(i in 0..maxSize){
                if(i < groupingVos.size && i < groupingData.size){
                    // 新数据覆盖旧数据
                    if(groupingVos[i] != groupingData[i]){
                        groupingData[i] = groupingVos[i]
                        // 保证局部更新在主线程进行
                        withContext(Dispatchers.Main){
                            if (!CoroutineScope::class.java.isAnonymousClass)
                                log.d(CoroutineScope::class.java.simpleName,"数据刷新")
                            else
                                log.d(CoroutineScope::class.java.name,"数据刷新")
                            // The new model is passed as the payload of the partial update.
                            groupingAdapter.notifyItemChanged(i,groupingData[i])
                        }
                    }
                }else{
                    // 当新数据多于旧数据时，添加多余的新数据
                    if(i < groupingVos.size){
                        for(index in i until groupingVos.size){
                            groupingData.add(groupingVos[index])
                        }
                        withContext(Dispatchers.Main){
                            // The count is the number of items just appended after index i.
                            groupingAdapter.notifyItemRangeInserted(i,groupingData.size - i)
                        }
                    }
                    // 当旧数据多于新数据时，删除多余的旧数据
                    else if(i < groupingData.size){
                        // The old size is kept before removal so the reported range stays right.
                        // With 5 old and 3 new items, indices 4 then 3 are removed, and 2 items
                        // are reported removed at 3.
                        val x = groupingData.size
                        // Removing from the end keeps the lower indices valid while the list
                        // shrinks.
                        for(index in x - 1 downTo i){
                            groupingData.removeAt(index)
                        }
                        withContext(Dispatchers.Main){
                            if (!CoroutineScope::class.java.isAnonymousClass)
                                log.d(CoroutineScope::class.java.simpleName,"数据刷新")
                            else
                                log.d(CoroutineScope::class.java.name,"数据刷新")
                            groupingAdapter.notifyItemRangeRemoved(i,x - i)
                        }
                    }
                    break
                }
            }
        }
    }

    /**
     * 分组Item点击处理
     */
    private fun itemOnClickListener(item: GroupingModel){
        // A grouping from the list behaves like the fixed entries, but passes its own id.
        selectGroupingId = item.id
        selectCallback(item.id)
        closeSidebar()
    }
}
