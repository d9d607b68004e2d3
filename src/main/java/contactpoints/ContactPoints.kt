package contactpoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a contact point reaches its person. */
enum class ContactPointSystem { PHONE, EMAIL, OTHER }

/** One way to reach a care team member: [number] is the phone number or address for its [system]. */
@Parcelize
data class ContactPoint(val system: ContactPointSystem, val number: String) : Parcelable

/** A care team member's contact points for general practice. */
@Parcelize
data class ContactPoints(val generalPracticePersonalInformation: List<ContactPoint> = emptyList()) : Parcelable
