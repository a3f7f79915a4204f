package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvitec.metis.databinding.FragmentPhoneTutorialBinding

/**
 * Description: 教程 (the phone shell's tutorial tab; like its sibling tabs, it only shows its layout)
 */
class PhoneTutorialFragment : Fragment() {

    /**
     * The returned root is not attached to container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPhoneTutorialBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
