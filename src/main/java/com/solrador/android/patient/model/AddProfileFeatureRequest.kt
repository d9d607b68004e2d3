/*
 * Plain holder of a named feature's status for a user uuid, with an optional duration.
 */
package com.solrador.android.patient.model

class AddProfileFeatureRequest(
    val name: String,
    val status: String,
    val user_uuid: String,
    val duration: String? = null
)
