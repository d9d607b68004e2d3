/*
 * Lists the selections a dependents query reads under me: the user's name and, through member, the
 * member's id, names and dependents. __me points to __member, which points to __dependents, and
 * each list is declared above its user so it is initialized first.
 */
package com.ralbevio.grandrounds.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.Dependent
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.UserType
import com.apollographql.apollo3.api.CompiledArgument
import l2.FieldSelection
import l2.TypeWrappers
import r1.FieldFactory

@Suppress(
    "RemoveRedundantQualifierName",
    "unused"
)
@StabilityInferred(parameters = 0)
public object FindDependentsQuerySelections {
  /**
   * Fields per dependent. fhirPatientId and userId are both required IDs, built two ways
   * (FieldFactory.notNullId and Apollo's notNull extension), while both names are optional
   * strings.
   */
  private val __dependents: List<CompiledSelection> = listOf(
    FieldSelection(
      "fhirPatientId",
      FieldFactory.notNullId(GraphQLID.Companion, "fhirPatientId", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "firstName",
      FieldFactory.stringType(GraphQLString.Companion, "firstName", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "lastName",
      FieldFactory.stringType(GraphQLString.Companion, "lastName", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "userId",
      GraphQLID.Companion.type.notNull(),
      emptyList(), emptyList(), emptyList()
    )
  )

  /**
   * Member fields. The dependents argument is the literal true rather than a variable, so callers
   * cannot change it. Its type has no notNull wrapper at either level, so a null list or null
   * entries still parse.
   */
  private val __member: List<CompiledSelection> = listOf(
    FieldSelection(
      "id",
      GraphQLID.Companion.type.notNull(),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "firstName",
      FieldFactory.stringType(GraphQLString.Companion, "firstName", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "lastName",
      FieldFactory.stringType(GraphQLString.Companion, "lastName", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    // argument: excludePrimaries = true
    FieldSelection(
      "dependents",
      TypeWrappers.list(Dependent.type),
      emptyList(),
      listOf(CompiledArgument.Builder("excludePrimaries", true).build()),
      __dependents
    )
  )

  /**
   * Top of the tree: name is required, while member is a bare MemberType, so a response with a
   * null member is still accepted.
   */
  private val __me: List<CompiledSelection> = listOf(
    FieldSelection(
      "name",
      FieldFactory.notNullString(GraphQLString.Companion, "name", "name", "type"),
      emptyList(), emptyList(), emptyList()
    ),
    FieldSelection(
      "member",
      MemberType.type,
      emptyList(), emptyList(), __member
    )
  )

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("me", UserType.type).selections(__me).build())
}
