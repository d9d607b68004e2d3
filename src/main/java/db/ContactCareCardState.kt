package db

/** Whom the visit detail's contact card offers to reach. */
sealed interface ContactOption

/** The member's care team member, by name and picture. */
data class CareTeamContact(val name: String, val avatarUrl: String?) : ContactOption

/** The care team, by chat. */
data object ChatContact : ContactOption

/** Support, by phone. */
data object PhoneContact : ContactOption

/** What the contact card shows: whom to reach, the support number and message, the analytics source. */
data class ContactCareCardState(
    val contactOption: ContactOption,
    val phoneNumber: String,
    val supportMessage: String?,
    val source: String,
)
