/*
 * Network labels for plan list entries; each constant carries its string resource title.
 */
package com.ralbevio.grandrounds.features.insurance.presentation.spending

import androidx.annotation.StringRes
import com.solrador.android.patient.R

enum class PlanInfoNetworkStatus(@StringRes val title: Int) {
    TIER_1(R.string.tier_one),
    TIER_2(R.string.tier_two),
    IN_NETWORK(R.string.in_network),
    OUT_OF_NETWORK(R.string.out_of_network)
}
