/*
 * Hosts the app's four main tabs and switches among them. onNewBundle creates the tab fragments
 * and loads them as roots of the container. initListener wires each bottom button to a
 * MainTabClickListener carrying a tab index. switchFragment swaps the shown child and records it
 * in currentFragment, which every switch passes to replaceSelf with the target. initData
 * subscribes to app-wide bus events that redirect to a tab or page, and starts a background
 * download of a config file.
 */
package com.melvitec.metis.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.App
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentMainBinding
import com.melvitec.metis.ui.extension.onClick
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.widget.dialog.ConfirmDialog
import java.io.File
import kotlinx.coroutines.launch
import unnamed.ArgsBundle
import unnamed.BindingFragment
import com.melvitec.metis.ui.fragment.downloadConfigFile as downloadConfig
import unnamed.ConfirmListener
import unnamed.CircleFragment
import unnamed.LoadRootAction
import unnamed.PopupConfig
import unnamed.ActivityStarter
import unnamed.MainTabClickListener
import me.yokeyword.fragmentation.SupportFragment
import kotlinx.coroutines.Dispatchers
import com.melvitec.metis.util.DataStoreUtils

class MainFragment :
    BindingFragment<FragmentMainBinding>(){

    val type:  Int = 1
    var firstPageFragment: FirstPageFragment? = null
    var locationFragment: CircleFragment? = null
    var tutorialFragment: TutorialFragment? = null
    var myFragment: MyFragment? = null
    /**
     * The child currently shown. switchFragment compares the target against it, so it must be
     * updated after every completed switch.
     */
    var currentFragment: SupportFragment? = null
    var viewModel: LoginViewModel? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return bindingInflater.inflate(this, inflater, container)
    }

    /**
     * Each call creates new instances and replaces the old references in these fields.
     * currentFragment restarts at the first page, which is also first in the root array.
     */
    override fun onNewBundle(args: Bundle?) {
        super<BindingFragment>.onNewBundle(args)
        firstPageFragment = FirstPageFragment()
        locationFragment = CircleFragment()
        tutorialFragment = TutorialFragment()
        myFragment = MyFragment()
        currentFragment = firstPageFragment

        // 将四个页面加载到 fl_container
        val rootFragments = arrayOf<SupportFragment?>(firstPageFragment, locationFragment, tutorialFragment, myFragment)
        val transactions = fragmentDelegate.transactions
        val fragmentManager = fragmentDelegate.hostFragment.childFragmentManager
        transactions.enqueue(
            fragmentManager,
            LoadRootAction(transactions, fragmentManager, fragmentManager, rootFragments, R.id.fl_container)
        )
    }



    override fun initListener() {
        binding.btnWxPay.onClick(MainTabClickListener(this, 2))
        binding.btnWxShare.onClick(MainTabClickListener(this, 3))
        // The "my" tab needs a stored token. An empty "token" string starts the login screen and
        // leaves the current tab as it is, while any non-empty value switches with index 4.
        binding.rlMy.onClick {
            if(DataStoreUtils.readString("token").isNotEmpty()){
               MainTabClickListener(this, 4).onClick(it)
            }else{
                ActivityStarter.startLogin(requireContext())

            }
        }

        binding.rlFirstPage.onClick(MainTabClickListener(this, 5))
        binding.rlCircle.onClick(MainTabClickListener(this, 0))
        binding.rlTutorial.onClick(MainTabClickListener(this, 1))

    }

    override fun initData() {
        // App.instance is the ViewModelStore owner, so every caller using that owner shares one
        // LoginViewModel, and it outlives this fragment.
        viewModel = ViewModelProvider(App.instance, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(LoginViewModel::class)

        // 监听导航事件
        LiveEventBus.get<String>("key_goto_news", String::class.java).observe(viewLifecycleOwner) {
            // The circle tab shows; CircleFragment turns its pager to the news on the same event.
            MainTabClickListener(this, 0).onClick(null)
            }


        // The event payload is the redirect URL, passed as the third argument of the bundle that
        // is started from here.
        LiveEventBus.get<String>("key_goto_scratch", String::class.java).observe(viewLifecycleOwner) { redirectUrl ->
            start(ArgsBundle.of(null, "local", redirectUrl, null, 9))
            }
        //登录超时
        LiveEventBus.get<String>("key_token_out_of_time", String::class.java).observe(viewLifecycleOwner) { redirectUrl ->

        }

        // Only the event's arrival matters; its Boolean payload is ignored.
        LiveEventBus.get<Boolean>("key_show_storage_explain", Boolean::class.java).observe(viewLifecycleOwner) { redirectUrl ->
            ActivityStarter.showStorageExplain(requireContext())
        }

        // getExternalFilesDir can return null, and so can context when the fragment is detached.
        // In that case File(null, "service.json") is just the relative name.
        val mSdcardDataDir = context?.getExternalFilesDir(null)
        val file = File(mSdcardDataDir,  "service.json")
        downloadConfigFile(file)

    }

    override fun initView() {

    }

    /**
     * Runs the top-level download on the IO dispatcher within the fragment's lifecycleScope, so
     * destroying the fragment cancels it. The import alias keeps the call from resolving to this
     * member and recursing.
     */
    private fun downloadConfigFile(file: File) {
        lifecycleScope.launch(Dispatchers.IO) {
            downloadConfig(file)
        }
    }

    /**
     * 切换 Fragment
     */
    fun switchFragment(targetFragment: SupportFragment) {

        // With nothing shown yet, the target is installed with no checks, including the location
        // check below.
        if (currentFragment == null) {
            replaceSelf(targetFragment, currentFragment)
            currentFragment = targetFragment
            return
        }

        if (currentFragment == targetFragment) {
            return
        }

        // The circle tab checks fine location permission. If it is granted, the tab switches at
        // once. Otherwise the explanation dialog appears only the first time, and any later tap
        // switches without the permission.
        if(targetFragment is CircleFragment){
            if (XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_FINE_LOCATION")){
                replaceSelf(targetFragment, currentFragment)
                currentFragment = targetFragment
            }else{
                val hasShownDialog = DataStoreUtils.readBooleanData("hasShownLocationPermissionDialog")
                if (!hasShownDialog) {
                    // The flag is saved before the dialog opens, so cancelling still counts as
                    // shown.
                    DataStoreUtils.saveSyncBooleanData("hasShownLocationPermissionDialog", true)
                    ConfirmDialog(requireActivity()).apply {
                        title = "定位权限说明"
                        content = ("我们需要获取您的定位权限来确定您所在的城市，以便为您提供更好的服务体验。是否授权？")
                        cancel = getString(R.string.cancel)
                        confirm = getString(R.string.sure_2)

                        // Only confirming switches the tab; cancel or back leaves currentFragment
                        // unchanged.
                        listener = ConfirmListener {
                            replaceSelf(targetFragment, currentFragment)
                            currentFragment = targetFragment
                        }
                        requireActivity()
                        popupInfo = PopupConfig(3).also { p ->
                            p.isDestroyOnDismiss = true
                            p.isViewMode = true
                            p.isDismissOnBackPressed = true
                        }

                    }.show()


                } else {
                    replaceSelf(targetFragment, currentFragment)
                    currentFragment = targetFragment
                }
            }
            // Returning here keeps the generic switch below from running and bypassing the dialog.
            return
        }
        replaceSelf(targetFragment, currentFragment)
        currentFragment = targetFragment
    }


}
