/*
 * Describes a GraphQL query that takes one account id and returns the total daily conversation
 * count for it as a non-null Int. The data class holds the single variable, so equality and
 * hashing follow its value. serializeVariables hands the variable to the variables adapter, and
 * the document passes it on as the messagingID argument. The reply is parsed through the response
 * adapter into Data.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.Query
import com.ralbevio.grandrounds.adapter.GetConversationCountQuery_ResponseAdapter
import com.ralbevio.grandrounds.adapter.GetConversationCountQuery_VariablesAdapter
import com.ralbevio.grandrounds.selections.GetConversationCountQuerySelections
import l2.l

data class GetConversationCountQuery(
  val getAccountId: String
) : com.apollographql.apollo3.api.Query<GetConversationCountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This writes getAccountId under the variable name the document declares, where it is typed
    // ID!, so a value is always required.
    GetConversationCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetConversationCountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): l {
    val type = Query.type
    return l("data", type, emptyList(), emptyList(), GetConversationCountQuerySelections.__root)
  }

  data class Data(
    val getTotalDailyConversationCount: Int
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    /**
     * The minimized GraphQL document. The un-minimized version is:
     *
     * query GetConversationCount($getAccountId: ID!) {
     *   getTotalDailyConversationCount(messagingID: $getAccountId)
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetConversationCount(${'$'}getAccountId: ID!) { getTotalDailyConversationCount(messagingID: ${'$'}getAccountId) }"

    const val OPERATION_ID: String =
        "318b3395e3f412c002d5f146f62c7808163076ab7d9e5915842428f976c7b73b"

    const val OPERATION_NAME: String = "GetConversationCount"
  }
}
