/*
 * Holds the landing page's title and optional subtitle, which Gson reads from and writes to JSON,
 * and which passes between Android components as a Parcelable.
 */
package com.ralbevio.data.wizard.domain.model.walmartwellnesslanding

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * The landing page's title and subtitle.
 */
@Parcelize
data class Header(
    val title: String,
    val subtitle: String? = null
) : Parcelable {

    companion object {
        fun fromJson(json: String): Header =
            Gson().fromJson(json, Header::class.java)
    }
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
