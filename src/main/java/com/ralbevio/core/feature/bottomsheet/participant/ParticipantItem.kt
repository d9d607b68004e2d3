package com.ralbevio.core.feature.bottomsheet.participant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A participant the member can pick: the row's [title] and the participant's [id]. */
@Parcelize
data class ParticipantItem(val title: String, val id: String) : Parcelable

/** The keys of the results the participant sheet reports. */
object FragmentResultKeys {
    object ParticipantSelection {
        const val REQUEST_KEY = "result_selected_participant_member"
        const val MEMBER_ID = "member_id"
    }
}
