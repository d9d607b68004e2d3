package com.ralbevio.grandrounds.insurance.domain.model

import com.ralbevio.core.network.type.RelationshipTypesEnum
import com.solrador.android.patient.R
import featureflags.FeatureFlagClient

/** The matched primary care physician of a card: its NPI and name. */
data class MatchedPCPInfo(val npi: String?, val name: String?)

/**
 * The medical and pharmacy part of one person's card. [memberId] "-" marks a pending card. The row
 * lists are computed (string resource id to value), so only the plain fields are stored.
 */
data class InsuranceCardInfo(
    val userId: String,
    val userName: String,
    val isCurrentUser: Boolean = false,
    val relationship: RelationshipTypesEnum? = null,
    val memberId: String = "-",
    val groupNumber: String? = null,
    val planName: String? = null,
    val carrier: String? = null,
    val network: String? = null,
    val payerId: String? = null,
    val matchedPCPInfo: MatchedPCPInfo? = null,
    val insuranceInfoDisclaimer: String? = null,
    val rxBin: String? = null,
    val rxPcn: String? = null,
    val rxGroup: String? = null,
    val rxId: String? = null,
    val rxVendorName: String = "",
    val rxVendorUrl: String? = null,
) {
    /** Blank values are left out; the PCP row (empty when none is matched) only with "matched-pcp". */
    fun getMedicalListItemToDisplay(ffClient: FeatureFlagClient): List<Pair<Int, String>> = buildList<Pair<Int, String>> {
        add(R.string.app_member to userName)
        add(R.string.member_id to memberId)
        rows(R.string.insurance_card_plan to planName, R.string.insurance_card_carrier to carrier,
            R.string.insurance_card_group_number to groupNumber, R.string.insurance_card_network to network,
            R.string.insurance_card_payer_id to payerId)
        if (ffClient.isEnabled("matched-pcp", false)) add(R.string.primary_care_physician_pcp to matchedPCPInfo?.name.orEmpty())
    }

    /** The pharmacy rows; the vendor's website row carries the address (shown as [rxVendorName]). */
    val rxFieldsValuePairList: List<Pair<Any, String>>
        get() = buildList<Pair<Int, String>> {
            rows(R.string.insurance_card_rx_bin to rxBin, R.string.insurance_card_rx_pcn to rxPcn,
                R.string.insurance_card_rx_group to rxGroup, R.string.insurance_card_rx_id to rxId,
                R.string.pharmacy_benefits_support_website to rxVendorUrl)
        }

    private fun MutableList<Pair<Int, String>>.rows(vararg pairs: Pair<Int, String?>) {
        pairs.forEach { (label, value) -> if (!value.isNullOrBlank()) add(label to value) }
    }
}
