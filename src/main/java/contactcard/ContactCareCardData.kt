package contactcard

/** Whom the contact-care card offers to reach. */
sealed interface ContactType

/** The member's assigned care coordinator, by name and headshot. */
data class CareCoordinatorContact(val name: String, val imageUrl: String?) : ContactType

/** The clinical team as a whole (no coordinator assigned). */
object ClinicalTeamContact : ContactType

/** Emergency contact, outside the care team's hours. */
object EmergencyContact : ContactType

/** What the contact-care card shows: whom to contact, the analytics source, the after-hours note. */
data class ContactCareCardData(
    val contactType: ContactType,
    val analyticsSource: String,
    val afterHoursMessage: String? = null,
)
