/*
 * Describes the compiled selection tree for the logged-in user's consent data under me.member:
 * whether consent is required, and the consent forms. Each form's own fields are not listed here
 * but come from ConsentFormFragmentSelections, spliced in through an inline fragment on Form.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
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

object ConsentFormForLoggedInUserQuerySelections {
  /**
   * __typename is selected beside the fragment so the response names the concrete type of each
   * entry, which decides whether the Form fragment's fields apply to it.
   */
  private val consentForms: List<CompiledSelection> = listOf(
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
   * Both fields are required; consentForms is a non-null list of non-null Form entries, each read
   * through the consentForms list above.
   */
  private val member: List<CompiledSelection> = listOf(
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
  private val me: List<CompiledSelection> = listOf(CompiledField.Builder("member", MemberType.type).selections(member).build())
  /**
   * Public entry point: me, then member, then the consent fields.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("me", UserType.type).selections(me).build())
}
