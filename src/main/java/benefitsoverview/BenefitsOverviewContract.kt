package benefitsoverview

import com.ralbevio.data.wizard.domain.model.PageData
import ic.PageType

data class BenefitsOverviewPageState(val page: PageData.BenefitsOverviewPageData?)

sealed class BenefitsOverviewPageAction

data class ShowPageAction(val page: PageData.BenefitsOverviewPageData) : BenefitsOverviewPageAction()

/** The member pressed the button whose answer is [value]. */
data class SubmitAction(val value: String) : BenefitsOverviewPageAction()

/** Send [form] as the answer to the page of kind [pageType]. */
data class NavigationEvent(val pageType: PageType, val form: String)
