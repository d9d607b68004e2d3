package com.ralbevio.data.wizard.domain.model.videopreviewpage

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/** The camera check before a video visit: texts for the preview and for asking camera and microphone access. */
@Parcelize
data class VideoPreviewPageContext(
    val title: String,
    val description: String,
    val continueButtonLabel: String,
    val requestAccessTitle: String,
    val requestAccessButtonLabel: String,
) : Parcelable

/** Sent when the member goes on from the preview: whether the camera showed. */
data class VideoPreviewPageForm(val videoStarted: Boolean) {
    fun toJson(): String = Gson().toJson(this)
}
