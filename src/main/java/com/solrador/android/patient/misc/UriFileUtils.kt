package com.solrador.android.patient.misc

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

/** What a picked file's address says about the file: its path on the device and the name it is shown under. */
object UriFileUtils {

    /** The file's path: a file address's own, else the media store's record of it; null when neither knows it. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? = when (uri?.scheme) {
        null -> null
        ContentResolver.SCHEME_FILE -> uri.path
        else -> column(context, uri, MediaStore.MediaColumns.DATA)
    }

    /** The name the file is shown under (its provider's display name), else the address's last part. */
    @JvmStatic
    fun getDisplayName(context: Context, uri: Uri?): String? =
        uri?.let { column(context, it, OpenableColumns.DISPLAY_NAME) ?: it.lastPathSegment }

    private fun column(context: Context, uri: Uri, column: String): String? =
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(column)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        }
}
