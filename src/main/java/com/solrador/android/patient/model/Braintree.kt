/*
 * Wraps one tokenization key mapped from the JSON tokenization_key field and makes it Parcelable
 * by writing and reading that single string.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Braintree(
        @JsonProperty("tokenization_key") val tokenization_key: String
) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tokenization_key)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Braintree> = object : Parcelable.Creator<Braintree> {
            // The !! throws a NullPointerException if the parcel holds a null string where the key
            // was written.
            override fun createFromParcel(source: Parcel): Braintree = Braintree(
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<Braintree?> = arrayOfNulls(size)
        }
    }
}
