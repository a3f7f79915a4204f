package unnamed

import android.os.Bundle
import com.melvitec.metis.ui.fragment.WebScratchFragment

/**
 * Builds the Scratch editor page with its arguments. The last argument says which of the four
 * values are left at their defaults, one bit each in parameter order (1 artworkId, 2 type,
 * 4 localSB3, 8 courseVideoUrl): 11 opens a local file, 14 an artwork by id, 6 an artwork with its
 * course video, 15 a blank project. A value left at its default is not put in the arguments, so
 * the editor's own defaults apply (type "create_blank", or "local" when a local file is given).
 */
object ArgsBundle {
    @JvmStatic
    fun of(artworkId: String?, type: String?, localSB3: String?, courseVideoUrl: String?, defaults: Int): WebScratchFragment {
        val args = Bundle()
        if (defaults and 1 == 0) args.putString("artworkId", artworkId)
        // A local file given with the type left at its default opens as "local".
        if (defaults and 2 == 0) args.putString("type", type) else if (defaults and 4 == 0) args.putString("type", "local")
        if (defaults and 4 == 0) args.putString("localSB3", localSB3)
        if (defaults and 8 == 0) args.putString("courseVideoUrl", courseVideoUrl)
        return WebScratchFragment().apply { arguments = args }
    }
}
