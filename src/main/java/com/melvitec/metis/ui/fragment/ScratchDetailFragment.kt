/*
 * Shows one artwork's detail screen and sends the user's collect, like, follow, profile and open
 * taps to ScratchDetailViewModel. initData takes the "artworkId" argument, gives it to the view
 * model and starts the detail and update loads. LiveData observers, each wrapping a
 * DetailUpdateAction with its own number, feed every result back into this fragment through
 * viewLifecycleOwner, so they stop when the view is destroyed. The collect, like, follow and open
 * handlers run in lifecycleScope and check login first; when the user is not logged in, they show
 * a snackbar and stop. The open handler passes the artwork's file URL to MainFragment, which
 * starts the editor.
 */
package com.melvitec.metis.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.melvitec.metis.App
import com.melvitec.metis.databinding.FragmentDetailBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.ui.viewmodel.ScratchDetailViewModel
import kotlinx.coroutines.launch
import com.melvitec.metis.http.beans.SB3
import unnamed.ArgsBundle
import unnamed.BindingFragment
import unnamed.FragmentFinder
import unnamed.DetailAdapter
import unnamed.DetailUpdateAction
import unnamed.InstanceProvider
import unnamed.LiveDataObserver2

class ScratchDetailFragment : BindingFragment<FragmentDetailBinding>() {
    /**
     * Assigned in initView, so it must not be read before that call.
     */
    lateinit var detailAdapter: DetailAdapter
    /**
     * Scoped to this fragment by the viewModels delegate, so it lives as long as the fragment, not
     * the activity.
     */
    private val detailViewModelLazy by viewModels<ScratchDetailViewModel>()
    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loginViewModel: LoginViewModel
    val avatarOptions by lazy(InstanceProvider(7))
    val coverOptions by lazy(InstanceProvider(8))

    fun getDetailViewModel(): ScratchDetailViewModel = detailViewModelLazy

    /** Same as [getDetailViewModel] (DetailUpdateAction's name). */
    fun getViewModel(): ScratchDetailViewModel = detailViewModelLazy

    override fun initListener() {
        // Finishes the whole hosting activity rather than popping this fragment.
        binding.ivBack.setClickListener { activity?.finish() }
        binding.tvCollect.setClickListener {
            lifecycleScope.launch {
                if (!getDetailViewModel().isLoggedIn()) {
                    getDetailViewModel().showSnackbar(binding.root, "请登录后查看更多作品")
                    return@launch
                }
                // The boolean argument is what separates this collect handler from the like
                // handler, which passes false. Comparing with == true makes a null result count as
                // not liked.
                val liked = getDetailViewModel().toggleLike(requireContext(), binding.root, true)
                // The delays are in milliseconds: 20 and 40 seconds.
                getDetailViewModel().setVisibility(likedVisible = liked == true, firstDelay = 20000L, secondDelay = 40000L)
                if (liked == true) {
                    getDetailViewModel().showSnackbar(binding.root, "任务已收藏，你可以在个人中心「我的收藏」中查看（24小时内有效）")
                }
            }
        }
        binding.tvLike.setClickListener {
            lifecycleScope.launch {
                if (!getDetailViewModel().isLoggedIn()) {
                    getDetailViewModel().showSnackbar(binding.root, "请登录后查看更多作品")
                    return@launch
                }
                val liked = getDetailViewModel().toggleLike(requireContext(), binding.root, false)
                getDetailViewModel().setVisibility(likedVisible = liked == true, firstDelay = 20000L, secondDelay = 40000L)
            }
        }
        // Unlike the other handlers, opening the author's page needs no login.
        binding.clUser.setClickListener { getDetailViewModel().navigateToChildHome(requireContext()) }
        binding.tvConcern.setClickListener {
            lifecycleScope.launch {
                if (!getDetailViewModel().isLoggedIn()) {
                    getDetailViewModel().showSnackbar(binding.root, "请登录后查看更多作品")
                    return@launch
                }
                val followed = getDetailViewModel().toggleFollow(requireContext(), binding.root)
                getDetailViewModel().setFollowVisibility(followed == true, 20000L)
            }
        }
        binding.btOpen.setClickListener {
            lifecycleScope.launch {
                if (!getDetailViewModel().isLoggedIn()) {
                    getDetailViewModel().showSnackbar(binding.root, "请登录后查看更多作品")
                    return@launch
                }
                // When checkEffective returns false, the tap does nothing further.
                if (getDetailViewModel().checkEffective()) {
                    getDetailViewModel().setVisibility(false, 0L, 0L)
                    // The editor opens the artwork ("open": it downloads the artwork's file).
                    (FragmentFinder.find(parentFragmentManager, MainFragment::class.java) as MainFragment).start(
                        ArgsBundle.of(getDetailViewModel().artworkId, "open", (getDetailViewModel().detail.value as SB3).artworkFileUrl, null, 8))
                }
            }
        }
    }

    override fun initData() {
        // Using App.instance as the ViewModelStoreOwner gives LoginViewModel application scope, so
        // every caller using this provider shares one instance.
        loginViewModel = ViewModelProvider(App.instance, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
            .get(LoginViewModel::class)
        loginViewModel.isLoading.observe(viewLifecycleOwner, LiveDataObserver2(DetailUpdateAction(this, 7), 13))

        getDetailViewModel().detail.observe(viewLifecycleOwner, LiveDataObserver2(DetailUpdateAction(this, 0), 13))
        getDetailViewModel().likeCount.observe(viewLifecycleOwner, LiveDataObserver2(DetailUpdateAction(this, 1), 13))
        getDetailViewModel().collectCount.observe(viewLifecycleOwner, LiveDataObserver2(DetailUpdateAction(this, 2), 13))
        getDetailViewModel().itChild.observe(viewLifecycleOwner, LiveDataObserver2(DetailUpdateAction(this, 3), 13))
        getDetailViewModel().detailUpdate.observe(viewLifecycleOwner, LiveDataObserver2(DetailUpdateAction(this, 6), 13))
        getDetailViewModel().isLiked.observe(viewLifecycleOwner, LiveDataObserver2(DetailUpdateAction(this, 5), 13))

        val artworkId = arguments?.getString("artworkId")
        // The fragment needs a string "artworkId" argument; without it, the !! throws
        // NullPointerException.
        getDetailViewModel().artworkId = artworkId!!
        // artworkId must be set on the line above before these loads, because they run for that
        // id.
        getDetailViewModel().loadDetail()
        getDetailViewModel().loadDetailUpdate()
        // DetailUpdateAction 4 shows the author's interaction counts, 6 the update history.
        getDetailViewModel().interactionInfo.observe(viewLifecycleOwner, LiveDataObserver2(DetailUpdateAction(this, 4), 13))
    }

    override fun initView() {
        detailAdapter = DetailAdapter()
        // A fixed size lets the RecyclerView skip relayout when its items change, and the cache
        // keeps up to 20 off-screen item views ready for reuse.
        binding.rvList.setHasFixedSize(true)
        binding.rvList.setItemViewCacheSize(20)
        binding.rvList.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.rvList.adapter = detailAdapter
    }
}
