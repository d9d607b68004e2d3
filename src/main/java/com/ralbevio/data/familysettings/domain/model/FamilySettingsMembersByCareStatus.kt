package com.ralbevio.data.familysettings.domain.model

/**
 * The member's family grouped by who gives care: members the signed-in account is caregiver of,
 * and members who are their own caregivers.
 */
data class FamilySettingsMembersByCareStatus(
    val caregiverMembers: List<FamilySettingsMember>,
    val selfCaregiverMembers: List<FamilySettingsMember>,
)
