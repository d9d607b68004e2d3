/*
 * Describes a group granting benefits, tagged with its kind, key and name; Jackson maps the kind
 * strings onto the enum.
 */
package com.solrador.android.patient.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

@kotlinx.android.parcel.Parcelize
data class BenefitGroup(
        @JsonProperty("type") val type: BenefitType,
        @JsonProperty("pk") val pk: Int,
        @JsonProperty("name") val name: String
) : Parcelable {

        enum class BenefitType {
                @JsonProperty("CompanyGroup")
                companyGroup,
                @JsonProperty("InsurancePlan")
                insurancePlan,
                /**
                 * Marked as the enum default, so any unrecognized type string maps here when
                 * Jackson's read-unknown-as-default feature is enabled.
                 */
                @JsonProperty("unknown")
                @JsonEnumDefaultValue
                unknown
        }
}
