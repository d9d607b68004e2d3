package com.ralbevio.data.wizard.domain.model.sliderpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** A question answered on a slider from [minValue] to [maxValue] (whole steps), starting at [defaultValue]. */
@Parcelize
data class SliderPageContext(
    val title: String,
    val subtitle: String? = null,
    val minValue: Int,
    val maxValue: Int,
    val defaultValue: Int? = null,
    val minLabel: String? = null,
    val maxLabel: String? = null,
    val buttonText: String? = null,
) : Parcelable

@Parcelize
data class SliderPageForm(val selectedValue: Int) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
