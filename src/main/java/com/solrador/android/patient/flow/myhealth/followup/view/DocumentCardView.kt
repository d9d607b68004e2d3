/*
 * A card that lists the documents for a call and downloads and opens one when its row is tapped.
 * The init block injects services through the hosting Activity's application, so the view's
 * context must be an Activity. Only after injection does it build the DocumentFileManager from the
 * injected fields. bind or loadDocuments fetches the list, and showDocuments adds one clickable
 * row per document or hides the card when the list is empty. A tap downloads the file into the
 * app's internal shared folder and passes it to downloadAndShow.
 */
package com.solrador.android.patient.flow.myhealth.followup.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseCardView
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.misc.DocumentFileManager
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.MemberDocument
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.bindView
import com.solrador.android.util.showDoDSnackBar
import java.io.File
import javax.inject.Inject

class DocumentCardView(
        context: Context,
        attrs: AttributeSet?
) : BaseCardView(context, attrs) {
    val documentsContainer: LinearLayout by bindView(R.id.documents_container)

    @Inject
    lateinit var memberService: MemberService
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    @JvmField
    var mixpanelApi: MixpanelAPI? = null

    private val fileDownloader: DocumentFileManager

    val storage: File

    init {
        val activity = context as Activity
        (activity.application as DoDApplication).appComponent.inject(this)

        View.inflate(context, R.layout.view_document_card_view, this)

        fileDownloader = DocumentFileManager(mixpanelApi, memberService)
        // Downloaded files are stored in a "shared" subfolder of the app's internal files
        // directory.
        storage = File(activity.filesDir, "shared")
    }

    private fun downloadAndShow(file: File) {
        fileDownloader.open(context, file, object : DocumentFileManager.UiCallback {
            override fun onSuccess() {}

            override fun onError(errorResId: Int) {
                // The snackbar is anchored to the activity's content view, reached through the
                // window's decor view, rather than to the card.
                val window = (this@DocumentCardView.context as Activity).window
                val view = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
                val errorToast = this@DocumentCardView.context.getString(errorResId)
                showDoDSnackBar(view, errorToast)
            }
        })
    }

    private fun showDocuments(documents: List<MemberDocument>) {
        if (documents.isNotEmpty()) {

            for (document in documents) {
                val row = View.inflate(context, R.layout.document_row, null)
                documentsContainer.addView(row)

                val documentName = row.findViewById<CustomFontTextView>(R.id.document_name)
                documentName.text = document.title

                row.setOnClickListener {
                    // Every tap starts a new download of the document captured by this row's click
                    // lambda.
                    fileDownloader.download(document, sessionManager, storage, object : DocumentFileManager.Callback<File> {
                        override fun onSuccess(file: File?) {
                            // A successful download that returns no file does nothing.
                            if (file != null) {
                                downloadAndShow(file)
                            }
                        }

                        override fun onFailure(error: Exception?) {
                            showError(error)
                        }
                    })
                }
            }

            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    private fun showError(error: Exception?) {
        // A null error is dropped without any report.
        if (error != null) {
            ErrorHandler.ErrorReporter.report(context, error)
        }
    }

    fun loadDocuments(callId: Int, callType: CallType) {
        fileDownloader.fetchDocuments(callId, callType) { showDocuments(it) }
    }

    fun bind(callId: Int, callType: CallType) = loadDocuments(callId, callType)
}
