/*
 * Inflates the layout in onCreateView, wires exit and cancel in onViewCreated, and drops the
 * binding in onDestroyView. The constructor lambda is the only way a choice leaves this dialog.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevia.gridmemo.databinding.DialogModelAddGridCancelBinding

/**
 * 放弃新建格子的确认Dialog：exit 回调后关闭，cancel 只关闭
 */
class ModelAddGridCancelDialog(
    private val callback: () -> Unit
) : DialogFragment() {
    private var _binding: DialogModelAddGridCancelBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogModelAddGridCancelBinding.inflate(inflater, container, false)
        // 确保则dialog背景透明化
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exit.setOnClickListener {
            // 点击离开，回调，关闭对话框
            callback()
            // Dismissal comes after the callback, so whatever the callback does happens while this
            // dialog is still showing.
            dismiss()
        }
        binding.cancel.setOnClickListener {
            // 点击取消，关闭对话框
            dismiss()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
