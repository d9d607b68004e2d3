package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.ProductRecommendationConclusionType
import com.ralbevio.core.network.type.ProductRecommendationQuestionInput
import com.ralbevio.core.network.type.ProductRecommendationQuestionType
import com.ralbevio.core.network.type.ProductRecommendationType
import com.ralbevio.core.network.type.adapter.ProductRecommendationQuestionInput_InputAdapter
import com.ralbevio.core.network.type.Query as QueryType

/**
 * The find-care interview: from the answers so far, the next questions or a conclusion. Written in
 * Apollo 3's generated form; the tree held no compiled selections for it, so the fields are those
 * its callers read.
 */
data class ProductRecommendationQuery(
  val questions: List<ProductRecommendationQuestionInput>,
) : Query<ProductRecommendationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("questions")
    ProductRecommendationQuestionInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, questions)
  }

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  override fun rootField(): CompiledField {
    val string = GraphQLString.type
    val question = CompiledField.Builder("questions", ProductRecommendationQuestionType.type.list().notNull())
      .selections(listOf(CompiledField.Builder("questionId", string).build(), CompiledField.Builder("question", string).build()))
      .build()
    val conclusion = CompiledField.Builder("conclusion", ProductRecommendationConclusionType.type)
      .selections(listOf(
        CompiledField.Builder("type", string.notNull()).build(),
        CompiledField.Builder("params", com.ralbevio.core.network.type.AnyHash.type).build(),
        CompiledField.Builder("productCardSlug", string).build(),
      ))
      .build()
    val recommendation = CompiledField.Builder("productRecommendation", ProductRecommendationType.type)
      .arguments(listOf(com.apollographql.apollo3.api.CompiledArgument.Builder("questions", CompiledVariable("questions")).build()))
      .selections(listOf(question, conclusion))
      .build()
    return CompiledField.Builder("data", QueryType.type).selections(listOf(recommendation)).build()
  }

  data class Data(val productRecommendation: ProductRecommendation?) : Query.Data

  data class ProductRecommendation(val questions: List<Question?>, val conclusion: Conclusion?)

  data class Question(val questionId: String?, val question: String?)

  data class Conclusion(val type: String, val params: Any?, val productCardSlug: String?)

  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var recommendation: ProductRecommendation? = null
      while (true) {
        when (reader.selectName(listOf("productRecommendation"))) {
          0 -> recommendation = RecommendationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(productRecommendation = recommendation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("productRecommendation")
      RecommendationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productRecommendation)
    }
  }

  private object RecommendationAdapter : Adapter<ProductRecommendation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRecommendation {
      var questions: List<Question?>? = null
      var conclusion: Conclusion? = null
      while (true) {
        when (reader.selectName(listOf("questions", "conclusion"))) {
          0 -> questions = QuestionAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> conclusion = ConclusionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductRecommendation(questions = questions!!, conclusion = conclusion)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductRecommendation) {
      writer.name("questions")
      QuestionAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.questions)
      writer.name("conclusion")
      ConclusionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.conclusion)
    }
  }

  private object QuestionAdapter : Adapter<Question> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Question {
      var questionId: String? = null
      var question: String? = null
      while (true) {
        when (reader.selectName(listOf("questionId", "question"))) {
          0 -> questionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Question(questionId = questionId, question = question)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Question) {
      writer.name("questionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionId)
      writer.name("question")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)
    }
  }

  private object ConclusionAdapter : Adapter<Conclusion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Conclusion {
      var type: String? = null
      var params: Any? = null
      var productCardSlug: String? = null
      while (true) {
        when (reader.selectName(listOf("type", "params", "productCardSlug"))) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> params = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> productCardSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Conclusion(type = type!!, params = params, productCardSlug = productCardSlug)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Conclusion) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("params")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.params)
      writer.name("productCardSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productCardSlug)
    }
  }

  companion object {
    const val OPERATION_DOCUMENT: String =
      "query ProductRecommendation(\$questions: [ProductRecommendationQuestionInput!]!) { productRecommendation(questions: \$questions) { questions { questionId question } conclusion { type params productCardSlug } } }"

    const val OPERATION_NAME: String = "ProductRecommendation"

    const val OPERATION_ID: String = OPERATION_DOCUMENT
  }
}
