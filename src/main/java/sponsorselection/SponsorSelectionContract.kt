package sponsorselection

import com.ralbevio.data.wizard.domain.model.PageData
import ic.PageType

data class SponsorSearchState(val pageData: PageData.SponsorSelectionPageData? = null)

sealed class SponsorSelectionAction

data class SponsorSelected(val sponsorName: String) : SponsorSelectionAction()
data class SponsorSelectionPageLoadAction(val pageData: PageData.SponsorSelectionPageData) : SponsorSelectionAction()
data class SponsorSearchChanged(val sponsorName: String) : SponsorSelectionAction()
data object SkipAlternate : SponsorSelectionAction()
data object SkipNoMatches : SponsorSelectionAction()
data object SkipFromConfirm : SponsorSelectionAction()
data object ClosePopup : SponsorSelectionAction()
data object ClickNoGoBack : SponsorSelectionAction()
data object ViewContinueWithoutInsurance : SponsorSelectionAction()

sealed class SponsorSelectionEffect

/** Send [data] as the answer to the page of kind [pageType]. */
data class DefaultState(val pageType: PageType, val data: String) : SponsorSelectionEffect()

/** Track the analytics event [eventName]. */
data class DisabledState(val eventName: String) : SponsorSelectionEffect()

/** Ask whether to go on without insurance. */
data object CharacterLimitState : SponsorSelectionEffect()

/** Close that question. */
data object CloseEffect : SponsorSelectionEffect()
