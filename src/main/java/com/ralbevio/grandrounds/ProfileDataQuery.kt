/*
 * Loads the profile screen's data in one query without variables: the account's personal and
 * demographic details, plus the member's display and notification settings. The generated response
 * adapter from adapter() decodes the reply into Data. rootField() links the compiled selections
 * that describe the same shape, which must match OPERATION_DOCUMENT.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.CountryCodesEnum
import com.ralbevio.core.network.type.GenderIdentity
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.PhoneTypeEnum
import com.ralbevio.core.network.type.Pronoun
import com.ralbevio.core.network.type.RaceEthnicity
import com.ralbevio.core.network.type.SexualOrientation
import com.ralbevio.grandrounds.adapter.ProfileDataQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.ProfileDataQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The profile screen's data: the user's account and member details. */
class ProfileDataQuery : Query<ProfileDataQuery.Data> {
  /**
   * Every instance asks the same variable-free question, so instances are equal by class and share
   * one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * There is nothing to write, because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ProfileDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = ProfileDataQuerySelections.__root)
    .build()

  data class Data(
    val account: Account?,
    val me: Me?,
  ) : Query.Data

  data class Me(
    val member: Member?,
  )

  /**
   * marketingEmailAllowed and notificationPhoneType are non-null, so the reply must carry them
   * whenever member is present. The other fields may be null.
   */
  data class Member(
    val avatarImage: String?,
    val chosenName: String?,
    val gender: GenderTypesEnum?,
    val marketingEmailAllowed: Boolean,
    val notificationPhoneType: PhoneTypeEnum,
  )

  /**
   * email is typed Any?, so its runtime type must be checked before use. Every other field is
   * nullable too, as is each nested info object.
   */
  data class Account(
    val address: Address?,
    val dateOfBirth: String?,
    val email: Any?,
    val firstName: String?,
    val genderIdentityInfo: GenderIdentityInfo?,
    val id: String?,
    val lastName: String?,
    val phone: String?,
    val pronounInfo: PronounInfo?,
    val raceEthnicityInfo: RaceEthnicityInfo?,
    val sexualOrientationInfo: SexualOrientationInfo?,
    val ss4: String?,
  )

  /**
   * Like the pronoun, race-ethnicity and gender-identity types below, this pairs the chosen values
   * with a required preferNotToSay flag and an optional selfDescribed text. orientations is
   * non-null but may be empty.
   */
  data class SexualOrientationInfo(
    val orientations: List<SexualOrientation>,
    val preferNotToSay: Boolean,
    val selfDescribed: String?,
  )

  data class RaceEthnicityInfo(
    val preferNotToSay: Boolean,
    val raceEthnicities: List<RaceEthnicity>,
    val selfDescribed: String?,
  )

  data class PronounInfo(
    val preferNotToSay: Boolean,
    val pronouns: List<Pronoun>,
    val selfDescribed: String?,
  )

  data class GenderIdentityInfo(
    val gender: GenderIdentity?,
    val preferNotToSay: Boolean,
    val selfDescribed: String?,
  )

  data class Address(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val country: CountryCodesEnum?,
    val state: String?,
    val zip: String?,
  )

  companion object {
    const val OPERATION_ID: String = "1a8ad05c9c98b66b1a936f47854bd81b0d4f765429b0f013a81c388cb7952177"

    /**
     * This is a getter rather than a const, and it returns the same literal on each call.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProfileData { account { address { addressLine1 addressLine2 city country state zip } dateOfBirth email firstName genderIdentityInfo { gender preferNotToSay selfDescribed } id lastName phone pronounInfo { preferNotToSay pronouns selfDescribed } raceEthnicityInfo { preferNotToSay raceEthnicities selfDescribed } sexualOrientationInfo { orientations preferNotToSay selfDescribed } ss4 } me { member { avatarImage chosenName gender marketingEmailAllowed notificationPhoneType } } }"

    const val OPERATION_NAME: String = "ProfileData"
  }
}
