package com.ralbevio.data.wizard.domain.model.disclaimerpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** A disclaimer the member accepts to go on. */
@Parcelize
data class DisclaimerPageContext(val title: String, val body: String, val buttonText: String? = null) : Parcelable

/** The disclaimer was accepted. */
@Parcelize
data class DisclaimerPageForm(val accepted: Boolean) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
