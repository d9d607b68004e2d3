/*
 * Declares the GraphQL union TimelineEventDetails as one shared Apollo UnionType, naming each
 * member by that class's companion `type` value.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class TimelineEventDetails {
	companion object {
		/**
		 * Fourteen member types are passed, so a details type missing from this list is not one of
		 * the union's possible types.
		 */
		val type: UnionType = UnionType(
			"TimelineEventDetails",
			TimelineEventVirtualVisitDetails.type,
			TimelineEventOrderDetails.type,
			TimelineEventPrescriptionDetails.type,
			TimelineEventExternalReferralDetails.type,
			TimelineClaimsAdvocacyDetails.type,
			TimelineRefundDetails.type,
			TimelineEventVCSDetails.type,
			TimelineEventTriageDetails.type,
			TimelineEventTreatmentDecisionSupportDetails.type,
			TimelineEventExpertMedicalOpinionDetails.type,
			TimelineEventCareAndCaseManagementDetails.type,
			TimelineEventCareAndCaseManagementNoteDetails.type,
			TimelineEventDeviceKitsOrderDetails.type,
			TimelineEventAssessmentDetails.type,
		)
	}
}
