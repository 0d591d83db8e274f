/*
 * Turns a two-button choice into a single Boolean callback: the constructor lambda gets one value
 * per tap, and the dialog then closes. The binding lives only between view creation and
 * destruction.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevia.gridmemo.databinding.DialogModelEditCancelBinding

/**
 * 模板修改未保存时的Dialog：sure 回调 true（保存），cancel 回调 false（放弃），然后关闭
 */
class ModelEditCancelDialog(
    private val editListener: (Boolean) -> Unit
) : DialogFragment() {

    private var binding: DialogModelEditCancelBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogModelEditCancelBinding.inflate(inflater, container, false)
        // 确保则dialog背景透明化
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.cancel?.setOnClickListener {
            // Each button reports its choice before dismiss. editListener is not called when the
            // dialog closes another way, such as back or an outside touch, because only these two
            // click handlers invoke it.
            editListener.invoke(false)
            dismiss()
        }

        binding?.sure?.setOnClickListener {
            editListener.invoke(true)
            dismiss()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
