package com.melvitec.metis.ui.extension

import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import unnamed.DownloadProgress
import unnamed.DownloadSuccess
import unnamed.ErrorState
import unnamed.ResultState

// 将响应体写入指定文件，依次发出下载进度、下载完成或错误状态；出错时删除该文件
fun ResponseBody.downloadToFile(destinationFile: File) = flow<ResultState> {
    try {
        emit(DownloadProgress(0))
        val inputStream = byteStream()
        inputStream.use {
            val fos = FileOutputStream(destinationFile)
            fos.use { output ->
                var read: Int
                var sumCount = 0L
                val fileSize = contentLength()
                val buffer = ByteArray(8 * 1024)

                // read() returns -1 at end of stream, which ends the loop; 0 still writes nothing
                // and continues.
                read = inputStream.read(buffer)
                while (read >= 0) {

                    output.write(buffer, 0, read)
                    sumCount += read
                    read = inputStream.read(buffer)

                    // Percent uses bytes so far: 4096 of 16384 bytes gives 25. It is emitted after
                    // the next read has started.
                    emit(DownloadProgress((sumCount * 100 / fileSize).toInt()))
                }
            }
        }
        emit(DownloadSuccess(destinationFile))
    } catch (e: Exception) {
        emit(ErrorState(e))
        // The error is emitted first, then the partial file is removed.
        destinationFile.delete()
    }
}
