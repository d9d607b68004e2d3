/*
 * Holds the result of saving insurance, bound from JSON by Jackson through the @JsonProperty
 * names, and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel is
 * read back positionally. Each of the three nullable fields is preceded by an int flag, 1 when
 * present and 0 when absent, so the reader knows whether a value follows. Payer, VirtualPrimary
 * and Promotion are written and read through their own writeToParcel and CREATOR. PolicyHolder
 * goes through writeParcelable/readParcelable, which also records its class name.
 */
package com.solrador.android.patient.model.insurance

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.Payer
import com.solrador.android.patient.model.PolicyHolder
import com.solrador.android.patient.model.Promotion
import com.fasterxml.jackson.annotation.JsonProperty

class SaveInsuranceResponse(
    @JsonProperty("was_successful") val was_successful: Boolean,
    @JsonProperty("error") val error: String,
    @JsonProperty("insurance_status") val insurance_status: String,
    @JsonProperty("redirect_url") val redirect_url: String,
    @JsonProperty("display_name_form") val display_name_form: Boolean,
    @JsonProperty("name_form") val name_form: Map<String, String>,
    @JsonProperty("payer") val payer: Payer,
    @JsonProperty("collect_policy_holder") val collect_policy_holder: Boolean,
    @JsonProperty("policy_holder") val policy_holder: PolicyHolder,
    @JsonProperty("virtual_primary") val virtual_primary: VirtualPrimary? = null,
    @JsonProperty("promotions") val promotions: Promotion? = null,
    @JsonProperty("company_id") val company_id: Int? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveInsuranceResponse> = object : Parcelable.Creator<SaveInsuranceResponse> {
            override fun createFromParcel(source: Parcel): SaveInsuranceResponse {
                val was_successful : Boolean = source.readInt() != 0
                val error = source.readString()
                val insurance_status = source.readString()
                val redirect_url = source.readString()
                val display_name_form = source.readInt() != 0
                // Entry count written by writeToParcel; that many key/value string pairs follow
                // it.
                val size = source.readInt()
                val name_form = mutableMapOf<String, String>()
                for (i in 0 until size) {
                    // The key is read before the value because Kotlin evaluates the index
                    // expression before the assigned expression, matching the key-then-value write
                    // order.
                    name_form[source.readString()] = source.readString()
                }
                // Payer has no presence flag: writeToParcel always writes it directly, so its
                // fields come next.
                val payer = Payer.CREATOR.createFromParcel(source)
                val collect_policy_holder = source.readInt() != 0
                // The class loader lets readParcelable resolve the class name that writeParcelable
                // stored ahead of the PolicyHolder data.
                val policy_holder =
                    source.readParcelable<PolicyHolder>(SaveInsuranceResponse::class.java.classLoader)
                // A flag of 0 means null. Any other value means a VirtualPrimary's fields follow.
                val virtual_primary = if (source.readInt() != 0) VirtualPrimary.CREATOR.createFromParcel(source) else null
                val promotions = if (source.readInt() != 0) Promotion.CREATOR.createFromParcel(source) else null
                // company_id takes two ints when present. For example, id 42 is stored as 1 then
                // 42, while null is stored as a single 0.
                val company_id = if (source.readInt() != 0) source.readInt() else null

                // policy_holder!! throws if the parcel carried a null PolicyHolder.
                return SaveInsuranceResponse(
                    was_successful,
                    error,
                    insurance_status,
                    redirect_url,
                    display_name_form,
                    name_form,
                    payer,
                    collect_policy_holder,
                    policy_holder!!,
                    virtual_primary,
                    promotions,
                    company_id
                )
            }

            override fun newArray(size: Int): Array<SaveInsuranceResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (was_successful) 1 else 0)
        parcel.writeString(error)
        parcel.writeString(insurance_status)
        parcel.writeString(redirect_url)
        parcel.writeInt(if (display_name_form) 1 else 0)
        // The size must precede the entries so the reader knows how many pairs to consume.
        parcel.writeInt(name_form.size)
        name_form.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        payer.writeToParcel(parcel, 0)
        parcel.writeInt(if (collect_policy_holder) 1 else 0)
        parcel.writeParcelable(policy_holder, flags)
        // Each optional field follows the same pattern: write flag 1 and then the value, or write
        // 0 alone.
        if (virtual_primary != null) {
            parcel.writeInt(1)
            virtual_primary.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (promotions != null) {
            parcel.writeInt(1)
            promotions.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (company_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(company_id)
        } else parcel.writeInt(0)
    }
}
