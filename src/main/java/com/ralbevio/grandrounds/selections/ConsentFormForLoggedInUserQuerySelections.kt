package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.Form
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.UserType
import com.ralbevio.grandrounds.fragment.selections.ConsentFormFragmentSelections
import graphql.FieldSelection
import graphql.InlineFragment
import graphql.TypeWrappers
import helpers.FieldFactory

/**
 * Selects me.member.requiresConsent and the member's consent forms. The fields of each form are
 * defined by ConsentFormFragmentSelections.
 */
object ConsentFormForLoggedInUserQuerySelections {
  /**
   * __typename is selected next to the inline fragment so each returned object can be matched
   * against the fragment's "Form" type condition.
   */
  private val consentForms: List<b0_2> = listOf(
    FieldSelection(
      "__typename",
      FieldFactory.notNullString(GraphQLString.Companion, "__typename", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    InlineFragment(
      "Form",
      FieldFactory.possibleTypes("Form", "Form", "typeCondition", "possibleTypes"),
      emptyList(),
      ConsentFormFragmentSelections.__root,
    ),
  )
  /**
   * requiresConsent is a non-null boolean. consentForms is a non-null list of non-null forms, so
   * it can be empty but never null.
   */
  private val member: List<b0_2> = listOf(
    FieldSelection(
      "requiresConsent",
      FieldFactory.notNullBoolean(GraphQLBoolean.Companion, "requiresConsent", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "consentForms",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Form.type))),
      emptyList(),
      emptyList(),
      consentForms,
    ),
  )
  private val me: List<b0_2> = a_2.q(
    "member",
    MemberType.type,
    emptyList(),
    emptyList(),
    member,
  )
  val __root: List<b0_2> = a_2.q(
    "me",
    UserType.type,
    emptyList(),
    emptyList(),
    me,
  )
}
