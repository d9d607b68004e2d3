/*
 * Defines the Apollo query named Test, which asks for the current account's id and takes no
 * variables. The client reads its text, name and id from the companion constants. Replies are
 * decoded through the generated response adapter into Data, which holds a nullable Account.
 */
package com.ralbevio.core.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.adapter.TestQuery_ResponseAdapter
import com.ralbevio.core.network.selections.TestQuerySelections
import com.ralbevio.core.network.type.Query
import l2.l

class TestQuery() : com.apollographql.apollo3.api.Query<TestQuery.Data> {
  /**
   * With no variables, every TestQuery equals every other one, and hashCode stays consistent with
   * that by depending on the class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    // Nothing to serialize
  }

  override fun adapter(): Adapter<Data> = TestQuery_ResponseAdapter.Data.obj()

  override fun rootField(): l =
      l(
        "data",
        Query.type,
        emptyList(),
        emptyList(),
            TestQuerySelections.__root 
      )

  /**
   * @param id The user's account ID.
   */
  data class Account(
    val id: String?,
  )

  /**
   * The root level query.
   *
   * @param account Get account information for the current user.
   */
  data class Data(
    val account: Account?,
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    const val OPERATION_ID: String =
        "f2eae87dff09f2a386fef4b7479516c800185ce97440def7fc9c084d9da92c5c"

    /**
     * This is a getter, so the query text is produced on each read rather than stored as a
     * constant.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Test { account { id } }"

    const val OPERATION_NAME: String = "Test"
  }
}
