/*
 * Runs a review session over a list of grids, one at a time, with `index` choosing the current
 * `GridVo` and `editData` holding the item models that both RecyclerViews display. Each grid can
 * be reviewed in three modes: LOOK shows or hides cells, MOVE swaps scrambled cells back into
 * place, and OVERTURN flips cells. Every click, control press and mode switch is dispatched
 * through `reviewType`. `handleMutex` is used with `tryLock` as a busy flag, so overlapping
 * actions are dropped rather than queued. A difficulty rating sends a score through the view
 * model, then shows a short popup and slides a second page in to move to the next grid. When the
 * session ends or is cancelled, the four rating counters and `startTime` fill the result panel.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentReviewEditBinding
import com.melvevia.gridmemo.databinding.PopMoveGridCorrectBinding
import com.melvevia.gridmemo.databinding.PopReviewResultTipBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.helper.NoAlphaItemAnimator
import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.pojo.menum.PopSelect
import com.melvevia.gridmemo.pojo.menum.ReviewType
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.adapter.ReviewEditAdapter
import com.melvevia.gridmemo.ui.dialog.GridShareDialog
import com.melvevia.gridmemo.ui.dialog.GroupingAddDialog
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.ui.view.grid.GridItem2View
import com.melvevia.gridmemo.ui.vm.ReviewEditViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils
import com.melvevia.gridmemo.utils.ToastUtils
import com.melvevia.gridmemo.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

/**
 * Description:复习界面
 */
class ReviewEditFragment(
    internal val gridVos: ArrayList<GridVo>
) : BaseFragment<FragmentReviewEditBinding, ReviewEditViewModel>(
    FragmentReviewEditBinding::class.java,
    ReviewEditViewModel::class.java
) {

    /**
     * Captured when the fragment object is constructed; `reviewResultCommonHandle` turns it into
     * the elapsed-time text.
     */
    private val startTime = System.currentTimeMillis()

    internal val log = ManagerRegedit.log

    private val androidManager = ManagerRegedit.androidManager

    private val enumBiz = BizRegedit.enumBiz

    private val popWindowBiz = BizRegedit.popWindowBiz

    private val adapter = ReviewEditAdapter()

    private val adapter2 = ReviewEditAdapter()

    /**
     * Position in `gridVos` of the grid under review; the `gridVo` getter reads it,
     * `nextReviewGridHandle` pre-increments it and `deleteAnimatorHandle` steps it back after a
     * removal.
     */
    internal var index = 0

    /**
     * Starts in LOOK and is changed only by `titleSelectHandle`; click and control dispatch both
     * branch on it.
     */
    internal var reviewType = ReviewType.LOOK

    /**
     * Shared by both adapters at submit time; it is mutated in place in LOOK and OVERTURN, and
     * replaced by a shuffled copy in MOVE so that `submitList` receives a new list instance.
     */
    private var editData = ArrayList<GridItem2Model>()

    /**
     * Only `tryLock` is used, never a suspending `lock`, so a caller that finds it held simply
     * drops its action; a rating keeps it locked from the button press until its result popup is
     * dismissed.
     */
    internal val handleMutex = Mutex()

    /**
     * `simple`, `good`, `hard` and `again` count rating presses for the result panel; their sum is
     * the number of reviewed grids shown there.
     */
    private var simple = 0

    private var good = 0

    private var hard = 0

    private var again = 0

    internal val fragmentManager = ManagerRegedit.fragmentManager

    /**
     * 当前复习的格子
     */
    private val gridVo: GridVo
        get() = gridVos[index]


    /**
     * Order matters: `uiCustomDrawHandle` fills `editData` before `recyclerHandle` submits it to
     * the adapters.
     */
    override fun initFragment() {
        log.d(javaClass.simpleName, "复习编辑页面！")
        uiCustomDrawHandle()
        onClickListenerHandle()
        recyclerHandle()
        taskHandle()
    }

    /**
     * 任务处理
     */
    private fun taskHandle() {
        // The intro for the default LOOK mode is added only when the view model flag asks for it;
        // the other modes add theirs on selection in `titleSelectHandle`.
        if (viewModel.isShowReviewAnimation) {
            fragmentManager.add(AnimationReviewGridFragment())
        }
    }

    /**
     * UI自绘制
     */
    private fun uiCustomDrawHandle() {
        // Both pages receive the same grid at start; the second page is only a staging copy used
        // by the slide transition in `nextReviewGridHandle`.
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        androidManager.setHeight(binding.statusView2, MyApplication.statusBarSize)
        val gridVo = gridVo
        binding.sudokuBackground.background = viewModel.getBackground(gridVo.color.toInt()) //背景颜色
        binding.sudokuBackground2.background = viewModel.getBackground(gridVo.color.toInt()) //背景颜色
        binding.gridTitle.text = gridVo.gridName //宫格的标题
        binding.gridTitle2.text = gridVo.gridName //宫格的标题
        binding.explain.text = gridVo.gridContent //宫格的内容
        binding.explain2.text = gridVo.gridContent //宫格的内容
        // Fills `editData` in place from the current grid; `recyclerHandle` relies on this list
        // already being populated.
        viewModel.initDataSource(editData, gridVo) // 填充数据源
    }

    /**
     * RecyclerView操作
     */
    private fun recyclerHandle() {
        //第一页
        adapter.submitList(editData) // 提交数据
        // Only the first page's adapter gets a click listener, so the second page is display-only.
        adapter.setOnClickListener { model, _ -> gridItemListener(model) }
        binding.gridItemList.adapter = adapter
        binding.gridItemList.addItemDecoration(adapter.getItemDecoration(4F.toPixels()))
        binding.gridItemList.layoutManager = adapter.getLayoutManager(requireContext())
        binding.gridItemList.itemAnimator = NoAlphaItemAnimator()
        binding.gridItemList.isNestedScrollingEnabled = false
        // Runs after layout: the first list takes the measured height of the second list, then the
        // second page is hidden with INVISIBLE so it keeps its size for the slide-in animation.
        binding.gridItemList2.post {
            androidManager.setHeight(binding.gridItemList, binding.gridItemList2.height)
            binding.scrollView2.visibility = INVISIBLE
        }
        //第二页
        adapter2.submitList(editData)
        binding.gridItemList2.adapter = adapter2
        binding.gridItemList2.addItemDecoration(adapter2.getItemDecoration(4F.toPixels()))
        binding.gridItemList2.layoutManager = adapter2.getLayoutManager(requireContext())
        binding.gridItemList2.itemAnimator = NoAlphaItemAnimator()
        binding.gridItemList2.isNestedScrollingEnabled = false
    }

    /**
     * 宫格item的点击回调
     */
    private fun gridItemListener(model: GridItem2Model) {
        // The lock is tried on a background dispatcher and the handlers run on Main; if another
        // action holds the lock, the tap is dropped.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (handleMutex.tryLock()) {
                try {
                    withContext(Dispatchers.Main) {
                        //按复习类型分发点击
                        when (reviewType) {
                            ReviewType.LOOK -> lookGridListener(model)
                            ReviewType.MOVE -> moveGridListener(model)
                            ReviewType.OVERTURN -> overturnGridListener(model)
                            else -> {
                            }
                        }
                    }
                    // Keeps the lock for 300 ms after the click is handled, so taps arriving in
                    // that window are ignored.
                    delay(300)
                } finally {
                    handleMutex.unlock()
                }
            }
        }
    }

    /**
     * 观看模式的点击响应
     */
    internal fun lookGridListener(model: GridItem2Model) {
        log.d(javaClass.simpleName, "观看模式的点击响应！")
        if (model.content.isEmpty()) {
            ToastUtils.showLongToast(MyApplication.mContext, "这个格子没有内容哦")
            return
        }
        // The clicked model is matched to the entry in `editData` by id, so the status change
        // lands on the object this fragment holds.
        val itemModel = editData.firstOrNull { it.id == model.id }
        if (itemModel == null) {
            log.e(javaClass.simpleName, "观看模式的点击异常！异常ID=" + model.id)
            return
        }
        // `changeStatus` derives the next status from the current mode and status; the changed
        // model is sent as the payload for a partial rebind.
        itemModel.status = viewModel.changeStatus(reviewType, itemModel.status)
        val position = editData.indexOf(itemModel)
        adapter.notifyItemChanged(position, itemModel)
        //更新布局的状态
        val allShow = viewModel.isAllShow(editData)
        // The control label names the next bulk action: "全隐藏" when every cell is shown, otherwise
        // "全显示".
        binding.reviewControl.text = if (allShow) "全隐藏" else "全显示"
    }

    /**
     * 移动布局点击事件
     */
    internal fun moveGridListener(model: GridItem2Model) {
        log.d(javaClass.simpleName, "移动模式的点击响应!")
        // MOVE works with two taps: the first tap marks a cell as awaiting, and the second tap
        // swaps it with the tapped cell.
        if (!viewModel.isMoveStatus(editData)) {
            //非移动点击状态
            moveAwaitHandle(model)
            return
        }
        //移动点击状态
        val itemModel = editData.firstOrNull { it.id == model.id }
        if (itemModel == null) {
            log.e(javaClass.simpleName, "移动模式的点击异常！异常ID=" + model.id)
            return
        }
        // Tapping the awaiting cell again does nothing and leaves it marked.
        if (itemModel.status == GridItem2View.GridItemStatus.REVIEW_MOVE_AWAIT) {
            return // 不处理相同点击
        }
        //移动动画
        for (index in editData.indices) {
            val gridItemModel = editData[index]
            if ((gridItemModel.status != GridItem2View.GridItemStatus.REVIEW_MOVE_AWAIT) && (gridItemModel != itemModel)) {
                gridItemModel.status = GridItem2View.GridItemStatus.NORMAL
                adapter.notifyItemChanged(index, gridItemModel)
            } else if (gridItemModel != itemModel) {
                //构造最大和最小值
                val target = itemModel.id - 1
                val maxTarget = max(index, target)
                val minItem = min(index, target)
                // Two moves make a swap. For awaiting index 2 and target 5, move(2,5) shifts
                // positions 3..5 down so the old item 5 sits at 4, and move(4,2) puts it at 2.
                adapter.notifyItemMoved(minItem, maxTarget)
                adapter.notifyItemMoved(maxTarget - 1, minItem)
                //处理Model层数据
                val temp = itemModel.id
                itemModel.id = gridItemModel.id
                itemModel.status = GridItem2View.GridItemStatus.NORMAL
                gridItemModel.id = temp
                gridItemModel.status = GridItem2View.GridItemStatus.NORMAL
                editData[index] = itemModel
                editData[target] = gridItemModel
                //更新界面
                adapter.notifyItemChanged(index, itemModel)
                adapter.notifyItemChanged(target, gridItemModel)
                // The cell that landed on the tapped position is checked, since its id now names
                // that position.
                moveEndHandle(gridItemModel)
            }
        }
    }

    /**
     * 翻转模式对应的回调
     */
    internal fun overturnGridListener(model: GridItem2Model) {
        // Same flow as LOOK, except empty cells are ignored without a toast and the control label
        // is not touched.
        log.d(javaClass.simpleName, "翻转模式的点击响应!")
        if (model.content.isEmpty()) {
            return // 不响应空格子
        }
        val itemModel = editData.firstOrNull { it.id == model.id }
        if (itemModel == null) {
            log.e(javaClass.simpleName, "翻转模式的点击异常！异常ID=" + model.id)
            return
        }
        itemModel.status = viewModel.changeStatus(reviewType, itemModel.status)
        val position = editData.indexOf(itemModel)
        adapter.notifyItemChanged(position, itemModel)
    }

    /**
     * 移动模式点击后的等待处理接口
     */
    private fun moveAwaitHandle(model: GridItem2Model) {
        val itemModel = editData.firstOrNull { it.id == model.id }
        if (itemModel == null) {
            log.e(javaClass.simpleName, "移动模式的点击异常！异常ID=" + model.id)
            return
        }
        //状态处理
        viewModel.reviewMoveAwait(editData, gridVo)
        itemModel.status = GridItem2View.GridItemStatus.REVIEW_MOVE_AWAIT
        adapter.notifyItemRangeChanged(0, 9)
    }

    /**
     * 移动结束后续处理---校验答案
     */
    private fun moveEndHandle(itemModel: GridItem2Model) {
        // If every cell matches the grid, a success popup is shown and the label becomes "打乱", so
        // the next control press shuffles again.
        val isAllCorrect = viewModel.isAllCorrect(editData, gridVo)
        if (isAllCorrect) {
            //都正确就报个捷报！
            correctDialog()
            binding.reviewControl.text = "打乱"
            return
        }
        //单个正确就toast提示
        val position = itemModel.id - 1
        // The expected text for this position comes from the grid and is compared with the text
        // that was moved there.
        val studyContent = viewModel.getContent(position, gridVo)
        val userContent = itemModel.content
        // `findViewHolderForAdapterPosition` returns null for a cell that is not laid out; the
        // `is` checks then skip the feedback without failing.
        val viewHolder = getGridItemViewHolder(position)
        val view = viewHolder?.itemView
        if (studyContent == userContent) {
            if (view is GridItem2View) {
                //正确的表现处理
                view.yesToastShow()
            }
        } else if (view is GridItem2View) {
            //错误的表现处理
            view.errorToastShow()
        }
        // While the grid is still unsolved, the label offers "复原" (restore), and
        // `moveControlHandle` reads that label as its state.
        binding.reviewControl.text = "复原"
    }

    /**
     * 获取holder
     * @param i 布局定位
     */
    private fun getGridItemViewHolder(i: Int) =
        binding.gridItemList.findViewHolderForAdapterPosition(i)

    /**
     * 点击事件接口
     */
    private fun onClickListenerHandle() {
        //复原事件
        binding.reviewControl.setOnClickListener {
            // Passes the mode as it is at click time.
            reviewControlListener(reviewType)
        }
        //更多事件
        binding.gridControl.setOnClickListener {
            moreListener()
        }
        //动态标题栏的点击事件
        binding.titleSelect.setOnClickListener {
            titleSelectListener(reviewType)
        }
        //返回事件
        binding.returnIcon.setOnClickListener {
            // The back icon first shows the result panel instead of leaving; `return2` below pops
            // the back stack directly.
            reviewCancelHandle()
        }
        //简单
        binding.simple.setOnClickListener {
            simpleListener()
        }
        //良好
        binding.good.setOnClickListener {
            goodListener()
        }
        //困难
        binding.hard.setOnClickListener {
            hardListener()
        }
        //忘记
        binding.again.setOnClickListener {
            againListener()
        }
        //宫格内容的查看更多
        binding.explain.setOnClickListener {
            explainListener()
        }
        binding.explainIn.setOnClickListener {
            explainInListener()
        }
        //返回扭
        binding.return2.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * 复杂事件的点击回调
     */
    private fun reviewControlListener(reviewType: ReviewType) {
        // Shares the action lock with cell clicks, so a bulk action and a cell click cannot run
        // interleaved.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            //防止操作交错问题
            if (handleMutex.tryLock()) {
                try {
                    //响应操作
                    log.d(CoroutineScope::class.java.simpleName, "复习类型=$reviewType")
                    when (reviewType) {
                        ReviewType.LOOK -> lookControlHandle()
                        ReviewType.MOVE -> moveControlHandle()
                        ReviewType.OVERTURN -> overturnControlHandle()
                        else -> {
                        }
                    }
                } finally {
                    handleMutex.unlock()
                }
            }
        }
    }

    /**
     * 观看格子布局控制
     */
    private suspend fun lookControlHandle() {
        //隐藏、显示标签响应
        val allShow = viewModel.isAllShow(editData)
        log.d(javaClass.simpleName, "看格子状态=$allShow")
        withContext(Dispatchers.Main) {
            if (allShow) {
                allLookHideHandle()
            } else {
                allLookShowHandle()
            }
        }
        // Holds the lock 300 ms longer, like cell clicks do.
        delay(300)
    }

    /**
     * 全部显示
     */
    internal fun allLookShowHandle() {
        // Cells that are empty or already in the show animation are skipped, so a repeated press
        // does not toggle them back.
        for (index in editData.indices) {
            val model = editData[index]
            if (model.content.isEmpty() || model.status == GridItem2View.GridItemStatus.REVIEW_LOOK_SHOW_ANIMATOR) {
                //空格子不响应 && 重复的点击不响应
                continue
            }
            model.status = viewModel.changeLookStatusHandle(model.status)
            adapter.notifyItemChanged(index, model)
        }
        binding.reviewControl.text = "全隐藏"
    }

    /**
     * 全部隐藏
     */
    internal fun allLookHideHandle() {
        // Mirror of `allLookShowHandle`, skipping cells already in the hide animation.
        for (index in editData.indices) {
            val model = editData[index]
            if (model.content.isEmpty() || model.status == GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR) {
                //空格子不响应 && 重复的点击不响应
                continue
            }
            model.status = viewModel.changeLookStatusHandle(model.status)
            adapter.notifyItemChanged(index, model)
        }
        binding.reviewControl.text = "全显示"
    }

    /**
     * 移动格子布局控制
     */
    private suspend fun moveControlHandle() {
        // The control label doubles as state: "复原" means the cells are scrambled and the press
        // restores them, and any other label shuffles them.
        if (binding.reviewControl.text == "复原") {
            //核心数据复原，防止浅拷贝
            val copyData = ArrayList(editData)
            viewModel.recoverDataSource(copyData, gridVo)
            //界面更新
            withContext(Dispatchers.Main) {
                editData = copyData
                // After the diff commits, the nine cells are rebound explicitly, because items
                // changed in place may compare unchanged to the differ.
                adapter.submitList(editData) {
                    adapter.notifyItemRangeChanged(0, 9)
                }
                binding.reviewControl.text = "打乱"
            }
        } else {
            //打乱数据
            val copyData = ArrayList(editData)
            // Same pattern as the restore branch: a shuffled copy is submitted, and the nine cells
            // are rebound once the diff commits.
            viewModel.setDataSource(gridVo, reviewType, copyData)
            //更新界面
            withContext(Dispatchers.Main) {
                editData = copyData
                adapter.submitList(editData) {
                    adapter.notifyItemRangeChanged(0, 9)
                }
                binding.reviewControl.text = "复原"
            }
        }
    }

    /**
     * 翻转类型控制
     */
    private suspend fun overturnControlHandle() {
        // When every cell is flipped, the press turns them back; otherwise it flips the rest.
        val allOverturn = viewModel.isAllOverturn(editData)
        log.d(javaClass.simpleName, "翻格子状态=$allOverturn")
        withContext(Dispatchers.Main) {
            if (allOverturn) {
                //正面朝上
                overturnReverseHandle()
            } else {
                //反面朝上
                overturnFrontHandle()
            }
        }
    }

    /**
     * 内容正面朝上
     */
    internal fun overturnFrontHandle() {
        // Skips empty cells and cells already in the front-facing animation, so only the rest
        // change.
        for (index2 in editData.indices) {
            val model = editData[index2]
            if (model.content.isEmpty() || model.status == GridItem2View.GridItemStatus.REVIEW_OVERTURN_FRONT_ANIMATOR) {
                //空格子不响应 & 重复点击不处理
                continue
            }
            model.status = viewModel.changeOverturnStatusHandle(model.status)
            adapter.notifyItemChanged(index2, model)
        }
    }

    /**
     * 内容反面朝上
     */
    internal fun overturnReverseHandle() {
        // Unlike `overturnFrontHandle`, only cells currently in the front-facing animation are
        // changed here.
        for (index2 in editData.indices) {
            val model = editData[index2]
            if (model.content.isEmpty() || model.status != GridItem2View.GridItemStatus.REVIEW_OVERTURN_FRONT_ANIMATOR) {
                //空格子不响应 & 重复点击不处理
                continue
            }
            model.status = viewModel.changeOverturnStatusHandle(model.status)
            adapter.notifyItemChanged(index2, model)
        }
    }

    /**
     * 复习类型选择弹窗
     */
    private fun titleSelectListener(reviewType: ReviewType) {
        // The alpha byte 0x4D (77 of 255, about 30%) dims the control text while the overlay
        // covers the screen.
        binding.titleIcon.setImageResource(R.drawable.select_review_icon)
        binding.reviewControl.setTextColor(0x4D333333)
        binding.overlay.visibility = VISIBLE
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val popupWindow = popWindowBiz.reviewSelect(layoutInflater, reviewType, {
                //弹窗关闭
                titleSelectPopupDismiss(this@ReviewEditFragment)
            }, {
                titleSelectHandle(it)
            })
            val popSize = ViewUtils.getViewSize(popupWindow.contentView)
            // Shifts the popup left by half its measured width, for example -120 px for a 240 px
            // popup, relative to the title anchor.
            val offsetX = -(popSize.width / 2)
            withContext(Dispatchers.Main) {
                popupWindow.showAsDropDown(binding.titleSelect, offsetX, 0)
            }
        }
    }

    /**
     * 标题栏选择回调,注意滑动切换过快的问题，上锁
     */
    internal fun titleSelectHandle(reviewType: ReviewType) {
        // Also takes the action lock, so quickly switching modes cannot overlap a running action;
        // `finally` releases it on the early return too.
        if (handleMutex.tryLock()) {
            try {
                // The mode intro is added before the same-mode check, so it appears even when the
                // current mode is picked again.
                if (reviewType == ReviewType.MOVE && viewModel.isShowMoveAnimation) {
                    fragmentManager.add(AnimationMoveGridFragment())
                }
                if (reviewType == ReviewType.OVERTURN && viewModel.isShowOverAnimation) {
                    fragmentManager.add(AnimationOverGridFragment())
                }
                if (reviewType == this@ReviewEditFragment.reviewType) {
                    return
                }
                this@ReviewEditFragment.reviewType = reviewType
                binding.titleName.text = viewModel.getTitleName(reviewType)
                binding.reviewControl.text = viewModel.getControlTip(reviewType)
                // MOVE gets a shuffled copy, submitted as a new list so the differ runs; the other
                // modes refill `editData` in place and rebind the nine cells.
                if (reviewType == ReviewType.MOVE) {
                    //移动状态打乱数据，以免浅拷贝位置相同
                    val copyData = ArrayList(editData)
                    viewModel.setDataSource(gridVo, reviewType, copyData)
                    //数据刷新
                    editData = copyData
                    adapter.submitList(editData) {
                        adapter.notifyItemRangeChanged(0, 9)
                    }
                } else {
                    //非移动状态填充数据
                    viewModel.setDataSource(gridVo, reviewType, editData)
                    adapter.notifyItemRangeChanged(0, 9)
                }
            } finally {
                handleMutex.unlock()
            }
        }
    }

    /**
     * 全部移动正确的弹窗
     */
    private fun correctDialog() {
        val popBinding = PopMoveGridCorrectBinding.inflate(layoutInflater)
        val popupWindow = ViewUtils.getPopupWindow(popBinding)
        popupWindow.elevation = 10F.toPixels().toFloat()
        val popSize = ViewUtils.getViewSize(popBinding.root)
        // Offsets of minus half the width and height place the popup's centre on the `center`
        // anchor's corner; it is dismissed after one second.
        popupWindow.showAsDropDown(binding.center, -popSize.width / 2, -popSize.height / 2)
        //延时销毁
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * 编辑宫格
     */
    private fun editListener() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val gridVo = gridVo
            val groupingId = gridVo.groupingId
            // The grouping name is read on IO, and `openGridEdit` is then called on Main with it.
            val groupingName = viewModel.getGroupingName(groupingId)
            withContext(Dispatchers.Main) {
                openGridEdit(gridVo, groupingName)
            }
        }
    }

    /**
     * 分享宫格
     */
    private fun shareListener() {
        val gridVo = gridVos[index]
        GridShareDialog(gridVo).show(childFragmentManager, "GridShareDialog")
    }

    /**
     * 选择分类
     */
    private fun groupingListener() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val gridVo = gridVos[index]
            val popupWindow = popWindowBiz.selectGrouping(layoutInflater,
                gridVo.groupingId,
                null,
                {
                    selectGroupingCallback(gridVo, it)
                },
                {
                    addGroupingCallback(gridVo)
                })
            val popSize = ViewUtils.getViewSize(popupWindow.contentView)
            // Right-aligns the popup with the anchor: a 300 px popup under a 48 px button is
            // offset by -252 px.
            val offsetX = -popSize.width + binding.gridControl.width
            withContext(Dispatchers.Main) {
                popupWindow.showAsDropDown(binding.gridControl, offsetX, 0)
            }
        }
    }

    /**
     * 选择分组回调
     */
    internal fun selectGroupingCallback(gridVo: GridVo, groupingId: Int) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            selectGroupingSave(gridVo, groupingId, this@ReviewEditFragment)
        }
    }

    /**
     * 添加分组回调
     */
    internal fun addGroupingCallback(gridVo: GridVo) {
        GroupingAddDialog { vo ->
            if (vo == null) {
                ToastUtils.showShortToast(MyApplication.mContext, "添加格子分类失败！")
            } else {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    updateGridGrouping(gridVo, vo)
                }
            }
        }.show(childFragmentManager, "GroupingAddDialog")
    }

    /**
     * 选择颜色的弹窗
     */
    private fun colorListener() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val colorInt = gridVos[index].color
            log.d(CoroutineScope::class.java.simpleName, "调用选择颜色的弹窗！ 当前颜色:$colorInt")
            val gridColor = enumBiz.getGridColor(colorInt)
            val popupWindow = popWindowBiz.selectColor(layoutInflater, gridColor) {
                selectColorCallback(it)
            }
            log.d(
                CoroutineScope::class.java.simpleName,
                "选择颜色弹窗 height:${popupWindow.height}   width:${popupWindow.width}"
            )
            val popSize = ViewUtils.getViewSize(popupWindow.contentView)
            // Same right alignment as `groupingListener`, written as the negated difference.
            val offsetX = -(popSize.width - binding.gridControl.width)
            withContext(Dispatchers.Main) {
                popupWindow.showAsDropDown(binding.gridControl, offsetX, 0)
            }
        }
    }

    /**
     * 选择颜色回调
     * @param gridColor 选择的颜色
     */
    internal fun selectColorCallback(gridColor: GridColor) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            selectColorSave(this@ReviewEditFragment, gridColor)
        }
    }

    /**
     * 删除格子
     */
    private fun deleteListener() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val gridVo = gridVos[index]
            val isSuccess = viewModel.deleteGrid(gridVo) // 删除核心数据
            // When the delete fails, the screen stays as it is.
            if (!isSuccess) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                deleteAnimatorHandle()
            }
        }
    }

    /**
     * 删除内容的动画处理
     */
    internal fun deleteAnimatorHandle() {
        //核心数据处理
        gridVos.removeAt(index)
        if (gridVos.isEmpty()) {
            //总格子数完事 = 0
            parentFragmentManager.popBackStack() // 直接退出
        } else {
            //总格子数未完
            if (index == gridVos.size) {
                //index == size，说明是最后一个格子
                index--
                reviewEndHandle() // 没有下一个格子，复习完毕
            } else {
                //index < size，说明不是最后一个格子
                index-- // 需要向后处理，保证index和数据一一对应
                nextReviewGridHandle()
            }
        }
    }

    /**
     * 从复习中取消（移除）
     */
    private fun reviewListener() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val gridVo = gridVos[index]
            // The flag is cleared on the shared object before saving, so it stays cleared even
            // when `updateGrid` fails.
            gridVo.isReview = false
            val isReviewSuccess = viewModel.updateGrid(gridVo)
            if (!isReviewSuccess) {
                withContext(Dispatchers.Main) {
                    reviewFailMain()
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                reviewSuccessMain(this@ReviewEditFragment)
            }
        }
    }

    /**
     * 内容展开
     */
    private fun explainListener() {
        // The text expands only when it is actually truncated; otherwise the tap does nothing.
        if (!ViewUtils.isOverFlowed(binding.explain)) {
            return //如果不溢出，不进行数据处理
        }
        binding.explain.maxLines = Int.MAX_VALUE
        binding.explainIn.visibility = VISIBLE
    }

    /**
     * 内容收回
     */
    private fun explainInListener() {
        // Collapses back to the two-line limit that the page refreshes also reset.
        binding.explain.maxLines = 2
        binding.explainIn.visibility = INVISIBLE
    }

    /**
     * 简单点击监听
     */
    private fun simpleListener() {
        // The lock taken here is released by `reviewResultHandle` only after the popup closes, so
        // the other rating buttons are ignored until then.
        if (!handleMutex.tryLock()) {
            return
        }
        // The counter increases before the save finishes and whether or not the save succeeds.
        simple++
        //核心数据处理
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val networkId = gridVos[index].networkId
            // Each button sends a fixed score: simple 4, good 3, hard 2, forgot 1.
            viewModel.updateReviewResult(networkId, 4)
        }
        //token弹窗
        val popBinding = PopReviewResultTipBinding.inflate(layoutInflater)
        popBinding.tipImage.setImageResource(R.drawable.review_diff_1)
        popBinding.tip.text = "简单"
        val popupWindow = popReviewResultTip(popBinding)
        //延时销毁
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            reviewResultHandle(popupWindow)
        }
    }

    /**
     * 良好点击监听
     */
    private fun goodListener() {
        if (!handleMutex.tryLock()) {
            return
        }
        good++
        //核心数据处理
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val networkId = gridVos[index].networkId
            viewModel.updateReviewResult(networkId, 3)
        }
        //token弹窗
        val popBinding = PopReviewResultTipBinding.inflate(layoutInflater)
        popBinding.tipImage.setImageResource(R.drawable.review_diff_2)
        popBinding.tip.text = "良好"
        val popupWindow = popReviewResultTip(popBinding)
        //延时销毁
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            reviewResultHandle(popupWindow)
        }
    }

    /**
     * 困难点击监听
     */
    private fun hardListener() {
        if (!handleMutex.tryLock()) {
            return
        }
        hard++
        //核心数据处理
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val networkId = gridVos[index].networkId
            viewModel.updateReviewResult(networkId, 2)
        }
        //token弹窗
        val popBinding = PopReviewResultTipBinding.inflate(layoutInflater)
        popBinding.tipImage.setImageResource(R.drawable.review_diff_3)
        popBinding.tip.text = "困难"
        val popupWindow = popReviewResultTip(popBinding)
        //延时销毁
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            reviewResultHandle(popupWindow)
        }
    }

    /**
     * 又忘记了点击监听
     */
    private fun againListener() {
        if (!handleMutex.tryLock()) {
            return
        }
        again++
        //核心数据处理
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val networkId = gridVos[index].networkId
            viewModel.updateReviewResult(networkId, 1)
        }
        //token弹窗
        val popBinding = PopReviewResultTipBinding.inflate(layoutInflater)
        popBinding.tipImage.setImageResource(R.drawable.review_diff_4)
        popBinding.tip.text = "忘记"
        val popupWindow = popReviewResultTip(popBinding)
        //延时销毁
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            reviewResultHandle(popupWindow)
        }
    }

    /**
     * 复习结果判定弹窗
     */
    private fun popReviewResultTip(popBinding: PopReviewResultTipBinding): PopupWindow {
        // Built and shown on the calling thread, centred on the `center` anchor the same way
        // `correctDialog` is.
        val popupWindow = ViewUtils.getPopupWindow(popBinding)
        popupWindow.elevation = 10F.toPixels().toFloat()
        val popSize = ViewUtils.getViewSize(popBinding.root)
        popupWindow.showAsDropDown(binding.center, -popSize.width / 2, -popSize.height / 2)
        return popupWindow
    }

    /**
     * 复习结果弹窗处理
     */
    private suspend fun reviewResultHandle(popupWindow: PopupWindow) {
        // Shows the rating popup for 500 ms before moving on.
        delay(500)
        withContext(Dispatchers.Main) {
            popupWindow.dismiss()
            //解锁后进入下一个格子
            handleMutex.unlock()
            nextReviewGridHandle()
        }
    }

    /**
     * 复习下一个格子
     */
    internal fun nextReviewGridHandle() {
        // A busy lock means a transition or another action is running, so the call is dropped.
        if (!handleMutex.tryLock()) {
            return
        }
        // At the last index there is no next grid, so the lock is released and the end panel is
        // shown.
        if (index >= gridVos.size - 1) {
            handleMutex.unlock()
            reviewEndHandle()
            return
        }
        //index自增
        val gridVo = gridVos[++index]
        //刷新内容数据源
        viewModel.setDataSource(gridVo, reviewType, editData)
        //刷新第二页布局
        refreshSecondPage(gridVo)
        //初始化二级界面的东西
        binding.scrollView2.visibility = VISIBLE
        //动画数据配置
        AnimatorUtils.scrollX(
            binding.scrollView2,
            300,
            binding.scrollView2.width.toFloat(),
            0f
        ).start()
        AnimatorUtils.alpha(binding.scrollView, 300).start()
        // When the animation ends, the first page takes the new content and full alpha again, the
        // second page is hidden, and only then is the lock released.
        AnimatorUtils.unAlpha(binding.scrollView2, 300) {
            //刷新第一页布局
            refreshFirstPage(gridVo)
            //界面复位
            binding.scrollView.alpha = 1f
            binding.scrollView2.visibility = INVISIBLE
            //解锁
            handleMutex.unlock()
        }.start()
    }

    /**
     * 刷新第一页布局
     * @param gridVo 要显示的Vo
     */
    private fun refreshFirstPage(gridVo: GridVo) {
        binding.gridTitle.text = gridVo.gridName
        binding.explain.text = gridVo.gridContent
        // Resetting `maxLines` collapses any explanation that was expanded on the previous grid.
        binding.explain.maxLines = 2
        binding.sudokuBackground.background = viewModel.getBackground(gridVo.color.toInt())
        // Each row is notified with its model as payload, so cells rebind from the refilled
        // `editData`.
        for (index in editData.indices) {
            adapter.notifyItemChanged(index, editData[index])
        }
    }

    /**
     * 刷新第二页布局
     */
    private fun refreshSecondPage(gridVo: GridVo) {
        binding.gridTitle2.text = gridVo.gridName
        binding.explain2.text = gridVo.gridContent
        binding.explain2.maxLines = 2
        binding.sudokuBackground2.background = viewModel.getBackground(gridVo.color.toInt())
        for (index in editData.indices) {
            adapter2.notifyItemChanged(index, editData[index])
        }
    }

    /**
     * 右上角的更多按钮
     */
    private fun moreListener() {
        // Passes the grid's review flag so the menu can reflect whether it is in review; the popup
        // is right-aligned with the button as in `groupingListener`.
        val popupWindow = popWindowBiz.reviewMore(
            layoutInflater,
            gridVos[index].isReview
        ) { moreListenerHandel(it) }
        val popSize = ViewUtils.getViewSize(popupWindow.contentView)
        val offsetX = -popSize.width + binding.gridControl.width
        val offsetY = 0
        popupWindow.showAsDropDown(binding.gridControl, offsetX, offsetY)
    }

    /**
     * 右上角的更多选择事件分发
     */
    private fun moreListenerHandel(select: PopSelect) {
        // Routes the menu choice; any unlisted choice is ignored.
        when (select) {
            PopSelect.SHARE -> shareListener() // 分享宫格
            PopSelect.EDIT -> editListener() // 编辑宫格
            PopSelect.COLOR -> colorListener() // 选择颜色
            PopSelect.REVIEW -> reviewListener() // 移除复习
            PopSelect.GROUPING -> groupingListener() // 移动分组
            PopSelect.DELETE -> deleteListener() // 删除宫格
            else -> {
            }
        }
    }

    /**
     * 复习完毕的结果展示
     */
    private fun reviewEndHandle() {
        // Fills the shared result fields, hides the return row and makes the button leave the
        // screen.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            reviewResultCommonHandle()
            binding.returnLayout.visibility = INVISIBLE
            binding.reviewTip.text = "复习完毕，记忆掌握升级 🎉"
            binding.reviewSureBtn.text = "完成"
            binding.reviewSureBtn.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * 中途返回的结果展示
     */
    private fun reviewCancelHandle() {
        // Same panel as the end of the session, but the button only hides the panel so the review
        // can continue.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            reviewResultCommonHandle()
            binding.returnLayout.visibility = VISIBLE
            binding.reviewTip.text = "已复习50%，离掌握更近一步 💪"
            binding.reviewSureBtn.text = "继续复习"
            binding.reviewSureBtn.setOnClickListener {
                binding.reviewResult.visibility = INVISIBLE
            }
        }
    }

    /**
     * 复习结果的公共展示
     */
    private fun reviewResultCommonHandle() {
        binding.reviewResult.visibility = VISIBLE
        // The time text comes from `startTime`, and the count text from the sum of the four rating
        // counters.
        binding.time.text = viewModel.getReviewTimeTip(startTime)
        binding.number.text = viewModel.getReviewNumberTip(simple + good + hard + again)
        binding.reviewInfo2Simple.setContent("简单 $simple 个")
        binding.reviewInfo2Good.setContent("良好 $good 个")
        binding.reviewInfo2Hard.setContent("困难 $hard 个")
        binding.reviewInfo2Again.setContent("忘记 $again 个")
    }
}
