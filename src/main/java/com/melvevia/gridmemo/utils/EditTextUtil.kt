/*
 * Turns off the text action menus of an EditText: long press is disabled, and one callback that
 * refuses every action mode is set for text selection and, where the platform supports it, for the
 * cursor's insertion handle.
 */
package com.melvevia.gridmemo.utils

import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

/**
 * EditText 工具类
 */
object EditTextUtil {

    // 禁止复制、粘贴：长按不响应，选择和插入菜单都不弹出
    fun disableCopyAndPaste(editText: EditText) {
        val callback = object : ActionMode.Callback {
            // Returning false here cancels the action mode, so no copy, cut or paste menu is ever
            // shown.
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }
        editText.isLongClickable = false
        editText.customSelectionActionModeCallback = callback
        // The insertion callback exists only from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editText.customInsertionActionModeCallback = callback
        }
    }
}
