package com.ralbevio.grandrounds.features.insurance.presentation.spending

import com.ralbevio.grandrounds.presentation.spending.adapter.SpendingAndCoverageInfo

/** The savings accounts the spending page shows: the one of [accountToShow], and the FSA's balance and note when due. */
data class SavingsAccounts(
    val info: SpendingAndCoverageInfo,
    val accountToShow: SavingsAccountType,
    val shouldDisplayFSABalance: Boolean,
    val shouldDisplayHSAInfo: Boolean,
)
