package unnamed

import com.melvitec.metis.ui.extension.ExtensionHelpers
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DownloadManager(private val fileDownloadApi: FileDownloadApi) {
    /**
     * Failures from the request or the file copy reach the collector as ErrorState rather than as
     * a thrown exception.
     */
    fun downloadFile(url: String, destinationFile: File): Flow<DownloadResult> = flow {
        try {
            val response = fileDownloadApi.downloadFile(url)
            ExtensionHelpers.downloadToFile(response, destinationFile).collect(this)
        } catch (e: Exception) { emit(DownloadResult.ErrorState(e)) }
    }
}
