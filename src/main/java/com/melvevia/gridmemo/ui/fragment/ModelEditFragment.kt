/*
 * Edits an existing grid model by reusing the add-model screen and its view model, prefilling the
 * name and content from the given GridModelVo. On save, the form's values are copied and checked
 * with isCanSave. On an IO coroutine they are written into the held object and passed to
 * updateGridModel. A -1 result rolls the held object back and shows the duplication dialog; any
 * other result hands the object to the callback on the main thread. Cancel leaves at once when
 * nothing changed and otherwise asks whether to save first.
 */
package com.melvevia.gridmemo.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.databinding.FragmentModelAddBinding
import com.melvevia.gridmemo.pojo.vo.GridModelVo
import com.melvevia.gridmemo.ui.dialog.ModelAddDuplicationDialog
import com.melvevia.gridmemo.ui.dialog.ModelEditCancelDialog
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.utils.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModelEditFragment(
    private val gridModelVo:GridModelVo,
    callback:(gridModelVo: GridModelVo)->Unit
): ModelAddFragment(callback) {

    override fun initUiHandle() {
        super.initUiHandle()
        binding.modelTitle.text = "编辑格子"
        binding.modelAddName.setText(gridModelVo.gridName)
        // The nested post calls queue the content text behind work already pending on the scroll
        // view and then the item list.
        binding.mScrollView.post {
            binding.itemList.post {
                binding.modelContent.setText(gridModelVo.gridContent)
                // The hint also shows the original content, so it reappears if the field is
                // cleared.
                binding.modelContent.hint = gridModelVo.gridContent
            }
        }
    }

    override fun initDataSource(dataSource: ArrayList<GridItem2Model>) {
        // Unlike the add screen, the view model also gets the model being edited, along with the
        // list.
        viewModel.initDataSource(dataSource,gridModelVo)
    }

    override fun modelSureListener(){
        // The values are copied, so the writes below don't depend on the object that
        // getGridModelVo returns.
        val gridModelVo = getGridModelVo().copy()
        if(!viewModel.isCanSave(gridModelVo)) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // This snapshot of the held object is the only source for the rollback below.
            val old = this@ModelEditFragment.gridModelVo.copy()
            this@ModelEditFragment.gridModelVo.gridName = gridModelVo.gridName
            this@ModelEditFragment.gridModelVo.gridContent = gridModelVo.gridContent
            this@ModelEditFragment.gridModelVo.content1 = gridModelVo.content1
            this@ModelEditFragment.gridModelVo.content2 = gridModelVo.content2
            this@ModelEditFragment.gridModelVo.content3 = gridModelVo.content3
            this@ModelEditFragment.gridModelVo.content4 = gridModelVo.content4
            this@ModelEditFragment.gridModelVo.content5 = gridModelVo.content5
            this@ModelEditFragment.gridModelVo.content6 = gridModelVo.content6
            this@ModelEditFragment.gridModelVo.content7 = gridModelVo.content7
            this@ModelEditFragment.gridModelVo.content8 = gridModelVo.content8
            this@ModelEditFragment.gridModelVo.content9 = gridModelVo.content9

            // The held object is changed in place before the update, so the same instance is what
            // gets stored and what the callback receives.
            val result = viewModel.updateGridModel(this@ModelEditFragment.gridModelVo)
            // On -1 every field is restored, so the held object again matches its values from
            // before this save, and a later cancel compares the form against those values.
            if (result == -1){
                this@ModelEditFragment.gridModelVo.gridName = old.gridName
                this@ModelEditFragment.gridModelVo.gridContent = old.gridContent
                this@ModelEditFragment.gridModelVo.content1 = old.content1
                this@ModelEditFragment.gridModelVo.content2 = old.content2
                this@ModelEditFragment.gridModelVo.content3 = old.content3
                this@ModelEditFragment.gridModelVo.content4 = old.content4
                this@ModelEditFragment.gridModelVo.content5 = old.content5
                this@ModelEditFragment.gridModelVo.content6 = old.content6
                this@ModelEditFragment.gridModelVo.content7 = old.content7
                this@ModelEditFragment.gridModelVo.content8 = old.content8
                this@ModelEditFragment.gridModelVo.content9 = old.content9
                // Showing a dialog is UI work, so it switches back to the main thread.
                withContext(Dispatchers.Main){
                    ModelAddDuplicationDialog().show(childFragmentManager,"ModelAddDuplicationDialog")
                }
            }else{
                withContext(Dispatchers.Main){
                    callback.invoke(this@ModelEditFragment.gridModelVo)
                }
            }
        }
    }

    override fun modelCancelListener() {
        val gridModelVo = getGridModelVo()
        // If the form still equals the held model, the screen closes without a prompt.
        if(viewModel.equals(this.gridModelVo,gridModelVo)){
            KeyboardUtils.closeSoftKeyboard(requireActivity())
            parentFragmentManager.popBackStack()
        }else{
            // The dialog reports the user's choice as a boolean to cancelListener.
            ModelEditCancelDialog {
                cancelListener(it)
            }.show(childFragmentManager,"")
        }
    }

    /**
     * False discards the edits and leaves. True runs the normal save, which leaves the screen only
     * through the callback after a successful update.
     */
    private fun cancelListener(isSave: Boolean){
        if (!isSave){
            KeyboardUtils.closeSoftKeyboard(requireActivity())
            parentFragmentManager.popBackStack()
            return
        }
        modelSureListener()
    }


}
