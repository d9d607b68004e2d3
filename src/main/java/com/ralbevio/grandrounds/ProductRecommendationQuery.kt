/*
 * Runs one step of the find-care interview. The answers gathered so far go up as the `questions`
 * list variable, and the reply holds the questions to show next, a conclusion, or both. Decoding
 * goes through the hand-written DataAdapter: Apollo's AnyAdapter first reads the whole reply into
 * maps and lists, then small builder functions cast each value into the data classes, wrapping
 * object-valued fields in org.json JSONObjects. Writing runs the other way: it turns the classes
 * back into maps and unwraps JSON objects and arrays so that AnyAdapter can write plain values.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.ProductRecommendationQuestionInput
import com.ralbevio.core.network.type.ProductRecommendationType
import com.ralbevio.core.network.type.StateAbbreviation
import com.ralbevio.core.network.type.adapter.ProductRecommendationQuestionInput_InputAdapter
import org.json.JSONArray
import org.json.JSONObject
import com.ralbevio.core.network.type.Query as QueryType

/**
 * The find-care interview: from the answers so far, the next questions or a conclusion. Written in
 * Apollo 3's generated form, with the fields of its compiled selections (ProductRecommendationQuerySelections).
 */
data class ProductRecommendationQuery(
  val questions: List<ProductRecommendationQuestionInput>,
) : Query<ProductRecommendationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the list as a JSON array, passing each element through the generated input adapter. An
   * empty list is written as [].
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("questions")
    ProductRecommendationQuestionInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, questions)
  }

  override fun adapter(): Adapter<Data> = DataAdapter

  /**
   * Built by hand: it holds only the productRecommendation field, with its `questions` argument
   * bound to the query variable of the same name, and no child selections below it.
   */
  override fun rootField(): CompiledField {
    val recommendation = CompiledField.Builder("productRecommendation", ProductRecommendationType.type)
      .arguments(listOf(com.apollographql.apollo3.api.CompiledArgument.Builder("questions", CompiledVariable("questions")).build()))
      .build()
    return CompiledField.Builder("data", QueryType.type).selections(listOf(recommendation)).build()
  }

  data class Data(val productRecommendation: ProductRecommendation?) : Query.Data

  /**
   * questions is required in the reply and may hold null entries. conclusion is null when absent.
   */
  data class ProductRecommendation(val questions: List<Question?>, val conclusion: Conclusion?)

  /** [question] is the question's key ("need", "plan_year", ...); [questionInput] what the member is asked. */
  data class Question(val answer: Answer, val question: String, val questionInput: QuestionInput?, val params: Any)

  /**
   * value is left exactly as AnyAdapter read it, so an object arrives here as a Map. This differs
   * from Option, where object values are wrapped in a JSONObject.
   */
  data class Answer(val input: String?, val value: Any?)

  data class QuestionInput(val label: String, val placeholder: String?, val options: List<Option?>)

  /** An answer offered; an object [value] or [embedded] arrives as a `JSONObject`. */
  data class Option(val input: String?, val value: Any?, val embedded: Any?)

  data class Conclusion(
    val conclusionParams: ConclusionParams?,
    val params: Any?,
    val type: String,
    val productCardSlug: String?,
    val productCard: ProductCard?,
  )

  /** [products] arrives as a `JSONObject` keyed by product name. */
  data class ConclusionParams(val products: Any?, val typedWizardProductSelection: TypedWizardProductSelection?)

  data class TypedWizardProductSelection(
    val clinicalFocusRoutingApplied: Boolean?,
    val externalClinicMemberId: String?,
    val insurancePlanId: Int?,
    val medicalTermUid: Any?,
    val patientAge: Int?,
    val patientGender: GenderTypesEnum?,
    val patientId: String?,
    val patientState: StateAbbreviation?,
    val searchState: StateAbbreviation?,
    val specialistRoutingAnswer: Boolean?,
    val userAge: Int?,
    val userGender: GenderTypesEnum?,
    val userSponsorId: Int?,
    val userState: StateAbbreviation?,
  )

  data class ProductCard(val id: String, val actions: List<Action?>, val image: String?)

  data class Action(val action: String?, val description: String?, val link: String?, val text: String?, val title: String?)

  /** Reads the response as JSON values (Apollo's `AnyAdapter`) and builds the classes above from them. */
  private object DataAdapter : Adapter<Data> {
    // Reads the whole reply as one value and treats it as an object. A missing or null
    // productRecommendation gives Data(null).
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
      Data(obj(AnyAdapter.fromJson(reader, customScalarAdapters))["productRecommendation"]?.let { recommendation(obj(it)) })

    // Rebuilds the reply's shape as nested maps through map() and writes it with AnyAdapter, so
    // that fromJson can read the output back.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) =
      AnyAdapter.toJson(writer, customScalarAdapters, mapOf("productRecommendation" to value.productRecommendation?.let(::map)))

    // An unchecked cast of a decoded JSON object. A value that is not a map, or a null, fails
    // here, so callers first null-check optional fields with ?.let.
    @Suppress("UNCHECKED_CAST")
    private fun obj(value: Any?) = value as Map<String, Any?>

    // Wraps an object in a JSONObject and passes everything else through unchanged. For example,
    // {"a": 1} becomes a JSONObject while [1, 2] stays a List. plain() undoes this.
    private fun json(value: Any?): Any? = if (value is Map<*, *>) JSONObject(value) else value

    private fun recommendation(m: Map<String, Any?>) = ProductRecommendation(
      (m["questions"] as List<*>).map { it?.let { question(obj(it)) } }, m["conclusion"]?.let { conclusion(obj(it)) })

    // answer, question and params are required. A missing answer fails in obj, a missing question
    // fails in the String cast, and a null params fails at the !!. options must be a list, and
    // null entries in it are kept as null.
    private fun question(m: Map<String, Any?>) = Question(
      obj(m["answer"]).let { Answer(it["input"] as String?, it["value"]) }, m["question"] as String,
      m["questionInput"]?.let { obj(it) }?.let { input ->
        QuestionInput(input["label"] as String, input["placeholder"] as String?, (input["options"] as List<*>).map { option ->
          option?.let { obj(it) }?.let { Option(it["input"] as String?, json(it["value"]), json(it["embedded"])) }
        })
      },
      m["params"]!!,
    )

    // Only type is required here, but when productCard is present, its id and its actions list are
    // required too. params is kept raw, without json().
    private fun conclusion(m: Map<String, Any?>) = Conclusion(
      m["conclusionParams"]?.let { obj(it) }?.let { ConclusionParams(json(it["products"]), it["typedWizardProductSelection"]?.let { s -> selection(obj(s)) }) },
      m["params"], m["type"] as String, m["productCardSlug"] as String?,
      m["productCard"]?.let { obj(it) }?.let { card ->
        ProductCard(card["id"] as String, (card["actions"] as List<*>).map { action ->
          action?.let { obj(it) }?.let { Action(it["action"] as String?, it["description"] as String?, it["link"] as String?, it["text"] as String?, it["title"] as String?) }
        }, card["image"] as String?)
      },
    )

    // Numbers are read as Number and narrowed with toInt(), so whatever numeric type the reader
    // produced is accepted; for example, 42.0 becomes 42. Enum fields go from their raw strings
    // through safeValueOf, and medicalTermUid is kept raw.
    private fun selection(m: Map<String, Any?>) = TypedWizardProductSelection(
      m["clinicalFocusRoutingApplied"] as Boolean?, m["externalClinicMemberId"] as String?, (m["insurancePlanId"] as Number?)?.toInt(),
      m["medicalTermUid"], (m["patientAge"] as Number?)?.toInt(), (m["patientGender"] as String?)?.let(GenderTypesEnum::safeValueOf),
      m["patientId"] as String?, (m["patientState"] as String?)?.let(StateAbbreviation::safeValueOf),
      (m["searchState"] as String?)?.let(StateAbbreviation::safeValueOf), m["specialistRoutingAnswer"] as Boolean?,
      (m["userAge"] as Number?)?.toInt(), (m["userGender"] as String?)?.let(GenderTypesEnum::safeValueOf),
      (m["userSponsorId"] as Number?)?.toInt(), (m["userState"] as String?)?.let(StateAbbreviation::safeValueOf),
    )

    // Turns org.json values back into Kotlin maps and lists, recursing into children.
    // JSONObject.NULL is not itself a JSONObject, so it is matched by value and becomes null. For
    // example, {"a": [1, null]} becomes mapOf("a" to listOf(1, null)).
    private fun plain(value: Any?): Any? = when (value) {
      is JSONObject -> value.keys().asSequence().associateWith { plain(value.opt(it)) }
      is JSONArray -> (0 until value.length()).map { plain(value.opt(it)) }
      JSONObject.NULL -> null
      else -> value
    }

    // The inverse of the builders. Keys mirror the document's field names and enums are written as
    // their rawValue. The JSON-wrapped fields (option value and embedded, and products) go through
    // plain(), while raw fields such as params and the answer value are passed through unchanged.
    private fun map(r: ProductRecommendation): Map<String, Any?> = mapOf(
      "questions" to r.questions.map { q ->
        q?.let {
          mapOf("answer" to mapOf("input" to it.answer.input, "value" to it.answer.value), "question" to it.question,
            "questionInput" to it.questionInput?.let { i -> mapOf("label" to i.label, "placeholder" to i.placeholder,
              "options" to i.options.map { o -> o?.let { mapOf("input" to o.input, "value" to plain(o.value), "embedded" to plain(o.embedded)) } }) },
            "params" to it.params)
        }
      },
      "conclusion" to r.conclusion?.let { c ->
        mapOf("conclusionParams" to c.conclusionParams?.let { p -> mapOf("products" to plain(p.products),
            "typedWizardProductSelection" to p.typedWizardProductSelection?.let { s -> mapOf(
              "clinicalFocusRoutingApplied" to s.clinicalFocusRoutingApplied, "externalClinicMemberId" to s.externalClinicMemberId,
              "insurancePlanId" to s.insurancePlanId, "medicalTermUid" to s.medicalTermUid, "patientAge" to s.patientAge,
              "patientGender" to s.patientGender?.rawValue, "patientId" to s.patientId, "patientState" to s.patientState?.rawValue,
              "searchState" to s.searchState?.rawValue, "specialistRoutingAnswer" to s.specialistRoutingAnswer, "userAge" to s.userAge,
              "userGender" to s.userGender?.rawValue, "userSponsorId" to s.userSponsorId, "userState" to s.userState?.rawValue) }) },
          "params" to c.params, "type" to c.type, "productCardSlug" to c.productCardSlug,
          "productCard" to c.productCard?.let { card -> mapOf("id" to card.id, "image" to card.image, "actions" to card.actions.map { a ->
            a?.let { mapOf("action" to a.action, "description" to a.description, "link" to a.link, "text" to a.text, "title" to a.title) } }) })
      },
    )
  }

  companion object {
    const val OPERATION_DOCUMENT: String =
      "query ProductRecommendation(\$questions: [ProductRecommendationQuestionInput!]!) { productRecommendation(questions: \$questions) { conclusion { conclusionParams { products typedWizardProductSelection { clinicalFocusRoutingApplied externalClinicMemberId insurancePlanId medicalTermUid patientAge patientGender patientId patientState searchState specialistRoutingAnswer userAge userGender userSponsorId userState } } params type productCardSlug productCard { id actions { action description link text title } image } } questions { answer { input value } question questionInput { label placeholder options { input value embedded } } params } } }"

    const val OPERATION_NAME: String = "ProductRecommendation"

    /**
     * The id is the document text itself rather than a separate hash.
     */
    const val OPERATION_ID: String = OPERATION_DOCUMENT
  }
}
