/*
 * Holds a document's location and MIME type. The @get: target places the JSON names on the
 * generated getters. Both nullable strings are parcelled documentUrl first and read back in the
 * same order.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class Document(

    @get:JsonProperty("doc")
    var documentUrl: String? = null,

    @get:JsonProperty("chc_mime_type")
    var mimeType: String? = null

) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentUrl)
        parcel.writeString(mimeType)
    }

    /**
     * Only the exact string "pdf" matches, so a null mimeType or a full type such as
     * "application/pdf" gives false.
     */
    fun isPdf(): Boolean = mimeType == "pdf"

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            return Document(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
