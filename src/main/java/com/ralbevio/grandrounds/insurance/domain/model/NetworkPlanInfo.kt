package com.ralbevio.grandrounds.insurance.domain.model

/** One network's part of the plan: the member's share (HTML) with its details, and the services it covers. */
data class NetworkPlanInfo(
    val serviceList: List<Service> = emptyList(),
    val responsibility: String? = null,
    val responsibilityDetail: String? = null,
    val individualDeductible: DeductibleData? = null,
    val familyDeductible: DeductibleData? = null,
    val individualOutOfPocket: DeductibleData? = null,
    val familyOutOfPocket: DeductibleData? = null,
)
