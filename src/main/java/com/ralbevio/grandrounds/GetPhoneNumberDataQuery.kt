/*
 * Apollo 3 query with no variables. For each benefit available to the account, it reads the
 * benefit's name and the name/value feature options of its default routing configuration. The
 * response adapter fills Data, and rootField() returns the tree from
 * GetPhoneNumberDataQuerySelections.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.grandrounds.adapter.GetPhoneNumberDataQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.GetPhoneNumberDataQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The member's support phone number. */
class GetPhoneNumberDataQuery : Query<GetPhoneNumberDataQuery.Data> {
  /**
   * The class has no fields to compare, so any two instances are equal, which gives value equality
   * to a class that is not a data class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Matches equals, since every instance has the hash of the class.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetPhoneNumberDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = GetPhoneNumberDataQuerySelections.__root)
    .build()

  data class Data(
    val account: Account?,
  ) : Query.Data

  /**
   * The benefit list and its entries may be null, as may featureOptions and each option in it.
   */
  data class Account(
    val availableBenefits: List<AvailableBenefit?>?,
  )

  data class AvailableBenefit(
    val id: String,
    val name: String,
    val defaultRoutingConfiguration: DefaultRoutingConfiguration?,
  )

  data class DefaultRoutingConfiguration(
    val featureOptions: List<FeatureOption?>?,
  )

  data class FeatureOption(
    val name: String,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String = "bd4be2e2067e6cc9f1626ad74f654e16ea8eac72e186943e3a4437b4d32bccda"

    val OPERATION_DOCUMENT: String
      get() = "query GetPhoneNumberData { account { availableBenefits { id name defaultRoutingConfiguration { featureOptions { name value } } } } }"

    const val OPERATION_NAME: String = "GetPhoneNumberData"
  }
}
