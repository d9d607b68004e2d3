package providermatch

import java.io.Serializable

/** A provider's location as its details dialog shows it: name, address, telehealth, opening hours, languages, awards. */
data class Location(
    val locationName: String?,
    val streetLocation: String,
    val streetSubLocation: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val isTelehealthPrimary: Boolean,
    val isTelehealthSecondary: Boolean,
    val timings: List<Timing>?,
    val languages: List<String>?,
    val distinctions: Distinctions?,
) : Serializable

/** The opening hours of one day: [day] 1 (Monday) to 7, hours written "H:mm". */
data class Timing(val day: Int, val fromHours: String, val toHours: String) : Serializable

/** The location's Blue Distinction awards. */
data class Distinctions(
    val blueCenters: List<String>?,
    val blueCentersPlus: List<String>?,
    val blueTotalCareCenters: Boolean?,
    val blueTotalCareCentersPlus: Boolean?,
) : Serializable
