/*
 * Defines a variable-free query for the account's id and its available benefits. Each benefit
 * comes with its contracts and a default routing configuration, whose feature options are name and
 * value pairs. Apollo reads the reply through the response adapter into the nested classes below,
 * from Data down to the two FeatureOption types.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.grandrounds.adapter.SimplifiedMemberInfoAccountCoverageQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.SimplifiedMemberInfoAccountCoverageQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The account and coverage part of the member's information. */
class SimplifiedMemberInfoAccountCoverageQuery : Query<SimplifiedMemberInfoAccountCoverageQuery.Data> {
  /**
   * The query has no constructor arguments and so carries no state: every instance equals every
   * other, and hashCode agrees with that, keeping the equals and hashCode contract.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SimplifiedMemberInfoAccountCoverageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = SimplifiedMemberInfoAccountCoverageQuerySelections.__root)
    .build()

  data class Data(
    val account: Account?,
  ) : Query.Data

  /**
   * availableBenefits may be null as a whole, and each entry in it may be null too, so callers
   * check both before reading a benefit.
   */
  data class Account(
    val id: String?,
    val availableBenefits: List<AvailableBenefit?>?,
  )

  /**
   * Both feature-option lists have the same shape, a name and an optional value, but sit in
   * separate classes: FeatureOption sits under a contract's population-specific configuration, and
   * FeatureOption1 sits under the benefit's default configuration.
   */
  data class AvailableBenefit(
    val id: String,
    val name: String,
    val description: String?,
    val contract: List<Contract>,
    val defaultRoutingConfiguration: DefaultRoutingConfiguration?,
  )

  data class DefaultRoutingConfiguration(
    val featureOptions: List<FeatureOption1?>?,
  )

  data class FeatureOption1(
    val name: String,
    val value: String?,
  )

  data class Contract(
    val populationSpecificRoutingConfiguration: PopulationSpecificRoutingConfiguration?,
  )

  data class PopulationSpecificRoutingConfiguration(
    val featureOptions: List<FeatureOption?>?,
  )

  data class FeatureOption(
    val name: String,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String = "bde398d507c6d84d2eec1f2c11cb37f8323eac75b874b922ad9be3bbb8749f72"

    val OPERATION_DOCUMENT: String
      get() = "query SimplifiedMemberInfoAccountCoverage { account { id availableBenefits { id name description contract { populationSpecificRoutingConfiguration { featureOptions { name value } } } defaultRoutingConfiguration { featureOptions { name value } } } } }"

    const val OPERATION_NAME: String = "SimplifiedMemberInfoAccountCoverage"
  }
}
