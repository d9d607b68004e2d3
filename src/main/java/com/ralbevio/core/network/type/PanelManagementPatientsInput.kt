/*
 * Pairs a required clinician id, typed Any, with its ClinicianType.
 */
package com.ralbevio.core.network.type

data class PanelManagementPatientsInput(
    val clinicianId: Any,
    val clinicianType: ClinicianType,
)
