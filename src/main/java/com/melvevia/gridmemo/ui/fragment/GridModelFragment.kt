/*
 * Shows the user's grid templates in a reorderable list and lets the user add, edit, open, sort
 * and delete them. Loading starts on an IO coroutine: it retries pending deletions, replaces
 * dataSource with the network-sorted list, submits it to the adapter and then uploads any
 * local-only templates. Add and edit pages are pushed through the shared fragmentManager behind a
 * faded-in curtain. Their save callbacks pop the page if it is still on top, then change
 * dataSource in place and notify the adapter. Order changes are saved locally and to the network,
 * and returning to the top of the back stack fades the curtain out.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentGridModelBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.helper.RecyclerTouchHelper
import com.melvevia.gridmemo.pojo.menum.PopSelect
import com.melvevia.gridmemo.pojo.vo.CreateGridVo
import com.melvevia.gridmemo.pojo.vo.GridModelVo
import com.melvevia.gridmemo.ui.MainActivity
import com.melvevia.gridmemo.ui.adapter.GridModelAdapter
import com.melvevia.gridmemo.ui.dialog.ModelDeleteDialog
import com.melvevia.gridmemo.ui.view.model.GridModelModel
import com.melvevia.gridmemo.ui.vm.GridModelViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils
import com.melvevia.gridmemo.utils.KeyboardUtils
import com.melvevia.gridmemo.utils.ToastUtils
import com.melvevia.gridmemo.utils.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * createGridVo is not used here except to be handed on to GridModelAddFragment when a template is
 * tapped.
 */
class GridModelFragment(private val createGridVo:CreateGridVo) : BaseFragment<FragmentGridModelBinding, GridModelViewModel>(
    FragmentGridModelBinding::class.java,GridModelViewModel::class.java) {
    private val log = ManagerRegedit.log
    private val androidManager = ManagerRegedit.androidManager
    private val fragmentManager = ManagerRegedit.fragmentManager
    private val popupWindowBiz = BizRegedit.popWindowBiz
    /**
     * Replaced as a whole in initDataSource, then changed in place by add, drag, edit and delete,
     * whose indexes are the ones sent to the adapter's notify calls.
     */
    var dataSource = arrayListOf<GridModelModel>()  // 数据源

    val adapter = GridModelAdapter()

    /**
     * Starts true so the first time onBackStackChanged finds this fragment on top it is ignored;
     * only later returns run onBackStackHandle.
     */
    private var isFirstBaskStackTop = true  // 加入栈后不是第一次处理

    override fun initFragment() {
        log.d(TAG, "模版创作页面开启！")
        // 处理UI
        uiHandel()

        // RecyclerView处理
        recyclerViewHandel()

        // 点击事件处理
        onClickListenerHandle()
    }

    // 处理UI
    private fun uiHandel(){
        androidManager.setHeight(
            binding.statusView,
            MyApplication.statusBarSize
        )
    }

    /**
     * 列表处理
     */
    private fun recyclerViewHandel(){
        // An empty list is submitted so the list is set up before initDataSource supplies data.
        adapter.submitList(mutableListOf())
        // The more-button callback receives the anchor view for the popup; setOnClickListener2
        // handles a plain item tap.
        adapter.setOnClickListener { view, gridModel ->
            moreListener(view,gridModel)
        }
        adapter.setOnClickListener2 {
            itemOnClickListener(it)
        }

        binding.gridModelList.adapter = adapter
        binding.gridModelList.layoutManager = adapter.getLayoutManager(requireContext())
        binding.gridModelList.addItemDecoration(adapter.getItemDecoration(16.toPixels()))

        // onMove runs for each drag step and reorders dataSource. clearView runs when the drag is
        // released, so the final order is saved once rather than at every step.
        val touchHelper = RecyclerTouchHelper()
        touchHelper.init(binding.gridModelList,
        onMove = { fromPosition, toPosition ->
            move(fromPosition,toPosition)
        },
        clearView = {recyclerView, viewHolder ->
            clearView()
        })

        // Loading runs off the main thread; initDataSource switches to Main only to submit the
        // list.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            initDataSource()
        }
    }

    // 点击事件处理
    private fun onClickListenerHandle(){
        // 添加按钮 被点击处理
        binding.modelAddButton.setOnClickListener {
            modelAddButtonListener()
        }

        // 取消按钮 被点击处理
        binding.cancel.setOnClickListener {
            // 消亡当前Fragment
            parentFragmentManager.popBackStack()
        }

        // 在整个页面被点击的时候！！！！
        binding.curtain.setOnClickListener {
            curtainListener()
        }
    }

    // 模版添加按钮被点击时
    private fun modelAddButtonListener(){
        // 跳转添加页面
        val addFragment = ModelAddFragment {
            addGridModelHandle(it)
        }
        // isBack = true puts the add page on the back stack, so the cancel path, the curtain tap
        // and the save callback can remove it with popBackStack.
        fragmentManager.add(addFragment,
            isBack = true,
            inAnim = R.anim.fragment_enter_y,
            outAnim = R.anim.fragment_exit_y)

        // 需要渐变方式展示窗口背景！
        binding.curtain.visibility = View.VISIBLE
        // The curtain is made visible first so the fade-in can be seen; curtainListener and
        // onBackStackHandle fade it out and hide it again.
        AnimatorUtils.unAlpha(binding.curtain, 300).start()
    }

    // 新增保存按钮点击时候！
    private fun addGridModelHandle(gridModelVo: GridModelVo){
        // 模版添加按钮被点击的时候！
        if (!isBackStackTop()){
            // If the add page is still on top, saving closes it here; when this fragment is
            // already on top nothing is popped.
            parentFragmentManager.popBackStack()
        }
        // 如果当前没有处于栈顶位置存在问题

        // 关闭键盘
        KeyboardUtils.closeSoftKeyboard(requireActivity())

        val model = viewModel.convert(gridModelVo)
        dataSource.add(model)
        // The new item goes at the end. For example, with 3 items the size becomes 4, so index 3
        // is inserted and scrolled to.
        adapter.notifyItemInserted(dataSource.size - 1)

        binding.gridModelList.scrollToPosition(dataSource.size-1)

        // The whole order is converted and then saved locally and to the network one after the
        // other on IO.
        val data = viewModel.covert3(dataSource)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.saveModelSort(data)
            viewModel.saveModelSortNetwork(data)
        }
    }

    // 遮罩层被点击时！
    private fun curtainListener(){
        KeyboardUtils.closeSoftKeyboard(requireActivity())  // 关闭软键盘

        // The curtain is set INVISIBLE only in the end callback, after the fade-out.
        AnimatorUtils.alpha(binding.curtain, 300){
            binding.curtain.visibility = View.INVISIBLE  // 底部背景遮挡 不可视化
        }.start()

        // When this fragment is on top there is no overlay page to pop; otherwise the page above
        // it is popped.
        if (isBackStackTop()) return
        parentFragmentManager.popBackStack()
    }

    /**
     * 是否处于栈顶部
     */
    private fun isBackStackTop():Boolean{
        // Only MainActivity has the showFragment container, so under any other activity this
        // returns false and callers pop the stack.
        return if (requireActivity() is MainActivity){
            val id = (requireActivity() as MainActivity).uiBinding.showFragment.id
            val showFragment = requireActivity().supportFragmentManager.findFragmentById(id)
            showFragment == this
        } else false
    }

    // 长按Item进行拖动处理
    private fun move(fromPosition: Int,toPosition: Int){
        // For example, with [A,B,C], move(0,2) removes A to give [B,C], then inserts A at index 2
        // to give [B,C,A].
        val data = dataSource[fromPosition]
        dataSource.removeAt(fromPosition)
        dataSource.add(toPosition,data)

        adapter.notifyItemMoved(fromPosition, toPosition)
        log.d(TAG,"待保存数据=====================")
        dataSource.forEach {
            log.d(TAG,"待保存数据：${it.gridName}")
        }
    }

    // 长按Item被松开时
    private fun clearView(){
        // 拖动列表被结束的时候！ 将页面数据全部保存下来
        // 数据进行保存(本地和云服务器进行保存)
        val readyDatas = viewModel.covert3(dataSource)
        // The local save runs on whatever thread calls clearView; only the network save is moved
        // to IO.
        viewModel.saveModelSort(readyDatas)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.saveModelSortNetwork(readyDatas)
        }
    }

    // 创作模版中更多按钮被点击
    private fun moreListener(view: View, gridModel: GridModelModel){
        log.d(TAG,"模版编辑按钮被点击！")

        // The popup is built on IO but shown on Main, because views must be shown from the main
        // thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val popupWindow = popupWindowBiz.modelMore(
                layoutInflater
            ){
                // Any other PopSelect value is ignored.
                when(it){
                    PopSelect.EDIT -> {
                        editModelListener(gridModel)
                    }
                    PopSelect.SORT -> {
                        sortGridModelListener()
                    }
                    PopSelect.DELETE -> {
                        deleteGridModelListener(gridModel)
                    }
                    else -> {}
                }
            }
            // For example, with a popup 300 px wide, an anchor 40 px wide and 8 dp equal to 24 px,
            // x is 236. Shifting left by 236 puts the popup's right edge 24 px past the anchor's
            // right edge.
            val x = ViewUtils.getViewSize(popupWindow.contentView).width -view.width - 8f.toPixels()
            withContext(Dispatchers.Main){
                popupWindow.showAsDropDown(view,-x,0)
            }
        }
    }

    // 版本被一次点击
    private fun itemOnClickListener(gridModel:GridModelModel){
        // Tapping opens GridModelAddFragment with the default add arguments, so no curtain is
        // shown and onBackStackHandle returns early.
        val data = viewModel.convert(gridModel)
        fragmentManager.add(GridModelAddFragment(data,createGridVo))
    }

    // 模版编辑按钮被点击 更多弹出框！
    internal fun editModelListener(gridModel: GridModelModel){
        // 启动模版编辑页面
        // 需要Model转GridModelVo
        val modelVo = viewModel.convert(gridModel)
        // The edit page returns the edited vo through this callback.
        val editFragment = ModelEditFragment(modelVo) {
            editGridModelHandle(it)
        }
        fragmentManager.add(editFragment,
            isBack = true,
            inAnim = R.anim.fragment_enter_y,
            outAnim = R.anim.fragment_exit_y)

        // 需要渐变方式展示窗口背景！
        binding.curtain.visibility = View.VISIBLE
        AnimatorUtils.unAlpha(binding.curtain, 300).start()
    }

    // 編輯保存按钮点击时候！
    private fun editGridModelHandle(gridModelVo: GridModelVo){
        if (!isBackStackTop()){
            parentFragmentManager.popBackStack()
        }
        // 如果当前没有处于栈顶位置存在问题

        // 关闭键盘
        KeyboardUtils.closeSoftKeyboard(requireActivity())

        val model = viewModel.convert(gridModelVo)

        // 查询列表数据进行处理！
        val position = dataSource.indexOfFirst { it.id == model.id }
        log.d(TAG,"编辑获取索引：$position")
        // Entries are matched by id. If no entry matches, the edit is dropped, and this path saves
        // nothing.
        if (position == -1) return // 列表中没有编辑moxing

        // The model is replaced at the same index, so the order does not change; the model is
        // passed as the change payload.
        dataSource.removeAt(position)
        dataSource.add(position,model)
        adapter.notifyItemChanged(position,model)
    }

    // 模版排序按钮被点击
    internal fun sortGridModelListener(){
        // 选择进入拖动状态的列表！
        ToastUtils.showShortToast(MyApplication.mContext,"长按模板，可拖动位置")
    }

    // 模版删除按钮被点击
    internal fun deleteGridModelListener(gridModelModel: GridModelModel){
        // 进入删除弹出框
        ModelDeleteDialog {
            // The delete runs only after the dialog's confirm callback, and then on IO.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                deleteGridModel(gridModelModel)
            }
        }.show(childFragmentManager, "ModelDeleteDialog")
    }

    // 删除模版
    internal suspend fun deleteGridModel(gridModelModel: GridModelModel){
        val result = viewModel.deleteGridModel(gridModelModel)
        // If the view model reports failure, the list is left unchanged.
        if (!result) return

        // This function runs on the IO dispatcher, so the list is changed and the adapter notified
        // on the main thread.
        withContext(Dispatchers.Main){
            // indexOf matches by equals; an entry that is already gone gives -1 and is skipped.
            val position = dataSource.indexOf(gridModelModel)
            if (position == -1) return@withContext

            dataSource.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }

    // 获取模版信息数据源
    private suspend fun initDataSource(){
        // 先重试标记删除（服务器删除失败）的模版
        BizRegedit.gridModelBiz.getDeleteModels().forEach { viewModel.deleteGridModel(viewModel.convert(it)) }
        // The list is taken in the order returned by the network sort source.
        val gridModels =viewModel.getNetworkSortDataSource()
        dataSource = viewModel.convert(gridModels)
        // The coroutine waits 300 ms before submitting the list.
        delay(300)

        withContext(Dispatchers.Main){
            adapter.submitList(dataSource)
        }

        // Uploading starts only after the list has been shown.
        addNetworkDataSource()
    }

    /**
     * 将本地没有上传到服务器数据进行再次上传！
     */
    private suspend fun addNetworkDataSource(){
        for (index in 0 until dataSource.size){
            val data = dataSource[index]
            // A networkId of -1 marks a template that has no server copy. A failed upload is
            // logged and skipped with no wait, while a successful one waits 500 ms before the next
            // upload.
            if (data.networkId == -1){
                val result = viewModel.addNetworkGridModelVo(data)
                if (!result){
                    log.e(TAG,"保存到云服务器失败！data=$data")
                    continue
                }
                // 延迟开启下一个保存到网络接口
                delay(500)
            }
        }
    }

    // 返回栈变化时！
    override fun onBackStackChanged(){
        // Stack changes are ignored while another page covers this one.
        if (!isBackStackTop()) return    // 不是栈顶就不处理

        if (isFirstBaskStackTop){
            isFirstBaskStackTop = false
            return
        }

        log.d(TAG,"栈顶变化处理！")
        // Exceptions from the curtain handling are caught and logged rather than thrown.
        try {
            onBackStackHandle()
        }catch (e:Exception){
            log.e(TAG,"栈顶变化处理出现异常！")
        }
    }
    // 返回到当前页面被处理！
    private fun onBackStackHandle(){
        // The fade-out runs only if the curtain is showing, so returning from pages opened without
        // it does nothing.
        if (binding.curtain.visibility != View.VISIBLE) return

        AnimatorUtils.alpha(binding.curtain, 300){
            binding.curtain.visibility = View.INVISIBLE  // 底部背景遮挡 不可视化
        }.start()
    }

    companion object{
        private const val TAG = "GridModelFragment"
    }
}
