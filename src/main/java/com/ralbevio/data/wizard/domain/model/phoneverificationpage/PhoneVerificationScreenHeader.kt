/*
 * Moves the verification heading through a Parcel or through JSON with Gson. writeToParcel writes
 * label and then size, and CREATOR reads them back in that order.
 */
package com.ralbevio.data.wizard.domain.model.phoneverificationpage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * The verification page's heading, parcelled inline by PhoneVerificationPageContext.
 */
data class PhoneVerificationScreenHeader(
     val label: String,
     val size: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(label)
        writeString(size)
    }

    fun toJson(): String = Gson().toJson(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneVerificationScreenHeader> {
            // label is read with !! because the non-null field is always written as a string. size
            // may come back null and is kept as it is.
            override fun createFromParcel(parcel: Parcel) = PhoneVerificationScreenHeader(
                parcel.readString()!!,
                parcel.readString()
            )
            override fun newArray(size: Int): Array<PhoneVerificationScreenHeader?> = arrayOfNulls(size)
        }

        fun fromJson(json: String): PhoneVerificationScreenHeader = Gson().fromJson(json, PhoneVerificationScreenHeader::class.java)
    }
}
