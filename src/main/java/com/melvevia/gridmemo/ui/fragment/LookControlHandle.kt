/*
 * Toggles visibility: hides all when all are shown, else shows all.
 */
package com.melvevia.gridmemo.ui.fragment

fun GridPreviewFragment.lookControlHandle(isAllShow: Boolean) {
    if (isAllShow) {
        allLookHideHandle()
    } else {
        allLookShowHandle()
    }
}
