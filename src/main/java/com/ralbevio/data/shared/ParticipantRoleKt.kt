/*
 * Maps a participant role to the raw value of the wizard launch service type for its benefit, or
 * null when the role has none.
 */
package com.ralbevio.data.shared

import com.ralbevio.core.network.type.WizardLaunchServiceType

/**
 * Custom text is matched exactly and case-sensitively: CUSTOM("Therapist") gives the THERAPY raw
 * value, while CUSTOM("therapist") gives null.
 */
val ParticipantRole.benefitType: String?
    get() = when (this) {
        is ParticipantRole.PRIMARY_CARE -> WizardLaunchServiceType.PRIMARY_CARE.rawValue
        is ParticipantRole.PSYCHIATRIST -> WizardLaunchServiceType.BEHAVIORAL_HEALTH.rawValue
        is ParticipantRole.THERAPIST -> WizardLaunchServiceType.THERAPY.rawValue
        // A custom role whose text matches a known role maps to that role's benefit type
        is ParticipantRole.CUSTOM -> when (this.displayText) {
            ParticipantRole.PRIMARY_CARE.displayText -> WizardLaunchServiceType.PRIMARY_CARE.rawValue
            ParticipantRole.PSYCHIATRIST.displayText -> WizardLaunchServiceType.BEHAVIORAL_HEALTH.rawValue
            ParticipantRole.THERAPIST.displayText -> WizardLaunchServiceType.THERAPY.rawValue
            else -> null
        }

        else -> null
    }
