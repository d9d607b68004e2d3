package com.ralbevio.grandrounds.presentation.findcare

import com.ralbevio.grandrounds.AvailableInsurancePlansQuery

/** The member's available plans as find care lists them (a plan without a name or carrier shows an empty one). */
fun List<AvailableInsurancePlansQuery.AvailableInsurancePlan?>.mapToInsurancePlan(): List<InsurancePlan> =
    filterNotNull().map { InsurancePlan(it.name.orEmpty(), it.carrier.orEmpty(), it.id, it.slug, it.payerId) }
