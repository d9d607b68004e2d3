/*
 * Wraps a list of IntakeFlowResponse triage flows and parcels it by hand as a count followed by
 * each flow in list order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.solrador.android.patient.model.response.IntakeFlowResponse
import com.fasterxml.jackson.annotation.JsonProperty

data class BHTriageFlowResponse(
    @JsonProperty("flows") val flows: List<IntakeFlowResponse>
) : Parcelable {
    // Parcelable (manual)
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many flows to read back.
        out.writeInt(this.flows.size)
        this.flows.forEach { it.writeToParcel(out, 0) }

    }
    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<BHTriageFlowResponse> {
            override fun createFromParcel(src: Parcel): BHTriageFlowResponse {
                return BHTriageFlowResponse(
                    (0 until src.readInt()).map {
                        // Each counted slot reads one flow in the order writeToParcel wrote them,
                        // so an empty list writes 0 and reads back empty.
                        IntakeFlowResponse.CREATOR.createFromParcel(src)!!
                    }
                )
            }
            override fun newArray(size: Int): Array<BHTriageFlowResponse?> = arrayOfNulls(size)
        }
    }
}
