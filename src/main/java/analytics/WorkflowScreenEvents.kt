package analytics

import com.amplitude.core.events.BaseEvent
import jb.CoveredBenefitsContext
import jb.RetailBenefitsContext

/** The workflow screen [screen] showed the server's error [errorMessage] about what the member entered. */
fun Ampli.trackErrorMessage(screen: String, errorMessage: String) =
    track(BaseEvent().apply { eventType = "View Error Message"; eventProperties = mutableMapOf("Screen" to screen, "Error Message" to errorMessage) })

/** The workflow screen [screen] was shown again with the server's error [errorMessage]. */
fun Ampli.trackScreenError(screen: String, errorMessage: String) =
    track(BaseEvent().apply { eventType = "View Screen Error"; eventProperties = mutableMapOf("Screen" to screen, "Error Message" to errorMessage) })

/** The enrollment's covered benefits step was shown, in the enrollment's [context]. */
fun Ampli.viewEnrollmentCoveredBenefitsScreen(context: CoveredBenefitsContext) =
    track(BaseEvent().apply { eventType = "View Enrollment Covered Benefits Screen"; eventProperties = mutableMapOf("Context" to context.value) })

/** The enrollment's retail benefits step was shown, in the enrollment's [context]. */
fun Ampli.viewEnrollmentRetailBenefitsScreen(context: RetailBenefitsContext) =
    track(BaseEvent().apply { eventType = "View Enrollment Retail Benefits Screen"; eventProperties = mutableMapOf("Context" to context.value) })
