/*
 * Carries the inputs for starting a match: text coordinates, segment and connection codes,
 * questionnaire maps, photo document ids, and optional pharmacy, custodial member and media
 * choices.
 */
package com.solrador.android.patient.model.request

/**
 * Declared open so it can be subclassed; review_of_systems may be null, but pre_call_questionnaire
 * may not.
 */
open class InitiateMatchRequest(val latitude: String,
                                val longitude: String,
                                val segment_id: Int,
                                val connection_type: Int,
                                val review_of_systems: Map<String, Any>?,
                                val pre_call_questionnaire: Map<String, Any>,
                                val photo_document_ids: List<Int>,
                                val selected_pharmacy_id: Long? = null,
                                val custodial_member_id: Int? = null,
                                val preferred_media_type: Int? = null,
                                val app_client_type: Int? = 2) : Base2RequestV16()
