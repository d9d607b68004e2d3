package sectionui

import com.ralbevio.data.actioncenter.domain.model.ActionCenterSection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import secondaryaction.CardUiState

/** A section as shown: the section and how each of its cards shows (in the order of its cards). */
data class SectionUiModel(
    val section: ActionCenterSection,
    val cardStates: ImmutableList<CardUiState> = (section as ActionCenterSection.SimpleSection).cards
        .map { CardUiState.Default }.toImmutableList(),
)
