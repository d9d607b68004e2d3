package com.ralbevio.data.familysettings.domain.model

/**
 * The member's family grouped by care status: members whose care the signed-in account is active
 * in, and the others.
 */
data class FamilySettingsMembersByCareStatus(
    val activeMembers: List<FamilySettingsMember>,
    val inactiveMembers: List<FamilySettingsMember>,
) {
    /** The same two groups under the names the edit-member screen reads. */
    val caregiverMembers: List<FamilySettingsMember> get() = activeMembers
    val selfCaregiverMembers: List<FamilySettingsMember> get() = inactiveMembers

    /** The same two groups under the names the overview reads: under care (virtual care) and digital only. */
    val virtualWithCare: List<FamilySettingsMember> get() = activeMembers
    val digital: List<FamilySettingsMember> get() = inactiveMembers

    /** Both groups, the active ones first. */
    val members: List<FamilySettingsMember> get() = activeMembers + inactiveMembers
}
