/*
 * Extension that only delegates to the fragment's deleteAnimatorHandle.
 */
package com.melvevia.gridmemo.ui.fragment

fun GridPreviewFragment.runDeleteAnimator() {
    deleteAnimatorHandle()
}
