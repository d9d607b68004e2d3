/*
 * Carries one button id, parcelable and convertible to and from JSON with Gson.
 */
package com.ralbevio.data.wizard.domain.model.walmartwellnesslanding

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalmartWellnessLandingForm(
    val buttonId: String
) : Parcelable {

    companion object {
        fun fromJson(json: String): WalmartWellnessLandingForm =
            Gson().fromJson(json, WalmartWellnessLandingForm::class.java)
    }
    /**
     * Produces a one-key object named buttonId, the shape fromJson reads back.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
