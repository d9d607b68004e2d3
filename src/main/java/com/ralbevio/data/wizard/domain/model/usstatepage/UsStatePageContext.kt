package com.ralbevio.data.wizard.domain.model.usstatepage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The state the member lives in, from the page's [states]. */
@Parcelize
data class UsStatePageContext(val title: String, val states: List<UsState>) : Parcelable

@Parcelize
data class UsState(val name: String, val abbreviation: String) : Parcelable

/** The state picked, by its abbreviation ("" for none): the page's answer, and the answer given before. */
@Parcelize
data class UsStatePageForm(val state: String) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
