/*
 * Downloads a URL into a file as a Flow of ResultState. The API call runs only when the flow is
 * collected, and the flow from downloadToFile runs on Dispatchers.IO with its values forwarded
 * unchanged. Any Exception, including one from the request itself, becomes a single ErrorState
 * emission, while other Throwables propagate. getInstance returns one lazily built instance
 * whatever Context it receives.
 */
package unnamed

import android.content.Context
import com.melvitec.metis.ui.extension.downloadToFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DownloadManager(private val fileDownloadApi: FileDownloadApi) {
    fun downloadFile(url: String, destinationFile: File): Flow<ResultState> = flow {
        val response = fileDownloadApi.downloadFile(url)
        response.downloadToFile(destinationFile).flowOn(Dispatchers.IO).collect(this)
    }.catch { e -> if (e is Exception) emit(ErrorState(e)) else throw e }

    companion object {
        /** The app's one download client: FileDownloadApi on the server, made by InstanceProvider's default branch. */
        private val instance by lazy { InstanceProvider(-1).invoke() as DownloadManager }

        @JvmStatic
        fun getInstance(context: Context): DownloadManager = instance
    }
}
