/*
 * Turns a lab report's first document into a local file named after the report's id. If that file
 * already exists, it is returned without any network call. Otherwise OkHttp downloads it into a
 * ".part" file, which is renamed on success. download wraps fetch in a Single on the app's
 * schedulers.
 */
package com.solrador.android.patient.flow.myhealth.mvp.model

import android.content.Context
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.model.lab.LabResult
import com.solrador.android.util.applySchedulers
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Downloads a lab report's document into [storage] (the screen's shared folder), once; later calls reuse the file. */
class LabReportDownloader(private val context: Context, private val report: LabResult, private val storage: File) {

    fun download(): Single<File> = Single.fromCallable { fetch() }.applySchedulers()

    private fun fetch(): File {
        val document = report.documents.firstOrNull() ?: throw IOException("The report has no document")
        val address = document.documentUrl ?: throw IOException("The document has no address")
        // The extension is "pdf" for PDFs; otherwise it is taken from the last path segment with
        // query and fragment removed: report 7 at "docs/r.jpg?x=1" becomes "lab_report_7.jpg".
        val file = File(storage, "lab_report_${report.id}." + if (document.isPdf()) "pdf" else address.substringBefore('?').substringBefore('#').substringAfterLast('/').substringAfterLast('.', ""))
        if (file.exists()) return file
        // Relative addresses are joined to the base URL with exactly one slash between them.
        val url = if (address.startsWith("http")) address else UrlConfig.getBaseUrl().trimEnd('/') + "/" + address.trimStart('/')
        storage.mkdirs()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Download failed: HTTP ${response.code}")
            val partial = File(storage, file.name + ".part")
            partial.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            // The final name appears only after a complete write, so the exists() check above
            // never returns a half-written download.
            if (!partial.renameTo(file)) throw IOException("Could not store the document")
        }
        return file
    }

    private companion object {
        /**
         * One client is shared by every downloader instance.
         */
        val client = OkHttpClient()
    }
}
