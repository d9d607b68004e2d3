/*
 * Bundles the display texts and OTP settings for the phone verification page and carries them
 * through a Parcel or through JSON. writeToParcel writes nine values, letting the OtpConfiguration
 * and PhoneVerificationScreenHeader writers append into the same Parcel. CREATOR reads the values
 * back in exactly that sequence and calls each nested CREATOR at the matching position. Any
 * reordering or new field has to be made on both sides.
 */
package com.ralbevio.data.wizard.domain.model.phoneverificationpage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class PhoneVerificationPageContext(
     val callButtonText: String? = null,
     val helpText: String? = null,
     val navTitle: String,
     val otpConfig: OtpConfiguration,
     val pageError: String? = null,
     val phoneNumber: String? = null,
     val resendButtonText: String? = null,
     val screenHeader: PhoneVerificationScreenHeader,
     val subHeader: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(callButtonText)
        writeString(helpText)
        // navTitle is non-null, and the read side asserts it with !!, so a null string at this
        // position makes the read throw.
        writeString(navTitle)
        // The nested writer appends its fields inline with no length or marker, so the reader must
        // take exactly as many values as are written here.
        otpConfig.writeToParcel(this, flags)
        writeString(pageError)
        writeString(phoneNumber)
        writeString(resendButtonText)
        screenHeader.writeToParcel(this, flags)
        writeString(subHeader)
    }

    fun toJson(): String = Gson().toJson(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneVerificationPageContext> {
            // Arguments are positional and follow the write order; nullable texts come back as
            // null when null was written.
            override fun createFromParcel(parcel: Parcel) = PhoneVerificationPageContext(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                OtpConfiguration.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                PhoneVerificationScreenHeader.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<PhoneVerificationPageContext?> = arrayOfNulls(size)
        }

        fun fromJson(json: String): PhoneVerificationPageContext = Gson().fromJson(json, PhoneVerificationPageContext::class.java)
    }
}
