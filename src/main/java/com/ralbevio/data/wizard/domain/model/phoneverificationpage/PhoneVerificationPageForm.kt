/*
 * Holds the user's answer on the phone verification page, an optional OTP code and a Submission
 * value, and moves it through a Parcel or through Gson JSON. In a Parcel it is two strings, the
 * code and then the submission name, read back in the same order.
 */
package com.ralbevio.data.wizard.domain.model.phoneverificationpage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class PhoneVerificationPageForm(
     val otpCode: String? = null,
     val submission: Submission
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(otpCode)
        // Stores the enum constant name; on read, Submission.valueOf rebuilds it, and a null or
        // unknown name throws instead of giving a default.
        writeString(submission.name)
    }

    fun toJson(): String = Gson().toJson(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneVerificationPageForm> {
            override fun createFromParcel(parcel: Parcel) = PhoneVerificationPageForm(
                parcel.readString(),
                Submission.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int): Array<PhoneVerificationPageForm?> = arrayOfNulls(size)
        }

        fun fromJson(json: String): PhoneVerificationPageForm = Gson().fromJson(json, PhoneVerificationPageForm::class.java)
    }
}
