/*
 * Converts the claims questionnaire query result between JSON and a tree of typed objects. Data
 * reads "account", Account reads "claimsAdvocacyDelivery", and that object holds a status, a
 * second account shape (Account1) and an optional questionnaire response. The response carries a
 * list of Response items, and Account1 carries a list of ValidMemberSignature entries. Each
 * fromJson gathers keys into local variables through selectName, then checks the required fields
 * with checkFieldNotMissing before building the object. Enum fields are read through the adapters
 * in the core network module. Each toJson writes the fields in the same order as RESPONSE_NAMES.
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
import com.apollographql.apollo3.api.AnyAdapter
import com.ralbevio.core.network.type.adapter.AnswerType_ResponseAdapter
import com.ralbevio.core.network.type.adapter.ClaimsAdvocacyDeliveryStatus_ResponseAdapter
import com.ralbevio.grandrounds.GetClaimsQuestionnaireResponseQuery

object GetClaimsQuestionnaireResponseQuery_ResponseAdapter {
  object Data : Adapter<GetClaimsQuestionnaireResponseQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimsQuestionnaireResponseQuery.Data {
      var _account: GetClaimsQuestionnaireResponseQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetClaimsQuestionnaireResponseQuery.Data(account = _account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClaimsQuestionnaireResponseQuery.Data) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  /**
   * Account is the top-level account shape and has only an id and the delivery. The account nested
   * inside the delivery uses Account1, which is a separate type with its own fields.
   */
  object Account : Adapter<GetClaimsQuestionnaireResponseQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("id", "claimsAdvocacyDelivery")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimsQuestionnaireResponseQuery.Account {
      var _id: String? = null
      var _claimsAdvocacyDelivery: GetClaimsQuestionnaireResponseQuery.ClaimsAdvocacyDelivery? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read with StringAdapter rather than NullableStringAdapter, and the check
          // below makes the key required.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _claimsAdvocacyDelivery = ClaimsAdvocacyDelivery.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_id, "id")
      return GetClaimsQuestionnaireResponseQuery.Account(id = _id!!, claimsAdvocacyDelivery = _claimsAdvocacyDelivery)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClaimsQuestionnaireResponseQuery.Account) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("claimsAdvocacyDelivery")
      ClaimsAdvocacyDelivery.obj().nullable().toJson(writer, customScalarAdapters, value.claimsAdvocacyDelivery)
    }
  }

  /**
   * Of its three fields, status and account are required, and questionnaireResponse may be missing
   * or null.
   */
  object ClaimsAdvocacyDelivery : Adapter<GetClaimsQuestionnaireResponseQuery.ClaimsAdvocacyDelivery> {
    val RESPONSE_NAMES: List<String> = listOf("status", "account", "questionnaireResponse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimsQuestionnaireResponseQuery.ClaimsAdvocacyDelivery {
      var _status: com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryStatus? = null
      var _account: GetClaimsQuestionnaireResponseQuery.Account1? = null
      var _questionnaireResponse: GetClaimsQuestionnaireResponseQuery.QuestionnaireResponse? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = ClaimsAdvocacyDeliveryStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Account1 is read through obj() without nullable(), unlike the sibling fields, so this
          // field must be a JSON object. A JSON null is passed on to the object adapter instead of
          // becoming null here.
          1 -> _account = Account1.obj().fromJson(reader, customScalarAdapters)
          2 -> _questionnaireResponse = QuestionnaireResponse.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The status and account checks run in this order, so if both keys are missing, the reported
      // field is "status".
      checkFieldNotMissing(_status, "status")
      checkFieldNotMissing(_account, "account")
      return GetClaimsQuestionnaireResponseQuery.ClaimsAdvocacyDelivery(status = _status!!, account = _account!!, questionnaireResponse = _questionnaireResponse)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClaimsQuestionnaireResponseQuery.ClaimsAdvocacyDelivery) {
      writer.name("status")
      ClaimsAdvocacyDeliveryStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("account")
      Account1.obj().toJson(writer, customScalarAdapters, value.account)
      writer.name("questionnaireResponse")
      QuestionnaireResponse.obj().nullable().toJson(writer, customScalarAdapters, value.questionnaireResponse)
    }
  }

  /**
   * A questionnaire response always has an authored value, while its responses list may be missing
   * or null.
   */
  object QuestionnaireResponse : Adapter<GetClaimsQuestionnaireResponseQuery.QuestionnaireResponse> {
    val RESPONSE_NAMES: List<String> = listOf("authored", "responses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimsQuestionnaireResponseQuery.QuestionnaireResponse {
      // authored is kept as an untyped Any from AnyAdapter, so its JSON shape reaches callers
      // unchanged.
      var _authored: Any? = null
      var _responses: List<GetClaimsQuestionnaireResponseQuery.Response>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _authored = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The list itself can be null, but each element goes through obj() without nullable(),
          // so individual entries must be objects.
          1 -> _responses = Response.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_authored, "authored")
      return GetClaimsQuestionnaireResponseQuery.QuestionnaireResponse(authored = _authored!!, responses = _responses)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClaimsQuestionnaireResponseQuery.QuestionnaireResponse) {
      writer.name("authored")
      AnyAdapter.toJson(writer, customScalarAdapters, value.authored)
      writer.name("responses")
      Response.obj().list().nullable().toJson(writer, customScalarAdapters, value.responses)
    }
  }

  object Response : Adapter<GetClaimsQuestionnaireResponseQuery.Response> {
    /**
     * Each Response ties one questionnaire item to its answers. The answers are plain strings, and
     * answerType is read by a separate enum adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("questionnaireItemId", "refusedToAnswer", "answers", "answerType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimsQuestionnaireResponseQuery.Response {
      var _questionnaireItemId: String? = null
      var _refusedToAnswer: Boolean? = null
      var _answers: List<String>? = null
      var _answerType: com.ralbevio.core.network.type.AnswerType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _questionnaireItemId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refusedToAnswer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Here the answers list as a whole may be null, but its elements go through
          // StringAdapter, so each entry is expected to be a string.
          2 -> _answers = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _answerType = AnswerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three of the four fields are required. For example,
      // {"questionnaireItemId":"q1","answers":["a"]} with no refusedToAnswer makes the second
      // check throw, before answerType is even looked at. If answers is omitted but the other
      // three are present, answers is simply null.
      checkFieldNotMissing(_questionnaireItemId, "questionnaireItemId")
      checkFieldNotMissing(_refusedToAnswer, "refusedToAnswer")
      checkFieldNotMissing(_answerType, "answerType")
      return GetClaimsQuestionnaireResponseQuery.Response(questionnaireItemId = _questionnaireItemId!!, refusedToAnswer = _refusedToAnswer!!, answers = _answers, answerType = _answerType!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClaimsQuestionnaireResponseQuery.Response) {
      writer.name("questionnaireItemId")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionnaireItemId)
      writer.name("refusedToAnswer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.refusedToAnswer)
      writer.name("answers")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.answers)
      writer.name("answerType")
      AnswerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.answerType)
    }
  }

  /**
   * Account1 is the account shape nested under the delivery. Only its id is required; the names
   * and the signature list may be missing or null.
   */
  object Account1 : Adapter<GetClaimsQuestionnaireResponseQuery.Account1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "validMemberSignatures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimsQuestionnaireResponseQuery.Account1 {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _validMemberSignatures: List<GetClaimsQuestionnaireResponseQuery.ValidMemberSignature>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Every signature in the list must be a complete object, because ValidMemberSignature
          // requires both of its ids.
          3 -> _validMemberSignatures = ValidMemberSignature.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_id, "id")
      return GetClaimsQuestionnaireResponseQuery.Account1(id = _id!!, firstName = _firstName, lastName = _lastName, validMemberSignatures = _validMemberSignatures)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClaimsQuestionnaireResponseQuery.Account1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("validMemberSignatures")
      ValidMemberSignature.obj().list().nullable().toJson(writer, customScalarAdapters, value.validMemberSignatures)
    }
  }

  /**
   * A signature entry must have both identifiers. If either key is missing, reading the whole
   * enclosing list fails, not just this one entry.
   */
  object ValidMemberSignature : Adapter<GetClaimsQuestionnaireResponseQuery.ValidMemberSignature> {
    val RESPONSE_NAMES: List<String> = listOf("envelopeID", "serviceDeliveryID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimsQuestionnaireResponseQuery.ValidMemberSignature {
      var _envelopeID: String? = null
      var _serviceDeliveryID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _envelopeID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _serviceDeliveryID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_envelopeID, "envelopeID")
      checkFieldNotMissing(_serviceDeliveryID, "serviceDeliveryID")
      return GetClaimsQuestionnaireResponseQuery.ValidMemberSignature(envelopeID = _envelopeID!!, serviceDeliveryID = _serviceDeliveryID!!)
    }

    /**
     * Both values are written with StringAdapter, which matches the non-null fields that the
     * checks in fromJson guarantee.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetClaimsQuestionnaireResponseQuery.ValidMemberSignature) {
      writer.name("envelopeID")
      StringAdapter.toJson(writer, customScalarAdapters, value.envelopeID)
      writer.name("serviceDeliveryID")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryID)
    }
  }

}
