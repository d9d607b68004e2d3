package intentgathering

import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.PageForm

/** The intent page: the page, its title, the intents picked, the member's own words, and whether it is loading. */
data class IntentGatheringPageState(
    val pageData: PageData.IntentGatheringPageData?,
    val navTitle: String,
    val selectedIntents: Set<String>,
    val customIntentEntry: String,
    val loading: Boolean,
)

sealed interface IntentGatheringPageAction {
    /** [intent] (an option's id) was picked or unpicked. */
    data class IntentToggled(val intent: String) : IntentGatheringPageAction

    data class CustomIntentEntered(val intent: String) : IntentGatheringPageAction

    data object FORM_SUBMISSION : IntentGatheringPageAction

    data object PREVIOUS : IntentGatheringPageAction
}

sealed interface IntentGatheringPageUiEvent {
    sealed interface IntentGatheringPageNavigationEvent : IntentGatheringPageUiEvent {
        /** [form] is the page's answer. */
        data class Next(val form: PageForm.IntentGatheringPageForm) : IntentGatheringPageNavigationEvent

        data object Previous : IntentGatheringPageNavigationEvent
    }
}
