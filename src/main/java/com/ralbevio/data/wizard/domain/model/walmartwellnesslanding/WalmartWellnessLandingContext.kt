/*
 * Holds the landing screen's content as a parcelable value that converts to and from JSON with
 * Gson.
 */
package com.ralbevio.data.wizard.domain.model.walmartwellnesslanding

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalmartWellnessLandingContext(
    val buttonDock: ButtonDock,
    val expectNextSection: ExpectNextSection? = null,
    val header: Header,
    val heroImage: HeroImage,
    val illustration: Illustration? = null,
    val prepareSection: PrepareSection? = null
) : Parcelable {

    companion object {
        /**
         * A new Gson is built on each call, and keys missing from the JSON do not take the Kotlin
         * default values.
         */
        fun fromJson(json: String): WalmartWellnessLandingContext =
            Gson().fromJson(json, WalmartWellnessLandingContext::class.java)
    }
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
