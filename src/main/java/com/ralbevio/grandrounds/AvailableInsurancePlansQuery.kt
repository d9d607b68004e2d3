/*
 * Describes the AvailableInsurancePlans GraphQL query for the Apollo client. It supplies the
 * operation's id, document and name and takes no variables. The generated response adapter parses
 * the response into the nested Data, Me, Member and AvailableInsurancePlan classes. rootField
 * roots the generated selections under a data field of the schema's Query type.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.grandrounds.adapter.AvailableInsurancePlansQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.AvailableInsurancePlansQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The member's available insurance plans, read for the plan picker and stored on the logged-in user. */
class AvailableInsurancePlansQuery : Query<AvailableInsurancePlansQuery.Data> {
  /**
   * The query has no variables, so every instance equals every other and all share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = AvailableInsurancePlansQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = AvailableInsurancePlansQuerySelections.__root)
    .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val member: Member?,
  )

  /**
   * The list and each of its entries may be null; within an entry, only id is required.
   */
  data class Member(
    val availableInsurancePlans: List<AvailableInsurancePlan?>?,
  )

  data class AvailableInsurancePlan(
    val carrier: String?,
    val id: String,
    val payerId: String?,
    val name: String?,
    val slug: String?,
  )

  companion object {
    const val OPERATION_ID: String = "6f9d6ca93c493c782017d27b1d8a7ba6dea028793aaa27963622a0ea9b490843"

    /**
     * Built by the getter on every read. Its field list matches the properties of
     * AvailableInsurancePlan.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AvailableInsurancePlans { me { member { availableInsurancePlans { carrier id payerId name slug } } } }"

    const val OPERATION_NAME: String = "AvailableInsurancePlans"
  }
}
