package com.ralbevio.data.wizard.domain.model.walmartwellnesslanding

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * The landing page's button; its id is what WalmartWellnessLandingForm sends back.
 */
@Parcelize
data class ButtonDock(
    val buttonId: String,
    val label: String
) : Parcelable {

    companion object {
        fun fromJson(json: String): ButtonDock =
            Gson().fromJson(json, ButtonDock::class.java)
    }
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
