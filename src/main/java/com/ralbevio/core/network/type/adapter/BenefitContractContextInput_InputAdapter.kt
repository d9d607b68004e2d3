/*
 * Serializes a BenefitContractContextInput as the fields of a GraphQL input object and refuses to
 * read one. toJson writes name and value pairs but no braces, so the caller must open and close
 * the surrounding object. The two ids are always written, and healthCareServiceId is written only
 * when it is set.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.BenefitContractContextInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object BenefitContractContextInput_InputAdapter :
    Adapter<BenefitContractContextInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitContractContextInput {
    // Input objects are only sent to the server and never parsed back, so reading one throws
    // IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BenefitContractContextInput,
  ) {
    writer.name("benefitContractId")
    StringAdapter.toJson(writer, customScalarAdapters, value.benefitContractId)
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    // An Absent value leaves the key out entirely, while Present(null) still writes the key with a
    // JSON null, and the server can tell these two apart.
    if (value.healthCareServiceId is Present) {
      writer.name("healthCareServiceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.healthCareServiceId)
    }
  }
}
