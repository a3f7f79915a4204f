package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitec.metis.databinding.FragmentPhoneCircleBinding

/**
 * Description: 朋友圈
 */
class PhoneCircleFragment : androidx.fragment.app.f() {

    /**
     * Not attached to container here; the returned root is added by the fragment host.
     */
    override fun C(inflater: LayoutInflater, container: ViewGroup?): View {
        val inflate = FragmentPhoneCircleBinding.inflate(inflater, container, false)
        return inflate.root
    }

    override fun E() {
        D = true
    }
}
