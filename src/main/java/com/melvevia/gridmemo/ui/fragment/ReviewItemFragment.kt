/*
 * Shows one review group's grids as a list filtered by four tabs (all, already reviewed, due
 * today, overdue), and keeps the tab counts in step with every change. initReviewData loads the
 * full list into dataSource through the view model and filters it into reviewData by reviewCode.
 * It then hands reviewData to the adapter and refreshes the counts, the tab highlight and the
 * empty state. Popup actions on each grid write through the view model and then patch both lists
 * locally. One Mutex covers loading, tab switching, leaving review, the select action and the
 * tap-to-open animation. Each of these uses tryLock, so a request that overlaps another is
 * dropped, not queued.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.biz.EnumBiz
import com.melvevia.gridmemo.biz.GestureBiz
import com.melvevia.gridmemo.biz.PopWindowBiz
import com.melvevia.gridmemo.databinding.FragmentReviewItemBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.manager.AndroidManager
import com.melvevia.gridmemo.manager.FragmentManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.pojo.menum.PopSelect
import com.melvevia.gridmemo.pojo.menum.ReviewGridCode
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.MainActivity
import com.melvevia.gridmemo.ui.adapter.ReviewGridAdapter
import com.melvevia.gridmemo.ui.dialog.GridDeleteDialog
import com.melvevia.gridmemo.ui.dialog.GridShareDialog
import com.melvevia.gridmemo.ui.dialog.GroupingAddDialog
import com.melvevia.gridmemo.ui.view.review.ReviewGridModel
import com.melvevia.gridmemo.ui.view.review.ReviewGridView
import com.melvevia.gridmemo.ui.view.review.ReviewItemModel
import com.melvevia.gridmemo.ui.vm.ReviewItemViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils
import com.melvevia.gridmemo.utils.ConvertUtils
import com.melvevia.gridmemo.utils.ToastUtils
import com.melvevia.gridmemo.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * itemModel supplies the id of the group to load, and its name and counts fill the header until
 * the first load overwrites the counts.
 */
class ReviewItemFragment(
    private val  itemModel: ReviewItemModel,
) : BaseFragment<FragmentReviewItemBinding, ReviewItemViewModel>(FragmentReviewItemBinding::class.java, ReviewItemViewModel::class.java) {
    private val log: LogManager = ManagerRegedit.log
    private val androidManager: AndroidManager = ManagerRegedit.androidManager
    val fragmentManager: FragmentManager = ManagerRegedit.fragmentManager
    private val enumBiz: EnumBiz = BizRegedit.enumBiz
    private val popWindowBiz: PopWindowBiz = BizRegedit.popWindowBiz
    /**
     * Holds the tab currently shown; the swipe handlers read it to choose the next tab, and every
     * refresh re-filters with it.
     */
    var reviewCode = ReviewGridCode.ALL
    /**
     * The full, unfiltered grid list of the group; all four tab counts are computed from it, never
     * from reviewData.
     */
    val dataSource = ArrayList<ReviewGridModel>()
    /**
     * The filtered list for the current tab and the list given to the adapter, so its indexes
     * match adapter positions; it is replaced, not refilled, on each filter.
     */
    var reviewData = ArrayList<ReviewGridModel>()
    val reviewAdapter = ReviewGridAdapter()
    /**
     * Shared by main-thread handlers and IO coroutines; every user calls tryLock, so while one
     * holds it the others simply return.
     */
    var mutex = Mutex()

    /**
     * The listeners and the adapter are set up before the data load starts, so the asynchronous
     * result always finds the adapter attached.
     */
    override fun initFragment() {
        log.d(ReviewItemFragment::class.java.simpleName, "复习分组页面启动！")
        uiCustomDrawHandle()
        onClickListenerHandle()
        recyclerHandle()
        initReviewData()
    }

    private fun uiCustomDrawHandle() {
        //状态栏占位
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        //格子数量
        binding.numberCount.text = itemModel.itemCount.toString()
        //已复习格子
        binding.reviewNumber.text = itemModel.alreadyCount.toString()
        //标题
        binding.title.text = itemModel.name
    }

    private fun onClickListenerHandle() {
        binding.returnIcon.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.allReviewData.setOnClickListener {
            reviewTypeListener(ReviewGridCode.ALL)
        }
        binding.alreadyReviewData.setOnClickListener {
            reviewTypeListener(ReviewGridCode.ALREADY)
        }
        binding.todayReviewData.setOnClickListener {
            reviewTypeListener(ReviewGridCode.TODAY)
        }
        binding.overdueReviewData.setOnClickListener {
            reviewTypeListener(ReviewGridCode.OVERDUE)
        }
        // Both swipe sources are observed with the view's lifecycle owner, so their callbacks stop
        // when the view is destroyed.
        GestureBiz.left.observe(viewLifecycleOwner) {
            leftGestureListener(reviewCode)
        }
        GestureBiz.right.observe(viewLifecycleOwner) {
            rightGestureListener(reviewCode)
        }
        binding.reviewSelect.setOnClickListener {
            reviewSelectListener()
        }
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            scrollViewListener(scrollY)
        }
    }

    /**
     * A left swipe steps the tabs forward in a ring, ALL to ALREADY to TODAY to OVERDUE and back
     * to ALL; for example, on TODAY it shows OVERDUE.
     */
    private fun leftGestureListener(reviewCode: ReviewGridCode) {
        when (reviewCode) {
            ReviewGridCode.ALL -> reviewTypeListener(ReviewGridCode.ALREADY)
            ReviewGridCode.ALREADY -> reviewTypeListener(ReviewGridCode.TODAY)
            ReviewGridCode.TODAY -> reviewTypeListener(ReviewGridCode.OVERDUE)
            ReviewGridCode.OVERDUE -> reviewTypeListener(ReviewGridCode.ALL)
            else -> {}
        }
    }

    /**
     * A right swipe steps the same ring backwards; on ALL it wraps round to OVERDUE.
     */
    private fun rightGestureListener(reviewCode: ReviewGridCode) {
        when (reviewCode) {
            ReviewGridCode.ALL -> reviewTypeListener(ReviewGridCode.OVERDUE)
            ReviewGridCode.ALREADY -> reviewTypeListener(ReviewGridCode.ALL)
            ReviewGridCode.TODAY -> reviewTypeListener(ReviewGridCode.ALREADY)
            ReviewGridCode.OVERDUE -> reviewTypeListener(ReviewGridCode.TODAY)
            else -> {}
        }
    }

    private fun recyclerHandle() {
        reviewAdapter.setSearchListener { model, view ->
            reviewMorelListener(model, view)
        }
        reviewAdapter.setOnClickListener { model, view ->
            reviewGridViewListener(model, view)
        }
        binding.gridList.adapter = reviewAdapter
        binding.gridList.addItemDecoration(reviewAdapter.itemDecoration)
        binding.gridList.layoutManager = reviewAdapter.getLayoutManager(requireContext())
        // The list sits inside scrollView, which does the scrolling, so scrollViewListener sees a
        // single offset.
        binding.gridList.isNestedScrollingEnabled = false
    }

    private fun initReviewData() {
        // Runs in the view's lifecycle scope, so it is cancelled with the view. If a load, a tab
        // switch or the open animation holds the lock, this reload is skipped.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (!mutex.tryLock()) return@launch
            try {
                initReviewDataHandle()
            } finally {
                mutex.unlock()
            }
        }
    }

    private suspend fun initReviewDataHandle() {
        // Cleared before the request, so a null response leaves an empty list and every tab count
        // shows zero.
        dataSource.clear()
        val vo = viewModel.requestReviewData(itemModel.id)
        if (vo != null) dataSource.addAll(vo.reviewData)
        // The filter runs on the IO thread, but the new list reaches the adapter only on the main
        // thread.
        reviewData = viewModel.getReviewItemModel(dataSource, reviewCode)
        withContext(Dispatchers.Main) {
            reviewAdapter.submitList(reviewData)
            // Counts are refreshed first; the tab highlight and empty-state check come next and
            // read the new reviewData.
            changReviewDataHandle()
            changReviewDataHandle(reviewCode)
        }
    }

    private fun reviewMorelListener(
        model: ReviewGridModel,
        view: View,
    ) {
        val popupWindow = popWindowBiz.reviewMore(layoutInflater, model.isReview) { popSelect ->
            reviewMoreHandle(popSelect, model, view)
        }
        // The x offset lines up the popup's right edge with the anchor's right edge; a 300px popup
        // on a 60px anchor gives x = -240.
        popupWindow.showAsDropDown(view, -ViewUtils.getViewSize(popupWindow.contentView).width + view.width, 0)
    }

    private fun reviewMoreHandle(popSelect: PopSelect, model: ReviewGridModel, view: View) {
        when(popSelect) {
            PopSelect.SHARE -> shareListener(model)
            PopSelect.EDIT -> editListener(model)
            PopSelect.COLOR -> colorListener(model, view)
            PopSelect.GROUPING -> groupingListener(model, view)
            PopSelect.REVIEW -> reviewStateChangeListener(model)
            PopSelect.DELETE -> deleteListener(model)
            else -> {}
        }
    }

    /**
     * 分享
     */
    private fun shareListener(model: ReviewGridModel) {
        // If the conversion returns null, no dialog opens and the failure is only logged.
        val grid: GridVo? = viewModel.convert(model)
        if (grid == null) {
            log.e(ReviewItemFragment::class.java.simpleName, "分享失败，数据没有转换成功！")
            return
        }
        GridShareDialog(grid).show(childFragmentManager, GridShareDialog::class.java.simpleName)
    }

    /**
     * 编辑
     */
    private fun editListener(model: ReviewGridModel) {
        // The conversion and the grouping-name lookup run on IO; the edit page is added on the
        // main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val grid: GridVo? = viewModel.convert(model)
            if (grid == null) {
                log.e(CoroutineScope::class.java.simpleName, "编辑失败，数据没有转换成功！")
                return@launch
            }
            val name: String = viewModel.getGroupingName(grid.groupingId)
            withContext(Dispatchers.Main) {
                fragmentManager.add(GridEditFragment(grid, name))
            }
        }
    }

    /**
     * 颜色选择
     */
    private fun colorListener(model: ReviewGridModel, view: View) {
        // The popup is built on a background dispatcher and shown on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val color = enumBiz.getGridColor(model.color)
            val popWindow = popWindowBiz.selectColor(layoutInflater, color) { color ->
                colorSelectHandel(model, color)
            }
            // Like the share popup, it is right-aligned to the anchor, but shifted 12dp further
            // right; a 300px popup on a 60px anchor gives x = -(240 - 12dp in px).
            val x = -(ViewUtils.getViewSize(popWindow.contentView).width - view.width - 12f.toPixels())
            withContext(Dispatchers.Main) {
                popWindow.showAsDropDown(view, x, 0)
            }
        }
    }

    /**
     * 选择颜色界面回调
     */
    internal fun colorSelectHandel(model: ReviewGridModel, color: GridColor) {
        // The colour is written onto the shared model object before it is saved, and the row is
        // redrawn with the model as payload.
        model.color = color.color
        val index = reviewData.indexOf(model)
        if (index == -1) {
            log.e(ReviewItemFragment::class.java.simpleName, "格子修改出现索引异常！")
            return
        }
        reviewData[index] = model
        reviewAdapter.notifyItemChanged(index, model)
        // Saved after the UI changes; if the save fails, a full reload from the store replaces the
        // local change.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val complete = viewModel.updateGrid(model)
            if (complete) return@launch
            log.e(CoroutineScope::class.java.simpleName, "修改格子失败！")
            withContext(Dispatchers.Main) {
                initReviewData()
            }
        }
    }

    /**
     * 格子分类选择
     */
    private fun groupingListener(model: ReviewGridModel, view: View) {
        // Two callbacks are passed: one for an existing grouping chosen by id, and a trailing one
        // for creating a new grouping.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val pushWindow = popWindowBiz.selectGrouping(
                layoutInflater,
                model.groupingId,
                null,
                { id ->
                    selectGroupingCallback(model, id)
                }
            ) {
                addGroupingCallback(model)
            }
            var x = -ViewUtils.getViewSize(pushWindow.contentView).width + view.width
            withContext(Dispatchers.Main) {
                pushWindow.showAsDropDown(view, x, 0)
            }
        }
    }

    /**
     * 格子分类选择回调
     */
    internal fun selectGroupingCallback(model: ReviewGridModel, groupingId: Int) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The grouping is changed on the model first and restored if the save fails; the list
            // is not redrawn in either case.
            val oldGroupingId = model.groupingId
            model.groupingId = groupingId
            if (!viewModel.updateGrid(model)) {
                model.groupingId = oldGroupingId
                log.e(CoroutineScope::class.java.simpleName, "修改格子分类失败！")
                withContext(Dispatchers.Main) {
                    ToastUtils.showShortToast(MyApplication.mContext, message = "修改格子分类失败！")
                }
            }
        }
    }

    /**
     * 添加格子分类回调
     */
    internal fun addGroupingCallback(model: ReviewGridModel) {
        // The dialog reports null when creating the grouping fails; otherwise the new grouping's
        // id is applied through selectGroupingCallback.
        GroupingAddDialog { grouping ->
           if (grouping == null) {
               ToastUtils.showShortToast(MyApplication.mContext, message = "添加格子分类失败！")
               return@GroupingAddDialog
           }
            selectGroupingCallback(model, grouping.id)
        }.show(childFragmentManager, GroupingAddDialog::class.java.simpleName)
    }

    /**
     * Skipped when a load, a tab switch or the open animation holds the lock.
     */
    private fun reviewStateChangeListener(model: ReviewGridModel) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (!mutex.tryLock()) return@launch
            try {
                reviewStateChangeHandle(model)
            } finally {
                mutex.unlock()
            }
        }
    }

    /**
     * Looks up the row by id before the save, so a grid missing from the current tab is only
     * logged and nothing is saved.
     */
    private suspend fun reviewStateChangeHandle(model: ReviewGridModel) {
        val index = reviewData.indexOfFirst {
            it.id == model.id
        }
        if (index == -1) {
            log.e(ReviewItemFragment::class.java.simpleName, "退出复习格子的索引有问题！ $reviewData")
            return
        }
        // The model object is changed before the result is known, and a failed update restores
        // its previous isReview value.
        val oldReview = model.isReview
        // The model is changed before the outcome is known, and a failed save restores its
        // isReview value.
        model.isReview = false
        val state = viewModel.updateGrid(model)
        if (!state) {
            model.isReview = oldReview
            withContext(Dispatchers.Main) {
                ToastUtils.showShortToast(MyApplication.mContext, message = "退出复习失败！")
            }
            return
        }
        withContext(Dispatchers.Main) {
            // Removes the grid from both lists so the counts drop. On the ALL tab with 5 grids,
            // for example, the list and the ALL count both become 4.
            reviewData.removeAt(index)
            dataSource.removeAll { it.id == model.id }
            reviewAdapter.notifyItemRemoved(index)
            changReviewDataHandle()
            changReviewDataHandle(reviewCode)
        }
    }

    /**
     * Runs on the main thread; while a background load holds the lock, a tap on a tab or a swipe
     * does nothing.
     */
    private fun reviewTypeListener(reviewCode: ReviewGridCode) {
        if (!mutex.tryLock()) return
        try {
            this.reviewCode = reviewCode
            reviewData = viewModel.getReviewItemModel(dataSource, reviewCode)
            // The view model returns a new filtered list each time, and it becomes both reviewData
            // and the adapter's list.
            reviewAdapter.submitList(reviewData)
            changReviewDataHandle(reviewCode)
        } finally {
            mutex.unlock()
        }
    }

    private fun deleteListener(model: ReviewGridModel) {
        // The delete runs only from the dialog's confirm callback, on IO in the view's scope.
        GridDeleteDialog {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
               deleteReviewGridHandle(model)
            }
        }.show(childFragmentManager, GridDeleteDialog::class.java.simpleName)
    }

    internal suspend fun deleteReviewGridHandle(model: ReviewGridModel) {
        val index = reviewData.indexOfFirst {
            it.id == model.id
        }
        if (index == -1) {
            log.e(ReviewItemFragment::class.java.simpleName, "删除分组的索引有问题！ $reviewData")
            return
        }
        // The first lookup only stops the delete for grids missing from the current tab; the row
        // is found again after the delete.
        val bl = viewModel.gridDelete(model)
        if (!bl) {
            withContext(Dispatchers.Main) {
                ToastUtils.showShortToast(MyApplication.mContext, message = "删除格子失败！")
            }
            return
        }
        withContext(Dispatchers.Main) {
            // Searched again on the main thread because reviewData may have been replaced during
            // the delete, for example by a tab switch; the row is removed only if it is still
            // there.
            val current = reviewData.indexOfFirst { it.id == model.id }
            if (current != -1) {
                reviewData.removeAt(current)
                reviewAdapter.notifyItemRemoved(current)
            }
            dataSource.removeAll { it.id == model.id }
            changReviewDataHandle()
            changReviewDataHandle(reviewCode)
        }
    }

    /**
     * 修改复习数据
     */
    internal fun changReviewDataHandle() {
        // Runs four filter passes over the full dataSource and overwrites the header counts that
        // first came from itemModel.
        val countAll = viewModel.getReviewItemModel(dataSource, ReviewGridCode.ALL).size
        val countToday = viewModel.getReviewItemModel(dataSource, ReviewGridCode.TODAY).size
        val countAlready = viewModel.getReviewItemModel(dataSource, ReviewGridCode.ALREADY).size
        val countOverdue = viewModel.getReviewItemModel(dataSource, ReviewGridCode.OVERDUE).size

        binding.allReviewData.setNumber(countAll)
        binding.alreadyReviewData.setNumber(countAlready)
        binding.todayReviewData.setNumber(countToday)
        binding.overdueReviewData.setNumber(countOverdue)

        binding.numberCount.text = "$countAll"
        binding.reviewNumber.text = "$countAlready"
    }

    /**
     * 复习状态切换处理
     */
    internal fun changReviewDataHandle(reviewCode: ReviewGridCode) {
        // All four tabs are reset before one is highlighted, so exactly one tab stays selected for
        // the four known codes.
        binding.allReviewData.setTextColorSelect(false)
        binding.todayReviewData.setTextColorSelect(false)
        binding.alreadyReviewData.setTextColorSelect(false)
        binding.overdueReviewData.setTextColorSelect(false)
        when (reviewCode) {
            ReviewGridCode.ALL -> {
                binding.allReviewData.setTextColorSelect(true)
            }
            ReviewGridCode.ALREADY -> {
                binding.alreadyReviewData.setTextColorSelect(true)
            }
            ReviewGridCode.TODAY -> {
                binding.todayReviewData.setTextColorSelect(true)
            }
            ReviewGridCode.OVERDUE -> {
                binding.overdueReviewData.setTextColorSelect(true)
            }
            else -> {}
        }
        // The empty background follows the current tab's list; for ALL no message is set, so
        // bgText keeps whatever text it had.
        if (reviewData.isEmpty()) {
            when (reviewCode) {
                ReviewGridCode.ALREADY -> binding.bgText.text = "还没有已复习的格子，快去复习吧"
                ReviewGridCode.TODAY -> binding.bgText.text = "没有今日待复习的格子"
                ReviewGridCode.OVERDUE -> binding.bgText.text = "没有逾期待待复习的格子"
                else -> {}
            }
            binding.mBackground.visibility = View.VISIBLE
        } else {
            binding.mBackground.visibility = View.INVISIBLE
        }
    }

    /**
     * 格子点击
     */
    private fun reviewGridViewListener(model: ReviewGridModel, view: View) {
        // The lock is held for the whole open animation and released in
        // itemHeightAnimatorEndHandle or on an early return, so taps, tab switches and reloads are
        // ignored meanwhile.
        if (!mutex.tryLock()) return
        val index = reviewData.indexOfFirst {
            it.id == model.id
        }
        if (index == -1) {
            mutex.unlock()
            return
        }
        binding.controlLayout.visibility = View.INVISIBLE
        binding.navigationLayout.visibility = View.VISIBLE
        binding.gridNumber.visibility = View.INVISIBLE
        //滚动页面位置
        val startY = binding.scrollView.y
        val endY = binding.dataInfoLayout.y
        val scrollAnimator = AnimatorUtils.scrollY(binding.scrollView, 400, startY, endY) {
            scrollViewAnimatorEndHandle(model, view)
        }
        scrollAnimator.start()
        //顶部导航显示动画
        val topAlphaAnimator = AnimatorUtils.unAlpha(binding.navigationLayout, 400)
        topAlphaAnimator.start()
    }

    private fun scrollViewAnimatorEndHandle(model: ReviewGridModel, view: View) {
        itemYAnimatorStartHandle(view)
        // The target height is the distance from the top of scrollView to the navigation bar, plus
        // 12dp.
        val endSize: Float = binding.navigationLayout.y - binding.scrollView.y + 12f.toPixels()
        val heightAnimator = AnimatorUtils.height(view, 300, view.height, endSize.toInt()) {
            itemHeightAnimatorEndHandle(model)
        }
        heightAnimator.start()
        val endY = binding.scrollView.scrollY
        // The item moves to the scroll offset while its height grows, both over 300ms.
        val itemScrollyAnimator = AnimatorUtils.scrollY(view, 300, view.y, endY.toFloat())
        itemScrollyAnimator.start()
        val explainView = (view as ReviewGridView).explainView
        // The explanation area grows to 76dp over the same 300ms.
        val explainHeightAnimator = AnimatorUtils.height(explainView, 300, explainView.height, 76f.toPixels())
        explainHeightAnimator.start()
    }

    private fun itemHeightAnimatorEndHandle(model: ReviewGridModel) {
        val index = reviewData.indexOfFirst {
            it.id == model.id
        }
        if (index == -1) {
            mutex.unlock()
            return
        }
        // This local list hides the field of the same name. It rotates reviewData so the tapped
        // grid comes first: with 5 grids and index 2 the order is 2, 3, 4, 0, 1. Grids that fail
        // to convert are skipped.
        val dataSource = ArrayList<GridVo>()
        for (i in index until reviewData.size) {
            val vo: GridVo? = ConvertUtils.convert(reviewData[i], GridVo::class.java)
            if (vo == null) continue
            dataSource.add(vo)
        }
        for (i in 0 until index) {
            val vo: GridVo? = ConvertUtils.convert(reviewData[i], GridVo::class.java)
            if (vo == null) continue
            dataSource.add(vo)
        }
        val fragment = ReviewEditFragment(dataSource)
        // The lock is released only after the review page is opened, which ends the tap sequence.
        fragmentManager.open(fragment)
        mutex.unlock()
    }

    private fun itemYAnimatorStartHandle(view: View) {
        if (view !is ReviewGridView) return
        view.setNullContent()
    }

    /**
     * 页面滑动
     */
    private fun scrollViewListener(scrollY: Int) {
        // The count label appears only once the page is scrolled, and it counts the current tab's
        // grids, not the whole group.
        if (scrollY > 0) {
            binding.gridNumber.visibility = View.VISIBLE
            binding.gridNumber.text = "-  共 ${reviewAdapter.itemCount} 个格子  -"
        } else {
            binding.gridNumber.visibility = View.GONE
        }
    }

    /**
     * Converts the full dataSource, across all tabs, not just the tab shown; it is skipped while
     * the lock is held.
     */
    private fun reviewSelectListener() {
        val list = ArrayList<GridVo>()
        if (!mutex.tryLock()) return
        try {
            dataSource.forEach {
                val vo = viewModel.convert(it)
                if (vo == null) return@forEach
                list.add(vo)
            }
        } finally {
            mutex.unlock()
        }
        // The review page opens only if at least one grid converted.
        if (list.isNotEmpty()) {
           fragmentManager.add(ReviewEditFragment(list))
        }
    }

    /**
     * Reloads when this fragment is back on top of the back stack, so changes made on pages opened
     * from here show up.
     */
    override fun onBackStackChanged() {
        val fragment = isBackStackTop()
        if (!fragment) return
        initReviewData()
    }

    /**
     * True only when this fragment is the one in MainActivity's showFragment container; in any
     * other activity it returns false.
     */
    private fun isBackStackTop(): Boolean {
        val activity = requireActivity()
        if (activity is MainActivity) {
            val id = activity.uiBinding.showFragment.id
            return requireActivity().supportFragmentManager.findFragmentById(id) == this
        }
        return false
    }

}
