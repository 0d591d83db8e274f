/*
 * Builds the confirm layout over a transparent window background, wires both buttons once the view
 * exists, and releases the binding along with the view.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevia.gridmemo.databinding.DialogModelDeleteBinding

/**
 * 删除模板的确认Dialog：deleteListener 只在 delete 时调用，cancel 只关闭
 */
class ModelDeleteDialog(
    private val deleteListener: () -> Unit
) : DialogFragment() {

    /**
     * Nullable so onDestroyView can release the views; the listener setup reaches them through
     * safe calls.
     */
    private var binding: DialogModelDeleteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogModelDeleteBinding.inflate(inflater, container, false)
        // 确保则dialog背景透明化
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // binding was just assigned, so !! holds.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.cancel?.setOnClickListener {
            dismiss()
        }

        binding?.delete?.setOnClickListener {
            // The listener runs before dismiss, so it sees the fragment still added.
            deleteListener.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
