/*
 * Shows the review list screen: on setup it draws the navigation bar, wires click handlers,
 * configures the RecyclerView and loads review data for the current reviewCode. Each load runs
 * refreshReviewDataHandle on the IO dispatcher, which asks the view model for a list, then
 * switches to Main to submit it and pick the error, empty or filled background. The reviewCode
 * field holds the shared filter: the title popup changes it, and reload, pull-to-refresh and
 * back-stack changes reuse it. Dragging the list hides the bottom navigation and add button, and
 * an idle list fades them back in through navigationJob. The add button toggles an overlay with a
 * blurred screenshot background and three creation buttons that slide in from the bottom.
 */
package com.melvevia.gridmemo.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.ActivityMainBinding
import com.melvevia.gridmemo.databinding.FragmentReviewBinding
import com.melvevia.gridmemo.databinding.PopSelectReviewBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.helper.NoAlphaItemAnimator
import com.melvevia.gridmemo.helper.glide.BlurTransformation
import com.melvevia.gridmemo.pojo.menum.ReviewCode
import com.melvevia.gridmemo.pojo.vo.CreateGridVo
import com.melvevia.gridmemo.ui.MainActivity
import com.melvevia.gridmemo.ui.adapter.ReviewGroupingAdapter
import com.melvevia.gridmemo.ui.view.imagebutton.ImageButtonModel
import com.melvevia.gridmemo.ui.vm.ReviewViewModel
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import com.melvevia.gridmemo.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Desc 格子复习页面
 */
class ReviewFragment : BaseFragment<FragmentReviewBinding, ReviewViewModel>(
    FragmentReviewBinding::class.java,
    ReviewViewModel::class.java
) {

    /**
     * Shared helpers read from ManagerRegedit once, when the fragment instance is constructed.
     */
    private val log = ManagerRegedit.log
    private val androidManager = ManagerRegedit.androidManager
    private val fragmentManager = ManagerRegedit.fragmentManager

    /**
     * Current review filter; it starts at ALL and only selectReviewListener changes it, and the
     * popup highlights its row from this value.
     */
    private var reviewCode = ReviewCode.ALL

    /**
     * One adapter per fragment instance; recyclerHandle attaches it along with its own decoration
     * and layout manager.
     */
    private val reviewAdapter = ReviewGroupingAdapter()
    /**
     * Holds the coroutine that fades the navigation back in, so a new idle event, a drag or
     * onPause can cancel it.
     */
    private var navigationJob: Job? = null

    /**
     * 初始化
     */
    override fun initFragment() {
        // The views are configured before the first load; refreshReviewData does nothing unless
        // this fragment is the one shown in the container.
        uiCustomDrawHandle()
        onClickListenerHandle()
        recyclerHandle()
        refreshReviewData(reviewCode)
    }

    /**
     * 自定义绘制
     */
    private fun uiCustomDrawHandle() {
        //StatusBar 补充
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)

        //Navigation 导航栏
        binding.grid.bind(
            ImageButtonModel(
                drawableId = R.drawable.grid2_icon,
                title = "格子",
                textColor = 0x99ffffff.toInt()
            )
        )
        // The review label uses opaque white while the grid label uses a translucent white, so the
        // review tab reads as the active one.
        binding.review.bind(
            ImageButtonModel(
                drawableId = R.drawable.review2_icon,
                title = "复习",
                textColor = 0xffffffff.toInt()
            )
        )
        //ReviewTitle 复习标题
        binding.titleName.setText("复习总览")
    }

    /**
     * 点击监听处理
     */
    private fun onClickListenerHandle() {
        binding.grid.setOnClickListener { openHomeFragment() } //点击格子按钮
        binding.reload.setOnClickListener { reloadListener() } //点击重新加载
        binding.reviewTitle.setOnClickListener { popupReviewListSelect() } //点击复习列表
        binding.add.setOnClickListener { gridAddListener() } //点击格子添加按钮
        binding.gridAdd2bg.setOnClickListener { gridAddBgListener() } //点击添加背景按钮
        binding.freeCreation.setOnClickListener { freeCreateGridListener() } //点击自由创建格子
        binding.aiCreation.setOnClickListener { aiCreateGridListener() } //点击AI创建格子
        binding.modelCreation.setOnClickListener { modelCreateGridListener() } //点击模版创建格子
    }

    /**
     * Recycler列表处理
     */
    private fun recyclerHandle() {
        //Adapter
        binding.reviewItemList.adapter = reviewAdapter
        //ItemDecoration
        binding.reviewItemList.addItemDecoration(reviewAdapter.getItemDecoration())
        //LayoutManager
        binding.reviewItemList.layoutManager = reviewAdapter.getLayoutManager(requireContext())
        //ItemAnimator
        binding.reviewItemList.itemAnimator = NoAlphaItemAnimator()
        //滑动监听处理
        recyclerViewScrollListenHandle()
        //PullToRefresh
        binding.recyclerRefresh.setColorSchemeColors(0xfff86f51.toInt())
        // Pull-to-refresh calls refreshReviewDataHandle directly, so unlike refreshReviewData it
        // does not check isBackStackTop first.
        binding.recyclerRefresh.setOnRefreshListener { recyclerRefreshListener() }
    }

    /**
     * CLICK：打开主页Fragment
     */
    private fun openHomeFragment() {
        fragmentManager.openIn(HomeFragment())
    }

    /**
     * CLICK：重新加载
     */
    private fun reloadListener() {
        // Shows the loading state and hides the reload button until the error branch of
        // refreshReviewDataHandle shows it again.
        binding.recyclerBg.visibility = View.VISIBLE
        binding.bgIcon.setImageResource(R.drawable.review_loading_icon)
        binding.bgText.setText("努力加载中")
        binding.reload.visibility = View.INVISIBLE
        refreshReviewData(reviewCode)
    }

    /**
     * CLICK:标题-弹出复习列表选择
     */
    private fun popupReviewListSelect() {
        // The title icon changes while the popup is open; the dismiss listener below switches it
        // to select_review_icon2.
        binding.titleIcon.setImageResource(R.drawable.select_review_icon)
        val popupBinding = PopSelectReviewBinding.inflate(layoutInflater)
        val popupWindow = ViewUtils.getPopupWindow(popupBinding)
        //点击选中状态显示
        when (reviewCode) {
            // Highlights the current filter; the else branch covers any other ReviewCode value and
            // leaves nothing selected.
            ReviewCode.ALL -> popupBinding.selectAllIcon.isSelected = true
            ReviewCode.NO -> popupBinding.selectNo.isSelected = true
            ReviewCode.ALREADY -> popupBinding.selectAlready.isSelected = true
            else -> {}
        }
        //点击事件
        popupBinding.selectAll.setOnClickListener {
            // Each option applies its code and then dismisses; picking the already active code
            // still closes the popup but triggers no reload.
            selectReviewListener(ReviewCode.ALL)
            popupWindow.dismiss()
        }
        popupBinding.selectNo.setOnClickListener {
            selectReviewListener(ReviewCode.NO)
            popupWindow.dismiss()
        }
        popupBinding.selectAlready.setOnClickListener {
            selectReviewListener(ReviewCode.ALREADY)
            popupWindow.dismiss()
        }
        popupWindow.elevation = toPixels(5f).toFloat()
        popupWindow.setOnDismissListener { binding.titleIcon.setImageResource(R.drawable.select_review_icon2) }
        // Anchored below titleLayout and shifted right by titleName's x, so the popup lines up
        // with the title text.
        popupWindow.showAsDropDown(
            binding.titleLayout,
            binding.titleName.x.toInt(),
            0
        )
    }

    /**
     * CLICK：选择复习
     * @param reviewCode ReviewCode 复习码
     */
    private fun selectReviewListener(reviewCode: ReviewCode) {
        // Choosing the same filter again returns early, so no extra fetch is made.
        if (reviewCode == this.reviewCode) return
        this.reviewCode = reviewCode
        // The title text comes from the view model for the new code before the data reload starts.
        binding.titleName.setText(viewModel.getTitleName(reviewCode))
        refreshReviewData(reviewCode)
    }

    /**
     * 刷新复习数据
     * @param reviewCode ReviewCode 复习码
     */
    private fun refreshReviewData(reviewCode: ReviewCode) {
        // Runs only while this fragment is the top of the container; when that is not so,
        // onBackStackChanged reloads it once it is top again.
        if (!isBackStackTop()) return
        // Launched in the view lifecycle scope, so the fetch is cancelled when the fragment's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            refreshReviewDataHandle(reviewCode)
        }
    }

    /**
     * 刷新复习数据 处理
     * @param reviewCode ReviewCode 复习码
     */
    private suspend fun refreshReviewDataHandle(reviewCode: ReviewCode) {
        log.d(ReviewFragment::class.java.simpleName, "刷新复习数据 类型：" + reviewCode)
        // A null result is handled as the failure case and an empty list as "nothing to review";
        // each gets its own background.
        val dataSource = viewModel.getReviewDataSource(reviewCode)
        if (dataSource == null) { //异常
            withContext(Dispatchers.Main) {
                //设置背景样式
                reviewAdapter.submitList(arrayListOf())
                binding.recyclerBg.visibility = View.VISIBLE
                binding.bgIcon.setImageResource(R.drawable.review_loading_error_icon)
                binding.bgText.setText("网络异常，请检查后重试")
                // The reload button is visible only in this error state.
                binding.reload.visibility = View.VISIBLE
            }
            return
        }
        withContext(Dispatchers.Main) {
            log.d(CoroutineScope::class.java.simpleName, "刷新复习数据 数量：" + dataSource.size)
            //填充数据
            reviewAdapter.submitList(dataSource)
            //设置背景样式
            if (dataSource.isEmpty()) {
                binding.recyclerBg.visibility = View.VISIBLE
                binding.bgIcon.setImageResource(R.drawable.review_none_icon)
                binding.bgText.setText("今日无复习格子\n复习节奏根据遗忘曲线自动安排")
                binding.reload.visibility = View.INVISIBLE
            } else {
                binding.recyclerBg.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 滑动监听处理
     */
    private fun recyclerViewScrollListenHandle() {
        binding.reviewItemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    //空闲
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Any earlier fade job is cancelled before a new one is launched, so each
                        // idle event starts a new fade.
                        navigationJob?.cancel()
                        // The job starts on IO but builds and starts the animator on Main, since
                        // ValueAnimator and view updates need the main thread.
                        navigationJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                val interpolatorAnimatorD = ValueAnimator.ofFloat(0f, 1f)
                                interpolatorAnimatorD.addUpdateListener {
                                    // Any exception while setting alpha is logged and dropped so
                                    // that one failed frame does not stop the animation.
                                    try {
                                        val floatValue = it.animatedValue as Float
                                        binding.navigationLayout.alpha = floatValue
                                        binding.navigation.alpha = floatValue
                                        binding.add.alpha = floatValue
                                    } catch (e: Exception) {
                                        log.d(
                                            CoroutineScope::class.java.simpleName,
                                            "已知存在空指针异常：" + e.message
                                        )
                                    }
                                }
                                interpolatorAnimatorD.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(p0: Animator) {
                                        // Dragging made these views INVISIBLE, so they are made
                                        // visible first and then fade from alpha 0 to 1 over 500
                                        // ms.
                                        binding.navigationLayout.visibility = View.VISIBLE
                                        binding.navigation.visibility = View.VISIBLE
                                        binding.add.visibility = View.VISIBLE
                                    }

                                    override fun onAnimationEnd(p0: Animator) {}
                                    override fun onAnimationCancel(p0: Animator) {}
                                    override fun onAnimationRepeat(p0: Animator) {}
                                })
                                interpolatorAnimatorD.duration = 500
                                interpolatorAnimatorD.start()
                            }
                        }
                    }

                    //拖拽
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Dragging hides the navigation and add button at once, with no animation,
                        // and stops any fade still pending.
                        binding.navigationLayout.visibility = View.INVISIBLE
                        binding.navigation.visibility = View.INVISIBLE
                        binding.add.visibility = View.INVISIBLE
                        navigationJob?.cancel()
                    }

                }
            }
        })
    }

    /**
     * CLICK: 格子添加
     */
    private fun gridAddListener() {
        // add.isSelected is the open flag of the creation overlay: openAddGridAnimatorHandle sets
        // it when its fade starts and closeAddGridPage clears it.
        if (binding.add.isSelected) {
            closeAddGridPage()
        } else {
            openAddGridPage()
        }
    }

    /**
     * CLICK：格子添加背景
     */
    private fun gridAddBgListener() {
        // Tapping the dimmed background closes the overlay the same way the add button does.
        closeAddGridPage()
    }

    /**
     * 关闭添加格子页面
     */
    private fun closeAddGridPage() {
        // Closing is immediate, with no reverse animation; it restores the navigation and the
        // plain add icon.
        binding.creationLayout.visibility = View.INVISIBLE
        binding.gridAddBg.visibility = View.INVISIBLE
        binding.gridAdd2bg.visibility = View.INVISIBLE
        binding.navigation.visibility = View.VISIBLE
        binding.add.setImageResource(R.drawable.add_icon)
        binding.add.isSelected = false
    }

    /**
     * 打开添加格子页面
     */
    private fun openAddGridPage() {
        // Glide's submit().get() blocks until the blurred drawable is ready, so this runs on IO; a
        // failed load falls back to black, and the overlay opens only after this finishes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            //图片缓存和Bg背景绘制，异步执行，有一定延迟
            val drawable = Glide.with(requireContext())
                .load(requireActivity().window.decorView.drawToBitmap())
                .error(R.color.black)
                .transform(BlurTransformation(10, 25))
                .submit().get()
            withContext(Dispatchers.Main) {
                // The blurred drawable is applied on Main, and only then does the open animation
                // start.
                binding.gridAddBg.background = drawable
                openAddGridAnimatorHandle()
            }
        }
    }

    /**
     * 打开添加格子动画处理
     */
    fun openAddGridAnimatorHandle() {
        //背景淡入动画
        val interpolatorAnimatorA = ValueAnimator.ofFloat(0f, 1f)
        // Fades the background, its tap layer and the creation buttons from alpha 0 to 1.
        interpolatorAnimatorA.addUpdateListener {
            val floatValue = it.animatedValue as Float
            binding.gridAddBg.alpha = floatValue
            binding.gridAdd2bg.alpha = floatValue
            binding.creationLayout.alpha = floatValue
        }
        interpolatorAnimatorA.addListener(object : Animator.AnimatorListener {
            // Visibility, the cancel icon and the selected flag all switch when the fade starts,
            // not when it ends.
            override fun onAnimationStart(p0: Animator) {
                binding.gridAddBg.visibility = View.VISIBLE
                binding.gridAdd2bg.visibility = View.VISIBLE
                binding.creationLayout.visibility = View.VISIBLE
                binding.navigation.visibility = View.INVISIBLE
                binding.add.setImageResource(R.drawable.add_cancel_icon)
                binding.add.isSelected = true
            }

            override fun onAnimationEnd(p0: Animator) {}
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })

        //创建按钮从底部移入动画
        val start = binding.creationLayout.height.toFloat()
        val interpolatorAnimatorB = ValueAnimator.ofFloat(
            start,
            binding.freeCreation.y
        )
        interpolatorAnimatorB.addUpdateListener { valueAnimator ->
            binding.freeCreation.y = valueAnimator.animatedValue as Float
        }
        val interpolatorAnimatorC = ValueAnimator.ofFloat(start, binding.aiCreation.y)
        interpolatorAnimatorC.addUpdateListener { valueAnimator ->
            binding.aiCreation.y = valueAnimator.animatedValue as Float
        }
        val interpolatorAnimatorD = ValueAnimator.ofFloat(
            start,
            binding.modelCreation.y
        )
        interpolatorAnimatorD.addUpdateListener { valueAnimator ->
            binding.modelCreation.y = valueAnimator.animatedValue as Float
        }
        // All four animators share 300 ms and start together, so the fade and the three slides
        // finish at the same moment.
        interpolatorAnimatorA.duration = 300
        interpolatorAnimatorB.duration = 300
        interpolatorAnimatorC.duration = 300
        interpolatorAnimatorD.duration = 300
        interpolatorAnimatorA.start()
        interpolatorAnimatorB.start()
        interpolatorAnimatorC.start()
        interpolatorAnimatorD.start()
    }

    /**
     * onPause
     */
    override fun onPause() {
        // Stops a pending navigation fade before the fragment pauses.
        navigationJob?.cancel()
        super.onPause()
    }

    /**
     * PLUS:PullToRefresh
     */
    private fun recyclerRefreshListener() {
        // The spinner is shown first and cleared on Main after refreshReviewDataHandle returns,
        // whether the data was null, empty or filled.
        binding.recyclerRefresh.setRefreshing(true)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            refreshReviewDataHandle(reviewCode)
            withContext(Dispatchers.Main) { binding.recyclerRefresh.setRefreshing(false) }
        }
    }

    /**
     * 后台栈改变时调用，即页面切换
     */
    override fun onBackStackChanged() {
        // Acts only when this fragment has become the top one: it closes an open creation overlay,
        // hides the keyboard and reloads with the current filter.
        if (!isBackStackTop()) return
        if (binding.add.isSelected) closeAddGridPage()
        KeyboardUtils.closeSoftKeyboard(requireActivity())
        refreshReviewData(reviewCode)
    }

    /**
     * 是否后台栈的顶端
     */
    private fun isBackStackTop(): Boolean {
        // Compares the fragment in MainActivity's showFragment container with this one; in any
        // other activity the answer is false, so refreshReviewData never loads there.
        val activity = requireActivity()
        return if (activity is MainActivity) {
            val containerViewId =
                (activity.uiBinding as ActivityMainBinding).showFragment.id
            val fragment = requireActivity().supportFragmentManager.findFragmentById(containerViewId)
            fragment == this
        } else {
            false
        }
    }

    /**
     * CLICK：自由创建格子
     */
    private fun freeCreateGridListener() {
        // A new GridAddFragment goes to fragmentManager.add on each tap; the overlay stays open
        // until onBackStackChanged closes it once this fragment is top again.
        fragmentManager.add(GridAddFragment(CreateGridVo(-1, "")))
    }

    /**
     * CLICK: AI创建格子
     */
    private fun aiCreateGridListener() {
        // AI creation only shows a "in development" toast and opens nothing.
        ToastUtils.showShortToast(MyApplication.mContext, "开发中，敬请等待")
    }

    /**
     * CLICK：模版创建格子
     */
    private fun modelCreateGridListener() {
        // Works like free creation but adds a GridModelFragment instead.
        fragmentManager.add(GridModelFragment(CreateGridVo(-1, "")))
    }
}
