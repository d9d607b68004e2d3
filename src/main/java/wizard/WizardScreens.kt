package wizard

import android.os.Bundle
import com.ralbevio.core.feature.navigation.AppNavDirections
import wa.WizardDestination

/** A screen's route: its pattern, each `{name}` in it filled from the arguments the screen is started with. */
class ScreenRoute(val pattern: String) {
    fun toDestination(arguments: Bundle): AppNavDirections =
        AppNavDirections(Regex("\\{([^}]+)\\}").replace(pattern) { arguments.getString(it.groupValues[1]).orEmpty() }, arguments)
}

/** The wizard: a run of the wizard its `wizard_id` argument names. */
object WizardScreen {
    val route = ScreenRoute(WizardDestination.route)
}

/** The service request wizard: the wizard run with the patient, the healthcare service and the practitioner. */
object ServiceRequestWizardScreen {
    val route = ScreenRoute(WizardDestination.route)
}
