package analyticsformat

import com.ralbevio.data.wizard.domain.model.WizardPageContext

/** How wizard pages name things in their analytics events. */
object AnalyticsFormat {
    /** The wizard a page belongs to (its id), or null outside a run. */
    fun wizardType(context: WizardPageContext?): String? = context?.wizardId
}
