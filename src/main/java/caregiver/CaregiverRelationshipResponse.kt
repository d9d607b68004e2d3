package caregiver

import com.ralbevio.core.network.type.CreateCaregiverRelationshipResultCode

/** The outcome of asking another account for caregiver permission. */
data class CaregiverRelationshipResponse(
    val resultCode: CreateCaregiverRelationshipResultCode,
)
