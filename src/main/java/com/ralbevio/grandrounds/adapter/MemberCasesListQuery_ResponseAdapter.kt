/*
 * Converts the JSON response of MemberCasesListQuery into its Kotlin data classes and back, with
 * one adapter object per nested level: Data holds me, Me holds member, Member holds a list of
 * interactions, and each interaction carries appointments and a patient. Reading descends through
 * these adapters in that order. Each fromJson loops over selectName until its object has no more
 * listed keys, then checks its required fields if it has any. An interaction whose __typename is
 * ClinicalVisit or CaseType is read twice: once for the shared fields, and again, after rewinding
 * the buffered reader, for the fields of that type. Writing mirrors reading and emits field names
 * in a fixed order.
 */
package com.ralbevio.grandrounds.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.ralbevio.core.network.type.adapter.ConnectionPreferenceEnum_ResponseAdapter
import com.ralbevio.core.network.type.adapter.VideoMeetingStatusEnum_ResponseAdapter
import com.ralbevio.grandrounds.MemberCasesListQuery

/**
 * Only groups the adapters. Each nested object's only field is a constant name list, so one
 * instance serves every parse.
 */
object MemberCasesListQuery_ResponseAdapter {
  /**
   * Reads the top-level data object. It holds a single optional me field and has no required-field
   * check.
   */
  object Data : Adapter<MemberCasesListQuery.Data> {
    /**
     * selectName returns a name's position in this list, and the when branches below use that
     * position. Keep this list and the branch numbers in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    /**
     * Starts reading keys at once without opening an object, so the caller must already have
     * placed the reader inside the data object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.Data {
      var _me: MemberCasesListQuery.Me? = null
      // The loop ends on the first selectName result that matches no branch, which ends the
      // reading of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Me.fromJson. nullable() turns a
          // JSON null for me into a Kotlin null instead of entering Me.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no "me" key gives Data(me = null), the same result as an explicit null,
      // because nothing checks for the field.
      return MemberCasesListQuery.Data(me = _me)
    }

    /**
     * Writes into an object the caller has already opened and never calls beginObject or endObject
     * itself. A null me is written as JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Reads the single member field under me. Its null handling matches Data: an absent or null
   * member gives a null.
   */
  object Me : Adapter<MemberCasesListQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.Me {
      var _member: MemberCasesListQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemberCasesListQuery.Me(member = _member)
    }

    /**
     * Writes the "member" key, then either the nested object or JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.Me) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Reads the member's id and the list of interactions. Both are optional, so a member object with
   * neither key still gives a Member with two nulls.
   */
  object Member : Adapter<MemberCasesListQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id", "interactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.Member {
      var _id: String? = null
      // The list may be null, and so may each entry, which matches the
      // nullable().list().nullable() chain used to read it.
      var _interactions: List<MemberCasesListQuery.Interaction?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) asks for the buffered form of the object adapter. Interaction.fromJson needs
          // it because it calls reader.rewind() to read the same object a second time. Reading the
          // chain from the inside out: each element is an object that may be null, the elements
          // form a list, and the list itself may be null.
          1 -> _interactions = Interaction.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemberCasesListQuery.Member(id = _id, interactions = _interactions)
    }

    /**
     * Writes id, then the interactions list, in the same order as RESPONSE_NAMES. A null list is
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.Member) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("interactions")
      // Each non-null element goes through Interaction.toJson inside its own object, and null
      // elements are written as JSON null.
      Interaction.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.interactions)
    }
  }

  /**
   * Reads one interaction. The result always has the shared fields and has at most one of
   * onClinicalVisit and onCaseType set, because a single __typename cannot equal both tested
   * values.
   */
  object Interaction : Adapter<MemberCasesListQuery.Interaction> {
    /**
     * Branch numbers come from positions in this list. For example, an "appointments" key makes
     * selectName return 8, and the when sends it to the Appointment adapter. Keys that belong only
     * to the fragments, such as "reasonForVisit", have no branch here and are picked up in the
     * second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "complete", "description", "headerString", "id", "serviceDate", "updatedAt", "active", "appointments", "patient")

    /**
     * Needs a reader that can rewind to the start of this object, which the obj(true) used in
     * Member provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.Interaction {
      var ___typename: String? = null
      var _complete: Boolean? = null
      var _description: String? = null
      var _headerString: String? = null
      var _id: String? = null
      var _serviceDate: String? = null
      var _updatedAt: Any? = null
      var _active: Boolean? = null
      var _appointments: List<MemberCasesListQuery.Appointment?>? = null
      var _patient: MemberCasesListQuery.Patient? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter. Its value later decides which fragment
          // adapters run.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _complete = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _headerString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _serviceDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // updatedAt is kept as an untyped Any? and is not converted into a date or any other
          // typed value.
          6 -> _updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Appointments may be absent, null, or hold null entries. Each non-null entry is read by
          // Appointment inside its own object.
          8 -> _appointments = Appointment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // patient has no nullable() wrapper, so unlike appointments a JSON null is not turned
          // into a Kotlin null. A missing key is caught by the check below.
          9 -> _patient = Patient.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, id and patient are required. checkFieldNotMissing throws when the value is
      // still null after the loop, for example when the response had no "id" key. That check is
      // what keeps the !! in the constructor call from firing.
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_patient, "patient")
      // Stays null unless the typename matches. Both fragment variables are declared before use so
      // the constructor always receives a value.
      var _onClinicalVisit: MemberCasesListQuery.OnClinicalVisit? = null
      if (___typename in listOf("ClinicalVisit")) {
        // rewind() moves the reader back to the start of this interaction object.
        // OnClinicalVisit.fromJson then walks every key again and picks out its own names,
        // skipping the shared ones.
        reader.rewind()
        _onClinicalVisit = OnClinicalVisit.fromJson(reader, customScalarAdapters)
      }
      var _onCaseType: MemberCasesListQuery.OnCaseType? = null
      // This test is independent of the one above. A __typename of "CaseType" leaves
      // onClinicalVisit null and fills onCaseType, and any other value leaves both null.
      if (___typename in listOf("CaseType")) {
        reader.rewind()
        _onCaseType = OnCaseType.fromJson(reader, customScalarAdapters)
      }
      // description is read in both passes from the same JSON key with the same adapter. So for a
      // ClinicalVisit, Interaction.description and onClinicalVisit.description hold the same
      // value.
      return MemberCasesListQuery.Interaction(__typename = ___typename!!, complete = _complete, description = _description, headerString = _headerString, id = _id!!, serviceDate = _serviceDate, updatedAt = _updatedAt, active = _active, appointments = _appointments, patient = _patient!!, onClinicalVisit = _onClinicalVisit, onCaseType = _onCaseType)
    }

    /**
     * Writes the shared fields, then lets any fragment that is present add its own fields to the
     * same JSON object. The output is one flat object with no nested fragment objects, which is
     * the shape fromJson reads fragments from.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.Interaction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("appointments")
      Appointment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.appointments)
      writer.name("patient")
      // The patient is written through obj(), which opens a nested object for Patient's five
      // fields.
      Patient.obj().toJson(writer, customScalarAdapters, value.patient)
      // Fragment adapters are called without obj() because their fields belong to the interaction
      // object that is already open on the writer. A null fragment adds no keys at all.
      if (value.onClinicalVisit != null) {
        OnClinicalVisit.toJson(writer, customScalarAdapters, value.onClinicalVisit)
      }
      if (value.onCaseType != null) {
        OnCaseType.toJson(writer, customScalarAdapters, value.onCaseType)
      }
    }
  }

  /**
   * Reads the fields that only CaseType interactions have, during the second pass over the
   * interaction object. It is not wrapped in obj(), because after the rewind the reader is already
   * inside that object.
   */
  object OnCaseType : Adapter<MemberCasesListQuery.OnCaseType> {
    val RESPONSE_NAMES: List<String> = listOf("practictioner", "patient", "memberService", "messagingMetadata")

    /**
     * Only patient and memberService are required. practictioner and messagingMetadata may be
     * absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.OnCaseType {
      var _practictioner: MemberCasesListQuery.Practictioner? = null
      var _patient: MemberCasesListQuery.Patient1? = null
      var _memberService: MemberCasesListQuery.MemberService? = null
      var _messagingMetadata: MemberCasesListQuery.MessagingMetadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _practictioner = Practictioner.obj().nullable().fromJson(reader, customScalarAdapters)
          // This patient is read as Patient1, a smaller selection (memberId, id, firstName) than
          // the Patient that Interaction reads from the same "patient" key in the first pass.
          1 -> _patient = Patient1.obj().fromJson(reader, customScalarAdapters)
          // memberService has no nullable() wrapper, so it must be a JSON object, and its absence
          // is caught by the check below.
          2 -> _memberService = MemberService.obj().fromJson(reader, customScalarAdapters)
          3 -> _messagingMetadata = MessagingMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when either required object never appeared, which fails the whole interaction and
      // so the whole response.
      checkFieldNotMissing(_patient, "patient")
      checkFieldNotMissing(_memberService, "memberService")
      return MemberCasesListQuery.OnCaseType(practictioner = _practictioner, patient = _patient!!, memberService = _memberService!!, messagingMetadata = _messagingMetadata)
    }

    /**
     * Writes into the interaction's open object, in the same order as RESPONSE_NAMES. Nullable
     * nested objects are written as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.OnCaseType) {
      writer.name("practictioner")
      Practictioner.obj().nullable().toJson(writer, customScalarAdapters, value.practictioner)
      writer.name("patient")
      Patient1.obj().toJson(writer, customScalarAdapters, value.patient)
      writer.name("memberService")
      MemberService.obj().toJson(writer, customScalarAdapters, value.memberService)
      writer.name("messagingMetadata")
      MessagingMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.messagingMetadata)
    }
  }

  /**
   * Reads message counts for a case. count and unreadCount are required Ints, and lastMessageAt is
   * an untyped optional value.
   */
  object MessagingMetadata : Adapter<MemberCasesListQuery.MessagingMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("count", "unreadCount", "lastMessageAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.MessagingMetadata {
      var _count: Int? = null
      var _unreadCount: Int? = null
      var _lastMessageAt: Any? = null
      // For example, {"count": 3, "lastMessageAt": null} leaves _unreadCount null after this loop,
      // and the check below throws for "unreadCount".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is the non-null form, so a count must be a JSON number.
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unreadCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastMessageAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_count, "count")
      checkFieldNotMissing(_unreadCount, "unreadCount")
      return MemberCasesListQuery.MessagingMetadata(count = _count!!, unreadCount = _unreadCount!!, lastMessageAt = _lastMessageAt)
    }

    /**
     * Both counts are always written as numbers. lastMessageAt is written back as whatever untyped
     * value was read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.MessagingMetadata) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("unreadCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadCount)
      writer.name("lastMessageAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastMessageAt)
    }
  }

  /**
   * Reads a required __typename and uri. The typename here is only stored and does not select any
   * fragment.
   */
  object MemberService : Adapter<MemberCasesListQuery.MemberService> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "uri")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.MemberService {
      var ___typename: String? = null
      var _uri: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when either key is missing, so a memberService object lacking "uri" fails the
      // enclosing OnCaseType.
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_uri, "uri")
      return MemberCasesListQuery.MemberService(__typename = ___typename!!, uri = _uri!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.MemberService) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
  }

  /**
   * The patient as selected inside CaseType interactions. Only memberId is required, and id and
   * firstName may be null.
   */
  object Patient1 : Adapter<MemberCasesListQuery.Patient1> {
    val RESPONSE_NAMES: List<String> = listOf("memberId", "id", "firstName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.Patient1 {
      var _memberId: String? = null
      var _id: String? = null
      var _firstName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _memberId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A patient object without "memberId" throws here even when id and firstName are present.
      checkFieldNotMissing(_memberId, "memberId")
      return MemberCasesListQuery.Patient1(memberId = _memberId!!, id = _id, firstName = _firstName)
    }

    /**
     * Writes memberId as a non-null string and the two optional fields as string or JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.Patient1) {
      writer.name("memberId")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    }
  }

  /**
   * Reads a required name and an optional specialties list.
   */
  object Practictioner : Adapter<MemberCasesListQuery.Practictioner> {
    val RESPONSE_NAMES: List<String> = listOf("name", "specialties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.Practictioner {
      var _name: String? = null
      var _specialties: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null as a whole and may hold null entries, so null and ["x", null] are
          // both accepted.
          1 -> _specialties = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when "name" never appeared. An absent practictioner is handled one level up by
      // nullable() and never reaches this check.
      checkFieldNotMissing(_name, "name")
      return MemberCasesListQuery.Practictioner(name = _name!!, specialties = _specialties)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.Practictioner) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("specialties")
      // A null list is written as JSON null, and null entries inside a list are written as JSON
      // null too.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.specialties)
    }
  }

  /**
   * Reads the fields that only ClinicalVisit interactions have, during the second pass over the
   * interaction object. Of its nineteen fields, three are required: dob, isProviderReady and
   * reasonForVisit.
   */
  object OnClinicalVisit : Adapter<MemberCasesListQuery.OnClinicalVisit> {
    /**
     * A position in this list is a branch number below. For example, "videoMeetingStatus" is
     * position 16 and goes to the VideoMeetingStatusEnum adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("dob", "conversations", "isProviderReady", "completedAt", "connectionPreference", "phone", "gender", "currentState", "symptomDuration", "reasonForVisit", "description", "selfDescribeGender", "medicalIssueDescription", "timePreference", "videoPassword", "videoId", "videoMeetingStatus", "allergies", "medications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.OnClinicalVisit {
      var _dob: String? = null
      var _conversations: List<String>? = null
      var _isProviderReady: Boolean? = null
      var _completedAt: Any? = null
      var _connectionPreference: com.ralbevio.core.network.type.ConnectionPreferenceEnum? = null
      var _phone: String? = null
      var _gender: String? = null
      var _currentState: String? = null
      var _symptomDuration: String? = null
      var _reasonForVisit: String? = null
      var _description: String? = null
      var _selfDescribeGender: String? = null
      var _medicalIssueDescription: String? = null
      var _timePreference: String? = null
      var _videoPassword: String? = null
      var _videoId: String? = null
      var _videoMeetingStatus: com.ralbevio.core.network.type.VideoMeetingStatusEnum? = null
      var _allergies: String? = null
      var _medications: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dob = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other lists in this object, the elements must be non-null strings. A null
          // or absent list gives null, but a null entry inside the list is not accepted.
          1 -> _conversations = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Uses the non-null BooleanAdapter, so isProviderReady must be true or false. Its
          // absence is caught by the check below.
          2 -> _isProviderReady = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _completedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Enum values go through the enum's own response adapter. nullable() turns a JSON null
          // into a Kotlin null before that adapter sees it.
          4 -> _connectionPreference = ConnectionPreferenceEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _currentState = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _symptomDuration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _reasonForVisit = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _selfDescribeGender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _medicalIssueDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _timePreference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _videoPassword = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _videoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _videoMeetingStatus = VideoMeetingStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          17 -> _allergies = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _medications = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when dob, isProviderReady or reasonForVisit never appeared in the interaction
      // object. Any one of them missing fails the whole interaction.
      checkFieldNotMissing(_dob, "dob")
      checkFieldNotMissing(_isProviderReady, "isProviderReady")
      checkFieldNotMissing(_reasonForVisit, "reasonForVisit")
      // completedAt stays an untyped Any?, and both enum fields stay null when their keys were
      // absent.
      return MemberCasesListQuery.OnClinicalVisit(dob = _dob!!, conversations = _conversations, isProviderReady = _isProviderReady!!, completedAt = _completedAt, connectionPreference = _connectionPreference, phone = _phone, gender = _gender, currentState = _currentState, symptomDuration = _symptomDuration, reasonForVisit = _reasonForVisit!!, description = _description, selfDescribeGender = _selfDescribeGender, medicalIssueDescription = _medicalIssueDescription, timePreference = _timePreference, videoPassword = _videoPassword, videoId = _videoId, videoMeetingStatus = _videoMeetingStatus, allergies = _allergies, medications = _medications)
    }

    /**
     * Writes all nineteen fields into the interaction's open object, in list order. Absent
     * optional values become JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.OnClinicalVisit) {
      writer.name("dob")
      StringAdapter.toJson(writer, customScalarAdapters, value.dob)
      writer.name("conversations")
      // The list may be written as JSON null, but its elements go through the non-null
      // StringAdapter.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.conversations)
      writer.name("isProviderReady")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isProviderReady)
      writer.name("completedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.completedAt)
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
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("selfDescribeGender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfDescribeGender)
      writer.name("medicalIssueDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.medicalIssueDescription)
      writer.name("timePreference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timePreference)
      writer.name("videoPassword")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoPassword)
      writer.name("videoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoId)
      writer.name("videoMeetingStatus")
      VideoMeetingStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.videoMeetingStatus)
      writer.name("allergies")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.allergies)
      writer.name("medications")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.medications)
    }
  }

  /**
   * The patient as selected on every interaction. Only memberId is required, so {"memberId": "m"}
   * alone gives a Patient whose id, names and dob are all null.
   */
  object Patient : Adapter<MemberCasesListQuery.Patient> {
    val RESPONSE_NAMES: List<String> = listOf("memberId", "id", "firstName", "lastName", "dob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.Patient {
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
      // Throws when "memberId" never appeared, which fails the enclosing interaction because its
      // patient is required.
      checkFieldNotMissing(_memberId, "memberId")
      return MemberCasesListQuery.Patient(memberId = _memberId!!, id = _id, firstName = _firstName, lastName = _lastName, dob = _dob)
    }

    /**
     * Writes memberId, then the four optional fields as strings or JSON null, in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.Patient) {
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

  /**
   * Reads one appointment. id and createdAt are required, and name and both schedule times are
   * optional.
   */
  object Appointment : Adapter<MemberCasesListQuery.Appointment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "name", "scheduledEndAt", "scheduledStartAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberCasesListQuery.Appointment {
      var _id: String? = null
      var _createdAt: Any? = null
      var _name: String? = null
      var _scheduledEndAt: Any? = null
      var _scheduledStartAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt uses the non-null AnyAdapter, while the schedule times below use
          // NullableAnyAdapter. All three are kept as untyped values.
          1 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _scheduledEndAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _scheduledStartAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_id, "id")
      // Throws when "createdAt" never appeared. That fails the whole interaction, even though the
      // appointments list itself is optional.
      checkFieldNotMissing(_createdAt, "createdAt")
      return MemberCasesListQuery.Appointment(id = _id!!, createdAt = _createdAt!!, name = _name, scheduledEndAt = _scheduledEndAt, scheduledStartAt = _scheduledStartAt)
    }

    /**
     * Writes id and createdAt as non-null values and the optional fields as their value or JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberCasesListQuery.Appointment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("scheduledEndAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.scheduledEndAt)
      writer.name("scheduledStartAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.scheduledStartAt)
    }
  }

}
