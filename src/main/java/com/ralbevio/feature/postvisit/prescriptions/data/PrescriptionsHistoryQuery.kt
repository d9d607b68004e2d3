/*
 * Describes a paged GraphQL query for the member's prescriptions, where first sets the page size
 * and after sets the cursor to resume from. The reply's edges and pageInfo are read into a
 * LabConnection of Prescription through a GsonResponseAdapter. The document reads each page's
 * endCursor and hasNextPage, and a further page is a new query with after set to that cursor.
 */
package com.ralbevio.feature.postvisit.prescriptions.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PrescriptionsConnection
import com.ralbevio.feature.postvisit.laborders.data.LabConnection
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import com.ralbevio.core.network.type.Query as RootType

/** The member's prescriptions, newest first, [first] of them after the cursor [after]. */
data class PrescriptionsHistoryQuery(val first: Int, val after: String?) : Query<PrescriptionsHistoryQuery.Data> {
  override fun id(): String = DOCUMENT

  override fun document(): String = DOCUMENT

  override fun name(): String = "PrescriptionsHistory"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("first").value(first)
    // after is written on every call, as an explicit null when there is no cursor, which the
    // document's nullable $after: String accepts.
    writer.name("after")
    if (after == null) writer.nullValue() else writer.value(after)
  }

  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootType.type)
    .selections(listOf(CompiledField.Builder("prescriptions", PrescriptionsConnection.type).build()))
    .build()

  data class Data(val prescriptions: LabConnection<Prescription>?) : Query.Data

  /**
   * Holds only four fields per row; the details query fetches the rest by id.
   */
  data class Prescription(val id: String, val medicationName: String?, val dosage: String?, val prescribedAt: String?)

  private companion object {
    /**
     * $first is a required Int, while $after may be left null.
     */
    const val DOCUMENT = "query PrescriptionsHistory(\$first: Int!, \$after: String) { prescriptions(first: \$first, " +
      "after: \$after) { edges { node { id medicationName dosage prescribedAt } } pageInfo { endCursor hasNextPage } } }"
  }
}
