/*
 * Shows one GridVo from a shared list at a time as a grid of cell models, so the user can review
 * it in one of three ReviewType modes and page to neighbouring grids. editData holds the current
 * grid's cells and feeds both adapters: gridItemAdapter is the visible page that takes taps, and
 * gridItemAdapter2 draws the incoming page during a slide animation. Taps on cells, the mode menu,
 * the control button and paging all go through handleMutex.tryLock, so a second action started
 * while one is running is dropped rather than queued. The "more" menu writes changes straight into
 * the shared GridVo before persisting them through the view model, and deleting removes the grid
 * from gridVos and moves to a neighbour.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment2
import com.melvevia.gridmemo.databinding.FragmentGridPreviewBinding
import com.melvevia.gridmemo.databinding.PopMoveGridCorrectBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.helper.NoAlphaItemAnimator
import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.pojo.menum.PopSelect
import com.melvevia.gridmemo.pojo.menum.ReviewType
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.ui.adapter.GridItemAdapter
import com.melvevia.gridmemo.ui.adapter.ReviewEditAdapter
import com.melvevia.gridmemo.ui.dialog.GridShareDialog
import com.melvevia.gridmemo.ui.dialog.GroupingAddDialog
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.ui.view.grid.GridItem2View
import com.melvevia.gridmemo.ui.view.grid.GridItem2View.GridItemStatus
import com.melvevia.gridmemo.ui.vm.GridPreviewViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import com.melvevia.gridmemo.utils.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

/** 以接收者的类名作为日志标签 */
private inline fun <reified T : Any> T.currentLogTag(): String =
    if (!T::class.java.isAnonymousClass) T::class.java.simpleName else T::class.java.name

/**
 * gridVos is used as a live, mutable list: deleteAnimatorHandle removes from it, and getGridVo
 * indexes it directly, so initIndex must be a valid position in it.
 */
class GridPreviewFragment(
    private val gridVos: ArrayList<GridVo>,
    private val initIndex: Int = 0,
) : BaseFragment2<FragmentGridPreviewBinding, GridPreviewViewModel>(
    FragmentGridPreviewBinding::class.java,
    GridPreviewViewModel::class.java
) {

    // 全局依赖
    private val enumBiz = BizRegedit.getEnumBiz() // 枚举业务
    internal val appFragmentManager = ManagerRegedit.getFragmentManager() // 页面管理
    /**
     * Position of the grid being shown in gridVos; up and next paging keep it within 0 until
     * gridVos.size.
     */
    private var index = 0

    // popup依赖
    private val popWindowBiz = BizRegedit.getPopWindowBiz() // popup的业务类
    /**
     * Chooses which tap handler and which control-button action run; only titleSelectHandle
     * changes it.
     */
    internal var reviewType = ReviewType.LOOK

    // 列表数据
    private var editData: ArrayList<GridItem2Model> = ArrayList()
    private val gridItemAdapter = GridItemAdapter() // 单页面的适配器
    private val gridItemAdapter2 = ReviewEditAdapter() // 翻页面的适配器

    /**
     * Used only through the non-suspending tryLock, so a busy lock makes the new action return at
     * once; paging keeps it locked until its animation ends.
     */
    private val handleMutex = kotlinx.coroutines.sync.Mutex() // 格子列表的点击锁

    /**
     * Order matters: index is set, then uiCustomDrawHandle fills editData through initDataSource,
     * and only then does recyclerHandle hand editData to the adapters.
     */
    override fun initFragment() {
        log.d(currentLogTag(), "格子预览页面！")
        index = initIndex
        uiCustomDrawHandle()
        onClickListenerHandle()
        recyclerHandle()
        taskHandle()
    }

    private fun taskHandle() {
        // The introduction overlay for the preview is added on top only when the view model's flag
        // asks for it.
        if (viewModel.isShowPreviewAnimation) {
            appFragmentManager.add(AnimationPreviewGridFragment())
        }
    }

    /**
     * Draws both pages from the current GridVo and picks the arrow drawables; for example, with
     * one grid at index 0 both up_icon2 and next_icon3 are used, because index is both the first
     * and the last.
     */
    private fun uiCustomDrawHandle() {
        // 设置状态栏高度
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)

        // 格子的数据
        val gridVo: GridVo = getGridVo()
        binding.sudokuBackground.background = viewModel.getBackground(gridVo.color.toInt()) // 渐变背景色
        binding.sudokuBackground2.background = viewModel.getBackground(gridVo.color.toInt()) // 渐变背景色
        binding.gridTitle.text = gridVo.gridName // 格子名称
        binding.gridTitle2.text = gridVo.gridName // 格子名称
        binding.explain.text = gridVo.gridContent // 简介
        binding.explain2.text = gridVo.gridContent // 简介
        // Fills editData for this grid before recyclerHandle submits it, so the lists start with
        // the right cells.
        viewModel.initDataSource(editData, gridVo) // 格子列表

        setGroupingName(gridVo)
        index = initIndex
        if (index == 0) {
            binding.up.setImageResource(R.drawable.up_icon2) //上一页图标
        } else {
            binding.up.setImageResource(R.drawable.up_icon)
        }
        if (index == gridVos.size - 1) {
            binding.next.setImageResource(R.drawable.next_icon3) //下一页图标
        } else {
            binding.next.setImageResource(R.drawable.next_icon2)
        }
    }

    private fun onClickListenerHandle() {
        binding.explain.setOnClickListener { explainListener() }
        binding.selectGrouping.setOnClickListener { selectGroupingListener(it) }
        binding.titleSelect.setOnClickListener { titleSelectListener(reviewType) }
        binding.returnIcon.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.reviewControl.setOnClickListener { reviewControlListener(reviewType) }
        binding.up.setOnClickListener { upGridPreviewHandle() }
        binding.next.setOnClickListener { nextGridPreviewHandle() }
        binding.explainIn.setOnClickListener { explainInListener() }
        binding.gridControl.setOnClickListener { moreListener() }
    }

    /**
     * Only the first list gets a click listener; the second list mirrors the same editData and is
     * only seen while a page slides in.
     */
    private fun recyclerHandle() {
        gridItemAdapter.submitList(editData)
        gridItemAdapter.setOnClickListener { gridItem, _ ->
            gridItemListener(gridItem)
        }
        binding.gridItemList.adapter = gridItemAdapter
        binding.gridItemList.addItemDecoration(gridItemAdapter.getItemDecoration(4f.toPixels()))
        binding.gridItemList.layoutManager = gridItemAdapter.getLayoutManager(requireContext())
        binding.gridItemList.itemAnimator = NoAlphaItemAnimator()
        binding.gridItemList.isNestedScrollingEnabled = false

        gridItemAdapter2.submitList(editData)
        binding.gridItemList2.adapter = gridItemAdapter2
        binding.gridItemList2.addItemDecoration(gridItemAdapter2.getItemDecoration(4f.toPixels()))
        binding.gridItemList2.layoutManager = gridItemAdapter2.getLayoutManager(requireContext())
        binding.gridItemList2.itemAnimator = NoAlphaItemAnimator()
        binding.gridItemList2.isNestedScrollingEnabled = false

        // 延迟刷新列表
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(300)
            withContext(Dispatchers.Main) {
                gridItemAdapter.notifyItemRangeChanged(0, 9)
            }
        }
    }

    /**
     * Expands the explanation only when its text is cut off; explainInListener sets it back to two
     * lines.
     */
    private fun explainListener() {
        if (!ViewUtils.isOverFlowed(binding.explain)) return
        binding.explain.maxLines = Int.MAX_VALUE
        binding.explainIn.visibility = View.VISIBLE
    }

    /**
     * A groupingId of -1 means no grouping, which shows the placeholder label; any other id is
     * resolved to a name off the main thread and then written to the label on Main.
     */
    internal fun setGroupingName(gridVo: GridVo) {
        if (gridVo.groupingId == -1) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.selectGroupingText.text = "选择分类"
            }
            return
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val groupingName: String = viewModel.getGroupingName(gridVo.groupingId)
            withContext(Dispatchers.Main) {
                binding.selectGroupingText.text = groupingName
            }
        }
    }

    /**
     * Dims the title and shows the overlay while the mode popup is open; the popup's first
     * callback undoes that, and the second passes the chosen mode to titleSelectHandle.
     */
    private fun titleSelectListener(reviewType: ReviewType) {
        binding.titleIcon.setImageResource(R.drawable.select_review_icon)
        binding.reviewControl.setTextColor(0x4D333333)
        binding.overlay.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val reviewSelect: PopupWindow = popWindowBiz.reviewSelect(
                layoutInflater,
                reviewType,
                {
                    binding.titleIcon.setImageResource(R.drawable.select_review_icon2)
                    binding.reviewControl.setTextColor(0xFF333333.toInt())
                    binding.overlay.visibility = View.INVISIBLE
                },
                { titleSelectHandle(it) },
            )
            val size = ViewUtils.getViewSize(reviewSelect.contentView)
            // Centres the popup under the title: a 300 px wide popup gets an x offset of -150.
            val moveX = -(size.width / 2)
            withContext(Dispatchers.Main) {
                reviewSelect.showAsDropDown(binding.titleSelect, moveX, 0)
            }
        }
    }

    /**
     * Called from the popup callback, so it locks with tryLock and releases in finally, even on
     * the early return below.
     */
    fun titleSelectHandle(reviewType: ReviewType) {
        if (!handleMutex.tryLock()) return // 防止重复点击
        try {
            // 模式引导动画
            if (reviewType == ReviewType.MOVE && viewModel.isShowMoveAnimation) {
                appFragmentManager.add(AnimationMoveGridFragment())
            }
            if (reviewType == ReviewType.OVERTURN && viewModel.isShowOverAnimation) {
                appFragmentManager.add(AnimationOverGridFragment())
            }

            // Placed after the guide animations, so picking the current mode again still shows its
            // guide but changes nothing else.
            if (reviewType == this.reviewType) return
            this.reviewType = reviewType
            binding.titleName.text = viewModel.getTitleName(reviewType)
            binding.reviewControl.text = viewModel.getControlTip(reviewType)
            // In MOVE mode the view model fills a copy, which then becomes editData, and the
            // adapters receive that new instance; the range redraw waits for the list commit
            // callback.
            if (reviewType == ReviewType.MOVE) {
                val list = ArrayList(editData)
                viewModel.setDataSource(getGridVo(), reviewType, list)
                editData = list
                gridItemAdapter2.submitList(editData)
                gridItemAdapter.submitList(editData) {
                    gridItemAdapter.notifyItemRangeChanged(0, 9)
                }
            } else {
                // In the other modes the view model rewrites editData in place, so a redraw of the
                // nine positions is enough.
                viewModel.setDataSource(getGridVo(), reviewType, editData)
                gridItemAdapter.notifyItemRangeChanged(0, 9)
            }
        } finally {
            handleMutex.unlock() // 释放锁
        }
    }

    /**
     * The lock is held for 300 ms after the handler returns, so further taps in that window are
     * dropped.
     */
    private fun gridItemListener(gridItem: GridItem2Model) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (!handleMutex.tryLock()) return@launch // 防止重复点击
            try {
                // The handlers change cell views and adapter state, so they run on Main.
                withContext(Dispatchers.Main) {
                    when (reviewType) {
                        ReviewType.LOOK -> lookGridListener(gridItem)
                        ReviewType.MOVE -> moveGridListener(gridItem)
                        ReviewType.OVERTURN -> overturnGridListener(gridItem)
                        else -> {}
                    }
                }
                // 延迟解锁
                delay(300) // 延迟时间
            } finally {
                handleMutex.unlock() // 锁会在协程结束时释放
            }
        }
    }

    fun lookGridListener(gridItem: GridItem2Model) {
        log.d(currentLogTag(), "观看模式的点击响应！")
        // Empty cells cannot be toggled in LOOK mode and show a toast instead.
        if (gridItem.content.isEmpty()) {
            ToastUtils.showLongToast(MyApplication.mContext, "这个格子没有内容哦")
            return
        }
        val itemModel = editData.find { it.id == gridItem.id }
        if (itemModel == null) {
            log.e(currentLogTag(), "观看模式的点击异常！异常ID=${gridItem.id}")
            return
        }
        // The view model gives the next status for this mode; the adapter is notified with the
        // model as payload at its list position.
        itemModel.status = viewModel.changeStatus(reviewType, itemModel.status)
        val index = editData.indexOf(itemModel)
        gridItemAdapter.notifyItemChanged(index, itemModel)

        val allShow = viewModel.isAllShow(editData)
        // The button label offers the opposite of the current state: when every cell is shown, it
        // offers to hide them all.
        binding.reviewControl.text = if (allShow) "全隐藏" else "全显示"
    }

    /**
     * A swap takes two taps: the first marks a cell as waiting, and the second swaps the tapped
     * cell with the waiting one and resets every other cell to NORMAL.
     */
    fun moveGridListener(gridItem: GridItem2Model) {
        log.d(currentLogTag(), "移动模式的点击响应!")
        // With no cell waiting yet, this tap only marks the tapped cell as waiting.
        if (!viewModel.isMoveStatus(editData)) return moveAwaitHandle(gridItem)
        val itemModel = editData.find { it.id == gridItem.id }
        if (itemModel == null) {
            log.e(currentLogTag(), "移动模式的点击异常！异常ID=${gridItem.id}")
            return
        }
        // Tapping the waiting cell a second time does nothing.
        if (itemModel.status == GridItemStatus.REVIEW_MOVE_AWAIT) return
        for (i in editData.indices) {
            val item = editData[i]
            if (item.status != GridItemStatus.REVIEW_MOVE_AWAIT && item != itemModel) {
                item.status = GridItemStatus.NORMAL
                gridItemAdapter.notifyItemChanged(i, item)
            } else if (item != itemModel) {
                // The tapped cell's list position comes from its id as id - 1. For example, with
                // the tapped cell id 7 and the waiting cell at i = 2: min = 2 and max = 6, the
                // adapter is told of moves 2→6 and 5→2, the ids are swapped (tapped becomes 3,
                // waiting becomes 7), and editData[2] and editData[6] are exchanged.
                val preIdx = itemModel.id - 1
                val max = max(i, preIdx)
                val min = min(i, preIdx)
                gridItemAdapter.notifyItemMoved(min, max)
                gridItemAdapter.notifyItemMoved(max - 1, min)
                val fromId = itemModel.id
                val toId = item.id
                itemModel.id = toId
                itemModel.status = GridItemStatus.NORMAL
                item.id = fromId
                item.status = GridItemStatus.NORMAL
                editData[i] = itemModel
                editData[preIdx] = item
                gridItemAdapter.notifyItemChanged(i, itemModel)
                gridItemAdapter.notifyItemChanged(preIdx, item)
                // Passes the formerly waiting cell, which now sits at the tapped cell's old
                // position, so the check runs on the cell that just moved.
                moveEndHandle(item)
            }
        }
    }

    /**
     * The view model updates editData for waiting first; the tapped cell is then marked as waiting
     * and all nine positions are redrawn.
     */
    private fun moveAwaitHandle(gridItem: GridItem2Model) {
        val itemModel = editData.find { it.id == gridItem.id }
        if (itemModel == null) {
            log.e(currentLogTag(), "移动模式的点击异常！异常ID=${gridItem.id}")
            return
        }
        viewModel.reviewMoveAwait(editData, getGridVo())
        itemModel.status = GridItemStatus.REVIEW_MOVE_AWAIT
        gridItemAdapter.notifyItemRangeChanged(0, 9)
    }

    /**
     * When every cell is back in place, a short popup appears and the button offers to shuffle
     * again; otherwise the moved cell's content is compared with the content expected at its
     * position.
     */
    private fun moveEndHandle(itemModel: GridItem2Model) {
        if (viewModel.isAllCorrect(editData, getGridVo())) {
            correctDialog()
            binding.reviewControl.text = "打乱"
            return
        }

        // 移动结果动画
        val index: Int = itemModel.id - 1
        // The feedback animation plays only if that position's view holder exists and is a
        // GridItem2View; otherwise nothing is shown.
        if (viewModel.getContent(index, getGridVo()) == itemModel.content) {
            (getGridItemViewHolder(index)?.itemView as? GridItem2View)?.yesToastShow()
        } else {
            (getGridItemViewHolder(index)?.itemView as? GridItem2View)?.errorToastShow()
        }
        binding.reviewControl.text = "复原"
    }

    /**
     * Unlike LOOK mode, empty cells are ignored here without a toast.
     */
    fun overturnGridListener(gridItem: GridItem2Model) {
        log.d(currentLogTag(), "翻转模式的点击响应!")
        if (gridItem.content.isEmpty()) return
        val itemModel = editData.find { it.id == gridItem.id }
        if (itemModel == null) {
            log.e(currentLogTag(), "翻转模式的点击异常！异常ID=${gridItem.id}")
            return
        }
        itemModel.status = viewModel.changeStatus(reviewType, itemModel.status)
        val index = editData.indexOf(itemModel)
        gridItemAdapter.notifyItemChanged(index, itemModel)
    }

    /**
     * The mode is read when the button is clicked; the lock is shared with cell taps, so the
     * control and the taps never run together.
     */
    private fun reviewControlListener(reviewType: ReviewType) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (!handleMutex.tryLock()) return@launch // 共用handleMutex
            try {
                log.d(currentLogTag(), "复习类型=${reviewType}")
                when (reviewType) {
                    ReviewType.LOOK -> lookControlHandle()
                    ReviewType.MOVE -> moveControlHandle()
                    ReviewType.OVERTURN -> overturnControlHandle()
                    else -> {}
                }
            } finally {
                handleMutex.unlock() // 释放锁
            }
        }
    }

    /**
     * Only this control action keeps the lock for 300 ms after it finishes; the move and overturn
     * actions release it as soon as they are done.
     */
    private suspend fun lookControlHandle() {
        val allShow = viewModel.isAllShow(editData)
        log.d(currentLogTag(), "看格子状态=$allShow")
        withContext(Dispatchers.Main) {
            if (allShow) {
                allLookHideHandle()
            } else {
                allLookShowHandle()
            }
        }
        // 延迟解锁
        delay(300) // 延迟时间
    }

    /**
     * Only cells in REVIEW_LOOK_HIDE_ANIMATOR are passed through changeLookStatusHandle; empty
     * cells are skipped.
     */
    internal fun allLookShowHandle() {
        for (i in editData.indices) {
            val item = editData[i]
            if (item.content.isEmpty()) continue
            // Only hidden cells change; a showing cell (NORMAL or shown again) stays as it is.
            if (item.status != GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR) continue
            item.status = viewModel.changeLookStatusHandle(item.status)
            gridItemAdapter.notifyItemChanged(i, item)
        }
        binding.reviewControl.text = "全隐藏"
    }

    /**
     * Every non-empty cell that is not already hidden is passed through changeLookStatusHandle.
     */
    internal fun allLookHideHandle() {
        for (i in editData.indices) {
            val item = editData[i]
            if (item.content.isEmpty()) continue
            if (item.status == GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR) continue
            item.status = viewModel.changeLookStatusHandle(item.status)
            gridItemAdapter.notifyItemChanged(i, item)
        }
        binding.reviewControl.text = "全显示"
    }

    /**
     * The current button label selects the action: 复原 puts the cells back into their correct
     * order, and any other label shuffles them. Both work on a copy and swap it in on Main.
     */
    private suspend fun moveControlHandle() {
        val list = ArrayList(editData)
        if (binding.reviewControl.text == "复原") {
            viewModel.recoverDataSource(list, getGridVo())
            withContext(Dispatchers.Main) {
                editData = list
                gridItemAdapter2.submitList(editData)
                gridItemAdapter.submitList(editData) {
                    gridItemAdapter.notifyItemRangeChanged(0, 9)
                }
                binding.reviewControl.text = "打乱"
            }
        } else {
            viewModel.setDataSource(getGridVo(), reviewType, list)
            withContext(Dispatchers.Main) {
                editData = list
                gridItemAdapter2.submitList(editData)
                gridItemAdapter.submitList(editData) {
                    gridItemAdapter.notifyItemRangeChanged(0, 9)
                }
                binding.reviewControl.text = "复原"
            }
        }
    }

    /**
     * When every cell is turned over, the reverse pass runs; otherwise the front pass runs. The
     * label then offers the opposite action.
     */
    private suspend fun overturnControlHandle() {
        val allOverturn = viewModel.isAllOverturn(editData)
        log.d(currentLogTag(), "翻格子状态=$allOverturn")
        withContext(Dispatchers.Main) {
            if (allOverturn) {
                overturnReverseHandle()
                binding.reviewControl.text = "全正面"
            } else {
                overturnFrontHandle()
                binding.reviewControl.text = "全翻转"
            }
        }
    }

    /**
     * Changes every non-empty cell that is not already in REVIEW_OVERTURN_FRONT_ANIMATOR.
     */
    internal fun overturnFrontHandle() {
        for (i in editData.indices) {
            val item = editData[i]
            if (item.content.isEmpty()) continue
            if (item.status == GridItemStatus.REVIEW_OVERTURN_FRONT_ANIMATOR) continue
            item.status = viewModel.changeOverturnStatusHandle(item.status)
            gridItemAdapter.notifyItemChanged(i, item)
        }
    }

    /**
     * Changes only the non-empty cells that are in REVIEW_OVERTURN_FRONT_ANIMATOR, the opposite
     * set to overturnFrontHandle.
     */
    internal fun overturnReverseHandle() {
        for (i in editData.indices) {
            val item = editData[i]
            if (item.content.isEmpty()) continue
            if (item.status != GridItemStatus.REVIEW_OVERTURN_FRONT_ANIMATOR) continue
            item.status = viewModel.changeOverturnStatusHandle(item.status)
            gridItemAdapter.notifyItemChanged(i, item)
        }
    }

    /**
     * The lock is taken here and released only in the animation end callback, or at once if there
     * is no next grid.
     */
    private fun nextGridPreviewHandle() {
        if (!handleMutex.tryLock()) return
        if (index >= gridVos.size - 1) {
            handleMutex.unlock()
            return
        }
        index++
        if (index >= gridVos.size - 1) binding.next.setImageResource(R.drawable.next_icon3)
        binding.up.setImageResource(R.drawable.up_icon)
        val gridVo: GridVo = getGridVo()
        // Refills editData for the new grid in the current review mode, so the mode carries over
        // when paging.
        viewModel.setDataSource(gridVo, reviewType, editData)
        refreshSecondPage(gridVo)
        binding.scrollView2.visibility = View.VISIBLE
        // The second page slides from one width to the right into place while the first page gets
        // AnimatorUtils.alpha.
        AnimatorUtils.scrollX(
            binding.scrollView2, 300L, binding.scrollView2.width.toFloat(), 0f
        ).start()
        AnimatorUtils.alpha(binding.scrollView, 300L).start()
        // When the second page's animation ends, the first page is redrawn with the new grid, made
        // opaque again and shown in place of the second, and then the lock is freed.
        AnimatorUtils.unAlpha(binding.scrollView2, 300L) {
            refreshFirstPage(gridVo)
            binding.scrollView.alpha = 1f
            binding.scrollView2.visibility = View.INVISIBLE
            handleMutex.unlock()
        }.start()
    }

    private fun refreshSecondPage(gridVo: GridVo) {
        binding.gridTitle2.text = gridVo.gridName // 格子名
        binding.explain2.text = gridVo.gridContent // 简介
        // Resetting to two lines collapses any explanation that was expanded.
        binding.explain2.maxLines = 2 // 简介
        binding.sudokuBackground2.background = viewModel.getBackground(gridVo.color.toInt()) // 渐变背景色
        editData.forEachIndexed { index, itemModel ->
            gridItemAdapter2.notifyItemChanged(index, itemModel)
        }
    }

    /**
     * Same as refreshSecondPage for the visible page, and it also reloads the grouping label.
     */
    private fun refreshFirstPage(gridVo: GridVo) {
        binding.gridTitle.text = gridVo.gridName // 格子名
        binding.explain.text = gridVo.gridContent // 简介
        binding.explain.maxLines = 2 // 简介
        binding.sudokuBackground.background = viewModel.getBackground(gridVo.color.toInt()) // 渐变背景色
        editData.forEachIndexed { index, itemModel ->
            gridItemAdapter.notifyItemChanged(index, itemModel)
        }
        setGroupingName(gridVo)
    }

    /**
     * Mirror of nextGridPreviewHandle: it slides in from the left, using a negative width as the
     * start.
     */
    private fun upGridPreviewHandle() {
        if (!handleMutex.tryLock()) return
        if (index <= 0) {
            handleMutex.unlock()
            return
        }
        index--
        if (index <= 0) binding.up.setImageResource(R.drawable.up_icon2)
        binding.next.setImageResource(R.drawable.next_icon2)
        val gridVo: GridVo = getGridVo()
        viewModel.setDataSource(gridVo, reviewType, editData)
        refreshSecondPage(gridVo)
        binding.scrollView2.visibility = View.VISIBLE
        AnimatorUtils.scrollX(
            binding.scrollView2, 300L, -binding.scrollView2.width.toFloat(), 0f
        ).start()
        AnimatorUtils.alpha(binding.scrollView, 300L).start()
        AnimatorUtils.unAlpha(binding.scrollView2, 300L) {
            refreshFirstPage(gridVo)
            binding.scrollView.alpha = 1f
            binding.scrollView2.visibility = View.INVISIBLE
            handleMutex.unlock()
        }.start()
    }


    private fun explainInListener() {
        binding.explain.maxLines = 2
        binding.explainIn.visibility = View.INVISIBLE
    }

    /**
     * The negative half-size offsets centre the popup on binding.center; for example, a 300×200
     * popup gets offsets of -150 and -100. It closes by itself after 1000 ms.
     */
    private fun correctDialog() {
        val popBinding = PopMoveGridCorrectBinding.inflate(layoutInflater)
        val popupWindow = ViewUtils.getPopupWindow(popBinding)
        popupWindow.elevation = 10f.toPixels().toFloat()
        val bindingSize = ViewUtils.getViewSize(popBinding.root)
        popupWindow.showAsDropDown(
            binding.center,
            -bindingSize.width / 2,
            -bindingSize.height / 2
        )
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                popupWindow.dismiss()
            }
        }
    }

    private fun selectGroupingListener(view: View) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val grouingId = getGridVo().groupingId
            val selectGrouping = popWindowBiz.selectGrouping(
                layoutInflater,
                grouingId,
                selectCallback = { selectGroupingCallback(it) },
            ) { addGroupingCallback() }
            val size = ViewUtils.getViewSize(selectGrouping.contentView)
            // Places the popup above the anchor: for a view 40 px high and a popup 200 px high,
            // the y offset is -(240 + 8f.toPixels()).
            val moveY = view.height + size.height + 8f.toPixels()
            withContext(Dispatchers.Main) {
                selectGrouping.showAsDropDown(view, 0, -moveY)
            }
        }
    }

    /**
     * The label is refreshed whether or not the update succeeds, so after a failure it shows the
     * restored grouping.
     */
    fun selectGroupingCallback(groupingId: Int) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val gridVo: GridVo = getGridVo()
            // The grouping is written into the shared GridVo before the update and is reverted if
            // the update fails.
            val oldGroupingId = gridVo.groupingId
            gridVo.groupingId = groupingId
            if (!viewModel.updateGrid(gridVo)) {
                gridVo.groupingId = oldGroupingId
                withContext(Dispatchers.Main) { ToastUtils.showShortToast(MyApplication.mContext, "修改格子分类失败！") }
            }
            setGroupingName(gridVo)
        }
    }

    fun addGroupingCallback() {
        // A null result means the new grouping was not created; otherwise the current grid is
        // assigned to it through selectGroupingCallback.
        GroupingAddDialog { vo: GroupingVo? ->
            if (vo == null) {
                ToastUtils.showShortToast(MyApplication.mContext, "添加格子分类失败！")
                return@GroupingAddDialog
            }
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                selectGroupingCallback(vo.id)
            }
        }.show(childFragmentManager, "GroupingAddDialog")
    }

    private fun moreListener() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val review = getGridVo().isReview
            val popupWindow = popWindowBiz.more(
                layoutInflater,
                review,
            ) { moreListenerHandel(it) }
            popupWindow.elevation = 5f.toPixels().toFloat()
            val viewSize = ViewUtils.getViewSize(popupWindow.contentView)
            // Lines up the right edges of the popup and the anchor: a 300 px popup over a 48 px
            // anchor gets an x offset of -252.
            val offsetX: Int = -viewSize.width + binding.gridControl.width
            withContext(Dispatchers.Main) {
                popupWindow.showAsDropDown(binding.gridControl, offsetX, 0)
            }
        }
    }

    fun moreListenerHandel(popSelect: PopSelect) {
        when(popSelect) {
            PopSelect.SHARE -> shareListener()
            PopSelect.EDIT -> editListener()
            PopSelect.COLOR -> colorListener()
            PopSelect.REVIEW -> reviewListener()
            PopSelect.DELETE -> deleteListener()
            else -> { }
        }
    }

    /**
     * The same GridVo object goes to the edit screen; onBackStackChanged redraws from it when this
     * fragment is back on top.
     */
    private fun editListener() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val gridVo = getGridVo()
            val groupingId = gridVo.groupingId
            val groupingName: String = viewModel.getGroupingName(groupingId)
            withContext(Dispatchers.Main) {
                appFragmentManager.add(GridEditFragment(gridVo, groupingName))
            }
        }
    }

    /**
     * The animation runs only after the view model reports a successful delete.
     */
    private fun deleteListener() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (!viewModel.deleteGrid(getGridVo())) return@launch
            withContext(Dispatchers.Main) {
                deleteAnimatorHandle()
            }
        }
    }

    /**
     * Removes the current grid and pages to a neighbour. With 5 grids, deleting index 2 sets index
     * to 1, and next paging brings it back to 2, which now holds the old fourth grid. Deleting
     * index 4 leaves index equal to the new size of 4, so up paging moves to 3.
     */
    fun deleteAnimatorHandle() {
        gridVos.removeAt(index)
        if (gridVos.isEmpty()) {
            parentFragmentManager.popBackStack()
            return
        }
        if(index == gridVos.size) {
            upGridPreviewHandle()
            binding.next.setImageResource(R.drawable.next_icon3)
        } else {
            index--
            nextGridPreviewHandle()
            // Next paging always sets the plain up icon, so when index 0 is reached the edge icon
            // is set again here.
            if (index == 0) binding.up.setImageResource(R.drawable.up_icon2)
        }
    }

    private fun shareListener() {
        GridShareDialog(getGridVo()).show(childFragmentManager, "GridShareDialog")
    }

    private fun colorListener() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val gridColor = getGridVo().color
            log.d(currentLogTag(), "调用选择颜色的弹窗！ 当前颜色:$gridColor")
            val selectColor = popWindowBiz.selectColor(
                layoutInflater,
                enumBiz.getGridColor(gridColor),
            ) { selectColorCallback(it) }
            log.d(currentLogTag(), "选择颜色弹窗 height:${selectColor.height}   width:${selectColor.width}")
            // Right-aligns the colour popup with gridControl, the same way as the more popup.
            val total: Int = -(ViewUtils.getViewSize(selectColor.contentView).width - binding.gridControl.width)
            withContext(Dispatchers.Main) {
                selectColor.showAsDropDown(binding.gridControl, total, 0)
            }
        }
    }

    /**
     * The colour is written into the shared GridVo before the update, and only the visible page's
     * background is redrawn, and only on success.
     */
    fun selectColorCallback(gridColor: GridColor) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val gridVo: GridVo = getGridVo()
            gridVo.color = gridColor.color
            if (viewModel.updateGrid(gridVo)) {
                withContext(Dispatchers.Main) {
                    binding.sudokuBackground.background = viewModel.getBackground(gridVo.color.toInt())
                }
            }
        }
    }


    private fun reviewListener() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val gridVo: GridVo = getGridVo()
            // Toggles the review flag on the shared GridVo; the toast wording follows the new
            // value.
            gridVo.isReview = !gridVo.isReview
            if (viewModel.updateGrid(gridVo)) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShortToast(
                        MyApplication.mContext,
                        if (gridVo.isReview) "已加入复习" else "已退出复习"
                    )
                }
            } else {
                log.d(currentLogTag(), "退出复习失败！")
            }
        }
    }

    /**
     * Returns null for a position that has no laid-out holder in the visible list.
     */
    private fun getGridItemViewHolder(position: Int): RecyclerView.ViewHolder? {
        return binding.gridItemList.findViewHolderForAdapterPosition(position)
    }

    /**
     * Every handler reads the current grid through this, so index must be in range whenever it
     * runs.
     */
    fun getGridVo(): GridVo = gridVos[index]

    /**
     * Fragment回到栈顶
     */
    override fun onBackStackChanged() {
        // Runs only when this fragment is the top entry again. It rebuilds editData from the
        // current GridVo, which may have been edited, and redraws the visible page.
        if (!isBackStackTop()) return
        KeyboardUtils.closeSoftKeyboard(requireActivity())
        viewModel.setDataSource(getGridVo(), reviewType, editData)
        refreshFirstPage(getGridVo())
    }
}
