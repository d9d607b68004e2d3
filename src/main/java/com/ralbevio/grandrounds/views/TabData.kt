package com.ralbevio.grandrounds.views

import androidx.annotation.DrawableRes

/**
 * One tab of a bottom bar: whether it shows, its icons (selected / not, and the forms with a
 * notification dot, where it has them) and its full and abbreviated labels.
 */
data class TabData(
    var shouldShow: Boolean,
    @DrawableRes val tabSelectedIcon: Int,
    @DrawableRes val tabUnSelectedIcon: Int,
    val tabText: String,
    val tabAbbreviatedText: String,
    @DrawableRes val tabSelectedNotifIcon: Int? = null,
    @DrawableRes val tabUnSelectedNotifIcon: Int? = null,
)
