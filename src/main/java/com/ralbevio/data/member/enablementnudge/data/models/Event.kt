/*
 * Serializable named event carrying optional string-keyed properties and an optional type.
 */
package com.ralbevio.data.member.enablementnudge.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Event(
    val name: String,
    val properties: Map<String, String>? = null,
    val type: String? = null
)
