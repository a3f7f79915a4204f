/*
 * Builds a phone home screen. It inflates a view binding, hooks LiveData from an app-wide
 * LoginViewModel and a fragment-scoped FirstPageViewModel to callbacks, and then starts the loads.
 * The callbacks get the fragment itself, so they share its binding, adapter and entities with the
 * FirstPageAdapter that renders rvList. onViewCreated attaches observers before the get calls and
 * fills entities before building the adapter. Pull-to-refresh goes through PhoneRefreshListener,
 * and refreshData closes the indicator a second later.
 */
package com.melvitec.metis.ui.fragment.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.melvitec.metis.App
import com.melvitec.metis.beans.FirstPageMultiItemEntity
import com.melvitec.metis.databinding.FragmentPhoneFirstPageBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.FirstPageViewModel
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import java.lang.ref.WeakReference
import java.time.Duration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.time.delay
import unnamed.Callback2
import unnamed.ClickHandler2
import unnamed.FirstPageAdapter
import unnamed.FirstPageCallback
import unnamed.IntervalClickListener
import unnamed.ListCallback
import unnamed.DataResultCallback
import unnamed.LiveDataHolder
import unnamed.ObserverAdapter
import unnamed.PhoneFirstPageClickListener
import unnamed.PurchaseCallback
import unnamed.OptionsSupplier

class PhoneFirstPageFragment : Fragment() {

    // Fields, not properties: FirstPageCallback (Java) reads them directly.
    @JvmField
    var binding: FragmentPhoneFirstPageBinding? = null
    @JvmField
    var adapter: FirstPageAdapter? = null
    @JvmField
    val entities = ArrayList<FirstPageMultiItemEntity>()
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginViewModel: LoginViewModel
    val cachedValue by lazy(OptionsSupplier(25))
    val firstPageViewModel by viewModels<FirstPageViewModel>()
    @JvmField
    val secondaryViewModel: Lazy<LiveDataHolder> = viewModels<LiveDataHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = FragmentPhoneFirstPageBinding.inflate(inflater, container, false)
        this.binding = rootView
        return rootView.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held by the fragment.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The application object is the ViewModelStoreOwner here, so this LoginViewModel outlives
        // the fragment and is shared by any screen that asks App for it.
        loginViewModel = ViewModelProvider(
            App.instance!!,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance!!)
        ).get(LoginViewModel::class.java)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a rebuilt view does not receive duplicate callbacks.
        loginViewModel.isLoading.observe(viewLifecycleOwner, ObserverAdapter(FirstPageCallback(this, 0), 9))
        loginViewModel.childList.observe(viewLifecycleOwner, ObserverAdapter(FirstPageCallback(this, 1), 9))
        // FirstPageCallback kind 2 shows a works list (row 90002); FirstPageViewModel has no isLoading,
        // so it observes the works.
        firstPageViewModel.myScratchList.observe(viewLifecycleOwner, ObserverAdapter(FirstPageCallback(this, 2), 9))
        firstPageViewModel.caseList.observe(viewLifecycleOwner, ObserverAdapter(FirstPageCallback(this, 3), 9))


        // One list is shared by the banner, news and ranking callbacks, so all three write into
        // the same collection.
        val bannerEntities: MutableList<Any> = ArrayList()
        firstPageViewModel.bannerList.observe(viewLifecycleOwner, ObserverAdapter(ListCallback(0, bannerEntities), 9))
        firstPageViewModel.newsList.observe(viewLifecycleOwner, ObserverAdapter(ListCallback(1, bannerEntities), 9))
        // Kind 11 takes one rank list at a time: weekMonthRanking carries them so.
        firstPageViewModel.weekMonthRanking.observe(
            viewLifecycleOwner,
            ObserverAdapter(DataResultCallback(bannerEntities, 11, this), 9)
        )
        firstPageViewModel.bannerList.observe(viewLifecycleOwner, ObserverAdapter(FirstPageCallback(this, 4), 9))
        // Kind 5 fills the news row (90005, FirstPageNewsDelegate reads newsList beans).
        firstPageViewModel.newsList.observe(viewLifecycleOwner, ObserverAdapter(FirstPageCallback(this, 5), 9))
        loginViewModel.classList.observe(viewLifecycleOwner, ObserverAdapter(FirstPageCallback(this, 6), 9))

        // The observers above are already attached, so the results of these loads reach the
        // callbacks.
        firstPageViewModel.getBanner()
        firstPageViewModel.getNews()
        firstPageViewModel.getMyScratch()
        firstPageViewModel.getCaseList()
        firstPageViewModel.getWeekAndMonthBankList()

        // Rows are added in display order: the excellent cases (90003; the banner row 90001 goes above
        // them once banners arrive), then news, then the bottom item.
        entities.clear()
        val banners: MutableList<Any> = ArrayList()
        val entityBanners = FirstPageMultiItemEntity(90003, banners)
        entities.add(entityBanners)

        val news: MutableList<Any> = ArrayList()
        val entityNews = FirstPageMultiItemEntity(90005, news)
        entities.add(entityNews)

        val entityBottom = FirstPageMultiItemEntity(90006, "bottom")
        entities.add(entityBottom)

        // The view models are passed through WeakReference, so the adapter does not keep them
        // reachable by itself.
        adapter = FirstPageAdapter(entities,
            Callback2(
                9,
                this@PhoneFirstPageFragment
            ),
            FirstPageCallback(
                this@PhoneFirstPageFragment,
                7
            ),
            FirstPageCallback(
                this@PhoneFirstPageFragment,
                8
            ),
            WeakReference<FirstPageViewModel>(firstPageViewModel),
            PurchaseCallback(12),
            PurchaseCallback(12),
            WeakReference<LoginViewModel>(loginViewModel),
            true
        )
        // Keeps up to 20 off-screen row views before recycling, sparing rebinds when scrolling
        // back.
        binding!!.rvList.setHasFixedSize(true)
        binding!!.rvList.setItemViewCacheSize(20)
        binding!!.rvList.adapter = adapter
        adapter?.run {
            refreshClickHandler2 = ClickHandler2(5, this@PhoneFirstPageFragment)
        }

        binding!!.smartRefreshLayout.setOnRefreshListener(PhoneRefreshListener(this))

        binding!!.tvCoinValue.setClickListener(PhoneFirstPageClickListener(this,0))
        binding!!.tvActivity.setClickListener(PhoneFirstPageClickListener(this,1))
        binding!!.ivDel.setClickListener(PhoneFirstPageClickListener(this,2))
        binding!!.ivCreate.setClickListener(PhoneFirstPageClickListener(this,3))
        // Unlike the four views above, this one uses a plain setOnClickListener, with a
        // Ref.LongRef as a mutable long holder.
        binding!!.tvChildName.setOnClickListener(
            IntervalClickListener(Ref.LongRef(), this@PhoneFirstPageFragment, 5)
        )
    }

    /**
     * The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
     * destroyed and does not touch a released binding.
     */
    fun refreshData() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(Duration.ofSeconds(1))
            binding!!.smartRefreshLayout.finishRefresh()
        }
    }

}
