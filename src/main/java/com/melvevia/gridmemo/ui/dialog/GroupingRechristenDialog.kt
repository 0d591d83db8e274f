/*
 * Shows a dialog that cannot be cancelled, for renaming a grouping and keeping its icon. It fills
 * the name field and icon from the given GroupingVo. It shows or hides the delete button and
 * changes the sure button's color as the field empties or fills, and cuts names to 32 characters.
 * On confirm, addSureListener checks for a duplicate name only if the name changed, saves through
 * groupingBiz.update on the IO dispatcher, then on the main thread passes the result code and
 * object to sureCallback, closes the keyboard and dismisses. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.melvevia.gridmemo.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.biz.GroupingBiz
import com.melvevia.gridmemo.databinding.DialogGroupingRechristenBinding
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The passed GroupingVo is changed in place on a successful confirm, so the caller's object holds
 * the new name and icon before sureCallback is called.
 */
class GroupingRechristenDialog(
    val groupingVo: GroupingVo,
    val sureCallback: (Int, GroupingVo) -> Unit
) : DialogFragment() {
    private val groupingBiz: GroupingBiz = BizRegedit.groupingBiz

    private var _binding: DialogGroupingRechristenBinding? = null
    /**
     * Non-null view of _binding, valid only while the view exists; reading it after onDestroyView
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogGroupingRechristenBinding.inflate(inflater, container, false)
        // 确保则dialog背景透明化
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 禁止dialog取消
        dialog?.setCancelable(false)
        // 触摸dialog之外的区域不消失
        dialog?.setCanceledOnTouchOutside(false)

        // 绑定分组的数据
        binding.groupingIcon.text = groupingVo.groupingIcon.ifEmpty { "📂" }
        // The initial text is set before the watcher is attached, so it does not run
        // groupingNameListener, and the delete button and sure color keep their layout values
        // until the first edit.
        binding.groupingAddName.setText(groupingVo.groupingName)

        // 绑定监听器
        binding.groupingAddName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = groupingNameListener(s)
        })
        binding.addCancel.setOnClickListener {
            // 关闭键盘，并返回
            KeyboardUtils.closeSoftKeyboard(requireActivity())
            dismiss()
        }
        binding.addSure.setOnClickListener { addSureListener() }
        // Clearing the field fires afterTextChanged with empty text, which hides this button and
        // switches the sure button's color.
        binding.delete.setOnClickListener { binding.groupingAddName.setText("") }

    }

    private fun addSureListener() {
        // 名称为空，什么都不做
        val newName = binding.groupingAddName.text.toString()
        // An empty name keeps the dialog open and saves nothing.
        if (newName.isEmpty()) return
        // 名称没有修改，不用验证重名逻辑
        if (newName == groupingVo.groupingName){
            val newIcon = binding.groupingIcon.text.toString()
            groupingVo.groupingName = newName
            groupingVo.groupingIcon = newIcon
            // IO操作
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val resCode = groupingBiz.update(groupingVo)
                // 主线程操作
                withContext(Dispatchers.Main) {
                    sureCallback(resCode, groupingVo)
                    KeyboardUtils.closeSoftKeyboard(requireActivity())
                    dismiss()
                }
            }
        }else{ // 名称修改了，需要检验重名逻辑
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // A non-null result means another grouping already has this name; the dialog then
                // stays open, nothing is written and groupingVo is left unchanged.
                if (groupingBiz.getGroupingByName(newName)!= null){
                    // 有重名，返回
                    withContext(Dispatchers.Main){
                        ToastUtils.showShortToast(MyApplication.mContext, "名称重复，请修改！")
                    }
                }else{ // 不重名，更新到数据库中
                    val newIcon = binding.groupingIcon.text.toString()
                    groupingVo.groupingName = newName
                    groupingVo.groupingIcon = newIcon
                    // IO操作
                    val resCode = groupingBiz.update(groupingVo)
                    // 主线程操作
                    withContext(Dispatchers.Main){
                        sureCallback(resCode, groupingVo)
                        KeyboardUtils.closeSoftKeyboard(requireActivity())
                        dismiss()
                    }
                }
            }
        }
    }

    /** 分组名称写改变监听 */
    private fun groupingNameListener(s: Editable?) {
        // s为空，不做处理
        if (s == null) return
        if (s.isEmpty()) { // 清空了内容
            binding.delete.visibility = View.INVISIBLE
            // INVISIBLE hides the delete button but keeps its space, so the layout does not shift.
            binding.addSure.setTextColor(0x4DF86F51)
        } else { // 修改了内容
            binding.delete.visibility = View.VISIBLE
            binding.addSure.setTextColor(0xFFF86F51.toInt())
            // 名称长度不大于32，超出就截取
            if (s.length > 32) {
                // Deleting here fires afterTextChanged again with at most 32 chars, which skips this
                // branch, so it does not loop.
                s.delete(if (Character.isHighSurrogate(s[31])) 31 else 32, s.length)
                val app = MyApplication.mContext
                ToastUtils.showShortToast(app, "名称最多输入32个字符哦")
            }
        }
    }



    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

}
