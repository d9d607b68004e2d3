package com.ralbevio.grandrounds.features.insurance.presentation.spending

import com.ralbevio.grandrounds.insurance.domain.model.OutOfNetworkDisclaimer
import hb.Preferences
import hb.PreferencesLoaded

/**
 * Updates Spending fields in a loaded state. A null argument keeps the current value, so no field
 * can be cleared here. Any state other than PreferencesLoaded comes back unchanged.
 */
private fun Preferences.copySpending(
    selected: Int? = null,
    planInfoList: List<MedicalInsuranceItem>? = null,
    lastUpdatedAt: String? = null,
    deductibleInfo: String? = null,
    outOfPocketInfo: String? = null,
    outOfNetworkDisclaimer: OutOfNetworkDisclaimer? = null
): Preferences {
    val loaded = this as? PreferencesLoaded ?: return this
    val data = loaded.data
    val spending = (data as? RxSpendingViewmodel.UIData.Spending)?.let { current ->
        current.copy(
            selected = selected ?: current.selected,
            planInfoList = planInfoList ?: current.planInfoList,
            lastUpdatedAt = lastUpdatedAt ?: current.lastUpdatedAt,
            deductibleInfo = deductibleInfo ?: current.deductibleInfo,
            outOfPocketInfo = outOfPocketInfo ?: current.outOfPocketInfo,
            outOfNetworkDisclaimer = outOfNetworkDisclaimer ?: current.outOfNetworkDisclaimer
        )
    }
    // Data that is not Spending is wrapped again as it is.
    return PreferencesLoaded(spending ?: data)
}
