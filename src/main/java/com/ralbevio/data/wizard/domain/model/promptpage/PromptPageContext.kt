package com.ralbevio.data.wizard.domain.model.promptpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** One answer of a prompt: its [label] shown, its [value] sent. */
@Parcelize
data class PromptOption(val label: String, val value: String) : Parcelable

/** A question answered by picking one option from a list. */
@Parcelize
data class PromptPageContext(
    val header: String,
    val description: String? = null,
    val options: List<PromptOption> = emptyList(),
) : Parcelable

/** The value of the option picked. */
@Parcelize
data class PromptPageForm(val value: String) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
