/*
 * Plain holder of four required integer ids for a call's video assignment; it extends no request
 * base.
 */
package com.solrador.android.patient.model.request

class AssignVideoTypeRequest(
    var call_id: Int,
    var app_client_type: Int,
    var preferred_video_client_type: Int,
    var provider_type: Int
)
