/*
 * Shows a delete confirmation dialog. Its sure button runs the caller's lambda and then closes;
 * the cancel button only closes, so the lambda is never called on cancel.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevia.gridmemo.databinding.DialogGridDeleteBinding

class GridDeleteDialog(
    private val deleteListener: () -> Unit,
) : DialogFragment() {

    private var binding: DialogGridDeleteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGridDeleteBinding.inflate(inflater, container, false)
        // Makes the window background transparent so the layout's own background forms the visible
        // frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.cancel?.setOnClickListener {
            dismiss()
        }

        binding?.sure?.setOnClickListener {
            // The lambda runs before dismiss, while the dialog is still showing.
            deleteListener.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
