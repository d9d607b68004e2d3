/*
 * Wraps the system DownloadManager in a suspending download call that enqueues a request and waits
 * for the matching completion broadcast. The same singleton is a BroadcastReceiver registered on
 * the application context at construction. Its onReceive turns each completion broadcast into a
 * DownloadCompleted or DownloadFailed result on a shared flow, and download filters that flow by
 * its own id. Notification clicks open and then close the downloaded file without emitting
 * anything.
 */
package com.ralbevio.core.feature.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import download.DownloadCompleted
import download.DownloadConfig
import download.DownloadFailed
import download.DownloadResult
import download.DownloadUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

@StabilityInferred(parameters = 0)
@Singleton
internal class DownloadUtilImpl @Inject constructor(
  @ApplicationContext private val appContext: Context
) : BroadcastReceiver(), DownloadUtil {
  /**
   * With no replay, only collectors active at emit time see a result; the extra buffer lets
   * tryEmit from onReceive succeed without suspending for up to ten pending results.
   */
  private val events = MutableSharedFlow<DownloadResult>(extraBufferCapacity = 10)
  /**
   * Lazy, so the system service is looked up on first enqueue or broadcast rather than during
   * construction.
   */
  private val downloadManager = lazy { appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }

  init {
    val filter = IntentFilter()
    filter.addAction("android.intent.action.DOWNLOAD_COMPLETE")
    filter.addAction("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED")
    // Exported so the broadcasts sent by the system download service reach this receiver; as a
    // singleton it is registered once.
    ContextCompat.registerReceiver(appContext, this, filter, ContextCompat.RECEIVER_EXPORTED)
  }

  override suspend fun download(url: String, fileName: String, config: DownloadConfig): DownloadResult {
    val request = DownloadManager.Request(Uri.parse(url)).setNotificationVisibility(1)
    val directoryType = when (config.directory) {
      DownloadConfig.DirectoryType.Downloads -> Environment.DIRECTORY_DOWNLOADS
      DownloadConfig.DirectoryType.Documents -> Environment.DIRECTORY_DOCUMENTS
    }
    request.setDestinationInExternalPublicDir(directoryType, fileName)

    // If enqueue throws SecurityException, nothing was queued, so the failure carries a null id.
    val downloadId: Long = try {
      downloadManager.value.enqueue(request)
    } catch (error: SecurityException) {
      val logger = LoggerFactory.errorLogger
      val attributes = LogAttributes()
      val tag = logger.config.tag
      logger.log(LogEvent("Unable to enqueue download due to missing permissions", error, tag, attributes))
      return DownloadFailed(null)
    }

    // Waits for the broadcast result of this download
    val completed: DownloadResult? = withTimeoutOrNull(config.timeoutMillis) {
      // Filtering by id skips results of other downloads sharing the flow: waiting on id 7 ignores
      // a DownloadCompleted for id 5.
      events.first { it.downloadId == downloadId }
    }
    val result: DownloadResult
    // On timeout the download is removed from DownloadManager, and the failure keeps its id.
    if (completed == null) {
      val logger = LoggerFactory.errorLogger
      val attributes = LogAttributes()
      logger.log(LogEvent("Failed to download content due to timeout", null, logger.config.tag, attributes))
      downloadManager.value.remove(downloadId)
      result = DownloadFailed(downloadId)
    } else {
      val result1 = completed
      result = result1
    }

    return result
  }

  override fun onReceive(context: Context, intent: Intent?) {
    val action = intent?.action
    if (action == null) {
      val logger = LoggerFactory.errorLogger
      val attributes = LogAttributes()
      logger.log(LogEvent("Unexpected null intent action on download action broadcast", null, logger.config.tag, attributes))
      return
    }
    val equals = action == "android.intent.action.DOWNLOAD_COMPLETE"
    if (equals) {
      // The default of -1 marks a broadcast whose id extra is absent, so it is logged and dropped
      // instead of emitted.
      val downloadId = intent!!.getLongExtra("extra_download_id", -1L)
      if (downloadId == -1L) {
        val logger = LoggerFactory.errorLogger
        val attributes = LogAttributes()
        logger.log(LogEvent("Received invalid download id on download completion broadcast", null, logger.config.tag, attributes))
      } else {
        // A null URI means the manager has no successful file for this id, which becomes a
        // DownloadFailed carrying the id so a waiting caller still returns.
        downloadManager.value.getUriForDownloadedFile(downloadId)?.let {
          events.tryEmit(DownloadCompleted(it, downloadId))
        } ?: run {
          val logger = LoggerFactory.errorLogger
          val attributes = LogAttributes()
          val tag = logger.config.tag
          logger.log(LogEvent("Failed to download", null, tag, attributes))
          events.tryEmit(DownloadFailed(downloadId))
        }
      }
    } else if (action == "android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED") {
      val downloadId = intent!!.getLongExtra("extra_download_id", -1L)
      if (downloadId == -1L) {
        val logger = LoggerFactory.errorLogger
        val attributes = LogAttributes()
        logger.log(LogEvent("Received invalid download id on download clicked broadcast", null, logger.config.tag, attributes))
      } else {
        try {
          // The descriptor is closed at once; the only effect kept is logging when the file cannot
          // be opened.
          downloadManager.value.openDownloadedFile(downloadId).close()
        } catch (error: FileNotFoundException) {
          val logger = LoggerFactory.errorLogger
          val attributes = LogAttributes()
          logger.log(LogEvent("Unable to open downloaded file on download clicked broadcast", error, logger.config.tag, attributes))
        }
      }
    }

  }
}
