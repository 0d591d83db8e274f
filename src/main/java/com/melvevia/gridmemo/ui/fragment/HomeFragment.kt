/*
 * Runs the home screen: a main list of grids (SudokuModel) filtered by the selected grouping, and
 * a side drawer listing groupings plus two fixed entries for all grids and ungrouped grids. Data
 * is loaded on IO coroutines through HomeViewModel and handed to the two adapters on the Main
 * dispatcher. gridData and groupingData back those adapters, so each edit, delete, move and
 * selection handler changes them by index and then notifies the adapter at that same index. The
 * companion field selectGroupingId is the current filter: null for all grids, -1 for ungrouped,
 * otherwise a grouping id. It is read whenever grids are reloaded. animatorMutex stops a second
 * drawer-open or grid-open animation from starting while one is still running.
 */
package com.melvevia.gridmemo.ui.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment2
import com.melvevia.gridmemo.biz.GestureBiz
import com.melvevia.gridmemo.databinding.FragmentHomeBinding
import com.melvevia.gridmemo.databinding.PopGroupingSearchBinding
import com.melvevia.gridmemo.databinding.PopSortBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.helper.NoAlphaItemAnimator
import com.melvevia.gridmemo.helper.RecyclerTouchHelper
import com.melvevia.gridmemo.helper.glide.BlurTransformation
import com.melvevia.gridmemo.pojo.menum.PopSelect
import com.melvevia.gridmemo.pojo.vo.CreateGridVo
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.ui.adapter.GroupingAdapter
import com.melvevia.gridmemo.ui.adapter.SudokuAdapter
import com.melvevia.gridmemo.ui.dialog.GridDeleteDialog
import com.melvevia.gridmemo.ui.dialog.GridShareDialog
import com.melvevia.gridmemo.ui.dialog.GroupingAddDialog
import com.melvevia.gridmemo.ui.dialog.GroupingDeleteDialog
import com.melvevia.gridmemo.ui.dialog.GroupingRechristenDialog
import com.melvevia.gridmemo.ui.view.grouping.GroupingModel
import com.melvevia.gridmemo.ui.view.grouping.GroupingView
import com.melvevia.gridmemo.ui.view.imagebutton.ImageButtonModel
import com.melvevia.gridmemo.ui.view.sudoku.SudokuModel
import com.melvevia.gridmemo.ui.view.sudoku.SudokuView
import com.melvevia.gridmemo.ui.vm.HomeViewModel
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import com.melvevia.gridmemo.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class HomeFragment :
    BaseFragment2<FragmentHomeBinding, HomeViewModel>(FragmentHomeBinding::class.java, HomeViewModel::class.java) {

    /**
     * selectGroupingId lives in the companion, so every HomeFragment instance shares it and it
     * keeps its value while the class stays loaded. allGridListener sets it to null,
     * noGroupingGridListener sets it to -1, and groupingOnclickListener sets it to a grouping's
     * id.
     */
    companion object {

        //当前选中的分组ID
        var selectGroupingId: Int? = null

    }

    /**
     * Holds the pending coroutine that shows the bottom navigation again. Each scroll event
     * cancels and replaces it, so the navigation comes back only 300 ms after the last scroll
     * event.
     */
    private var disMissNavigationJob :Job? = null

    /**
     * True only while the sidebar is in manage mode (setGroupingListStatus(0)). getMovementFlags
     * reads it, so drag reordering works only in that mode.
     */
    private var isGroupingManager = false
    /**
     * Kept so that syncGridGroupingId can cancel the previous run first; that way only the latest
     * sync is active when initGroupingVo and initGridVo both trigger one.
     */
    private var syncGridGroupingIdJob: Job? = null
    internal val  fragmentManager = ManagerRegedit.fragmentManager
    private val enumBiz = BizRegedit.enumBiz
    private val popWindowBiz = BizRegedit.popWindowBiz
    /**
     * Each load replaces this with a new list from the view model, and the edit and delete
     * handlers change it in place. Its positions are the grid adapter's positions, so every
     * removeAt here is paired with notifyItemRemoved at the same index.
     */
    var gridData = ArrayList<SudokuModel>()  //格子数据
    val gridListAdapter: SudokuAdapter = SudokuAdapter()

    /**
     * Backs the grouping adapter in the same way. onGroupingMove reorders it, and
     * groupingClearView saves that order.
     */
    var groupingData = ArrayList<GroupingModel>()
    val groupingAdapter: GroupingAdapter = GroupingAdapter()
    /**
     * Used only through tryLock, never a suspending lock, so extra taps or gestures are dropped
     * rather than queued. A grid tap holds it until its open animation ends; a drawer open holds
     * it for 300 ms.
     */
    private val animatorMutex = Mutex()


    /**
     * Runs one-time setup of the static UI, adapters and listeners. Data loading happens in
     * onStart instead, so the lists are refreshed each time the fragment becomes started again.
     */
    override fun initFragment() {
        log.d(
            HomeFragment::class.java.simpleName,
            "HomeFragment启动！"
        )
        uiCustomDrawHandle()
        recyclerViewHandle()
        onClickListenerHandle()
    }

    override fun onStart() {
        super.onStart()
        // Groupings and grids load in two independent coroutines, and each one starts
        // syncGridGroupingId when it finishes.
        initGroupingVo()
        initGridVo()
    }


    private fun uiCustomDrawHandle() {
        // Both status placeholder views take the status bar height kept by MyApplication;
        // onConfigurationChanged recomputes them later.
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        androidManager.setHeight(binding.statusView2, MyApplication.statusBarSize)
        binding.grid.bind(ImageButtonModel(R.drawable.grid_icon, "格子", -1))
        binding.review.bind(ImageButtonModel(R.drawable.review_icon, "复习", 0x99ffffff.toInt()))
        // The fixed entries use the ids -2 (all grids, selected by default) and -1 (ungrouped).
        // The same ids are passed to queryAmount to refresh their counts.
        binding.allGrid.bind(GroupingModel(isSelect = true, id = -2, groupingName =  "全部格子"))
        binding.noGroupingGrid.bind(GroupingModel(id = -1, groupingName =  "待分类格子"))
        operatingGuideHandle()
    }

    /**
     * Queries the groupings, converts them to GroupingModel, marks the one whose id equals
     * selectGroupingId as selected, and submits them. It then refreshes the two fixed counts and
     * starts a consistency sync.
     */
    private fun initGroupingVo() {
        lifecycleScope.launch(Dispatchers.IO) {
            val list = viewModel.queryGroupingVos()
            log.d(CoroutineScope::class.java.simpleName, "查询到的分组数据:${list.size}")
            groupingData = viewModel.getGroupingVos(list)
            withContext(Dispatchers.Main) {
                groupingData.forEach {
                    // Example: with selectGroupingId = 5, the grouping with id 5 gets isSelect =
                    // true and the all-grids entry is deselected. With null or -1, no grouping
                    // matches, so the fixed entries keep their current state.
                    if (it.id == selectGroupingId) {
                        it.isSelect = true
                        binding.allGrid.changeSelect(false)
                    }
                }
                groupingAdapter.submitList(groupingData)
                binding.allGrid.queryAmount(-2)
                binding.noGroupingGrid.queryAmount(-1)
            }
            syncGridGroupingId()
        }
    }

    /**
     * Loads in two phases. The first 30 grids are shown at once; then the full list is queried and
     * submitted only if its size differs. Example: with 12 grids both queries return 12 and
     * nothing is resubmitted; with 80 grids the list first shows 30 and then 80.
     */
    private fun initGridVo() {
        lifecycleScope.launch(Dispatchers.IO) {
            //先加载前30条数据
            val list = viewModel.queryGridVos(30)
            log.d(
                CoroutineScope::class.java.simpleName,
                "第一次查询到的格子数量:${list.size}"
            )
            // getSudokuModels receives selectGroupingId, so the filter in force when this line
            // runs decides which grids appear.
            gridData = viewModel.getSudokuModels(list, selectGroupingId)
            withContext(Dispatchers.Main) {
                gridListAdapter.submitList(gridData)
                binding.gridNumber.text = "-  共 ${gridData.size} 个格子  -"
            }
            // Int.MAX_VALUE is used as the limit, so this second query asks for every grid.
            val list2 = viewModel.queryGridVos(Int.MAX_VALUE)
            list2.forEach {
                log.d(
                    CoroutineScope::class.java.simpleName,
                    "查询到的格子信息：$it"
                )
            }
            // Only the sizes are compared, so a full list that differs in content but has the same
            // length is not resubmitted.
            if (list.size != list2.size) {
                log.d(
                    CoroutineScope::class.java.simpleName,
                    "第二次查询到的格子数量:${list2.size}"
                )
                gridData = viewModel.getSudokuModels(list2, selectGroupingId)
                withContext(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    gridListAdapter.submitList(gridData)
                    binding.gridNumber.text = "-  共 ${gridData.size} 个格子  -"
                    //检测是否需要隐藏导航栏
                    if (binding.scrollView.scrollY > 0) {
                        // Runs only when the outer scroll view is already scrolled at the moment
                        // the larger list arrives. The navigation views are set GONE here, whereas
                        // scrollViewListener uses INVISIBLE and restores them.
                        binding.navigation.visibility = View.GONE
                        binding.navigationLayout.visibility = View.GONE
                        binding.add.visibility = View.GONE
                    }
                }
            }
            // Runs whether or not the second phase resubmitted, so the body fades in and the
            // progress bar is hidden after every load.
            withContext(Dispatchers.Main) {
                fadeInView(binding.scrollBody)
                binding.progressBar.visibility = View.GONE
            }

            syncGridGroupingId()
        }
    }

    /**
     * 检测数据一致性
     */
    private fun syncGridGroupingId() {
        // The first call's result tells whether anything changed. The fixed counts are refreshed
        // either way. On a change, the call is repeated every 300 ms until it returns false, and
        // then both lists are reloaded from the local queries and resubmitted.
        syncGridGroupingIdJob?.cancel()
        syncGridGroupingIdJob = lifecycleScope.launch(Dispatchers.IO) {
            val isChanged = viewModel.syncGridGroupingId()
            // The counts are refreshed right after the first sync call, before the early return,
            // so they are updated even when nothing changed.
            binding.allGrid.queryAmount(-2)
            binding.noGroupingGrid.queryAmount(-1)
            if (!isChanged) {
                return@launch
            }
            log.d(
                CoroutineScope::class.java.simpleName,
                "发生了同步变化 开始处理数据一致性问题！"
            )
            // isError is the same Boolean that syncGridGroupingId returns. The loop ends only when
            // a call returns false, so the local reload below waits until then.
            var isError = viewModel.syncGridGroupingId()
            while (isError) {
                delay(300)
                isError = viewModel.syncGridGroupingId()
            }
            // queryGridNative and queryGroupingNative are used here instead of queryGridVos and
            // queryGroupingVos. The grids are filtered again with the current selectGroupingId.
            val list = viewModel.queryGridNative()
            gridData = viewModel.getSudokuModels(list, selectGroupingId)
            val groupingList = viewModel.queryGroupingNative()
            groupingData = viewModel.getGroupingVos(groupingList)
            withContext(Dispatchers.Main){
                groupingAdapter.submitList(groupingData)
                gridListAdapter.submitList(gridData)
                binding.gridNumber.text = "-  共 ${gridData.size} 个格子  -"
            }
        }
    }

    /**
     * Connects both adapters to their RecyclerViews, with click, search and control callbacks
     * routed to this fragment's handlers. It also attaches drag handling to the grouping list.
     */
    private fun recyclerViewHandle() {
        groupingAdapter.setOnClickListener { groupingOnclickListener(it) }
        groupingAdapter.setSearchListener { groupingModel, view ->
            groupingSearchListener(
                groupingModel,
                view
            )
        }
        binding.groupingList.adapter = groupingAdapter
        binding.groupingList.addItemDecoration(groupingAdapter.getItemDecoration())
        binding.groupingList.layoutManager = groupingAdapter.getLayoutManager(requireContext())
        binding.groupingList.itemAnimator = NoAlphaItemAnimator()
        groupingAdapter.submitList(groupingData)
        //滑动事件监听
        val groupingSlidingHelper = RecyclerTouchHelper()
        // Whether a drag may start depends on getMovementFlags, which returns 0 outside manage
        // mode. The other callbacks keep groupingData, the row visuals and the saved order in step
        // with the drag.
        groupingSlidingHelper.init(
            binding.groupingList,
            getMovementFlags = { getMovementFlags() },
            onMove = { from, to ->
                onGroupingMove(from, to)
            },
            onSelectedChanged = { viewHolder, actionState ->
                onGroupingSelectedChanged(viewHolder)
            },
            clearView = { _, viewHolder ->
                groupingClearView(viewHolder)
            },
        )
        log.d(
            HomeFragment::class.java.simpleName,
            "格子设置监听器"
        )
        gridListAdapter.setOnClickListener { sudokuModel, view ->
            gridOnclickListener(sudokuModel, view)
        }
        gridListAdapter.setControlListener { sudokuModel, view ->
            gridControlListener(sudokuModel, view)
        }
        // The grid list takes its layout manager from the adapter, so column layout is decided
        // there.
        binding.gridList.adapter = gridListAdapter
        binding.gridList.layoutManager = gridListAdapter.layoutManager
        binding.gridList.addItemDecoration(gridListAdapter.getItemDecoration(12))
        binding.gridList.itemAnimator = NoAlphaItemAnimator()
        gridListAdapter.submitList(gridData)
        // Turns off nested scrolling on the grid list. The outer scroll view's scrollY is what
        // drives the title, count and navigation logic in scrollViewListener and the open
        // animation.
        binding.gridList.isNestedScrollingEnabled = false
    }

    private fun onClickListenerHandle() {
        binding.groupingAdd.setOnClickListener { groupingAddListener() }
        // Status 0 switches the sidebar into manage mode and status 1 switches it back to normal.
        binding.sidebarManager.setOnClickListener { setGroupingListStatus(0) }
        binding.sidebarManagerOk.setOnClickListener { setGroupingListStatus(1) }
        // The menu button forces normal mode before opening the drawer, so the drawer always opens
        // out of manage mode.
        binding.menuButton.setOnClickListener {
            setGroupingListStatus(1)
            binding.drawerLayout.openDrawer(binding.sidebar)
        }
        // Search, settings and review open through three different fragmentManager calls (open,
        // add, openIn).
        binding.searchButton.setOnClickListener { fragmentManager.open( SearchFragment::class.java) }
        binding.sortButton.setOnClickListener { sortButtonListener(it) }
        binding.settingButton.setOnClickListener { fragmentManager.add(SettingFragment::class.java) }
        binding.review.setOnClickListener {
            fragmentManager.openIn( ReviewFragment::class.java)
        }
        binding.add.setOnClickListener { gridAddListener() }
        binding.gridAdd2bg.setOnClickListener { gridAddBgListener() }

        binding.freeCreation.setOnClickListener {
            freeCreateGridListener()
        }
        binding.aiCreation.setOnClickListener { aiCreateGridListener() }
        binding.modelCreation.setOnClickListener {
            modelCreateGridListener()
        }
        binding.allGrid.setOnClickListener { allGridListener() }
        binding.noGroupingGrid.setOnClickListener { noGroupingGridListener() }
        // Observed with viewLifecycleOwner, so the right-gesture callback stops when the view is
        // destroyed.
        GestureBiz.right.observe(viewLifecycleOwner) { rightGestureListen() }
        //滑动监听器
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            scrollViewListener(scrollY)
        }
        //防止点击穿透
        binding.navigationLayout.setOnClickListener { }
    }

    /**
     * Sets the view VISIBLE before starting the 500 ms fade from 0 to 1, so the fade can be seen.
     */
    fun fadeInView(view: View) {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 500 // 动画持续时间
        view.visibility = View.VISIBLE
        view.startAnimation(animation)
    }

    /**
     * Every scroll event hides the navigation and restarts the 300 ms timer that shows it again.
     * The small title appears once scrollY is past secondTitle's height and hides only below 10
     * px, and it keeps its state in between. Example: with secondTitle 120 px tall, scrollY 150
     * shows it, 50 leaves it unchanged, and 5 hides it.
     */
    private fun scrollViewListener(scrollY:Int) {
        //隐藏底部导航栏
        binding.navigationLayout.visibility = View.INVISIBLE
        binding.navigation.visibility = View.INVISIBLE
        binding.add.visibility = View.INVISIBLE
        disMissNavigationJob?.cancel()
        disMissNavigationJob = lifecycleScope.launch(Dispatchers.IO){
            delay(300)
            withContext(Dispatchers.Main){
                binding.navigationLayout.visibility = View.VISIBLE
                binding.navigation.visibility = View.VISIBLE
                binding.add.visibility = View.VISIBLE
            }
        }
        if (scrollY > binding.secondTitle.height) {
            binding.smallTitle.visibility = View.VISIBLE
        } else if (scrollY < 10) {
            binding.smallTitle.visibility = View.INVISIBLE
        }
        // The grid count is shown only while scrolled, and its text is rewritten from gridData on
        // each scroll event.
        if (scrollY > 0) {
            binding.gridNumber.visibility = View.VISIBLE
            binding.gridNumber.text = "-  共 ${gridData.size} 个格子  -"
        } else {
            binding.gridNumber.visibility = View.INVISIBLE
        }
    }

    private fun setGroupingListStatus(status: Int) {
        /**
         *   0  管理分组的状态
         *   1  普通状态
         */
        if (status == 0) {
            // Manage mode hides the add button, shows the confirm button and closes sliding on
            // both fixed entries, so only real groupings can be managed.
            binding.sidebarManager.visibility = View.INVISIBLE
            binding.sidebarManagerOk.visibility = View.VISIBLE
            binding.groupingAdd.visibility = View.INVISIBLE
            //关闭滑动事件
            binding.allGrid.close()
            binding.noGroupingGrid.close()
            isGroupingManager = true
            // isManager is flipped on every grouping model, and each row is notified with the
            // model as payload so the adapter can redraw that row.
            groupingData.forEachIndexed { index, groupingModel ->
                groupingModel.isManager = true
                groupingAdapter.notifyItemChanged(index, groupingModel)
            }
        } else if (status == 1) {
            // Normal mode undoes each change made by status 0. Any other status value only logs an
            // error and changes nothing.
            binding.groupingAdd.visibility = View.VISIBLE
            binding.sidebarManager.visibility = View.VISIBLE
            binding.sidebarManagerOk.visibility = View.INVISIBLE
            //开启滑动事件
            binding.allGrid.open()
            binding.noGroupingGrid.open()
            isGroupingManager = false
            groupingData.forEachIndexed { index, groupingModel ->
                groupingModel.isManager = false
                groupingAdapter.notifyItemChanged(index, groupingModel)
            }
        } else {
            log.e(
                HomeFragment::class.java.simpleName,
                "异常状态处理！"
            )
        }
    }

    /**
     * The right-swipe gesture acts only when this fragment is the top of the back stack, so
     * fragments above it do not open the drawer.
     */
    private fun rightGestureListen() {
        if (!isBackStackTop()) return
        openSidebarHandle()
    }

    /**
     * Does nothing if the drawer is already open or the mutex is held. Otherwise it switches to
     * normal mode, opens the drawer, and releases the mutex 300 ms later, so repeated gestures
     * inside that window are ignored.
     */
    private fun openSidebarHandle() {
        //判断是否打开 打开就不处理了
        if (isSidebarOpen()) return
        if (!animatorMutex.tryLock()) return
        setGroupingListStatus(1)
        binding.drawerLayout.openDrawer(binding.sidebar)
        lifecycleScope.launch(Dispatchers.IO){
            delay(300)
            animatorMutex.unlock()
        }

    }

    private fun isSidebarOpen(): Boolean {
        return binding.drawerLayout.isDrawerOpen(binding.sidebar)
    }

    /**
     * A null result from the dialog means failure and only shows a toast. Otherwise the new
     * grouping is appended and inserted at the last index. When a grid was passed in from the
     * grouping picker, that grid is also moved into the new grouping.
     */
    fun groupingAddListener(sudokuModel: SudokuModel? = null) {
        GroupingAddDialog { groupingVo: GroupingVo? ->
            if (groupingVo == null) {
                ToastUtils.showShortToast(
                    MyApplication.mContext,
                    "添加格子分类失败！"
                )
                return@GroupingAddDialog
            }
            val groupingModel: GroupingModel = viewModel.convert(groupingVo)
            groupingData.add(groupingModel)
            groupingAdapter.notifyItemInserted(groupingData.size - 1)
            if (sudokuModel != null) {
                editGridGroupingIdHandle(sudokuModel, groupingVo.id)
            }
        }.show(childFragmentManager, "GroupingAddDialog")
    }

    /**
     * Closes the drawer, clears the fixed entries, shows the grouping's name in both titles and
     * records its id. It reloads the grids, then moves the selection mark from the old grouping
     * row to the clicked one.
     */
    private fun groupingOnclickListener(groupingModel: GroupingModel) {
        log.d(
            HomeFragment::class.java.simpleName,
            "分组点击监听 start======================================="
        )
        binding.drawerLayout.closeDrawer(binding.sidebar)
        binding.allGrid.changeSelect(false)
        binding.noGroupingGrid.changeSelect(false)
        binding.title.text = groupingModel.groupingName
        binding.smallTitle.text = groupingModel.groupingName
        // Must be set before initGridVo, because the loading coroutine passes selectGroupingId to
        // getSudokuModels.
        selectGroupingId = groupingModel.id
        log.d(
            HomeFragment::class.java.simpleName,
            "分组点击监听 新选中分组：${selectGroupingId} ${groupingModel.groupingName}"
        )
        initGridVo()
        log.d(
            HomeFragment::class.java.simpleName,
            "分组点击监听 初试化格子数据"
        )
        // Stops at the first selected row, so it clears at most one previous selection.
        for (index in groupingData.indices) {
            val it = groupingData[index]
            if (it.isSelect) {
                it.isSelect = false
                groupingAdapter.notifyItemChanged(index, it)
                log.d(
                    HomeFragment::class.java.simpleName, "分组点击监听 旧选中分组：${it.id} ${it.groupingName}"
                )
                break
            }
        }
        // If the clicked model is no longer in groupingData, for example because the list was
        // replaced by a reload, the method logs and returns, and no grouping stays selected.
        val index = groupingData.indexOf(groupingModel)
        if (index == -1) {
            log.e(
                HomeFragment::class.java.simpleName,
                "分组点击监听 索引异常！"
            )
            return
        }
        groupingModel.isSelect = true
        groupingAdapter.notifyItemChanged(index, groupingModel)
        log.d(
            HomeFragment::class.java.simpleName,
            "分组点击监听 end======================================="
        )
    }

    /**
     * Takes the mutex without waiting and ignores the tap while the drawer is open, releasing the
     * lock in that case. For a SudokuView, the lock stays held until the open animation's
     * onAnimationEnd unlocks it.
     */
    private fun gridOnclickListener(sudokuModel: SudokuModel, view: View) {
        if (!animatorMutex.tryLock()) return
        if (binding.drawerLayout.isDrawerOpen(binding.sidebar)) {
            animatorMutex.unlock()
            return
        }
        if (view !is SudokuView) return
        openEditModelFirstAnimator(sudokuModel, view)
    }

    /**
     * Over 300 ms this fades out the title, navigation, add button and grid list, and fades in
     * title2Layout and mEditLayout. It moves the tapped card upward and slides and stretches the
     * animateSudoku overlay from the card's position to the top of the scroll view area, while
     * interpolating its text size. When the animation ends it opens GridPreviewFragment and
     * restores the original layout.
     */
    private fun openEditModelFirstAnimator(sudokuModel: SudokuModel, sudokuView: SudokuView) {
        //显示布局
        binding.title2Layout.visibility = View.VISIBLE
        binding.mEditLayout.visibility = View.VISIBLE
        animateSudokuInitHandle(sudokuModel, sudokuView)
        // These two values are read before the animation changes anything; the end listener uses
        // rootRecyclerViewY to put the list back.
        val rootRecyclerViewY = binding.gridList.y
        val scrollViewScrollY = binding.scrollView.scrollY

        log.d(
            HomeFragment::class.java.simpleName,
            "拉伸动画开始，列表Y坐标:${rootRecyclerViewY}"
        )
        log.d(
            HomeFragment::class.java.simpleName,
            "拉伸动画开始，列表Y坐标:${scrollViewScrollY}"
        )
        //动画出现进入前滑动距离的Y轴
        val listOutY = rootRecyclerViewY - scrollViewScrollY
        //格子所在列表起始位置
        val listInY = sudokuView.y
        // If the list's top is still below the visible top (listOutY > 0), this is the card's own
        // y. Otherwise it is the card's y minus how far the list top has scrolled past. Example:
        // list y 400, scrollY 600, card y 900 gives 900 − 200 = 700, so at fraction 1 the card's y
        // is 900 − 700 = 200.
        val musicImageHeight = if (listOutY > 0) sudokuView.y else sudokuView.y - (scrollViewScrollY - rootRecyclerViewY) // 点击时刻 格子所在列表滑动距离的Y轴

        // These are the overlay's start y (set by animateSudokuInitHandle) and its end y, the
        // scroll view's top.
        val bottomSudokuListY = binding.animateSudoku.y
        val topSudokuListY = binding.scrollView.y // 加入格式化固定高度的列表起始位置


        //格子所在列表终点高度
        val bottomSudokuListHeight = binding.animateSudoku.height
        // The target height is the gap between the scroll view's top and the edit layout's top, so
        // the expanded overlay fills exactly that space.
        val topSudokuListHeight = binding.mEditLayout.y - binding.scrollView.y

        val  animator = ValueAnimator.ofFloat(0f,1f)

        val  openTextSize = viewModel.getTextSize(sudokuModel)
        // The text size grows from the card's minimum size (closeTextSize) to the size the view
        // model gives for the opened state.
        val  closeTextSize =  sudokuView.getMinTextSize(sudokuModel)
        animator.addUpdateListener{valueAnimator ->
            val fraction = valueAnimator.animatedValue as Float
            //初试化属性值为0 目的是做动画进出都是从1到0或者0到1
            val initFraction = 1 - fraction
            //负责淡出的进度条看不见
            binding.titleLayout.alpha = initFraction
            binding.navigation.alpha = initFraction
            binding.navigationLayout.alpha = initFraction
            binding.add.alpha = initFraction
            //淡入布局
            binding.title2Layout.alpha = fraction
            binding.mEditLayout.alpha = fraction
            //列表布局
            binding.gridList.alpha = initFraction
            // The list moves only when its top was visible: its y goes from listOutY toward 0.
            // Example: list y 400 and scrollY 150 give listOutY 250, so the list's y runs from 250
            // to 0.
            if (listOutY > 0) binding.gridList.y = listOutY * initFraction
            //格子动画起始点属性
            sudokuView.y = listInY - musicImageHeight * fraction
            //用于展示的格子布局
            binding.animateSudoku.y = bottomSudokuListY + (topSudokuListY - bottomSudokuListY) * fraction
            // The layoutParams are reassigned, not just changed, so the new height triggers a
            // relayout on each frame.
            binding.animateSudoku.layoutParams = binding.animateSudoku.layoutParams.also {
                it.height = (bottomSudokuListHeight + (topSudokuListHeight - bottomSudokuListHeight)*fraction).toInt()
            }
            binding.animateSudoku.setTextSize(closeTextSize + (openTextSize - closeTextSize) * fraction)
        }
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }
            override fun onAnimationEnd(animation: Animator) {
                // Releasing the mutex here, at the end of the animation, is what allows the next
                // grid tap.
                animatorMutex.unlock()
                // If the tapped model is no longer in gridData, the preview falls back to position
                // 0.
                val index = gridData.indexOf(sudokuModel)
                val selectPosition =  if (index == -1) {
                    0
                } else {
                    index
                }
                val list = viewModel.getGridVos(gridData, 0)
                // isAnimation = false makes the preview appear without a transition of its own,
                // since this animation has already played.
                fragmentManager.add(GridPreviewFragment(list, selectPosition), isAnimation = false)
                // Puts the card, list and faded views back to the values captured before the
                // animation and hides the overlay layouts, so the home page is in its resting
                // state under the preview.
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        //恢复列表与格子的初始状态
                        sudokuView.y = listInY
                        binding.gridList.y = rootRecyclerViewY
                        binding.gridList.alpha = 1f
                        binding.titleLayout.alpha = 1f
                        binding.navigation.alpha = 1f
                        binding.navigationLayout.alpha = 1f
                        binding.add.alpha = 1f
                        binding.title2Layout.visibility = View.INVISIBLE
                        binding.mEditLayout.visibility = View.INVISIBLE
                        binding.animateSudoku.visibility = View.INVISIBLE
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animator.start()
    }

    /**
     * 动画前格子位置处理
     */
    private fun animateSudokuInitHandle(sudokuModel: SudokuModel, sudokuView: SudokuView) {
        //初试化启动动画的属性
        binding.animateSudoku.bind2(sudokuModel)
        // The overlay is bound to the tapped grid and restyled to the opened look (title size,
        // height and padding, two-line content, list padding) before it is positioned.
        binding.animateSudoku.titleView.textSize = 22F
        androidManager.setHeight(binding.animateSudoku.titleView, toPixels(48f))
        binding.animateSudoku.titleView.setPadding(
            binding.animateSudoku.titleView.paddingLeft,
            0,
            0,
            0
        )
        binding.animateSudoku.explainView.apply {
            minLines = 2
            setLines(2)
            textSize = 14f
            setTextColor(0xff333333.toInt())
            text = sudokuModel.gridContent
            setPadding(paddingLeft, toPixels(4f), 0, paddingRight)
            setLineSpacing(toPixels(8f).toFloat(),1F)
            setPadding(0,toPixels(4f),0,toPixels(4f))
        }
        // The sudoku list gets the same padding on all four sides, taken from its current left
        // padding.
        binding.animateSudoku.sudokuListView.let{
            val padding = it.paddingLeft
            it.setPadding(padding, padding, padding, padding)
        }
        // The overlay's start y is taken from the card's on-screen rectangle minus the status view
        // height. If the card's top is hidden above the scrolled edge, the hidden part (card
        // height − visible height) is also subtracted to get its true top. Example: card 300 tall,
        // 100 visible, rect.top 50, status 24 gives 50 − 200 − 24 = −174.
        val rect = Rect()
        sudokuView.getGlobalVisibleRect(rect)
        //动画格子的起始Y坐标
        val form = if (binding.gridList.y + sudokuView.y > binding.scrollView.scrollY) {
            rect.top - binding.statusView.height
        }else {
            rect.top - (sudokuView.height - (rect.bottom - rect.top)) - binding.statusView.height
        }
        log.d(
            HomeFragment::class.java.simpleName,     "动画九宫格的初始化动画处理：y=${form.toFloat()}"
        )
        binding.animateSudoku.y = form.toFloat()
        binding.animateSudoku.visibility = View.VISIBLE
    }

    /**
     * The local binding shadows the fragment's binding inside this method. Each option dismisses
     * the popup before opening its dialog. The −40 y offset shifts the popup 40 px up over the
     * anchor.
     */
    private fun groupingSearchListener(groupingModel: GroupingModel, view: View) {
        val binding = PopGroupingSearchBinding.inflate(layoutInflater)
        val popupWindow = ViewUtils.getPopupWindow(binding)
        binding.rechristen.setOnClickListener {
            popupWindow.dismiss()
            groupingRechristenListener(groupingModel)
        }
        binding.delete.setOnClickListener {
            popupWindow.dismiss()
            groupingDeleteListener(groupingModel)
        }
        popupWindow.elevation = toPixels(4F).toFloat()
        popupWindow.showAsDropDown(view, 0, -40)
    }

    /**
     * 格子设置按钮
     */
    private fun gridControlListener(sudokuModel: SudokuModel, view: View) {
        // Builds and measures the popup inside an IO coroutine and shows it on Main. The x offset
        // view.width − popup width lines the popup's right edge up with the anchor's. Example: a
        // 48 px anchor and a 200 px popup give −152.
        lifecycleScope.launch(Dispatchers.IO) {
            val popupWindow =
                popWindowBiz.more2(layoutInflater) { popSelect ->
                    gridControlHandle(sudokuModel, view, popSelect)
                }
            popupWindow.elevation = toPixels(5F).toFloat()
            val popupWindowViewSize = ViewUtils.getViewSize(popupWindow.contentView)
            val width = -popupWindowViewSize.width + view.width
            withContext(Dispatchers.Main) {
                popupWindow.showAsDropDown(view, width, 0)
            }
        }
    }

    /**
     * 处理格子设置弹窗中的选择
     */
    fun gridControlHandle(
        sudokuModel: SudokuModel,
        view: View,
        popSelect: PopSelect
    ) {
        // Popup choices not listed here are ignored.
        when (popSelect) {
            PopSelect.SHARE -> shareListener(sudokuModel)
            PopSelect.EDIT -> editListener(sudokuModel)
            PopSelect.COLOR -> changeColorListener(sudokuModel, view)
            PopSelect.GROUPING -> addGroupingAddListener(sudokuModel, view)
            PopSelect.DELETE -> deleteGrid(sudokuModel)
            else -> {}
        }
    }

    /**
     * The grouping name is looked up off the main thread, and GridEditFragment is opened on Main
     * with the converted grid and that name.
     */
    private fun editListener(sudokuModel: SudokuModel) {
        lifecycleScope.launch(Dispatchers.IO) {
            val gridVo = viewModel.convert(sudokuModel)
            val groupingName = viewModel.getGroupingName(gridVo.groupingId)
            withContext(Dispatchers.Main) {
                fragmentManager.open(
                    GridEditFragment(
                        gridVo,
                        groupingName
                    )
                )
            }
        }
    }

    private fun shareListener(sudokuModel: SudokuModel) {
        val gridVo = viewModel.convert(sudokuModel)
        GridShareDialog(gridVo)
            .show(childFragmentManager, "GridShareDialog")
    }

    /**
     * Shows a grouping picker that marks the grid's current grouping. A pick moves the grid
     * through editGridGroupingIdHandle, and the picker's add action opens the add-grouping dialog
     * carrying this grid, so a new grouping receives it at once. The popup is right-aligned to the
     * anchor the same way as in gridControlListener.
     */
    private fun addGroupingAddListener(sudokuModel: SudokuModel, view: View) {

        lifecycleScope.launch(Dispatchers.Default) {
            val popupWindow = popWindowBiz.selectGrouping(
                layoutInflater,
                sudokuModel.groupingId,
                selectCallback = { groupingId ->
                    editGridGroupingIdHandle(sudokuModel, groupingId)
                }
            ) {
                groupingAddListener(sudokuModel)
            }
            val popupWindowViewSize = ViewUtils.getViewSize(popupWindow.contentView)
            val width = -popupWindowViewSize.width + view.width
            withContext(Dispatchers.Main) {
                popupWindow.showAsDropDown(view, width, 0)
            }
        }
    }

    /**
     * Opens a colour picker that marks the grid's current colour, as resolved by enumBiz. The
     * chosen colour is passed to the overload below, which saves it.
     */
    private fun changeColorListener(sudokuModel: SudokuModel, view: View) {
        lifecycleScope.launch(Dispatchers.Default) {
            log.d(
                CoroutineScope::class.java.simpleName,
                "调用选择颜色的弹窗！"
            )
            val gridColor = enumBiz.getGridColor(sudokuModel.color)
            val popupWindow =
                popWindowBiz.selectColor(layoutInflater, gridColor) { selectColor ->
                    changeColorListener(sudokuModel, selectColor.color)
                }
            log.d(
                CoroutineScope::class.java.simpleName,
                "选择颜色弹窗 height:${popupWindow.height}   width:${popupWindow.width}"
            )
            val popupWindowViewSize = ViewUtils.getViewSize(popupWindow.contentView)
            val width = -popupWindowViewSize.width + view.width
            withContext(Dispatchers.Main) {
                popupWindow.showAsDropDown(view, width, 0)
            }
        }

    }

    /**
     * Sets the colour on the model before saving, so the in-memory model already holds the new
     * colour when editGridInfo runs.
     */
    internal fun changeColorListener(sudokuModel: SudokuModel, color: Long) {
        sudokuModel.color = color
        editGridInfo(sudokuModel)
    }

    /**
     * Finds the row by id, then takes its index from gridData, saves through the view model, and
     * notifies that row with the passed model as payload. A missing row logs and stops; a failed
     * save shows a toast and skips the refresh.
     */
    private fun editGridInfo(sudokuModel: SudokuModel) {
        lifecycleScope.launch(Dispatchers.IO) {
            val targetModel: SudokuModel? = gridData.firstOrNull { data ->
                data.id == sudokuModel.id
            }
            if (targetModel == null) {
                log.e(
                    CoroutineScope::class.java.simpleName,
                    "格子修改出现索引异常！"
                )
                return@launch
            }
            val index = gridData.indexOf(targetModel)
            if (index == -1) {
                log.e(
                    CoroutineScope::class.java.simpleName,
                    "格子修改出现索引异常！"
                )
                return@launch
            }
            if (!viewModel.editGridInfo(sudokuModel)) {
                ToastUtils.showShortToast(
                    MyApplication.mContext,
                    "修改格子失败！"
                )
                return@launch
            }
            withContext(Dispatchers.Main) {
                gridListAdapter.notifyItemChanged(index, sudokuModel)
            }

        }
    }

    /**
     * Finds the grid's row and does nothing if the grouping does not change. Otherwise it sets
     * groupingId and groupingNetworkId, saves, and updates the list: under the all-grids view the
     * row is refreshed, and under any filter it is removed because it no longer belongs there.
     * Both the old and the new grouping rows are then refreshed.
     */
    fun editGridGroupingIdHandle(sudokuModel: SudokuModel, groupingId: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val index = gridData.indexOf(sudokuModel)
            if (index == -1) {
                log.e(
                    CoroutineScope::class.java.simpleName,
                    "格子修改出现索引异常！"
                )
                return@launch
            }
            val currentGroupingId = sudokuModel.groupingId
            if (currentGroupingId == groupingId) {
                return@launch
            }
            sudokuModel.groupingId = groupingId
            // The view model's getGrouping result for the target id is stored as groupingNetworkId
            // before the save, so both fields are saved together.
            val groupingNum = viewModel.getGrouping(groupingId)
            sudokuModel.groupingNetworkId = groupingNum
            if (!viewModel.editGridInfo(sudokuModel)) {
                ToastUtils.showShortToast(
                    MyApplication.mContext,
                    "修改格子失败！"
                )
                return@launch
            }

            withContext(Dispatchers.Main) {
                //处理需要删除的格子
                if (selectGroupingId == null) {
                    gridListAdapter.notifyItemChanged(index, sudokuModel)
                } else {
                    // Example: viewing grouping 3 and moving a grid to grouping 7 removes its row
                    // here, and then refreshes the sidebar rows for groupings 3 and 7.
                    gridData.removeAt(index)
                    gridListAdapter.notifyItemRemoved(index)
                }
            }
            changedGroupingById(currentGroupingId)
            changedGroupingById(groupingId)
        }
    }

    /**
     * Finds the grouping row by id and notifies it on Main with the model as payload. For −1
     * (ungrouped), no row in groupingData matches, so it only logs and returns.
     */
    private suspend fun changedGroupingById(currentGroupingId: Int) {
        val currentGroupingModel: GroupingModel? = groupingData.firstOrNull { data ->
            data.id == currentGroupingId
        }
        if (currentGroupingModel == null) {
            log.e(
                HomeFragment::class.java.simpleName,
                "没有在列表中找到指定的分组ID"
            )
            return
        }
        val groupingIndex = groupingData.indexOf(currentGroupingModel)
        withContext(Dispatchers.Main) {
            groupingAdapter.notifyItemChanged(groupingIndex, currentGroupingModel)
        }
    }

    /**
     * Deletion runs only after the dialog confirms, and the list is updated only when the view
     * model reports success.
     */
    private fun deleteGrid(sudokuModel: SudokuModel) {
        GridDeleteDialog {
            lifecycleScope.launch(Dispatchers.IO) {
                if (viewModel.gridDelete(sudokuModel)) {
                    deleteGridSuccessHandle(sudokuModel)
                }
            }
        }.show(childFragmentManager, "GridDeleteDialog")
    }

    /**
     * Refreshes the all-grids count and either the ungrouped count or the owning grouping's row.
     * It then finds the row by id and removes it on Main; if the id is not found, the list is left
     * unchanged.
     */
    suspend fun deleteGridSuccessHandle(sudokuModel: SudokuModel) {
        binding.allGrid.queryAmount(-2)
        if (sudokuModel.groupingId == -1) {
            binding.noGroupingGrid.queryAmount(-1)
        } else {
            changedGroupingById(sudokuModel.groupingId)
        }

        var index = -1
        for ((i, it) in gridData.withIndex()) {
            if (it.id == sudokuModel.id) {
                index = i
                break
            }
        }
        withContext(Dispatchers.Main) {
            if (index == -1) return@withContext
            gridData.removeAt(index)
            gridListAdapter.notifyItemRemoved(index)
        }
    }

    /**
     * A negative result from the dialog is treated as failure. Otherwise only the grouping row is
     * removed; the grid list and selectGroupingId are not touched here.
     */
    private fun groupingDeleteListener(groupingModel: GroupingModel) {
        val groupingVo = viewModel.convert(groupingModel)
        GroupingDeleteDialog(groupingVo) {
            if (it < 0) {
                ToastUtils.showShortToast(
                    MyApplication.mContext,
                    "删除格子分类失败！"
                )
                return@GroupingDeleteDialog
            }
            val index: Int = groupingData.indexOf(groupingModel)
            if (index == -1) {
                ToastUtils.showShortToast(
                    MyApplication.mContext,
                    "删除分组索引出现异常！"
                )
                return@GroupingDeleteDialog
            }
            groupingData.removeAt(index)
            groupingAdapter.notifyItemRemoved(index)
        }.show(childFragmentManager, "GroupingDeleteDialog")
    }

    private fun groupingRechristenListener(groupingModel: GroupingModel) {
        val groupingVo = viewModel.convert(groupingModel)
        // Renaming goes through GroupingRechristenHandler, which receives both the model and this
        // fragment.
        GroupingRechristenDialog(groupingVo, GroupingRechristenHandler(groupingModel, this))
            .show(childFragmentManager, "GroupingRechristenDialog")
    }

    private fun gridAddListener() {
        // isSelected on the add button is the open/closed flag for the creation page: the open
        // animation sets it and closeAddGridPage clears it.
        if (binding.add.isSelected) {
            closeAddGridPage()
        } else {
            openAddGridPage()
        }
    }

    private fun gridAddBgListener() {
        closeAddGridPage()
    }

    /**
     * Hides the blurred backdrop and creation options, shows the navigation again and resets the
     * add icon and flag.
     */
    private fun closeAddGridPage() {
        binding.creationLayout.visibility = View.INVISIBLE
        binding.gridAddBg.visibility = View.INVISIBLE
        binding.gridAdd2bg.visibility = View.INVISIBLE
        binding.navigation.visibility = View.VISIBLE
        binding.add.setImageResource(R.drawable.add_icon)
        binding.add.isSelected = false
    }

    /**
     * Takes a bitmap of the activity's whole decor view and blurs it with Glide. submit().get()
     * blocks, so it runs on IO, and the result becomes the backdrop before the open animation
     * starts. If loading fails, R.color.black is used instead.
     */
    private fun openAddGridPage() {
        lifecycleScope.launch(Dispatchers.IO) {
            val drawable = Glide.with(requireContext()).load(requireActivity().window.decorView.drawToBitmap())
                .error(R.color.black)
                .transform(BlurTransformation(10, 25))
                .submit()
                .get()
            withContext(Dispatchers.Main) {
                binding.gridAdd2bg.background = drawable
                openAddGridAnimatorHandle()
            }
        }
    }

    /**
     * Fades the backdrop and options in over 300 ms. The views become visible, the icon changes
     * and isSelected is set in onAnimationStart, so the add button closes the page on its next
     * tap. At the same time the three option buttons slide up from y = creationLayout height to
     * the y they had before the animation.
     */
    fun openAddGridAnimatorHandle() {
        //淡入特效
        val animatorGird = ValueAnimator.ofFloat(0f, 1f)
        animatorGird.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            binding.gridAddBg.alpha = value
            binding.gridAdd2bg.alpha = value
            binding.creationLayout.alpha = value
        }

        animatorGird.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.gridAddBg.visibility = View.VISIBLE
                binding.gridAdd2bg.visibility = View.VISIBLE
                binding.creationLayout.visibility = View.VISIBLE
                binding.navigation.visibility = View.INVISIBLE
                binding.add.setImageResource(R.drawable.add_cancel_icon)
                binding.add.isSelected = true
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        //使用相对位置拉伸动画
        val creationLayoutHeight = binding.creationLayout.height.toFloat()
        animatorGird.duration = 300
        // Each end value is the button's y when this line runs, so each button comes to rest where
        // the layout placed it. Example: a layout height of 600 and freeCreation.y of 400 animate
        // its y from 600 to 400.
        val freeCreationAnimator =
            ValueAnimator.ofFloat(creationLayoutHeight, binding.freeCreation.y).apply {
                addUpdateListener { anim -> binding.freeCreation.y = anim.animatedValue as Float }
            }
        val aiCreationAnimator =
            ValueAnimator.ofFloat(creationLayoutHeight, binding.aiCreation.y).apply {
                addUpdateListener { anim -> binding.aiCreation.y = anim.animatedValue as Float }
            }
        val modelCreationAnimator =
            ValueAnimator.ofFloat(creationLayoutHeight, binding.modelCreation.y).apply {
                addUpdateListener { anim -> binding.modelCreation.y = anim.animatedValue as Float }
            }
        freeCreationAnimator.duration = 300
        aiCreationAnimator.duration = 300
        modelCreationAnimator.duration = 300
        // 开始动画
        animatorGird.start()
        freeCreationAnimator.start()
        aiCreationAnimator.start()
        modelCreationAnimator.start()
    }

    /**
     * Marks the all-grids entry, clears any selected grouping, sets selectGroupingId to null and
     * reloads, so getSudokuModels receives no filter.
     */
    private fun allGridListener() {
        log.d(
            HomeFragment::class.java.simpleName,
            "全部格子点击监听 start=========================="
        )
        binding.drawerLayout.closeDrawer(binding.sidebar)
        binding.allGrid.changeSelect(true)
        binding.noGroupingGrid.changeSelect(false)
        for (index in groupingData.indices) {
            val it = groupingData[index]
            if (it.isSelect) {
                log.d(
                    HomeFragment::class.java.simpleName,
                    "全部格子点击监听 旧指定分组Id:${it.id}"
                )
                it.isSelect = false
                groupingAdapter.notifyItemChanged(index, it)
                break
            }
        }
        binding.title.text = "全部格子"
        binding.smallTitle.text = "全部格子"
        selectGroupingId = null
        log.d(
            HomeFragment::class.java.simpleName,
            "全部格子点击监听 新指定分组Id:$selectGroupingId"
        )
        initGridVo()
        log.d(
            HomeFragment::class.java.simpleName,
            "全部格子点击监听 end=========================="
        )
    }

    /**
     * Same flow as allGridListener, but it selects the ungrouped entry and sets selectGroupingId
     * to -1.
     */
    private fun noGroupingGridListener() {
        log.d(
            HomeFragment::class.java.simpleName,
            "待分类点击监听 start======================================="
        )
        binding.drawerLayout.closeDrawer(binding.sidebar)
        binding.allGrid.changeSelect(false)
        binding.noGroupingGrid.changeSelect(true)
        for (index in groupingData.indices) {
            val it = groupingData[index]
            if (it.isSelect) {
                log.d(
                    HomeFragment::class.java.simpleName,
                    "待分类点击监听 旧指定分组Id:${it.id}"
                )
                it.isSelect = false
                groupingAdapter.notifyItemChanged(index, it)
                break
            }
        }
        binding.title.text = "待分类格子"
        binding.smallTitle.text = "待分类格子"
        selectGroupingId = -1
        log.d(
            HomeFragment::class.java.simpleName,
            "待分类点击监听 新指定分组Id:$selectGroupingId"
        )
        initGridVo()
        log.d(
            HomeFragment::class.java.simpleName,
            "待分类点击监听 end======================================="
        )
    }

    /**
     * Asks androidManager for the status bar height again instead of using
     * MyApplication.statusBarSize, because the height can change with the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val context = requireContext()
        val statusBarSize = androidManager.getStatusBarSize(context)
        androidManager.setHeight(binding.statusView, statusBarSize)
        androidManager.setHeight(binding.statusView2, statusBarSize)
        log.d(
            HomeFragment::class.java.simpleName,
            "监听器页面方向改变"
        )
    }

    /**
     * The local binding shadows the fragment's binding here. The offset is the negative of the
     * anchor's own width, so the popup is shifted left by that width. Example: a 48 px button
     * gives an x offset of −48.
     */
    private fun sortButtonListener(view: View) {
        val binding = PopSortBinding.inflate(layoutInflater)
        val popupWindow = viewModel.getPopupWindow(binding)
        popupWindow.elevation = 5F
        val popupWindowViewSize = ViewUtils.getViewSize(view)
        val width = -popupWindowViewSize.width + 0
        popupWindow.showAsDropDown(view, width, 0)
    }

    /**
     * Allows only vertical drags and no swipe (swipe flags 0), and returns 0 outside manage mode,
     * which disables dragging.
     */
    private fun getMovementFlags(): Int {
        //仅在管理分组状态下允许拖动排序
        if (!isGroupingManager) return 0
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
    }

    /**
     * Lifts the picked row: 0.8 alpha, 1.1× scale, and up() when the row is a GroupingView.
     * groupingClearView undoes each of these.
     */
    private fun onGroupingSelectedChanged(viewHolder: RecyclerView.ViewHolder) {
        val item = viewHolder.itemView
        item.alpha = 0.8f
        item.scaleX = 1.1f
        item.scaleY = 1.1f
        if (item is GroupingView) item.up()
    }

    /**
     * Moves the model inside groupingData so it matches the adapter after notifyItemMoved.
     * Example: moving from 1 to 3 in [A,B,C,D] removes B to get [A,C,D], then inserts it at 3 to
     * get [A,C,D,B].
     */
    private fun onGroupingMove(fromPosition: Int, toPosition: Int) {
        val groupingModel: GroupingModel = groupingData[fromPosition]
        groupingData.remove(groupingModel)
        groupingData.add(toPosition, groupingModel)
        log.d(
            HomeFragment::class.java.simpleName,
            "滑动分组监听:$fromPosition  $toPosition"
        )
        groupingAdapter.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Resets the row's look and saves the current groupingData order on IO after each drag ends,
     * so the order is saved once per drag rather than once per step.
     */
    private fun groupingClearView(viewHolder: RecyclerView.ViewHolder) {
        val item = viewHolder.itemView
        item.alpha = 1.0f
        item.scaleX = 1.0f
        item.scaleY = 1.0f
        if (item is GroupingView) item.down()
        lifecycleScope.launch(Dispatchers.IO){
            viewModel.saveGroupingSort(groupingData)
        }
    }


    override fun onBackStackChanged() {
        // Acts only when this fragment is back on top. It closes the drawer and the creation page,
        // hides the keyboard and reloads both lists, so changes made in fragments above it appear.
        if (!isBackStackTop()) return
        if (binding.drawerLayout.isDrawerOpen(binding.sidebar)) {
            binding.drawerLayout.closeDrawer(binding.sidebar)
        }
        if (binding.add.isSelected) {
            closeAddGridPage()
        }
        //关闭键盘
        KeyboardUtils.closeSoftKeyboard(requireActivity())
        //强制刷新
        initGroupingVo()
        initGridVo()

    }


    private fun freeCreateGridListener() {
        // Without a selected grouping, or for the ungrouped view, the id is -1 and the name is
        // empty. Otherwise the name is read from smallTitle, which groupingOnclickListener set to
        // the grouping's name.
        val groupingId = selectGroupingId  ?: -1
        val groupingName = if (groupingId == -1) "" else binding.smallTitle.text.toString()

        val createGridVo = CreateGridVo(groupingId, groupingName)
        fragmentManager.add(GridAddFragment(createGridVo))
    }


    /**
     * Shows a toast only; no grid is created.
     */
    private fun aiCreateGridListener() {
        ToastUtils.showShortToast(
            MyApplication.mContext,
            "开发中，敬请等待"
        )
    }


    /**
     * Builds the same CreateGridVo as freeCreateGridListener, but opens GridModelFragment instead.
     */
    private fun modelCreateGridListener() {
        //格子列表跳转
        val groupingId = selectGroupingId  ?: -1
        val groupingName = if (groupingId == -1) "" else binding.smallTitle.text.toString()
        val createGridVo = CreateGridVo(groupingId, groupingName)
        fragmentManager.add(GridModelFragment(createGridVo))
    }

    private fun operatingGuideHandle() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Returns without showing anything when isShowOperatingGuideHandle() is true.
            // Otherwise the guide popup appears 2 s later, 40 px above the navigation layout's
            // bottom edge, and is dismissed 3 s after that.
            if (viewModel.isShowOperatingGuideHandle()) return@launch
            val popupWindow = popWindowBiz.operatingGuide(layoutInflater)
            delay(2000)
            withContext(Dispatchers.Main){
                popupWindow.showAsDropDown(binding.navigationLayout, 0, -40)
            }
            delay(3000)
            withContext(Dispatchers.Main){
                popupWindow.dismiss()
            }

        }
    }


}
