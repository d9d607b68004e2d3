package com.ralbevio.grandrounds.insurance.domain.model

/** One accumulator of the plan: its total ([deductible]), what the member used of it and what remains. */
data class DeductibleData(val deductible: Double, val used: Double? = null, val remaining: Double? = null)

/** The spending page's notes on the member's deductibles and out-of-pocket maximums. */
data class SpendingDetails(
    val individualDeductibleDescription: String? = null,
    val individualOopmDescription: String? = null,
    val individualRxDeductibleDescription: String? = null,
    val individualRxOopmDescription: String? = null,
)

/** The carrier's site where the member's spending is kept, for plans the app has no figures of. */
data class SsoData(val title: String?, val description: String?, val url: String?)

/** The pharmacy benefit's accumulators. */
data class RxPlanInfo(
    val individualDeductible: DeductibleData? = null,
    val familyDeductible: DeductibleData? = null,
    val individualOutOfPocket: DeductibleData? = null,
    val familyOutOfPocket: DeductibleData? = null,
)

/** The member's savings accounts (HRA, HSA, FSA): balances and the links to their sites. */
data class SavingsInfo(
    val hra: Boolean? = null,
    val savingsBalance: Double? = null,
    val hsaLink: String? = null,
    val hsaBalance: Double? = null,
    val fsaLink: String? = null,
    val fsaBalance: Double? = null,
    val fsaDescription: String? = null,
)
