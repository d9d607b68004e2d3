/*
 * Data class pairing a name and user uuid with an optional year, null when omitted.
 */
package com.solrador.android.patient.model

data class AddSurgeryRequest(val name: String, val user_uuid: String, val year: Int? = null)
