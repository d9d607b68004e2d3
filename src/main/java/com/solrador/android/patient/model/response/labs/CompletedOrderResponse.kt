/*
 * Carries completed lab orders from the JSON fields Member and Custodials: the member's own
 * optional list, plus lists keyed by integer custodial id. It flattens both into a Parcel that
 * createFromParcel reads back in the same order.
 */
package com.solrador.android.patient.model.response.labs

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.lab.LabOrder
import com.fasterxml.jackson.annotation.JsonProperty

data class CompletedOrderResponse(
        @JsonProperty("Member")
        val memberOrders: List<LabOrder>?,
        @JsonProperty("Custodials")
        val custodialLabOrders: Map<Int,List<LabOrder>>
):Parcelable{
    override fun describeContents() = 0

    /**
     * Writes a 1 or 0 presence flag for memberOrders, then its count and each order. The custodial
     * map has no flag: it writes its size, then each key, list size and orders. Example: one
     * member order plus custodial 7 with two orders gives 1, 1, order, 1, 7, 2, order, order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            memberOrders?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { labOrder ->
                    writeParcelable(labOrder,flags)
                }
            }?: writeInt(0)
            writeInt(custodialLabOrders.size)
            custodialLabOrders.forEach { (custodialId, labOrders) ->
                writeInt(custodialId)
                writeInt(labOrders.size)
                labOrders.forEach { labOrder ->
                    writeParcelable(labOrder,flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CompletedOrderResponse> {
        override fun createFromParcel(parcel: Parcel): CompletedOrderResponse {
            // Reads mirror the write order exactly. A zero count gives the empty range 1..0, so an
            // empty list comes back empty, not null.
            val memberOrders = if(parcel.readInt() != 0){
                (1..parcel.readInt()).map {
                    parcel.readParcelable<LabOrder>(CompletedOrderResponse::class.java.classLoader)
                }
            }else null

            val custodialLabOrders = (1..parcel.readInt()).mapNotNull {
                parcel.readInt() to (1..parcel.readInt()).map {
                    parcel.readParcelable<LabOrder>(CompletedOrderResponse::class.java.classLoader)
                }
            }.toMap()
            return CompletedOrderResponse(memberOrders,custodialLabOrders)
        }

        override fun newArray(size: Int): Array<CompletedOrderResponse?> = arrayOfNulls(size)
    }
}
