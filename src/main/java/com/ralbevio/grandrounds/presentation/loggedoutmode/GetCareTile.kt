package com.ralbevio.grandrounds.presentation.loggedoutmode

import androidx.annotation.StringRes
import icons.AppIcon

/** The care options the logged-out home screen offers as tiles. */
enum class CareTiles {
    START_URGENT_CARE,
    BOOK_THERAPY_OR_PSYCHIATRY,
    MATCH_WITH_SPECIALIST,
    GET_SECOND_OPINION,
}

/** One care tile: its option, icon and label. */
data class GetCareTile(
    val type: CareTiles,
    val icon: AppIcon,
    @StringRes val textResID: Int,
)
