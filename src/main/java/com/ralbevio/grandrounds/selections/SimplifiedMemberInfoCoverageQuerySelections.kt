/*
 * Describes, as a static tree of Apollo compiled field selections, every field that the simplified
 * member info coverage query requests, starting from the public __root list. __root selects me,
 * whose list selects member, and member branches into coverage, healthCard, insuranceForms and
 * enrolledInsurancePlan, which in turn reach the sponsor, plan year, plan, insurance plan and
 * phone lists. Each object-typed field points at the child list naming its subfields, and each
 * scalar field carries an empty selections list. No field passes arguments or lists possibleTypes.
 * Kotlin initializes the object's properties in textual order, so every child list is declared
 * above the lists that embed it.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.Coverage
import com.ralbevio.core.network.type.CoverageTypes
import com.ralbevio.core.network.type.CustomerType
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.Document
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.Hash
import com.ralbevio.core.network.type.HealthCard
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.Phone
import com.ralbevio.core.network.type.Plan
import com.ralbevio.core.network.type.PlanType
import com.ralbevio.core.network.type.PlanYearType
import com.ralbevio.core.network.type.UserType
import l2.FieldSelection

/**
 * GraphQL field selections for the simplified member info coverage query.
 */
object SimplifiedMemberInfoCoverageQuerySelections {
  /**
   * Minimal sponsor shape with only __typename and a non-null id; __coverage lists it under the
   * same response name as the fuller __sponsor1, whose fields include both of these.
   */
  private val __sponsor: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "id",
      type = GraphQLID.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList())
  )

  /**
   * Leaf list for the current plan year, reached through the nullable currentPlanYear field of
   * __sponsor1, so the whole object may be absent, but a returned plan year must carry a non-null
   * name.
   */
  private val __currentPlanYear: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "name",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList())
  )

  /**
   * Leaf list for the next plan year: endDate and startDate are non-null DateType values and name
   * is non-null, while openEnrollmentActive is a nullable boolean. A parsed next plan year
   * therefore always has both dates, but the enrollment flag can still be null.
   */
  private val __nextPlanYear: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "endDate",
      type = DateType.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "name",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "openEnrollmentActive",
      type = GraphQLBoolean.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "startDate",
      type = DateType.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList())
  )

  /**
   * Leaf list for the sponsor's plan; unlike both plan-year lists, its name field is nullable
   * here, so a present plan object may still come back without a name.
   */
  private val __plan: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "name",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList())
  )

  /**
   * Full sponsor shape that nests the three lists above: currentPlanYear and nextPlanYear both use
   * PlanYearType but point to different child lists, so the next year fetches dates and the
   * enrollment flag that the current year does not. Here name and memberPresentableName are
   * non-null, while mfaRequired, organization and showCurrentAndNextYearPlans may be null.
   */
  private val __sponsor1: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "id",
      type = GraphQLID.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "name",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "mfaRequired",
      type = GraphQLBoolean.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "organization",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "memberPresentableName",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "showCurrentAndNextYearPlans",
      type = GraphQLBoolean.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(name ="currentPlanYear", type = PlanYearType.type,
        arguments = emptyList(), possibleTypes = emptyList(), selections = __currentPlanYear),
    FieldSelection(name ="nextPlanYear", type = PlanYearType.type,
        arguments = emptyList(), possibleTypes = emptyList(), selections = __nextPlanYear),
    FieldSelection(name ="plan", type = PlanType.type, arguments = emptyList(),
        possibleTypes = emptyList(), selections = __plan)
  )

  /**
   * Coverage shape with a non-null type of CoverageTypes and a nullable startedAt date. The last
   * two entries share the response name sponsor. Under GraphQL field merging, a response holds one
   * sponsor object for that key, and since __sponsor's two fields also appear in __sponsor1, the
   * merged result carries every field of __sponsor1. Removing either entry changes the selection
   * tree even though the set of requested fields stays the same.
   */
  private val __coverage: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "type",
      type = CoverageTypes.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "startedAt",
      type = DateType.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(name ="sponsor", type = CustomerType.type, arguments = emptyList(),
        possibleTypes = emptyList(), selections = __sponsor),
    FieldSelection(name ="sponsor", type = CustomerType.type, arguments = emptyList(),
        possibleTypes = emptyList(), selections = __sponsor1)
  )

  /**
   * Element shape for the phones list inside __insurancePlan; id is a non-null GraphQLString
   * rather than a GraphQLID as in the sponsor lists, label may be null and value is non-null.
   */
  private val __phones: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "id",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "label",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "value",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList())
  )

  /**
   * Insurance plan shape under the health card, where every field except __typename is nullable,
   * so any of them can be missing from a response. phones is typed Phone.type.list() without
   * notNull, which means both the list and its entries may be null. claimsAddress uses the Hash
   * type with an empty selections list, so it is handled as a leaf value with no subfields.
   */
  private val __insurancePlan: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "carrier",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "claimsAddress",
      type = Hash.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "groupNumber",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "healthPlan",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "hra",
      type = GraphQLBoolean.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "hsaLink",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "insuranceInfoDisclaimer",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "name",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "network",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "payerId",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(name ="phones", type = Phone.type.list(), arguments = emptyList(),
        possibleTypes = emptyList(), selections = __phones),
    FieldSelection(
      name = "rxBin",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "rxGroup",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "rxId",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "rxPcn",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "rxVendorName",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "rxVendorUrl",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "websiteUrl",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList())
  )

  /**
   * Health card shape pairing a nullable healthCardId with the insurancePlan object, which is
   * typed Plan and described by __insurancePlan.
   */
  private val __healthCard: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "healthCardId",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(name ="insurancePlan", type = Plan.type, arguments = emptyList(),
        possibleTypes = emptyList(), selections = __insurancePlan)
  )

  /**
   * Element shape for the insuranceForms list of Document entries; file, title and url are all
   * non-null, so each returned form must carry all three even though the list itself is nullable.
   */
  private val __insuranceForms: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "file",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "title",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "url",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList())
  )

  /**
   * Second shape for the Plan type, used by enrolledInsurancePlan. It is narrower than
   * __insurancePlan but adds id and slug, which that list lacks, while carrier, name and payerId
   * appear in both. Every field besides __typename is nullable, and id is a nullable GraphQLID.
   */
  private val __enrolledInsurancePlan: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "carrier",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "id",
      type = GraphQLID.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "name",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "payerId",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "slug",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList())
  )

  /**
   * Member shape that joins the four coverage-related branches. Unlike the lists below it in the
   * tree, this list, __me and __root do not select __typename. id is nullable, but memberId is a
   * non-null GraphQLID, so memberId is the identifier a parsed member always carries.
   */
  private val __member: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "id",
      type = GraphQLID.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "memberId",
      type = GraphQLID.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "hashedCustomerId",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(name ="coverage", type = Coverage.type, arguments = emptyList(),
        possibleTypes = emptyList(), selections = __coverage),
    FieldSelection(name ="healthCard", type = HealthCard.type, arguments = emptyList(),
        possibleTypes = emptyList(), selections = __healthCard),
    FieldSelection(name ="insuranceForms", type = Document.type.list(), arguments = emptyList(),
        possibleTypes = emptyList(), selections = __insuranceForms),
    FieldSelection(name ="enrolledInsurancePlan", type = Plan.type,
        arguments = emptyList(), possibleTypes = emptyList(), selections = __enrolledInsurancePlan)
  )

  /**
   * Current user shape: id and name are non-null, while email, accountVerified and analyticsId may
   * be null, and member is a nullable MemberType object whose subfields come from __member.
   */
  private val __me: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "id",
      type = GraphQLID.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "email",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "name",
      type = GraphQLString.type.notNull(),
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "accountVerified",
      type = GraphQLBoolean.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(
      name = "analyticsId",
      type = GraphQLString.type,
      arguments = emptyList(),
      possibleTypes = emptyList(),
      selections = emptyList()),
    FieldSelection(name ="member", type = MemberType.type, arguments = emptyList(),
        possibleTypes = emptyList(), selections = __member)
  )

  /**
   * Only public member and the entry point of the tree: a single nullable me field of UserType
   * whose subfields come from __me. All deeper lists are private and are reachable only through
   * this list.
   */
  public val __root: List<CompiledSelection> = listOf(
    FieldSelection(name ="me", type = UserType.type, arguments = emptyList(), possibleTypes =
        emptyList(), selections = __me)
  )
}
