/*
 * Holds a lab specimen kind and its numeric id, mapped from JSON by Jackson and passed between
 * Android components in a Parcel. The parcel stores the id, then the enum constant's name, and the
 * Parcel constructor reads them back in that order.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class SpecimenType(
        @JsonProperty("id") var id: Int,
        @JsonProperty("name") var type: Specimen) : Parcelable, Serializable {

    constructor(source: Parcel) : this(
            source.readInt(),
            Specimen.valueOf(source.readString()!!))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        // This writes the constant name, such as BLOOD, not the JSON label Blood, so valueOf on
        // the reading side can match it.
        writeString(type.name)
    }

    enum class Specimen {
        @JsonProperty("Blood")
        BLOOD,
        @JsonProperty("Urine")
        URINE,
        @JsonProperty("Stool")
        STOOL
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecimenType> = object : Parcelable.Creator<SpecimenType> {
            override fun createFromParcel(source: Parcel): SpecimenType = SpecimenType(source)
            override fun newArray(size: Int): Array<SpecimenType?> = arrayOfNulls(size)
        }
    }
}
