package com.ralbevio.grandrounds.insurance.domain.model

/** One network's part of the plan: the services it covers. */
data class NetworkPlanInfo(
    val serviceList: List<Service> = emptyList(),
)
