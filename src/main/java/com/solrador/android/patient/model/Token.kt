/*
 * Wraps one service token so it can be read from JSON and passed between components as a Parcel.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/** A client token the settings response hands out for a service (settings "mixpanel"). */
data class Token(@JsonProperty("token") val token: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Token> = object : Parcelable.Creator<Token> {
            // The single string is read back as it was written, and a null token stays null.
            override fun createFromParcel(source: Parcel) = Token(source.readString())
            override fun newArray(size: Int): Array<Token?> = arrayOfNulls(size)
        }
    }
}
