package com.melvitec.metis.ui.fragment

import java.io.File
import unnamed.DownloadManager
import unnamed.FragmentEventCollector
import unnamed.ServerAddress

/**
 * Downloads the services JSON from a fixed server address into downloadFile, handing each emitted
 * event to a FragmentEventCollector built with 1 and this fragment.
 */
internal suspend fun MainFragment.downloadConfigFile(downloadFile: File) {
    DownloadManager.getInstance(requireContext()).downloadFile(
        ServerAddress.of("https://config-cdn.example:41410/cloud/services.json"),
        downloadFile
    )
        .collect(FragmentEventCollector(1, this))
}
