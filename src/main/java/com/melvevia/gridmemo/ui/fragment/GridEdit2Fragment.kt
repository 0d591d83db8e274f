/*
 * Edits an existing grid by reusing the add-grid screen it extends: uiCustomDrawHandle fills the
 * inherited title, content and nine-cell `data` list from `gridVo`, and saveGird copies them back
 * before calling viewModel.updateGrid. The review switch, grouping and colour are written to the
 * database as soon as they change, each through its own `updateGrid` call off the main thread.
 * Title, content and cell text are written only by the sure button, or by the cancel dialog's save
 * choice. `gridVo` is mutated in place and shared by all these paths, so each `updateGrid` writes
 * whatever fields are current at that moment.
 */
package com.melvevia.gridmemo.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.pojo.vo.CreateGridVo
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.dialog.GridEditCancelDialog
import com.melvevia.gridmemo.ui.dialog.GroupingAddDialog
import com.melvevia.gridmemo.utils.AnimatorUtils
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import com.melvevia.gridmemo.utils.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 格子编辑，编辑格子对应的UI基本与新增格子相同，有一些差异
 */
class GridEdit2Fragment(
    private val gridVo: GridVo, groupingName: String
) : GridAddFragment(CreateGridVo(gridVo.groupingId, groupingName)) {
    override fun uiCustomDrawHandle() {
        // The base setup runs first so that the values below overwrite the empty add-grid
        // defaults.
        super.uiCustomDrawHandle()

        binding.title.text = "编辑格子"
        val gridColor = enumBiz.getGridColor(gridVo.color)
        setBackgroundColor(gridColor)
        val textSize = viewModel.getTextSize(gridVo)
        binding.gridTitle.setText(gridVo.gridName)
        // The double post defers setting the content text until after work already queued on the
        // scroll view and then on the cell list.
        binding.scrollView.post {
            binding.gridItemList.post {
                binding.gridContent.setText(gridVo.gridContent)
            }
        }
        // Cells 0 to 8 map to content1 to content9, so `data` must hold at least nine items;
        // saveGird and checkContentChange use the same mapping.
        data[0].content = gridVo.content1
        data[1].content = gridVo.content2
        data[2].content = gridVo.content3
        data[3].content = gridVo.content4
        data[4].content = gridVo.content5
        data[5].content = gridVo.content6
        data[6].content = gridVo.content7
        data[7].content = gridVo.content8
        data[8].content = gridVo.content9
        // Every cell gets the size the view model derives from this grid.
        data.forEach {
            it.textSize = textSize
        }
        binding.sure.setTextColor(Color.parseColor("#f86f51"))
    }

    /**
     * Only the "on" state needs work here, because the knob is drawn at x = 0 by default.
     */
    override fun reviewSwitchInitHandle() {
        if (!gridVo.isReview) return
        // Widths are 0 before layout, so the offset is read in a post; for example, a 120 px track
        // and a 40 px knob put the knob at x = 80.
        binding.defaultAddReviewSwitch.post {
            val maxX = binding.addReviewLayout.width - binding.defaultAddReviewSwitch.width
            binding.addReviewLayout.setBackgroundResource(R.drawable.boolean_bg2)
            binding.defaultAddReviewSwitch.x = maxX.toFloat()
        }
    }

    /**
     * Toggles review and saves it immediately; the cancel dialog's change check does not cover
     * this flag.
     */
    override fun addReviewLayoutListener() {
        if (gridVo.isReview) {
            // Slides the knob from its current x back to 0 over 300 ms, and the callback flips the
            // flag to false and persists it.
            AnimatorUtils.scrollX(
                binding.defaultAddReviewSwitch,
                300,
                binding.defaultAddReviewSwitch.x,
                0f
            ) {
                binding.addReviewLayout.setBackgroundResource(R.drawable.boolean_bg)
                gridVo.isReview = false
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.updateGrid(gridVo)
                }
            }.start()
        } else {
            // This offset is the same rightmost position used in reviewSwitchInitHandle.
            val maxX = binding.addReviewLayout.width - binding.defaultAddReviewSwitch.width
            AnimatorUtils.scrollX(
                binding.defaultAddReviewSwitch, 300, 0f, maxX.toFloat()
            ) {
                binding.addReviewLayout.setBackgroundResource(R.drawable.boolean_bg2)
                gridVo.isReview = true
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.updateGrid(gridVo)
                }
            }.start()
        }
    }

    override fun sureListener() {
        // isCanSave decides whether the input may be saved; when it refuses, the fragment stays
        // open.
        if (!isCanSave()) return
        saveGird()
    }

    override fun cancelListener() {
        // A true result means nothing differs from `gridVo`, so the fragment closes without
        // asking.
        val isContentChange = checkContentChange()
        if (isContentChange) {
            parentFragmentManager.popBackStack()
        } else {
            // 提示保存
            GridEditCancelDialog {
                // The dialog passes true for save and false for discard.
                if (it) {
                    saveGird()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }.show(childFragmentManager, "GridDeleteDialog")
        }
    }

    private fun saveGird() {
        gridVo.content1 = data[0].content
        gridVo.content2 = data[1].content
        gridVo.content3 = data[2].content
        gridVo.content4 = data[3].content
        gridVo.content5 = data[4].content
        gridVo.content6 = data[5].content
        gridVo.content7 = data[6].content
        gridVo.content8 = data[7].content
        gridVo.content9 = data[8].content
        gridVo.gridName = binding.gridTitle.text.toString()
        gridVo.gridContent = binding.gridContent.text.toString()
        // The keyboard is closed and the fragment popped only after updateGrid has finished, on
        // the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.updateGrid(gridVo)
            withContext(Dispatchers.Main) {
                KeyboardUtils.closeSoftKeyboard(requireActivity())
                parentFragmentManager.popBackStack()
            }
        }
    }

    // 检查内容是否未被改变，未改变时返回true
    private fun checkContentChange(): Boolean {
        if (binding.gridTitle.text.toString() != gridVo.gridName) return false
        if (binding.gridContent.text.toString() != gridVo.gridContent) return false
        if (gridVo.content1 != data[0].content) return false
        if (gridVo.content2 != data[1].content) return false
        if (gridVo.content3 != data[2].content) return false
        if (gridVo.content4 != data[3].content) return false
        if (gridVo.content5 != data[4].content) return false
        if (gridVo.content6 != data[5].content) return false
        if (gridVo.content7 != data[6].content) return false
        if (gridVo.content8 != data[7].content) return false
        if (gridVo.content9 != data[8].content) return false
        return true
    }

    override fun selectGroupingListener(view: View) {
        // The popup is built on Dispatchers.Default and shown on Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val pw = popWindowBiz.selectGrouping(
                layoutInflater, gridVo.groupingId,
                selectCallback = { // 选择分类回调
                    selectGroupingCallback(it)
                }) { // 新增分类回调
                addGroupingCallback()
            }
            val popSize = ViewUtils.getViewSize(pw.contentView)
            // With a negative y offset the popup opens above the anchor instead of below it; for
            // example, a 40 px anchor, a 200 px popup and toPixels(8f) = 16 give an offset of
            // -256.
            val height =
                view.height + popSize.height + toPixels(8f)
            withContext(Dispatchers.Main) {
                pw.showAsDropDown(view, 0, -height)
            }
        }
    }

    // 选择分类回调
    override fun selectGroupingCallback(groupingId: Int) {
        // This runs on Default, and setGroupingName switches to Main itself before it touches a
        // view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            gridVo.groupingId = groupingId
            viewModel.updateGrid(gridVo)
            setGroupingName(gridVo)
        }
    }

    // 新增分类回调
    override fun addGroupingCallback() {
        val dialog = GroupingAddDialog {
            // A null result means the dialog did not create a grouping, so `gridVo` is left
            // unchanged.
            if (it == null) {
                ToastUtils.showShortToast(MyApplication.mContext, "添加格子分类失败！")
            } else {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // The grid moves into the newly created grouping, and that move is saved at
                    // once.
                    gridVo.groupingId = it.id
                    viewModel.updateGrid(gridVo)
                    // 更新分类名称
                    setGroupingName(gridVo)
                }
            }
        }
        dialog.show(childFragmentManager, "GroupingAddDialog")
    }

    // 设置分类名称
    private fun setGroupingName(gridVo: GridVo) {
        // A groupingId of -1 means no grouping, so the placeholder label is shown instead of a
        // database lookup.
        if (gridVo.groupingId == -1) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                binding.selectGroupingText.text = "选择分类"
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val groupingName = viewModel.getGroupingName(gridVo.groupingId)
                withContext(Dispatchers.Main) {
                    binding.selectGroupingText.text = groupingName
                }
            }
        }
    }

    override fun selectColorCallback(gridColor: GridColor) {
        // The preview changes at once on the calling thread, while the colour value is written on
        // IO.
        setBackgroundColor(gridColor)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            gridVo.color = gridColor.color
            viewModel.updateGrid(gridVo)
        }
    }

    private fun setBackgroundColor(gridColor: GridColor) {
        log.d(this::class.java.simpleName, "选中的颜色=$gridColor")
        // The when has no else branch, so it must cover every GridColor value; adding a constant
        // needs a new branch here.
        val drawableId = when (gridColor) {
            GridColor.WHITE -> {
                R.drawable.select_color_1a
            }

            GridColor.VIOLET -> {
                R.drawable.select_color_2a
            }

            GridColor.RED -> {
                R.drawable.select_color_3a
            }

            GridColor.VIOLET2 -> {
                R.drawable.select_color_4a
            }

            GridColor.ORANGE -> {
                R.drawable.select_color_5a
            }

            GridColor.BLUE -> {
                R.drawable.select_color_6a
            }

            GridColor.YELLOW -> {
                R.drawable.select_color_7a
            }

            GridColor.GREEN -> {
                R.drawable.select_color_8a
            }
        }
        binding.gridColorSelect2.setBackgroundResource(drawableId)
        // The content area background comes from the colour value itself, while the small selector
        // uses the drawable chosen above.
        binding.contentLayout.background = viewModel.getGridBackground(gridColor.color)
    }
}
