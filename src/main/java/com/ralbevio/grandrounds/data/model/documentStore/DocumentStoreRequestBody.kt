package com.ralbevio.grandrounds.data.model.documentStore

import android.content.ContentResolver
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** The upload's bytes, streamed from the file's content URI as the request is written. */
class DocumentStoreRequestBody(
    private val resolver: ContentResolver,
    private val file: DocumentStoreUploadFile,
) : RequestBody() {
    override fun contentType(): MediaType? = resolver.getType(file.uri)?.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        val input = resolver.openInputStream(file.uri) ?: error("Cannot read ${file.uri}")
        input.source().use { sink.writeAll(it) }
    }
}
