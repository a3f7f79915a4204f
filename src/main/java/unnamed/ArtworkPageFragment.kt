package unnamed

import android.os.Bundle
import com.melvitec.metis.ui.fragment.ScratchDetailFragment

/**
 * The artwork page a banner of type "artwork_page" opens: the detail screen of the artwork whose
 * id the banner carries (ScratchDetailFragment reads it under "artworkId").
 */
class ArtworkPageFragment private constructor() {
    companion object {
        @JvmStatic
        fun newInstance(artworkId: String?): ScratchDetailFragment = ScratchDetailFragment().apply {
            arguments = Bundle().apply { putString("artworkId", artworkId) }
        }
    }
}
