package com.ralbevio.grandrounds.insurance.domain.model

/** One of the member's insurance cards, as stored with the signed-in user. */
data class UserInsuranceCard(
    val insuranceCardInfo: InsuranceCardInfo,
    val otherInsuranceInfo: OtherInsuranceInfo,
    val otherServices: List<OtherServicePhoneNumber> = emptyList(),
    val carveOutPlans: List<CarveOutPlan>? = null,
    val carveOutConfigurations: List<CarveOutConfiguration>? = null,
)

/** A further service's phone line shown under "Other services". */
data class OtherServicePhoneNumber(val label: String, val number: String)
