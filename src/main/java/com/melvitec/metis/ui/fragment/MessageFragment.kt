/*
 * Shows a list of notices. The fragment builds its ViewModel on construction, subscribes to the
 * notice LiveData and requests "system_notice" items. The items of each response are handed to
 * CallbackDispatcher. initView sets up the RecyclerView with NoticeAdapter and a centered empty
 * view. The three notice-type tabs have empty click handlers.
 */
package com.melvitec.metis.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.coorchice.library.SuperTextView
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentMessageBinding
import com.melvitec.metis.http.beans.NoticeListResult
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.ui.extension.onClick
import com.melvitec.metis.ui.viewmodel.BaseViewModel
import unnamed.BindingFragment
import unnamed.CallbackDispatcher
import unnamed.NoticeAdapter
import unnamed.ResourceUtils

class MessageFragment : BindingFragment<FragmentMessageBinding>() {

    private var emptyView: View? = null
    var adapter: NoticeAdapter? = null
    private var systemNoticeTab: SuperTextView? = null
    private val viewModel: MessageViewModel = MessageViewModel()

    /**
     * Runs during construction, before any view exists, so the observer is tied to the fragment's
     * own lifecycle, not viewLifecycleOwner. The request starts as soon as the object is built. A
     * null response, or one with a null result, passes null items on.
     */
    init {
        // 观察列表数据
        viewModel.noticeList.observe(this) { list ->
            CallbackDispatcher(10, this).invoke(((list as BaseModel<*>?)?.result as NoticeListResult?)?.items)
        }
        
        // 加载系统通知
        viewModel.loadNoticeList("system_notice")
    }

    override fun initListener() {
        binding.ivBack.onClick { pop() }
        binding.tvSystemNoti.onClick {}
        binding.tvCreateNoti.onClick {}
        binding.tvActivityNoti.onClick  {}
    }

    override fun initView() {
        systemNoticeTab = binding.tvSystemNoti
        
        adapter = NoticeAdapter()
        emptyView = layoutInflater.inflate(R.layout.layout_empty, binding.rvList, false)
        emptyView?.apply {
            val emptyText = findViewById<SuperTextView>(R.id.tv_empty)
            emptyText?.apply {
                // The empty text is assumed to sit in a LinearLayout. Its top margin is zeroed so
                // the centering applied to ll_root is not shifted.
                val params = layoutParams as LinearLayout.LayoutParams
                params.topMargin = 0
                layoutParams = params
                text = ResourceUtils.getString(R.string.empty_message)
            }
            // 设置内容居中
            val emptyRoot = findViewById<LinearLayout>(R.id.ll_root)
            emptyRoot?.gravity = Gravity.CENTER
        }
        adapter?.stateView = emptyView
        adapter?.enableEmptyView()

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            adapter = this@MessageFragment.adapter
        }

        // Starts with an empty list, so the adapter holds data and its empty state applies before
        // the first response arrives.
        adapter?.setList(ArrayList()) // 初始化空
    }


    class MessageViewModel : BaseViewModel() {
        val noticeList = MutableLiveData<Any?>()

        /**
         * postValue delivers the response to the main-thread observer whatever thread onSuccess
         * runs on. The whole response is posted, and the observer unwraps it.
         */
        fun loadNoticeList(type: String) {
            launchRequest(
                block = { requestNoticeList(type) },
                onSuccess = { response ->
                    noticeList.postValue(response)
                },
                onError = { error ->
                }
            )
        }
    }
}
