package confirmationpage

import com.ralbevio.data.wizard.domain.model.PageData

/** The confirmation page: the page shown (null until it is read). */
data class ChiefConcernConfirmationPageState(val data: PageData.ChiefConcernConfirmationPageData?)

sealed interface ChiefConcernConfirmationPageAction

/** Shows [screenState]. */
data class ScreenStateReducer(val screenState: PageData.ChiefConcernConfirmationPageData) : ChiefConcernConfirmationPageAction

/** The member answered yes ([selected]) or no. */
data class ConfirmationSelected(val selected: Boolean) : ChiefConcernConfirmationPageAction

sealed interface ChiefConcernConfirmationPageEvent

data class ChiefConcernConfirmationUpdateSuccess(val confirmed: Boolean) : ChiefConcernConfirmationPageEvent
