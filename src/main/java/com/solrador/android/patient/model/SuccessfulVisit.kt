/*
 * Holds the visit-success record for one member plus a map of custodials keyed by a Long id, read
 * from JSON by Jackson and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep. Each nullable field is written as a presence int
 * followed by its payload, and nested SuccessfulVisitMember values reuse that class's own parcel
 * layout.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class SuccessfulVisit(
    @JsonProperty("member") var member: SuccessfulVisitMember? = null,
    @JsonProperty("custodials") var custodials: MutableMap<Long, SuccessfulVisitMember>? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 or 1 lets the reader tell a null member from a written one, and
        // createFromParcel checks this same int before reading any member fields.
        when (this.member) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                this.member!!.writeToParcel(dest, 0)
            }
        }
        when (this.custodials) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // After the flag come the entry count, then each key as a long followed by its
                // member's fields in iteration order. For example, two entries write 1, 2, key,
                // member, key, member.
                dest.writeInt(this.custodials!!.size)
                for ((key, value) in this.custodials!!) {
                    dest.writeLong(key)
                    value.writeToParcel(dest, 0)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessfulVisit> = object : Parcelable.Creator<SuccessfulVisit> {
            override fun createFromParcel(source: Parcel): SuccessfulVisit {
                return SuccessfulVisit(
                    member = when (source.readInt()) {
                        0 -> null
                        else -> SuccessfulVisitMember.CREATOR.createFromParcel(source)
                    },
                    custodials = when (source.readInt()) {
                        0 -> null
                        else -> {
                            val size = source.readInt()
                            // LinkedHashMap keeps entries in the order they were written, matching
                            // the writer's iteration order.
                            val result = LinkedHashMap<Long, SuccessfulVisitMember>(size)
                            var idx = size
                            // Reads exactly size entries by counting down. If a key repeats, the
                            // later entry replaces the earlier one.
                            while (idx != 0) {
                                result[source.readLong()] = SuccessfulVisitMember.CREATOR.createFromParcel(source)
                                --idx
                            }
                            result
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SuccessfulVisit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
