/*
 * Defines a closed set of care-team roles, each carrying the text shown to users, plus a CUSTOM
 * case for free-form text. Every case uses @Parcelize, so roles can be passed in Bundles or saved
 * state.
 */
package com.ralbevio.data.shared

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
sealed class ParticipantRole(val displayText: String) : Parcelable {

    @StabilityInferred(parameters = 0)
    @Parcelize
    data class CUSTOM(val text: String) : ParticipantRole(text)

    @StabilityInferred(parameters = 0)
    @Parcelize
    data object CARE_COORDINATOR : ParticipantRole("Care Coordinator")

    @StabilityInferred(parameters = 0)
    @Parcelize
    data object PRIMARY_CARE : ParticipantRole("Primary Doctor")

    @StabilityInferred(parameters = 0)
    @Parcelize
    data object THERAPIST : ParticipantRole("Therapist")

    @StabilityInferred(parameters = 0)
    @Parcelize
    data object PSYCHIATRIST : ParticipantRole("Psychiatrist")
}
