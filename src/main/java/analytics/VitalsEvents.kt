package analytics

import com.amplitude.core.events.BaseEvent

/** A vitals chart's week came with no reading on its first day. */
class GraphNoDataEvent : BaseEvent()

/** The vital named in the "View Vitals Graph" event. */
enum class AmplitudeVitalType(val value: String) { BLOOD_PRESSURE("Blood Pressure"), WEIGHT("Weight"), BLOOD_GLUCOSE("Blood Glucose") }

/** The vital named in the "Vitals Graph No Data View" event. */
enum class GraphVitalType(val value: String) { BLOOD_PRESSURE("Blood Pressure"), WEIGHT("Weight"), BLOOD_GLUCOSE("Blood Glucose") }

/** The vital named in the "View Vitals List" event. */
enum class ViewVitalType(val value: String) { BLOOD_PRESSURE("Blood Pressure"), WEIGHT("Weight"), BLOOD_GLUCOSE("Blood Glucose") }
