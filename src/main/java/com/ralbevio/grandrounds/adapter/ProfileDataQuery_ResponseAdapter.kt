/*
 * Converts the JSON response of ProfileDataQuery into its Kotlin classes and back. Data reads the
 * top-level "account" and "me" objects. Me leads to Member, and Account passes its nested objects
 * to Address and to the four Info adapters, each wrapped in obj() so that the braces of the object
 * are consumed around the inner read or write. Every fromJson loops on reader.selectName over its
 * RESPONSE_NAMES and fills local vars that start as null, so keys may arrive in any order and a
 * repeated key keeps its last value. Every toJson writes its names in RESPONSE_NAMES order. The
 * adapters hold no mutable state, so one instance can serve any number of reads and writes.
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
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.ralbevio.core.network.type.Date
import com.ralbevio.core.network.type.adapter.CountryCodesEnum_ResponseAdapter
import com.ralbevio.core.network.type.adapter.GenderIdentity_ResponseAdapter
import com.ralbevio.core.network.type.adapter.GenderTypesEnum_ResponseAdapter
import com.ralbevio.core.network.type.adapter.PhoneTypeEnum_ResponseAdapter
import com.ralbevio.core.network.type.adapter.Pronoun_ResponseAdapter
import com.ralbevio.core.network.type.adapter.RaceEthnicity_ResponseAdapter
import com.ralbevio.core.network.type.adapter.SexualOrientation_ResponseAdapter
import com.ralbevio.grandrounds.ProfileDataQuery

/**
 * One adapter per selection set of the query. The nested objects refer to each other by name, so
 * Data is the entry point and the others are reached from it.
 */
object ProfileDataQuery_ResponseAdapter {
  object Data : Adapter<ProfileDataQuery.Data> {
    /**
     * The index of a name in this list is the value selectName returns, and the when branches
     * below match on those indices. Reordering or inserting a name means renumbering the branches,
     * or values land in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("account", "me")

    /**
     * Both fields are nullable and neither is checked after the loop, so a response holding
     * neither key gives Data(account = null, me = null) instead of an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDataQuery.Data {
      var _account: ProfileDataQuery.Account? = null
      var _me: ProfileDataQuery.Me? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // more names. That falls to the else branch, which is the only exit from the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null and leaves _account null, which is the same result as
          // an absent "account" key. obj() enters and leaves the nested object around
          // Account.fromJson.
          0 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDataQuery.Data(account = _account, me = _me)
    }

    /**
     * Both names are always written. When a value is null, nullable() writes a JSON null, so the
     * output has both keys even if the input had neither.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDataQuery.Data) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * A wrapper with one field whose only job is to reach Member. A missing or null "member" gives
   * Me(member = null).
   */
  object Me : Adapter<ProfileDataQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDataQuery.Me {
      var _member: ProfileDataQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDataQuery.Me(member = _member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDataQuery.Me) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<ProfileDataQuery.Member> {
    /**
     * The when indices 0 to 4 in fromJson follow this order: avatarImage, chosenName, gender,
     * marketingEmailAllowed, notificationPhoneType.
     */
    val RESPONSE_NAMES: List<String> = listOf("avatarImage", "chosenName", "gender", "marketingEmailAllowed", "notificationPhoneType")

    /**
     * Only marketingEmailAllowed and notificationPhoneType are non-null in the result. Their
     * adapters are not wrapped in nullable(), so a JSON null for either fails inside the adapter,
     * and a key that never appears is caught by the checks after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDataQuery.Member {
      var _avatarImage: String? = null
      var _chosenName: String? = null
      var _gender: com.ralbevio.core.network.type.GenderTypesEnum? = null
      var _marketingEmailAllowed: Boolean? = null
      var _notificationPhoneType: com.ralbevio.core.network.type.PhoneTypeEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatarImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _chosenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // gender is wrapped in nullable(), so a JSON null gives a null enum here.
          // notificationPhoneType, read two branches later, has no such wrapper and must carry a
          // real value.
          2 -> _gender = GenderTypesEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _marketingEmailAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _notificationPhoneType = PhoneTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkFieldNotMissing throws when the key never appeared, which is what lets the !! in the
      // constructor call below assume a value. Without these checks a missing field would surface
      // as a bare NullPointerException from !!.
      checkFieldNotMissing(_marketingEmailAllowed, "marketingEmailAllowed")
      checkFieldNotMissing(_notificationPhoneType, "notificationPhoneType")
      return ProfileDataQuery.Member(avatarImage = _avatarImage, chosenName = _chosenName, gender = _gender, marketingEmailAllowed = _marketingEmailAllowed!!, notificationPhoneType = _notificationPhoneType!!)
    }

    /**
     * Writes the five keys in list order. The same nullable wrapping as in fromJson applies, so
     * only avatarImage, chosenName and gender can be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDataQuery.Member) {
      writer.name("avatarImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarImage)
      writer.name("chosenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chosenName)
      writer.name("gender")
      GenderTypesEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
      writer.name("marketingEmailAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.marketingEmailAllowed)
      writer.name("notificationPhoneType")
      PhoneTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.notificationPhoneType)
    }
  }

  object Account : Adapter<ProfileDataQuery.Account> {
    /**
     * Twelve names, indexed 0 to 11 by the when in fromJson. Because every field of Account is
     * nullable, none of them is checked after the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("address", "dateOfBirth", "email", "firstName", "genderIdentityInfo", "id", "lastName", "phone", "pronounInfo", "raceEthnicityInfo", "sexualOrientationInfo", "ss4")

    /**
     * An empty object {} gives an Account with all twelve fields null. A JSON null for any nested
     * object, such as "address": null, gives a null field instead of entering that object's
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDataQuery.Account {
      var _address: ProfileDataQuery.Address? = null
      var _dateOfBirth: String? = null
      var _email: Any? = null
      var _firstName: String? = null
      var _genderIdentityInfo: ProfileDataQuery.GenderIdentityInfo? = null
      var _id: String? = null
      var _lastName: String? = null
      var _phone: String? = null
      var _pronounInfo: ProfileDataQuery.PronounInfo? = null
      var _raceEthnicityInfo: ProfileDataQuery.RaceEthnicityInfo? = null
      var _sexualOrientationInfo: ProfileDataQuery.SexualOrientationInfo? = null
      var _ss4: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          // dateOfBirth is a Date custom scalar. The adapter registered for Date.type in
          // customScalarAdapters is looked up and typed as String, and toJson uses the same
          // lookup, so reading and writing follow the same registered mapping.
          1 -> _dateOfBirth = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          // email is read with NullableAnyAdapter, so any JSON value (string, number, boolean,
          // object, array or null) is kept as an untyped Any? and written back through the same
          // adapter.
          2 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _genderIdentityInfo = GenderIdentityInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _pronounInfo = PronounInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _raceEthnicityInfo = RaceEthnicityInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _sexualOrientationInfo = SexualOrientationInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _ss4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDataQuery.Account(address = _address, dateOfBirth = _dateOfBirth, email = _email, firstName = _firstName, genderIdentityInfo = _genderIdentityInfo, id = _id, lastName = _lastName, phone = _phone, pronounInfo = _pronounInfo, raceEthnicityInfo = _raceEthnicityInfo, sexualOrientationInfo = _sexualOrientationInfo, ss4 = _ss4)
    }

    /**
     * The nested objects are written through the same obj().nullable() wrappers that fromJson
     * reads them with, so each appears as its own JSON object, or as null when the field is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDataQuery.Account) {
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("dateOfBirth")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer, customScalarAdapters, value.dateOfBirth)
      writer.name("email")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("genderIdentityInfo")
      GenderIdentityInfo.obj().nullable().toJson(writer, customScalarAdapters, value.genderIdentityInfo)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("pronounInfo")
      PronounInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pronounInfo)
      writer.name("raceEthnicityInfo")
      RaceEthnicityInfo.obj().nullable().toJson(writer, customScalarAdapters, value.raceEthnicityInfo)
      writer.name("sexualOrientationInfo")
      SexualOrientationInfo.obj().nullable().toJson(writer, customScalarAdapters, value.sexualOrientationInfo)
      writer.name("ss4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ss4)
    }
  }

  /**
   * Reads the sexual orientation block of Account. The orientations list and preferNotToSay are
   * required, and selfDescribed is optional.
   */
  object SexualOrientationInfo : Adapter<ProfileDataQuery.SexualOrientationInfo> {
    val RESPONSE_NAMES: List<String> = listOf("orientations", "preferNotToSay", "selfDescribed")

    /**
     * orientations is read with list() and no nullable() at either level, so a null array or a
     * null item fails inside the adapter. An empty array [] is accepted and gives an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDataQuery.SexualOrientationInfo {
      var _orientations: List<com.ralbevio.core.network.type.SexualOrientation>? = null
      var _preferNotToSay: Boolean? = null
      var _selfDescribed: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orientations = SexualOrientation_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> _preferNotToSay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _selfDescribed = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks run after the whole object is consumed. A missing "orientations" or
      // "preferNotToSay" key throws here, before the !! in the constructor call can see a null.
      checkFieldNotMissing(_orientations, "orientations")
      checkFieldNotMissing(_preferNotToSay, "preferNotToSay")
      return ProfileDataQuery.SexualOrientationInfo(orientations = _orientations!!, preferNotToSay = _preferNotToSay!!, selfDescribed = _selfDescribed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDataQuery.SexualOrientationInfo) {
      writer.name("orientations")
      SexualOrientation_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.orientations)
      writer.name("preferNotToSay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.preferNotToSay)
      writer.name("selfDescribed")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfDescribed)
    }
  }

  /**
   * The same shape as SexualOrientationInfo, but preferNotToSay comes first in RESPONSE_NAMES.
   * Index 0 is therefore the boolean and index 1 the list, the reverse of that adapter.
   */
  object RaceEthnicityInfo : Adapter<ProfileDataQuery.RaceEthnicityInfo> {
    val RESPONSE_NAMES: List<String> = listOf("preferNotToSay", "raceEthnicities", "selfDescribed")

    /**
     * raceEthnicities has no nullable() wrapper, so the array must be present and non-null. [] is
     * accepted and gives an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDataQuery.RaceEthnicityInfo {
      var _preferNotToSay: Boolean? = null
      var _raceEthnicities: List<com.ralbevio.core.network.type.RaceEthnicity>? = null
      var _selfDescribed: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preferNotToSay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _raceEthnicities = RaceEthnicity_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> _selfDescribed = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // preferNotToSay and raceEthnicities are required. selfDescribed may be absent or null and
      // is passed through as null.
      checkFieldNotMissing(_preferNotToSay, "preferNotToSay")
      checkFieldNotMissing(_raceEthnicities, "raceEthnicities")
      return ProfileDataQuery.RaceEthnicityInfo(preferNotToSay = _preferNotToSay!!, raceEthnicities = _raceEthnicities!!, selfDescribed = _selfDescribed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDataQuery.RaceEthnicityInfo) {
      writer.name("preferNotToSay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.preferNotToSay)
      writer.name("raceEthnicities")
      RaceEthnicity_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.raceEthnicities)
      writer.name("selfDescribed")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfDescribed)
    }
  }

  /**
   * The same layout as RaceEthnicityInfo: preferNotToSay at index 0, the pronouns list at index 1
   * and selfDescribed at index 2.
   */
  object PronounInfo : Adapter<ProfileDataQuery.PronounInfo> {
    val RESPONSE_NAMES: List<String> = listOf("preferNotToSay", "pronouns", "selfDescribed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDataQuery.PronounInfo {
      var _preferNotToSay: Boolean? = null
      var _pronouns: List<com.ralbevio.core.network.type.Pronoun>? = null
      var _selfDescribed: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preferNotToSay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pronouns = Pronoun_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> _selfDescribed = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "preferNotToSay" or "pronouns" key throws here. An empty pronouns array passes
      // the check, because the field is then an empty list rather than null.
      checkFieldNotMissing(_preferNotToSay, "preferNotToSay")
      checkFieldNotMissing(_pronouns, "pronouns")
      return ProfileDataQuery.PronounInfo(preferNotToSay = _preferNotToSay!!, pronouns = _pronouns!!, selfDescribed = _selfDescribed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDataQuery.PronounInfo) {
      writer.name("preferNotToSay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.preferNotToSay)
      writer.name("pronouns")
      Pronoun_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.pronouns)
      writer.name("selfDescribed")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfDescribed)
    }
  }

  /**
   * Unlike the other three Info adapters, gender is a single nullable enum rather than a list.
   * Only preferNotToSay is required.
   */
  object GenderIdentityInfo : Adapter<ProfileDataQuery.GenderIdentityInfo> {
    val RESPONSE_NAMES: List<String> = listOf("gender", "preferNotToSay", "selfDescribed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDataQuery.GenderIdentityInfo {
      var _gender: com.ralbevio.core.network.type.GenderIdentity? = null
      var _preferNotToSay: Boolean? = null
      var _selfDescribed: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gender = GenderIdentity_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _preferNotToSay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _selfDescribed = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // gender and selfDescribed may both be absent or null, so preferNotToSay is the one field
      // that can make this read fail.
      checkFieldNotMissing(_preferNotToSay, "preferNotToSay")
      return ProfileDataQuery.GenderIdentityInfo(gender = _gender, preferNotToSay = _preferNotToSay!!, selfDescribed = _selfDescribed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDataQuery.GenderIdentityInfo) {
      writer.name("gender")
      GenderIdentity_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
      writer.name("preferNotToSay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.preferNotToSay)
      writer.name("selfDescribed")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfDescribed)
    }
  }

  /**
   * All six address fields are nullable and none is checked, so a partial object such as {"city":
   * "x"} gives an Address with the other five fields null.
   */
  object Address : Adapter<ProfileDataQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("addressLine1", "addressLine2", "city", "country", "state", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDataQuery.Address {
      var _addressLine1: String? = null
      var _addressLine2: String? = null
      var _city: String? = null
      var _country: com.ralbevio.core.network.type.CountryCodesEnum? = null
      var _state: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // country goes through the CountryCodesEnum adapter wrapped in nullable(), so a JSON
          // null gives a null country. The other five fields are plain nullable strings.
          3 -> _country = CountryCodesEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileDataQuery.Address(addressLine1 = _addressLine1, addressLine2 = _addressLine2, city = _city, country = _country, state = _state, zip = _zip)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDataQuery.Address) {
      writer.name("addressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
      writer.name("addressLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      CountryCodesEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

}
