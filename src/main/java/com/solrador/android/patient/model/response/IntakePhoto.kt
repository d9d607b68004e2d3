package com.solrador.android.patient.model.response

import android.graphics.Bitmap

class IntakePhoto(
        val bitmap: Bitmap?,
        var id: Int = 0,
        var isUploadComplete: Boolean = false
){
    // Upload state is deliberately ignored: a photo stays the same photo while it uploads.
    override fun equals(other: Any?): Boolean {
        return if( other !is IntakePhoto ) false
        else other.id == id && other.bitmap == bitmap
    }

    /**
     * This hashes the same fields equals compares, so photos that differ only in upload state hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = bitmap?.hashCode() ?: 0
        result = 31 * result + id
        return result
    }
}
