/*
 * Turns a nullable RelationType into its localized label, one string resource for each of the
 * seven listed relations.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.model

import android.content.Context
import com.ralbevio.core.network.type.RelationType
import com.ralbevio.grandrounds.R

/** The relation as the member reads it ("Spouse"); blank for an unknown one. */
fun RelationType?.toDisplayableText(context: Context): String = when (this) {
    // Null and any relation not listed, such as UNKNOWN__, reach the else branch and give an empty
    // string, so callers need no null check.
    RelationType.PARENT_OF -> context.getString(R.string.relation_type_parent)
    RelationType.SPOUSE_OF -> context.getString(R.string.relation_type_spouse)
    RelationType.CHILD_OF -> context.getString(R.string.relation_type_child)
    RelationType.SIBLING_OF -> context.getString(R.string.relation_type_sibling)
    RelationType.CAREGIVER_OF -> context.getString(R.string.relation_type_caregiver)
    RelationType.CARE_RECEIVER_OF -> context.getString(R.string.relation_type_care_receiver)
    RelationType.EXTENDED_FAMILY_MEMBER_OF -> context.getString(R.string.relation_type_extended_family_member)
    else -> ""
}
