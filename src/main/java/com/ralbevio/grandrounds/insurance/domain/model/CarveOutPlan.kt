package com.ralbevio.grandrounds.insurance.domain.model

import com.ralbevio.core.network.type.PlanCategoryEnum

/** A plan carved out of the medical plan (dental, vision, behavioural health, ...). */
data class CarveOutPlan(
    val category: PlanCategoryEnum,
    val planName: String? = null,
    val groupId: String? = null,
    val memberId: String? = null,
    val websiteUrl: String? = null,
    val displayWebsiteUrl: String? = null,
    val phones: List<CarveOutPhone> = emptyList(),
    val claimsAddress: CarveOutAddress? = null,
)

data class CarveOutPhone(val id: String, val label: String?, val value: String)

data class CarveOutAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
)

/** Which of a category's carve-out rows the customer shows, and where its member id comes from. */
data class CarveOutConfiguration(
    val category: PlanCategoryEnum,
    val memberIdFromEligibility: Boolean = false,
    val memberIdStringValue: String? = null,
    val showPlanName: Boolean = false,
    val showGroupId: Boolean = false,
    val showMemberId: Boolean = false,
    val showWebsiteUrl: Boolean = false,
    val showPhoneNumberForMember: Boolean = false,
    val showPhoneNumberForProvider: Boolean = false,
    val showClaimsAddress: Boolean = false,
)
