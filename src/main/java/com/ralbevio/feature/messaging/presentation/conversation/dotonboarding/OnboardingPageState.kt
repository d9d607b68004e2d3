package com.ralbevio.feature.messaging.presentation.conversation.dotonboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One page of the onboarding sheet: its picture, title, text and, on some pages, a link's text. */
data class OnboardingPageState(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val linkText: Int? = null,
)
