/*
 * Carries a survey question's id and text from JSON into a Parcel and back, with the creator
 * reading fields in the order writeToParcel writes them.
 */
package com.solrador.android.patient.model.survey

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Question(
    @JsonProperty("id") val id: Number?,
    @JsonProperty("text") val text: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is written as Serializable because Number has no dedicated Parcel writer;
        // createFromParcel casts it back.
        parcel.writeSerializable(id)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question {
                return Question(
                    parcel.readSerializable() as Number?,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }
        }
    }
}
