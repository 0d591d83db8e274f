/*
 * Backs the settings screen: it holds fixed help, group and feedback links, fetches user info
 * through the user business object and copies its fields into local settings via SettingConstant,
 * and builds the highlighted usage-days text. The default-review option has two paths.
 * dRChangeNetwork posts it as "1" or "0" to the settings endpoint, and dRChangeNative writes the
 * same string under is_default_add_review. isDefaultReview reads that key back with "0" as the
 * fallback, and saveUserInfo also writes it.
 */
package com.melvevia.gridmemo.ui.vm

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.ViewModel

import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.DefaultReviewReqDTO
import com.melvevia.gridmemo.pojo.dto.res.DefaultReviewResDTO
import com.melvevia.gridmemo.pojo.vo.UserInfoVo

class SettingViewModel: ViewModel() {

    // 操作指南
    val operatingGuideUrl = "https://help.example/"
    // 加入群组
    val joinGroup = "https://help.example/contact.html"
    // 反馈与建议
    val suggestionsFeedback = "https://forms.example/share/base/form/feedback"

    private val userBiz = BizRegedit.userBiz

    private val httpManager = ManagerRegedit.httpManager

    fun getUserTimeShow(time: String): SpannableString {
        val prefix = "已使用 GridMemo "
        val suffix = " 天"
        val sp = SpannableString("$prefix$time$suffix")
        // Only the days value is highlighted, and indexOf takes its first match. For time "12" the
        // text is "已使用 GridMemo 12 天", so the 13-character prefix puts start at 13 and end at 15.
        val start = sp.indexOf(time)
        val end = start + time.length
        sp.setSpan(ForegroundColorSpan(0xFFF86F51.toInt()),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    suspend fun getUserInfo(): UserInfoVo? {
        return userBiz.getUserInfo()
    }

    fun saveUserInfo(userInfoVo: UserInfoVo) {
        SettingConstant.save("nickname", userInfoVo.username)
        SettingConstant.save("head_img_url", userInfoVo.imageUrl)
        SettingConstant.save("user_time", userInfoVo.daysSinceRegistration)
        SettingConstant.save("create_grids", userInfoVo.gridsCreatedCount)
        SettingConstant.save("review_grids", userInfoVo.gridsReviewedCount)
        SettingConstant.save("create_groupings", userInfoVo.categoriesCreatedCount)
        SettingConstant.save("is_default_add_review", userInfoVo.isReview)
    }

    /**
     * Default Review Change Network
     *
     * @param isDefaultReview
     */
    suspend fun dRChangeNetwork(isDefaultReview: Boolean) {
        val isReview = if (isDefaultReview) "1" else "0"
        // The response is neither returned nor read here, so the local setting changes only
        // through dRChangeNative or saveUserInfo.
        httpManager.postJson(DefaultReviewReqDTO(isReview),
            "/settings/create_or_update_settings/", object : Respond<DefaultReviewResDTO>(){}.javaClass)
    }

    /**
     * Default Review Change Native
     *
     * @param isDefaultReview
     */
    fun dRChangeNative(isDefaultReview: Boolean) {
        val isReview = if (isDefaultReview) "1" else "0"
        SettingConstant.save("is_default_add_review", isReview)
    }

    fun isDefaultReview(): Boolean {
        // True only when the stored value is exactly "1"; a missing key yields false.
        return SettingConstant.getSetting("is_default_add_review", "0") == "1"
    }



}
