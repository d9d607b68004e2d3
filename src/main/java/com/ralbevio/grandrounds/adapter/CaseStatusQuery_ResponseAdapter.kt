/*
 * Converts the JSON response of the case-status query to and from the nested CaseStatusQuery model
 * objects, and writes the query's variables. Each object adapter reads keys through selectName
 * against its RESPONSE_NAMES list and keeps each value in a local until the loop ends. It then
 * checks the required fields and builds the model, while toJson writes the same keys back in list
 * order. Parsing runs depth first from Data to Me, then Member, then a list of ClinicalVisit,
 * where each visit holds Appointment entries and one Patient. Custom date fields go through the
 * adapter registered for DateType in the CustomScalarAdapters passed along every call.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.grandrounds.CaseStatusQuery
import com.ralbevio.core.network.type.ConnectionPreferenceEnum
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.VideoMeetingStatusEnum
import com.ralbevio.core.network.type.adapter.ConnectionPreferenceEnum_ResponseAdapter
import com.ralbevio.core.network.type.adapter.VideoMeetingStatusEnum_ResponseAdapter

/**
 * Each nested object adapts one selection level and keeps no mutable state beyond its
 * RESPONSE_NAMES list, so the same singleton can serve every parse.
 */
object CaseStatusQuery_ResponseAdapter {
  /**
   * Reads the top-level data, whose only selected field is me; an absent or null me key yields
   * Data with me set to null.
   */
  object Data : Adapter<CaseStatusQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must stay aligned with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaseStatusQuery.Data {
      var _me: CaseStatusQuery.Me? = null
      // Any selectName result other than 0 falls to the else branch and ends the loop, after which
      // the model is built from whatever was read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CaseStatusQuery.Data(me = _me)
    }

    /**
     * Only the field entries are written here; this method does not call beginObject or endObject,
     * so opening and closing the surrounding object is left to the wrapping adapter, such as
     * obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CaseStatusQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<CaseStatusQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    /**
     * As with Data, an absent member key and an explicit JSON null both leave the member as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaseStatusQuery.Me {
      var _member: CaseStatusQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CaseStatusQuery.Me(member = _member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CaseStatusQuery.Me) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Holds the member's clinical visits; both the list itself and each of its entries may be null.
   */
  object Member : Adapter<CaseStatusQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("clinicalVisits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaseStatusQuery.Member {
      var _clinicalVisits: List<CaseStatusQuery.ClinicalVisit?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chained adapters read an optional list whose entries are optional objects: a JSON
          // null gives a null list, and [null, {...}] gives two entries, the first of them null.
          0 -> _clinicalVisits = ClinicalVisit.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CaseStatusQuery.Member(clinicalVisits = _clinicalVisits)
    }

    /**
     * Writes through the same chained adapters, so a null list becomes JSON null and null entries
     * stay null inside the array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CaseStatusQuery.Member) {
      writer.name("clinicalVisits")
      ClinicalVisit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.clinicalVisits)
    }
  }

  /**
   * Reads one clinical visit, in which six fields are required and the rest may be missing or
   * null.
   */
  object ClinicalVisit : Adapter<CaseStatusQuery.ClinicalVisit> {
    /**
     * Holds twenty-eight names, with index 0 for __typename and index 27 for medications, matching
     * the numbered branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "conversations", "dob", "isProviderReady", "complete", "description", "headerString", "id", "serviceDate", "updatedAt", "active", "completedAt", "appointments", "patient", "connectionPreference", "phone", "gender", "currentState", "symptomDuration", "reasonForVisit", "selfDescribeGender", "medicalIssueDescription", "timePreference", "videoMeetingStatus", "videoId", "videoPassword", "allergies", "medications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaseStatusQuery.ClinicalVisit {
      // Every local starts as null so that, after the loop, a null required local means its key
      // never appeared; for optional fields, a missing key and an explicit JSON null both end up
      // as null.
      var ___typename: String? = null
      var _conversations: List<String?>? = null
      var _dob: String? = null
      var _isProviderReady: Boolean? = null
      var _complete: Boolean? = null
      var _description: String? = null
      var _headerString: String? = null
      var _id: String? = null
      var _serviceDate: String? = null
      var _updatedAt: String? = null
      var _active: Boolean? = null
      var _completedAt: String? = null
      var _appointments: List<CaseStatusQuery.Appointment?>? = null
      var _patient: CaseStatusQuery.Patient? = null
      var _connectionPreference: ConnectionPreferenceEnum? = null
      var _phone: String? = null
      var _gender: String? = null
      var _currentState: String? = null
      var _symptomDuration: String? = null
      var _reasonForVisit: String? = null
      var _selfDescribeGender: String? = null
      var _medicalIssueDescription: String? = null
      var _timePreference: String? = null
      var _videoMeetingStatus: VideoMeetingStatusEnum? = null
      var _videoId: String? = null
      var _videoPassword: String? = null
      var _allergies: String? = null
      var _medications: String? = null
      // Keys may arrive in any order because each one is matched by name; if a key repeats, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-null adapters such as StringAdapter and BooleanAdapter mark the required scalars:
          // __typename, dob, isProviderReady, id and reasonForVisit.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _conversations = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _dob = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isProviderReady = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _complete = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _headerString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _serviceDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // updatedAt and completedAt are custom date scalars: the adapter registered for DateType
          // is looked up on every read, and its result is typed as String.
          9 -> _updatedAt = customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _completedAt = customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> _appointments = Appointment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Patient is read with obj() without nullable(), unlike appointments, so the patient
          // value has to be an object rather than null.
          13 -> _patient = Patient.obj().fromJson(reader, customScalarAdapters)
          // Both enum fields use their own response adapters wrapped in nullable(), so a JSON null
          // there gives a null enum.
          14 -> _connectionPreference = ConnectionPreferenceEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          15 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _currentState = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _symptomDuration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _reasonForVisit = StringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _selfDescribeGender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _medicalIssueDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          22 -> _timePreference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          23 -> _videoMeetingStatus = VideoMeetingStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          24 -> _videoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _videoPassword = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> _allergies = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> _medications = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"__typename":"X","id":"v1"} passes this first check but fails on dob, so a
      // model is never built with a missing required value.
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_dob, "dob")
      checkFieldNotMissing(_isProviderReady, "isProviderReady")
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_patient, "patient")
      checkFieldNotMissing(_reasonForVisit, "reasonForVisit")
      // The !! operators cannot throw here, because the checks above have already rejected any
      // null required local.
      return CaseStatusQuery.ClinicalVisit(__typename = ___typename!!, conversations = _conversations, dob = _dob!!, isProviderReady = _isProviderReady!!, complete = _complete, description = _description, headerString = _headerString, id = _id!!, serviceDate = _serviceDate, updatedAt = _updatedAt, active = _active, completedAt = _completedAt, appointments = _appointments, patient = _patient!!, connectionPreference = _connectionPreference, phone = _phone, gender = _gender, currentState = _currentState, symptomDuration = _symptomDuration, reasonForVisit = _reasonForVisit!!, selfDescribeGender = _selfDescribeGender, medicalIssueDescription = _medicalIssueDescription, timePreference = _timePreference, videoMeetingStatus = _videoMeetingStatus, videoId = _videoId, videoPassword = _videoPassword, allergies = _allergies, medications = _medications)
    }

    /**
     * Writes every selected field in RESPONSE_NAMES order, including the nullable ones, which
     * their nullable adapters emit as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CaseStatusQuery.ClinicalVisit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("conversations")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.conversations)
      writer.name("dob")
      StringAdapter.toJson(writer, customScalarAdapters, value.dob)
      writer.name("isProviderReady")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isProviderReady)
      writer.name("complete")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.complete)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("headerString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headerString)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("serviceDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceDate)
      writer.name("updatedAt")
      // Uses the same DateType lookup as fromJson, so the registered date adapter governs both
      // directions.
      customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("completedAt")
      customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().toJson(writer, customScalarAdapters, value.completedAt)
      writer.name("appointments")
      Appointment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.appointments)
      writer.name("patient")
      // patient is non-null in the model, so it is written with the non-nullable object adapter.
      Patient.obj().toJson(writer, customScalarAdapters, value.patient)
      writer.name("connectionPreference")
      ConnectionPreferenceEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.connectionPreference)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("currentState")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentState)
      writer.name("symptomDuration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.symptomDuration)
      writer.name("reasonForVisit")
      StringAdapter.toJson(writer, customScalarAdapters, value.reasonForVisit)
      writer.name("selfDescribeGender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfDescribeGender)
      writer.name("medicalIssueDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.medicalIssueDescription)
      writer.name("timePreference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timePreference)
      writer.name("videoMeetingStatus")
      VideoMeetingStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.videoMeetingStatus)
      writer.name("videoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoId)
      writer.name("videoPassword")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoPassword)
      writer.name("allergies")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.allergies)
      writer.name("medications")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.medications)
    }
  }

  /**
   * Reads one appointment, in which id and createdAt are required and the name and both scheduled
   * times are optional.
   */
  object Appointment : Adapter<CaseStatusQuery.Appointment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "name", "scheduledEndAt", "scheduledStartAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaseStatusQuery.Appointment {
      var _id: String? = null
      var _createdAt: String? = null
      var _name: String? = null
      var _scheduledEndAt: String? = null
      var _scheduledStartAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt uses the DateType adapter without nullable(), unlike the two scheduled
          // times, so it is a required date.
          1 -> _createdAt = customScalarAdapters.responseAdapterFor<String>(DateType.type).fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _scheduledEndAt = customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _scheduledStartAt = customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An appointment object lacking id or createdAt throws here, naming the absent field, and
      // that exception ends the whole parse.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_createdAt, "createdAt")
      return CaseStatusQuery.Appointment(id = _id!!, createdAt = _createdAt!!, name = _name, scheduledEndAt = _scheduledEndAt, scheduledStartAt = _scheduledStartAt)
    }

    /**
     * createdAt is always written through the non-null date adapter, while absent scheduled times
     * are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CaseStatusQuery.Appointment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<String>(DateType.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("scheduledEndAt")
      customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().toJson(writer, customScalarAdapters, value.scheduledEndAt)
      writer.name("scheduledStartAt")
      customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().toJson(writer, customScalarAdapters, value.scheduledStartAt)
    }
  }

  /**
   * Reads the visit's patient, where only memberId is required; id, the names and dob are plain
   * optional strings rather than date scalars.
   */
  object Patient : Adapter<CaseStatusQuery.Patient> {
    val RESPONSE_NAMES: List<String> = listOf("memberId", "id", "firstName", "lastName", "dob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaseStatusQuery.Patient {
      var _memberId: String? = null
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _dob: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _memberId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _dob = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_memberId, "memberId")
      return CaseStatusQuery.Patient(memberId = _memberId!!, id = _id, firstName = _firstName, lastName = _lastName, dob = _dob)
    }

    /**
     * Writes every patient field, emitting JSON null for optional values that are absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CaseStatusQuery.Patient) {
      writer.name("memberId")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("dob")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dob)
    }
  }

}

/**
 * Serializes the query's variables, which are only ever written and sent, never read back.
 */
object CaseStatusQuery_VariablesAdapter : Adapter<CaseStatusQuery> {
  /**
   * Reading variables from JSON is not supported, and this method always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaseStatusQuery =
    throw IllegalStateException("Input type used in output position")

  /**
   * Writes the id variable as a list of nullable strings; the name is written even when value.id
   * is null, and the value then goes out as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CaseStatusQuery) {
    writer.name("id")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.id)
  }
}
