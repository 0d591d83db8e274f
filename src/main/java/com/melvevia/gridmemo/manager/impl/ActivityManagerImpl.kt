/*
 * Applies window-level display settings: layout into the display cutout, cutting the window off
 * from the input method, and drawing edge to edge under transparent system bars. Each call changes
 * only the Window passed in.
 */
package com.melvevia.gridmemo.manager.impl

import android.graphics.Color
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import com.melvevia.gridmemo.manager.ActivityManager

class ActivityManagerImpl : ActivityManager {
    /**
     * 刘海屏、挖孔屏：内容延伸到短边的缺口区域
     */
    override fun useSpecialScreen(window: Window) {
        // The cutout mode attribute exists from API 28; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    override fun disableSoftKeyboard(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    /**
     * 状态栏、导航栏透明，内容绘制到其下方；页面用 statusBarSize / navigationBarSize 自行留出空间
     */
    override fun hideSystemBars(window: Window) {
        // false lets content extend under the bars instead of being inset by the system.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
