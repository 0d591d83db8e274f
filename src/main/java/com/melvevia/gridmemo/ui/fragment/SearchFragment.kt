/*
 * Shows the search screen. On open it sizes the status bar spacer, makes cancel pop the back
 * stack, sets up an empty result list and focuses the input with the soft keyboard. Each text
 * change cancels the previous search job and launches a new one on IO. A mutex lets only one
 * search run at a time. Results come from the view model and are submitted to the adapter on the
 * main thread, and the empty-state background is toggled to match.
 */
package com.melvevia.gridmemo.ui.fragment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentSearchBinding
import com.melvevia.gridmemo.ui.adapter.SearchItemAdapter
import com.melvevia.gridmemo.ui.vm.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class SearchFragment : BaseFragment<FragmentSearchBinding, SearchViewModel>(
    FragmentSearchBinding::class.java,
    SearchViewModel::class.java
) {

    /**
     * Holds the latest search coroutine so the next text change can cancel it; it is null until
     * the first edit.
     */
    private var job: Job? = null
    private val log = ManagerRegedit.log
    private val androidManager = ManagerRegedit.androidManager
    /**
     * Wrapped around each whole search in afterTextChanged, so two searches never update the list
     * at the same time.
     */
    private val mutex = Mutex()

    private val adapter = SearchItemAdapter()


    override fun initFragment() {
        log.d(this,"打开搜索页面！")

        //设置状态栏
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)

        //设置取消按钮
        binding.cancel.setOnClickListener {
            //返回上一个界面
            parentFragmentManager.popBackStack()
        }

        //设置搜索列表
        binding.searchGridList.adapter = adapter
        //设置搜索列表的布局manger
        binding.searchGridList.layoutManager = adapter.getLayoutManager(requireContext())
        //设置搜索列表的decoration
        binding.searchGridList.addItemDecoration(adapter.getItemDecoration())
        // Starting with an empty list shows no results before any input.
        adapter.submitList(mutableListOf())

        //设置输入框的获取焦点
        binding.input.post {
            // Posted, so focus and the keyboard request run from the input's message queue once it
            // is attached.
            binding.input.requestFocus()
            //激活键盘
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                afterTextChangedListener(s)
            }

        })
    }






    /**
     * 搜索文本改变监听器
     * @param search 搜索的字符串
     */
    private fun afterTextChangedListener(search: Editable?) {
        // A null Editable starts no search and leaves any running job alone.
        if (search == null){
            return
        }
        // The older job stops at its next suspension point; if it already holds the mutex, its
        // finally block still unlocks it.
        job?.let {
            it.cancel()
        }
        // Launched in the view lifecycle scope, so a pending search is cancelled when the
        // fragment's view is destroyed.
        job = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            afterTextChanged(search)
        }
    }

    private suspend fun afterTextChanged(search: Editable) {
        // Searches run one at a time; a newer text waits for the lock until the earlier search
        // has finished its Main-thread work.
        mutex.lock()
        // The catch also receives the CancellationException of a superseded job, so cancellation
        // is only logged here.
        try {
            getSearchGrids(search.toString())
        }catch (e: Exception){
            log.d(this, e.message.toString())
        }finally {
            mutex.unlock()
        }
    }

    private suspend fun getSearchGrids(search: String) {
        // Empty text clears the results and shows the background instead of querying the view
        // model.
        if (search.isEmpty()) {
            withContext(Dispatchers.Main) {
                adapter.submitList(mutableListOf())
                binding.searchBg.visibility = View.VISIBLE
            }
        }else {
            withContext(Dispatchers.Main) {
                // The query runs on IO while this Main block waits for its result before touching
                // the views.
                val list = withContext(Dispatchers.IO) { viewModel.getSearchItems(search) }
                list.forEach {
                    log.d(this, "搜索结果：$it")
                }
                // searchBg is visible exactly when there are no results: 0 items show it, and 3
                // items hide it.
                if (list.isEmpty()) {
                    binding.searchBg.visibility = View.VISIBLE
                }else {
                    binding.searchBg.visibility = View.INVISIBLE
                }
                adapter.submitList(list)
            }
        }
    }
}
