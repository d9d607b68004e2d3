/*
 * Fetches the signed-in member's case list in one GraphQL query with no variables: the member's
 * interactions, each with its appointments and patient. Apollo sends the text from document() (or
 * the id from id()) and decodes the reply through the response adapter from adapter(), which
 * builds the nested data classes below. rootField() describes the same shape from the compiled
 * selections. Each interaction has two optional parts, one for each inline fragment in the
 * document: one for clinical visits and one for cases.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.ConnectionPreferenceEnum
import com.ralbevio.core.network.type.VideoMeetingStatusEnum
import com.ralbevio.grandrounds.adapter.MemberCasesListQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.MemberCasesListQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The member's interactions (clinical visits and cases) for the case list. */
class MemberCasesListQuery : Query<MemberCasesListQuery.Data> {
  /**
   * There are no variables, so every instance asks for the same thing. Equality is therefore by
   * class alone, and hashCode matches it, so two separately created queries compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = MemberCasesListQuery_ResponseAdapter.Data.obj()

  /**
   * This is the root field named data on the schema's Query type. Its children come from the
   * compiled selections and must stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = MemberCasesListQuerySelections.__root)
    .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val member: Member?,
  )

  data class Member(
    val id: String?,
    val interactions: List<Interaction?>?,
  )

  /**
   * One entry of interactions. onClinicalVisit mirrors the `... on ClinicalVisit` fragment,
   * onCaseType mirrors the `... on CaseType` fragment, and __typename names the concrete type.
   * updatedAt is typed Any?, so callers must check its runtime type before using it.
   */
  data class Interaction(
    val __typename: String,
    val complete: Boolean?,
    val description: String?,
    val headerString: String?,
    val id: String,
    val serviceDate: String?,
    val updatedAt: Any?,
    val active: Boolean?,
    val appointments: List<Appointment?>?,
    val patient: Patient,
    val onClinicalVisit: OnClinicalVisit?,
    val onCaseType: OnCaseType?,
  )

  /**
   * patient here is the case fragment's own narrower selection (memberId, id, firstName), which is
   * why it has the separate Patient1 type beside Interaction.patient.
   */
  data class OnCaseType(
    val practictioner: Practictioner?,
    val patient: Patient1,
    val memberService: MemberService,
    val messagingMetadata: MessagingMetadata?,
  )

  data class MessagingMetadata(
    val count: Int,
    val unreadCount: Int,
    val lastMessageAt: Any?,
  )

  data class MemberService(
    val __typename: String,
    val uri: String,
  )

  data class Patient1(
    val memberId: String,
    val id: String?,
    val firstName: String?,
  )

  data class Practictioner(
    val name: String,
    val specialties: List<String?>?,
  )

  data class OnClinicalVisit(
    val dob: String,
    val conversations: List<String>?,
    val isProviderReady: Boolean,
    val completedAt: Any?,
    val connectionPreference: ConnectionPreferenceEnum?,
    val phone: String?,
    val gender: String?,
    val currentState: String?,
    val symptomDuration: String?,
    val reasonForVisit: String,
    val description: String?,
    val selfDescribeGender: String?,
    val medicalIssueDescription: String?,
    val timePreference: String?,
    val videoPassword: String?,
    val videoId: String?,
    val videoMeetingStatus: VideoMeetingStatusEnum?,
    val allergies: String?,
    val medications: String?,
  )

  data class Patient(
    val memberId: String,
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val dob: String?,
  )

  data class Appointment(
    val id: String,
    val createdAt: Any,
    val name: String?,
    val scheduledEndAt: Any?,
    val scheduledStartAt: Any?,
  )

  companion object {
    const val OPERATION_ID: String = "93f32ab53c0cd3278d8b4a17a4ca52284ab2b68baf4666884dbb81f87e483553"

    // This is a getter rather than a const, and it returns the same literal on each call. It must
    // match the data classes field for field.
    val OPERATION_DOCUMENT: String
      get() = "query MemberCasesList { me { member { id interactions { __typename complete description headerString id serviceDate updatedAt active appointments { id createdAt name scheduledEndAt scheduledStartAt } patient { memberId id firstName lastName dob } ... on ClinicalVisit { dob conversations isProviderReady completedAt connectionPreference phone gender currentState symptomDuration reasonForVisit description selfDescribeGender medicalIssueDescription timePreference videoPassword videoId videoMeetingStatus allergies medications } ... on CaseType { practictioner { name specialties } patient { memberId id firstName } memberService { __typename uri } messagingMetadata { count unreadCount lastMessageAt } } } } } }"

    const val OPERATION_NAME: String = "MemberCasesList"
  }
}
