package com.ralbevio.data.wizard.domain.model.howareyoufeeling

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** "How are you feeling?": the member describes it in a few words (up to [maxLength]). */
@Parcelize
data class HowAreYouFeelingContext(
    val title: String,
    val placeholder: String? = null,
    val maxLength: Int? = null,
    val buttonText: String? = null,
) : Parcelable

@Parcelize
data class HowAreYouFeelingForm(val message: String) : Parcelable {
    fun toJson(): String = Gson().toJson(this)
}
