package ya

import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.WizardScreenFlow
import wa.FlowControlDestination
import wa.WizardDestination

/** Directions for a flow control: a wizard opens the wizard, any other control its flow screen. */
object ScreenFlowDirections {
    fun create(control: ScreenFlowControl): AppNavDirections =
        if (control is WizardScreenFlow) WizardDestination.toDirections(control) else FlowControlDestination.toDirections(control)
}
