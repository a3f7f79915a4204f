package com.melvitec.metis.ui.fragment

import java.io.File
import unnamed.FragmentEventCollector

/**
 * Suspends until the download flow completes, handing each event to FragmentEventCollector.
 */
internal suspend fun MainFragment.downloadConfigFile(downloadFile: File) {
    downloadManager.download(
        downloadFile,
        "https://config-cdn.example:41410/cloud/services.json"
    )
        .collect(FragmentEventCollector(1, this))
}
