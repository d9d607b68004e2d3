/*
 * Holds one message with its body, sender id and name, send time, optional picture, picture URL
 * and a flag, mapped from JSON keys by Jackson and moved between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel form a matching pair: every field is
 * written and read back in the same fixed order, with nothing marking which value is which.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import org.apache.commons.lang.WordUtils

data class MedicalQuestionMessage @JvmOverloads constructor(
    @JsonProperty("body") val body: String? = null,
    @JsonProperty("sender_id") val sender_id: Int = 0,
    @JsonProperty("sender_name") val sender_name: String? = null,
    @JsonProperty("sent_at") val sent_at: Int = 0,
    @JsonProperty("encoded_picture") val encoded_picture: String? = null,
    @JsonProperty("sender_pic_url") val sender_pic_url: String? = null,
    @JsonProperty("include_see_provider") val include_see_provider: Boolean = false
) : Parcelable {

    /**
     * Never null: a null sender_name becomes an empty string, and each whitespace-separated word
     * gets its first letter uppercased, so "abc def" becomes "Abc Def".
     */
    val senderName: String
        get() = WordUtils.capitalize(sender_name ?: "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // This write order must match the argument order in createFromParcel; swapping any two
        // writes makes later reads pick up the wrong values.
        parcel.writeString(body)
        parcel.writeInt(sender_id)
        parcel.writeString(sender_name)
        parcel.writeInt(sent_at)
        parcel.writeString(encoded_picture)
        parcel.writeString(sender_pic_url)
        // The Boolean is stored as an int, 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (include_see_provider) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MedicalQuestionMessage> {

            override fun createFromParcel(parcel: Parcel): MedicalQuestionMessage {
                // Reads are positional and follow the write order exactly, so each value fills the
                // matching constructor parameter.
                return MedicalQuestionMessage(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(i: Int): Array<MedicalQuestionMessage?> {
                return arrayOfNulls(i)
            }
        }
    }
}
