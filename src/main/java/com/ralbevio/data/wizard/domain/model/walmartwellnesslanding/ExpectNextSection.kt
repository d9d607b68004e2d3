package com.ralbevio.data.wizard.domain.model.walmartwellnesslanding

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * The "what to expect next" section: a title and its lines.
 */
@Parcelize
data class ExpectNextSection(
    val title: String,
    val items: List<String>
) : Parcelable {

    companion object {
        fun fromJson(json: String): ExpectNextSection =
            Gson().fromJson(json, ExpectNextSection::class.java)
    }
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
