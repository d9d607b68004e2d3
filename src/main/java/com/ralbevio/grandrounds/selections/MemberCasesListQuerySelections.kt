/*
 * Describes, as a nested tree of GraphQL selections, the fields a query asks for when it lists a
 * member's cases. The tree starts at the public __root, which selects "me", then "member", then
 * that member's "interactions". Each interaction carries common fields plus two inline fragments:
 * one adds visit details for ClinicalVisit, the other adds practitioner, service and messaging
 * data for CaseType. The private lists are leaves or branches that get nested into the lists
 * declared below them, so the whole tree is built once when the object is first used.
 */
package com.ralbevio.grandrounds.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.Appointment
import com.ralbevio.core.network.type.CaseMessagingMetadata
import com.ralbevio.core.network.type.ConnectionPreferenceEnum
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLInt
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.Interaction
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.Practictioner
import com.ralbevio.core.network.type.ServiceInterface
import com.ralbevio.core.network.type.UserType
import com.ralbevio.core.network.type.VideoMeetingStatusEnum
import graphql.FieldSelection
import graphql.InlineFragment
import graphql.list
import graphql.notNull

/**
 * Holds immutable lists only, and only __root is public; every other list is reachable solely by
 * nesting, so a field must be wired into a parent list to be requested at all.
 */
@StabilityInferred(parameters = 0)
object MemberCasesListQuerySelections {
  /**
   * Appointment fields read through the "appointments" selection in __interactions; "id" and
   * "createdAt" are non-null, while the name and both scheduled times may be absent.
   */
  private val __appointments: List<CompiledSelection> = listOf(
    FieldSelection(
      "id",
      GraphQLID.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "createdAt",
      DateType.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "name",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "scheduledEndAt",
      DateType.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "scheduledStartAt",
      DateType.type,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * The richer of the two patient selections, used for "patient" directly on every interaction.
   * Only "memberId" is non-null here, so "id", names and "dob" may arrive empty.
   */
  private val __patient: List<CompiledSelection> = listOf(
    FieldSelection(
      "memberId",
      GraphQLID.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "id",
      GraphQLID.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "firstName",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "lastName",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "dob",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * Applied only when an interaction's concrete type is ClinicalVisit. "conversations" is
   * GraphQLID.type.notNull().list(), which gives a nullable list whose entries are non-null IDs.
   * Unlike the patient's nullable "dob", this "dob" is non-null, as are "isProviderReady" and
   * "reasonForVisit".
   */
  private val __onClinicalVisit: List<CompiledSelection> = listOf(
    FieldSelection(
      "dob",
      GraphQLString.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "conversations",
      GraphQLID.type.notNull().list(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "isProviderReady",
      GraphQLBoolean.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "completedAt",
      DateType.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "connectionPreference",
      ConnectionPreferenceEnum.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "phone",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "gender",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "currentState",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "symptomDuration",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "reasonForVisit",
      GraphQLString.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "description",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "selfDescribeGender",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "medicalIssueDescription",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "timePreference",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "videoPassword",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "videoId",
      GraphQLID.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "videoMeetingStatus",
      VideoMeetingStatusEnum.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "allergies",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "medications",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * "specialties" uses list() without notNull() on either level, so both the list and each string
   * in it may be null, and the practitioner object itself is nullable where __onCaseType selects
   * it.
   */
  private val __practictioner: List<CompiledSelection> = listOf(
    FieldSelection(
      "name",
      GraphQLString.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "specialties",
      GraphQLString.type.list(),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * A shorter patient selection for the CaseType fragment, naming three of the fields that
   * __patient also selects on the same "patient" field at the interaction level.
   */
  private val __patient1: List<CompiledSelection> = listOf(
    FieldSelection(
      "memberId",
      GraphQLID.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "id",
      GraphQLID.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "firstName",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * Selects "__typename" alongside "uri" because memberService is typed as ServiceInterface, so
   * the response names the concrete type behind the interface.
   */
  private val __memberService: List<CompiledSelection> = listOf(
    FieldSelection(
      "__typename",
      GraphQLString.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "uri",
      GraphQLString.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * Message counters for a case; "count" and "unreadCount" are non-null ints, while
   * "lastMessageAt" is nullable and may be absent, for example when no message has been sent.
   */
  private val __messagingMetadata: List<CompiledSelection> = listOf(
    FieldSelection(
      "count",
      GraphQLInt.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "unreadCount",
      GraphQLInt.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "lastMessageAt",
      DateType.type,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * Fields applied only when an interaction is a CaseType. The fifth argument of each
   * FieldSelection carries the nested list, so "patient" resolves through __patient1 and
   * "messagingMetadata" through __messagingMetadata.
   */
  private val __onCaseType: List<CompiledSelection> = listOf(
    FieldSelection(
      "practictioner",
      Practictioner.type,
      emptyList(),
      emptyList(),
      __practictioner
    ),
    FieldSelection(
      "patient",
      MemberType.type.notNull(),
      emptyList(),
      emptyList(),
      __patient1
    ),
    FieldSelection(
      "memberService",
      ServiceInterface.type.notNull(),
      emptyList(),
      emptyList(),
      __memberService
    ),
    FieldSelection(
      "messagingMetadata",
      CaseMessagingMetadata.type,
      emptyList(),
      emptyList(),
      __messagingMetadata
    )
  )

  /**
   * The central node of the tree. "__typename" comes first so each interaction's concrete type is
   * known, which decides whether the ClinicalVisit or CaseType fragment below applies; an
   * interaction of neither type carries only the common fields. Kotlin initializes these
   * properties in declaration order, so every list nested here must be declared above this one.
   */
  private val __interactions: List<CompiledSelection> = listOf(
    FieldSelection(
      "__typename",
      GraphQLString.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "complete",
      GraphQLBoolean.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "description",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "headerString",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "id",
      GraphQLString.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "serviceDate",
      GraphQLString.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "updatedAt",
      DateType.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "active",
      GraphQLBoolean.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "appointments",
      Appointment.type.list(),
      emptyList(),
      emptyList(),
      __appointments
    ),
    FieldSelection(
      "patient",
      MemberType.type.notNull(),
      emptyList(),
      emptyList(),
      __patient
    ),
    InlineFragment(
      "ClinicalVisit",
      listOf("ClinicalVisit"),
      emptyList(),
      __onClinicalVisit
    ),
    InlineFragment(
      "CaseType",
      listOf("CaseType"),
      emptyList(),
      __onCaseType
    )
  )

  /**
   * The member node pairs a nullable "id" with "interactions", a nullable list built from
   * Interaction.type.list() whose entries each use __interactions.
   */
  private val __member: List<CompiledSelection> = listOf(
    FieldSelection(
      "id",
      GraphQLID.type,
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "interactions",
      Interaction.type.list(),
      emptyList(),
      emptyList(),
      __interactions
    )
  )

  /**
   * Built with Apollo's CompiledField.Builder rather than FieldSelection; selections(__member)
   * attaches the member subtree under "member".
   */
  private val __me: List<CompiledSelection> = listOf(CompiledField.Builder("member", MemberType.type).selections(__member).build())

  /**
   * The entry point consumers read: a single "me" field of UserType whose selections chain down
   * through __me, __member and __interactions to every leaf list above.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("me", UserType.type).selections(__me).build())
}
