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

/** What a page's telemetry is tagged with: its name, the journeys it is part of, its owning teams. */
data class PageAttributes(val pageName: String, val journey: List<EssentialJourney>, val team: List<IHTeam>) {
    constructor(pageName: String, journey: EssentialJourney, team: IHTeam) : this(pageName, listOf(journey), listOf(team))
    constructor(pageName: String, journey: EssentialJourney, team: List<IHTeam>) : this(pageName, listOf(journey), team)
    constructor(pageName: String, journey: List<EssentialJourney>, team: IHTeam) : this(pageName, journey, listOf(team))
}
