package com.ralbevio.data.wizard.domain.model.multichoicepage

import android.os.Parcelable
import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.common.Choice
import kotlinx.parcelize.Parcelize

/** A question answered by tapping one of its [choices]. */
@Parcelize
data class MultiChoicePageContext(
    val title: String,
    val header: String? = null,
    val body: String? = null,
    val choices: List<Choice> = emptyList(),
) : Parcelable

/** The value of the choice tapped. */
@Parcelize
data class MultiChoicePageForm(val choiceValue: String) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
