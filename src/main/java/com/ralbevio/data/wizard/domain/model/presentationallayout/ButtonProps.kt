/*
 * Holds one button's id, label, variant and two visibility strings, and converts them to JSON
 * through Gson and to an Android Parcel by hand. In JSON the keys come from the property names. In
 * a Parcel the five strings go in declaration order, and CREATOR reads them back in that same
 * order.
 */
package com.ralbevio.data.wizard.domain.model.presentationallayout

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

data class ButtonProps(
    val id: String,

    val label: String,

    val variant: String,

    val mobileWebVisible: String,

    val desktopWebVisible: String,
) : Parcelable {

    fun toJson(): String {
        return Gson().toJson(this)
    }

    /**
     * Writes the five properties in the order createFromParcel reads them, so reordering either
     * side puts every value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(variant)
        dest.writeString(mobileWebVisible)
        dest.writeString(desktopWebVisible)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        fun fromJson(json: String): ButtonProps {
            return Gson().fromJson(json, ButtonProps::class.java)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ButtonProps> = object : Parcelable.Creator<ButtonProps> {

            // Each readString is asserted non-null with !!, which matches writeToParcel because
            // every property is declared as a non-null String.
            override fun createFromParcel(parcel: Parcel): ButtonProps {
                return ButtonProps(
                    id = parcel.readString()!!,
                    label = parcel.readString()!!,
                    variant = parcel.readString()!!,
                    mobileWebVisible = parcel.readString()!!,
                    desktopWebVisible = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ButtonProps?> {
                return arrayOfNulls(size)
            }
        }
    }
}
