package com.ralbevio.feature.visits.presentation.appointments.detail

import com.ralbevio.core.feature.presentation.ContactCareCardRedesignView
import widget.NoButtonClickListener

/** What a tap on the card's button does. */
internal fun ContactCareCardRedesignView.setListener(onClick: () -> Unit) {
    listener = NoButtonClickListener(onClick)
}

/** The care team member a participant is (the card reads their name and picture). */
internal val com.ralbevio.data.careteam.domain.model.CareTeamParticipant.member
    get() = profileDetails

internal val com.ralbevio.data.careteam.domain.model.CareTeamMember.avatarUrl: String?
    get() = imageUrl
