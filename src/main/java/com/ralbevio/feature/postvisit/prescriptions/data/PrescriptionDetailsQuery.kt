/*
 * Describes the GraphQL query for one prescription by id. The operation text serves as both its id
 * and its document, the required id is the only variable, and the reply is read by a
 * GsonResponseAdapter built for Data. Only the top-level prescription field is declared as the
 * root's selection; the fields below it appear only in the document and in Prescription.
 */
package com.ralbevio.feature.postvisit.prescriptions.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Prescription as PrescriptionType
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import com.ralbevio.core.network.type.Query as RootType

/** One prescription: the medication, how to take it, who prescribed it and where it is filled. */
data class PrescriptionDetailsQuery(val id: String) : Query<PrescriptionDetailsQuery.Data> {
  override fun id(): String = DOCUMENT

  override fun document(): String = DOCUMENT

  override fun name(): String = "PrescriptionDetails"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Matches the document's required $id: ID!, the only variable it declares.
    writer.name("id").value(id)
  }

  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootType.type)
    .selections(listOf(CompiledField.Builder("prescription", PrescriptionType.type).build()))
    .build()

  /**
   * prescription is null when the reply has none for the id, and every field except id may be null
   * as well.
   */
  data class Data(val prescription: Prescription?) : Query.Data

  data class Prescription(
    val id: String,
    val medicationName: String?,
    val dosage: String?,
    val instructions: String?,
    val prescribedAt: String?,
    val prescriberName: String?,
    val pharmacyName: String?,
  )

  private companion object {
    const val DOCUMENT = "query PrescriptionDetails(\$id: ID!) { prescription(id: \$id) { id medicationName dosage " +
      "instructions prescribedAt prescriberName pharmacyName } }"
  }
}
