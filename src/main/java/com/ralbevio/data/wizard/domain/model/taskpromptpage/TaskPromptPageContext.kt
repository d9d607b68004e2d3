package com.ralbevio.data.wizard.domain.model.taskpromptpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** A task the member is asked to do now or later: each [options] entry is a button. */
@Parcelize
data class TaskPromptPageContext(
    val title: String,
    val description: String? = null,
    val options: List<TaskPromptOption> = emptyList(),
) : Parcelable

@Parcelize
data class TaskPromptOption(val label: String, val value: String) : Parcelable

/** The value of the button tapped. */
@Parcelize
data class TaskPromptPageForm(val selection: String) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
