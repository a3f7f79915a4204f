package unnamed

import com.melvitec.metis.App
import java.io.File

/**
 * Run on a worker thread when the editor opens: makes sure the app's external files folder, where
 * the editor keeps its projects (project_<time>.sb3) and covers, exists.
 */
class InitLocalSB3 : Runnable {
    override fun run() {
        App.instance.getExternalFilesDir(null)?.let { File(it.path).mkdirs() }
    }
}
