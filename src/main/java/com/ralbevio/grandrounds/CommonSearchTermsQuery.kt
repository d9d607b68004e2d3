/*
 * Describes the CommonSearchTerms GraphQL query for the Apollo client. It has no variables and
 * takes its operation id, document and name from the companion. The generated response adapter and
 * selections produce Data, Me, Member and CommonSearchTerm.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.grandrounds.adapter.CommonSearchTermsQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.CommonSearchTermsQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The member's common search terms, shown before anything is typed in find care. */
class CommonSearchTermsQuery : Query<CommonSearchTermsQuery.Data> {
  /**
   * Having no variables, any two instances are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing to write, as the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CommonSearchTermsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = CommonSearchTermsQuerySelections.__root)
    .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val member: Member?,
  )

  /**
   * The term list and each of its entries may be null.
   */
  data class Member(
    val commonSearchTerms: List<CommonSearchTerm?>?,
  )

  /**
   * Only imageUrl is optional; baseUrl, displayName and uid are non-null in every parsed term.
   */
  data class CommonSearchTerm(
    val baseUrl: String,
    val displayName: String,
    val uid: String,
    val imageUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String = "a706641a389a96f2408c17d2369c438de31b5a4961a85bdf1122a5c39358c6b3"

    /**
     * Rebuilt by the getter on each read, and its fields match CommonSearchTerm's properties.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CommonSearchTerms { me { member { commonSearchTerms { baseUrl displayName uid imageUrl } } } }"

    const val OPERATION_NAME: String = "CommonSearchTerms"
  }
}
