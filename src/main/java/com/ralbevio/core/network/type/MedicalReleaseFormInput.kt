/*
 * Bundles a form version, the authorization flags and a signature string.
 */
package com.ralbevio.core.network.type

data class MedicalReleaseFormInput(
    val version: Int,
    val authorizations: MedicalReleaseFormAuthorizations,
    val signature: String
)
