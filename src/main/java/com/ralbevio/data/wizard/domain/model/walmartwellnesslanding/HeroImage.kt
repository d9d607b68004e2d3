/*
 * Holds the landing page's top image as a URL with optional alt text, which Gson converts to and
 * from JSON, and which can pass as a Parcelable.
 */
package com.ralbevio.data.wizard.domain.model.walmartwellnesslanding

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * The image at the top of the landing page.
 */
@Parcelize
data class HeroImage(
    val url: String,
    val altText: String? = null
) : Parcelable {

    companion object {
        fun fromJson(json: String): HeroImage =
            Gson().fromJson(json, HeroImage::class.java)
    }
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
