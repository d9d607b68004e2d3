package com.ralbevio.data.familysettings.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.time.LocalDate
import java.time.Period
import com.ralbevio.core.network.type.RelationType

/** A family member as the family settings screens list, add and edit them. */
@Parcelize
data class FamilySettingsMember(
    val memberId: String,
    val dependentId: String?,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val dob: String?,
    val creationOrInviteStatusCode: Int,
    val memberIdHash: String?,
    val memberRelationCode: RelationType?,
    val ss4: String?,
    val accountId: String? = null,
    val chosenName: String? = null,
    val linkExpired: Boolean? = null,
    val zip: String? = null,
    val phoneNumber: String? = null,
    /** Whether the member's own account is active (else invited, not yet signed up). */
    val isActive: Boolean = false,
    /** Whether the signed-in account is this member's primary caregiver. */
    val primaryCaregiver: Boolean = false,
    /** Whether this member is the signed-in account holder itself. */
    val primaryAccountHolder: Boolean = false,
    /** The name of the member's coverage; blank without one. */
    val insurance: String = "",
) : Parcelable {
    val dateOfBirth: String get() = dob.orEmpty()
    val relationshipType: RelationType? get() = memberRelationCode

    fun isPrimaryAccountHolder(): Boolean = primaryAccountHolder

    /** The name shown for the member (as [displayName]). */
    fun getFullName(): String = displayName()

    /** Whole years since the date of birth (yyyy-MM-dd); 0 without a readable one. */
    val age: Int
        get() = dob?.let { runCatching { Period.between(LocalDate.parse(it), LocalDate.now()).years }.getOrNull() } ?: 0

    /** The name the member goes by: the chosen name, else the first name. */
    fun displayName(): String = chosenName?.takeIf { it.isNotBlank() } ?: firstName
}
