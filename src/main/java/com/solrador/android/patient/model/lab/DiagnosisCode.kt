/*
 * Pairs a code with its description, read from JSON and passable as either Parcelable or
 * Serializable. Both strings are parcelled with code first. createFromParcel reads them back in
 * that order so they line up with the constructor's code and description parameters.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class DiagnosisCode(
    @JsonProperty("code")
    var code: String,

    @JsonProperty("description")
    var description: String
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DiagnosisCode> {
        override fun createFromParcel(parcel: Parcel): DiagnosisCode {
            return DiagnosisCode(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DiagnosisCode?> {
            return arrayOfNulls(size)
        }
    }
}
