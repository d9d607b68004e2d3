/*
 * Carries a chosen lab's name, address and page texts, and the member's yes-or-no answer, which is
 * sent as JSON.
 */
package com.ralbevio.data.wizard.domain.model.confirmlabpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The chosen lab, to confirm. */
@Parcelize
data class ConfirmLabPageContext(
    val header: String,
    val labName: String,
    val labAddress: String,
    val confirmButtonLabel: String,
) : Parcelable

/**
 * Gson writes this answer as a single boolean field named confirmed.
 */
data class ConfirmLabPageForm(val confirmed: Boolean) {
    fun toJson(): String = Gson().toJson(this)
}
