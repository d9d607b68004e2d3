/*
 * Describes, as nested lists of FieldSelection values, which fields a product recommendation
 * request asks for and how they nest: a root productRecommendation field, its questions with their
 * answers and input options, and an optional conclusion with product card and wizard parameters.
 * Each list holds one level of the tree, and a field with sub-fields passes the child list as its
 * last argument. Only __root is public, so callers get the whole tree through that one entry
 * point.
 */
package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.AnyHash
import com.ralbevio.core.network.type.AnyScalar
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLInt
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.ProductCardAction
import com.ralbevio.core.network.type.ProductCardType
import com.ralbevio.core.network.type.ProductRecommendationAnswerType
import com.ralbevio.core.network.type.ProductRecommendationConclusionParams
import com.ralbevio.core.network.type.ProductRecommendationConclusionType
import com.ralbevio.core.network.type.ProductRecommendationQuestionType
import com.ralbevio.core.network.type.ProductRecommendationType
import com.ralbevio.core.network.type.QuestionInput
import com.ralbevio.core.network.type.StateAbbreviation
import com.ralbevio.core.network.type.UuidV4
import com.ralbevio.core.network.type.WizardProductSelection
import k7.ScrollCallback
import l2.DataWrapper
import l2.FieldSelection
import l2.TypeWrappers
import r1.FieldFactory

/**
 * Kotlin initializes an object's properties in declaration order, so each child list is declared
 * above the parent list that refers to it. Moving a parent above its children would make it
 * capture a not-yet-initialized (null) reference.
 */
object ProductRecommendationQuerySelections {
  /**
   * Fourteen scalar leaves, none with sub-fields. The patient and user groups select matching age,
   * gender and state fields, and searchState reuses the StateAbbreviation type. Adding a field
   * here only changes what is requested under conclusionParams.
   */
  private val __typedWizardProductSelection: List<b0_2> = listOf(
          FieldSelection("clinicalFocusRoutingApplied", FieldFactory.booleanType(GraphQLBoolean.Companion, "clinicalFocusRoutingApplied", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("externalClinicMemberId", FieldFactory.stringType(GraphQLString.Companion, "externalClinicMemberId", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("insurancePlanId", GraphQLInt.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("medicalTermUid", UuidV4.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("patientAge", GraphQLInt.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("patientGender", GenderTypesEnum.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("patientId", FieldFactory.stringType(GraphQLString.Companion, "patientId", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("patientState", StateAbbreviation.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("searchState", StateAbbreviation.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("specialistRoutingAnswer", FieldFactory.booleanType(GraphQLBoolean.Companion, "specialistRoutingAnswer", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("userAge", GraphQLInt.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("userGender", GenderTypesEnum.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("userSponsorId", GraphQLInt.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("userState", StateAbbreviation.type, emptyList(), emptyList(), emptyList())
  )

  /**
   * products is typed as AnyHash with no child list, so its contents come back as one opaque
   * value. Only typedWizardProductSelection is broken into named sub-fields.
   */
  private val __conclusionParams: List<b0_2> = listOf(
          FieldSelection("products", AnyHash.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("typedWizardProductSelection", WizardProductSelection.type, emptyList(), emptyList(), __typedWizardProductSelection)
  )

  /**
   * Every action field uses the nullable string factory, so a card action may come back with any
   * of these fields missing.
   */
  private val __actions: List<b0_2> = listOf(
          FieldSelection("action", FieldFactory.stringType(GraphQLString.Companion, "action", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("description", FieldFactory.stringType(GraphQLString.Companion, "description", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("link", FieldFactory.stringType(GraphQLString.Companion, "link", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("text", FieldFactory.stringType(GraphQLString.Companion, "text", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("title", FieldFactory.stringType(GraphQLString.Companion, "title", "name", "type"), emptyList(), emptyList(), emptyList())
  )

  /**
   * actions is wrapped as a non-null list of ProductCardAction, so the list itself is required
   * while id is the only required scalar here.
   */
  private val __productCard: List<b0_2> = listOf(
          FieldSelection("id", FieldFactory.notNullStringType(GraphQLString.Companion, "id", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("actions", TypeWrappers.notNull(TypeWrappers.list(ProductCardAction.type)), emptyList(), emptyList(), __actions),
          FieldSelection("image", FieldFactory.stringType(GraphQLString.Companion, "image", "name", "type"), emptyList(), emptyList(), emptyList())
  )

  /**
   * A conclusion can carry its product both as a productCardSlug string and as an expanded
   * productCard object, and both are selected side by side. params is a loose AnyScalar, separate
   * from the structured conclusionParams tree. type is the only non-null scalar at this level.
   */
  private val __conclusion: List<b0_2> = listOf(
          FieldSelection("conclusionParams", ProductRecommendationConclusionParams.type, emptyList(), emptyList(), __conclusionParams),
          FieldSelection("params", AnyScalar.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("type", FieldFactory.notNullStringType(GraphQLString.Companion, "type", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("productCardSlug", FieldFactory.stringType(GraphQLString.Companion, "productCardSlug", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("productCard", ProductCardType.type, emptyList(), emptyList(), __productCard)
  )

  /**
   * Selects the same input and value fields as the first two entries of __options. The two lists
   * share the ProductRecommendationAnswerType type, which makes a chosen answer and an offered
   * option comparable field by field.
   */
  private val __answer: List<b0_2> = listOf(
          FieldSelection("input", FieldFactory.stringType(GraphQLString.Companion, "input", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("value", AnyScalar.type, emptyList(), emptyList(), emptyList())
  )

  /**
   * Extends the answer fields with embedded, an AnyHash value with no child list, so any extra
   * option data is not broken into sub-fields here.
   */
  private val __options: List<b0_2> = listOf(
          FieldSelection("input", FieldFactory.stringType(GraphQLString.Companion, "input", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("value", AnyScalar.type, emptyList(), emptyList(), emptyList()),
          FieldSelection("embedded", AnyHash.type, emptyList(), emptyList(), emptyList())
  )

  /**
   * label is required and placeholder is optional. options is a non-null list, so a question input
   * always returns a list, possibly an empty one.
   */
  private val __questionInput: List<b0_2> = listOf(
          FieldSelection("label", FieldFactory.notNullStringType(GraphQLString.Companion, "label", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("placeholder", FieldFactory.stringType(GraphQLString.Companion, "placeholder", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("options", TypeWrappers.notNull(TypeWrappers.list(ProductRecommendationAnswerType.type)), emptyList(), emptyList(), __options)
  )

  /**
   * answer and params are both wrapped as non-null, while questionInput is nullable. A question
   * can therefore arrive without an input description but never without an answer object or
   * params.
   */
  private val __questions: List<b0_2> = listOf(
          FieldSelection("answer", TypeWrappers.notNull(ProductRecommendationAnswerType.type), emptyList(), emptyList(), __answer),
          FieldSelection("question", FieldFactory.notNullStringType(GraphQLString.Companion, "question", "name", "type"), emptyList(), emptyList(), emptyList()),
          FieldSelection("questionInput", QuestionInput.type, emptyList(), emptyList(), __questionInput),
          FieldSelection("params", TypeWrappers.notNull(AnyHash.type), emptyList(), emptyList(), emptyList())
  )

  /**
   * conclusion is the only entry at this level that passes a non-empty fourth list. It is
   * nullable, unlike questions, which is a non-null list.
   */
  private val __productRecommendation: List<b0_2> = listOf(
          FieldSelection("conclusion", ProductRecommendationConclusionType.type, emptyList(), listOf(ScrollCallback(true, 17)), __conclusion),
          FieldSelection("questions", TypeWrappers.notNull(TypeWrappers.list(ProductRecommendationQuestionType.type)), emptyList(), emptyList(), __questions)
  )

  /**
   * Single public entry point holding the whole tree. Its one entry passes a value built by a_2.p
   * in the fourth slot, where most other entries pass an empty list.
   */
  val __root: List<b0_2> = listOf(
          FieldSelection("productRecommendation", ProductRecommendationType.type, emptyList(), a_2.p("questions", "name", DataWrapper(), "arguments"), __productRecommendation)
  )
}
