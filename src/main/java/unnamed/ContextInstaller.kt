package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils

/** Hands the application to utilcodex's Utils, where AppContext and utilcodex's helpers read it. */
object ContextInstaller {
    fun install(app: Application) = Utils.init(app)
}
