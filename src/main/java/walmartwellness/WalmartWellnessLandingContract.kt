package walmartwellness

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.walmartwellnesslanding.WalmartWellnessLandingForm

/** The sponsor's landing page: the page as the server sent it (null until loaded). */
data class WalmartWellnessLandingState(val page: PageData.WalmartWellnessLandingData?)

sealed interface WalmartWellnessLandingAction

/** The member tapped the page's button [type] (its button id). */
data class ButtonClickAction(val type: String) : WalmartWellnessLandingAction

/** The page came on screen. */
data object WalmartEntryAction : WalmartWellnessLandingAction

/** The page's answer to send. */
data class WalmartSubmitEvent(val form: WalmartWellnessLandingForm)
