/*
 * Provides a screen for creating a grid template from a title, a description and a list of grid
 * cells, then saving it and passing the saved result to the callback. The cell list is filled by
 * the view model and shared with the adapter. Tap, focus and text listeners change each cell's
 * status, content and text size in that list, then notify the adapter by position. A global layout
 * listener, active only between onResume and onPause, sizes a keyboard placeholder and scrolls the
 * focused field above the keyboard. Saving and cancelling both read the form through
 * getGridModelVo, which fills one reused object.
 */
package com.melvevia.gridmemo.ui.fragment

import android.app.Activity
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.base.BaseFragment2
import com.melvevia.gridmemo.databinding.FragmentModelAddBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.helper.NoAlphaItemAnimator
import com.melvevia.gridmemo.pojo.vo.GridModelVo
import com.melvevia.gridmemo.ui.adapter.GridItemAdapter
import com.melvevia.gridmemo.ui.dialog.ModelAddCancelDialog
import com.melvevia.gridmemo.ui.dialog.ModelAddDuplicationDialog
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.ui.view.grid.GridItem2View
import com.melvevia.gridmemo.ui.vm.ModelAddViewModel
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Receives the saved model, with the id given by the view model, on the main thread. Subclasses
 * can replace the open hooks to change setup, the initial cells, saving and cancelling.
 */
open class ModelAddFragment(
    val callback: (GridModelVo) -> Unit
) : BaseFragment2<FragmentModelAddBinding, ModelAddViewModel>(
    FragmentModelAddBinding::class.java, ModelAddViewModel::class.java) {

    //页面的初始数据
    private val dataSource = ArrayList<GridItem2Model>()

    /**
     * Takes the same list as dataSource, so changes made through an index there match the adapter
     * position used in notifyItemChanged.
     */
    private val itemAdapter = GridItemAdapter()
    /**
     * Only used through tryLock, so a tap or focus event that arrives while another is still being
     * handled is dropped rather than queued.
     */
    private val mutex = Mutex(false)

    /**
     * Pixel threshold compared with root height minus the visible frame's bottom. For example,
     * 2000 minus 1200 is 800, which is above 400, so the keyboard is treated as shown.
     */
    private val defaultKeyboardHeight = 400

    /**
     * One instance reused by every getGridModelVo call, so callers that keep it see later edits.
     */
    private val mGridModelVo = GridModelVo();

    /**
     * The list must be filled by initUiHandle before recycleHandle submits it to the adapter.
     */
    override fun initFragment() {
        initUiHandle()
        recycleHandle()
        onClickListenerHandle()
    }

    protected open fun initUiHandle() {
        binding.apply {
            androidManager.setHeight(statusView, MyApplication.statusBarSize)
        }
        initDataSource(dataSource)
    }

    private fun recycleHandle() {
        itemAdapter.submitList(dataSource)
        itemAdapter.setFocusListener { model, hasFocus ->
            itemModelFocusListener(model, hasFocus)
        }
        itemAdapter.setOnClickListener { itemModel, _ ->
            itemModelListener(itemModel)
        }
        itemAdapter.setChangeListener { model, text ->
            itemModelChangeListener(model, text)
        }
        binding.itemList.apply {
            adapter = itemAdapter
            // The item gap is 4 converted to pixels by toPixels.
            addItemDecoration(itemAdapter.getItemDecoration(4f.toPixels()))
            layoutManager = itemAdapter.getLayoutManager(requireContext())
            itemAnimator = NoAlphaItemAnimator()
        }
    }

    private fun onClickListenerHandle() {
        binding.apply {
            modelAddSure.setOnClickListener {
                modelSureListener()
            }
            modelAddCancel.setOnClickListener {
                modelCancelListener()
            }
            modelAddName.addTextChangedListener(
                object: TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        titleAfterTextChanged(s)
                    }
                }
            )
            modelContent.addTextChangedListener(
                object: TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        contentAfterTextChanged(s)
                    }
                }
            )
        }
    }

    protected open fun initDataSource(dataSource: ArrayList<GridItem2Model>) {
        viewModel.initDataSource(dataSource)
    }

    /**
     * Tapping a cell switches it to EDIT_INPUT. A cell already in that state is left alone, and so
     * is an id not found in dataSource.
     */
    private fun itemModelListener(model: GridItem2Model) {
        if (mutex.tryLock()) {
            try {
                if (model.status == GridItem2View.GridItemStatus.EDIT_INPUT) {
                    return
                }
                val position = dataSource.indexOfFirst { it.id == model.id }
                if (position == -1) {
                    return
                }
                dataSource[position].apply {
                    status = GridItem2View.GridItemStatus.EDIT_INPUT
                    // Passes the model as the payload, so the adapter can update only that item.
                    itemAdapter.notifyItemChanged(position, this)
                }
            } finally {
                mutex.unlock()
            }
        }
    }

    internal fun itemModelFocusListener(model: GridItem2Model, hasFocus: Boolean) {
        if (mutex.tryLock()) {
            try {
                if (!hasFocus) {
                    itemModelLoseFocusHandle(model)
                } else {
                    itemModelGetFocusHandle(model)
                }
            } finally {
                mutex.unlock()
            }
        }
    }

    /**
     * Moves the cell back to EDIT_NO_INPUT unless it is already there.
     */
    private fun itemModelLoseFocusHandle(model: GridItem2Model) {
        if (model.status == GridItem2View.GridItemStatus.EDIT_NO_INPUT) {
            return
        }
        val position = dataSource.indexOfFirst { it.id == model.id }
        if (position == -1) {
            return
        }
        dataSource[position].apply {
            status = GridItem2View.GridItemStatus.EDIT_NO_INPUT
            itemAdapter.notifyItemChanged(position, this)
        }
    }

    private fun itemModelGetFocusHandle(model: GridItem2Model) {
        log.d("ModelAddFragment", "获得焦点的itemId=${model.id}")
        //当前得到焦点的索引
        val position = dataSource.indexOfFirst { it.id == model.id }
        if (position == -1) {
            return
        }
        dataSource[position].apply {
            status = GridItem2View.GridItemStatus.EDIT_INPUT
            itemAdapter.notifyItemChanged(position, this)
        }
        //处理焦点移动的问题
        val outRect = Rect()
        binding.root.getWindowVisibleDisplayFrame(outRect)
        val realHeight = binding.root.height - outRect.bottom
        // With the keyboard up, a field whose bottom is below the visible frame is scrolled into
        // view, plus 117 converted to pixels. For example, bottom 1300 and visible bottom 1200
        // scroll by 100 plus that margin.
        if (realHeight > defaultKeyboardHeight) {
            val focusView = requireActivity().window.currentFocus ?: return
            val location = Rect()
            focusView.getGlobalVisibleRect(location)
            if (location.bottom < outRect.bottom) {
                return
            }
            val scrollHeight = location.bottom - outRect.bottom + 117f.toPixels()
            binding.mScrollView.smoothScrollTo(0, binding.mScrollView.scrollY + scrollHeight)
        }
    }

    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun viewLayoutListener() {
        val outRect = Rect()
        binding.root.getWindowVisibleDisplayFrame(outRect)

        //判断是不是软件盘是否显示
        val realHeight = binding.root.height - outRect.bottom
        if (realHeight > defaultKeyboardHeight) {
            // Distance is how far the scroll view's bottom reaches below the visible frame. For
            // example, y 200, height 1500 and visible bottom 1200 give 500.
            val distance = binding.mScrollView.y + binding.mScrollView.height - outRect.bottom.toFloat()
            if (distance > 0) {
                //处理键盘的占位
                val preKeyHeight = distance.toInt() + 10f.toPixels()
                // Setting the height only when it differs keeps the layout pass this causes from
                // setting the same height again each time.
                if (binding.mKeyboard.height != preKeyHeight) {
                    androidManager.setHeight(binding.mKeyboard, preKeyHeight)
                }
                //处理焦点移动的问题
                val focusView = requireActivity().window.currentFocus ?: return
                val location = Rect()
                focusView.getGlobalVisibleRect(location)
                if (location.bottom < outRect.bottom) {
                    return
                }
                val scrollHeight = location.bottom - outRect.bottom + 117f.toPixels()
                binding.mScrollView.smoothScrollTo(0, binding.mScrollView.scrollY + scrollHeight)
            }
        } else {
            //修改键盘的占位
            if (binding.mKeyboard.height != 0) {
                // The keyboard is treated as hidden, so the placeholder is collapsed.
                androidManager.setHeight(binding.mKeyboard, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new listener object is made on each resume and kept in the field, so onPause can
        // remove that same instance.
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
     * Needs at least nine cells in dataSource, or reading indices 0 to 8 throws. It mutates and
     * returns the shared mGridModelVo.
     */
    protected fun getGridModelVo(): GridModelVo {
        return mGridModelVo.apply {
            gridName = binding.modelAddName.text.toString()
            gridContent = binding.modelContent.text.toString()
            content1 = dataSource[0].content
            content2 = dataSource[1].content
            content3 = dataSource[2].content
            content4 = dataSource[3].content
            content5 = dataSource[4].content
            content6 = dataSource[5].content
            content7 = dataSource[6].content
            content8 = dataSource[7].content
            content9 = dataSource[8].content
        }
    }

    protected open fun modelSureListener() {
        // A copy taken on the main thread, so the save never reads the views or the reused
        // mGridModelVo while typing goes on.
        val gridModelVo = getGridModelVo().copy()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val newModelId = viewModel.addGridModelVo(gridModelVo)
            // addGridModelVo returns -1 for invalid data and -2 for a duplicate name. Any other
            // value is taken as the new id.
            when(newModelId) {
                -1 -> {
                    // Nothing is shown to the user in this case. The screen stays open.
                    log.d(CoroutineScope::class.java.simpleName, "数据不对，不能添加模板！")
                    return@launch
                }
                -2 -> {
                    //模板名称重复不保存
                    withContext(Dispatchers.Main) {
                        val modelAddDuplicationDialog = ModelAddDuplicationDialog()
                        modelAddDuplicationDialog.show(childFragmentManager, "ModelAddDuplicationDialog")
                    }
                    return@launch
                }
            }
            // The id is set on the copy, not on mGridModelVo, before it is handed to the callback.
            gridModelVo.id = newModelId
            withContext(Dispatchers.Main) {
                callback.invoke(gridModelVo)
            }
        }
    }

    /**
     * When isInput reports no input, the screen closes at once. Otherwise the dialog's confirm
     * action closes the keyboard and pops the back stack.
     */
    protected open fun modelCancelListener() {
        val gridModelVo = getGridModelVo()
        if (!viewModel.isInput(gridModelVo)) {
            KeyboardUtils.closeSoftKeyboard(requireActivity() as Activity)
            parentFragmentManager.popBackStack()
            return
        }
        ModelAddCancelDialog {
            KeyboardUtils.closeSoftKeyboard(requireActivity() as Activity)
            parentFragmentManager.popBackStack()
        }.run {
            show(this@ModelAddFragment.childFragmentManager, "ModelAddCancelDialog")
        }
    }

    internal fun itemModelChangeListener(itemModel: GridItem2Model, text: CharSequence) {
        // Matched by id, not by position. An unknown id changes nothing.
        dataSource.find { it.id == itemModel.id }?.content = text.toString()

        //存在输入的内容就修改颜色
        binding.modelAddSure.setTextColor(if (isCanSave()) 0xFFF86F51.toInt() else 0x4DF86F51)

        // The text size is worked out from the whole form, so one cell's edit can resize all
        // cells. Each one is notified only when the size differs from the edited cell's.
        val textSize = viewModel.getTextSize(getGridModelVo())
        if (textSize != itemModel.textSize) {
            dataSource.forEachIndexed { index, model ->
                model.textSize = textSize
                itemAdapter.notifyItemChanged(index, model)
            }
        }
    }

    private fun isCanSave(): Boolean {
        return viewModel.isCanSave(getGridModelVo())
    }

    private fun titleAfterTextChanged(s: Editable?) {
        if (s == null) return
        // The title is capped at 32 characters. Deleting here fires afterTextChanged again, but
        // then the length is at most 32 and nothing is cut. An emoji is never split in two.
        val maxModelAddTitle = 32
        if (s.length > maxModelAddTitle) {
            // For example, 33 characters where index 31 is a high surrogate are cut from index 31,
            // leaving 31 characters. Otherwise the cut starts at 32.
            s.delete(maxModelAddTitle - if (Character.isHighSurrogate(s[maxModelAddTitle - 1])) 1 else 0, s.length)
            ToastUtils.showShortToast(MyApplication.mContext, "超出最大限制")
        }

        // The same opaque colour as the cell listener when saving is possible, and the same colour
        // with a low alpha otherwise.
        binding.modelAddSure.setTextColor(if (viewModel.isCanSave(getGridModelVo())) 0xFFF86F51.toInt() else 0x4DF86F51)
    }

    private fun contentAfterTextChanged(s: Editable?) {
        if (s == null) return
        // The same cutting rule as the title, with the limit at 5000 characters.
        val maxModelAddContent = 5000
        if (s.length > maxModelAddContent) {
            s.delete(maxModelAddContent - if (Character.isHighSurrogate(s[maxModelAddContent - 1])) 1 else 0, s.length)
            ToastUtils.showShortToast(MyApplication.mContext, "超出最大限制")
        }

        // The button colour is recalculated after any cut, so it reflects the text that remains.
        binding.modelAddSure.setTextColor(if (viewModel.isCanSave(getGridModelVo())) 0xFFF86F51.toInt() else 0x4DF86F51)
    }
}
