/*
 * Describes an intake-flow button that Jackson reads from JSON and passes it through a Parcel.
 * writeToParcel and createFromParcel handle the seven fields in the same order, with one int for
 * style placed among the strings. Changing either side alone shifts every later read.
 */
package com.solrador.android.patient.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class IntakeFlowButton(
    @JsonProperty("text")
    val text: String,
    @JsonProperty("style")
    val style: Int,
    @JsonProperty("type")
    val type: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("href")
    val href: String?,
    @JsonProperty("action")
    val action: String?,
    @JsonProperty("mandatory")
    val mandatory: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(style)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(href)
        parcel.writeString(action)
        parcel.writeString(mandatory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntakeFlowButton> {
            override fun createFromParcel(parcel: Parcel?): IntakeFlowButton {
                // text, type and name are forced non-null on read, matching their non-null
                // declarations, while href, action and mandatory may come back null.
                return IntakeFlowButton(
                    parcel!!.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<IntakeFlowButton?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Type strings kept beside the creator; nothing in this class compares type against them.
         */
        const val TYPE_CANCEL = "cancel"
        const val TYPE_NEXT = "next"
        const val TYPE_DEEPLINK = "deeplink"
        const val TYPE_LINK = "link"
        const val TYPE_CLOSE = "close"
    }

}
