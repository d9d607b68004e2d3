package com.ralbevio.grandrounds.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The member's coaching: the open coaching conversation, if there is one, and what the welcome
 * screen shows before the first one.
 */
data class Coaching(
    val conversationId: String? = null,
    val welcome: Welcome = Welcome(),
) {
    /** The welcome screen comes first while the member has no coaching conversation yet. */
    val shouldShowWelcomeScreen: Boolean get() = conversationId == null

    /** The welcome screen's data: who the member is and the focus areas coaching offers them. */
    @Parcelize
    data class Welcome(
        val memberUuid: String = "",
        val gender: Gender = Gender.UNKNOWN,
        val focusAreas: List<FocusArea> = emptyList(),
        val memberCompletedIntake: Boolean = false,
    ) : Parcelable
}
