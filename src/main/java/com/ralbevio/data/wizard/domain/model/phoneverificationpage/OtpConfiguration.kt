/*
 * Holds OTP entry settings and moves them either through an Android Parcel or through JSON via
 * Gson. writeToParcel writes four values in a fixed order, and CREATOR reads them back in that
 * same order, so changing one side alone would misread every later field.
 */
package com.ralbevio.data.wizard.domain.model.phoneverificationpage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class OtpConfiguration(
     val autoSubmit: Boolean,
     val autoSubmitDelay: Long,
     val digitCount: Long,
     val inputType: InputType
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel treats
        // any nonzero int as true.
        writeInt(if (autoSubmit) 1 else 0)
        writeLong(autoSubmitDelay)
        writeLong(digitCount)
        // Writes the Kotlin constant name such as "DIGIT", not the "digit" JSON name; on read,
        // valueOf throws for an unknown name and the !! throws for a null one.
        writeString(inputType.name)
    }

    fun toJson(): String = Gson().toJson(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtpConfiguration> {
            override fun createFromParcel(parcel: Parcel) = OtpConfiguration(
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                InputType.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int): Array<OtpConfiguration?> = arrayOfNulls(size)
        }

        fun fromJson(json: String): OtpConfiguration = Gson().fromJson(json, OtpConfiguration::class.java)
    }
}
