/*
 * A dialog that asks for confirmation before deleting the current account. On confirm, a coroutine
 * on the IO dispatcher sends the delete request. Only a response code of 200 clears the stored
 * login fields and all grid, grouping and grid-model records, then opens LoginFragment and
 * dismisses the dialog. A null response or any other code shows a failure toast and leaves local
 * data as it is. The managers are fetched from ManagerRegedit when the dialog is constructed.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.databinding.DialogDeleteBinding
import com.melvevia.gridmemo.manager.FragmentManager
import com.melvevia.gridmemo.manager.HttpManager
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.DeleteUserReqDTO
import com.melvevia.gridmemo.pojo.dto.res.DeleteUserResDTO
import com.melvevia.gridmemo.ui.fragment.LoginFragment
import com.melvevia.gridmemo.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 二次确定后，注销当前账号的弹出Ui
 * @ClassName [DeleteDialog]
 *
 */
class DeleteDialog : DialogFragment() {

    /**
     * The binding is non-null only between onCreateView and onDestroyView, so handlers read it
     * with safe calls.
     */
    private var binding : DialogDeleteBinding? = null

    val fragmentManager : FragmentManager =
        ManagerRegedit.getFragmentManager()

    val httpManager : HttpManager = ManagerRegedit.getHttpManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteBinding.inflate(inflater,container,false)
        // A transparent window background lets only the layout's own shape show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 取消按钮的点击事件（退出当前DeleteDialog）
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
        // 确定按钮的点击事件
        binding?.sure?.setOnClickListener {
            // 请求注销
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                val res = httpManager.delete(DeleteUserReqDTO(),
                    "/user/users_delete/",
                    object : Respond<DeleteUserResDTO>(){}.javaClass)
                // 如果请求注销结果不是成功，就返回一个错误Ui
                if(res?.code != 200){
                    // The toast touches the UI, so it is posted to the main thread.
                    withContext(Dispatchers.Main){
                        ToastUtils.showShortToast(MyApplication.mContext,"注销失败！")
                    }
                    return@launch
                }
                /**
                 * 注销成功后，清除本地多条数据（本地数据）：
                 *  1.用户登录Dto的本地持久化
                 *  多个单独的用户信息的本地持久化
                 *  2.所有的格子组
                 *  3.所有的分组
                 *  4.所有所有的模板
                 *  5.跳转到登录页（LoginFragment）
                 */
                SettingConstant.save("user_login_info","")
                SettingConstant.save("open_id","")
                SettingConstant.save("nickname","")
                SettingConstant.save("head_img_url","")
                SettingConstant.save("union_id","")
                SettingConstant.save("access_token","")
                // Local records are removed only after the server confirmed the deletion. Stored
                // preferences are cleared first, then the three record sets, and navigation comes
                // last.
                BizRegedit.getGridBiz().deleteAll()
                BizRegedit.getGroupingBiz().deleteAll()
                BizRegedit.getGridModelBiz().deleteAll()
                // Navigation and dismiss must run on the main thread. LoginFragment opens before
                // the dialog closes.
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
