package com.ralbevio.grandrounds.data.model.documentStore

import android.net.Uri
import filetypes.DocumentType

/** A file the member picked to upload to the document store (one file a [uri], its [id]). */
data class DocumentStoreUploadFile(
    val name: String,
    val fileType: DocumentType,
    val uri: Uri,
) {
    val id: String get() = uri.toString()
}
