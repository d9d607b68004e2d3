/*
 * Groups lab orders by status as Jackson maps them (new request, open order, results available)
 * and makes the group Parcelable. Each field is written as a presence flag followed by its
 * content. The creator reads them back in the same sequence, so reordering either side corrupts
 * every later read.
 */
package com.solrador.android.patient.model.response.labs

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.lab.LabOrder
import com.fasterxml.jackson.annotation.JsonProperty

data class GetMemberCustodialLabOrdersResponse(
        @JsonProperty("NEW_REQUEST")
        val newOrders: List<LabOrder>?,
        @JsonProperty("OPEN_ORDER")
        val openOrders: List<LabOrder>?,
        @JsonProperty("RESULTS_AVAILABLE")
        val completedOrders: CompletedOrderResponse?
):Parcelable{
    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            newOrders?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    writeParcelable(it,flags)
                }
            }?: writeInt(0)

            openOrders?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {labOrder ->
                    writeParcelable(labOrder,flags)
                }
            }?: writeInt(0)

            // Completed orders are written inline through their own writeToParcel, not
            // writeParcelable, so no class name precedes them. The reader must therefore call
            // CompletedOrderResponse.createFromParcel directly after the flag.
            completedOrders?.let {
                writeInt(1)
                it.writeToParcel(dest,0)
            }?: writeInt(0)

        }
    }
    companion object CREATOR:Parcelable.Creator<GetMemberCustodialLabOrdersResponse> {
        /**
         * Constructor arguments are evaluated left to right. This keeps the reads in the new,
         * open, completed order that writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel) = GetMemberCustodialLabOrdersResponse(
            if(parcel.readInt() != 0) (1..parcel.readInt()).map {
                parcel.readParcelable<LabOrder>(GetMemberCustodialLabOrdersResponse::class.java.classLoader)
            } else null,
            if(parcel.readInt() != 0) (1..parcel.readInt()).map {
                parcel.readParcelable<LabOrder>(GetMemberCustodialLabOrdersResponse::class.java.classLoader)
            } else null,
            if(parcel.readInt() != 0) CompletedOrderResponse.createFromParcel(parcel) else null
        )
        override fun newArray(size: Int): Array<GetMemberCustodialLabOrdersResponse?> = arrayOfNulls(size)
    }
}
