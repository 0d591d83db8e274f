/*
 * Edits an existing grid template in place. The fields are filled from the passed-in value object,
 * and each text change trims the edited field to its cap, rebuilds a reused snapshot from all
 * fields and recolors the confirm button by whether the view model allows saving. Confirming
 * copies the snapshot into the caller's object and asks the view model to update it on the IO
 * dispatcher. A result of -1 restores the earlier values and shows the duplication dialog; any
 * other result hands the object to the callback. A global layout listener shifts the input layout
 * so the focused field stays above the visible frame; it is dropped in onPause and re-added in
 * onResume.
 */
package com.melvevia.gridmemo.ui.fragment

import android.graphics.Rect
import android.text.Editable
import android.view.ViewTreeObserver
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentGridModelItemEditBinding
import com.melvevia.gridmemo.pojo.vo.GridModelVo
import com.melvevia.gridmemo.ui.dialog.ModelAddDuplicationDialog
import com.melvevia.gridmemo.ui.dialog.ModelEditCancelDialog
import com.melvevia.gridmemo.ui.vm.GridModelItemEditViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * gridModelVo is the caller's own object: a save overwrites its fields, and callback receives that
 * same instance.
 */
class GridModelItemEditFragment(
    private val gridModelVo: GridModelVo,
    private val callback: (GridModelVo) -> Unit
) : BaseFragment<FragmentGridModelItemEditBinding, GridModelItemEditViewModel>(
    FragmentGridModelItemEditBinding::class.java, GridModelItemEditViewModel::class.java
) {
    private val log = ManagerRegedit.log
    private val androidManager = ManagerRegedit.androidManager
    /**
     * Bottom of the visible window frame from the first layout pass, with MIN_VALUE meaning not
     * yet measured; later passes treat an equal bottom as the full-height state.
     */
    private var height = Int.MIN_VALUE
    /**
     * Scratch object that getGridModelVo overwrites on every call, so anything that must outlive
     * the next keystroke has to copy it.
     */
    private val mGridModelVo = GridModelVo()
    /**
     * Kept so the exact instance can be removed in onPause; null tells onResume it must register a
     * new one.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun initFragment() {
        log.d(this::class.java.simpleName, "模板编辑页面启动！")
        uiHandel()
        onClickListenerHandle()
    }

    private fun uiHandel() {
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        binding.modelName.setText(gridModelVo.gridName)
        binding.modelContent.setText(gridModelVo.gridContent)
        binding.model1.setText(gridModelVo.content1)
        binding.model2.setText(gridModelVo.content2)
        binding.model3.setText(gridModelVo.content3)
        binding.model4.setText(gridModelVo.content4)
        binding.model5.setText(gridModelVo.content5)
        binding.model6.setText(gridModelVo.content6)
        binding.model7.setText(gridModelVo.content7)
        binding.model8.setText(gridModelVo.content8)
        binding.model9.setText(gridModelVo.content9)
        // Hints repeat the original values, so a cleared field still shows what it held.
        binding.modelName.setHint(gridModelVo.gridName)
        binding.model1.setHint(gridModelVo.content1)
        binding.model2.setHint(gridModelVo.content2)
        binding.model3.setHint(gridModelVo.content3)
        binding.model4.setHint(gridModelVo.content4)
        binding.model5.setHint(gridModelVo.content5)
        binding.model6.setHint(gridModelVo.content6)
        binding.model7.setHint(gridModelVo.content7)
        binding.model8.setHint(gridModelVo.content8)
        binding.model9.setHint(gridModelVo.content9)
        // The view model derives one shared size for all nine cells from the template's contents;
        // gridAfterTextChanged recomputes it while typing.
        val textSize = viewModel.getTextSize(gridModelVo)
        binding.model1.textSize = textSize
        binding.model2.textSize = textSize
        binding.model3.textSize = textSize
        binding.model4.textSize = textSize
        binding.model5.textSize = textSize
        binding.model6.textSize = textSize
        binding.model7.textSize = textSize
        binding.model8.textSize = textSize
        binding.model9.textSize = textSize
        // Posting on the scroll view and then on the input layout defers the call until after
        // layout, so the height read and fixed here is the laid-out one rather than zero.
        binding.scrollView.post {
            binding.inputLayout.post {
                androidManager.setHeight(
                    binding.inputLayout,
                    binding.inputLayout.height
                )
            }
        }
    }

    private fun onClickListenerHandle() {
        binding.modelAddSure.setOnClickListener {
            modelSureListener()
        }
        binding.modelAddCancel.setOnClickListener {
            modelCancelListener()
        }
        binding.modelName.addTextChangedListener(afterTextChanged = { titleAfterTextChanged(it) })
        binding.modelContent.addTextChangedListener(afterTextChanged = { contentAfterTextChanged(it) })
        binding.model1.addTextChangedListener(afterTextChanged = { gridAfterTextChanged(it) })
        binding.model2.addTextChangedListener(afterTextChanged = { gridAfterTextChanged(it) })
        binding.model3.addTextChangedListener(afterTextChanged = { gridAfterTextChanged(it) })
        binding.model4.addTextChangedListener(afterTextChanged = { gridAfterTextChanged(it) })
        binding.model5.addTextChangedListener(afterTextChanged = { gridAfterTextChanged(it) })
        binding.model6.addTextChangedListener(afterTextChanged = { gridAfterTextChanged(it) })
        binding.model7.addTextChangedListener(afterTextChanged = { gridAfterTextChanged(it) })
        binding.model8.addTextChangedListener(afterTextChanged = { gridAfterTextChanged(it) })
        binding.model9.addTextChangedListener(afterTextChanged = { gridAfterTextChanged(it) })
        // Registered here so onResume, seeing a non-null listener, does not add a second one.
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            viewLayoutListener()
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * Example: the first pass stores bottom 2000. A later pass with bottom 2000 runs the
     * two-argument scrollY on the input layout. If the bottom drops to 1200 and the focused view's
     * global bottom is 1500, the layout animates from 0 to -(1500 - 1200) = -300 over 100 ms. A
     * focused bottom of 1100 (above 1200) leaves it alone.
     */
    private fun viewLayoutListener() {
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        if (this.height == Int.MIN_VALUE) {
            this.height = rect.bottom
        } else if (rect.bottom == height) {
            AnimatorUtils.scrollY(binding.inputLayout, 100).start()
        } else {
            val temp = Rect()
            // Nothing is moved when no view in the window has focus.
            val view = requireActivity().window.currentFocus ?: return
            view.getGlobalVisibleRect(temp)
            if (temp.bottom < rect.bottom) return
            val bottom = - (temp.bottom - rect.bottom).toFloat()
            AnimatorUtils.scrollY(binding.inputLayout, 100.toLong(), 0f, bottom).start()
        }
    }

    private fun titleAfterTextChanged(editable: Editable?) {
        if (editable == null) return
        // Caps the title at 32 chars. If index 31 is a high surrogate, the cut starts there so a
        // surrogate pair is not split: 33 chars with an emoji at 31–32 leave 31. The delete
        // re-fires this listener, which then finds the length within bounds and only refreshes the
        // button.
        if (editable.length > 32) {
            editable.delete(if (Character.isHighSurrogate(editable[31])) 31 else 32, editable.length)
            ToastUtils.showShortToast(MyApplication.mContext, "超出最大限制")
        }
        val item = getGridModelVo()
        // The button color follows isCanSave on the full snapshot, so an edit to any field can
        // change it.
        if (viewModel.isCanSave(item)) {
            binding.modelAddSure.setTextColor(-495791)
        } else {
            binding.modelAddSure.setTextColor(1308127057)
        }
    }

    private fun gridAfterTextChanged(editable: Editable?) {
        if (editable == null) return
        // Same trimming as the title, but capped at 64 chars, with index 63 checked for a high
        // surrogate.
        if (editable.length > 64) {
            editable.delete(if (Character.isHighSurrogate(editable[63])) 63 else 64, editable.length)
            ToastUtils.showShortToast(MyApplication.mContext, "超出最大限制")
        }
        val item = getGridModelVo()
        if (viewModel.isCanSave(item)) {
            binding.modelAddSure.setTextColor(-495791)
        } else {
            binding.modelAddSure.setTextColor(1308127057)
        }
        // Recomputed from the current text of every cell, so typing in one cell can resize all
        // nine.
        val textSize = viewModel.getTextSize(item)
        binding.model1.textSize = textSize
        binding.model2.textSize = textSize
        binding.model3.textSize = textSize
        binding.model4.textSize = textSize
        binding.model5.textSize = textSize
        binding.model6.textSize = textSize
        binding.model7.textSize = textSize
        binding.model8.textSize = textSize
        binding.model9.textSize = textSize
    }

    private fun contentAfterTextChanged(editable: Editable?) {
        if (editable == null) return
        // The free-text content uses a 5000-char cap, with the same surrogate check at index 4999.
        if (editable.length > 5000) {
            editable.delete(if (Character.isHighSurrogate(editable[4999])) 4999 else 5000, editable.length)
            ToastUtils.showShortToast(MyApplication.mContext, "超出最大限制")
        }
        val item = getGridModelVo()
        if (viewModel.isCanSave(item)) {
            binding.modelAddSure.setTextColor(-495791)
        } else {
            binding.modelAddSure.setTextColor(1308127057)
        }
    }

    /**
     * Reads all eleven inputs into the shared mGridModelVo and returns that same instance each
     * time.
     */
    private fun getGridModelVo(): GridModelVo {
        mGridModelVo.gridName = binding.modelName.text.toString()
        mGridModelVo.gridContent = binding.modelContent.text.toString()
        mGridModelVo.content1 = binding.model1.text.toString()
        mGridModelVo.content2 = binding.model2.text.toString()
        mGridModelVo.content3 = binding.model3.text.toString()
        mGridModelVo.content4 = binding.model4.text.toString()
        mGridModelVo.content5 = binding.model5.text.toString()
        mGridModelVo.content6 = binding.model6.text.toString()
        mGridModelVo.content7 = binding.model7.text.toString()
        mGridModelVo.content8 = binding.model8.text.toString()
        mGridModelVo.content9 = binding.model9.text.toString()
        return mGridModelVo
    }

    private fun modelCancelListener() {
        val item = getGridModelVo()
        // When the view model finds no difference from the original, the keyboard closes and the
        // page pops with no prompt.
        if (viewModel.equals(gridModelVo, item)) {
            KeyboardUtils.closeSoftKeyboard(requireActivity())
            parentFragmentManager.popBackStack()
            return
        }
        // The dialog's boolean goes to cancelListener, which decides between discarding and
        // saving.
        ModelEditCancelDialog {
            cancelListener(it)
        }.show(childFragmentManager, "")
    }

    /**
     * false discards the edits and pops the page; true runs the same path as the confirm button.
     */
    private fun cancelListener(isCancel: Boolean) {
        if (!isCancel) {
            KeyboardUtils.closeSoftKeyboard(requireActivity())
            parentFragmentManager.popBackStack()
            return
        }
        modelSureListener()
    }

    /**
     * Removing the listener stops layout passes from moving views while paused; clearing the field
     * makes onResume register a fresh one.
     */
    override fun onPause() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        keyboardListener = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (keyboardListener == null) {
            keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
                viewLayoutListener()
            }
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }
    }

    /**
     * Used to roll gridModelVo back to its backup when the update reports a duplicate.
     */
    private fun copyFields(from: GridModelVo, to: GridModelVo) {
        to.gridName = from.gridName
        to.gridContent = from.gridContent
        to.content1 = from.content1
        to.content2 = from.content2
        to.content3 = from.content3
        to.content4 = from.content4
        to.content5 = from.content5
        to.content6 = from.content6
        to.content7 = from.content7
        to.content8 = from.content8
        to.content9 = from.content9
    }

    private fun modelSureListener() {
        // Copied because further typing rewrites the shared snapshot while the coroutine runs. If
        // saving is not allowed, the tap does nothing.
        val modelVo = getGridModelVo().copy()
        if (!viewModel.isCanSave(modelVo)) return
        // Runs in the view lifecycle scope, so the work is cancelled when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The backup is taken before the caller's object is overwritten, so a rejected update
            // can be undone.
            val backup = gridModelVo.copy()
            gridModelVo.gridName = modelVo.gridName
            gridModelVo.gridContent = modelVo.gridContent
            gridModelVo.content1 = modelVo.content1
            gridModelVo.content2 = modelVo.content2
            gridModelVo.content3 = modelVo.content3
            gridModelVo.content4 = modelVo.content4
            gridModelVo.content5 = modelVo.content5
            gridModelVo.content6 = modelVo.content6
            gridModelVo.content7 = modelVo.content7
            gridModelVo.content8 = modelVo.content8
            gridModelVo.content9 = modelVo.content9
            val result = viewModel.updateGridModel(gridModelVo)
            // -1 rolls the fields back on the main thread and shows the duplication dialog. Any
            // other result passes the updated object to the callback on the main thread.
            if (result == -1) {
                // 提示重名
                withContext(Dispatchers.Main) {
                    copyFields(backup, gridModelVo)
                    ModelAddDuplicationDialog().show(
                        childFragmentManager,
                        "ModelAddDuplicationDialog"
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback(gridModelVo)
                }
            }
        }
    }
}
