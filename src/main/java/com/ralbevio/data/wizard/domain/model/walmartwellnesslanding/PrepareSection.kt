package com.ralbevio.data.wizard.domain.model.walmartwellnesslanding

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * The "how to prepare" section: a title and its lines.
 */
@Parcelize
data class PrepareSection(
    val title: String,
    val items: List<String>
) : Parcelable {

    companion object {
        fun fromJson(json: String): PrepareSection =
            Gson().fromJson(json, PrepareSection::class.java)
    }
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
