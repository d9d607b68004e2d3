/*
 * Holds the login response fields read from JSON and makes them parcelable. It is an open class
 * rather than a data class, so it has no generated equals or copy. The Creator reads two ints and
 * then three strings, in the same order writeToParcel writes them. session_id may be null both
 * when written and when read.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

open class LoginResponse(
    @JsonProperty("member_id")
    val member_id: Int,
    @JsonProperty("user_id")
    val user_id: Int,
    @JsonProperty("user_uuid")
    val user_uuid: String,
    @JsonProperty("session_id")
    val session_id: String?,
    @JsonProperty("account_creation_date")
    val account_creation_date: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(member_id)
        dest.writeInt(user_id)
        dest.writeString(user_uuid)
        dest.writeString(session_id)
        dest.writeString(account_creation_date)
    }

    class Creator : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(source: Parcel): LoginResponse =
            LoginResponse(
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        override fun newArray(size: Int): Array<LoginResponse?> = arrayOfNulls(size)
    }
}
