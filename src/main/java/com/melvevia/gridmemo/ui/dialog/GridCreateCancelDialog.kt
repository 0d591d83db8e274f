/*
 * Shows a two-button dialog and reports the choice through the lambda passed at construction. The
 * cancel button reports false and the sure button reports true, and either one then closes the
 * dialog.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevia.gridmemo.databinding.DialogGridCreateCancelBinding

class GridCreateCancelDialog(
    private val editListener: (Boolean) -> Unit,
) : DialogFragment() {

    private var binding: DialogGridCreateCancelBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGridCreateCancelBinding.inflate(inflater, container, false)
        // Clears the window's default background so only the inflated layout's own background is
        // drawn around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.cancel?.setOnClickListener {
            editListener.invoke(false)
            dismiss()
        }

        binding?.sure?.setOnClickListener {
            editListener.invoke(true)
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cleared here so the fragment holds no views after its view hierarchy is destroyed.
        binding = null
        super.onDestroyView()
    }
}
