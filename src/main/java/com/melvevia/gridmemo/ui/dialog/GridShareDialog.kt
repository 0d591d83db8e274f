/*
 * Shows a full-screen card built from one GridVo: its name, its content and nine cell texts on a
 * colored rounded background. Each share button draws the shareContent view into a bitmap at tap
 * time, so the bitmap reflects the current show/hide state of the content. The bitmap is then sent
 * to WeChat, either to a chat or to the timeline, or saved as a JPEG in the public Pictures
 * directory. The binding lives from onCreateView to onDestroyView. The listeners read it through
 * _binding, so a tap that arrives after the view is gone does nothing.
 */
package com.melvevia.gridmemo.ui.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.databinding.DialogGridShareBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.manager.AndroidManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.utils.TimeUtil
import com.melvevia.gridmemo.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 分享拼图的dialog
 */
class GridShareDialog(
    val gridVo: GridVo
) : DialogFragment() {
    /**
     * Assigned in onCreateView and nulled in onDestroyView; every listener reaches it through
     * `_binding?.`, so it must stay nullable.
     */
    private var _binding: DialogGridShareBinding? = null
    private val log: LogManager = ManagerRegedit.log
    private val androidManager: AndroidManager = ManagerRegedit.androidManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, or the frameless
        // full-screen style is not applied.
        setStyle(STYLE_NO_FRAME, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogGridShareBinding.inflate(inflater, container, false)
        // A transparent window background leaves only the layout's own drawing visible around the
        // card.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The `!!` cannot fail here because _binding was assigned on the line above.
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.let {
            initFragment(it)
        }
        ImmersionBar.with(this).transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(true)
            .init()
    }

    private fun initFragment(binding: DialogGridShareBinding) {
        // 设置状态栏高度
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        // 设置头像
        binding.userImageIcon.setImageURI(SettingConstant.getSetting("head_img_url"))
        // 设置昵称
        binding.userName.text = SettingConstant.getSetting("nickname")
        // 设置日期
        binding.userTime.text = TimeUtil.nowS("yyyy年M月d日")
        // 设置grid的名称
        binding.title.text = gridVo.gridName
        // 设置内容
        binding.gridContent.text = gridVo.gridContent
        // 设置九宫格内容
        binding.sudoku1.text = gridVo.content1
        binding.sudoku2.text = gridVo.content2
        binding.sudoku3.text = gridVo.content3
        binding.sudoku4.text = gridVo.content4
        binding.sudoku5.text = gridVo.content5
        binding.sudoku6.text = gridVo.content6
        binding.sudoku7.text = gridVo.content7
        binding.sudoku8.text = gridVo.content8
        binding.sudoku9.text = gridVo.content9
        // 设置背景色
        binding.sudokuBackground.background = getGridBackground(gridVo.color)
        // 设置文字大小
        val textSize = getTextSize(gridVo)
        // All nine cells get one size, taken from the longest cell, so the grid stays uniform; for
        // example, a longest cell of 20 characters gives 14 for every cell.
        binding.sudoku1.textSize = textSize
        binding.sudoku2.textSize = textSize
        binding.sudoku3.textSize = textSize
        binding.sudoku4.textSize = textSize
        binding.sudoku5.textSize = textSize
        binding.sudoku6.textSize = textSize
        binding.sudoku7.textSize = textSize
        binding.sudoku8.textSize = textSize
        binding.sudoku9.textSize = textSize
        // 当拼图内容为空的时候直接隐藏分享内容，并不显示
        if (gridVo.gridContent.isEmpty()) {
            // GONE drops the content from the layout, while INVISIBLE keeps the comma's space, so
            // the card keeps that gap even with no content.
            binding.gridContent.visibility = View.GONE
            binding.comma.visibility = View.INVISIBLE
        }
        // 绑定按钮监听
        // 微信好友
        binding.weiXinBtn.setOnClickListener {
            weiXinBtnListener()
        }
        // 朋友圈
        binding.friendsBtn.setOnClickListener {
            friendsBtnListen()
        }
        // 保存到相册
        binding.saveImageBtn.setOnClickListener {
            saveImageBtnListen()
        }
        // 分不分享拼图内容
        binding.shareSelect.setOnClickListener {
            shareSelectListener(binding)
        }
        // 关闭dialog
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        _binding = null // 在销毁view的时候，释放binding，防止内存泄漏
        super.onDestroyView()
    }

    private fun getGridBackground(color: Long): Drawable {
        val drawable = GradientDrawable()
        // The Long holds an ARGB value, and toInt keeps its low 32 bits; for example, 0xFFFFE0B2
        // becomes the same opaque color as an Int.
        drawable.setColor(color.toInt())
        val radius = 24.toPixels().toFloat()
        // The eight values are the x and y radii of the four corners, so all corners are rounded
        // equally by the radius from 24.toPixels().
        drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        return drawable
    }

    /**
     * 拼图内容是否分享的监听
     */
    private fun shareSelectListener(binding: DialogGridShareBinding) {
        // Selected means the content is hidden. With empty content, the content was already hidden
        // in initFragment, so only the icon state flips and nothing is shown.
        if (gridVo.gridContent.isEmpty()) {
            // 当拼图内容为空的时候，不做隐藏和显示操作
            binding.shareSelectIcon.isSelected = !binding.shareSelectIcon.isSelected
        } else if (binding.shareSelectIcon.isSelected) {
            // 当，隐藏拼图内容按钮为选中状态时，点击按钮，需要显示拼图内容
            binding.shareSelectIcon.isSelected = false
            binding.gridContent.visibility = View.VISIBLE
            binding.comma.visibility = View.VISIBLE
        } else {
            // 当，隐藏拼图内容按钮为未选中状态时，点击按钮，需要隐藏拼图内容
            binding.shareSelectIcon.isSelected = true
            binding.gridContent.visibility = View.GONE
            binding.comma.visibility = View.INVISIBLE
        }
    }

    /**
     * 微信好友分享按钮监听事件
     */
    private fun weiXinBtnListener() {
        _binding?.apply {
            shareContent?.let {
                // The capture happens at tap time, so whether gridContent is visible depends on
                // the last toggle.
                val bitmap = createBitmapFromView(it)
                log.d("GridShareDialog", "拿到了分享用的bitmap！")
                // 发送给微信
                val imgData = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imgData
                val req = SendMessageToWX.Req()
                // WXSceneSession sends the image to a chat; friendsBtnListen differs only in using
                // WXSceneTimeline.
                req.scene = SendMessageToWX.Req.WXSceneSession
                req.transaction = ""
                req.message = msg
                // When wxApi is null, nothing is sent and the user gets no message.
                MyApplication.wxApi?.sendReq(req)
            }
        }
    }

    /**
     * 朋友圈分享按钮监听事件
     */
    private fun friendsBtnListen() {
        _binding?.apply {
            shareContent?.let {
                val bitmap = createBitmapFromView(it)
                log.d("GridShareDialog", "拿到了分享用的bitmap！")
                // 发送给微信
                val imgData = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imgData
                val req = SendMessageToWX.Req()
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                req.transaction = ""
                req.message = msg
                MyApplication.wxApi?.sendReq(req)
            }
        }
    }

    /**
     * 保存相册按钮监听事件
     */
    private fun saveImageBtnListen() {
        _binding?.apply {
            shareContent?.let {
                // The current time in milliseconds serves as the file name, so repeated saves
                // normally produce separate files.
                val bitmap = createBitmapFromView(it)
                log.d("GridShareDialog", "拿到了分享用的bitmap！")
                // 保存图片到相册
                saveBitmapToGallery(bitmap, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     *  保存bitmap到相册
     */
    private fun saveBitmapToGallery(bitmap: Bitmap, fileName: String) {
        // The file goes straight into the shared Pictures directory; an existing file with the
        // same name is truncated by FileOutputStream.
        val picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(picturesDirectory, "$fileName.jpg")

        try {
            // `use` closes the stream even when compress or flush throws, and the catch below
            // still handles the IOException.
            FileOutputStream(file).use { outStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                outStream.flush()
            }

            // 通知系统扫描新文件以在相册中显示
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(file)
            mediaScanIntent.data = contentUri
            requireContext().sendBroadcast(mediaScanIntent)

            // 显示成功消息
            ToastUtils.showShortToast(MyApplication.mContext, "保存到相册成功！")
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.showShortToast(MyApplication.mContext, "保存到相册失败！")
        }
    }

    /**
     *  将view转化成bitmap
     */
    private fun createBitmapFromView(view: View): Bitmap {
        // Focus is cleared before drawing so that no focused-state appearance is captured.
        view.clearFocus()

        // The bitmap uses the view's current laid-out size; Bitmap.createBitmap throws
        // IllegalArgumentException when the width or height is 0.
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        // JPEG has no alpha, so filling with white first makes transparent parts of the view come
        // out white rather than dark.
        c.drawColor(Color.WHITE) // 设置背景为白色
        // draw renders the view and all its children onto the canvas, and through it into the
        // bitmap.
        view.draw(c)
        return b
    }

    /**
     * Finds the longest of the nine cell texts and maps that length to a text size. Longer text
     * gets a smaller size, one step for every six characters.
     */
    fun getTextSize(gridVo: GridVo): Float {
        var maxLength = 0
        // Starting from 0 and checking isNotEmpty is the same as comparing the length with 0, so
        // an empty cell leaves the maximum at 0.
        if (gridVo.content1.isNotEmpty()) {
            maxLength = gridVo.content1.length
        }
        if (gridVo.content2.length > maxLength){
            maxLength = gridVo.content2.length
        }
        if (gridVo.content3.length > maxLength){
            maxLength = gridVo.content3.length
        }
        if (gridVo.content4.length > maxLength){
            maxLength = gridVo.content4.length
        }
        if (gridVo.content5.length > maxLength){
            maxLength = gridVo.content5.length
        }
        if (gridVo.content6.length > maxLength){
            maxLength = gridVo.content6.length
        }
        if (gridVo.content7.length > maxLength){
            maxLength = gridVo.content7.length
        }
        if (gridVo.content8.length > maxLength){
            maxLength = gridVo.content8.length
        }
        if (gridVo.content9.length > maxLength){
            maxLength = gridVo.content9.length
        }
        // Examples: a longest cell of 5 characters gives 17; 13 gives 15; 50 gives 9. Anything
        // above 64 falls to else and also gives 9.
        return when (maxLength) {
            in 49..64 -> 9f
            in 43..48 -> 10f
            in 37..42 -> 11f
            in 31..36 -> 12f
            in 25..30 -> 13f
            in 19..24 -> 14f
            in 13..18 -> 15f
            in 7..12 -> 16f
            in 0..6 -> 17f
            else -> 9f
        }
    }
}
