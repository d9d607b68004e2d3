package model

import com.ralbevio.core.network.type.ClinicalObservationCategoryInput
import com.ralbevio.core.network.type.ObservationGroupIntervalInput

/** A kind of vital the member's readings are kept for; [value] is its name in links and on the back end. */
enum class VitalType(val value: String, val category: ClinicalObservationCategoryInput?) {
    BLOOD_PRESSURE("BLOOD_PRESSURE", ClinicalObservationCategoryInput.BLOOD_PRESSURE),
    WEIGHT("WEIGHT", ClinicalObservationCategoryInput.WEIGHT),
    BLOOD_GLUCOSE("BLOOD_GLUCOSE", ClinicalObservationCategoryInput.BLOOD_GLUCOSE),
    HEART_RATE("HEART_RATE", ClinicalObservationCategoryInput.HEART_RATE),
    UNKNOWN("UNKNOWN", null);

    companion object {
        fun fromValue(value: String): VitalType? = entries.firstOrNull { it.value == value && it != UNKNOWN }
    }
}

/** How long each point of a vitals chart covers. */
enum class ChartPeriod(val interval: ObservationGroupIntervalInput) {
    DAY(ObservationGroupIntervalInput.DAY),
    WEEK(ObservationGroupIntervalInput.WEEK),
    MONTH(ObservationGroupIntervalInput.MONTH),
}

/** One reading of a vital: its shown value (systolic/diastolic for blood pressure), unit and when it was taken. */
data class VitalsDetail(val id: String, val value: String, val unit: String?, val observedAt: String)

/** The latest reading of a vital, for the card above the chart; null [latest] when there is none. */
data class VitalsInfoCardData(val vitalType: VitalType, val latest: VitalsDetail?)

/** A chart's points: one bucket per period between [start] and [end], [value] null when nothing was read. */
data class VitalsChartData(val buckets: List<ChartBucket>) {
    data class ChartBucket(val start: String, val end: String, val value: Double?)
}
