/*
 * Carries an account's virtual-primary name from JSON and parcels it as a single nullable string,
 * so writeToParcel and CREATOR each handle only that one field. The nested PAYER enum maps display
 * strings to constants for lookup.
 */
package com.solrador.android.patient.model.account

import android.os.Parcel
import android.os.Parcelable

import com.solrador.android.patient.model.BaseEnum
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class VirtualPrimary constructor(
        @JsonProperty("name") val name: String? = null
) : Serializable, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    enum class PAYER(val type: String?) : BaseEnum<String> {
        HUMANA("Humana - Virtual Primary");

        override fun value(): String? {
            return type
        }

        companion object {
            /**
             * Linear scan comparing each constant's string to the argument; an unmatched or null
             * argument returns null, since the one constant has a non-null type.
             */
            fun fromValue(type: String?): PAYER? {
                for (value in values()) {
                    if (value.value() == type) {
                        return value
                    }
                }
                return null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualPrimary> = object : Parcelable.Creator<VirtualPrimary> {
            override fun createFromParcel(source: Parcel): VirtualPrimary {
                return VirtualPrimary(source.readString())
            }

            override fun newArray(size: Int): Array<VirtualPrimary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
