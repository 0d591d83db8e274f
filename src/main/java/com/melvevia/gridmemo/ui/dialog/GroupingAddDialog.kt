/*
 * Collects a name for a new grouping, checks it against existing groupings on a background
 * coroutine, stores it and passes the stored record to the constructor callback. The view binding
 * exists only between onCreateView and onDestroyView, and every listener set in onViewCreated
 * reads the views through it. Typing runs groupingNameListener, which switches the clear button
 * and confirm colour and trims input to 32 characters. Confirm runs addSureListener, which pairs
 * the typed name with the fixed icon text.
 */
package com.melvevia.gridmemo.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.biz.GroupingBiz
import com.melvevia.gridmemo.databinding.DialogGroupingAddBinding
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述：新增分组的弹窗
 */
class GroupingAddDialog(private val sureCallback: (GroupingVo?) -> Unit) : DialogFragment() {

    /**
     * Backing field for the view binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: DialogGroupingAddBinding? = null
    /**
     * The non-null assertion throws if the views are read while _binding is null.
     */
    private val binding get() = _binding!!
    private val groupingBiz: GroupingBiz = BizRegedit.groupingBiz

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogGroupingAddBinding.inflate(inflater, container, false)
        // A transparent window background keeps the default dialog frame from showing behind the
        // layout.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置点击外面和返回键是否关闭dialog
        dialog?.setCancelable(false)
        //设置按屏幕后是否关闭dialog
        dialog?.setCanceledOnTouchOutside(false)
        // 显示软键盘
        val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.groupingAddName.requestFocus()
        // showSoftInput only works once the focused view is attached to a window, so the call is
        // deferred with post.
        binding.groupingAddName.post {
            inputMethodManager.showSoftInput(binding.groupingAddName, InputMethodManager.SHOW_IMPLICIT)
        }
        binding.addCancel.setOnClickListener {
            KeyboardUtils.closeSoftKeyboard(requireActivity())
            this.dismiss()
        }
        binding.addSure.setOnClickListener {
            addSureListener()
        }
        binding.groupingIcon.text = "\uD83D\uDCC2"
        // 给名称添加监听器
        binding.groupingAddName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                groupingNameListener(s)
            }
        })
        // 删除框增加监听器
        binding.inputDelete.setOnClickListener {
            binding.groupingAddName.setText("")
        }
    }

    private fun addSureListener() {
        // 提交数据
        val groupingName = binding.groupingAddName.text.toString()
        // An empty name leaves the dialog open and silent. A name of only spaces is not empty and
        // still gets saved.
        if (groupingName.isEmpty()) {
            return
        }
        val groupingIcon = binding.groupingIcon.text.toString()
        val groupingVo = GroupingVo().apply {
            this.groupingIcon = groupingIcon
            this.groupingName = groupingName
        }
        // 开始异步校验名称
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            groupingBiz.getGroupingByName(groupingName)?.let {
                // 名称重复提示
                withContext(Dispatchers.Main) {
                    ToastUtils.showShortToast(MyApplication.mContext, "名称重复，请修改！")
                }
                // On a duplicate name the dialog stays open, so the user can edit the name and
                // confirm again.
                return@launch
            }
            val id = groupingBiz.add(groupingVo)
            // The row is read back by its new id, so the callback gets the stored record. That
            // record may be null, as the callback type allows.
            val newGroupingVo = groupingBiz.getGrouping(id)
            withContext(Dispatchers.Main) {
                sureCallback(newGroupingVo)
                KeyboardUtils.closeSoftKeyboard(requireActivity())
                this@GroupingAddDialog.dismiss()
            }
        }
    }

    private fun groupingNameListener(s: Editable?) {
        if (s == null) {
            return
        }
        if (s.isEmpty()) {
            binding.inputDelete.visibility = View.INVISIBLE
            // Alpha 0x4D is about 30% opacity of the active colour. This literal fits in an Int,
            // while 0xFFF86F51 is above Int.MAX_VALUE and needs toInt.
            binding.addSure.setTextColor(0x4DF86F51)
        } else {
            binding.inputDelete.visibility = View.VISIBLE
            binding.addSure.setTextColor(0xFFF86F51.toInt())
        }
        // Deleting from the Editable fires afterTextChanged again, but the second pass sees
        // at most 32 characters, so it stops. Pasting 40 characters removes 8 here (9 if an emoji
        // would be split).
        if (s.length > 32) { // 超过32字符
            // If index 31 starts a surrogate pair, cutting at 32 would keep only half the pair, so
            // just 31 characters are kept.
            s.delete(if (Character.isHighSurrogate(s[31])) 31 else 32, s.length)
            ToastUtils.showShortToast(MyApplication.mContext, "名称最多输入32个字符哦")
        }
    }

    override fun onDestroyView() {
        // From here on, binding throws, so nothing may touch the views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }
}
