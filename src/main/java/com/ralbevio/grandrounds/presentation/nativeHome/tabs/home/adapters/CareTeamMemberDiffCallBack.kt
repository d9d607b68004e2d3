/*
 * Tells ListAdapter how care team rows relate across submitted lists. Participants are the same
 * row when their profile ids match, and the explainer item always matches itself.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters

import androidx.recyclerview.widget.DiffUtil
import careteam.CareTeamListItem
import careteam.WhatIsCareTeamListItem
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant

class CareTeamMemberDiffCallBack() : DiffUtil.ItemCallback<CareTeamListItem>() {
    override fun areItemsTheSame(oldItem: CareTeamListItem, newItem: CareTeamListItem): Boolean {
        return when {
            // An explainer paired with a participant never counts as the same row.
            oldItem is WhatIsCareTeamListItem && newItem is WhatIsCareTeamListItem -> true
            oldItem is CareTeamParticipant && newItem is CareTeamParticipant -> {
                oldItem.profileDetails.id == newItem.profileDetails.id
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: CareTeamListItem, newItem: CareTeamListItem): Boolean {
        // Same-row items whose equals differs are rebound in place rather than removed and
        // reinserted.
        return oldItem == newItem
    }
}
