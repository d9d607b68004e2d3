/*
 * Wires the system multi-document picker into a lifecycle: the launcher is registered with the
 * activity's result registry when the observed owner is created, and unregistered when it is
 * destroyed. show() opens the picker for the allowed MIME types. The result callback trims the
 * picked URIs to numOfImages and reports each with the "files" source, its display name and a
 * DocumentType read from the content resolver.
 */
package documentpicker

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import filetypes.DocumentType

/**
 * Lets the member pick documents of [validFileTypes] (up to [numOfImages] at once) with the system's document picker
 * and hands each to [selectionListener] with its name and kind. Registered while its owner lives.
 */
class UploadDocumentSourceSelector(
    private val activity: FragmentActivity,
    private val validFileTypes: List<DocumentType>,
    private val selectionListener: (source: String?, name: String?, type: DocumentType, uri: Uri) -> Unit,
    private val numOfImages: Int,
) : DefaultLifecycleObserver {
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    override fun onCreate(owner: LifecycleOwner) {
        // take keeps picking order: five picks with numOfImages 3 report only the first three.
        launcher = activity.activityResultRegistry.register(KEY, ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            uris.take(numOfImages).forEach { uri -> selectionListener(SOURCE_FILES, displayName(uri), typeOf(uri), uri) }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        launcher?.unregister()
        launcher = null
    }

    fun show() {
        // Does nothing before onCreate or after onDestroy, since launcher is null then; a MIME
        // type shared by several DocumentTypes is sent once.
        launcher?.launch(validFileTypes.map { it.mimeType }.distinct().toTypedArray())
    }

    private fun typeOf(uri: Uri): DocumentType = DocumentType.fromMimeType(activity.contentResolver.getType(uri))

    private fun displayName(uri: Uri): String? =
        activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }

    private companion object {
        const val KEY = "upload_document_source_selector"
        const val SOURCE_FILES = "files"
    }
}
