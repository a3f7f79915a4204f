package com.melvitec.metis.widget.dialog

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/**
 * Avatar picker: opens the system image picker and posts the picked image, copied into the app's
 * cache, as a file path under the LiveEventBus key the caller names. Nothing is posted when the
 * pick is cancelled or the activity cannot host the picker.
 */
object PhotoHeadDialog {
    @JvmStatic
    fun showDialog(activity: Activity, key: String) {
        val host = activity as? ComponentActivity ?: return
        var launcher: ActivityResultLauncher<String>? = null
        launcher = host.activityResultRegistry.register("photo_head_$key", ActivityResultContracts.GetContent()) { uri: Uri? ->
            launcher?.unregister()
            if (uri != null) {
                val file = File(host.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
                host.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
                LiveEventBus.get(key, String::class.java).post(file.absolutePath)
            }
        }
        launcher.launch("image/*")
    }
}
