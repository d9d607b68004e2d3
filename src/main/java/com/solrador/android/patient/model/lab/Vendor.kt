/*
 * Holds a lab vendor's id and name, and the JSON name field is stored in the type property. It is
 * parcelled as the id and then the name string, and the Parcel constructor reads them back in the
 * same order.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class Vendor(
        @JsonProperty("id") var id: Int,
        @JsonProperty("name") var type: String) : Parcelable, Serializable {
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(type)
    }

    enum class VendorType {
        @JsonProperty("LabCorp")
        LabCorp,
        @JsonProperty("Quest")
        Quest
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vendor> = object : Parcelable.Creator<Vendor> {
            override fun createFromParcel(source: Parcel): Vendor = Vendor(source)
            override fun newArray(size: Int): Array<Vendor?> = arrayOfNulls(size)
        }
    }
}
