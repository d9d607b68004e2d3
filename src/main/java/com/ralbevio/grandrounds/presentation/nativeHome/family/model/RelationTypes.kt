package com.ralbevio.grandrounds.presentation.nativeHome.family.model

import com.ralbevio.core.feature.navigation.destination.NavRelationType
import com.ralbevio.core.network.type.FamilyRelationType
import com.ralbevio.core.network.type.RelationType

/** A family member's relation as the workflow screens hand it on. */
fun RelationType?.toNavRelationType(): NavRelationType = when (this) {
    RelationType.PARENT_OF -> NavRelationType.ParentOf
    RelationType.SPOUSE_OF -> NavRelationType.SpouseOf
    RelationType.CHILD_OF -> NavRelationType.ChildOf
    RelationType.SIBLING_OF -> NavRelationType.SiblingOf
    RelationType.CAREGIVER_OF -> NavRelationType.CaregiverOf
    RelationType.CARE_RECEIVER_OF -> NavRelationType.CareReceiverOf
    RelationType.EXTENDED_FAMILY_MEMBER_OF -> NavRelationType.ExtendedFamilyMemberOf
    else -> NavRelationType.Unknown
}

/** The back end's relation of a relation the workflow screens handed on. */
fun NavRelationType.toRelationType(): RelationType = when (this) {
    NavRelationType.ParentOf -> RelationType.PARENT_OF
    NavRelationType.SpouseOf -> RelationType.SPOUSE_OF
    NavRelationType.ChildOf -> RelationType.CHILD_OF
    NavRelationType.SiblingOf -> RelationType.SIBLING_OF
    NavRelationType.CaregiverOf -> RelationType.CAREGIVER_OF
    NavRelationType.CareReceiverOf -> RelationType.CARE_RECEIVER_OF
    NavRelationType.ExtendedFamilyMemberOf -> RelationType.EXTENDED_FAMILY_MEMBER_OF
    NavRelationType.Unknown -> RelationType.UNKNOWN__
}

/** A new dependent's relation as the family mutations take it (no caregiver relations there). */
fun RelationType.toFamilyRelationType(): FamilyRelationType = when (this) {
    RelationType.PARENT_OF -> FamilyRelationType.PARENT_OF
    RelationType.SPOUSE_OF -> FamilyRelationType.SPOUSE_OF
    RelationType.CHILD_OF -> FamilyRelationType.CHILD_OF
    RelationType.SIBLING_OF -> FamilyRelationType.SIBLING_OF
    RelationType.EXTENDED_FAMILY_MEMBER_OF -> FamilyRelationType.EXTENDED_FAMILY_MEMBER_OF
    else -> FamilyRelationType.UNKNOWN__
}

/** The relation of the relationship chosen for a new family member. */
fun FamilyRelationType.toRelationType(): RelationType = when (this) {
    FamilyRelationType.PARENT_OF -> RelationType.PARENT_OF
    FamilyRelationType.SPOUSE_OF -> RelationType.SPOUSE_OF
    FamilyRelationType.CHILD_OF -> RelationType.CHILD_OF
    FamilyRelationType.SIBLING_OF -> RelationType.SIBLING_OF
    FamilyRelationType.EXTENDED_FAMILY_MEMBER_OF -> RelationType.EXTENDED_FAMILY_MEMBER_OF
    else -> RelationType.UNKNOWN__
}
