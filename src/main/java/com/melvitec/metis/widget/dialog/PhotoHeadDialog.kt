package com.melvitec.metis.widget.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File
import java.io.IOException

/**
 * Avatar picker: opens the Matisse picker and posts the picked image, copied into the app's
 * cache, as a file path under the LiveEventBus key the caller names. Nothing is posted when the
 * pick is cancelled or the activity cannot host the picker.
 */
object PhotoHeadDialog {
    @JvmStatic
    fun showDialog(activity: Activity, key: String) {
        val host = activity as? ComponentActivity ?: return
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = host.activityResultRegistry.register("photo_head_$key", ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            launcher?.unregister()
            val uri = result.data?.getParcelableArrayListExtra<Uri>("extra_result_selection")?.firstOrNull()
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                val file = File(host.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
                val copied = try {
                    host.contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { output -> input.copyTo(output) }
                    } != null
                } catch (e: IOException) {
                    false
                }
                if (copied) LiveEventBus.get(key, String::class.java).post(file.absolutePath)
            }
        }
        launcher.launch(Intent(host, MatisseActivity::class.java))
    }
}
