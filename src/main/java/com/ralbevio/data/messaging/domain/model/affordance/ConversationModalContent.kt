package com.ralbevio.data.messaging.domain.model.affordance

import android.content.Context
import android.content.res.Configuration
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import model.ButtonStyle
import model.ModalRoute

/**
 * A conversation's modal: its [title], its [body] (HTML, or plain text for a feature with its own body), whether
 * it can be closed, the [feature] it belongs to, an [asset] above it, its [buttons] and a [disclaimer].
 */
@Parcelize
data class ConversationModalContent(
    val title: String,
    val body: String,
    val showCloseButton: Boolean,
    val feature: ConversationAffordanceFeature,
    val asset: ConversationAffordanceAsset?,
    val buttons: List<ConversationModalButton>,
    val disclaimer: String?,
) : Parcelable

/** A modal's button: its [text], its [style] and the [link] it opens (none: it only closes the modal). */
@Parcelize
data class ConversationModalButton(val text: String, val style: ButtonStyle, val link: String?) : Parcelable

/** The feature a modal belongs to ([type]) and the modal it routes to ([route]). */
@Parcelize
data class ConversationAffordanceFeature(val type: Type, val route: ModalRoute?) : Parcelable {
    sealed interface Type : Parcelable {
        /** The member's previous provider: how long the member may wait and what follows. */
        @Parcelize
        data class PreviousOwner(val maxWaitValue: String, val bottomText: String) : Type

        @Parcelize
        data object Other : Type
    }
}

/** A modal's picture or animation at [url] ([darkUrl] in dark mode), described by [contentDescription]. */
@Parcelize
data class ConversationAffordanceAsset(
    val type: Type,
    val url: String,
    val darkUrl: String?,
    val contentDescription: String?,
) : Parcelable {
    enum class Type { IMAGE, LOTTIE }

    /** The address for [context]'s theme; null when there is none. */
    fun resolveUrl(context: Context): String? {
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return (if (night) darkUrl ?: url else url).ifBlank { null }
    }
}
