package com.melvitec.metis.ui.extension

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.melvitec.metis.App
import com.melvitec.metis.databinding.ViewDefaultToastBinding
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
                    if (fileSize > 0) emit(DownloadProgress((sumCount * 100 / fileSize).toInt()))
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

/** Sets [listener] as the view's click listener. */
fun View.setClickListener(listener: View.OnClickListener) = setOnClickListener(listener)

/** Passes a click on only when 800 ms have gone by since the last one passed on. */
fun View.setSingleClickListener(listener: View.OnClickListener) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 800L) {
            lastClickTime = now
            listener.onClick(it)
        }
    }
}

/** A click listener that drops repeated taps (see [setSingleClickListener]). */
fun View.onClick(listener: View.OnClickListener) = setSingleClickListener(listener)

/** Same as [onClick]. */
fun View.click(listener: View.OnClickListener) = setSingleClickListener(listener)

/** Infix form of [onClick]: `view clicks listener`. */
infix fun View.clicks(listener: View.OnClickListener) = setSingleClickListener(listener)

/** Shows [msg] in the app's default toast (view_default_toast); [duration] in ms picks short or long. */
fun showNormalToast(msg: CharSequence?, duration: Int = 2000) {
    val app = App.instance
    val toastBinding = ViewDefaultToastBinding.inflate(LayoutInflater.from(app))
    toastBinding.tvToast.text = msg
    @Suppress("DEPRECATION")
    Toast(app).apply {
        view = toastBinding.root
        this.duration = if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        show()
    }
}

/** [showNormalToast] for a string resource. */
fun showNormalToast(@StringRes resId: Int, duration: Int = 2000) = showNormalToast(App.instance.getString(resId), duration)

/** Shows [msg] in the app's default toast (a screen's short notice, e.g. a payment result). */
fun androidx.fragment.app.Fragment.showCustomToast(msg: CharSequence?) = showNormalToast(msg)
