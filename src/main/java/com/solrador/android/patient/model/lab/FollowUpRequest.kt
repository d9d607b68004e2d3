/*
 * Holds one follow-up request as read from JSON by Jackson, and carries it between Android
 * components as a Parcelable. The init block formats the provider picture URL whenever an instance
 * is built. The getters callType and custodialMemberUuid are recomputed from raw fields on each
 * read. writeToParcel and CREATOR.createFromParcel must stay in lockstep: every nullable Int or
 * Boolean is written as a presence flag followed by its value, and the constructor arguments are
 * read back in the same order they were written.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.ProviderBio
import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.util.StringUtils
import java.io.Serializable

/**
 * Model for individual follow up request from a user
 */
data class FollowUpRequest(
    @JsonProperty("status")
    var status: Int = 0,

    @JsonProperty("follow_request_id")
    var requestId: Int = 0,

    @JsonProperty("requested_date")
    var requestedDate: Long = 0,

    @JsonProperty("requested_length")
    var requested_length : Int = 0,

    @JsonProperty("lab_report_id")
    val labReportId : Int? = null,

    @JsonProperty("provider_bio")
    val providerBio : ProviderBio? = null,

    @JsonProperty("provider_type")
    var providerType: Int? = null,

    @JsonProperty("doctor_id")
    val doctorId : Int? = null,

    @JsonProperty("doctor_available_by_appointment")
    var doctorAvailableByAppointment : Boolean? = null,

    @JsonProperty("doctor_takes_by_provider_appointments")
    val doctorTakesByAppointment : Boolean? = null,

    @JsonProperty("provider_pic_url")
    var providerPicUrl : String? = null,

    @JsonProperty("call_id")
    val callId : Int? = null,

    //Custodial parent related fields:
    @JsonProperty("custodial_member_id")
    var custodialMemberId : Int? = null,

    @JsonProperty("custodial_member_first_name")
    val custodialMemberFirstName: String? = null,

    @JsonProperty("custodial_member_uuid")
    private val custodial_member_uuid: String? = null,

    @JsonProperty("psychologist_id")
    var psychologist_id : Int? = null,

    @JsonProperty("segment_identifier")
    var segment_identifier: String? = null

):Parcelable, Serializable {

    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and the parcel.
     * After a parcel round trip it is null again.
     */
    var userUuid: String? = null

    init {
        // Also runs inside createFromParcel, so a URL that was already formatted goes through
        // formatUrl a second time.
        this.providerPicUrl = StringUtils.formatUrl(providerPicUrl)
    }

    /**
     * A null providerType falls back to 1 before the lookup.
     */
    val callType
        get() = CallType.fromValueV2(providerType ?: 1)

    fun isForCustodial(): Boolean {
        // Null, zero and negative ids all count as not custodial. For example, null becomes 0, and
        // 0 > 0 is false.
        return (custodialMemberId ?: 0) > 0
    }

    /**
     * The raw value stays private and is formatted on every read. The parcel stores the raw value,
     * not this formatted one.
     */
    val custodialMemberUuid: String?
        get() = custodial_member_uuid?.let { StringUtils.formatUuid(it) }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeInt(requestId)
        parcel.writeLong(requestedDate)
        parcel.writeInt(requested_length)

        // Writes flag 1 followed by the value, or flag 0 alone. The reader checks the flag before
        // deciding whether to read a value, so adding a field needs a matching position on both
        // sides.
        if (labReportId != null) {
            parcel.writeInt(1)
            parcel.writeInt(labReportId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(providerBio, flags)
        if (providerType != null) {
            parcel.writeInt(1)
            // providerType is a var, so the null check does not smart-cast it and the !! is
            // required.
            parcel.writeInt(providerType!!)
        } else {
            parcel.writeInt(0)
        }
        if (doctorId != null) {
            parcel.writeInt(1)
            parcel.writeInt(doctorId)
        } else {
            parcel.writeInt(0)
        }
        if (doctorAvailableByAppointment != null) {
            parcel.writeInt(1)
            // Writes the presence flag and then 1 or 0 for the value. False becomes 1,0 and null
            // becomes a single 0.
            parcel.writeInt(if (doctorAvailableByAppointment!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (doctorTakesByAppointment != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (doctorTakesByAppointment) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(providerPicUrl)

        if (callId != null) {
            parcel.writeInt(1)
            parcel.writeInt(callId)
        } else {
            parcel.writeInt(0)
        }

        if(custodialMemberId != null) {
            parcel.writeInt(1)
            parcel.writeInt(custodialMemberId!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(custodialMemberFirstName)
        // Writes the raw uuid, not the formatted getter, so the reader formats it again on access.
        parcel.writeString(custodial_member_uuid)

        if(psychologist_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(psychologist_id!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(segment_identifier)
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the stored length when it is positive, otherwise a per-type fallback. For example,
     * 30 stays 30, while 0 with callType PSYCH gives 25 and 0 with any other type gives 15.
     */
    fun getMockRequestedLength(): Int {
        var requested_length = this.requested_length
        if (requested_length <= 0) {
            when (callType) {
                CallType.PSYCH -> requested_length = 25
                else -> requested_length = 15
            }
        }
        return requested_length
    }

    companion object {

        //region Parcelables
        @JvmField
        val CREATOR : Parcelable.Creator<FollowUpRequest> = object : Parcelable.Creator<FollowUpRequest> {
            override fun createFromParcel(parcel: Parcel): FollowUpRequest {
                // Arguments are positional and follow the write order exactly. For Booleans, the
                // flag is read first and then value != 0 gives true or false.
                return FollowUpRequest(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readInt(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readParcelable(FollowUpRequest::class.java.classLoader),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString()
                )
            }

            // Returns an empty array of the requested size for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<FollowUpRequest?> {
                return arrayOfNulls(size)
            }
        }
        //endregion

    }
}
