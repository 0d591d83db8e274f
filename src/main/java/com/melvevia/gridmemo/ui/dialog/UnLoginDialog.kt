/*
 * Confirms logout. cancel just closes the dialog. sure starts a coroutine on the IO dispatcher,
 * tied to the view lifecycle, that saves empty strings under six setting keys and calls deleteAll
 * on the grid, grouping and grid-model biz objects. It then switches to Main to open LoginFragment
 * and close the dialog, so the login page opens only after those calls return.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.databinding.DialogUnLoginBinding
import com.melvevia.gridmemo.manager.FragmentManager
import com.melvevia.gridmemo.ui.fragment.LoginFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 二次确定后，退出当前账号的弹出Ui
 * @ClassName [UnLoginDialog]
 *
 */
class UnLoginDialog : DialogFragment() {

    /**
     * Nullable so onDestroyView can drop the views; the click setup reaches them through safe
     * calls.
     */
    private var binding : DialogUnLoginBinding? = null

    /**
     * Fetched once from ManagerRegedit when the dialog object is constructed.
     */
    val fragmentManager : FragmentManager =
        ManagerRegedit.getFragmentManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUnLoginBinding.inflate(inflater,container,false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 取消按钮的点击事件（退出当前UnLoginDialog）
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
        // 确定按钮的点击事件
        binding?.sure?.setOnClickListener {
            // viewLifecycleOwner's scope cancels this coroutine if the dialog's view is destroyed
            // first; withContext then does not run the Main step.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                /**
                 * 退出登录只清除本地数据，与注销成功后相同，但不请求服务器：
                 *  1.用户登录信息的本地持久化
                 *  2.本地的格子、分组、模板（它们是当前账号服务器数据的本地副本，
                 *    登录后会重新同步，留下会被同步到下一个登录的账号）
                 *  3.跳转到登录页（LoginFragment）
                 */
                SettingConstant.save("user_login_info","")
                SettingConstant.save("open_id","")
                SettingConstant.save("nickname","")
                SettingConstant.save("head_img_url","")
                SettingConstant.save("union_id","")
                SettingConstant.save("access_token","")
                BizRegedit.getGridBiz().deleteAll()
                BizRegedit.getGroupingBiz().deleteAll()
                BizRegedit.getGridModelBiz().deleteAll()
                // Fragment navigation and dismiss must run on the main thread, hence the switch
                // back.
                withContext(Dispatchers.Main){
                    fragmentManager.openIn(LoginFragment::class.java)
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
