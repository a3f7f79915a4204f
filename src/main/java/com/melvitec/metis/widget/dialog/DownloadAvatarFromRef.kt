/*
 * Works like downloadAvatar but reads the URL from a Ref.ObjectRef holder; a null element, a null
 * downloadManager or a null flow means nothing is downloaded.
 */
package com.melvitec.metis.widget.dialog

import java.io.File
import unnamed.DownloadSuccess
import unnamed.ErrorState
import kotlin.jvm.internal.Ref

suspend fun LoginDialog.downloadAvatarFromRef(avatarUrl: Ref.ObjectRef<String>, imageFile: File) {
    avatarUrl.element?.let {
        downloadManager?.downloadFile(it, imageFile)?.collect {
            when (it) {
                is ErrorState -> {}
                is DownloadSuccess -> showDownloadComplete(it.file)
                else -> {}
            }

        }
    }
}
