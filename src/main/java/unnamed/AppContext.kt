package unnamed

import android.app.Application
import android.content.Context
import com.melvitec.metis.App
import java.io.Closeable

/** The application context for code that has no view or fragment at hand. */
object AppContext {
    @JvmStatic
    fun get(): Context = App.instance

    @JvmStatic
    fun getContext(): Context = App.instance

    @JvmStatic
    fun getApplication(): Application = App.instance

    @JvmStatic
    fun getApplicationContext(): Context = App.instance.applicationContext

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
