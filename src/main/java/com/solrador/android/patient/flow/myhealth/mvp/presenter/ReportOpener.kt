/*
 * Downloads the report through LabReportDownloader, then exposes the file through FileProvider. It
 * then starts an ACTION_VIEW with read permission granted. A download error and a missing viewer
 * app both go to ErrorHandler.
 */
package com.solrador.android.patient.flow.myhealth.mvp.presenter

import com.solrador.android.patient.flow.myhealth.labs.view.LabReportView
import com.solrador.android.patient.flow.myhealth.mvp.model.LabReportDownloader
import com.solrador.android.patient.misc.DocumentFileManager
import com.solrador.android.patient.misc.ErrorHandler
import androidx.core.content.FileProvider
import android.content.Intent
import android.content.ActivityNotFoundException
import android.webkit.MimeTypeMap
import com.solrador.android.patient.R

/** Opens a lab report: downloaded first, then shown in an app that views its type. */
class ReportOpener(private val downloader: LabReportDownloader, private val view: LabReportView) {

    fun open() {
        val context = view.context
        downloader.download().subscribe({ file ->
            val uri = FileProvider.getUriForFile(context, DocumentFileManager.AUTHORITY, file)
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
            // startActivity throws when no installed app handles the type; the member sees a
            // message instead of a crash.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            } catch (e: ActivityNotFoundException) {
                ErrorHandler.handleError(context, Exception(context.getString(R.string.no_app_to_open_document)))
            }
        }, { ErrorHandler.handleError(context, it) })
    }
}
