/*
 * Carries one skipped flag; toString prints it, e.g. SignMedicalReleaseScreenData(skipped=true).
 */
package com.ralbevio.core.network.type

data class SignMedicalReleaseScreenData(
    val skipped: Boolean,
) {
    override fun toString(): String = "SignMedicalReleaseScreenData(${"skipped=$skipped"})"
}
