package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.CreateConsentPayload
import com.ralbevio.core.network.type.Form
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.grandrounds.fragment.selections.ConsentFormFragmentSelections
import compiledgraphql.DataWrapper
import compiledgraphql.FieldSelection
import compiledgraphql.InlineFragment
import compiledgraphql.TypeWrappers
import graphqltypes.FieldFactory

/**
 * Selections for the createConsent mutation. Lists are declared child-first because object
 * properties initialize in declaration order.
 */
object CreateConsentMutationSelections {
  /**
   * Each form gets a non-null __typename plus the Form fragment's fields, which apply only to
   * elements typed Form.
   */
  private val __consentForms: List<b0_2> = listOf(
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
   * consentForms may be empty, but neither the list nor any entry may be null.
   */
  private val __createConsent: List<b0_2> = listOf(
    FieldSelection(
      responseName = "consentForms",
      field = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Form.type))),
      directives = emptyList(),
      arguments = emptyList(),
      selections = __consentForms
    )
  )

  val __root: List<b0_2> = listOf(
    FieldSelection(
      responseName = "createConsent",
      field = CreateConsentPayload.type,
      directives = emptyList(),
      arguments = a_2.p("input", "name",
          DataWrapper(), "arguments"),
      selections = __createConsent
    )
  )
}
