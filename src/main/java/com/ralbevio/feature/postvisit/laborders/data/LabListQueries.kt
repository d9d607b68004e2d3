/*
 * Describes two paged lab queries to Apollo: the member's open lab orders and their lab results.
 * Each query supplies its text, its variables and a Gson response adapter that maps the JSON onto
 * the Data classes. Both read the same connection shape, a list of edges with nodes plus pageInfo.
 * A following page is asked for by passing pageInfo.endCursor as the next query's after. The
 * helpers at the end write the paging variables and build the root field for both queries.
 */
package com.ralbevio.feature.postvisit.laborders.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalLabOrdersConnection
import com.ralbevio.core.network.type.ClinicalLabResultsConnection
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import com.ralbevio.core.network.type.Query as RootType

/** A page of connection [edges] and where the next page starts. */
data class LabConnection<N>(val edges: List<LabEdge<N>>?, val pageInfo: LabPageInfo?)

/**
 * node is nullable, so one edge can come back without its item.
 */
data class LabEdge<N>(val node: N?)

/**
 * endCursor is the after for the next page; hasNextPage is not nullable, so the response has to
 * supply it.
 */
data class LabPageInfo(val endCursor: String?, val hasNextPage: Boolean)

/** The member's open lab orders, [first] of them after the cursor [after]. */
data class LabOpenOrdersQuery(val first: Int, val after: String?) : Query<LabOpenOrdersQuery.Data> {
  /**
   * The id is the full query text itself, not a separate identifier.
   */
  override fun id(): String = DOCUMENT

  override fun document(): String = DOCUMENT

  override fun name(): String = "LabOpenOrders"

  /**
   * The customScalarAdapters are not used, because the variables are only an Int and a String.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
    writePage(writer, first, after)

  /**
   * Gson fills Data by field name, so the property names here must match the fields the document
   * selects.
   */
  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  /**
   * The root field carries only the field's name and type, without its arguments or
   * sub-selections.
   */
  override fun rootField(): CompiledField = root("clinicalLabOrders", ClinicalLabOrdersConnection.type)

  /**
   * clinicalLabOrders matches the document's top field and is null when the response has no value
   * for it.
   */
  data class Data(val clinicalLabOrders: LabConnection<Order>?) : Query.Data

  data class Order(val id: String, val name: String?, val orderedAt: String?, val labName: String?)

  private companion object {
    /**
     * The \$ escapes keep $first and $after as GraphQL variables in the Kotlin string. The OPEN
     * status is fixed in the text, not passed as a variable.
     */
    const val DOCUMENT = "query LabOpenOrders(\$first: Int!, \$after: String) { clinicalLabOrders(status: OPEN, " +
      "first: \$first, after: \$after) { edges { node { id name orderedAt labName } } pageInfo { endCursor hasNextPage } } }"
  }
}

/** The member's lab results, newest first, [first] of them after the cursor [after]. */
data class LabResultsQuery(val first: Int, val after: String?) : Query<LabResultsQuery.Data> {
  override fun id(): String = DOCUMENT

  override fun document(): String = DOCUMENT

  override fun name(): String = "LabResults"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
    writePage(writer, first, after)

  /**
   * As in LabOpenOrdersQuery, Gson maps the JSON keys onto Data and Result by property name.
   */
  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  override fun rootField(): CompiledField = root("clinicalLabResults", ClinicalLabResultsConnection.type)

  /**
   * clinicalLabResults matches the document's top field; the results query carries no status
   * filter.
   */
  data class Data(val clinicalLabResults: LabConnection<Result>?) : Query.Data

  data class Result(val id: String, val name: String?, val resultedAt: String?, val status: String?)

  private companion object {
    /**
     * The selected node fields id, name, resultedAt and status must match Result's properties for
     * Gson to fill them.
     */
    const val DOCUMENT = "query LabResults(\$first: Int!, \$after: String) { clinicalLabResults(first: \$first, " +
      "after: \$after) { edges { node { id name resultedAt status } } pageInfo { endCursor hasNextPage } } }"
  }
}

/**
 * after is always written, as an explicit null on the first page. A call with first 20 and no
 * cursor writes first 20 with a null after; the next page passes the earlier endCursor.
 */
private fun writePage(writer: JsonWriter, first: Int, after: String?) {
  writer.name("first").value(first)
  writer.name("after")
  if (after == null) writer.nullValue() else writer.value(after)
}

/**
 * Both list queries share this builder; only the field's name and type change between them.
 */
private fun root(field: String, type: com.apollographql.apollo3.api.CompiledNamedType) =
  CompiledField.Builder("data", RootType.type)
    .selections(listOf(CompiledField.Builder(field, type).build()))
    .build()
