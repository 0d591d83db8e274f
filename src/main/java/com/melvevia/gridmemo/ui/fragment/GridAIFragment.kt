/*
 * Collects a text prompt plus a row-count choice and a cell-length choice, then asks
 * GridAIViewModel for an AI-built grid and pushes GridAIAddFragment with the result. The remaining
 * daily uses are fetched on every onStart, and the confirm handler checks them before sending a
 * request. A global layout listener compares the visible window frame to a baseline to detect the
 * soft keyboard, and it resizes the mKeyboard spacer so the focused field can scroll into view.
 * The loading overlay, its cancel button and the back callback all share aiJob, so back cancels a
 * running generation instead of leaving. The callback is enabled only while this fragment is the
 * top of MainActivity's container.
 */
package com.melvevia.gridmemo.ui.fragment

import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentGridAiBinding
import com.melvevia.gridmemo.pojo.vo.CreateGridVo
import com.melvevia.gridmemo.ui.MainActivity
import com.melvevia.gridmemo.ui.vm.GridAIViewModel
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "GridAIFragment"

class GridAIFragment(val createGridVo: CreateGridVo) :
    BaseFragment<FragmentGridAiBinding, GridAIViewModel>(FragmentGridAiBinding::class.java, GridAIViewModel::class.java) {

    private val log = ManagerRegedit.log
    private val androidManager = ManagerRegedit.androidManager
    private val fragmentManager = ManagerRegedit.fragmentManager
    /**
     * Bottom of the visible frame taken on the first layout pass and used as the keyboard-closed
     * baseline; MIN_VALUE means it has not been measured yet.
     */
    private var height = Int.MIN_VALUE
    /**
     * Remaining uses from the last query. It starts at 0, so the confirm handler refuses until
     * queryUsedCount has finished.
     */
    var usedCount = 0
    private var aiJob: Job? = null  //点击生成ai表格，挂起的协程

    override fun initFragment() {
        log.d(TAG, "AI创作页面开启！")
        uiHandle()
        onClickListenerHandle()
    }

    private fun uiHandle() {
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        androidManager.setHeight(binding.bottom, MyApplication.navigationBarSize)
        // Stays disabled until inputContentChangeListener sees at least one character.
        binding.sureButton.isEnabled = false

        //ui初始化
        binding.gridAiNumberIcon.isSelected = true
        // These defaults map to number "0" and wordNum "default" in suerButtonListener.
        binding.gridAiItemNumberIcon.isSelected = true

        //键盘监听
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener { viewLayoutListener() }
        // The instance is kept in a field so onPause and onStop can remove the same listener.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener( keyboardListener )


        // 获取返回事件分发调度器
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // 注册返回事件的回调函数
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    //查询今日AI使用次数
    private fun queryUsedCount() {
        // Fetches on IO, then writes both the field and the label on Main, so usedCount is only
        // changed on the UI thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val usedCount = viewModel.geAiUsedCount()
            withContext(Dispatchers.Main) {
                this@GridAIFragment.usedCount = usedCount
                binding.usedCount.text = "今日剩余 ${usedCount} 次生成"
            }
        }
    }

    /**
     * Example: the first pass stores 2000 as the baseline. A later pass with r.bottom 1200 and a
     * focused field ending at 1500 gives ty = root height 2000 − 1200 = 800, so the spacer grows
     * to 800 and the scroll view scrolls by 800.
     */
    private fun viewLayoutListener() {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        if(height == Int.MIN_VALUE){
            height = r.bottom
            return
        }
        // A frame bottom equal to the baseline is read as the keyboard being hidden. The offset is
        // reset, and the spacer is collapsed only if it is not already zero.
        if(r.bottom == height){
            log.d(TAG, "键盘关闭！")
            binding.contentLayout.y = 0f
            if(binding.mKeyboard.height != 0)  androidManager.setHeight(binding.mKeyboard, 0 )
            return //极大概率为键盘关闭
        }
        val outR = Rect()
        // With no focused view there is nothing to keep above the keyboard.
        requireActivity().window.currentFocus ?: return
        requireActivity().window.currentFocus!!.getGlobalVisibleRect(outR)
        if(outR.bottom < r.bottom)  return  //控件位于键盘上面，不需要移动

        // ty is the height hidden under the keyboard: root height minus the visible bottom.
        val ty = binding.root.height - r.bottom
        androidManager.setHeight(binding.mKeyboard, ty )
        binding.scrollView.scrollY = ty
    }

    //解除监听
    override fun onPause() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        keyboardListener = null
        super.onPause()
    }

    /**
     * Nulled in onPause after removal.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun onClickListenerHandle() {
        //退出界面
        binding.cancel.setOnClickListener(
            View.OnClickListener {
                parentFragmentManager.popBackStack()  //退回上一界面
            }
        )
        binding.loadingCancel.setOnClickListener( View.OnClickListener { loadingCancelListener() } )

        //行数监听器
        binding.gridAiNumber.setOnClickListener( View.OnClickListener { gridNumberListener(binding.gridAiNumberIcon) } )
        binding.gridCustomNumber.setOnClickListener( View.OnClickListener { gridNumberListener(binding.gridCustomNumberIcon) } )
        binding.gridAiItemNumber.setOnClickListener( View.OnClickListener { itemNumberListener(binding.gridAiItemNumberIcon) } )
        binding.gridShortItemNumber.setOnClickListener( View.OnClickListener { itemNumberListener(binding.gridShortItemNumberIcon) } )
        binding.gridMediumItemNumber.setOnClickListener( View.OnClickListener { itemNumberListener(binding.gridMediumItemNumberIcon) } )
        binding.gridLongItemNumber.setOnClickListener( View.OnClickListener { itemNumberListener(binding.gridLongItemNumberIcon) } )

        //自定义行数监听器
        binding.gridCustomNumberDec.setOnClickListener(
            View.OnClickListener {
                // The custom row count is held between 3 and 9. Taps at a limit return early, and
                // the icons switch to their limit versions when a bound is reached.
                var number = binding.mGridCustomNumber.text.toString().toInt()
                if (number <= 3) return@OnClickListener
                number--
                binding.mGridCustomNumber.setText(number.toString())
                binding.gridCustomNumberAdd.setImageResource(R.drawable.grid_custom_number_add)
                if (number <= 3) {
                    binding.gridCustomNumberDec.setImageResource(R.drawable.grid_custom_dec_icon)
                }
            }
        )
        binding.gridCustomNumberAdd.setOnClickListener(
            View.OnClickListener {
                var number = binding.mGridCustomNumber.text.toString().toInt()
                if (number >= 9) return@OnClickListener
                number++
                binding.mGridCustomNumber.setText(number.toString())
                binding.gridCustomNumberDec.setImageResource(R.drawable.grid_custom_dec2_icon)
                if (number >= 9) {
                    binding.gridCustomNumberAdd.setImageResource(R.drawable.grid_custom_number_add2)
                }
            }
        )

        //表格内容改变监听器
        binding.inputContent.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged( s: CharSequence?, start: Int, before: Int, count: Int ) {
                    // Only start and the inserted count are passed on; before is not needed to
                    // undo an insertion.
                    inputContentChangeListener(s, start, count)
                }
                override fun afterTextChanged(s: Editable?) {}
            }
        )

        //确定监听器
        binding.sureButton.setOnClickListener(
            View.OnClickListener {
                suerButtonListener()
            }
        )
    }

    //行数监听器
    private fun gridNumberListener(view: View) {
        // The two row-count icons act as a radio pair: both are cleared, then the tapped one is
        // selected.
        binding.gridAiNumberIcon.isSelected = false
        binding.gridCustomNumberIcon.isSelected = false
        view.isSelected = true
    }

    /**
     * Same radio behaviour for the four cell-length icons.
     */
    private fun itemNumberListener(view: View){
        log.d(TAG, "单格字数的监听器！")
        binding.gridAiItemNumberIcon.isSelected = false
        binding.gridShortItemNumberIcon.isSelected = false
        binding.gridMediumItemNumberIcon.isSelected = false
        binding.gridLongItemNumberIcon.isSelected = false
        view.isSelected = true
    }

    private fun inputContentChangeListener( s: CharSequence?, start: Int, count: Int) {
        if (s == null) return
        // Empty text disables confirm again, for example after the text is cleared on success.
        binding.sureButton.isEnabled = if (s.length > 0) true else false
        // Over the limit, the characters just inserted, [start, start+count), are removed and the
        // caret is put back. Example: 2998 chars with 5 pasted at 100 gives length 3003, and
        // removing 100..105 brings it back to 2998. The setText call fires this watcher again with
        // the shorter text, which refreshes the counter.
        if (s.length > 3000) {
            val newText = s.subSequence(0, start).toString() +
                    s.subSequence(start + count, s.length).toString()
            binding.inputContent.setText(newText)
            binding.inputContent.setSelection(start)
            ToastUtils.showShortToast(MyApplication.mContext, "标题最多输入3000个字符哦")
            return
        }
        binding.inputContentNumber.setText("${s.length}" + "/3000")
    }

    //开始生成AI表格
    private fun suerButtonListener() {
        log.d(TAG, "开始生成")
        // The cached count is checked locally; the view model is not asked again here.
        if(usedCount <= 0){
            ToastUtils.showShortToast(MyApplication.mContext, "已经没有使用次数了")
            return
        }
        val title = binding.inputContent.text.toString()
        if (title.isEmpty()) {
            log.e(TAG, "没有输入内容！")
            ToastUtils.showShortToast(MyApplication.mContext, "没有输入内容")
            return
        }
        // "0" is sent when the AI row option is selected; otherwise the custom value (3 to 9) is
        // sent as text.
        var number = "0"
        if (binding.gridCustomNumberIcon.isSelected) {
            number = binding.mGridCustomNumber.text.toString()
        }
        // At most one cell-length icon is selected, so at most one of these overrides applies.
        var wordNum = "default"
        if (binding.gridShortItemNumberIcon.isSelected) wordNum = "short"
        if(binding.gridMediumItemNumberIcon.isSelected)  wordNum = "medium"
        if(binding.gridLongItemNumberIcon.isSelected) wordNum = "long"

        KeyboardUtils.closeSoftKeyboard(requireActivity())//收起键盘
        binding.loadingLayout.visibility = View.VISIBLE
        (binding.loadingAnimation.drawable as AnimationDrawable).start()  //开启动画
        // Cancels any earlier request so that only one result can open a follow-up screen.
        aiJob?.cancel()
        aiJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val aiGridVo = viewModel.getAiGridVo(number, wordNum, title)
            // UI changes run on Main. Both the success path and the failure path hide the overlay
            // and stop the animation.
            withContext(Dispatchers.Main) {
                if (aiGridVo != null) {
                    fragmentManager.add(GridAIAddFragment(aiGridVo, createGridVo))
                    binding.inputContent.setText("")
                } else {
                    ToastUtils.showShortToast(MyApplication.mContext, "网络异常，请检查网络后再试！")
                }
                binding.loadingLayout.visibility = View.INVISIBLE
                (binding.loadingAnimation.drawable as AnimationDrawable).stop()
            }
        }
    }

    /**
     * Removes the listener again when the fragment stops.
     */
    override fun onStop() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        super.onStop()
    }

    /**
     * Refreshes the remaining count each time the fragment becomes visible, including on return
     * from GridAIAddFragment.
     */
    override fun onStart() {
        super.onStart()
        queryUsedCount()
    }

    /**
     * Cancelling the job drops any result still in flight. The count is then queried again so the
     * label matches the server after an interrupted request.
     */
    private fun loadingCancelListener(){
        aiJob?.cancel()
        binding.loadingLayout.visibility = View.INVISIBLE
        (binding.loadingAnimation.drawable as AnimationDrawable).stop()  //结束动画
        queryUsedCount()
    }

    /**
     * Compares the fragment in MainActivity's showFragment container with this one; returns false
     * under any other activity.
     */
    private fun isBackStackTop(): Boolean {
        val activity = requireActivity()
        return if (activity is MainActivity) {
            val fragmentId = activity.getUiBinding().showFragment.id
            val topFragment = activity.getSupportFragmentManager().findFragmentById(fragmentId)
            topFragment == this@GridAIFragment
        } else false
    }

    /**
     * Constructed enabled and tied to this fragment's lifecycle through addCallback(this, …).
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Ignores back when another fragment is on top.
            if(!isBackStackTop()) return
            // While loading, back only cancels the generation and hides the overlay; a second back
            // pops the fragment.
            if(binding.loadingLayout.visibility == View.VISIBLE){
                aiJob?.cancel()
                binding.loadingLayout.visibility = View.INVISIBLE
                (binding.loadingAnimation.drawable as AnimationDrawable).stop()  //结束动画
                return
            }
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Re-evaluated on each back stack change, so the callback is disabled while another fragment
     * covers this one.
     */
    override fun onBackStackChanged() {
        backPressedCallback.isEnabled = isBackStackTop()
    }

}
