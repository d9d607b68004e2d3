package wizardhost

import android.content.Context
import android.content.ContextWrapper
import ic.PageType

/** The screen that hosts the wizard's pages: a page hands it the member's answer to send. */
interface WizardHost {
    fun submitPage(pageType: PageType, intentJsonString: String)
}

/** The wizard host this context belongs to (a page's context may wrap the host activity), if any. */
fun Context.wizardHost(): WizardHost? = when (this) {
    is WizardHost -> this
    is ContextWrapper -> baseContext?.wizardHost()
    else -> null
}
