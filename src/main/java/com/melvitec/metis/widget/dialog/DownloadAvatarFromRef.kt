package com.melvitec.metis.widget.dialog

import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Reads element once, at the start. Later changes to the ref do not affect this download, and a
 * null element does nothing.
 */
suspend fun LoginDialog.downloadAvatarFromRef(avatarUrl: Ref.ObjectRef<String>, imageFile: File) {
    avatarUrl.element?.let {
        downloadManager?.download(imageFile, it)?.collect {
            when (it) {
                is Result.Error -> {}
                is Result.Success -> showDownloadComplete(it.data)
                Result.None -> {}
            }

        }
    }
}
