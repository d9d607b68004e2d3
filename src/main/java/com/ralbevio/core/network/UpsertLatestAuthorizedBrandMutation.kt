/*
 * Defines the Apollo mutation that upserts the latest authorized brand and reads back the
 * resulting brand. Its single optional input is written by the generated variables adapter. The
 * reply is decoded by the response adapter into Data, whose fields are declared non-null.
 */
package com.ralbevio.core.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.adapter.UpsertLatestAuthorizedBrandMutation_ResponseAdapter
import com.ralbevio.core.network.adapter.UpsertLatestAuthorizedBrandMutation_VariablesAdapter
import com.ralbevio.core.network.selections.UpsertLatestAuthorizedBrandMutationSelections
import com.ralbevio.core.network.type.Mutation
import com.ralbevio.core.network.type.UIBrand
import com.ralbevio.core.network.type.UpsertLatestAuthorizedBrandInput
import l2.l

/**
 * @param input Upsert the latest authorized Brand.
 */
data class UpsertLatestAuthorizedBrandMutation(
  val input: Optional<UpsertLatestAuthorizedBrandInput?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<UpsertLatestAuthorizedBrandMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // Passes the whole mutation so the adapter can read input; the default Optional.Absent marks
    // input as not given, which is distinct from Present(null).
    UpsertLatestAuthorizedBrandMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      UpsertLatestAuthorizedBrandMutation_ResponseAdapter.Data.obj()

  override fun rootField(): l =
      l(
        "data",
        Mutation.type,
        emptyList(),
        emptyList(),
            UpsertLatestAuthorizedBrandMutationSelections.__root 
      )

  /**
   * Holds the brand returned by the upsert, typed as UIBrand.
   */
  data class UpsertLatestAuthorizedBrand(
    val latestAuthorizedBrand: UIBrand,
  )

  data class Data(
    val upsertLatestAuthorizedBrand: UpsertLatestAuthorizedBrand,
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "9c1a968ac1f140d7b11adaa7e6e598f987cbb9e35a6b5bdb3388b3c5c0cead6c"

    /**
     * The dollar signs are escaped so that $input stays a GraphQL variable in the text instead of
     * becoming a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertLatestAuthorizedBrand(\$input: UpsertLatestAuthorizedBrandInput) { upsertLatestAuthorizedBrand(input: \$input) { latestAuthorizedBrand } }"

    const val OPERATION_NAME: String = "UpsertLatestAuthorizedBrand"
  }
}
