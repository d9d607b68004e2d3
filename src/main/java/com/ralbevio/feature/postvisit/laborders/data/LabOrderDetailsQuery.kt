/*
 * Describes the single lab order query to Apollo, looking an order up by its id. The id is sent as
 * the only variable. Gson maps the response onto Data and Order by property name, so each property
 * has to match a field the document selects.
 */
package com.ralbevio.feature.postvisit.laborders.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalLabOrder
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import com.ralbevio.core.network.type.Query as RootType

/** One lab order: the lab that takes it, how to prepare, the tests ordered. */
data class LabOrderDetailsQuery(val id: String) : Query<LabOrderDetailsQuery.Data> {
  /**
   * As in the list queries, the query text itself is used as the id.
   */
  override fun id(): String = DOCUMENT

  override fun document(): String = DOCUMENT

  override fun name(): String = "LabOrderDetails"

  /**
   * The String id is written as the value of the ID! variable the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id").value(id)
  }

  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  /**
   * Only the top field's name and type are given here, without the id argument or the selected
   * fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootType.type)
    .selections(listOf(CompiledField.Builder("clinicalLabOrder", ClinicalLabOrder.type).build()))
    .build()

  /**
   * The order is nullable, so a response without it parses to Data with a null clinicalLabOrder.
   */
  data class Data(val clinicalLabOrder: Order?) : Query.Data

  /**
   * instructions and tests are nullable lists of plain strings, and screens must treat a missing
   * list separately from an empty one.
   */
  data class Order(
    val id: String,
    val name: String?,
    val orderedAt: String?,
    val labName: String?,
    val labAddress: String?,
    val instructions: List<String>?,
    val tests: List<String>?,
  )

  private companion object {
    /**
     * The field list here must stay in step with Order's properties; a selected field with no
     * matching property is not kept.
     */
    const val DOCUMENT = "query LabOrderDetails(\$id: ID!) { clinicalLabOrder(id: \$id) { id name orderedAt labName " +
      "labAddress instructions tests } }"
  }
}
