/*
 * Pairs one network plan with the network status it is listed under.
 */
package com.ralbevio.grandrounds.features.insurance.presentation.spending

import com.ralbevio.grandrounds.insurance.domain.model.NetworkPlanInfo

data class MedicalInsuranceItem(
    val networkStatus: PlanInfoNetworkStatus, val plan: NetworkPlanInfo
)
