package download

import android.net.Uri

/** How a download ended; [downloadId] is the download manager's id, null when it never started. */
sealed class DownloadResult {
    abstract val downloadId: Long?
}

/** The file is saved at [uri]. */
data class DownloadCompleted(val uri: Uri, override val downloadId: Long) : DownloadResult()

/** The download could not start, failed or timed out. */
data class DownloadFailed(override val downloadId: Long?) : DownloadResult()
