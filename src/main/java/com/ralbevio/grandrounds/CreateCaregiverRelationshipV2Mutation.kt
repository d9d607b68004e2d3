/*
 * Describes the CreateCaregiverRelationshipV2 mutation for the Apollo client using its own private
 * adapters. serializeVariables writes the input under the name input. DataAdapter reads the
 * aliased result object and hands it to ResultAdapter, and rootField builds a matching field tree
 * itself. The document aliases createCaregiverRelationshipV2 to caregiverRelationshipResponse, so
 * the JSON key, the Data property, DataAdapter and rootField all use that alias and must change
 * together. As a data class, two instances are equal when their inputs are.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.CreateCaregiverRelationshipInputV2
import com.ralbevio.core.network.type.CreateCaregiverRelationshipResultCode
import com.ralbevio.core.network.type.adapter.CreateCaregiverRelationshipInputV2_InputAdapter
import com.ralbevio.core.network.type.adapter.CreateCaregiverRelationshipResultCode_ResponseAdapter
import caregiver.CaregiverRelationshipResponse
import com.ralbevio.core.network.type.CreateCaregiverRelationshipResult
import com.ralbevio.core.network.type.Mutation as RootType

/**
 * Asks another account for permission to act as its caregiver; the result is read under the name the repository returns. Written in Apollo 3's generated form with the fields its callers read; the tree held no
 * compiled selections for it.
 */
data class CreateCaregiverRelationshipV2Mutation(
  val input: CreateCaregiverRelationshipInputV2,
) : Mutation<CreateCaregiverRelationshipV2Mutation.Data> {
  /**
   * Returns the whole document text, since OPERATION_ID is set to OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    CreateCaregiverRelationshipInputV2_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  override fun rootField(): CompiledField {
    // Only resultCode is selected, marked not-null to match what ResultAdapter requires.
    val result = CompiledField.Builder("caregiverRelationshipResponse", CreateCaregiverRelationshipResult.type)
      .selections(listOf(CompiledField.Builder("resultCode", CreateCaregiverRelationshipResultCode.type.notNull()).build()))
      .build()
    return CompiledField.Builder("data", RootType.type).selections(listOf(result)).build()
  }

  data class Data(
    val caregiverRelationshipResponse: CaregiverRelationshipResponse?,
  ) : Mutation.Data

  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var result: CaregiverRelationshipResponse? = null
      // selectName matches only caregiverRelationshipResponse, and the loop ends once no further
      // matching name is found. A missing key leaves the response null.
      while (true) {
        when (reader.selectName(listOf("caregiverRelationshipResponse"))) {
          // nullable() returns null for a JSON null before obj() opens an object.
          0 -> result = ResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(caregiverRelationshipResponse = result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // The alias key is written even when the response is null, in which case nullable() writes a
      // JSON null.
      writer.name("caregiverRelationshipResponse")
      ResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.caregiverRelationshipResponse)
    }
  }

  private object ResultAdapter : Adapter<CaregiverRelationshipResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaregiverRelationshipResponse {
      var value: CreateCaregiverRelationshipResultCode? = null
      while (true) {
        when (reader.selectName(listOf("resultCode"))) {
          0 -> value = CreateCaregiverRelationshipResultCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response object without resultCode fails here with a NullPointerException.
      return CaregiverRelationshipResponse(resultCode = value!!)
    }

    /**
     * Writes only resultCode, and obj() supplies the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CaregiverRelationshipResponse) {
      writer.name("resultCode")
      CreateCaregiverRelationshipResultCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.resultCode)
    }
  }

  companion object {
    const val OPERATION_DOCUMENT: String =
      "mutation CreateCaregiverRelationshipV2(\$input: CreateCaregiverRelationshipInputV2!) { caregiverRelationshipResponse: createCaregiverRelationshipV2(input: \$input) { resultCode } }"

    const val OPERATION_NAME: String = "CreateCaregiverRelationshipV2"

    /**
     * Equal to the document, so id() returns the full mutation text rather than a separate
     * identifier.
     */
    const val OPERATION_ID: String = OPERATION_DOCUMENT
  }
}
