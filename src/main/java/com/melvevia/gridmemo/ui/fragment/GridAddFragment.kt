/*
 * Drives the screen for creating a new grid: a title, an optional explanation text and nine cell
 * editors held in the shared data list, plus color, grouping and review choices. Setup runs once
 * from initFragment in a fixed order. Every cell edit, focus change and drag writes into data
 * first, and the adapter is then notified by position. A floating toolbar above the soft keyboard
 * is shown or hidden by a global-layout listener that exists only between onResume and onPause,
 * and its buttons act on whichever EditText has focus. Saving copies all inputs into one reused
 * GridVo, rejects a title already in use, adds the grid on an IO coroutine and pops the back
 * stack.
 */
package com.melvevia.gridmemo.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.biz.EnumBiz
import com.melvevia.gridmemo.biz.GridBiz
import com.melvevia.gridmemo.biz.PopWindowBiz
import com.melvevia.gridmemo.databinding.FragmentGridAddBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.helper.NoAlphaItemAnimator
import com.melvevia.gridmemo.helper.RecyclerTouchHelper
import com.melvevia.gridmemo.manager.AndroidManager
import com.melvevia.gridmemo.manager.FragmentManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.pojo.vo.CreateGridVo
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.adapter.GridItemAdapter
import com.melvevia.gridmemo.ui.dialog.GroupingAddDialog
import com.melvevia.gridmemo.ui.dialog.ModelAddGridCancelDialog
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.ui.view.grid.GridItem2View
import com.melvevia.gridmemo.ui.vm.GridAddViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import com.melvevia.gridmemo.utils.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * 新建格子的主窗口界面
 */
open class GridAddFragment(private val createGridVo: CreateGridVo) :
    BaseFragment<FragmentGridAddBinding, GridAddViewModel>(
        FragmentGridAddBinding::class.java, GridAddViewModel::class.java
    ) {

    protected val log: LogManager = ManagerRegedit.log
    private val androidManager: AndroidManager = ManagerRegedit.androidManager
    private val fragmentManager: FragmentManager = ManagerRegedit.fragmentManager
    /**
     * Inferred as Long because the hex literal exceeds Int range. It is replaced by the chosen
     * GridColor's color and copied into the saved GridVo.
     */
    private var color = 0xFFF2F1EC
    /**
     * Holds -1 only until uiCustomDrawHandle copies the id from createGridVo; afterwards it is
     * changed by the grouping popup or by the add-grouping dialog.
     */
    private var groupingId = -1
    protected val enumBiz: EnumBiz = BizRegedit.enumBiz
    private val gridBiz: GridBiz = BizRegedit.gridBiz
    protected val popWindowBiz: PopWindowBiz = BizRegedit.popWindowBiz
    /**
     * The nine cell models in display order. getInputGridVo, isInput and isCanSave index 0 to 8
     * directly, so the list must hold at least nine items once initDataSource has filled it. Cell
     * ids are kept equal to position plus one, and the left and right toolbar buttons rely on
     * that.
     */
    val data = ArrayList<GridItem2Model>()

    /**
     * The order matters: uiCustomDrawHandle hands data to the view model before recycleHandle
     * submits that same list to the adapter, and all listeners are attached before the keyboard is
     * opened on the title.
     */
    override fun initFragment() {
        log.d(CN, "创作格子页面！")
        uiCustomDrawHandle()
        recycleHandle()
        onClickListenerHandle()
        openKeyboard()
    }

    /*** 状态栏修改 */
    open fun uiCustomDrawHandle() {
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        reviewSwitchInitHandle()
        groupingId = createGridVo.groupingId
        // An empty groupingName leaves the layout's default label in place, while groupingId is
        // taken from createGridVo either way.
        if (createGridVo.groupingName.isNotEmpty()) binding.selectGroupingText.text =
            createGridVo.groupingName
        // The same list instance is later submitted to the adapter, so whatever initDataSource
        // puts in it is what the nine cells show.
        viewModel.initDataSource(data)
    }

    /*** 需要复习开关的初始化handle */
    protected open fun reviewSwitchInitHandle() {
        // Deferred with post so that both views have been laid out; before layout their widths are
        // 0 and the knob would not move. Only the setting value "1" starts the switch on; any
        // other value leaves isReview false and the knob at x 0.
        binding.defaultAddReviewSwitch.post {
            if (SettingConstant.getSetting("is_default_add_review", "0") == "1") {

                // Rightmost knob position: with a 120 px track and a 50 px knob, x becomes 70.
                // This is the same end point that addReviewLayoutListener animates to.
                val boolSwpeOff = binding.addReviewLayout.width - binding.defaultAddReviewSwitch.width
                binding.addReviewLayout.setBackgroundResource(R.drawable.boolean_bg2)
                binding.defaultAddReviewSwitch.x = boolSwpeOff.toFloat()
                isReview = true
            }
        }
    }

    private fun openKeyboard() {
        // Posted so the title is attached before the focus and IME request. The IO launch switches
        // straight back to Main, so all of this runs on the main thread, tied to the view
        // lifecycle.
        binding.gridTitle.post {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    binding.gridTitle.requestFocus()
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.gridTitle, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    /**
     * Called from the title's onTextChanged, where start and count describe the span just
     * inserted. The save-button color and the clear button are refreshed on every change.
     */
    private fun titleChangeListener(s: CharSequence?, start: Int, before: Int, count: Int) {
        log.d(CN, "监听到标题的文本输入变化! before:$before")
        if (s == null) return
        editCheck()
        // Over 32 chars, the whole inserted span is removed, not only the excess. For example, 30
        // chars plus a 5-char paste at start 30 gives 35, and the text goes back to the first 30
        // with the cursor at 30.
        if (s.length > 32) {
            var text = (s.subSequence(0, start).toString() + s.subSequence(
                start + count, s.length
            ).toString())
            // setText fires this watcher again with the shortened text; because that text is
            // within the limit, the nested call does not trim again.
            binding.gridTitle.setText(text)
            binding.gridTitle.setSelection(start)
            ToastUtils.showShortToast(MyApplication.mContext, "标题最多输入32个字符哦")
        }
        customKeyboardEditHandle(s.toString())
    }

    /**
     * Same insert-rollback rule as the title, with a 5000-character cap, but without editCheck
     * because the explanation does not affect isCanSave.
     */
    private fun contentChangedListener(s: CharSequence?, start: Int, before: Int, count: Int) {
        log.d(CN, "监听到内容的文本输入变化! before:$before")
        if (s == null) return
        if (s.length > 5000) {
            var text = (s.subSequence(0, start).toString() + s.subSequence(
                start + count, s.length
            ).toString())
            binding.gridContent.setText(text)
            binding.gridContent.setSelection(start)
            ToastUtils.showShortToast(MyApplication.mContext, "格子说明最多输入5000个字符哦")
        }
        customKeyboardEditHandle(s.toString())
    }

    /**
     * Declared after the methods but initialized with the other properties at construction, so it
     * exists before recycleHandle runs.
     */
    val adapter = GridItemAdapter()

    /*** 九宫格列表初始化 */
    private fun recycleHandle() {
        // The adapter receives the data list itself. Handlers below change models inside it and
        // notify by position with the model as payload, instead of submitting a new list.
        adapter.submitList(data)
        adapter.setFocusListener { gridItemModel, isFocus ->
            recycleFocusListener(gridItemModel, isFocus)
        }
        adapter.setChangeListener { model, text ->
            gridContentChangeListener(model, text)
        }
        adapter.setOnClickListener { gridItem2Model, _ ->
            recycleOnClickListener(gridItem2Model)
        }
        binding.gridItemList.adapter = adapter
        binding.gridItemList.addItemDecoration(adapter.getItemDecoration(4f.toPixels()))
        binding.gridItemList.layoutManager = adapter.getLayoutManager(requireContext())
        binding.gridItemList.itemAnimator = NoAlphaItemAnimator()

        // Drag support: the movement flags decide whether dragging is allowed, onMove swaps cells
        // live, and clearView renumbers them when the drag ends.
        val touch = RecyclerTouchHelper()
        touch.init(binding.gridItemList,
            getMovementFlags = { getMovementFlags() },
            onMove = { from, to -> onMove(from, to) },
            onSelectedChanged = { viewHolder, _ -> onSelectedChanged(viewHolder) },
            clearView = { _, viewHolder -> clearView(viewHolder) })
    }

    private fun onClickListenerHandle() {
        binding.gridColorSelect.setOnClickListener {
            gridColorSelectListen(it)
        }
        binding.selectGrouping.setOnClickListener {
            selectGroupingListener(it)
        }
        binding.cancel.setOnClickListener {
            cancelListener()
        }
        binding.sure.setOnClickListener {
            sureListener()
        }
        binding.addReviewLayout.setOnClickListener {
            addReviewLayoutListener()
        }
        binding.explainIn.setOnClickListener {
            explainInListener()
        }
        binding.gridContentShow.setOnClickListener {
            gridContentShowListener()
        }
        // Only onTextChanged is used, because it supplies the inserted span that the length-limit
        // rollback needs.
        binding.gridTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                titleChangeListener(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.gridTitle.setOnFocusChangeListener { _, hasFocus ->
            gridTitleFocusChangeListener(hasFocus)
        }
        binding.gridContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                contentChangedListener(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.gridContent.setOnFocusChangeListener { _, hasFocus ->
            gridContentFocusChangeListener(hasFocus)
        }
        // All toolbar buttons act on the window's currently focused EditText, not on a fixed
        // field.
        binding.mCopyBtn.setOnClickListener { copyListener() }
        binding.mClearBtn.setOnClickListener { cleatListener() }
        binding.mDirectionBtn.setOnClickListener { directionListener() }
        binding.mLeftBtn.setOnClickListener { leftListener() }
        binding.mRightBtn.setOnClickListener { rightListener() }
        binding.mCloseKeyboardBtn.setOnClickListener { closeKeyboardListener() }
    }

    /**
     * Closes the keyboard, collapses the editable explanation into the read-only display view with
     * its current text, and hides the button that triggered this.
     */
    private fun explainInListener() {
        KeyboardUtils.closeSoftKeyboard(requireActivity())
        binding.gridContent.visibility = View.GONE
        binding.gridContentShow.text = binding.gridContent.text
        binding.gridContentShow.visibility = View.VISIBLE
        binding.explainIn.visibility = View.GONE
    }

    /**
     * Reverses explainInListener and focuses the editor. The display view becomes INVISIBLE rather
     * than GONE, so it keeps its layout space.
     */
    private fun gridContentShowListener() {
        binding.gridContent.visibility = View.VISIBLE
        binding.gridContentShow.visibility = View.INVISIBLE
        binding.explainIn.visibility = View.VISIBLE
        binding.gridContent.requestFocus()
    }

    /**
     * Closes the keyboard, builds the color popup on a Default coroutine for the currently stored
     * color, and shows it on Main.
     */
    private fun gridColorSelectListen(view: View) {
        KeyboardUtils.closeSoftKeyboard(requireActivity())
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            log.d(CN, "调用选择颜色的弹窗！")
            val systemColor = enumBiz.getGridColor(color)
            val popupWindow = popWindowBiz.selectColor(
                layoutInflater,
                systemColor,
                {},
                { selectColorCallback(it) })

            log.d(
                CN, "选择颜色弹窗 height:${popupWindow.height}   width:${popupWindow.width}"
            )
            // A negative x offset places the popup's right edge 12f past the anchor's right edge.
            // For example, a 600 px popup, a 100 px anchor and 12f as 36 px give -464, so the
            // popup spans from anchor left minus 464 to anchor right plus 36.
            val your = -(ViewUtils.getViewSize(popupWindow.contentView).width - view.width - 12f.toPixels())
            withContext(Dispatchers.Main) {
                popupWindow.showAsDropDown(view, your, 0)
            }
        }
    }

    /*** 弹窗选中颜色回调 */
    internal open fun selectColorCallback(gridColor: GridColor) {
        log.d(CN, "选中的颜色=$gridColor")
        // Stores the chosen color for saving, swaps the indicator drawable per enum value, and
        // repaints the content area with the view model's background for that color. The when is
        // used as an expression without else, so a new GridColor value needs a branch here to
        // compile.
        color = gridColor.color

        val resId = when (gridColor) {
            GridColor.WHITE -> R.drawable.select_color_1a
            GridColor.VIOLET -> R.drawable.select_color_2a
            GridColor.RED -> R.drawable.select_color_3a
            GridColor.VIOLET2 -> R.drawable.select_color_4a
            GridColor.ORANGE -> R.drawable.select_color_5a
            GridColor.BLUE -> R.drawable.select_color_6a
            GridColor.YELLOW -> R.drawable.select_color_7a
            GridColor.GREEN -> R.drawable.select_color_8a
        }
        binding.gridColorSelect2.setBackgroundResource(resId)

        binding.contentLayout.background = viewModel.getGridBackground(gridColor.color)
    }

    /*** 选择分类的监听器 */
    protected open fun selectGroupingListener(view: View) {
        // The popup opens above the anchor: the y offset is minus the anchor height, the popup
        // height and 8f. For example, a 100 px anchor, a 400 px popup and a 24 px gap give -524.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val popupWindow = popWindowBiz.selectGrouping(
                layoutInflater,
                groupingId,
                selectCallback = { selectGroupingCallback(it) },
                addCallback = { addGroupingCallback() })
            val yOff = view.height + ViewUtils.getViewSize(popupWindow.contentView).height + 8f.toPixels()
            withContext(Dispatchers.Main) {
                popupWindow.showAsDropDown(view, 0, -yOff)
            }
        }
    }

    /*** 选择分类后回调 */
    internal open fun selectGroupingCallback(id: Int) {
        // The id is stored immediately, so a save right after uses it; only the label waits for
        // the name lookup on IO.
        groupingId = id
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val groupingName = viewModel.getGroupingName(id)
            withContext(Dispatchers.Main) {
                binding.selectGroupingText.text = groupingName
            }
        }
    }

    /*** 添加分类的回调 */
    internal open fun addGroupingCallback() {
        // A null result from the dialog shows a toast and leaves the current groupingId and label
        // unchanged.
        val grouping = GroupingAddDialog { vo ->
            if (vo == null) {
                ToastUtils.showShortToast(MyApplication.mContext, "添加格子分类失败！")
                return@GroupingAddDialog
            }
            groupingId = vo.id
            binding.selectGroupingText.text = vo.groupingName
        }
        grouping.show(childFragmentManager, "GroupingAddDialog")
    }

    /**
     * Kept in a field so onPause removes the very listener instance that onResume added; a fresh
     * one is created on each resume.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun onResume() {
        super.onResume()
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener { viewLayoutListener() }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    override fun onPause() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        keyboardListener = null
        super.onPause()
    }

    /**
     * Blocks a second tap from starting another save while one coroutine is running. It is reset
     * in invokeOnCompletion whether the save finished, returned early on a duplicate name, or was
     * cancelled.
     */
    private var isSaving = false
    protected open fun sureListener() {
        if (!isCanSave() || isSaving) return
        isSaving = true
        // The title is read on the main thread before switching to IO for the name lookup.
        val title = binding.gridTitle.text.toString()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val check = gridBiz.getGridVoByName(title)
            // An existing grid with the same name stops the save; the screen stays open with the
            // input intact.
            if (check != null) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShortToast(MyApplication.mContext, "格子名称已存在！")
                }
                return@launch
            }

            val vo = getInputGridVo()
            gridBiz.add(vo)
            withContext(Dispatchers.Main) {
                KeyboardUtils.closeSoftKeyboard(requireActivity())
                // The back stack is popped only after gridBiz.add has returned in this coroutine.
                parentFragmentManager.popBackStack()
            }
        }.invokeOnCompletion { isSaving = false }
    }

    /**
     * A single GridVo reused by every getInputGridVo call, so each call overwrites the object that
     * an earlier caller got back.
     */
    private val mGridVo = GridVo()
    /**
     * Copies the nine cells in list order into content1 to content9. The date is set in whole
     * seconds since the epoch, and contentChangeDate is reset to 0.
     */
    private fun getInputGridVo(): GridVo {
        mGridVo.content1 = data[0].content
        mGridVo.content2 = data[1].content
        mGridVo.content3 = data[2].content
        mGridVo.content4 = data[3].content
        mGridVo.content5 = data[4].content
        mGridVo.content6 = data[5].content
        mGridVo.content7 = data[6].content
        mGridVo.content8 = data[7].content
        mGridVo.content9 = data[8].content
        mGridVo.color = color
        mGridVo.date = System.currentTimeMillis() / 1000
        mGridVo.gridName = binding.gridTitle.text.toString()
        mGridVo.isReview = isReview
        mGridVo.groupingId = groupingId
        mGridVo.gridContent = binding.gridContent.text.toString()
        mGridVo.contentChangeDate = 0L
        return mGridVo
    }

    /**
     * With nothing typed, the screen closes at once. Otherwise a confirmation dialog appears, and
     * only its callback pops the back stack.
     */
    protected open fun cancelListener() {
        if (!isInput()) {
            KeyboardUtils.closeSoftKeyboard(requireActivity())
            parentFragmentManager.popBackStack()
            return
        }
        val cancel = ModelAddGridCancelDialog {
            parentFragmentManager.popBackStack()
        }
        cancel.show(childFragmentManager, "GridAddCancelDialog")
    }

    /**
     * True if the title, the explanation or any of the nine cells has text; color, grouping and
     * review choices alone do not count.
     */
    private fun isInput(): Boolean {
        if (binding.gridTitle.text.isNotEmpty()) return true
        if (binding.gridContent.text.isNotEmpty()) return true
        if (data[0].content.isNotEmpty()) return true
        if (data[1].content.isNotEmpty()) return true
        if (data[2].content.isNotEmpty()) return true
        if (data[3].content.isNotEmpty()) return true
        if (data[4].content.isNotEmpty()) return true
        if (data[5].content.isNotEmpty()) return true
        if (data[6].content.isNotEmpty()) return true
        if (data[7].content.isNotEmpty()) return true
        if (data[8].content.isNotEmpty()) return true
        return false
    }

    /**
     * Saving needs a title and at least one non-empty cell; the explanation is not considered.
     * This is checked on every title and cell change to recolor the save button.
     */
    protected fun isCanSave(): Boolean {
        if (binding.gridTitle.text.isEmpty()) return false
        if (data[0].content.isNotEmpty()) return true
        if (data[1].content.isNotEmpty()) return true
        if (data[2].content.isNotEmpty()) return true
        if (data[3].content.isNotEmpty()) return true
        if (data[4].content.isNotEmpty()) return true
        if (data[5].content.isNotEmpty()) return true
        if (data[6].content.isNotEmpty()) return true
        if (data[7].content.isNotEmpty()) return true
        if (data[8].content.isNotEmpty()) return true
        return false
    }

    private fun editCheck() {
        // The same ARGB color is used at full alpha when saving is possible and at alpha 0x4d
        // otherwise.
        if (isCanSave()) binding.sure.setTextColor(0xfff86f51.toInt())
        else binding.sure.setTextColor(0x4df86f51)
    }

    private var isReview = false
    /**
     * Animates the knob over 300 ms between x 0 (off) and the track width minus the knob width
     * (on). isReview and the track drawable change only inside the lambda handed to scrollX, so
     * until that lambda runs, a second tap takes the same branch again.
     */
    protected open fun addReviewLayoutListener() {
        if (isReview) {
            val curr = binding.defaultAddReviewSwitch.x
            AnimatorUtils.scrollX(binding.defaultAddReviewSwitch, 300L, curr, 0f) {
                binding.addReviewLayout.setBackgroundResource(R.drawable.boolean_bg)
                isReview = false
            }.start()
            return
        }
        val boolSwpeOff = binding.addReviewLayout.width - binding.defaultAddReviewSwitch.width
        AnimatorUtils.scrollX(binding.defaultAddReviewSwitch, 300L, 0f, boolSwpeOff * 1f) {
            binding.addReviewLayout.setBackgroundResource(R.drawable.boolean_bg2)
            isReview = true
        }.start()
    }

    /**
     * Threshold in pixels: a gap larger than this between the root view's height and the visible
     * frame's bottom is treated as an open soft keyboard.
     */
    private val defaultKeyboardHeight = 400
    private fun recycleFocusListener(item2Model: GridItem2Model, isFocus: Boolean) {
        log.d(CN, "九宫格焦点事件->焦点=$isFocus,ID=${item2Model.id},文本=${item2Model.content}")
        if (isFocus) {
            itemModelGetFocusHandle(item2Model)
        } else {
            itemModelLoseFocusHandle(item2Model)
        }
    }

    /**
     * Runs when a cell loses focus. An already idle cell is ignored; otherwise the cell found by
     * id goes back to EDIT_NO_INPUT, is redrawn, and the first-create animation is offered.
     */
    private fun itemModelLoseFocusHandle(item2Model: GridItem2Model) {
        if (item2Model.status == GridItem2View.GridItemStatus.EDIT_NO_INPUT) return

        var position = data.indexOfFirst { it.id == item2Model.id }
        if (position == -1) return

        val model = data[position]
        model.status = GridItem2View.GridItemStatus.EDIT_NO_INPUT
        adapter.notifyItemChanged(position, model)
        firstCreateGridHandle()
    }

    /**
     * Puts the focused cell into EDIT_INPUT and refreshes the toolbar buttons for it. With the
     * keyboard open, it scrolls so the focused view ends 117f above the visible bottom. For
     * example, a view bottom of 1500, a frame bottom of 1200 and 117f as 351 px scroll 651 px
     * further.
     */
    private fun itemModelGetFocusHandle(item2Model: GridItem2Model) {
        recycleOnClickListener(item2Model)

        var frame = Rect()
        binding.root.getWindowVisibleDisplayFrame(frame)

        customKeyboardHandle(item2Model)
        if (binding.root.height - frame.bottom > defaultKeyboardHeight) {
            val focus = requireActivity().window.currentFocus ?: return

            val rect = Rect()
            focus.getGlobalVisibleRect(rect)
            // The focused view already ends above the visible bottom, so no scroll is needed.
            if (rect.bottom < frame.bottom) return

            val yOff = rect.bottom - frame.bottom + 117f.toPixels()
            binding.scrollView.smoothScrollTo(0, binding.scrollView.scrollY + yOff)
        }
    }

    /**
     * Writes the new text into the matching model by id and recolors the save button. It then asks
     * the view model for a text size computed from the whole grid; if that differs from this
     * cell's size, all cells get the new size and are redrawn, keeping one shared size.
     */
    private fun gridContentChangeListener(model: GridItem2Model, text: CharSequence) {
        val item = data.find { it.id == model.id }
        item?.content = text.toString()
        val color = if (isCanSave()) 0xfff86f51.toInt() else 0x4df86f51
        binding.sure.setTextColor(color)

        val textSize = viewModel.getTextSize(getInputGridVo())
        if (textSize != model.textSize) {
            data.forEachIndexed { index, item2View ->
                item2View.textSize = textSize
                adapter.notifyItemChanged(index, item2View)
            }
        }
        customKeyboardEditHandle(text.toString())
    }

    /**
     * Marks the cell with the model's id as being edited and redraws it with the model as payload.
     */
    private fun recycleOnClickListener(model: GridItem2Model) {
        val position = data.indexOfFirst { it.id == model.id }
        val model = data[position]
        model.status = GridItem2View.GridItemStatus.EDIT_INPUT
        adapter.notifyItemChanged(position, model)
    }

    /**
     * Dragging is disabled entirely while viewModel.isInput(data) is true; otherwise cells move in
     * four directions, and swiping is never allowed.
     */
    private fun getMovementFlags(): Int {
        if (viewModel.isInput(data)) return ItemTouchHelper.Callback.makeMovementFlags(0, 0)
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
    }

    /**
     * Origin slot of the current drag; -1 means unset, and clearView resets it.
     */
    private var mFromPosition = -1
    /**
     * Slot the dragged cell is currently swapped with; -1 until the first swap.
     */
    private var mToPosition = -1
    /**
     * Keeps one swap at a time. The first call records the origin, any previous swap is undone,
     * and then the dragged cell swaps with the new target unless the target is the origin. For
     * example, dragging slot 0 over 3 and then 5 swaps 0 with 3, restores it, then swaps 0 with 5.
     */
    private fun onMove(from: Int, to: Int) {
        if (mFromPosition == -1) mFromPosition = from

        if (mToPosition != -1 && mFromPosition != mToPosition) {
            val max = Math.max(mFromPosition, mToPosition)
            val min = Math.min(mFromPosition, mToPosition)
            // Two moves make a swap: moving min to max shifts the cells between down by one, then
            // moving max - 1 back to min restores them. From 2 to 5, item 2 lands at 5 and the old
            // item 5, now at 4, returns to 2.
            adapter.notifyItemMoved(min, max)
            adapter.notifyItemMoved(max - 1, min)

            val model = data[mFromPosition]
            val id = model.id

            data[mFromPosition] = data[mToPosition]
            data[mToPosition] = model
            // The ids are exchanged back so each slot keeps its own id, which stays position plus
            // one.
            data[mToPosition].id = data[mFromPosition].id
            data[mFromPosition].id = id
            adapter.notifyItemChanged(mToPosition, model)
        }
        // Dragged back onto its origin: the previous swap has already been undone, so only the
        // target is recorded.
        if (to == mFromPosition) {
            mToPosition = to
            return
        }

        val max = Math.max(mFromPosition, to)
        val min = Math.min(mFromPosition, to)
        adapter.notifyItemMoved(min, max)
        adapter.notifyItemMoved(max - 1, min)

        val model = data[mFromPosition]
        val id = model.id

        data[mFromPosition] = data[to]
        data[to] = model
        data[to].id = data[mFromPosition].id
        data[mFromPosition].id = id
        adapter.notifyItemChanged(mFromPosition, data[mFromPosition])
        mToPosition = to
    }

    /**
     * When a drag starts, focus is cleared and the keyboard closed so no cell stays in edit mode,
     * and the dragged cell is highlighted.
     */
    private fun onSelectedChanged(selectedView: RecyclerView.ViewHolder) {
        val focus = requireActivity().currentFocus
        if (focus is EditText) focus.clearFocus()
        KeyboardUtils.closeSoftKeyboard(requireActivity())
        selectedView.itemView.setBackgroundResource(R.drawable.grid_item_select_bg)
    }

    /**
     * End of drag: clears the drag state and highlight, renumbers every cell id to position plus
     * one, and returns every cell to EDIT_NO_INPUT.
     */
    private fun clearView(clearView: RecyclerView.ViewHolder) {
        mToPosition = -1
        mFromPosition = -1
        clearView.itemView.background = null

        data.forEachIndexed { index, model ->
            model.id = index + 1
            model.status = GridItem2View.GridItemStatus.EDIT_NO_INPUT
            adapter.notifyItemChanged(index, model)
        }
    }

    /**
     * Runs on every global layout while resumed. With the keyboard open, it shows the toolbar
     * above the keyboard, sizes the mKeyboard spacer and scrolls the focused field clear. For
     * example, a root height of 2000 and a frame bottom of 1200 give a gap of 800, above 400; a
     * scroll view ending at 1900 then gives a spacer of 700 plus 10f and 40f.
     */
    private fun viewLayoutListener() {
        var frame = Rect()
        binding.root.getWindowVisibleDisplayFrame(frame)
        if (binding.root.height - frame.bottom > defaultKeyboardHeight) {
            val scrollMax = binding.scrollView.y + binding.scrollView.height
            customKeyboardHandle(true, frame.bottom)
            val scrollYOff = scrollMax - frame.bottom
            if (scrollYOff > 0f) {
                val keyboardHeightNew = scrollYOff.toInt() + 10f.toPixels() + 40f.toPixels()
                // The height is only set when it differs, so repeated layout passes with the same
                // keyboard leave the spacer alone.
                if (binding.mKeyboard.height != keyboardHeightNew) {
                    androidManager.setHeight(binding.mKeyboard, keyboardHeightNew)
                }
                val focus = requireActivity().window.currentFocus ?: return

                val rect = Rect()
                focus.getGlobalVisibleRect(rect)
                if (rect.bottom < frame.bottom) return

                // Same scroll rule as itemModelGetFocusHandle, with an extra 40f of clearance.
                val yOff = rect.bottom - frame.bottom + 117f.toPixels() + 40f.toPixels()
                binding.scrollView.smoothScrollTo(0, binding.scrollView.scrollY + yOff)
            }
        } else {
            // Keyboard closed: the direction popup is dismissed through popWindowBiz, the spacer
            // collapses to 0, and the toolbar is hidden.
            popWindowBiz.closeDirection()
            if (binding.mKeyboard.height != 0) androidManager.setHeight(binding.mKeyboard, 0)
            customKeyboardHandle(false)
        }
    }

    /**
     * The toolbar is placed so its bottom sits 10f below keyboardY, overlapping the keyboard's top
     * edge. It is positioned and animated only on the change to visible, so later layout passes do
     * not restart the 500 ms unAlpha animation.
     */
    private fun customKeyboardHandle(openSoftKeyboard: Boolean, keyboardY: Int = 0) {
        if (openSoftKeyboard) {
            if (binding.myKeyboard.visibility == View.VISIBLE) return

            binding.myKeyboard.y = keyboardY * 1f - binding.myKeyboard.height + 10f.toPixels()
            AnimatorUtils.unAlpha(binding.myKeyboard, 500L).start()
            binding.myKeyboard.visibility = View.VISIBLE
        } else {
            binding.myKeyboard.visibility = View.INVISIBLE
        }
    }

    /**
     * Button states for a focused cell: paste needs a clipboard clip, clear needs content, and
     * right is off only for the ninth cell. Left is always enabled because cell 1 goes back to the
     * explanation.
     */
    private fun customKeyboardHandle(model: GridItem2Model) {
        binding.mCopyBtn.isEnabled = getClipboardManager().hasPrimaryClip()
        binding.mClearBtn.isEnabled = model.content.isNotEmpty()
        binding.mRightBtn.isEnabled = model.id != 9
        binding.mLeftBtn.isEnabled = true
    }

    private fun customKeyboardEditHandle(text: String) {
        binding.mClearBtn.isEnabled = text.isNotEmpty()
    }

    /**
     * Inserts the text of the clipboard's first item into the focused EditText through
     * focusViewAddText, so the same length caps apply. It does nothing without a clip, a focused
     * EditText or item text.
     */
    private fun copyListener() {
        log.d(CN, "复制按钮的监听器！")
        val clipboardManager = getClipboardManager()
        if (!clipboardManager.hasPrimaryClip()) return

        val focus = requireActivity().window.currentFocus ?: return
        if (focus is EditText) {
            val data = clipboardManager.primaryClip
            val text = data?.getItemAt(0)?.text ?: return
            focusViewAddText(focus, text.toString())
        }
    }

    /**
     * Empties the focused EditText, but only when it has text.
     */
    private fun cleatListener() {
        log.d(CN, "清理按钮的监听器！")
        val focus = requireActivity().window.currentFocus ?: return
        if (focus is EditText && focus.text.isNotEmpty()) {
            focus.setText("")
        }
    }

    /**
     * The button stays selected while the popup is up, and the second callback clears it. Each
     * picked direction string is appended to the focused EditText. The popup is made
     * non-focusable, and its offsets center it over the button and lift it above by its own height
     * plus the button's height and y.
     */
    private fun directionListener() {
        binding.mDirectionBtn.isSelected = true
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val popupWindow = popWindowBiz.direction(
                layoutInflater,
                { direction ->
                    val focus = requireActivity().window.currentFocus
                    if (focus is EditText) focusViewAddText(focus, direction)
                },
                { binding.mDirectionBtn.isSelected = false })
            val size = ViewUtils.getViewSize(popupWindow.contentView)
            val xOff = -(size.width / 2 - binding.mDirectionBtn.width / 2)
            val yOff = -(size.height + binding.mDirectionBtn.height + binding.mDirectionBtn.y)
            popupWindow.isFocusable = false
            withContext(Dispatchers.Main) {
                popupWindow.showAsDropDown(binding.mDirectionBtn, xOff, yOff.toInt())
            }
        }
    }

    /**
     * Moves focus backwards. The title stays put; the explanation goes to the title, scrolling to
     * the top; cell 1 goes to the explanation. Cell n goes to adapter position n - 2, which is
     * cell n - 1 since ids equal position plus one. Nothing happens if that holder is not
     * currently bound.
     */
    private fun leftListener() {
        log.d(CN, "下一个按钮的监听器！")
        val focus = requireActivity().window.currentFocus ?: return

        if (focus !is EditText) return

        if (focus.id == binding.gridTitle.id) return

        if (focus.id == binding.gridContent.id) {
            binding.scrollView.smoothScrollTo(0, 0)
            binding.gridTitle.requestFocus()
            return
        }

        val model = data.find { it.status == GridItem2View.GridItemStatus.EDIT_INPUT } ?: return
        if (model.id == 1) binding.gridContent.requestFocus()
        else binding.gridItemList.findViewHolderForAdapterPosition(model.id - 2)?.let {
            it.itemView?.requestFocus()
        }
    }

    /**
     * Moves focus forwards. The title goes to the explanation, the explanation goes to the first
     * cell, and cell n goes to adapter position n, which is cell n + 1. Cell 9 is the end.
     */
    private fun rightListener() {
        log.d(CN, "下一个按钮的监听器！")
        val focus = requireActivity().window.currentFocus ?: return

        if (focus !is EditText) return

        if (focus.id == binding.gridTitle.id) {
            binding.gridContent.requestFocus()
            return
        }

        if (focus.id == binding.gridContent.id) {
            binding.gridItemList.findViewHolderForAdapterPosition(0)?.let {
                it.itemView?.requestFocus()
            }
            return
        }

        val model = data.find { it.status == GridItem2View.GridItemStatus.EDIT_INPUT } ?: return
        if (model.id == 9) return

        binding.gridItemList.findViewHolderForAdapterPosition(model.id)?.let {
            it.itemView?.requestFocus()
        }
    }

    private fun closeKeyboardListener() {
        KeyboardUtils.closeSoftKeyboard(requireActivity())
    }

    private fun getClipboardManager(): ClipboardManager {
        val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return clipboardManager
    }

    /**
     * The title is the first field, so the back button is disabled while it has focus.
     */
    private fun gridTitleFocusChangeListener(hasFocus: Boolean) {
        if (!hasFocus) return
        binding.mCopyBtn.isEnabled = getClipboardManager().hasPrimaryClip()
        binding.mClearBtn.isEnabled = binding.gridTitle.text.isNotEmpty()
        binding.mLeftBtn.isEnabled = false
        binding.mRightBtn.isEnabled = true
    }

    /**
     * The explanation has fields on both sides, so both arrows are enabled; paste and clear follow
     * the clipboard and the field's text.
     */
    private fun gridContentFocusChangeListener(hasFocus: Boolean) {
        if (!hasFocus) return
        binding.mCopyBtn.isEnabled = getClipboardManager().hasPrimaryClip()
        binding.mClearBtn.isEnabled = binding.gridContent.text.isNotEmpty()
        binding.mLeftBtn.isEnabled = true
        binding.mRightBtn.isEnabled = true
    }

    /**
     * Appends text with a cap per field: 32 for the title, 5000 for the explanation and 64 for a
     * cell. A field already at its cap only gets a toast. A longer result is cut at the cap, or
     * one char earlier if the last kept char is a high surrogate, so a pair is never split; for
     * example, 31 chars plus a 2-char emoji are cut to 31.
     */
    fun focusViewAddText(focus: EditText, text: String) {
        val old = focus.text.toString()
        var new: String
        if (focus.id == binding.gridTitle.id) {
            if (old.length >= 32) {
                ToastUtils.showShortToast(MyApplication.mContext, "标题最多输入32个字符哦")
                return
            }
            new = old + text
            if (new.length > 32) new = new.substring(0, if (Character.isHighSurrogate(new[31])) 31 else 32)
        } else if (focus.id == binding.gridContent.id) {
            if (old.length >= 5000) {
                ToastUtils.showShortToast(MyApplication.mContext, "格子说明最多输入5000个字符哦")
                return
            }
            new = old + text
            if (new.length > 5000) new = new.substring(0, if (Character.isHighSurrogate(new[4999])) 4999 else 5000)
        } else {
            if (old.length >= 64) {
                ToastUtils.showShortToast(MyApplication.mContext, "输入内容已达上限啦")
                return
            }
            new = old + text
            if (new.length > 64) new = new.substring(0, if (Character.isHighSurrogate(new[63])) 63 else 64)
        }
        focus.setText(new)
        focus.setSelection(new.length)
    }

    /**
     * Shows AnimationCreateGridFragment when the view model allows it. The mutex is only tryLocked
     * and never unlocked in this class, so this happens at most once per fragment instance.
     */
    private fun firstCreateGridHandle(){
        if (viewModel.firstCreateGridHandle()&&animationMutex.tryLock())
            fragmentManager.add(AnimationCreateGridFragment(), true, false)
    }

    private val animationMutex by lazy { Mutex() }
}

/** 日志标签：类的简单名，超过 23 个字符时截断 */
private inline val <reified T : Any> T.CN: String
    get() = if (!T::class.java.isAnonymousClass) {
        // The log tag comes from the receiver's simple class name, kept to 23 characters;
        // GridAddFragment, at 15 characters, is used whole.
        val name = T::class.java.simpleName
        if (name.length <= 23) name else name.substring(0, 23)
    } else {
        // Anonymous classes have an empty simple name, so the full binary name is used instead and
        // its last 23 characters are kept.
        val name = T::class.java.name
        if (name.length <= 23) name else name.substring(name.length - 23, name.length)
    }
