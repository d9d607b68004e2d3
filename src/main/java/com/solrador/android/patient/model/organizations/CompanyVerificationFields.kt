/*
 * Carries a company's name, eligibility question, optional insurance-collection flag and payers
 * from JSON, and passes them between Android components as a Parcelable. The Parcel constructor
 * must read in the order writeToParcel writes: two strings, a presence flag and boolean, then a
 * payer count and each payer via Payer's own parceling.
 */
package com.solrador.android.patient.model.organizations

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CompanyVerificationFields(
    @JsonProperty("company_name") val company_name: String?,
    @JsonProperty("eligibility_question") val eligibility_question: String?,
    @JsonProperty("collect_insurance") val collect_insurance: Boolean?,
    @JsonProperty("payers") val payers: List<Payer>
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) (source.readInt() != 0) else null,
        // payers are written as a count followed by each payer, without null markers
        List(source.readInt()) { Payer.CREATOR.createFromParcel(source) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(company_name)
        dest.writeString(eligibility_question)
        // Writes 1 then the value when set, so false becomes 1,0; null writes only 0, which the
        // constructor reads back as null.
        collect_insurance?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: let {
            dest.writeInt(0)
        }
        // The count lets the constructor size the list before reading each payer.
        dest.writeInt(payers.size)
        payers.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyVerificationFields> = object : Parcelable.Creator<CompanyVerificationFields> {
            override fun createFromParcel(source: Parcel): CompanyVerificationFields {
                return CompanyVerificationFields(source)
            }

            override fun newArray(size: Int): Array<CompanyVerificationFields?> {
                return arrayOfNulls(size)
            }
        }
    }
}
