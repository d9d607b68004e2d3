package com.ralbevio.data.careteam.domain.model

import android.os.Parcelable
import com.ralbevio.data.shared.ParticipantRole
import contactpoints.ContactPoints
import kotlinx.parcelize.Parcelize

/** One member of the member's care team, in the role they hold on it. */
@Parcelize
data class CareTeamParticipant(
    val profileDetails: CareTeamMember,
    val role: ParticipantRole,
    val contactPoints: ContactPoints = ContactPoints(),
) : Parcelable, CareTeamListItem
