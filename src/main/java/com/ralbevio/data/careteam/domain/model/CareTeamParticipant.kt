package com.ralbevio.data.careteam.domain.model

import android.os.Parcelable
import com.ralbevio.data.shared.ParticipantRole
import contactpoints.ContactPoints
import kotlinx.parcelize.Parcelize

/** One member of the member's care team, in the role they hold on it (with its status text), with the task the member can take up with them. */
@Parcelize
data class CareTeamParticipant(
    val profileDetails: CareTeamMember,
    val role: ParticipantRole,
    val contactPoints: ContactPoints = ContactPoints(),
    val actionableTask: MemberActionableTask? = null,
    val roleStatus: String? = null,
) : Parcelable, CareTeamListItem {
    // the form the developer menu builds a sample participant in
    constructor(
        profileDetails: CareTeamMember,
        role: ParticipantRole,
        contactPoints: ContactPoints?,
        actionableTask: MemberActionableTask?,
        roleStatus: String?,
        statusText: String?,
    ) : this(profileDetails, role, contactPoints ?: ContactPoints(), actionableTask, roleStatus ?: statusText)
}
