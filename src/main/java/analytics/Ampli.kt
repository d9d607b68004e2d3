package analytics

import com.amplitude.android.Amplitude
import com.amplitude.core.events.BaseEvent

/** The app's tracking plan: sends typed events to Amplitude once loaded. */
class Ampli {
    var client: Amplitude? = null
        private set

    val isLoaded: Boolean get() = client != null

    fun load(client: Amplitude) {
        this.client = client
    }

    /** Tracks [event], filling its properties from an [AnalyticsEvent2]'s fields; dropped until loaded. */
    fun track(event: BaseEvent) {
        val amplitude = client ?: return
        if (event is AnalyticsEvent2 && event.eventProperties == null) {
            event.eventProperties = event.properties.toMutableMap()
        }
        amplitude.track(event)
    }

    fun flush() {
        client?.flush()
    }

    /** The member took [action] on a row of the open lab orders list. */
    fun trackLabOrdersActionTaken(action: String) = trackAction("Lab Orders Action Taken", action)

    /** The member took [action] on a row of the lab results list. */
    fun trackLabResultsActionTaken(action: String) = trackAction("Lab Results Action Taken", action)

    /** The prescriptions' full history was viewed, opened from [source]. */
    fun viewPrescriptionsFullHistory(source: String?) =
        track(BaseEvent().apply { eventType = "View Prescriptions Full History"; eventProperties = mutableMapOf("Source" to source) })

    /** The member picked the prescription [id]. */
    fun selectPrescription(id: String) = trackAction("Select Prescription", id)

    /** The member pressed the home's contact care card, with the care team's [helpNumber]. */
    fun clickContactCareCard(activeBrand: ampli.ContactCareCardActiveBrand, helpNumber: String?) =
        track(BaseEvent().apply {
            eventType = "Click Contact Care Card"
            eventProperties = mutableMapOf("Active Brand" to activeBrand.value, "Help Number" to helpNumber)
        })

    /** The member was shown the care tiles' copy [variant] of the [experiment] (exposure), at [time]. */
    fun getCareTileCopy(accountId: String, time: String, variant: String, experiment: String, source: String?, userId: String) =
        track(BaseEvent().apply {
            eventType = "Get Care Tile Copy"
            this.userId = userId
            eventProperties = mutableMapOf(
                "Account Id" to accountId, "Time" to time, "Variant" to variant, "Experiment" to experiment, "Source" to source,
            )
        })

    private fun trackAction(type: String, action: String) =
        track(BaseEvent().apply { eventType = type; eventProperties = mutableMapOf("Action" to action) })
}

/** The one [Ampli] of the app. */
object Analytics {
    val ampli = Ampli()
}

object AmpliHolder {
    val ampli: Ampli get() = Analytics.ampli
}

/** An event built in place (`AmplitudeEvent().apply { eventType = ... }`). */
typealias AmplitudeEvent = BaseEvent
