/*
 * Base for profile entries that are read from and written to JSON by Jackson and passed between
 * Android components as Parcelables. The four shared properties bind to named keys. Any other JSON
 * key lands in the other map through the any-setter and is written back out as a top-level key by
 * the any-getter. A subclass's parcel code handles its own fields first, then calls writeFeature
 * when writing and readFeature when reading, so both sides use the same layout.
 */
package com.solrador.android.patient.model.patientprofile

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

abstract class ProfileFeature(
        @JsonProperty ("name") var name: String? = null,
        @JsonProperty ("uuid") var uuid: String? = null,
        @JsonProperty ("user_uuid") var user_uuid: String? = null,
        @JsonProperty ("status") var status: String? = null
) : Parcelable {

    companion object {
        const val STATUS_UNKNOWN = "Unknown"
        const val STATUS_INACTIVE = "Inactive"
        const val STATUS_ACTIVE = "Active"
    }

    @JsonIgnore
    @Transient
    var other = HashMap<String, Any?>()

    @JsonAnyGetter
    fun any(): Map<String, Any?> {
        return other
    }

    @JsonAnySetter
    operator fun set(name: String, value: Any?) {
        other.put(name, value)
    }

    /**
     * Parcels the shared fields and the extra keys. Each subclass writes them after its own
     * fields, and reads them back with readFeature in the same order.
     */
    fun writeFeature(parcel: Parcel) {
        parcel.writeString(name)
        parcel.writeString(uuid)
        parcel.writeString(user_uuid)
        parcel.writeString(status)
        parcel.writeMap(other)
    }

    fun readFeature(parcel: Parcel) {
        name = parcel.readString()
        uuid = parcel.readString()
        user_uuid = parcel.readString()
        status = parcel.readString()
        // readMap adds entries to the existing map instead of replacing it, so this reads into a
        // freshly built object's empty map.
        parcel.readMap(other, javaClass.classLoader)
    }
}
