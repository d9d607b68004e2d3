/*
 * Describes the CreateConsent mutation for the Apollo client. The input is written with the
 * generated input adapter. The response comes back as the updated consent forms, which the
 * generated response adapter reads into CreateConsent, ConsentForm and OnForm. As a data class,
 * two instances are equal when their inputs are.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.adapter.CreateConsentInput_InputAdapter
import com.ralbevio.core.network.type.CreateConsentInput
import com.ralbevio.core.network.type.ConsentMediumEnum
import com.ralbevio.grandrounds.adapter.CreateConsentMutation_ResponseAdapter
import com.ralbevio.grandrounds.selections.CreateConsentMutationSelections
import com.ralbevio.core.network.type.Mutation as RootType

/** Records the member's consent to the given consent forms. */
data class CreateConsentMutation(
    val input: CreateConsentInput
) : Mutation<CreateConsentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    CreateConsentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = CreateConsentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = CreateConsentMutationSelections.__root)
    .build()

  data class Data(
    val createConsent: CreateConsent?,
  ) : Mutation.Data

  data class CreateConsent(
    val consentForms: List<ConsentForm>,
  )

  /**
   * Each form entry carries its __typename. onForm holds the fields of the document's inline
   * fragment on Form and is null when the entry is not a Form.
   */
  data class ConsentForm(
    val __typename: String,
    val onForm: OnForm?,
  )

  /**
   * acceptedAt is typed only as Any?, and it may be null, like acceptedMedium. The other fields
   * are required.
   */
  data class OnForm(
    val id: String,
    val name: String,
    val url: String,
    val requiresConsent: Boolean,
    val acceptedAt: Any?,
    val acceptedMedium: ConsentMediumEnum?,
  )

  companion object {
    const val OPERATION_ID: String = "48ed304eb8543ca699df057debfbe55140e54dc205cacb36cac8b7cba7faf86e"

    /**
     * Selecting __typename lets the response adapter decide whether the Form fragment applies.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateConsent(\$input: CreateConsentInput!) { createConsent(input: \$input) { consentForms { __typename ... on Form { id name url requiresConsent acceptedAt acceptedMedium } } } }"

    const val OPERATION_NAME: String = "CreateConsent"
  }
}
