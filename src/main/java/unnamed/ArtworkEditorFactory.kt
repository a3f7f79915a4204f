package unnamed

import android.os.Bundle
import com.melvitec.metis.ui.fragment.ScratchEditFragment

/** Builds the page that edits an artwork's information (title, description, cover) by its id. */
object ArtworkEditorFactory {
    @JvmStatic
    fun create(artworkId: String?): ScratchEditFragment =
        ScratchEditFragment().apply { arguments = Bundle().apply { putString("artworkId", artworkId) } }
}
