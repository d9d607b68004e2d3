/*
 * Holds an optional landing-page illustration as a URL with optional alt text, which Gson converts
 * to and from JSON, and which can pass as a Parcelable.
 */
package com.ralbevio.data.wizard.domain.model.walmartwellnesslanding

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * An optional illustration on the landing page.
 */
@Parcelize
data class Illustration(
    val url: String,
    val altText: String? = null
) : Parcelable {

    companion object {
        fun fromJson(json: String): Illustration =
            Gson().fromJson(json, Illustration::class.java)
    }
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
