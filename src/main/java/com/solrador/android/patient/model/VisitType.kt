/*
 * Visit categories, each of which converts to a ProviderType through toProviderType.
 */
package com.solrador.android.patient.model

enum class VisitType() {
    Medical,
    Psychology,
    Psychiatry,
    Unknown;

    fun toProviderType(): ProviderType {
        // Unknown has no explicit branch, so it falls to else and maps to ProviderType.UNKNOWN.
        return when(this) {
            Medical -> ProviderType.DOCTOR
            Psychology -> ProviderType.PSYCHOLOGIST
            Psychiatry -> ProviderType.PSYCHIATRIST
            else -> ProviderType.UNKNOWN
        }
    }
}
