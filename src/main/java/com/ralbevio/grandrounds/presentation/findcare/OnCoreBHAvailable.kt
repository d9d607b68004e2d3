package com.ralbevio.grandrounds.presentation.findcare

/**
 * Whether the member's core behavioral health care is on (the find care tab shows its card then), with the card's
 * own title, description and headshot when the service names them.
 */
data class OnCoreBHAvailable(
    val isEnabled: Boolean,
    val title: String? = null,
    val description: String? = null,
    val headShot: String? = null,
)
