/*
 * Describes, as nested lists of field selections, what the profile query reads: the account's
 * contact and demographic details and the member's preferences. Each private list is a child
 * selection set that a parent FieldSelection takes as its last argument. The two branches, account
 * and me, meet in __root, the only public list. An object's properties initialize in the order
 * written, so every child list sits above the parent that uses it. Moving a parent above its child
 * would give the parent a not-yet-set (null) reference at startup.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.Address
import com.ralbevio.core.network.type.CountryCodesEnum
import com.ralbevio.core.network.type.Date
import com.ralbevio.core.network.type.Email
import com.ralbevio.core.network.type.GenderIdentity
import com.ralbevio.core.network.type.GenderIdentityInfo
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.MemberType
import com.ralbevio.core.network.type.PhoneTypeEnum
import com.ralbevio.core.network.type.Pronoun
import com.ralbevio.core.network.type.PronounInfo
import com.ralbevio.core.network.type.RaceEthnicity
import com.ralbevio.core.network.type.RaceEthnicityInfo
import com.ralbevio.core.network.type.SexualOrientation
import com.ralbevio.core.network.type.SexualOrientationInfo
import com.ralbevio.core.network.type.UserType
import graphql.FieldSelection
import graphql.TypeWrappers

object ProfileDataQuerySelections {
  /**
   * The address fields are all nullable leaves, with country as an enum and the rest strings. None
   * has nested fields, so each passes emptyList() as its selection set.
   */
  private val __address: List<CompiledSelection> = listOf(
    FieldSelection("addressLine1", GraphQLString.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("addressLine2", GraphQLString.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("city", GraphQLString.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("country", CountryCodesEnum.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("state", GraphQLString.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("zip", GraphQLString.type, emptyList(), emptyList(), emptyList())
  )

  /**
   * preferNotToSay is the only non-null field here. A reply can therefore carry the flag with
   * gender and selfDescribed both null.
   */
  private val __genderIdentityInfo: List<CompiledSelection> = listOf(
    FieldSelection("gender", GenderIdentity.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("preferNotToSay", TypeWrappers.nonNull(GraphQLBoolean.type), emptyList(), emptyList(), emptyList()),
    FieldSelection("selfDescribed", GraphQLString.type, emptyList(), emptyList(), emptyList())
  )

  /**
   * pronouns is wrapped three times: a non-null list of non-null Pronoun values. The list and each
   * element must be present, though the list itself may be empty.
   */
  private val __pronounInfo: List<CompiledSelection> = listOf(
    FieldSelection("preferNotToSay", TypeWrappers.nonNull(GraphQLBoolean.type), emptyList(), emptyList(), emptyList()),
    FieldSelection("pronouns",
        TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Pronoun.type))),
        emptyList(), emptyList(), emptyList()),
    FieldSelection("selfDescribed", GraphQLString.type, emptyList(), emptyList(), emptyList())
  )

  /**
   * This group has the same shape as pronounInfo: a required flag, a required list with no null
   * entries, and optional free text.
   */
  private val __raceEthnicityInfo: List<CompiledSelection> = listOf(
    FieldSelection("preferNotToSay", TypeWrappers.nonNull(GraphQLBoolean.type), emptyList(), emptyList(), emptyList()),
    FieldSelection("raceEthnicities",
        TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(RaceEthnicity.type))),
        emptyList(), emptyList(), emptyList()),
    FieldSelection("selfDescribed", GraphQLString.type, emptyList(), emptyList(), emptyList())
  )

  /**
   * This group follows the same flag, list and free-text pattern, with the orientations list
   * written first.
   */
  private val __sexualOrientationInfo: List<CompiledSelection> = listOf(
    FieldSelection("orientations",
        TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(SexualOrientation.type))),
        emptyList(), emptyList(), emptyList()),
    FieldSelection("preferNotToSay", TypeWrappers.nonNull(GraphQLBoolean.type), emptyList(), emptyList(), emptyList()),
    FieldSelection("selfDescribed", GraphQLString.type, emptyList(), emptyList(), emptyList())
  )

  /**
   * All twelve account fields are nullable at the top level. The four info groups and address
   * point at the lists declared above through the fifth argument. For example, address pulls in
   * the six fields of __address.
   */
  private val __account: List<CompiledSelection> = listOf(
    FieldSelection("address", Address.type, emptyList(), emptyList(), __address),
    FieldSelection("dateOfBirth", Date.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("email", Email.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("firstName", GraphQLString.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("genderIdentityInfo", GenderIdentityInfo.type, emptyList(), emptyList(), __genderIdentityInfo),
    FieldSelection("id", GraphQLID.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("lastName", GraphQLString.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("phone", GraphQLString.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("pronounInfo", PronounInfo.type, emptyList(), emptyList(), __pronounInfo),
    FieldSelection("raceEthnicityInfo", RaceEthnicityInfo.type, emptyList(), emptyList(), __raceEthnicityInfo),
    FieldSelection("sexualOrientationInfo", SexualOrientationInfo.type, emptyList(), emptyList(), __sexualOrientationInfo),
    FieldSelection("ss4", GraphQLString.type, emptyList(), emptyList(), emptyList())
  )

  /**
   * marketingEmailAllowed and notificationPhoneType are non-null. Under GraphQL null rules, a null
   * in either would null out the whole member object, while the other three fields may be null on
   * their own.
   */
  private val __member: List<CompiledSelection> = listOf(
    FieldSelection("avatarImage", GraphQLString.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("chosenName", GraphQLString.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("gender", GenderTypesEnum.type, emptyList(), emptyList(), emptyList()),
    FieldSelection("marketingEmailAllowed", TypeWrappers.nonNull(GraphQLBoolean.type), emptyList(), emptyList(), emptyList()),
    FieldSelection("notificationPhoneType", TypeWrappers.nonNull(PhoneTypeEnum.type), emptyList(), emptyList(), emptyList())
  )

  /**
   * Under me, only the member field is requested, so nothing else on the user type is read.
   */
  private val __me: List<CompiledSelection> = listOf(
    FieldSelection(
      "member",
      MemberType.type,
      emptyList(),
      emptyList(),
      __member
    )
  )

  /**
   * account and me are both nullable. Either branch can come back null while the other still
   * arrives.
   */
  val __root: List<CompiledSelection> = listOf(
    FieldSelection("account", Account.type, emptyList(), emptyList(), __account),
    FieldSelection(
      "me",
      UserType.type,
      emptyList(),
      emptyList(),
      __me
    )
  )
}
