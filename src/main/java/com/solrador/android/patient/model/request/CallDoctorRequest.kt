/*
 * Builds a match request aimed at one chosen doctor. The location, segment, connection,
 * questionnaire and photo arguments pass unchanged to InitiateMatchRequest, and mediaType is
 * forwarded as preferred_media_type. The pharmacy and custodial member ids default to null, and
 * doctor_id is the only property this class adds.
 */
package com.solrador.android.patient.model.request

class CallDoctorRequest(latitude: String,
                        longitude: String,
                        segment_id: Int,
                        connection_type: Int,
                        review_of_systems: Map<String, Any>,
                        pre_call_questionnaire: Map<String, Any>,
                        photo_document_ids: List<Int>,
                        selected_pharmacy_id: Long? = null,
                        custodial_member_id: Int? = null,
                        mediaType: Int,
                        val doctor_id: String) : InitiateMatchRequest(latitude,
        longitude,
        segment_id,
        connection_type,
        review_of_systems,
        pre_call_questionnaire,
        photo_document_ids,
        selected_pharmacy_id = selected_pharmacy_id,
        custodial_member_id = custodial_member_id,
        preferred_media_type = mediaType) {
}
