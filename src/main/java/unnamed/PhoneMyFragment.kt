/*
 * Fragment that only inflates its layout through the generated binding, without attaching it to
 * the container, and keeps no reference to the binding; destroying the view adds nothing beyond
 * the default.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvitec.metis.databinding.FragmentPhoneMyBinding

class PhoneMyFragment: Fragment() {
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPhoneMyBinding.inflate(inflater, group, false).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
