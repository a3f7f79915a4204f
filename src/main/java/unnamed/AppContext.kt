package unnamed

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import java.io.Closeable

/**
 * The application context for code that has no view or fragment at hand: the application that
 * ContextInstaller.install handed to utilcodex's Utils.
 */
object AppContext {
    @JvmStatic
    fun get(): Context = Utils.getApp()

    @JvmStatic
    fun getContext(): Context = Utils.getApp()

    @JvmStatic
    fun getApplication(): Application = Utils.getApp()

    @JvmStatic
    fun getApplicationContext(): Context = Utils.getApp().applicationContext

    /** Closes [closeable]; a failure while closing is added to [cause] when there is one. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }
}
