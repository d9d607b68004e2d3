/*
 * Carries the visit type, a source label that defaults to "Get Care", and an optional intake flag.
 */
package com.ralbevio.grandrounds.helpers

data class InitiateVirtualCareEventParams(
    val visitType: String,
    val source: String = "Get Care",
    val isIntakeControlFlowOn: Boolean? = null
)
