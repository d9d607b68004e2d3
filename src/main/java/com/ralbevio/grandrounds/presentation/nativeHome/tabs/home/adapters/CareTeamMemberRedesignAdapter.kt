/*
 * Renders a care team list that mixes participant tiles with one "what is a care team" tile,
 * choosing a view type per item and creating a matching holder. Participant tiles show role
 * status, name, role text and photo. They log a view analytics event on each bind, and on tap log
 * a click event before passing the participant on. The explainer tile passes null instead, so the
 * single callback tells the two apart.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.solrador.android.patient.R
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.shared.ParticipantRole
import com.ralbevio.grandrounds.analytics.amplitude.dedicatedTeam.ClickDedicatedTeamTileAmplitude
import com.ralbevio.grandrounds.analytics.amplitude.dedicatedTeam.ViewDedicatedTeamTileAmplitude
import com.ralbevio.grandrounds.databinding.ItemTeamMemberTileRedesignBinding
import com.ralbevio.grandrounds.databinding.ItemWhatIsCareTeamRedesignBinding
import com.ralbevio.grandrounds.extensions.applyGlideImageWithDefault

import analytics.AnalyticsTracker
import clicks.setDebounceClickListener
import strings.isNotNullOrEmpty

import careteamlist.CareTeamListItem
import careteamlist.WhatIsCareTeamListItem

class CareTeamMemberRedesignAdapter(
    val onClickListener: (CareTeamParticipant?) -> Unit
) : ListAdapter<CareTeamListItem, ViewHolder>(CareTeamMemberDiffCallBack()) {

    /**
     * Returns 1 for a participant and 2 for the explainer item. The when has no else branch, so
     * these two cases cover every CareTeamListItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CareTeamParticipant -> TileTypes.CARE_TEAM_TILE_STANDARD.value
            is WhatIsCareTeamListItem -> TileTypes.CARE_TEAM_TILE_WHATS_A_CARE_TEAM.value
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return when (viewType) {
            TileTypes.CARE_TEAM_TILE_STANDARD.value -> {
                val binding = ItemTeamMemberTileRedesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TeamMemberViewHolder(binding)
            }

            TileTypes.CARE_TEAM_TILE_WHATS_A_CARE_TEAM.value -> {
                val binding = ItemWhatIsCareTeamRedesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WhatIsCareTeamViewHolder(binding)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The holder type decides the bind. The cast is sound because RecyclerView hands back a
        // holder created for this position's view type.
        when (holder) {
            is TeamMemberViewHolder -> {
                holder.bind(item as CareTeamParticipant)
            }
            is WhatIsCareTeamViewHolder -> {
                holder.bind()
            }
        }
    }

    inner class TeamMemberViewHolder(private val binding: ItemTeamMemberTileRedesignBinding) : ViewHolder(binding.root) {
        fun bind(item: CareTeamParticipant) {
            with(binding) {
                val roleStatus = item.roleStatus
                val teamMember = item.profileDetails
                val role = item.role
                // The status badge shows only when roleStatus is both non-null and non-empty. The
                // text falls back to an empty string when it is null.
                cardRoleStatus.visibility = if (roleStatus?.isNotNullOrEmpty() == true) View.VISIBLE else View.GONE
                tvRoleStatus.text = item.roleStatus ?: ""

                tileMemberName.text = teamMember.displayName
                tileMemberRole.text = role.displayText
                // Care coordinators get a brand-tinted inner circle behind their photo.
                if (role == ParticipantRole.CARE_COORDINATOR) {
                    tileMemberImage.setInnerCircleColor(
                        ContextCompat.getColor(root.context, R.color.ih_bg_brand_weak)
                    )
                }

                tileMemberImage.applyGlideImageWithDefault(
                    teamMember.imageUrl,
                    com.ralbevio.grandrounds.R.drawable.ic_doctor_circle
                )

                root.setDebounceClickListener {
                    AnalyticsTracker.track(ClickDedicatedTeamTileAmplitude(role.displayText), true)
                    onClickListener(item)
                }
                // This fires on every bind, so scrolling a recycled tile back into view logs the
                // view event again.
                AnalyticsTracker.track(ViewDedicatedTeamTileAmplitude(role.displayText), true)
            }
        }
    }

    inner class WhatIsCareTeamViewHolder(private val binding: ItemWhatIsCareTeamRedesignBinding) : ViewHolder(binding.root) {
        fun bind() {
            binding.root.setDebounceClickListener {
                onClickListener(null)
            }
        }
    }

    /**
     * Takes only participants, so the submitted list holds no explainer tile. ListAdapter diffs it
     * against the current list before replacing it.
     */
    fun updateCareTeamList(list: List<CareTeamParticipant>) {
        submitList(list)
    }
}
