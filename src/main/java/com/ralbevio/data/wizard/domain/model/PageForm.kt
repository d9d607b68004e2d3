package com.ralbevio.data.wizard.domain.model

import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.labdetailspage.LabDetailsPageAction

/** A page's answer as the view model builds it, sent as JSON. */
sealed class PageForm {
    fun toJson(): String = Gson().toJson(this)

    /** The intents picked and the member's own words; [formStatus] is "completed", or "skipped" where the page may not be submitted. */
    data class IntentGatheringPageForm(
        val formStatus: String,
        val selectedIntents: List<String>,
        val customIntentEntry: String,
    ) : PageForm()

    /** What the member did from the lab's details ([action]). */
    data class LabDetailsPageForm(
        val pageId: String,
        val formStatus: String,
        val action: LabDetailsPageAction,
    ) : PageForm()
}
