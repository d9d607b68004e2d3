/*
 * Describes the sex page and sends the picked option back as JSON.
 */
package com.ralbevio.data.wizard.domain.model.sexpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The member's sex: one question and its options. */
@Parcelize
data class SexPageContext(val title: String, val sexQuestion: SexQuestion, val buttonText: String? = null) : Parcelable

/**
 * Both fields may be null, so readers must handle a question with no label or no option list.
 */
@Parcelize
data class SexQuestion(val label: String? = null, val options: List<SexOption>? = null) : Parcelable

@Parcelize
data class SexOption(val id: String, val label: String) : Parcelable

data class SexPageForm(val sex: String) {
    fun toJson(): String = Gson().toJson(this)
}
