package careteammapper

import careteam.GetCareTeamMembersQuery
import com.ralbevio.core.network.type.CareTeamParticipantRole
import com.ralbevio.data.careteam.domain.model.CareTeamMember
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.shared.ParticipantRole

/** Turns a care team participant from the server into the one the care team screens show. */
object ParticipantMapper {
    /** Null for a role this app version does not know, so such a participant is left out. */
    fun map(participant: GetCareTeamMembersQuery.Participant): CareTeamParticipant? {
        val role = when (participant.role) {
            CareTeamParticipantRole.careCoordinator -> ParticipantRole.CARE_COORDINATOR
            CareTeamParticipantRole.primaryCarePhysician -> ParticipantRole.PRIMARY_CARE
            CareTeamParticipantRole.therapist -> ParticipantRole.THERAPIST
            CareTeamParticipantRole.psychiatrist -> ParticipantRole.PSYCHIATRIST
            CareTeamParticipantRole.connectedCareProgramRN -> ParticipantRole.CUSTOM("Connected Care Nurse")
            CareTeamParticipantRole.UNKNOWN__ -> return null
        }
        return CareTeamParticipant(
            profileDetails = CareTeamMember(
                id = participant.id,
                imageUrl = participant.imageUrl,
                displayName = participant.displayName,
            ),
            role = role,
        )
    }
}
