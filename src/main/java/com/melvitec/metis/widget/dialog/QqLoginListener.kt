/*
 * Takes the result of a QQ authorization started from a LoginDialog and writes it back onto that
 * dialog. On success it copies the profile fields from the result map, builds the dialog's
 * download manager if there is none yet, marks the avatar as pending, and starts the avatar
 * download on an IO coroutine. On error or cancel it logs, shows a toast and calls the dialog's
 * d().
 */
package com.melvitec.metis.widget.dialog

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.melvitec.metis.R
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import unnamed.DownloadManager
import unnamed.FileDownloadApi
import unnamed.ResourceUtils
import unnamed.ToastUtils

/**
 * Receives the result of the QQ authorization started from [LoginDialog].
 */
class QqLoginListener(private val loginDialog: LoginDialog) : UMAuthListener {
    override fun onStart(share_media: SHARE_MEDIA?) {

    }

    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String?, String?>?) {
        // A null map or a missing key leaves the matching field null.
        loginDialog.unionId = data?.get("unionid")
        loginDialog.uid = data?.get("uid")
        loginDialog.openId = data?.get("openid")
        // The same "openid" value is stored in both openId and qqOpenId.
        loginDialog.qqOpenId = data?.get("openid")
        loginDialog.nickname = data?.get("name")
        loginDialog.gender = data?.get("gender")
        val iconUrl = data?.get("iconurl")

        // The manager is built only once per dialog, so later logins reuse the base URL taken from
        // the first avatar's host.
        if (loginDialog.downloadManager == null) {
            // the avatar's host is used as the base URL of the download service
            val retrofit = Retrofit.Builder()
                .baseUrl("http://" + LoginDialog.extractHost(iconUrl.toString()))
                .build()
            loginDialog.downloadManager =
                DownloadManager(retrofit.create(FileDownloadApi::class.java))
        }

        // The flag is set before the coroutine is launched, so it is already true when the
        // download starts.
        loginDialog.isAvatarPending = true

        val file = File(
            loginDialog.activity?.getExternalFilesDir(null),
            "avatar.png"
        )

        // The download runs off the main thread, and lifecycleScope cancels it when the dialog's
        // lifecycle is destroyed.
        loginDialog.lifecycleScope.launch(Dispatchers.IO) {
            loginDialog.downloadAvatar(iconUrl, file)
        }
    }

    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
        Log.v("LoginDialog", "QQ login error: ${t?.message}")
        ToastUtils.showToast(loginDialog.activity, ResourceUtils.getString(R.string.login_failed))
        loginDialog.d()
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        Log.v("LoginDialog", "QQ login cancelled: $action")
        ToastUtils.showToast(loginDialog.activity, ResourceUtils.getString(R.string.login_cancelled))
        loginDialog.d()
    }
}
