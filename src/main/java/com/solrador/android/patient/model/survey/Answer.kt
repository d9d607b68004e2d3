/*
 * Holds one survey answer read by Jackson from the JSON keys shown and passes it between Android
 * components as a Parcel. writeToParcel and CREATOR must keep the same field order: id, text,
 * icon, event name.
 */
package com.solrador.android.patient.model.survey

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Answer(
    @JsonProperty("id") val id: Number?,
    @JsonProperty("text") val text: String?,
    @JsonProperty("icon") val iconResource: Number?,
    @JsonProperty("event_name") val event_name: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and iconResource go through the Serializable path because Parcel has no writer for a
        // general Number, so the reader casts them back to Number?.
        parcel.writeSerializable(id)
        parcel.writeString(text)
        parcel.writeSerializable(iconResource)
        parcel.writeString(event_name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {
            override fun createFromParcel(parcel: Parcel): Answer {
                // Reads fields in exactly the order writeToParcel wrote them; reordering either
                // side would give fields the wrong values.
                return Answer(
                    parcel.readSerializable() as Number?,
                    parcel.readString(),
                    parcel.readSerializable() as Number?,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Answer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
