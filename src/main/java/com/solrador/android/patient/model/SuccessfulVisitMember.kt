/*
 * Holds four nullable yes/no flags for one member, mapped to snake_case JSON keys by Jackson and
 * carried across Android components as a Parcelable. Each flag is written as a presence int
 * followed, when present, by a value int of 1 or 0. CREATOR reads the flags back in the same fixed
 * order. Reordering the fields in one method but not the other would shift every later read and
 * corrupt the values.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class SuccessfulVisitMember(
    @JsonProperty("psychiatry") var psychiatry: Boolean? = null,
    @JsonProperty("md") var md: Boolean? = null,
    @JsonProperty("psychology") var psychology: Boolean? = null,
    @JsonProperty("had_any_successful_visit") var had_any_successful_visit: Boolean? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null flag takes one int (0) and a set flag takes two. For example, true writes 1, 1
        // and false writes 1, 0.
        when (this.psychiatry) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (this.psychiatry!!) 1 else 0)
            }
        }
        when (this.md) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (this.md!!) 1 else 0)
            }
        }
        when (this.psychology) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (this.psychology!!) 1 else 0)
            }
        }
        when (this.had_any_successful_visit) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (this.had_any_successful_visit!!) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessfulVisitMember> = object : Parcelable.Creator<SuccessfulVisitMember> {
            override fun createFromParcel(source: Parcel): SuccessfulVisitMember {
                return SuccessfulVisitMember(
                    psychiatry = when (source.readInt()) {
                        0 -> null
                        else -> source.readInt() != 0
                    },
                    md = when (source.readInt()) {
                        0 -> null
                        else -> source.readInt() != 0
                    },
                    psychology = when (source.readInt()) {
                        0 -> null
                        else -> source.readInt() != 0
                    },
                    had_any_successful_visit = when (source.readInt()) {
                        0 -> null
                        else -> source.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<SuccessfulVisitMember?> {
                return arrayOfNulls(size)
            }
        }
    }
}
