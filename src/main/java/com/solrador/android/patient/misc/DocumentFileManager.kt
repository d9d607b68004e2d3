package com.solrador.android.patient.misc

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.R
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.MemberDocument
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * The member's documents as files: a visit's documents (from the back end's list), a document's
 * file downloaded into a folder (its address, relative ones on the back end's host), and a file
 * opened in a viewer app through the app's file provider.
 */
class DocumentFileManager(private val mixpanel: MixpanelAPI?, private val memberService: MemberService) : ViewModel() {

    /** How opening a file went: done, or the message (a string resource) to show. */
    interface UiCallback {
        fun onSuccess()
        fun onError(errorResId: Int)
    }

    interface OpenCallback : UiCallback

    interface OnOpenReceiptListener : UiCallback

    interface Callback<T> {
        fun onSuccess(file: T?)
        fun onFailure(error: Exception?)
    }

    interface DownloadCallback<T> : Callback<T>

    private val disposables = CompositeDisposable()
    private val client = OkHttpClient()

    /** The documents of visit [callId] (of [callType]); none when the list can't be had. */
    fun fetchDocuments(callId: Int, callType: CallType, onLoaded: (List<MemberDocument>) -> Unit) {
        disposables.add(memberService.getDocuments(Base2Request())
            .map { all -> all.filter { it.call_id == callId && (it.call_type == null || (CallType.fromServerString(it.call_type) == CallType.MD) == (callType == CallType.MD)) } }
            .compose(RxSchedulers.applySchedulers<List<MemberDocument>>())
            .subscribe({ onLoaded(it) }, { onLoaded(emptyList()) }))
    }

    fun download(document: MemberDocument, session: SessionManager?, dir: File, callback: Callback<File>) =
        download(document, disposables, dir, callback)

    fun downloadDocument(document: MemberDocument, session: SessionManager?, dir: File, callback: Callback<File>) =
        download(document, session, dir, callback)

    /** Downloads [document]'s file into [dir] (the work held by [owner]), named as the document's file. */
    fun download(document: MemberDocument, owner: CompositeDisposable, dir: File, callback: Callback<File>) {
        AnalyticsTracker.track(mixpanel, "DOCUMENT DOWNLOAD", AnalyticsTracker.properties("TITLE", document.title))
        owner.add(Single.fromCallable { fetch(document, dir) }
            .compose(RxSchedulers.applySchedulers<File>())
            .subscribe({ callback.onSuccess(it) }, { callback.onFailure(it as? Exception ?: Exception(it)) }))
    }

    fun openFile(context: Context, file: File, callback: UiCallback) = open(context, file, callback)

    /** Shows [file] in an app that views its type; without one, the callback gets the message to show. */
    fun open(context: Context, file: File, callback: UiCallback) {
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(view)
            callback.onSuccess()
        } catch (e: ActivityNotFoundException) {
            callback.onError(R.string.no_app_to_open_document)
        }
    }

    private fun fetch(document: MemberDocument, dir: File): File {
        val address = document.url ?: throw IOException("The document has no address")
        val url = if (address.startsWith("http")) address else UrlConfig.getBaseUrl().trimEnd('/') + "/" + address.trimStart('/')
        dir.mkdirs()
        val name = (document.original_file_name ?: document.title ?: "document").replace('/', '_')
        val file = File(dir, name)
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Download failed: HTTP ${response.code}")
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        }
        return file
    }

    override fun onCleared() = disposables.clear()

    companion object {
        /** The app's file provider (the documents' shared folder). */
        const val AUTHORITY = "com.solrador.android.patient.FileProvider"
    }
}
