package tj

import com.ralbevio.data.shared.WizardScreenFlow
import com.ralbevio.data.wizard.domain.model.PageData

/** What the server answers a wizard step with: the next page, or where the app goes once the wizard is done. */
sealed class AnimatedClickListener {
    /** The wizard is over, with nowhere further to go. */
    data object Close : AnimatedClickListener()

    data class ShowPage(val pageData: PageData) : AnimatedClickListener()

    /** The next flow of the service delivery is to be fetched. */
    data class FetchNextFlow(val serviceDeliveryId: String) : AnimatedClickListener()

    data class OpenMxUiWorkflow(
        val accountId: String?,
        val taskId: String,
        val serviceDeliveryId: String,
        val isDependent: Boolean?,
    ) : AnimatedClickListener()

    data class OpenWizard(val wizardID: String, val serviceDeliveryId: String, val taskId: String) : AnimatedClickListener()

    data class OpenVideoCall(val taskId: String, val serviceDeliveryId: String) : AnimatedClickListener()

    /** An app path (deep link) to open. */
    data class OpenPath(val path: String) : AnimatedClickListener()

    data class OpenScreenFlow(val screenFlow: WizardScreenFlow) : AnimatedClickListener()
}
