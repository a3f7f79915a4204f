package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvitec.metis.databinding.FragmentPhoneMyBinding

class PhoneMyFragment: Fragment() {
    /**
     * The returned root is not attached to group.
     */
    override fun C(inflater: LayoutInflater, group: ViewGroup?): View {
        return FragmentPhoneMyBinding.inflate(inflater, group, false).root
    }

    override fun E() {
        D = true
    }
}
