/*
 * Asks the user to confirm leaving: the exit button runs the caller's callback and then dismisses,
 * while the cancel button only dismisses. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevia.gridmemo.databinding.DialogModelAddCancelBinding

/**
 * Cancelability is not changed here, so a back press or outside touch closes the dialog without
 * calling callback.
 */
class ModelAddCancelDialog(
    private val callback: () -> Unit
) : DialogFragment() {
    private var _binding: DialogModelAddCancelBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogModelAddCancelBinding.inflate(inflater, container, false)
        // 确保则dialog背景透明化
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exit.setOnClickListener {
            // 点击离开，回调，关闭对话框
            callback()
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
