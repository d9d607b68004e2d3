/*
 * Defines the GraphQL query caseStatus, which asks for the clinical visits matching a list of IDs
 * under me → member, along with each visit's appointments and patient. The Query overrides give
 * the client the operation ID, name and text, write the id variable through
 * CaseStatusQuery_VariablesAdapter and read replies through CaseStatusQuery_ResponseAdapter into
 * Data → Me → Member → ClinicalVisit. The nested classes follow the selection set in
 * OPERATION_DOCUMENT, so edits to the query text need matching edits to those classes.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.ConnectionPreferenceEnum
import com.ralbevio.core.network.type.Query
import com.ralbevio.core.network.type.VideoMeetingStatusEnum
import com.ralbevio.grandrounds.adapter.CaseStatusQuery_ResponseAdapter
import com.ralbevio.grandrounds.adapter.CaseStatusQuery_VariablesAdapter
import com.ralbevio.grandrounds.selections.CaseStatusQuerySelections
import l2.l

/**
 * The id property fills the $id variable of type [ID], so both the list and its entries may be
 * null.
 */
data class CaseStatusQuery(
  val id: List<String?>?,
) : com.apollographql.apollo3.api.Query<CaseStatusQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Passes this whole object to the variables adapter, which is how the id list reaches the
   * request JSON.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) = CaseStatusQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  /**
   * Parsing starts at the response adapter's Data entry, so a reply must fit the nested data
   * classes below.
   */
  override fun adapter(): Adapter<Data> = CaseStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): l = l(
      "data",
      Query.type,
      emptyList(),
      emptyList(),
      CaseStatusQuerySelections.__root,
  )

  /**
   * The me field is nullable, as are member, clinicalVisits and each visit in it, so callers must
   * check for null at every level before reaching a visit.
   */
  data class Data(
    @Deprecated(message = "No longer supported")
    val me: Me?,
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    const val OPERATION_ID: String =
        "aa6834c0916df929db15f4ce15d49deb480aeccc11c28aee888fcb33662ede64"

    const val OPERATION_NAME: String = "caseStatus"

    /**
     * The dollar sign is escaped so Kotlin keeps $id as literal query text rather than reading it
     * as a string template.
     */
    val OPERATION_DOCUMENT: String get() =
        "query caseStatus(\$id: [ID]) { me { member { clinicalVisits(ids: \$id) { __typename conversations dob isProviderReady complete description headerString id serviceDate updatedAt active complete completedAt appointments { id createdAt name scheduledEndAt scheduledStartAt } patient { memberId id firstName lastName dob } connectionPreference phone gender currentState symptomDuration reasonForVisit description selfDescribeGender medicalIssueDescription timePreference videoMeetingStatus videoId videoPassword allergies medications } } } }"
  }

  /**
   * The field order follows the selections in the clinicalVisits block of the query. Only dob,
   * isProviderReady, id, patient and reasonForVisit are declared non-null, so every visit in a
   * reply is expected to carry them.
   */
  data class ClinicalVisit(
    val __typename: String,
    @Deprecated(message = "No longer supported")
    val conversations: List<String?>?,
    @Deprecated(message = "No longer supported")
    val dob: String,
    @Deprecated(message = "No longer supported")
    val isProviderReady: Boolean,
    val complete: Boolean?,
    val description: String?,
    val headerString: String?,
    val id: String,
    val serviceDate: String?,
    val updatedAt: String?,
    val active: Boolean?,
    @Deprecated(message = "No longer supported")
    val completedAt: String?,
    @Deprecated(message = "No longer supported")
    val appointments: List<Appointment?>?,
    val patient: Patient,
    @Deprecated(message = "No longer supported")
    val connectionPreference: ConnectionPreferenceEnum?,
    @Deprecated(message = "No longer supported")
    val phone: String?,
    @Deprecated(message = "No longer supported")
    val gender: String?,
    @Deprecated(message = "No longer supported")
    val currentState: String?,
    @Deprecated(message = "No longer supported")
    val symptomDuration: String?,
    @Deprecated(message = "No longer supported")
    val reasonForVisit: String,
    @Deprecated(message = "No longer supported")
    val selfDescribeGender: String?,
    @Deprecated(message = "No longer supported")
    val medicalIssueDescription: String?,
    @Deprecated(message = "No longer supported")
    val timePreference: String?,
    @Deprecated(message = "No longer supported")
    val videoMeetingStatus: VideoMeetingStatusEnum?,
    @Deprecated(message = "No longer supported")
    val videoId: String?,
    @Deprecated(message = "No longer supported")
    val videoPassword: String?,
    @Deprecated(message = "No longer supported")
    val allergies: String?,
    @Deprecated(message = "No longer supported")
    val medications: String?,
  )

  data class Me(
    @Deprecated(message = "No longer supported")
    val member: Member?,
  )

  data class Member(
    val clinicalVisits: List<ClinicalVisit?>?,
  )

  /**
   * Only id and createdAt are declared non-null, while the scheduled times are optional strings.
   */
  data class Appointment(
    val id: String,
    val createdAt: String,
    val name: String?,
    val scheduledEndAt: String?,
    val scheduledStartAt: String?,
  )

  /**
   * memberId is the only non-null field, and id, names and dob may all be absent.
   */
  data class Patient(
    @Deprecated(message = "No longer supported")
    val memberId: String,
    @Deprecated(message = "No longer supported")
    val id: String?,
    @Deprecated(message = "No longer supported")
    val firstName: String?,
    @Deprecated(message = "No longer supported")
    val lastName: String?,
    @Deprecated(message = "No longer supported")
    val dob: String?,
  )
}
