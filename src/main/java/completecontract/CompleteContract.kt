package completecontract

import com.ralbevio.data.wizard.domain.model.PageData

/** The page's data once it is read. */
sealed interface CompleteLoadingState {
    data class Success(val data: PageData.CompleteData) : CompleteLoadingState
}

/** [data] as this state's loaded value. */
fun CompleteLoadingState?.asSuccess(data: PageData.CompleteData): CompleteLoadingState = CompleteLoadingState.Success(data)

/** The wizard's last page (null until it is read). */
data class CompleteState(val loadingState: CompleteLoadingState?)

sealed interface CompleteAction

/** The member ends the wizard. */
data object NextAction : CompleteAction

data object BackAction : CompleteAction
