/*
 * Builds the settings screen, showing the user's name, avatar and stats and wiring buttons to web
 * pages, other fragments, dialogs and a popup menu. Name and avatar come first from saved
 * settings; user info is then fetched on the IO dispatcher, saved and drawn if present, or
 * replaced by cached settings if null. The default-review switch is flipped through the view model
 * on IO under a mutex, and its knob is animated on the main thread. Both info paths post the
 * switch update so it runs after layout, when view widths are known.
 */
package com.melvevia.gridmemo.ui.fragment

import android.content.Intent
import android.net.Uri
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentSettingBinding
import com.melvevia.gridmemo.databinding.PopUserEditBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.pojo.vo.UserInfoVo
import com.melvevia.gridmemo.ui.dialog.DeleteDialog
import com.melvevia.gridmemo.ui.dialog.UnLoginDialog
import com.melvevia.gridmemo.ui.vm.SettingViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils
import com.melvevia.gridmemo.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

/**
 * A simple [Fragment] subclass.
 */
class SettingFragment : BaseFragment<FragmentSettingBinding,SettingViewModel>(
    FragmentSettingBinding::class.java,SettingViewModel::class.java
) {



    /**
     * Shared helpers are read from ManagerRegedit once, when the fragment is constructed.
     */
    private val log = ManagerRegedit.log
    private val androidManager = ManagerRegedit.androidManager
    private val fragmentManager = ManagerRegedit.fragmentManager
    /**
     * Serializes switch taps so each read-invert-write of the default-review flag finishes before
     * the next starts; without it two quick taps could both read the same old value and write the
     * same result.
     */
    private val defaultReviewMutex = Mutex()

    /**
     * Fills the views before attaching listeners.
     */
    override fun initFragment() {
        log.d(SettingFragment::class.java.simpleName, "设置页面的开启！")
        //1.界面自定义绘制处理
        uiCustomDrawHandle()
        //2.点击监听事件处理
        onClickListenerHandle()
    }



    /**
     * UI自定义绘制处理
     */
    private fun uiCustomDrawHandle() {
        //状态栏适配：状态栏高度
        androidManager.setHeight(binding.statusView,MyApplication.statusBarSize)

        //1.用户名
        binding.userName.setText(SettingConstant.getSetting("nickname", ""))
        //2.用户头像
        val headImageUrl = SettingConstant.getSetting("head_img_url", "")
        log.d(SettingFragment::class.java.simpleName, "头像网址：$headImageUrl")
        // This avatar comes from saved settings and is overwritten if user info comes back from
        // the network.
        binding.userImageIcon.setImageURI(headImageUrl)
        //3.用户信息巡检
        initUserInfo()
    }


    /**
     * 点击监听事件处理
     */
    private fun onClickListenerHandle() {
        //返回页面
        binding.cancel.setOnClickListener { parentFragmentManager.popBackStack() }
        //使用指南
        binding.operatingGuide.setOnClickListener { openWeb(viewModel.operatingGuideUrl) }
        //用户交流
        binding.joinGroup.setOnClickListener { openWeb(viewModel.joinGroup) }
        //意见反馈
        binding.suggestionsFeedback.setOnClickListener { openWeb(viewModel.suggestionsFeedback) }
        //关于我们
        binding.aboutUs.setOnClickListener {
            fragmentManager.add(SettingAboutUsFragment::class.java)
        }

        //默认加入复习按钮的添加
        binding.defaultAddReview.setOnClickListener { defaultAddReviewListener() }
        //用户信息编辑
        binding.userEdit.setOnClickListener { userEditListener() }
        //备案号
        binding.appNumber.setOnClickListener { appNumberListener() }

    }

    /**
     * Used by three menu entries: each URL from the view model is wrapped in a new
     * SettingWebFragment.
     */
    private fun openWeb(url: String) {
        fragmentManager.add(SettingWebFragment(url))
    }

    /**
     * 默认加入复习的菜单
     */
    private fun defaultAddReviewListener() {
        // Launched on the view lifecycle scope, so the work is cancelled when the fragment's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){ defaultReviewMutex.withLock {
            //复习默认加入计划和原生数据默认加入计划的修改
            log.d(CoroutineScope::class.java.simpleName,"复习计划按钮的点击监听")
            // The new state is the inverse of the stored one, so true becomes false; it is written
            // to the network and then to native storage before the UI changes.
            val changeReview = !viewModel.isDefaultReview()
            viewModel.dRChangeNetwork(changeReview)
            viewModel.dRChangeNative(changeReview)
            //UI的刷新
            withContext(Dispatchers.Main){
                // Back on the main thread because the animation touches views.
                if (changeReview){
                    openDefaultReview()
                }else{
                    closeDefaultReview()
                }
            }
        }}
    }

    internal fun closeDefaultReview() {
        // Slides the knob from wherever it is now back to x 0 over 300 ms; the lambda passed to
        // scrollX sets the off background.
        val startX = binding.defaultAddReviewSwitch.x
        val endX = 0f
        AnimatorUtils.scrollX(binding.defaultAddReviewSwitch, 300L, startX, endX){
            binding.defaultAddReviewIcon2.setBackgroundResource(R.drawable.boolean_bg)
        }.start()
    }

    internal fun openDefaultReview() {
        val startX = 0f
        // The end x is the track width minus the knob width, so the knob's right edge meets the
        // track's; for example, a 120 px track and a 50 px knob give 70.
        val endX = binding.defaultAddReviewIcon2.width - binding.defaultAddReviewSwitch.width
        AnimatorUtils.scrollX(binding.defaultAddReviewSwitch, 300L, startX, endX.toFloat()){
            binding.defaultAddReviewIcon2.setBackgroundResource(R.drawable.boolean_bg2)
        }.start()
    }



    /**
     * 用户基本信息修改
     */
    private fun userEditListener() {
        //2.弹框的创建
        //绑定弹框的视图
        val inflate = PopUserEditBinding.inflate(layoutInflater)
        //使用自定义布局作为弹出窗口的内容
        val popupWindow = ViewUtils.getPopupWindow(inflate)


        // 编辑
        inflate.edit.setOnClickListener {
            // Each menu item dismisses the popup after starting its action.
            fragmentManager.open(SettingEditFragment::class.java)
            popupWindow.dismiss()
        }
        // 删除账号
        inflate.delete.setOnClickListener {
            DeleteDialog().show(parentFragmentManager, "DeleteDialog")
            popupWindow.dismiss()
        }
        // 退出登录
        inflate.unLogin.setOnClickListener {
            UnLoginDialog().show(parentFragmentManager, "UnLoginDialog")
            popupWindow.dismiss()
        }

        //①布局加载完成后获取内容宽度
        val viewSize = ViewUtils.getViewSize(inflate.root)
        //②计算X轴的偏移值
        val offsetX = binding.userInfo.width - viewSize.width
        //③显示
        popupWindow.elevation = 4f.toPixels().toFloat()
        // The x offset is offsetX minus the anchor's x. With userInfo 300 px wide, a 120 px popup
        // and userEdit at x 260, offsetX is 180 and the shift is -80, so the popup's left edge
        // lands at 180 and its right edge at 300.
        popupWindow.showAsDropDown(binding.userEdit, -(binding.userEdit.x.toInt() - offsetX), 0)

    }


    /**
     * 获取用户信息!
     */
    private fun initUserInfo() {
        // The network comes first, and a null result falls back to cached settings.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            //优先网络爬取
            val userInfoVo = viewModel.getUserInfo()
            if (null==userInfoVo){
                withContext(Dispatchers.Main){
                    nativeInfoUiHandle()
                }
                return@launch
            }else{
                // Saved while still on IO, before the UI is updated.
                viewModel.saveUserInfo(userInfoVo)
                withContext(Dispatchers.Main){
                    networkInfoUiHandle(userInfoVo)
                }
            }
        }
    }

    /**
     * 网络数据的UI处理
     */
     internal fun networkInfoUiHandle(userInfoVo: UserInfoVo) {
        binding.userName.text = userInfoVo.username
        binding.userImageIcon.setImageURI(userInfoVo.imageUrl)
        binding.userTime.text = viewModel.getUserTimeShow(userInfoVo.daysSinceRegistration)
        binding.createGridNumberText.text = userInfoVo.gridsCreatedCount
        binding.reviewGridNumberText.text = userInfoVo.gridsReviewedCount
        binding.createGroupingNumberText.text = userInfoVo.categoriesCreatedCount

        // The server sends this flag as a string; only "1" turns it on, and any other value,
        // including a missing one, is off.
        val review = userInfoVo.isReview=="1"
        // Stores the server value locally, so the next tap of the switch inverts this value.
        viewModel.dRChangeNative(review)

        //这里等待测量后才能获取到正确的x坐标，post里面在绘制完成之后回调
        binding.defaultAddReviewSwitch.post {
            if (review){
                openDefaultReview()
            }else{
                closeDefaultReview()
            }
        }
    }

    /**
     * 缓存数据的UI处理
     */
     internal fun nativeInfoUiHandle() {
        // The stats are read from saved settings; name and avatar were already set from settings
        // in uiCustomDrawHandle.
        binding.userTime.text = viewModel.getUserTimeShow(SettingConstant.getSetting("user_time", ""))
        binding.createGridNumberText.text = SettingConstant.getSetting("create_grids", "")
        binding.reviewGridNumberText.text = SettingConstant.getSetting("review_grids", "")
        binding.createGroupingNumberText.text = SettingConstant.getSetting("create_groupings", "")

        //这里等待测量后才能获取到正确的x坐标，post里面在绘制完成之后回调
        binding.defaultAddReviewSwitch.post {
            // With no server value, the switch follows the locally stored flag.
            if (viewModel.isDefaultReview()){
                openDefaultReview()
            }else{
                closeDefaultReview()
            }
        }

    }

    /**
     * 1.跳转到浏览器备案网址
     */
    private fun appNumberListener() {
        // Opens a fixed registration web page through the app that handles ACTION_VIEW for it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://beian.miit.gov.cn/#/home")
        startActivity(intent)
    }

}
