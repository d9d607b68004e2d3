/*
 * Describes, as a nested tree of compiled selections, the fields the client features query reads
 * under me: the findCarePage lookup flags and patient options, and under ngmeHome the
 * open-enrollment pages and future benefits. Each private list holds the child selections of one
 * field, and parent lists embed their children, so __root at the bottom is the only entry point
 * and the whole tree hangs from it. Lists are declared leaf-first because object properties are
 * initialized in declaration order, so a parent must come after every list it nests.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.Benefit
import com.ralbevio.core.network.type.CareTeamPage
import com.ralbevio.core.network.type.ClientFeatures
import com.ralbevio.core.network.type.Date
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.FindCareFeatures
import com.ralbevio.core.network.type.FutureBenefits
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.MainPage
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.NgmeHomeFeatures
import com.ralbevio.core.network.type.OpenEnrollmentInfo
import com.ralbevio.core.network.type.UserType
import graphql.FieldSelection
import graphql.TypeWrappers
import helpers.FieldFactory

/**
 * A Kotlin object, so the tree is built once on first access and then shared by every reader;
 * nothing in this file changes a list after it is built.
 */
object ClientFeaturesQuerySelections {
  /**
   * Leaf selection for each benefit: only its id, whose type comes from FieldFactory rather than
   * being built inline as member's id is below.
   */
  private val availableBenefits: List<CompiledSelection> = listOf(
    FieldSelection(
      "id",
      FieldFactory.notNullId(GraphQLID.Companion, "id", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )
  /**
   * availableBenefits is a list type with no notNull wrapper, unlike patientOptions, so the list
   * and its entries may be null; each entry is read through the availableBenefits selection above.
   */
  private val account: List<CompiledSelection> = listOf(
    FieldSelection(
      "dateOfBirth",
      Date.type,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "availableBenefits",
      TypeWrappers.list(Benefit.type),
      emptyList(),
      emptyList(),
      availableBenefits,
    ),
  )
  /**
   * member's id gets its type from Apollo's notNull() extension on the ID type, while account
   * stays nullable and nests the account list.
   */
  private val member: List<CompiledSelection> = listOf(
    FieldSelection(
      "id",
      GraphQLID.Companion.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "account",
      Account.type,
      emptyList(),
      emptyList(),
      account,
    ),
  )
  /**
   * Each patient option is a UserType, yet the only field read from it is member; Apollo's
   * CompiledField.Builder sets just the name, type and selections.
   */
  private val patientOptions: List<CompiledSelection> = listOf(CompiledField.Builder("member", MemberType.type).selections(member).build())
  /**
   * patientOptions is wrapped as notNull(list(notNull(UserType))): both the list and each entry
   * are required, a stricter shape than availableBenefits.
   */
  private val findCarePage: List<CompiledSelection> = listOf(
    FieldSelection(
      "hasPhysicianLookup",
      FieldFactory.notNullBoolean(GraphQLBoolean.Companion, "hasPhysicianLookup", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "hasNonPhysicianAndFacilityLookup",
      FieldFactory.notNullBoolean(GraphQLBoolean.Companion, "hasNonPhysicianAndFacilityLookup", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "patientOptions",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(UserType.type))),
      emptyList(),
      emptyList(),
      patientOptions,
    ),
  )
  /**
   * Five required text fields of the open-enrollment main page, each a leaf with no
   * sub-selections.
   */
  private val mainPage: List<CompiledSelection> = listOf(
    FieldSelection(
      "header",
      FieldFactory.notNullString(GraphQLString.Companion, "header", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "careTeamDescription",
      FieldFactory.notNullString(GraphQLString.Companion, "careTeamDescription", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "providerMatchDescription",
      FieldFactory.notNullString(GraphQLString.Companion, "providerMatchDescription", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "providerLookupDescription",
      FieldFactory.notNullString(GraphQLString.Companion, "providerLookupDescription", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "notApplicableText",
      FieldFactory.notNullString(GraphQLString.Companion, "notApplicableText", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )
  /**
   * header and description use the non-null string factory while faq and faqLink use the nullable
   * one, so the latter two may be absent from a response.
   */
  private val careTeamPage: List<CompiledSelection> = listOf(
    FieldSelection(
      "header",
      FieldFactory.notNullString(GraphQLString.Companion, "header", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "description",
      FieldFactory.notNullString(GraphQLString.Companion, "description", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "faq",
      FieldFactory.nullableString(GraphQLString.Companion, "faq", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "faqLink",
      FieldFactory.nullableString(GraphQLString.Companion, "faqLink", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )
  /**
   * Both pages are wrapped in notNull and nest the mainPage and careTeamPage lists above;
   * openEnrollmentInfo itself is selected as nullable in ngmeHome.
   */
  private val openEnrollmentInfo: List<CompiledSelection> = listOf(
    FieldSelection(
      "mainPage",
      TypeWrappers.notNull(MainPage.type),
      emptyList(),
      emptyList(),
      mainPage,
    ),
    FieldSelection(
      "careTeamPage",
      TypeWrappers.notNull(CareTeamPage.type),
      emptyList(),
      emptyList(),
      careTeamPage,
    ),
  )
  /**
   * availableAt uses DateType with no notNull wrapper, so it may be null; descriptions is a
   * required list of required strings.
   */
  private val futureBenefits: List<CompiledSelection> = listOf(
    FieldSelection(
      "availableAt",
      DateType.type,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "descriptions",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(GraphQLString.type))),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )
  /**
   * The flag is required, while openEnrollmentInfo and futureBenefits are nullable objects, each
   * carrying its own sub-tree.
   */
  private val ngmeHome: List<CompiledSelection> = listOf(
    FieldSelection(
      "showOpenEnrollmentPageAfterSignIn",
      FieldFactory.notNullBoolean(GraphQLBoolean.Companion, "showOpenEnrollmentPageAfterSignIn", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "openEnrollmentInfo",
      OpenEnrollmentInfo.type,
      emptyList(),
      emptyList(),
      openEnrollmentInfo,
    ),
    FieldSelection(
      "futureBenefits",
      FutureBenefits.type,
      emptyList(),
      emptyList(),
      futureBenefits,
    ),
  )
  /**
   * Both feature groups are nullable objects, so either can be missing without the other.
   */
  private val clientFeatures: List<CompiledSelection> = listOf(
    FieldSelection(
      "findCarePage",
      FindCareFeatures.type,
      emptyList(),
      emptyList(),
      findCarePage,
    ),
    FieldSelection(
      "ngmeHome",
      NgmeHomeFeatures.type,
      emptyList(),
      emptyList(),
      ngmeHome,
    ),
  )
  /**
   * Path from the root: me, then clientFeatures, then the two feature groups.
   */
  private val me: List<CompiledSelection> = listOf(CompiledField.Builder("clientFeatures", ClientFeatures.type).selections(clientFeatures).build())
  /**
   * Public entry point: a single me field of UserType; every other list is reachable only through
   * it.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("me", UserType.type).selections(me).build())
}
