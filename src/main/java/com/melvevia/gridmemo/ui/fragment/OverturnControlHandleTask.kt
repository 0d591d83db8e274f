/*
 * Picks a fragment handler from allOverturn: true runs overturnReverseHandle, false runs
 * overturnFrontHandle.
 */
package com.melvevia.gridmemo.ui.fragment

class OverturnControlHandleTask(private val allOverturn: Boolean, private val fragment: GridPreviewFragment) {
    operator fun invoke() {
        if (allOverturn) {
            fragment.overturnReverseHandle()
        } else {
            fragment.overturnFrontHandle()
        }
    }
}
