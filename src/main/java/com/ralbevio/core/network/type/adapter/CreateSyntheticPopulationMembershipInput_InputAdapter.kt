/*
 * Serialises a CreateSyntheticPopulationMembershipInput into the name/value pairs of a JSON object
 * for an Apollo GraphQL request, and refuses to read one back. toJson writes only names and values
 * and never opens or closes braces, so the caller must already be inside an object; the obj()
 * wrappers used below do this for the nested inputs. Two required strings go out first. Three
 * Optional fields follow, each through an adapter chain built from Apollo's list, nullable and
 * present helpers, read left to right from the element type outward.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateSyntheticPopulationMembershipInput

@StabilityInferred(parameters = 1)
object CreateSyntheticPopulationMembershipInput_InputAdapter :
    Adapter<CreateSyntheticPopulationMembershipInput> {
  /**
   * Deserialising is unsupported, so this adapter is only for request variables; using it to read
   * a response always throws.
   */
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateSyntheticPopulationMembershipInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSyntheticPopulationMembershipInput) {
    // accountId and jarvisCustomerId are always written, with no Optional.Present check.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("jarvisCustomerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.jarvisCustomerId)
    // Optional fields: the key is written only when the value is an Optional.Present, so any other value
    // leaves the key out entirely.
    if (value.healthcareServiceIds is Optional.Present) {
      writer.name("healthcareServiceIds")
      // present() unwraps the Optional.Present, nullable() writes JSON null for a null list, and
      // list() writes each element with NullableStringAdapter. For example, Present(listOf("a",
      // null)) becomes ["a",null], and Present(null) becomes null.
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.healthcareServiceIds as Optional.Present<List<String?>?>)
    }
    if (value.patientDescription is Optional.Present) {
      writer.name("patientDescription")
      PatientDescriptionInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.patientDescription)
    }
    if (value.rawEligibility is Optional.Present) {
      writer.name("rawEligibility")
      // Elements and the list itself may both be null. Each non-null element is wrapped in braces
      // by obj() before RawPIIFieldInput_InputAdapter writes its fields.
      RawPIIFieldInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.rawEligibility)
    }
  }
}
