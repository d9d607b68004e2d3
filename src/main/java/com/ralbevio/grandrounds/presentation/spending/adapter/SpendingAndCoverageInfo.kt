/*
 * Flattens the savings part of a UserSpendingAndCoverageInfo into one data class for the spending
 * page.
 */
package com.ralbevio.grandrounds.presentation.spending.adapter

import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo

/** The member's savings accounts as the spending page shows them. */
data class SpendingAndCoverageInfo(
    val hra: Boolean? = null,
    val savingsBalance: Double? = null,
    val hsaLink: String? = null,
    val hsaBalance: Double? = null,
    val fsaLink: String? = null,
    val fsaBalance: Double? = null,
    val fsaDescription: String? = null,
) {
    companion object {
        /**
         * With no savings, every field stays at its null default; otherwise each field is copied
         * across unchanged.
         */
        fun mapFromSpending(info: UserSpendingAndCoverageInfo): SpendingAndCoverageInfo = info.savings?.let {
            SpendingAndCoverageInfo(it.hra, it.savingsBalance, it.hsaLink, it.hsaBalance, it.fsaLink, it.fsaBalance, it.fsaDescription)
        } ?: SpendingAndCoverageInfo()
    }
}
