package com.ralbevio.core.feature.navigation.destination

/** A family member's relation to the account holder, as the workflow screens hand it on (RelationType's values). */
enum class NavRelationType {
    ParentOf,
    SpouseOf,
    ChildOf,
    SiblingOf,
    CaregiverOf,
    CareReceiverOf,
    ExtendedFamilyMemberOf,
    Unknown,
}
