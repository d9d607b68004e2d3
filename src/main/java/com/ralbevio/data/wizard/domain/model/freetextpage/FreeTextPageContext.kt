package com.ralbevio.data.wizard.domain.model.freetextpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** A free-text question: its heading, the hint in the empty box, the longest answer taken and the button's label. */
@Parcelize
data class FreeTextPageContext(
    val title: String,
    val subtitle: String? = null,
    val placeholder: String? = null,
    val maxLength: Int? = null,
    val buttonText: String? = null,
) : Parcelable

/** The member's answer to a free-text page. */
@Parcelize
data class FreeTextPageForm(val text: String) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
