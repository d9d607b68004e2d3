/*
 * Carries the member id and user uuid returned after registration, mapped from JSON by Jackson
 * property names. It implements Parcelable so the result can pass between Android components.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This is response model for registration request.
 */
data class RegisterResponse(
        @JsonProperty("member_id")
        val member_id: Int,
        @JsonProperty("user_uuid")
        val user_uuid: String) : Parcelable {


    /**
     * Reads the fields in the order writeToParcel writes them, int first and then string; the !!
     * throws if the parcel held a null string.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(member_id)
        writeString(user_uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterResponse> = object : Parcelable.Creator<RegisterResponse> {
            override fun createFromParcel(source: Parcel): RegisterResponse = RegisterResponse(source)
            override fun newArray(size: Int): Array<RegisterResponse?> = arrayOfNulls(size)
        }
    }
}
