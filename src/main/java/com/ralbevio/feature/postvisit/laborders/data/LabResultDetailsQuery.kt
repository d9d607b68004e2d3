/*
 * Describes one GraphQL query, for the Apollo runtime, that fetches a single clinical lab result
 * by id. The same text serves as both the operation's id and its document, and the only variable
 * is the id. The reply is read by a GsonResponseAdapter built for Data, whose nested classes
 * mirror the document's selection field for field. The root field declares only clinicalLabResult;
 * the fields below it are named only in the document and in Result and Test.
 */
package com.ralbevio.feature.postvisit.laborders.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalLabResult
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import com.ralbevio.core.network.type.Query as RootType

/** One lab result: its tests, the ordering provider's note and the report's address. */
data class LabResultDetailsQuery(val id: String) : Query<LabResultDetailsQuery.Data> {
  override fun id(): String = DOCUMENT

  override fun document(): String = DOCUMENT

  override fun name(): String = "LabResultDetails"

  /**
   * Writes the one variable that the document's required $id: ID! takes.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id").value(id)
  }

  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootType.type)
    .selections(listOf(CompiledField.Builder("clinicalLabResult", ClinicalLabResult.type).build()))
    .build()

  data class Data(val clinicalLabResult: Result?) : Query.Data

  data class Result(
    val id: String,
    val name: String?,
    val resultedAt: String?,
    val providerName: String?,
    val providerNote: String?,
    val reportUrl: String?,
    val tests: List<Test>?,
  )

  data class Test(val name: String, val value: String?, val referenceRange: String?)

  private companion object {
    /**
     * The backslashes stop Kotlin from reading $id as a string template. The space after
     * resultedAt keeps it from running into providerName once the two halves are joined.
     */
    const val DOCUMENT = "query LabResultDetails(\$id: ID!) { clinicalLabResult(id: \$id) { id name resultedAt " +
      "providerName providerNote reportUrl tests { name value referenceRange } } }"
  }
}
