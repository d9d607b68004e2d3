package com.ralbevio.feature.wizard.presentation

import android.content.Context
import android.content.ContextWrapper
import ic.PageType

/** The wizard's host as its pages see it: a page hands on its answer or a step back. */
interface WizardPageHost {
    fun onPageEffect(effect: Any)
}

/** A page's answer: the page's kind and its form (JSON), sent as the step's answer. */
interface WizardPageAnswer {
    val pageType: PageType
    val form: String
}

data class PageAnswer(override val pageType: PageType, override val form: String) : WizardPageAnswer

/** The member goes back a page. */
data object PageBack

/** The wizard host that shows the screen of this context (a page's context wraps the activity's). */
fun Context.wizardPageHost(): WizardPageHost? =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? WizardPageHost }
