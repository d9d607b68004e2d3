package com.ralbevio.feature.visits.presentation.appointments.detail

import com.ralbevio.core.feature.presentation.ContactCareCardRedesignView
import contactcard.CareCoordinatorContact
import contactcard.ClinicalTeamContact
import contactcard.ContactCareCardData
import contactcard.EmergencyContact
import db.CareTeamContact
import db.ChatContact
import db.ContactCareCardState
import db.PhoneContact
import widget.NoButtonClickListener

/** The visit detail's contact card in the contact-care card: the care team member, the care team, or support by phone. */
internal fun ContactCareCardRedesignView.setUpView(state: ContactCareCardState) = setUpView(
    ContactCareCardData(
        when (val option = state.contactOption) {
            is CareTeamContact -> CareCoordinatorContact(option.name, option.avatarUrl)
            ChatContact -> ClinicalTeamContact
            PhoneContact -> EmergencyContact
        },
        state.source,
        state.supportMessage,
    ),
)

/** What a tap on the card's button does. */
internal fun ContactCareCardRedesignView.setListener(onClick: () -> Unit) {
    listener = NoButtonClickListener(onClick)
}

/** The care team member a participant is (the card reads their name and picture). */
internal val com.ralbevio.data.careteam.domain.model.CareTeamParticipant.member
    get() = profileDetails

internal val com.ralbevio.data.careteam.domain.model.CareTeamMember.avatarUrl: String?
    get() = imageUrl
