package com.ralbevio.grandrounds.data.model.documentStore

import android.net.Uri

/** A file the member picked to upload to the document store. */
data class DocumentStoreUploadFile(
    val name: String,
    val uri: Uri,
)
