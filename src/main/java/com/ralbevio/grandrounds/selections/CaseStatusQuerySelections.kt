/*
 * Describes, as Apollo compiled selections, the shape of a query that reads clinical visits for
 * the user at the root. The path runs me → member → clinicalVisits, and each visit opens into its
 * appointments and its patient. The lists are built from the leaf fields upward, so each parent
 * list refers to child lists declared above it. Only __root is public, and the other lists are
 * reachable only through it. The one variable anywhere in the tree is ids, so whatever runs the
 * query must supply it.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.ClinicalVisit
import com.ralbevio.core.network.type.ConnectionPreferenceEnum
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.HealthCloudAppointment
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.UserType
import com.ralbevio.core.network.type.VideoMeetingStatusEnum
import l2.FieldSelection
import l2.TypeWrappers
import r1.FieldFactory

/**
 * The lists are vals of a singleton object, so they are built once, on first access to the object,
 * in the order they are written.
 */
object CaseStatusQuerySelections {
  /**
   * These are the fields read for each entry of a visit's appointments list. Of the three date
   * fields, only createdAt gets the TypeWrappers.nonNull wrapper. scheduledStartAt and
   * scheduledEndAt use DateType.type bare, so an appointment may come back without planned times.
   */
  private val __appointments: List<CompiledSelection> = listOf<CompiledSelection>(
    FieldSelection(
      "id",
      FieldFactory.nonNullId(GraphQLID.Companion, "id", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "createdAt",
      TypeWrappers.nonNull(DateType.type),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "name",
      FieldFactory.stringType(GraphQLString.Companion, "name", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "scheduledEndAt",
      DateType.type,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "scheduledStartAt",
      DateType.type,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * This is the sub-selection for a visit's patient, typed MemberType. It reads two separate ID
   * fields, memberId and id, alongside the name parts. It also reads dob, which here is a string
   * and not a DateType.
   */
  private val __patient: List<CompiledSelection> = listOf<CompiledSelection>(
    FieldSelection(
      "memberId",
      FieldFactory.nonNullId(GraphQLID.Companion, "memberId", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "id",
      GraphQLID.Companion.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "firstName",
      FieldFactory.stringType(GraphQLString.Companion, "firstName", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "lastName",
      FieldFactory.stringType(GraphQLString.Companion, "lastName", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "dob",
      FieldFactory.stringType(GraphQLString.Companion, "dob", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * These are the fields of each ClinicalVisit. Only appointments and patient pass a selection
   * list (__appointments and __patient) as the last argument, and every other entry passes an
   * empty list and is a leaf. __typename is selected too, which Apollo can use to identify the
   * object's type when it parses or caches the response. conversations is a list of non-null IDs,
   * while the list itself is nullable.
   */
  private val __clinicalVisits: List<CompiledSelection> = listOf<CompiledSelection>(
    FieldSelection(
      "__typename",
      FieldFactory.nonNullString(GraphQLString.Companion, "__typename", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "conversations",
      TypeWrappers.list(TypeWrappers.nonNull(GraphQLID.type)),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "dob",
      FieldFactory.nonNullString(GraphQLString.Companion, "dob", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "isProviderReady",
      FieldFactory.nonNullBoolean(GraphQLBoolean.Companion, "isProviderReady", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "complete",
      FieldFactory.booleanType(GraphQLBoolean.Companion, "complete", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "description",
      FieldFactory.stringType(GraphQLString.Companion, "description", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "headerString",
      FieldFactory.stringType(GraphQLString.Companion, "headerString", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "id",
      FieldFactory.nonNullString(GraphQLString.Companion, "id", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "serviceDate",
      FieldFactory.stringType(GraphQLString.Companion, "serviceDate", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "updatedAt",
      DateType.type,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "active",
      FieldFactory.booleanType(GraphQLBoolean.Companion, "active", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "complete",
      FieldFactory.booleanType(GraphQLBoolean.Companion, "complete", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "completedAt",
      DateType.type,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "appointments",
      TypeWrappers.list(HealthCloudAppointment.type),
      emptyList(),
      emptyList(),
      __appointments,
    ),
    FieldSelection(
      "patient",
      TypeWrappers.nonNull(MemberType.type),
      emptyList(),
      emptyList(),
      __patient,
    ),
    FieldSelection(
      "connectionPreference",
      ConnectionPreferenceEnum.type,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "phone",
      FieldFactory.stringType(GraphQLString.Companion, "phone", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "gender",
      FieldFactory.stringType(GraphQLString.Companion, "gender", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "currentState",
      FieldFactory.stringType(GraphQLString.Companion, "currentState", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "symptomDuration",
      FieldFactory.stringType(GraphQLString.Companion, "symptomDuration", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "reasonForVisit",
      FieldFactory.nonNullString(GraphQLString.Companion, "reasonForVisit", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "description",
      FieldFactory.stringType(GraphQLString.Companion, "description", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "selfDescribeGender",
      FieldFactory.stringType(GraphQLString.Companion, "selfDescribeGender", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "medicalIssueDescription",
      FieldFactory.stringType(GraphQLString.Companion, "medicalIssueDescription", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "timePreference",
      FieldFactory.stringType(GraphQLString.Companion, "timePreference", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "videoMeetingStatus",
      VideoMeetingStatusEnum.type,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "videoId",
      GraphQLID.Companion.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "videoPassword",
      FieldFactory.stringType(GraphQLString.Companion, "videoPassword", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "allergies",
      FieldFactory.stringType(GraphQLString.Companion, "allergies", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "medications",
      FieldFactory.stringType(GraphQLString.Companion, "medications", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * This is the only field read on member. Its argument list binds the GraphQL argument ids to
   * CompiledVariable("ids"). As a result, the value is looked up in the operation's variables at
   * execution time rather than fixed here.
   */
  private val __member: List<CompiledSelection> = listOf<CompiledSelection>(
    FieldSelection(
      "clinicalVisits",
      TypeWrappers.list(ClinicalVisit.type),
      emptyList(),
      // the visits are filtered by the "ids" argument
      listOf(CompiledArgument.Builder("ids", CompiledVariable("ids")).build()),
      __clinicalVisits,
    ),
  )

  /**
   * This level is built with CompiledField.Builder instead of FieldSelection. member is typed
   * MemberType with no nonNull wrapper and takes no arguments.
   */
  private val __me: List<CompiledSelection> = listOf(CompiledField.Builder("member", MemberType.type).selections(__member).build())

  /**
   * This is the public root: me, of UserType, wrapping __me. It must stay last, because it depends
   * on __me, which depends on __member, and so on down to __appointments and __patient. Kotlin
   * initializes object properties in textual order, so moving any parent above a child would make
   * it capture a null list.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("me", UserType.type).selections(__me).build())
}
