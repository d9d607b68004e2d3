package analytics

import com.ralbevio.data.wizard.domain.model.PageData

/** A tap on a wizard page's button; the caller names it ([eventType]) and sets its properties. */
open class ClickAnalyticsEvent(event: String = "") : AnalyticsEvent2(event)

/** A wizard page was shown. */
fun Ampli.pageViewed(page: PageData) {
    val event = AnalyticsEvent2("Page Viewed")
    event.eventProperties = mutableMapOf(
        "Page Type" to (page.supportedPage?.name ?: ""),
        "Wizard ID" to page.wizardPageContext?.wizardId,
    )
    track(event)
}

/** The member skipped the pharmacy confirmation. */
fun Ampli.clickConfirmSkip() = track(AnalyticsEvent2("Click Confirm Skip"))
