package com.ralbevio.grandrounds.presentation.findcare

/** Whether the member's core behavioral health care is on (the find care tab shows its card then). */
data class OnCoreBHAvailable(val isEnabled: Boolean)
