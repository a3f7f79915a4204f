package com.melvitec.metis.widget.dialog

import java.io.File

/**
 * Does nothing if the URL or downloadManager is null. Only a successful result is compressed and
 * uploaded, and errors are dropped.
 */
suspend fun LoginDialog.downloadAvatar(avatarUrl: String?, imageFile: File) {
    avatarUrl?.let {
        downloadManager?.download(imageFile, it)?.collect {
            when (it) {
                is Result.Error -> {}
                is Result.Success -> showDownloadComplete(it.data)
                Result.None -> {}
            }

        }
    }
}
