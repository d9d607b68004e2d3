package com.solrador.android.patient.flow.visitation.followup.model

/** Whose times the follow-up scheduler shows: the visit's provider (Current) or any provider (All). */
enum class ProviderAvailabilityState {
    Current, All
}
