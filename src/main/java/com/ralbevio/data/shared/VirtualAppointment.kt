package com.ralbevio.data.shared

/**
 * A member's upcoming virtual visit as the home screen lists it: its service delivery, when it
 * starts ([scheduledStartAt], ISO-8601 in UTC), the practitioner (none yet for urgent care) and the
 * screen flow that joins its call.
 */
data class VirtualAppointment(
    val serviceDeliveryId: String,
    val scheduledStartAt: String?,
    val practitionerName: String?,
    val joinVisitScreenFlow: ScreenFlowControl,
)
