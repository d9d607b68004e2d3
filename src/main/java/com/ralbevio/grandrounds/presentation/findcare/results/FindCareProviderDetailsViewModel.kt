package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.data.providermatch.domain.usecase.FindCareProviderDetailsExtras

import model.InsurancePlan
import model.Location
import model.Plan

/**
 * Returns null when the chosen list is null or no id matches.
 */
fun Location.getMatchingPlan(selectedInsurancePlan: InsurancePlan?, shouldShowNextPlanYear: Boolean): Plan? =
    (if (shouldShowNextPlanYear) nextYearPlans else currentPlans)?.find { it.id == selectedInsurancePlan?.id }

/**
 * Prefers the plan filter's first medical UID, then the value of the primary available specialty,
 * then that of the primary specialty; empty if none is found.
 */
fun getMedicalUid(extras: FindCareProviderDetailsExtras): String {
    // An empty first UID is returned as is; the specialty fallbacks below skip empty values
    // instead.
    extras.provider.searchPlanFilterInformation?.medicalUids?.firstOrNull()?.let { return it }

    val specialties = extras.insurance.provider.getSpecialties()

    // Only the first matching specialty's details are searched for the key.
    val primaryAvailableUid = specialties
        .find { it.isPrimary && it.isAvailable }
        ?.details.orEmpty()
        .find { it.code == extras.insurance.provider.getSpecialtyKey() }
        ?.value
    if (!primaryAvailableUid.isNullOrEmpty()) {
        return primaryAvailableUid
    }

    val primaryUid = specialties
        .find { it.isPrimary }
        ?.details.orEmpty()
        .find { it.code == extras.insurance.provider.getSpecialtyKey() }
        ?.value
    if (!primaryUid.isNullOrEmpty()) {
        return primaryUid
    }

    return ""
}
