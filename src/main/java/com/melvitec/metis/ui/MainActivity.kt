/*
 * Runs the single-container main screen. A fresh start loads SplashFragment into fl_container, and
 * the window stays fullscreen and immersive. onCreate registers launchers for image, file and
 * video picks. A data Uri arriving at onCreate or onNewIntent is copied to one fixed Scratch.sb3
 * file, and that file's path is posted on LiveEventBus "key_goto_scratch". A file picked through
 * openFileLauncher is copied the same way and posted on "key_import_sb3". A web page's file
 * chooser waits in fileChooserCallback until openImageLauncher's result arrives. Each resume and
 * each new intent also sends an in-app broadcast 100 ms later.
 */
package com.melvitec.metis.ui

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.R
import com.melvitec.metis.databinding.ActivityMainBinding
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.tauth.Tencent
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.WindowCompat
import unnamed.ActivityContract
import unnamed.BindingActivity
import unnamed.ResultCallback
import unnamed.SplashFragment

class MainActivity : BindingActivity<ActivityMainBinding>() {

    /**
     * Assigned in onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openImageLauncher: ActivityResultLauncher<Intent>
    lateinit var openFileLauncher: ActivityResultLauncher<Intent>
    /** A web page's file chooser waiting for openImageLauncher's pick (WebScratchChromeClient). */
    @JvmField
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var openVideoLauncher: ActivityResultLauncher<Intent>

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        registerLauncher(ResultCallback { }, ActivityContract(1))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // ADJUST_PAN shifts the window to keep a focused field visible rather than resizing the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars; the visibility flags below then hide those
        // bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The splash (consent dialog, then the splash animation) is the root screen; a re-created
        // activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, SplashFragment())
        }

        // The LAYOUT_* flags size the content as if the bars were hidden, so it does not jump when
        // they appear. IMMERSIVE_STICKY lets a swipe show the bars only for a moment. onResume
        // sets the same flags again.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN or  // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY


        // Each callback acts only on RESULT_OK; a cancelled pick is ignored, but a waiting page is told.
        openImageLauncher = registerLauncher(
            ResultCallback { result ->
                // The page gets the picked file, or null when none was picked, so it can ask again.
                fileChooserCallback?.onReceiveValue(result.data?.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { arrayOf(it) })
                // A file chooser callback takes one answer; clearing it keeps later picks from
                // being sent to the same page.
                fileChooserCallback = null
                if (result.resultCode == Activity.RESULT_OK) {
                    // 处理返回结果
                }
            },
            ActivityContract(2)
        )

        openFileLauncher = registerLauncher(
            ResultCallback { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // 处理返回结果
                    result.data?.data?.let {
                        try {
                            // The picked file is copied over Scratch.sb3 before its path is
                            // posted. An IOException, including FileNotFoundException from
                            // copyUriToFile, is only logged, and nothing is posted.
                            LiveEventBus.get("key_import_sb3", String::class.java).post(copyUriToFile(it).absolutePath)
                        } catch (e: IOException) {
                            Log.e("TAG", "import failed", e)
                        }
                    }
                }
            },
            ActivityContract(2)
        )

        openVideoLauncher = registerLauncher(
            ResultCallback { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // 处理返回结果
                }
            },
            ActivityContract(2)
        )

        // Only on a fresh start: a re-created activity keeps the same intent, so this check stops
        // the project from being opened again.
        if (savedInstanceState == null) intent?.data?.let { uri ->
           openScratchProject(uri)
        }

        // 配置微信 appId
        PlatformConfig.setWeixin("WEIXIN_APP_ID", "")
        // 配置 QQ
        PlatformConfig.setQQZone( "QQ_APP_ID",  "")
        // 配置FileProvider
        PlatformConfig.setFileProvider("com.melvitec.metis.fileprovider")

        Tencent.setIsPermissionGranted(true)
    }


    /**
     * Always writes to the same Scratch.sb3 in the app's external files directory, so each copy
     * overwrites the last. If openInputStream returns null, nothing is written and a
     * FileNotFoundException is thrown.
     */
    private fun copyUriToFile(uri: Uri): File {
        // Attempt to copy file content to application's private storage
        val inputStream = contentResolver.openInputStream(uri)
            ?: throw FileNotFoundException("No stream for $uri")
        // The app-specific external directory is used, which needs no storage permission.
        val outFile = File(getExternalFilesDir(null), "Scratch.sb3")

        inputStream?.use { input ->
            FileOutputStream(outFile).use { output ->
                input.copyTo(output)
            }
        }
        // Callers post this file's absolute path on LiveEventBus.
        return outFile
    }



    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A new intent reaching the running activity opens its Uri too; unlike onCreate, there is
        // no saved-state check here.
        intent?.data?.let { uri ->
            openScratchProject(uri)
        }

        // The broadcast is posted on the decor view, so it runs on the main thread 100 ms after
        // the new intent is handled.
        window.decorView.postDelayed({
            val intent = Intent("key_finish_guide").apply {
                // 设置目标组件
                setPackage(this@MainActivity.packageName)
            }
            // setPackage above limits delivery to receivers inside this app.
            intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES or Intent.FLAG_INCLUDE_STOPPED_PACKAGES or Intent.FLAG_RECEIVER_FOREGROUND)
            sendBroadcast(intent)
        }, 100)
    }

    /**
     * 跳转到scratch
     */
    private fun openScratchProject(uri:Uri){
        // The Uri is opened and read as UTF-8 text first, and copyUriToFile then opens its own
        // stream, so the content is read twice. A SecurityException from either read goes to the
        // permission branch.
        try {
            // Attempt to directly read the Uri
            val inputStream = contentResolver.openInputStream(uri)
            inputStream?.use { stream ->
                val reader = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192)
                val file = reader.use { it.readText() }
            }
            val filePath = copyUriToFile(uri).absolutePath
            LiveEventBus.get("key_goto_scratch", String::class.java).post(filePath)
        } catch (e: SecurityException) {
            // Handle cases where direct access is not allowed
            // Request permission if necessary
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above, READ_MEDIA_IMAGES is requested with request code 101;
                // nothing is posted for this Uri.
                requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 101)
            }
        } catch (e: IOException) {
            // Other read or copy failures are logged, and no path is posted.
            Log.e("TAG", "openScratchProject failed", e)
        }
    }

    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // 延迟发送事件
        window.decorView.postDelayed({
            val intent = Intent("key_show_mes").apply {
                // 设置目标组件
                setPackage(this@MainActivity.packageName)
            }
            intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES or Intent.FLAG_INCLUDE_STOPPED_PACKAGES or Intent.FLAG_RECEIVER_FOREGROUND)
            sendBroadcast(intent)
        }, 100)
    }

    /**
     *  根据Uri获取图片路径
     */
    private fun handleImageOnKitKat(uri: Uri) {
        // Stays null when no branch resolves a path, and null is still posted on
        // "key_display_img".
        var imagePath: String? = null
        Log.d("TAG", "handleImageOnKitKat: uri is $uri")

        // 如果是document类型的Uri，则通过documentId来处理
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(this, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri.authority) {
                // Media
                val id = docId.split(":".toRegex()).toTypedArray()[1]  // 数字id部分
                val selsetion = MediaStore.Images.Media._ID + "=" + id
                imagePath = getDataPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    selsetion)
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // Downloads
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(docId))
                imagePath = getDataPath(contentUri, null)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // MediaStore
            imagePath = getDataPath(uri, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // File
            imagePath = uri.path
        }
        LiveEventBus.get("key_display_img", String::class.java).post(imagePath)
    }

    /**
     * 获取路径
     */
    private fun getDataPath(uri: Uri, selection: String?): String? {
        // Returns null when the query gives no cursor or no rows. Otherwise it returns the first
        // row's DATA column.
        var path: String? = null
        // 通过Uri和selection来获取真实的图片路径
        val cursor = contentResolver.query(
            uri,
            null,
            selection,
            null,
            null
        )
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            // The cursor is closed on the success path; it is not closed if getString throws.
            cursor.close()
        }
        return path
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the UMShare SDK receive results from activities it started; super runs first for
        // this activity's own handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
