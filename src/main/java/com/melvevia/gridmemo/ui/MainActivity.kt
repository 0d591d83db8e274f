/*
 * Hosts the app's fragments and turns screen flings into direction events. Each create opens the
 * cover fragment, and ManagerRegedit is initialized before its fragment manager opens that cover.
 * Every touch reaches the GestureDetector through dispatchTouchEvent, and onFling posts 0 to one
 * of four GestureBiz channels. When the fragment in the container is one of the listed classes,
 * the back key sends the user to the home screen. On any other fragment the back key gets the
 * default handling.
 */
package com.melvevia.gridmemo.ui

import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent

import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseActivity
import com.melvevia.gridmemo.biz.GestureBiz
import com.melvevia.gridmemo.databinding.ActivityMainBinding
import com.melvevia.gridmemo.ui.fragment.CoverFragment
import com.melvevia.gridmemo.ui.fragment.FirstAgree2Fragment
import com.melvevia.gridmemo.ui.fragment.FirstAgree3Fragment
import com.melvevia.gridmemo.ui.fragment.HomeFragment
import com.melvevia.gridmemo.ui.fragment.LoginFragment
import com.melvevia.gridmemo.ui.fragment.ReviewFragment
import com.melvevia.gridmemo.ui.vm.MainViewModel
import com.gyf.immersionbar.ImmersionBar

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(ActivityMainBinding::class.java, MainViewModel::class.java),
    GestureDetector.OnGestureListener {
    private var gestureDetector: GestureDetector? = null
    private val log= ManagerRegedit.log

    init {
        // Set in the constructor, so the value is already false when the base class's onCreate
        // runs.
        isFullScreen = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every create opens the cover screen anew, so saved fragments are not restored: most of
        // them take constructor arguments and could not be re-created without them.
        super.onCreate(null)
        log.d("MainActivity", "MainActivity启动！")
        ManagerRegedit.initialize(this)
        ManagerRegedit.fragmentManager.openIn(CoverFragment::class.java)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(true)
            .init()
        // Until this line gestureDetector is null, and the safe calls skip it.
        gestureDetector = GestureDetector(this, this)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && gestureDetector?.onTouchEvent(event) == true) {
            return true
        }
        return super.onTouchEvent(event)
    }


    /**
     * Returning true marks the down as handled, so the detector's onTouchEvent reports the event
     * as consumed.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // A null e1 means no start point is known, so no direction is posted and false is
        // returned.
        return  e1?.let {
            val deltaX = e2.x - it.x
            val deltaY = e2.y - it.y
            // 判断滑动的方向
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                if (deltaX > 0) {
                    // 从左边往右滑动
                    GestureBiz.right.postValue(0)
                } else {
                    // 从右边往左滑动
                    GestureBiz.left.postValue(0)
                }
            } else {
                // Screen y grows downward, so a downward swipe posts to top and an upward swipe
                // posts to bottom.
                if (deltaY > 0) {
                    // 从上边往下滑动
                    GestureBiz.top.postValue(0)
                } else {
                    // 从下边往上滑动
                    GestureBiz.bottom.postValue(0)
                }
            }
            true
        }?:false
    }

    /**
     * Feeding the detector before dispatch lets flings register even when a child view consumes
     * the touch. Its result is ignored, so children still receive every event.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Fragments on which back leaves for the home screen instead of stepping back.
     */
    private val backHome= mutableListOf<Class<*>>(
        HomeFragment::class.java,
        ReviewFragment::class.java,
        LoginFragment::class.java,
        FirstAgree2Fragment::class.java,
        FirstAgree3Fragment::class.java)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 获取当前展示的碎片
            val currentFragment = supportFragmentManager.findFragmentById(binding.showFragment.id)
            log.d("MainActivity","currentFragment=$currentFragment")
            // The match is on the exact class, so subclasses of the listed fragments do not count.
            // An empty container gives null and falls through.
            if(currentFragment!= null && backHome.contains(currentFragment.javaClass)){
                // ACTION_MAIN with CATEGORY_HOME brings up the launcher without finishing this
                // activity.
                val intent =  Intent(Intent.ACTION_MAIN);
                intent.flags =Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.addCategory(Intent.CATEGORY_HOME);
               startActivity(intent);
                // Returning true keeps the default back handling from also running.
                return true
            }
        }

        // Other keys, and back on unlisted fragments, get the default handling.
        return super.onKeyDown(keyCode, event)
    }

}
