package actioncenterstate

import itemevent.ItemEvent
import kotlinx.collections.immutable.ImmutableList
import sectionevent.SectionEvent
import sectionui.SectionUiModel

/** What the action center shows. */
sealed interface ActionCenterState

class LoadingState : ActionCenterState

data object ErrorState : ActionCenterState

data class ContentState(
    val feedItems: ImmutableList<SectionUiModel>,
    val cardPosition: Int = 0,
    val errorMessage: String = "",
) : ActionCenterState

/** What the member or the home asks of the action center. */
sealed interface ActionCenterAction

data object LoadActionCenter : ActionCenterAction

data object RefreshActionCenter : ActionCenterAction

data class OnSectionEvent(val event: SectionEvent) : ActionCenterAction

data class OnItemEvent(val event: ItemEvent) : ActionCenterAction

data object OnMessageShown : ActionCenterAction
