/*
 * Shows DialogModelAddDuplicationBinding's layout over a transparent window and closes when cancel
 * is tapped; no result reaches the caller.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevia.gridmemo.databinding.DialogModelAddDuplicationBinding

/**
 * 模板名字重复的Dialog
 */
class ModelAddDuplicationDialog : DialogFragment() {

    /**
     * Holds the views only between onCreateView and onDestroyView, and is nulled afterwards so the
     * fragment does not keep a destroyed view hierarchy.
     */
    private var binding: DialogModelAddDuplicationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogModelAddDuplicationBinding.inflate(inflater, container, false)
        // 确保则dialog背景透明化
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // binding was set on the line above, so the !! assertion holds.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 取消按钮的点击事件（关闭对话框）
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
