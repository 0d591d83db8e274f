/*
 * Agreement screen shown before first use. It builds the welcome text from plain strings and two
 * clickable, colored title spans that open the terms and privacy screens. It then stores the
 * user's choice under user_agreement: agreeing saves "1" and moves to login, and refusing saves
 * "0" and exits the app.
 */
package com.melvevia.gridmemo.ui.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentFirstAgreeBinding
import com.melvevia.gridmemo.ui.vm.FirstAgreeViewModel

class FirstAgree1Fragment: BaseFragment<FragmentFirstAgreeBinding, FirstAgreeViewModel>(FragmentFirstAgreeBinding::class.java, FirstAgreeViewModel::class.java) {

    private val log = ManagerRegedit.getLog()
    private val androidManager = ManagerRegedit.getAndroidManager()
    private val fragmentManager = ManagerRegedit.getFragmentManager()

    override fun initFragment() {
        log.d(this::class.java.simpleName, "用户协议页面启动！")

        // 设置高度
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)

        // 富文本处理协议内容
        val termsService = SpannableStringBuilder("《服务条款》")
        // The range 0 to 6 covers all six characters of the bracketed title, so the whole title is
        // tappable. It uses open here, not the openIn used by the buttons below.
        termsService.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                fragmentManager.open(TermsServiceFragment::class.java)
            }
        }, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The negative int is a packed ARGB color passed straight to ForegroundColorSpan.
        termsService.setSpan(ForegroundColorSpan(-495791), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacyPolicy = SpannableStringBuilder("《隐私政策》")
        privacyPolicy.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                fragmentManager.open(PrivacyPolicyFragment::class.java)
            }
        }, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        privacyPolicy.setSpan(ForegroundColorSpan(-495791), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Appending Spannable builders keeps their spans in the TextView text, so the titles stay
        // clickable.
        binding.mText.append("欢迎使用 GridMemo！\n\n")
        binding.mText.append("GridMemo 在提供服务的同时，非常重视你的个人信息和隐私保护。")
        binding.mText.append(termsService)
        binding.mText.append("和")
        binding.mText.append(privacyPolicy)
        binding.mText.append("介绍了 GridMemo 为你提供的服务内容及个人信息处理情况。")
        binding.mText.append("\n\n同意以上所协议后，GrimMemo 将为你提供服务。")
        // Without LinkMovementMethod the ClickableSpans would never receive taps.
        binding.mText.movementMethod = LinkMovementMethod.getInstance()

        binding.agree.setOnClickListener {
            // The value is saved before navigating, so CoverFragment skips this screen on the next
            // start.
            SettingConstant.save("user_agreement", "1")
            fragmentManager.openIn(LoginFragment::class.java)
        }

        binding.noAgree.setOnClickListener {
            SettingConstant.save("user_agreement", "0")
            androidManager.exit()
        }
    }

}
