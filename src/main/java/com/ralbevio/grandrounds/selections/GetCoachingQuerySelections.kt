package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.Coaching
import com.ralbevio.core.network.type.CoachingConversation
import com.ralbevio.core.network.type.CoachingFocusArea
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.UUID
import com.ralbevio.core.network.type.UserType
import graphqlapi.FieldSelection
import graphqlapi.TypeWrappers
import helpers.FieldFactory

/**
 * Selection tree for me → member → account → coaching.
 */
internal object GetCoachingQuerySelections {
  private val __conversation: List<b0_2> = listOf(
    FieldSelection(
        "id",
        FieldFactory.nonNullIdType(GraphQLID.Companion, "id", "name", "type"),
        emptyList(), emptyList(), emptyList())
    )

  /**
   * Focus area id is a UUID rather than a GraphQLID.
   */
  private val __focusAreas: List<b0_2> = listOf(
    FieldSelection(
        "id",
        TypeWrappers.nonNull(UUID.type),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "name",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "name", "name", "type"),
        emptyList(), emptyList(), emptyList())
    )

  /**
   * conversation may be null. focusAreas may be null and, unlike the other lists in these files,
   * may also hold null entries.
   */
  private val __coaching: List<b0_2> = listOf(
    FieldSelection(
        "conversation",
        CoachingConversation.type,
        emptyList(), emptyList(), __conversation),
    FieldSelection(
        "focusAreas",
        TypeWrappers.list(CoachingFocusArea.type),
        emptyList(), emptyList(), __focusAreas)
    )

  /**
   * Both id and coaching are selected here; coaching may be null.
   */
  private val __account: List<b0_2> = listOf(
    FieldSelection(
        "id",
        a_2.r(GraphQLID.Companion, "id", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "coaching",
        Coaching.type,
        emptyList(), emptyList(), __coaching)
    )

  /**
   * gender and account are both nullable.
   */
  private val __member: List<b0_2> = listOf(
    FieldSelection(
        "gender",
        GenderTypesEnum.type, emptyList(),
        emptyList(), emptyList()),
    FieldSelection(
        "account",
        Account.type, emptyList(),
        emptyList(), __account)
    )

  /**
   * Root chain built inside out: __member is wrapped under "member", then under "me".
   */
  private val __me: List<b0_2> = a_2.q("member", MemberType.type, emptyList(), emptyList(), __member)

  public val __root: List<b0_2> = a_2.q("me", UserType.type, emptyList(), emptyList(), __me)
}
