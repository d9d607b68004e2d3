package com.ralbevio.grandrounds.insurance.data.mappers

import com.solrador.android.patient.R

/** The coverage categories' keys (as the plan's services name them) to their titles. */
val coverageCategoriesTitleMap: Map<String, Int> = mapOf(
    "preventive_care" to R.string.coverage_category_preventive_care,
    "primary_care" to R.string.coverage_category_primary_care,
    "specialist_care" to R.string.coverage_category_specialist_care,
    "urgent_care" to R.string.coverage_category_urgent_care,
    "emergency_care" to R.string.coverage_category_emergency_care,
    "mental_health" to R.string.coverage_category_mental_health,
    "labs_and_imaging" to R.string.coverage_category_labs_and_imaging,
    "hospital_care" to R.string.coverage_category_hospital_care,
)
