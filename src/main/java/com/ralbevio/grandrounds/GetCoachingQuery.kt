/*
 * Describes a GraphQL query with no variables that fetches the current member's gender and
 * account, along with the account's coaching conversation id and focus areas. The Apollo runtime
 * takes the id, document and name from the companion constants and sends no variables. It parses
 * the JSON reply through the response adapter into the nested Data, Me, Member, Account, Coaching,
 * Conversation and FocusArea classes, which mirror the selection set field for field.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.Query
import com.ralbevio.grandrounds.adapter.GetCoachingQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.GetCoachingQuerySelections
import l2.l

class GetCoachingQuery() : com.apollographql.apollo3.api.Query<GetCoachingQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  /**
   * The generated response adapter is used as an object adapter producing Data, so the nesting of
   * these data classes must stay in step with that adapter and with the document.
   */
  override fun adapter(): Adapter<Data> = GetCoachingQuery_ResponseAdapter.Data.obj()

  override fun rootField(): l {
    val type = Query.type
    return l("data", type, emptyList(), emptyList(), GetCoachingQuerySelections.__root)
  }

  /**
   * With no variables, any two instances ask for the same thing, so equality and the hash depend
   * only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Account(
    val id: String?,
    val coaching: Coaching?
  )

  data class Coaching(
    val conversation: Conversation?,
    val focusAreas: List<FocusArea>?
  )

  data class Conversation(
    val id: String
  )

  /**
   * Every level from me down to coaching is nullable, so a missing member, account or coaching
   * comes back as null; only the ids and names inside Conversation and FocusArea are non-null.
   */
  data class Data(
    @Deprecated("")
    val me: Me?
  ) : com.apollographql.apollo3.api.Query.Data

  data class FocusArea(
    val id: String,
    val name: String
  )

  data class Me(
    @Deprecated("")
    val member: Member?
  )

  data class Member(
    @Deprecated("")
    val gender: GenderTypesEnum?,
    val account: Account?
  )

  companion object {
    /**
     * The minimized GraphQL document. The un-minimized version is:
     *
     * query GetCoaching {
     *   me {
     *     member {
     *       gender
     *       account {
     *         id
     *         coaching {
     *           conversation {
     *             id
     *           }
     *           focusAreas {
     *             id
     *             name
     *           }
     *         }
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCoaching { me { member { gender account { id coaching { conversation { id } focusAreas { id name } } } } } }"

    /**
     * This identifies this exact document, so it must be regenerated whenever OPERATION_DOCUMENT
     * changes.
     */
    const val OPERATION_ID: String =
        "8704f7b1ce1afaf889fcb4cb674f39957b22ec4e10b7798a78e5ad01001f6576"

    const val OPERATION_NAME: String = "GetCoaching"
  }
}
