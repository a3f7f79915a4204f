/*
 * Downloads the avatar through the dialog's downloadManager when the URL is not null, and passes a
 * successful file to showDownloadComplete; error states are ignored.
 */
package com.melvitec.metis.widget.dialog

import java.io.File
import unnamed.DownloadSuccess
import unnamed.ErrorState

suspend fun LoginDialog.downloadAvatar(avatarUrl: String?, imageFile: File) {
    avatarUrl?.let {
        downloadManager?.downloadFile(it, imageFile)?.collect {
            when (it) {
                is ErrorState -> {}
                is DownloadSuccess -> showDownloadComplete(it.file)
                else -> {}
            }

        }
    }
}
