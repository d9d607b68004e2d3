package com.ralbevio.grandrounds.presentation.findcare

/** A dependent the member may search care for. */
data class Dependent(
    val firstName: String,
    val lastName: String,
    val userId: String,
    val fhirPatientId: String? = null,
)

/** A patient in the patient pill box: the member ([isCurrentUser]) or one of the dependents. */
data class DependentItem(
    val name: String,
    val id: String,
    val isCurrentUser: Boolean,
)
