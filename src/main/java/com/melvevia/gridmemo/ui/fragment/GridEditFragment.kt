/*
 * Edits one grid memo: its title, its description and the nine cell texts kept in editData, plus
 * its color, grouping and review flag. initFragment fills the views from gridVo, and
 * viewModel.initDataSource fills editData. Text watchers and adapter callbacks then write edits
 * back into editData and recolor the save button through isCanSave. saveGird copies everything
 * into gridVo and persists it on IO, while color and grouping picks call viewModel.updateGrid
 * right away. A global layout listener, live between onResume and onPause, detects the soft
 * keyboard and places a custom toolbar above it; drag reordering keeps state across onMove calls
 * until clearView.
 */
package com.melvevia.gridmemo.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.biz.PopWindowBiz
import com.melvevia.gridmemo.databinding.FragmentGridEditBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.helper.NoAlphaItemAnimator
import com.melvevia.gridmemo.helper.RecyclerTouchHelper
import com.melvevia.gridmemo.manager.AndroidManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.adapter.GridItemAdapter
import com.melvevia.gridmemo.ui.dialog.GridEditCancelDialog
import com.melvevia.gridmemo.ui.dialog.GroupingAddDialog
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.ui.view.grid.GridItem2View
import com.melvevia.gridmemo.ui.vm.GridEditViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import com.melvevia.gridmemo.utils.ViewUtils
import com.melvevia.gridmemo.biz.EnumBiz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

/**
 * gridVo is the record being edited and is changed in place by saves, color picks, grouping picks
 * and review toggles, so the caller's instance sees those changes.
 */
class GridEditFragment(val gridVo: GridVo, groupingName: String) : BaseFragment<FragmentGridEditBinding, GridEditViewModel>(
    FragmentGridEditBinding::class.java,
    GridEditViewModel::class.java,
) {
    /**
     * Kept so the exact instance added in onResume can be removed in onPause.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val log: LogManager = ManagerRegedit.getLog()
    private val androidManager: AndroidManager = ManagerRegedit.getAndroidManager()
    private val enumBiz:EnumBiz = BizRegedit.getEnumBiz()
    private val popWindowBiz:PopWindowBiz= BizRegedit.getPopWindowBiz()
    /**
     * The nine cell models in display order. Many methods index 0..8 directly, so it must hold
     * nine entries before any watcher, save or change check runs; after a drag ends, each id
     * equals its position plus one.
     */
    private var editData = ArrayList<GridItem2Model>()
    private val adapter = GridItemAdapter()
    /**
     * Pixel threshold: when root height minus the visible frame bottom exceeds it, the soft
     * keyboard is treated as shown.
     */
    private val defaultKeyboardHeight = 400

    // 复用的输入数据，用于判断能否保存
    private val mGridVo = GridVo()

    /**
     * Drag state for onMove: mFromPosition is the dragged item's original position and mToPosition
     * the position it was last swapped into; -1 means no drag, and clearView resets both.
     */
    private var mFromPosition = -1
    private var mToPosition = -1

    /**
     * Order matters: editData is filled in uiCustomDrawHandle before recyclerHandle hands it to
     * the adapter, and the watchers are attached after the title text is set, so loading the title
     * does not fire titleChangeListener.
     */
    override fun initFragment() {
        log.d(this::class.java.simpleName,"格子编辑页面！GridModel:${gridVo.toString()}")
        uiCustomDrawHandle()
        onClickListenerHandle()
        recyclerHandle()
        openKeyboard()
    }

    /**
     * Posted so focus and the keyboard are requested after the title view is attached and laid
     * out; focusability is set first because requestFocus fails on a view that cannot take focus.
     */
    private fun openKeyboard() {
        binding.gridTitle.post {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.gridTitle.isFocusable = true
                binding.gridTitle.isFocusableInTouchMode = true
                binding.gridTitle.requestFocus()
                KeyboardUtils.openSoftKeyboard(binding.gridTitle)
            }
        }
    }

    /**
     * The description is set inside two nested posts, so it runs after the first layout pass and
     * after onClickListenerHandle has attached its watcher; explainChangeListener therefore fires
     * once on load.
     */
    private fun uiCustomDrawHandle() {
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        setBackgroundColor(enumBiz.getGridColor(gridVo.color))
        binding.gridTitle.setText(gridVo.gridName)
        binding.scrollView.post{
            binding.gridItemList.post {
                binding.gridContent.setText(gridVo.gridContent)
            }
        }
        viewModel.initDataSource(editData,gridVo)
        setGroupingName(gridVo = gridVo)
        setReviewLayout(gridVo)
    }

    /**
     * Wires every click, text and focus callback; the toolbar buttons act on whichever EditText
     * holds focus when they are pressed.
     */
    private fun onClickListenerHandle() {
        binding.selectGrouping.setOnClickListener {
            selectGroupingListener(it)
        }
        binding.cancel.setOnClickListener {
            cancelListener()
        }
        binding.editSure.setOnClickListener {
            saveGird()
        }
        binding.gridColorSelect.setOnClickListener {
            gridColorSelectListen(it)
        }
        binding.addReviewLayout.setOnClickListener {
            addReviewLayoutListener()
        }
        binding.gridTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 监听到标题的文本输入变化
                titleChangeListener(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.gridTitle.setOnFocusChangeListener { _, hasFocus ->
            // 标题的焦点改变了
            gridTitleFocusChangeListener(hasFocus)
        }
        binding.gridContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 监听到内容的文本输入变化
                explainChangeListener(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.gridContent.setOnFocusChangeListener { _, hasFocus ->
            // 内容的焦点改变了
            gridContentFocusChangeListener(hasFocus)
        }
        binding.mCopyBtn.setOnClickListener {
            copyListener()
        }
        binding.mClearBtn.setOnClickListener {
            cleatListener()
        }
        binding.mDirectionBtn.setOnClickListener {
            directionListener()
        }
        binding.mLeftBtn.setOnClickListener {
            leftListener()
        }
        binding.mRightBtn.setOnClickListener {
            rightListener()
        }
        binding.mCloseKeyboardBtn.setOnClickListener {
            closeKeyboardListener()
        }
    }

    /**
     * The same editData list object goes to the adapter; later code changes it in place and
     * reports changes through notifyItem calls.
     */
    private fun recyclerHandle() {
        adapter.submitList(editData)
        adapter.setFocusListener { model, hasFocus ->
            // 焦点改变
            recycleFocusListener(model, hasFocus)
        }
        adapter.setChangeListener { model, text ->
            // 内容改变
            gridContentChangeListener(model, text)
        }
        adapter.setOnClickListener { model, _ ->
            // 点击事件
            recycleOnClickListener(model)
        }
        binding.gridItemList.adapter = adapter
        binding.gridItemList.addItemDecoration(adapter.getItemDecoration(4f.toPixels()))
        binding.gridItemList.layoutManager = adapter.getLayoutManager(requireContext())
        binding.gridItemList.itemAnimator = NoAlphaItemAnimator()
        // Callbacks in order: movement flags, move, swipe (ignored), drag selection started, drag
        // finished.
        RecyclerTouchHelper().init(recyclerView = binding.gridItemList, {
            getMovementFlags()
        }, { fromPosition, toPosition ->
            onMove(fromPosition, toPosition)
        }, { _, _ -> }, { viewHolder, _ ->
            onSelectedChanged(itemViewHolder = viewHolder)
        }, { _, itemViewHolder ->
            clearView(itemViewHolder = itemViewHolder)
        })
    }

    /**
     * Recomputes the save button color on every keystroke, then enforces the 32-character title
     * limit.
     */
    private fun titleChangeListener(s: CharSequence?, start: Int, before: Int, count: Int) {
        log.d(
            this::class.java.simpleName,
            "监听到标题的文本输入变化!" + " before:" + before
        )
        // 判断一下是否可以保存
        if (s == null) return
        val canSave = isCanSave()
        // Same RGB in both cases; 0xFF alpha is opaque when saving is possible, 0x4D alpha is
        // translucent when it is not.
        val canSaveColor = if (canSave) 0xFFF86F51.toInt() else 0x4DF86F51
        binding.editSure.setTextColor(canSaveColor)
        // Removes just the inserted span [start, start + count) and restores the previous text.
        // Example: 30 characters, paste 5 at start 30 gives length 35; str is the first 30 plus
        // nothing after index 35, so 30 characters remain. setText fires this watcher again with
        // the shorter text, and the cursor goes back to the insertion point.
        if (s.length > 32) {
            val str = s.subSequence(0, start).toString() + s.subSequence(
                start + count, s.length
            ).toString()
            binding.gridTitle.setText(str)
            binding.gridTitle.setSelection(start)
            ToastUtils.showShortToast(MyApplication.mContext, "标题最多输入32个字符哦")
        }

        // 自定义输入法
        customKeyboardEditHandle(s.toString())
    }

    /**
     * Same pattern as the title watcher with a 5000-character limit, but the save button color is
     * not refreshed here.
     */
    private fun explainChangeListener(s: CharSequence?, start: Int, before: Int, count: Int) {
        log.d(
            this::class.java.simpleName,
            "监听到内容的文本输入变化!" + " before:" + before
        )
        if (s == null) return
        // Drops the span just inserted at [start, start + count) so the text returns to its length
        // before the edit; setText then fires this watcher again.
        if (s.length > 5000) {
            val str = s.subSequence(0, start).toString() + s.subSequence(
                start + count, s.length
            ).toString()
            binding.gridContent.setText(str)
            binding.gridContent.setSelection(start)
            ToastUtils.showShortToast(MyApplication.mContext, "格子说明最多输入5000个字符哦")
        }

        // 自定义输入法
        customKeyboardEditHandle(s.toString())
    }

    /**
     * Builds and measures the popup on Dispatchers.Default and shows it on Main. extend is the
     * anchor height plus the popup height plus 8f.toPixels(); for example a 40 px anchor, a 300 px
     * popup and 24 px give 364.
     */
    private fun selectGroupingListener(view: View) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default){
            val selectGroupingPopup = popWindowBiz.selectGrouping(
                layoutInflater,
                gridVo.groupingId,
                null,
                PopupSelectListener(this@GridEditFragment),
                PopupAddListener(this@GridEditFragment)
            )
            // 获取高度
            val selectGroupingH = ViewUtils.getViewSize(selectGroupingPopup.contentView).height
            // 延伸的高度
            val extend = view.height + selectGroupingH + 8f.toPixels()
            withContext(Dispatchers.Main){
                showSelectGroupingPopup(selectGroupingPopup,view,extend)
            }
        }
    }

    /**
     * Runs on Dispatchers.Default: stores the new grouping in gridVo, persists it through
     * viewModel.updateGrid, then refreshes the label.
     */
    fun selectGroupingCallback(groupingId:Int){
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            gridVo.groupingId = groupingId
            viewModel.updateGrid(gridVo)
            setGroupingName(gridVo)
        }
    }

    /**
     * A null result from the dialog means adding failed and only a toast is shown; otherwise
     * groupingCallbackUpdate runs on IO with the new grouping id.
     */
    fun addGroupingCallback(){
        GroupingAddDialog{data->
            if (data == null){
                ToastUtils.showShortToast(MyApplication.mContext,"添加格子分类失败！")
                return@GroupingAddDialog
            }
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {groupingCallbackUpdate(data.id) }
        }.show(childFragmentManager,"GroupingAddDialog")
    }

    /**
     * groupingId -1 means no grouping, so the placeholder text is shown; otherwise the name is
     * looked up on IO and applied on Main. The parameter shadows the property of the same name.
     */
    fun setGroupingName(gridVo: GridVo) {
        if (gridVo.groupingId == -1) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.selectGroupingText.text = "选择分类"
            }
            return
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            val groupingName = viewModel.getGroupingName(gridVo.groupingId)
            withContext(Dispatchers.Main) {setGroupingNameText(binding.selectGroupingText,groupingName)}
        }
    }

    /**
     * checkContentChange returns true when nothing differs from gridVo, so an untouched page
     * closes at once; otherwise the dialog asks. Choosing save calls saveGird, which does nothing
     * when isCanSave is false, so the page then stays open.
     */
    private fun cancelListener() {
        // 先判断文本内容是否变化过
        // 内容没变化过则直接关闭页面
        if (checkContentChange()) {
            parentFragmentManager.popBackStack()
            return
        }
        // 没保存调用弹窗
        GridEditCancelDialog {
            // 判断是否保存
            if (it) {
                // 调用保存
                saveGird()
            } else {
                parentFragmentManager.popBackStack()
            }
        }.show(childFragmentManager, "GridDeleteDialog")
    }

    /**
     * Runs on every global layout. rect.bottom is the visible frame bottom, which is the keyboard
     * top when a keyboard is shown. Example: root height 2200 and rect.bottom 1400 leave a gap of
     * 800, which exceeds 400, so the toolbar is shown at y 1400.
     */
    private fun viewLayoutListener() {
        // root布局显示的高度
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        // 键盘Y坐标
        val keyboardY = rect.bottom
        if (binding.root.height - keyboardY > defaultKeyboardHeight){
            // 可以看作是键盘显示出来了
            // 计算一下页面
            val screenY = binding.scrollView.y + binding.scrollView.height
            // 键盘展开，显示自定义键盘
            customKeyboardHandle(true,keyboardY)
            // How far the scroll view reaches below the keyboard top; mKeyboard is then sized to
            // that overlap plus 10f and 40f toPixels. The height checks skip setHeight when the
            // value already matches, so repeated layout passes do not reapply it.
            val offsetY = (screenY - keyboardY).toFloat()
            if (offsetY > 0f){
                // 设置键盘的高度
                val keyboardTopY = offsetY.toInt() + 10f.toPixels() + 40f.toPixels()
                if (binding.mKeyboard.height != keyboardTopY){
                    androidManager.setHeight(binding.mKeyboard, keyboardTopY)
                }
                // 计算一下页面需不需要移动
                val currentFocus = requireActivity().window.currentFocus?: return
                val currentRect = Rect()
                currentFocus.getGlobalVisibleRect(currentRect)
                if (currentRect.bottom < keyboardY){
                    return
                }
                val scrollDeltaY = (currentRect.bottom - keyboardY) + 117f.toPixels() + 40f.toPixels()
                binding.scrollView.smoothScrollTo(0,binding.scrollView.scrollY + scrollDeltaY)
            }
        }else{
            // 隐藏自定义键盘
            if (binding.mKeyboard.height != 0){
                androidManager.setHeight(binding.mKeyboard, 0)
            }
            customKeyboardHandle(false)
        }
    }

    /**
     * Registered here and removed in onPause, so the keyboard tracking only runs while the
     * fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            viewLayoutListener()
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    override fun onPause() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        keyboardListener = null
        super.onPause()
    }

    /**
     * Returns true only when the title, the description and all nine cell texts equal the values
     * stored in gridVo; the first difference returns false.
     */
    private fun checkContentChange(): Boolean {
        if (binding.gridTitle.text.toString() != gridVo.gridName) return false
        if (binding.gridContent.text.toString() != gridVo.gridContent) return false
        if (gridVo.content1 != editData[0].content) return false
        if (gridVo.content2 != editData[1].content) return false
        if (gridVo.content3 != editData[2].content) return false
        if (gridVo.content4 != editData[3].content) return false
        if (gridVo.content5 != editData[4].content) return false
        if (gridVo.content6 != editData[5].content) return false
        if (gridVo.content7 != editData[6].content) return false
        if (gridVo.content8 != editData[7].content) return false
        if (gridVo.content9 != editData[8].content) return false
        return true
    }

    /**
     * Saving is judged by viewModel on a snapshot built by getInput.
     */
    private fun isCanSave(): Boolean {
        val input = getInput()
        return viewModel.isCanSave(input)
    }

    /**
     * Returns the shared mGridVo after overwriting its name, description and nine cell texts, so
     * callers must not keep the result across calls.
     */
    private fun getInput(): GridVo {
        mGridVo.gridName = binding.gridTitle.text.toString()
        mGridVo.gridContent = binding.gridContent.text.toString()
        mGridVo.content1 = editData[0].content
        mGridVo.content2 = editData[1].content
        mGridVo.content3 = editData[2].content
        mGridVo.content4 = editData[3].content
        mGridVo.content5 = editData[4].content
        mGridVo.content6 = editData[5].content
        mGridVo.content7 = editData[6].content
        mGridVo.content8 = editData[7].content
        mGridVo.content9 = editData[8].content
        return mGridVo
    }

    /**
     * Does nothing unless isCanSave holds. It copies the nine cells and both text fields into
     * gridVo, persists them on IO, then calls saveGridCloseKeyboard on Main.
     */
    private fun saveGird() {
        if (!isCanSave()) {
            return
        }
        gridVo.content1 = editData[0].content
        gridVo.content2 = editData[1].content
        gridVo.content3 = editData[2].content
        gridVo.content4 = editData[3].content
        gridVo.content5 = editData[4].content
        gridVo.content6 = editData[5].content
        gridVo.content7 = editData[6].content
        gridVo.content8 = editData[7].content
        gridVo.content9 = editData[8].content
        gridVo.gridName = binding.gridTitle.text.toString()
        gridVo.gridContent = binding.gridContent.text.toString()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.updateGrid(gridVo)
            withContext(Dispatchers.Main) {saveGridCloseKeyboard()}
        }
    }

    /**
     * The keyboard is closed before the popup is built on Default. startX shifts the popup left:
     * with a 600 px popup, a 100 px anchor and 36 px for 12f.toPixels(), startX is -464, so the
     * popup's right edge lands 36 px past the anchor's right edge.
     */
    private fun gridColorSelectListen(view:View){
        KeyboardUtils.closeSoftKeyboard(requireActivity())
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            log.d(CoroutineScope::class.java.simpleName,"调用选择颜色的弹窗！")
            val selectColorPopup = popWindowBiz.selectColor(
                inflater = layoutInflater,
                color = enumBiz.getGridColor(gridVo.color),
                GridColorPopupDismiss(this@GridEditFragment),
                GridColorSelected(this@GridEditFragment)
            )
            log.d(CoroutineScope::class.java.simpleName,"选择颜色弹窗 height:${selectColorPopup.height}   width:${selectColorPopup.width}")
            // 获取宽度
            val selectColorW = ViewUtils.getViewSize(selectColorPopup.contentView).width
            /** 距离父容器为12 */
            val startX = -(selectColorW - view.width - 12f.toPixels())
            withContext(Dispatchers.Main){
                gridColorPopupShow(selectColorPopup,view ,startX)
            }
        }
    }

    /**
     * The UI updates first on the calling thread; the color change is then written into gridVo and
     * persisted on IO.
     */
    fun selectBackgroundColor(gridColor: GridColor) {
        setBackgroundColor(gridColor)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            gridVo.color = gridColor.color
            viewModel.updateGrid(gridVo)
        }
    }

    /**
     * The when is an expression over GridColor, so it must cover every enum value; a new color
     * needs a new branch before this compiles.
     */
    private fun setBackgroundColor(gridColor: GridColor) {
        // 更新颜色色块
        log.d(this::class.java.simpleName,"选中的颜色=$gridColor")
        val backgroundId = when (gridColor) {
            GridColor.WHITE -> R.drawable.select_color_1a
            GridColor.VIOLET -> R.drawable.select_color_2a
            GridColor.RED -> R.drawable.select_color_3a
            GridColor.VIOLET2 -> R.drawable.select_color_4a
            GridColor.ORANGE -> R.drawable.select_color_5a
            GridColor.BLUE -> R.drawable.select_color_6a
            GridColor.YELLOW -> R.drawable.select_color_7a
            GridColor.GREEN -> R.drawable.select_color_8a
        }
        binding.gridColorSelect2.setBackgroundResource(backgroundId)
        binding.contentLayout.background = viewModel.getGridBackground(gridColor.color)
    }

    /**
     * The flag changes only inside the lambda passed to AnimatorUtils.scrollX, so a tap before it
     * runs still sees the old value. Turning off slides the thumb from its current x to 0; turning
     * on slides it from 0 to track width minus thumb width.
     */
    private fun addReviewLayoutListener(){
        if (gridVo.isReview){
            val move = binding.defaultAddReviewSwitch.x
            AnimatorUtils.scrollX(binding.defaultAddReviewSwitch, 300L, move, 0f){
                binding.defaultAddReviewIcon2.setBackgroundResource(R.drawable.boolean_bg)
                gridVo.isReview = false
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { reviewLayoutUpdate1() }
            }.start()
            return
        }
        val move = binding.defaultAddReviewIcon2.width - binding.defaultAddReviewSwitch.width
        AnimatorUtils.scrollX(binding.defaultAddReviewSwitch, 300L, 0f, move.toFloat()){
            binding.defaultAddReviewIcon2.setBackgroundResource(R.drawable.boolean_bg2)
            gridVo.isReview = true
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { reviewLayoutUpdate2() }
        }.start()
    }

    /**
     * Posted because the widths are 0 before layout; only the "on" state needs the thumb moved,
     * since "off" is the default x of 0.
     */
    private fun setReviewLayout(gridVo: GridVo){
        // 设置开关的位置
        binding.addReviewLayout.post {
            if (!gridVo.isReview) return@post
            val move = binding.defaultAddReviewIcon2.width - binding.defaultAddReviewSwitch.width
            binding.defaultAddReviewSwitch.x = move.toFloat()
            binding.defaultAddReviewIcon2.setBackgroundResource(R.drawable.boolean_bg2)
        }
    }

    /**
     * Dragging is disabled while viewModel.isInput reports a cell being edited; otherwise all four
     * directions are allowed and swiping is not.
     */
    private fun getMovementFlags():Int{
        if (viewModel.isInput(editData)) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0)
        }
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
    }

    /**
     * When a drag starts, focus and the keyboard are dropped so no cell stays in input mode while
     * items move, and the held item is highlighted.
     */
    private fun onSelectedChanged(itemViewHolder: RecyclerView.ViewHolder){
        (requireActivity().currentFocus as? EditText?)?.clearFocus()
        KeyboardUtils.closeSoftKeyboard(requireActivity())
        itemViewHolder.itemView.setBackgroundResource(R.drawable.grid_item_select_bg)
    }

    /**
     * Each call keeps at most one swap in place: the original position is fixed at the first call,
     * any earlier swap is undone, and the dragged item is then swapped with the current target.
     */
    private fun onMove(fromPosition:Int,toPosition:Int){
        if (mFromPosition == -1){
            mFromPosition = fromPosition
        }

        // Undoes the previous swap between mFromPosition and mToPosition. Two notifyItemMoved
        // calls act as one swap: for 2 and 5, [a0..a5] becomes [a0,a1,a3,a4,a5,a2] and then
        // [a0,a1,a5,a3,a4,a2]. The ids are swapped back too, so each position keeps its own id.
        if (mToPosition != -1 && mFromPosition != mToPosition){
            val to = max(mFromPosition,mToPosition)
            val from = min(mFromPosition,mToPosition)
            adapter.notifyItemMoved(from,to)
            adapter.notifyItemMoved(to-1,from)
            // 交换数据源的数据
            val tempData1 = editData[mFromPosition]
            val tempIndex1 = tempData1.id
            editData[mFromPosition] = editData[mToPosition]
            editData[mToPosition] = tempData1
            editData[mToPosition].id = editData[mFromPosition].id
            editData[mFromPosition].id = tempIndex1
            adapter.notifyItemChanged(mToPosition,tempData1)
        }

        // Swaps the dragged item with the new target. When the target is the original position,
        // the undo above already restored the order, and only mToPosition is recorded.
        if (toPosition != mFromPosition){
            val to = max(mFromPosition,toPosition)
            val from = min(mFromPosition,toPosition)
            adapter.notifyItemMoved(from,to)
            adapter.notifyItemMoved(to-1,from)

            // 交换数据源的数据
            val tempData = editData[mFromPosition]
            val tempIndex = tempData.id
            editData[mFromPosition] = editData[toPosition]
            editData[toPosition] = tempData
            editData[toPosition].id = editData[mFromPosition].id
            editData[mFromPosition].id = tempIndex
            adapter.notifyItemChanged(mFromPosition,editData[mFromPosition])

            mToPosition = toPosition
        }else{
            mToPosition = toPosition
        }
    }

    /**
     * After a drop, resets the drag state and highlight, then renumbers ids 1..9 by list position
     * and returns every cell to EDIT_NO_INPUT. The left and right toolbar buttons rely on that
     * id-to-position rule.
     */
    private fun clearView(itemViewHolder: RecyclerView.ViewHolder){
        mToPosition = -1
        mFromPosition = -1
        itemViewHolder.itemView.background = null
        // 重新排序
        editData.forEachIndexed { index, gridItemModel ->
            val newId = index + 1
            gridItemModel.id = newId
            gridItemModel.status = GridItem2View.GridItemStatus.EDIT_NO_INPUT
            adapter.notifyItemChanged(index,gridItemModel)
        }
    }

    /**
     * The cell is found by id rather than position because positions shift during drags.
     * viewModel.getTextSize is computed from all current input; when it differs from this cell's
     * size, every cell gets the new size, so the grid keeps one size.
     */
    private fun gridContentChangeListener(model: GridItem2Model, text: CharSequence){
        // 找到内容改变的Item，赋值数据
        editData.firstOrNull { it.id == model.id }?.content = text.toString()
        // 根据能否保存更新按钮颜色
        binding.editSure.setTextColor(if (isCanSave()) 0xFFF86F51.toInt() else 0x4DF86F51)
        // 更改大小
        val textSize = viewModel.getTextSize(getInput())
        if (textSize != model.textSize){
            editData.forEachIndexed { index, gridItemModel ->
                gridItemModel.textSize = textSize
                adapter.notifyItemChanged(index,gridItemModel)
            }
        }

        // 自定义输入法
        customKeyboardEditHandle(text.toString())
    }

    /**
     * Marks the matching cell as EDIT_INPUT and redraws only that cell.
     */
    private fun recycleOnClickListener(model: GridItem2Model) {
        val dataIndex = editData.indexOfFirst {
            it.id == model.id
        }
        val clickModel = editData[dataIndex]
        clickModel.status = GridItem2View.GridItemStatus.EDIT_INPUT
        adapter.notifyItemChanged(dataIndex, clickModel)
    }

    /**
     * Focus callbacks from the cells, routed to the gain and loss handlers.
     */
    private fun recycleFocusListener(
        item2Model: GridItem2Model,
        hasFocus: Boolean,
    ) {
        log.d(this::class.java.simpleName,"九宫格焦点事件->焦点=" + hasFocus + ",ID=" + item2Model.id + ",文本=" + item2Model.content)
        if (hasFocus) {
            // 获取焦点了
            itemModelGetFocusHandle(item2Model)
        } else {
            // 失去焦点了
            itemModelLoseFocusHandle(item2Model)
        }
    }

    /**
     * Cells already in EDIT_NO_INPUT or no longer in editData are ignored; otherwise the cell
     * leaves input mode and is redrawn.
     */
    private fun itemModelLoseFocusHandle(item2Model: GridItem2Model){
        if (item2Model.status == GridItem2View.GridItemStatus.EDIT_NO_INPUT){
            return
        }
        // 找到对应的Model
        val loseFocusDataIndex = editData.indexOfFirst { it.id == item2Model.id }
        if (loseFocusDataIndex == -1){
            return
        }
        val loseFocusData = editData[loseFocusDataIndex].also {
            it.status = GridItem2View.GridItemStatus.EDIT_NO_INPUT
        }
        adapter.notifyItemChanged(loseFocusDataIndex,loseFocusData)
    }

    /**
     * Puts the cell in input mode, refreshes the toolbar, and when the keyboard is shown scrolls
     * so the focused view sits 117f.toPixels() above the keyboard top. Example: focus bottom 1500
     * and keyboard top 1400 scroll by 100 plus that offset.
     */
    private fun itemModelGetFocusHandle(item2Model: GridItem2Model){
        recycleOnClickListener(item2Model)
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        customKeyboardHandle(item2Model)
        // 是否显示键盘
        if (binding.root.height - rect.bottom > defaultKeyboardHeight) {
            // 可以看作是键盘显示出来了
            // 移动信息、描述等便于被看到
            val currentFocus = requireActivity().window.currentFocus?: return
            val currentRect = Rect()
            currentFocus.getGlobalVisibleRect(currentRect)
            if (currentRect.bottom < rect.bottom){
                return
            }
            val scrollDeltaY = (currentRect.bottom - rect.bottom) + 117f.toPixels()
            binding.scrollView.smoothScrollTo(0,binding.scrollView.scrollY + scrollDeltaY)
        }
    }

    /**
     * When shown, the custom toolbar is moved so its bottom edge sits exactly at keyboardY;
     * INVISIBLE keeps its layout space.
     */
    private fun customKeyboardHandle(isOpenSoftKeyboard:Boolean, keyboardY:Int = 0){
        if (isOpenSoftKeyboard){
            binding.myKeyboard.y = keyboardY.toFloat() - binding.myKeyboard.height
            binding.myKeyboard.visibility = View.VISIBLE
            return
        }
        binding.myKeyboard.visibility = View.INVISIBLE
    }

    /**
     * Copy is enabled only if the clipboard has a primary clip, and clear only if the cell has
     * text. Id 9 is the last cell, so the right icon switches to its disabled image; only the
     * images change here, not isEnabled.
     */
    private fun customKeyboardHandle(gridItem2Model: GridItem2Model){
        binding.mCopyBtn.isEnabled = getClipboardManager().hasPrimaryClip()
        binding.mClearBtn.isEnabled = gridItem2Model.content.isNotEmpty()
        if (gridItem2Model.id == 9){
            binding.mRightBtn.setImageResource(R.drawable.custom_keyboard_icon_5_un_enable)
        }else{
            binding.mRightBtn.setImageResource(R.drawable.custom_keyboard_icon_5)
        }
        binding.mLeftBtn.setImageResource(R.drawable.custom_keyboard_icon_4)
    }

    /**
     * Keeps the clear button in step with the text of whichever field just changed.
     */
    private fun customKeyboardEditHandle(text:String){
        // 值变化了
        binding.mClearBtn.isEnabled = text.isNotEmpty()
    }

    /**
     * Pastes rather than copies: the first clipboard item's text is appended to the focused
     * EditText through focusViewAddText. It returns early if nothing is focused, the clipboard is
     * empty or the item has no text.
     */
    private fun copyListener(){
        log.d(this::class.java.simpleName,"复制按钮的监听器！")
        val clipboardManager = getClipboardManager()
        if (!clipboardManager.hasPrimaryClip()){
            return
        }
        val focusView = (requireActivity().window.currentFocus as? EditText?)?: return
        val text = clipboardManager.primaryClip?.getItemAt(0)?.text?: return
        focusViewAddText(focusView,text.toString())
    }

    /**
     * Clears whichever EditText has focus; setText fires that field's watcher, which updates the
     * clear button.
     */
    private fun cleatListener(){
        log.d(this::class.java.simpleName,"清理按钮的监听器！")
        val focusView = (requireActivity().window.currentFocus as? EditText?)?: return
        val text = focusView.text
        if (text != null && text.isNotEmpty()){
            focusView.setText("")
        }
    }

    /**
     * Builds the popup on IO and shows it on Main. startX centers it over the button: a 400 px
     * popup and a 100 px button give -150. starY lifts it by its own height plus the button's
     * height and y. It is made non-focusable before showing so the EditText keeps focus.
     */
    private fun directionListener(){
        binding.mDirectionBtn.isSelected = true
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val directionSelectPopup = popWindowBiz.direction(inflater = layoutInflater, DirectionPopupTextInsert(this@GridEditFragment),DirectionPopupDismiss(this@GridEditFragment))
            val directionSize = ViewUtils.getViewSize(directionSelectPopup.contentView)
            val startX = -(directionSize.width / 2 - binding.mDirectionBtn.width / 2)
            val starY = -(directionSize.height +  binding.mDirectionBtn.height + binding.mDirectionBtn.y)
            directionSelectPopup.isFocusable = false
            withContext(Dispatchers.Main){
                directionPopupShow(directionSelectPopup,startX, starY)
            }
        }
    }

    /**
     * Moves focus back one field: the title is first, so nothing happens; the description goes to
     * the title. A cell with id k sits at position k-1, so the previous cell is position k-2; for
     * example id 5 goes to position 3, and id 1 goes to the description.
     */
    private fun leftListener(){
        log.d(this::class.java.simpleName,"下一个按钮的监听器！")
        val focusView = (requireActivity().window.currentFocus as? EditText?)?: return
        if (focusView.id == binding.gridTitle.id){
            return
        }
        if (focusView.id == binding.gridContent.id){
            binding.scrollView.smoothScrollTo(0,0)
            binding.gridTitle.requestFocus()
            return
        }
        editData.forEach { data ->
            if(data.status == GridItem2View.GridItemStatus.EDIT_INPUT){
                if(data.id == 1){
                    binding.gridContent.requestFocus()
                }else{
                    // findViewHolderForAdapterPosition returns null when that cell is not laid
                    // out, and focus then stays put.
                    binding.gridItemList.findViewHolderForAdapterPosition(data.id - 2)?.also {
                        it.itemView?.requestFocus()
                    }
                }
                return
            }
        }
    }

    /**
     * Moves focus forward: title to description, description to the first cell, and cell id k to
     * position k, which is the next cell; id 9 is last and stops.
     */
    private fun rightListener(){
        log.d(this::class.java.simpleName,"下一个按钮的监听器！")
        val focusView = (requireActivity().window.currentFocus as? EditText?)?: return
        if (focusView.id == binding.gridTitle.id){
            binding.gridContent.requestFocus()
            return
        }
        if (focusView.id == binding.gridContent.id){
            binding.gridItemList.findViewHolderForAdapterPosition(0)?.also {
                it.itemView?.requestFocus()
            }
            return
        }
        editData.forEach { data ->
            if(data.status == GridItem2View.GridItemStatus.EDIT_INPUT){
                if(data.id == 9){
                    return
                }
                binding.gridItemList.findViewHolderForAdapterPosition(data.id)?.also {
                    it.itemView?.requestFocus()
                }
                return
            }
        }
    }

    private fun closeKeyboardListener(){
        KeyboardUtils.closeSoftKeyboard(requireActivity())
    }

    /**
     * Looked up on each call through the hosting activity, so it needs the fragment to be
     * attached.
     */
    private fun getClipboardManager() = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Puts the cursor at the end of the title and sets the toolbar state; the left icon shows as
     * disabled because the title is the first field.
     */
    private fun gridTitleFocusChangeListener(hasFocus: Boolean){
        if (!hasFocus) return
        val content = binding.gridTitle.text
        binding.gridTitle.setSelection(content.length)
        binding.mCopyBtn.isEnabled = getClipboardManager().hasPrimaryClip()
        binding.mClearBtn.isEnabled = binding.gridTitle.text.isNotEmpty()
        binding.mLeftBtn.setImageResource(R.drawable.custom_keyboard_icon_4_un_enable)
        binding.mRightBtn.setImageResource(R.drawable.custom_keyboard_icon_5)
    }

    /**
     * The description is neither first nor last, so both arrow icons show as enabled.
     */
    private fun gridContentFocusChangeListener(hasFocus: Boolean){
        if (!hasFocus) return
        binding.mCopyBtn.isEnabled = getClipboardManager().hasPrimaryClip()
        binding.mClearBtn.isEnabled = binding.gridContent.text.isNotEmpty()
        binding.mLeftBtn.setImageResource(R.drawable.custom_keyboard_icon_4)
        binding.mRightBtn.setImageResource(R.drawable.custom_keyboard_icon_5)
    }

    /**
     * 焦点的View拷贝文字
     */
    fun focusViewAddText(focusView:EditText,text:String){
        // Text is always appended at the end, not at the cursor. The limit depends on the focused
        // view: 32 for the title, 5000 for the description, 64 for any cell. A field already at
        // the limit only gets a toast.
        val focusViewText = focusView.text.toString()
        val effectiveStr = when{
            focusView.id == binding.gridTitle.id -> {
                if (focusViewText.length >= 32) {
                    // 最多输入32个字符
                    ToastUtils.showShortToast(MyApplication.mContext, "标题最多输入32个字符哦")
                    return
                }
                val inputStr = focusViewText + text
                if(inputStr.length > 32){
                    // Truncates to the limit, but if the last kept char would be a high surrogate
                    // it cuts one earlier so a surrogate pair is not split. Example: 30 chars plus
                    // "abcd" is 34, cut to 32, or to 31 when index 31 is a high surrogate.
                    inputStr.substring(0, if (Character.isHighSurrogate(inputStr[31])) 31 else 32)
                }else{
                    inputStr
                }
            }
            focusView.id == binding.gridContent.id -> {
                if (focusViewText.length >= 5000) {
                    // 最多输入5000个字符
                    ToastUtils.showShortToast(MyApplication.mContext, "格子说明最多输入5000个字符哦")
                    return
                }
                val inputStr = focusViewText + text
                if(inputStr.length > 5000){
                    inputStr.substring(0, if (Character.isHighSurrogate(inputStr[4999])) 4999 else 5000)
                }else{
                    inputStr
                }
            }
            else -> {
                if (focusViewText.length >= 64) {
                    // 最多输入64个字符
                    ToastUtils.showShortToast(MyApplication.mContext, "输入内容已达上限啦")
                    return
                }
                val inputStr = focusViewText + text
                if(inputStr.length > 64){
                    inputStr.substring(0, if (Character.isHighSurrogate(inputStr[63])) 63 else 64)
                }else{
                    inputStr
                }
            }
        }
        // setText fires that field's text watcher, and the cursor then moves to the end of the new
        // text.
        focusView.setText(effectiveStr)
        focusView.setSelection(effectiveStr.length)
    }
}
