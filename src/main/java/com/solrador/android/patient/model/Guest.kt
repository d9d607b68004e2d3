/*
 * Pairs a required user UUID with a required display name.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Guest(@param:JsonProperty("user_uuid") val user_uuid: String, @param:JsonProperty("name") val name: String);
