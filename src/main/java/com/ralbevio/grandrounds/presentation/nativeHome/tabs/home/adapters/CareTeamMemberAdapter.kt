/*
 * Lists a care team as tiles: one tile per participant, followed by a trailing explainer tile.
 * updateCareTeamList appends the explainer item and submits the list to ListAdapter, which uses
 * CareTeamMemberDiffCallBack to decide which rows changed. getItemViewType picks each item's tile
 * kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. Both
 * holders report taps through the shared CareTeamOnClickListener, and a null argument stands for
 * the explainer tile.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import careteam.CareTeamListItem
import careteam.WhatIsCareTeamListItem
import com.solrador.android.patient.R
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.shared.ParticipantRole
import com.ralbevio.grandrounds.analytics.amplitude.dedicatedTeam.ClickDedicatedTeamTileAmplitude
import com.ralbevio.grandrounds.analytics.amplitude.dedicatedTeam.ViewDedicatedTeamTileAmplitude
import com.ralbevio.grandrounds.databinding.ItemTeamMemberTileBinding
import com.ralbevio.grandrounds.databinding.ItemWhatIsCareTeamBinding
import com.ralbevio.grandrounds.extensions.applyGlideImageWithDefault
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.CareTeamOnClickListener
import views.setClickListener

class CareTeamMemberAdapter(val onClickListener: CareTeamOnClickListener) :
    ListAdapter<CareTeamListItem, RecyclerView.ViewHolder>(CareTeamMemberDiffCallBack()) {

    /**
     * The when has no else branch, so these two types cover every CareTeamListItem.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is CareTeamParticipant -> TileTypes.CARE_TEAM_TILE_STANDARD.value
        is WhatIsCareTeamListItem -> TileTypes.CARE_TEAM_TILE_WHATS_A_CARE_TEAM.value
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TileTypes.CARE_TEAM_TILE_STANDARD.value) {
            TeamMemberViewHolder(
                ItemTeamMemberTileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == TileTypes.CARE_TEAM_TILE_WHATS_A_CARE_TEAM.value) {
            WhatIsCareTeamViewHolder(
                ItemWhatIsCareTeamBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            // Reached only if a view type outside TileTypes is passed in.
            throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tile = getItem(position)
        if (holder is TeamMemberViewHolder) {
            // The cast holds because standard tiles are created only for CareTeamParticipant
            // items.
            holder.bind(tile as CareTeamParticipant)
        } else if (holder is WhatIsCareTeamViewHolder) {
            holder.bind()
        }
    }

    /**
     * The explainer always goes last, so three participants give four rows. An empty list still
     * shows the explainer tile on its own.
     */
    fun updateCareTeamList(list: List<CareTeamParticipant>) {
        submitList(list + WhatIsCareTeamListItem)
    }

    inner class TeamMemberViewHolder(private val binding: ItemTeamMemberTileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CareTeamParticipant) {
            with(binding) {
                tileMemberName.text = item.profileDetails.displayName
                tileMemberRole.text = item.role.displayText
                // Care coordinators get a light blue inner circle
                if (item.role == ParticipantRole.CARE_COORDINATOR) {
                    tileMemberImage.setInnerCircleColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.lightBlue
                        )
                    )
                }
                // Loads the profile image, falling back to the doctor circle drawable when the
                // image is not available.
                tileMemberImage.applyGlideImageWithDefault(
                    item.profileDetails.imageUrl,
                    com.ralbevio.grandrounds.R.drawable.ic_doctor_circle
                )
                // The click event is logged with the role's display text before the participant is
                // forwarded.
                root.setClickListener {
                    AnalyticsTracker.track(ClickDedicatedTeamTileAmplitude(item.role.displayText), true)
                    onClickListener.onCareTeamClicked(item)
                }

                // This runs on every bind, so a tile that scrolls back into view logs the view
                // event again.
                AnalyticsTracker.track(ViewDedicatedTeamTileAmplitude(item.role.displayText), true)
            }
        }
    }

    inner class WhatIsCareTeamViewHolder(private val binding: ItemWhatIsCareTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.root.setClickListener {
                // Passing null tells the listener that the explainer tile was tapped, not a
                // participant.
                onClickListener.onCareTeamClicked(null)
            }
        }
    }
}
