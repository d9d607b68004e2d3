/*
 * Holds whether voice calls are enabled, a caller id and an optional IntakeFlowResponse, read from
 * JSON by Jackson and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same order: enabled as an int, then the caller id string,
 * then a presence marker followed by the nested response.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.solrador.android.patient.model.response.IntakeFlowResponse
import com.fasterxml.jackson.annotation.JsonProperty

data class VoiceCallsAvailableResponse(
    @param:JsonProperty("enabled") val enabled: Boolean = false,
    @param:JsonProperty("provider_caller_id") val provider_caller_id: String = "",
    @param:JsonProperty("modal") val modal: IntakeFlowResponse? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (enabled) 1 else 0)
        writeString(provider_caller_id)
        // A 1 or 0 marker comes before the optional modal so the reader knows whether nested data
        // follows, because null cannot be written directly as an object.
        if (modal != null) {
            writeInt(1)
            modal.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceCallsAvailableResponse> = object :
            Parcelable.Creator<VoiceCallsAvailableResponse> {
            override fun createFromParcel(source: Parcel): VoiceCallsAvailableResponse =
                VoiceCallsAvailableResponse(
                    source.readInt() != 0,
                    source.readString()!!,
                    if (source.readInt() != 0) IntakeFlowResponse.CREATOR.createFromParcel(source) else null
                )

            override fun newArray(size: Int): Array<VoiceCallsAvailableResponse?> =
                arrayOfNulls(size)
        }
    }
}
