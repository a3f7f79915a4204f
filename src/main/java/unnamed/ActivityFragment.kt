/*
 * Lists check-in tasks in a two-column grid and records a check-in when the adapter reports a
 * tapped item. A check-in is stored in the "checkin_status" preferences under the stored childId
 * joined with the item id, with today's yyyy-MM-dd date as the value. The id is then added to the
 * adapter's checkedIds and the list is refreshed. The first page loads while the view is built,
 * and again whenever the model's childIdLiveData emits.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitec.metis.databinding.FragmentActivityBinding
import com.melvitec.metis.ui.fragment.ActivityClickHandler
import com.melvitec.metis.ui.fragment.ActivityFragmentModel
import com.melvitec.metis.util.DataStoreUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActivityFragment : BindingFragment<FragmentActivityBinding>() {
    val adapter = CheckInAdapter()//打卡适配器
    @JvmField
    val model = ActivityFragmentModel()//打卡viewModel
    override fun initView() {
        binding.rvList.layoutManager= GridLayoutManager(context, 2)//网格2列布局
        binding.rvList.setHasFixedSize(true)
        binding.rvList.setItemViewCacheSize(20)
        binding.rvList.setLayerType(View.LAYER_TYPE_HARDWARE,null)
        binding.rvList.adapter=adapter
        adapter.listener = listener@{item ->
            //打卡监听
            val context = context?.getSharedPreferences("checkin_status", Context.MODE_PRIVATE)
            // An empty stored childId becomes null here, so nothing is recorded when no child is
            // set.
            val childId = DataStoreUtils.readStringData("childId").ifEmpty { null }?:return@listener
            val data = context?.edit()
            val nowtime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            // Key example: childId "7" and item id 15 give "715". The !! throws when the fragment
            // has no context at this moment.
            data?.putString("$childId${item.id}", nowtime)!!.apply()
            saveCheckIn(item.id.toString())
        }
        // The tasks go to the adapter and the seven days' rewards (CallbackDispatcher kind 2); a task's
        // button goes to ActivityClickHandler.
        model.activityList.observe(viewLifecycleOwner, LiveDataObserver2(CallbackDispatcher(2, this), 4))
        adapter.clickHandler = ActivityClickHandler(this)
        model.loadNextPage()
        // LiveData also calls a newly added observer with any value it already holds, so
        // loadNextPage may run again right after the call above.
        model.childIdLiveData.observe(viewLifecycleOwner) {
            model.loadNextPage()
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { //返回
            pop()
        }
    }
    //保存打卡
    fun saveCheckIn(id: String) {
        val sp = context?.getSharedPreferences("checkin_status", Context.MODE_PRIVATE)
        // Returning here also leaves checkedIds untouched, so an item is never shown as checked
        // without a stored child.
        val childId = DataStoreUtils.readStringData("childId").ifEmpty { null } ?: return
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        sp
            ?.edit()
            ?.putString("$childId$id", today)
            ?.apply()
        // apply() writes asynchronously, so the adapter's state is set directly here rather than
        // read back from the preferences.
        adapter.checkedIds.add(id)
        adapter.refresh()
    }
}
