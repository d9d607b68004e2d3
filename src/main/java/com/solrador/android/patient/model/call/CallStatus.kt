/*
 * Names the call phases read from JSON and makes each phase parcelable by writing its constant
 * name and restoring it with valueOf.
 */
package com.solrador.android.patient.model.call

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class CallStatus : Parcelable {
    @JsonProperty("matching")
    Matching,
    @JsonProperty("waiting")
    Waiting,
    @JsonProperty("in_call")
    InCall,
    /**
     * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on, unrecognised
     * status strings map to Unknown instead of failing.
     */
    @JsonProperty("unknown")
    @JsonEnumDefaultValue
    Unknown;

    override fun describeContents() = 0
    /**
     * Parcels carry the constant name such as InCall, not the JSON string in_call.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallStatus> = object: Parcelable.Creator<CallStatus> {
            override fun createFromParcel(source: Parcel): CallStatus {
                return CallStatus.valueOf(source.readString())
            }
            override fun newArray(size: Int): Array<CallStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
