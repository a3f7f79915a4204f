/*
 * Inflates its layout binding and returns the root view without keeping the binding, so there is
 * nothing to release and onDestroyView only calls the parent.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvitec.metis.databinding.FragmentPhoneCircleBinding

/**
 * Description: 朋友圈
 */
class PhoneCircleFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = FragmentPhoneCircleBinding.inflate(inflater, container, false)
        return inflate.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
