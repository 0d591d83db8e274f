package com.melvevia.gridmemo.ui.fragment

import android.widget.TextView

// Receives the fragment's selectGroupingText view, as its binding is private to GridEditFragment
internal fun setGroupingNameText(selectGroupingText: TextView, groupingName: String) {
    // This replaces the shown text outright, with no formatting or fallback.
    selectGroupingText.text = groupingName
}
