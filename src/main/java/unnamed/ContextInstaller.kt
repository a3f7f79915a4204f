package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils

/** Hands the application to utilcodex, whose helpers (ResourceUtils...) read it. */
object ContextInstaller {
    fun install(app: Application) = Utils.init(app)
}
