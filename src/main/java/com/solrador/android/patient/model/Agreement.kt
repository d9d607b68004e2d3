/*
 * Holds an agreement's pk and name, mapped from JSON by Jackson. It is Parcelable by writing pk
 * then name, which the private constructor reads back in that order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class Agreement(
    @JsonProperty("pk") val pk: Int,
    @JsonProperty("name") val name: String
) : Parcelable {
    private constructor(inParcel: Parcel) : this(inParcel.readInt(), inParcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeInt(pk)
        outParcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Agreement> = object : Parcelable.Creator<Agreement> {
            override fun createFromParcel(inParcel: Parcel): Agreement {
                return Agreement(inParcel)
            }

            override fun newArray(size: Int): Array<Agreement?> {
                return arrayOfNulls(size)
            }
        }
        val SMS_AGREEMENT_NAME = "Terms of Use"
    }
}
