/*
 * Describes, as nested Apollo compiled selections, which fields a consent-creation mutation asks
 * for in its response. The root createConsent field passes the operation's input variable as its
 * input argument and selects consentForms from the payload. Each form selects __typename plus,
 * through an inline fragment on Form, the selections of ConsentFormFragmentSelections. The lists
 * are declared innermost first, and only __root is public.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.CreateConsentPayload
import com.ralbevio.core.network.type.Form
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.grandrounds.fragment.selections.ConsentFormFragmentSelections
import compiledgraphql.FieldSelection
import compiledgraphql.InlineFragment
import compiledgraphql.TypeWrappers
import graphqltypes.FieldFactory

object CreateConsentMutationSelections {
  /**
   * Per-form selections: __typename sits beside an inline fragment on Form that reuses the list
   * ConsentFormFragmentSelections.__root instead of repeating its fields, so edits to that
   * fragment also change what this mutation requests.
   */
  private val __consentForms: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "__typename",
      field = FieldFactory.nonNullField(GraphQLString, "__typename", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    InlineFragment(
      typeCondition = "Form",
      possibleTypes = FieldFactory.possibleTypes("Form", "Form", "typeCondition", "possibleTypes"),
      directives = emptyList(),
      selections = ConsentFormFragmentSelections.__root
    )
  )

  /**
   * Holds the consentForms field, typed by nesting TypeWrappers calls around Form.type, with
   * __consentForms as its children; it must stay below __consentForms because Kotlin initializes
   * object properties in textual order and an earlier reference would read null.
   */
  private val __createConsent: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "consentForms",
      field = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Form.type))),
      directives = emptyList(),
      arguments = emptyList(),
      selections = __consentForms
    )
  )

  /**
   * The only argument, input, is bound to the operation variable named input, so its value is
   * supplied when the mutation runs rather than fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "createConsent",
      field = CreateConsentPayload.type,
      directives = emptyList(),
      arguments = listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
      selections = __createConsent
    )
  )
}
