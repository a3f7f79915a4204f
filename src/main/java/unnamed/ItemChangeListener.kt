package unnamed

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melvitec.metis.ui.fragment.MainFragment
import com.melvitec.metis.ui.fragment.OtherDetailFragment
import com.melvitec.metis.ui.fragment.RankListFragment
import com.melvitec.metis.ui.fragment.SettingFragment
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A confirm-dialog answer; kind 20 is a creator tapped on the creator rank (its profile opens);
 * kind 25 is Settings' "退出登录": the server is told (api/user/logout),
 * then the device forgets the session as on account deletion (the store is cleared but keeps the
 * privacy agreement flag), the shared login state turns false and the settings page closes.
 * Kind 16 is Matisse's preview-page image tap: a single tap tells the page's host.
 */
class ItemChangeListener(private val kind: Int, private val target: Any?) : ConfirmListener,
    ImageViewTouch.OnImageViewTouchSingleTapListener {
    override fun onSingleTapConfirmed() {
        // Kind 16 only: PreviewItemFragment's image; no host once the page is detached.
        (target as PreviewItemFragment).listener?.onClick()
    }

    override fun onConfirm() {
        when (kind) {
            20 -> {
                // RankListFragment's creator rank: the tapped creator's profile opens on the main fragment.
                val fragment = target as RankListFragment
                val host = FragmentFinder.find(fragment.parentFragmentManager, MainFragment::class.java) as MainFragment
                host.start(OtherDetailFragment().apply {
                    arguments = Bundle().apply { putString("childId", fragment.creatorAdapter?.clickedCreator?.childId.orEmpty()) }
                })
            }
            else -> {
                val fragment = target as SettingFragment
                fragment.lifecycleScope.launch {
                    val body = "{}".toRequestBody("application/json; charset=utf-8".toMediaType())
                    try {
                        ApiServices.userApi().logout(body)
                    } catch (e: Exception) {
                        ToastUtils.showToast(fragment.requireContext(), e.message)
                        return@launch
                    }
                    val firstAgree = CommonUtils.dataStore.readBooleanData("first_agree")
                    CommonUtils.dataStore.clearSync()
                    CommonUtils.dataStore.saveSyncBooleanData("first_agree", firstAgree)
                    fragment.userViewModel?.isLoading?.postValue(false)
                    fragment.pop()
                }
            }
        }
    }
}
