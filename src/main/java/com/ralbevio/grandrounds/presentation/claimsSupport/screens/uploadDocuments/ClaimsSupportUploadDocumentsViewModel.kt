/*
 * ViewModel for a claims support workflow screen where the user picks files and then uploads or
 * skips them. didReceiveScreenInfo must run first, because it sets the author, subject and upload
 * metadata fields that submitDocuments reads. Selecting and deleting files change an in-memory
 * list and post a snapshot of it through viewState. submitDocuments uploads a copy of that list
 * one file at a time on the IO dispatcher, tracking analytics for each file, then posts screen
 * data with didUploadDocuments set to true; skipForNow posts it with false.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments

import analytics.AnalyticsHolder
import analytics.ClickEvent
import analytics.ViewEvent
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadFile
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadMetadata
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import filetypes.DocumentType
import kotlinx.coroutines.launch
import workflow.ScreenAction
import workflow.ScreenInfo
import unnamed.ScreenDataSubmission
import unnamed.UploadDocumentsScreenData

@HiltViewModel
class ClaimsSupportUploadDocumentsViewModel @Inject constructor(
    private val remoteRepo: RemoteRepo,
    private val appLevelData: AppLevelData,
    private val dispatcherProvider: DispatcherProvider,
) : DefaultGRViewModel(true) {

    /**
     * These lateinit fields are assigned only when the screen action is UploadDocuments; reading
     * them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var authorId: String
    private lateinit var subjectId: String
    private lateinit var uploadMetadata: DocumentStoreUploadMetadata

    /**
     * Duplicate detection compares each entry's id with the string form of a newly selected uri.
     */
    private val documents = mutableListOf<DocumentStoreUploadFile>()

    /**
     * postValue is used throughout so states can also be published from the IO coroutine in
     * submitDocuments.
     */
    val viewState = SingleLiveEvent<ViewState>()

    fun didReceiveScreenInfo(screen: ScreenInfo) {
        (screen.screenAction as? ScreenAction.UploadDocuments)?.let { action->
            authorId = appLevelData.accountId
            subjectId = action.subjectID
            uploadMetadata = DocumentStoreUploadMetadata.ClaimsSupport(
                questionnaireResponseId = action.questionnaireResponseID,
                serviceRequestId = action.serviceRequestID,
                serviceDeliveryId = action.serviceDeliveryID,
            )
            viewState.postValue(ViewState.Initial(title = action.title, htmlBody = action.body.content))
        }
        // This runs even when the action is not UploadDocuments; in that case no fields are set
        // and no Initial state is posted.
        endInitialLoadTrace()
    }

    /**
     * Checks run in order: file type first, then duplicate uri, then naming, so an unsupported
     * file is reported even if it was already added.
     */
    fun documentSelected(name: String?, fileType: DocumentType, uri: Uri) {
        if (!isValidFileType(fileType)) {
            val event = ViewEvent()
            event.eventName = "View Claims Support File Type Not Supported"
            event.eventProperties = mutableMapOf("File Type Not Supported" to fileType.typeName)
            AnalyticsHolder.instance.track(event)
            AnalyticsHolder.instance.flush()
            viewState.postValue(ViewState.OnInvalidDocumentError)
            return
        }

        val uriString = uri.toString()
        // A repeated selection returns silently, with no state posted.
        if (documents.any { it.id == uriString }) {
            return
        }

        if (name != null) {
            val document = DocumentStoreUploadFile(name = name, fileType = fileType, uri = uri)
            documents.add(document)
            // toList publishes a snapshot, so observers do not see later changes to the list.
            viewState.postValue(ViewState.DocumentUpdate(documents = documents.toList()))
        } else {
            /**
             * If the name is null, number the new document after the documents of the same kind (image or not)
             *
             * For example:
             *      Image_1.jpg
             *      Image_2.png
             */
            val isImage = DocumentType.imageTypes.contains(fileType)
            // Example: with one image and one PDF already added, an unnamed PNG gives isImage true
            // and a count of 1, so the name is Image_2 followed by the type's extension.
            val documentCount = documents.count { DocumentType.imageTypes.contains(it.fileType) == isImage }
            val newName = "${if (isImage) "Image_" else "Document_"}${documentCount + 1}.${fileType.extension}"
            // The recursive call passes a non-null name, so it re-runs validation and the
            // duplicate check and then takes the first branch; it recurses at most once.
            documentSelected(name = newName, fileType = fileType, uri = uri)
        }
    }

    fun deleteDocument(documentId: String) {
        // An unknown id does nothing: no analytics and no state update.
        documents.firstOrNull { it.id == documentId }?.let { file ->
            val name = file.name
            val event = ClickEvent()
            event.eventName = "Click Claims Support Delete Document Confirmation"
            // Spreading an empty array leaves out the name property when the file has no name.
            event.eventProperties = mutableMapOf(
                *(if (name != null) arrayOf<Pair<String, Any?>>("Deleted Document Name" to name) else emptyArray()),
                "Deleted Document Type" to file.fileType.typeName,
            )
            AnalyticsHolder.instance.track(event)
            AnalyticsHolder.instance.flush()
            // The event is tracked before removal, while file still holds the deleted document's
            // data.
            documents.remove(file)
            viewState.postValue(ViewState.DocumentUpdate(documents = documents.toList()))
        }
    }

    fun skipForNow() = submitScreenData(didUploadDocuments = false)

    fun submitDocuments(contentResolver: ContentResolver) {
        // With an empty list nothing is uploaded and the screen is not submitted.
        if (documents.isEmpty()) {
            viewState.postValue(ViewState.OnMissingDocumentsError)
            return
        }

        viewState.postValue(ViewState.UploadInProgress)
        // The loop uses this copy, so selections or deletions made during the upload do not change
        // which files are sent.
        val documentsToUpload = documents.toList()
        viewModelScope.launch(dispatcherProvider.io) {
            // Uploads run one after another; a Failure is only tracked, and the remaining files
            // are still attempted.
            documentsToUpload.forEach { document ->
                when (val response =
                    remoteRepo.upload(
                        resolver = contentResolver,
                        file = document,
                        authorId = authorId,
                        subjectId = subjectId,
                        metadata = uploadMetadata
                    )) {
                    is Success -> {
                        val event = ViewEvent()
                        event.eventName = "View Claims Support Upload Files Complete"
                        event.eventProperties = mutableMapOf(
                            "Uploaded File Name" to document.name,
                            "Uploaded File Type" to document.fileType.typeName,
                        )
                        AnalyticsHolder.instance.track(event)
                    }
                    is Failure -> {
                        val event = ViewEvent()
                        event.eventName = "View Claims Support File Upload Error"
                        event.eventProperties = mutableMapOf("File Upload Error" to response.error.errorMessage)
                        AnalyticsHolder.instance.track(event)
                    }
                }
                // Flushing after each file sends every file's event without waiting for the whole
                // batch.
                AnalyticsHolder.instance.flush()
            }
            // Reached after every file has been attempted, whatever the individual results.
            submitScreenData(didUploadDocuments = true)
        }
    }

    /**
     * The states the screen can receive; DocumentUpdate always carries the whole current list, not
     * just the change.
     */
    sealed class ViewState {
        data class OnSubmitScreenData(val screenData: ScreenDataSubmission): ViewState()
        data class Initial(val title: String, val htmlBody: String) : ViewState()
        data class DocumentUpdate(val documents: List<DocumentStoreUploadFile>) : ViewState()
        data object OnInvalidDocumentError : ViewState()
        data object OnMissingDocumentsError : ViewState()
        data object UploadInProgress : ViewState()
    }

    private fun submitScreenData(didUploadDocuments: Boolean) {
        viewState.postValue(ViewState.OnSubmitScreenData(screenData = UploadDocumentsScreenData(didUploadDocuments)))
    }

    companion object {

        /**
         * Only these five types are accepted; any other DocumentType triggers
         * OnInvalidDocumentError.
         */
        val validFileTypes = listOf(DocumentType.DOCX, DocumentType.JPG, DocumentType.JPEG, DocumentType.PDF, DocumentType.PNG)

        private fun isValidFileType(fileType: DocumentType) = validFileTypes.any { it == fileType }
    }
}
