package com.ralbevio.core.feature.performance

import com.ralbevio.core.foundation.logging.IHTeam

/** The user journeys whose pages are measured. */
enum class EssentialJourney {
    FIND_A_PROVIDER,
    INSURANCE_UNDERSTANDING,
    MANAGE_CARE,
    MESSAGING,
    RECEIVE_VIRTUAL_CARE,
    REGISTRATION,
    SCHEDULE_VIRTUAL_CARE,
}

/** What a page's telemetry is tagged with: its name, the journey it is part of, its owning team. */
data class PageAttributes(val pageName: String, val journey: EssentialJourney, val team: IHTeam)
