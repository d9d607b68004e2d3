package com.solrador.android.patient.flow.visitation.followup.slot

import androidx.annotation.DrawableRes
import com.solrador.android.patient.R

/**
 * A calendar day's slots: how the day stands for the member ([slotType], drawn as its icon) and the ids of its
 * times (their start, in seconds).
 */
data class SlotInfo(val slotType: SlotType, val slotIds: List<Int> = emptyList()) {
    enum class SlotType(@DrawableRes val iconRes: Int) {
        /** Open times the member has not chosen. */
        Unselected(R.drawable.circular_unchecked),
        /** A day the member chose a time on. */
        Selected(R.drawable.circular_checked),
        /** Times the provider keeps for the member to move the visit to. */
        Held(R.drawable.ic_green_dot),
        Unavailable(0),
        Disabled(0)
    }
}
