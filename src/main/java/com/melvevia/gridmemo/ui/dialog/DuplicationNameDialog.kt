/*
 * A dialog telling the user that a group name is already taken. Its only action is a cancel button
 * that dismisses it. The view binding is created in onCreateView and cleared in onDestroyView.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevia.gridmemo.databinding.DialogDuplicationNameBinding

/**
 * 当前分组重复名字的Dialog
 * @ClassName [DuplicationNameDialog]
 *
 */
class DuplicationNameDialog : DialogFragment() {

    private var binding : DialogDuplicationNameBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DialogDuplicationNameBinding.inflate(inflater,container,false)
        // A transparent window background lets only the inflated layout's own shape show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 取消按钮的点击事件（退出当前DuplicationNameDialog）
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // The binding is released so the destroyed view hierarchy is not kept alive while the
        // fragment itself remains.
        binding = null
        super.onDestroyView()
    }
}
