/*
 * Creates a new DuplicationNameDialog on each call and shows it through the fragment's child
 * fragment manager under a fixed tag.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.ui.dialog.DuplicationNameDialog

internal class DuplicationNameShower(
    private val fragment: GridAddFragment
) {
    fun invoke() {
        val dialog = DuplicationNameDialog()
        dialog.show(fragment.childFragmentManager, "DuplicationNameDialog")
    }
}
