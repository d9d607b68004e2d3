/*
 * Holds one lab order as mapped from JSON by Jackson, each property bound to a snake_case key, and
 * is Parcelable so it can travel between Android components. Its one method reads the status
 * string and the reports list to decide whether the order gets a badge.
 */
package com.solrador.android.patient.model.lab

import android.os.Parcelable

import com.solrador.android.patient.model.ProviderBio
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.android.parcel.Parcelize

/**
 * The class and all its properties except memberFirstName are open, so a subclass can override
 * them.
 */
@Parcelize
open class LabOrder(
        @JsonProperty("ordering_provider_bio") open var bio: ProviderBio?,
        @JsonProperty("member_id") open var memberId: Int = 0,
        @JsonProperty("member_dob") open var memberDob: String?,
        @JsonProperty("is_fasting") open var isFasting: Boolean = false,
        @JsonProperty("test_items") open var testItems: ArrayList<TestItemsItem>,
        @JsonProperty("reports") open var reports: ArrayList<LabResult>?,
        @JsonProperty("created_at") open var createdAt: Long = 0,
        @JsonProperty("deleted_by") open var deletedBy: Long = 0,
        @JsonProperty("diagnosis_codes") open var diagnosisCodes: ArrayList<DiagnosisCode>,
        @JsonProperty("member_first_name") var memberFirstName: String?,
        @JsonProperty("member_full_name") open var memberFullName: String?,
        @JsonProperty("member_is_custodial") open var isCustodial: Boolean = false,
        @JsonProperty("created_by") open var createdBy: Int = 0,
        @JsonProperty("deleted_at") open var deletedAt: Long = 0,
        @JsonProperty("is_signed") open var isIsSigned: Boolean = false,
        @JsonProperty("signed_by") open var signedBy: Long = 0,
        @JsonProperty("signed_at") open var signedAt: Long = 0,
        @JsonProperty("id") open var id: Int = 0,
        @JsonProperty("member_order_status") open var status: String,
        @JsonProperty("requisition") open var requisition: Requisition?,
        @JsonProperty("call_type") open var callType: String?,
        @JsonProperty("call_id") open var callId: Int = 0
) : Parcelable {

    // Status is compared as a string against the LabOrderStatus values: NEW gives true, COMPLETED
    // depends on its reports, and OPEN or any unrecognised status gives false.
    fun shouldBadgeOrder(): Boolean {
        return when (status) {
            LabOrderStatus.NEW.value -> true
            LabOrderStatus.OPEN.value -> false
            // COMPLETED orders are badged while any of their results is still unviewed
            LabOrderStatus.COMPLETED.value -> {
                // A null reports list gives false through the elvis fallback, and an empty list
                // also gives false because any finds no match.
                reports?.any { it.viewedAt == null } ?: false
            }
            else -> false
        }
    }

}
