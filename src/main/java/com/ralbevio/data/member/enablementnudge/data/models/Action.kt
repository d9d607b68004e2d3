/*
 * Serializable button action: required title, optional event and raw type string.
 */
package com.ralbevio.data.member.enablementnudge.data.models

import kotlinx.serialization.Serializable

@Serializable
internal data class Action(
    val event: Event? = null,
    val title: String,
    val type: String? = null
)
