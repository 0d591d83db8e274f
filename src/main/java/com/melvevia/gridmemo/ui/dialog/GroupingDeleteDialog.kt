/*
 * Asks the user to confirm deleting one grouping. Cancel only dismisses; confirming runs the
 * grouping delete off the main thread, then on the main thread passes its integer result to the
 * callback and closes the dialog. The binding is set in onCreateView and cleared in onPause.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.databinding.DialogGroupingDeleteBinding
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupingDeleteDialog(val groupingVo: GroupingVo, val callback:(result: Int)->Unit):DialogFragment() {
    private var _binding: DialogGroupingDeleteBinding? = null
    /**
     * Throws if read while _binding is null, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    private val groupingBiz = BizRegedit.groupingBiz

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogGroupingDeleteBinding.inflate(inflater, container, false)
        // A transparent window background lets only the layout's own shape show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.sure.setOnClickListener {
            // This scope follows the view lifecycle, so the coroutine is cancelled if the view is
            // destroyed before delete returns.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val result = groupingBiz.delete(groupingVo)
                withContext(Dispatchers.Main) {
                    callback.invoke(result)
                    dismiss()
                }
            }
        }
    }

    override fun onPause() {
        _binding = null
        super.onPause()
    }
}
