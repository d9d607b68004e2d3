/*
 * Converts the JSON response of SimplifiedMemberInfoProfileQuery to and from Kotlin model classes,
 * with one adapter object per selected type. Data passes "me" to Me, and Me passes "member" to
 * Member. Member fans out to list adapters for Address, Dependent, Relationship and Suggestion,
 * plus a single DefaultSearchAddress; Relationship nests Relative, and the two address adapters
 * nest Coordinates and Coordinates1. Each fromJson gathers fields into local nullables in any
 * arrival order, verifies the required ones with checkFieldNotMissing, and then builds the result;
 * enum fields go through shared enum adapters. Each toJson emits every key in a fixed order with
 * nulls included, and leaves the braces to the caller's obj() wrapper.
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
import com.apollographql.apollo3.api.DoubleAdapter
import com.ralbevio.core.network.type.adapter.AddressTypeEnum_ResponseAdapter
import com.ralbevio.core.network.type.adapter.GenderTypesEnum_ResponseAdapter
import com.ralbevio.core.network.type.adapter.RelationshipTypesEnum_ResponseAdapter
import com.ralbevio.grandrounds.SimplifiedMemberInfoProfileQuery

object SimplifiedMemberInfoProfileQuery_ResponseAdapter {
  object Data : Adapter<SimplifiedMemberInfoProfileQuery.Data> {
    /**
     * A name's index in this list is what selectName yields for it, and the when below keys on
     * that index.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoProfileQuery.Data {
      var _me: SimplifiedMemberInfoProfileQuery.Me? = null
      // For {"me": {...}}, selectName returns 0 once. The next call falls to else once no listed
      // name remains, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No required-field check happens here, so an absent or null "me" produces Data(me = null).
      return SimplifiedMemberInfoProfileQuery.Data(me = _me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoProfileQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<SimplifiedMemberInfoProfileQuery.Me> {
    /**
     * Unlike the feature query's Me, email comes before name here, so index 1 is email and index 2
     * is name. Copying branch code between the two adapters without matching these indices would
     * swap the two fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "email", "name", "accountVerified", "analyticsId", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoProfileQuery.Me {
      var _id: String? = null
      var _email: String? = null
      var _name: String? = null
      var _accountVerified: Boolean? = null
      var _analyticsId: String? = null
      var _member: SimplifiedMemberInfoProfileQuery.Member? = null
      // A repeated key overwrites the earlier value, because each branch only assigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _accountVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _analyticsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and name must be present. These checks throw before the !! below could meet a
      // null; email, accountVerified, analyticsId and member stay null when absent.
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_name, "name")
      return SimplifiedMemberInfoProfileQuery.Me(id = _id!!, email = _email, name = _name!!, accountVerified = _accountVerified, analyticsId = _analyticsId, member = _member)
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and optional values are written as
     * JSON null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoProfileQuery.Me) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("accountVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.accountVerified)
      writer.name("analyticsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsId)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<SimplifiedMemberInfoProfileQuery.Member> {
    /**
     * Fourteen names map to indices 0 to 13 in the when below. Adding a field means appending its
     * name here and adding a local, a branch, a constructor argument and a toJson pair that agree
     * with that index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "memberId", "hashedCustomerId", "firstName", "lastName", "gender", "cellPhone", "isExternalClinicUser", "alphaPrefix", "addresses", "dependents", "defaultSearchAddress", "relationships", "suggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoProfileQuery.Member {
      var _id: String? = null
      var _memberId: String? = null
      var _hashedCustomerId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _gender: com.ralbevio.core.network.type.GenderTypesEnum? = null
      var _cellPhone: String? = null
      var _isExternalClinicUser: Boolean? = null
      var _alphaPrefix: String? = null
      var _addresses: List<SimplifiedMemberInfoProfileQuery.Address?>? = null
      var _dependents: List<SimplifiedMemberInfoProfileQuery.Dependent?>? = null
      var _defaultSearchAddress: SimplifiedMemberInfoProfileQuery.DefaultSearchAddress? = null
      var _relationships: List<SimplifiedMemberInfoProfileQuery.Relationship?>? = null
      var _suggestions: List<SimplifiedMemberInfoProfileQuery.Suggestion?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is nullable on Member, while memberId uses StringAdapter. memberId is the only one
          // of the fourteen fields checked below.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _memberId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hashedCustomerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null becomes a null gender
          // without the enum adapter reading anything.
          5 -> _gender = GenderTypesEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _cellPhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isExternalClinicUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _alphaPrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapper order matters here. The inner nullable() permits null elements and the outer
          // one a null list, so [null, {"__typename":"A"}] becomes a two-element list whose first
          // entry is null.
          9 -> _addresses = Address.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _dependents = Dependent.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // DefaultSearchAddress is one nullable object, not a list like addresses, so its wrapper
          // chain has no list().
          11 -> _defaultSearchAddress = DefaultSearchAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _relationships = Relationship.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> _suggestions = Suggestion.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only memberId is required. A member that omits it fails the whole parse even when every
      // other field is present.
      checkFieldNotMissing(_memberId, "memberId")
      return SimplifiedMemberInfoProfileQuery.Member(id = _id, memberId = _memberId!!, hashedCustomerId = _hashedCustomerId, firstName = _firstName, lastName = _lastName, gender = _gender, cellPhone = _cellPhone, isExternalClinicUser = _isExternalClinicUser, alphaPrefix = _alphaPrefix, addresses = _addresses, dependents = _dependents, defaultSearchAddress = _defaultSearchAddress, relationships = _relationships, suggestions = _suggestions)
    }

    /**
     * The list fields reuse the same wrapper chains as fromJson, so null elements and null lists
     * are written back as JSON null in their positions.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoProfileQuery.Member) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("memberId")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
      writer.name("hashedCustomerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hashedCustomerId)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("gender")
      GenderTypesEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
      writer.name("cellPhone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cellPhone)
      writer.name("isExternalClinicUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isExternalClinicUser)
      writer.name("alphaPrefix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alphaPrefix)
      writer.name("addresses")
      Address.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.addresses)
      writer.name("dependents")
      Dependent.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.dependents)
      writer.name("defaultSearchAddress")
      DefaultSearchAddress.obj().nullable().toJson(writer, customScalarAdapters, value.defaultSearchAddress)
      writer.name("relationships")
      Relationship.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.relationships)
      writer.name("suggestions")
      Suggestion.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }

  object Suggestion : Adapter<SimplifiedMemberInfoProfileQuery.Suggestion> {
    /**
     * All nine fields are required. A suggestion lacking any of them fails the parse; Member's
     * list wrapper accepts a null element but not a partial object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "action", "actionLabel", "actionURL", "category", "id", "reason", "summary", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoProfileQuery.Suggestion {
      var ___typename: String? = null
      var _action: String? = null
      var _actionLabel: String? = null
      var _actionURL: String? = null
      var _category: String? = null
      var _id: String? = null
      var _reason: String? = null
      var _summary: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every field here uses StringAdapter, so a JSON null in any of them fails during the
          // read, before the checks run.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _action = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _actionLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _actionURL = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _category = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order and stop at the first failure, so the field named in the
      // error is the earliest missing one in RESPONSE_NAMES.
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_action, "action")
      checkFieldNotMissing(_actionLabel, "actionLabel")
      checkFieldNotMissing(_actionURL, "actionURL")
      checkFieldNotMissing(_category, "category")
      checkFieldNotMissing(_id, "id")
      checkFieldNotMissing(_reason, "reason")
      checkFieldNotMissing(_summary, "summary")
      checkFieldNotMissing(_title, "title")
      return SimplifiedMemberInfoProfileQuery.Suggestion(__typename = ___typename!!, action = _action!!, actionLabel = _actionLabel!!, actionURL = _actionURL!!, category = _category!!, id = _id!!, reason = _reason!!, summary = _summary!!, title = _title!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoProfileQuery.Suggestion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("actionLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.actionLabel)
      writer.name("actionURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.actionURL)
      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("summary")
      StringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Relationship : Adapter<SimplifiedMemberInfoProfileQuery.Relationship> {
    /**
     * relationship is an optional enum, while isCoveredDependent and relative are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "isCoveredDependent", "relationship", "relative")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoProfileQuery.Relationship {
      var ___typename: String? = null
      var _isCoveredDependent: Boolean? = null
      var _relationship: com.ralbevio.core.network.type.RelationshipTypesEnum? = null
      var _relative: SimplifiedMemberInfoProfileQuery.Relative? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isCoveredDependent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets the relationship enum be null, and no check for it follows.
          2 -> _relationship = RelationshipTypesEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // relative is read with obj() and no nullable(), so a JSON null here fails, and an
          // absent key fails at checkFieldNotMissing below.
          3 -> _relative = Relative.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_isCoveredDependent, "isCoveredDependent")
      checkFieldNotMissing(_relative, "relative")
      // relationship is passed through as it is, possibly null, while the three checked fields are
      // unwrapped with !!.
      return SimplifiedMemberInfoProfileQuery.Relationship(__typename = ___typename!!, isCoveredDependent = _isCoveredDependent!!, relationship = _relationship, relative = _relative!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoProfileQuery.Relationship) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("isCoveredDependent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCoveredDependent)
      writer.name("relationship")
      RelationshipTypesEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relationship)
      writer.name("relative")
      // No nullable() is used here, matching fromJson, because relative is held as a non-null
      // value.
      Relative.obj().toJson(writer, customScalarAdapters, value.relative)
    }
  }

  object Relative : Adapter<SimplifiedMemberInfoProfileQuery.Relative> {
    /**
     * Only __typename is required. firstName, isSignedUp, lastName and userId may each be null or
     * absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "firstName", "isSignedUp", "lastName", "userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoProfileQuery.Relative {
      var ___typename: String? = null
      var _firstName: String? = null
      var _isSignedUp: Boolean? = null
      var _lastName: String? = null
      var _userId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isSignedUp = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A relative with nothing but __typename still parses, with the four other properties null.
      checkFieldNotMissing(___typename, "__typename")
      return SimplifiedMemberInfoProfileQuery.Relative(__typename = ___typename!!, firstName = _firstName, isSignedUp = _isSignedUp, lastName = _lastName, userId = _userId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoProfileQuery.Relative) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("isSignedUp")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSignedUp)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  object DefaultSearchAddress : Adapter<SimplifiedMemberInfoProfileQuery.DefaultSearchAddress> {
    /**
     * The field order differs from Address, where coordinates comes at index 4 and here at index
     * 6. The index numbers of the two adapters therefore do not line up, even for the shared
     * names.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "addressLine1", "city", "state", "zip", "formattedAddress", "coordinates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoProfileQuery.DefaultSearchAddress {
      var ___typename: String? = null
      var _addressLine1: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: String? = null
      var _formattedAddress: String? = null
      // Nested coordinates use Coordinates1, which is a model type distinct from the Coordinates
      // used under Address.
      var _coordinates: SimplifiedMemberInfoProfileQuery.Coordinates1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent coordinates object leaves _coordinates null, and no check follows.
          6 -> _coordinates = Coordinates1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required here; every address part and the coordinates are optional.
      checkFieldNotMissing(___typename, "__typename")
      return SimplifiedMemberInfoProfileQuery.DefaultSearchAddress(__typename = ___typename!!, addressLine1 = _addressLine1, city = _city, state = _state, zip = _zip, formattedAddress = _formattedAddress, coordinates = _coordinates)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoProfileQuery.DefaultSearchAddress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("addressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("formattedAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
      writer.name("coordinates")
      Coordinates1.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
    }
  }

  object Coordinates1 : Adapter<SimplifiedMemberInfoProfileQuery.Coordinates1> {
    /**
     * These three names and their indices are the same as in Coordinates, but the result type
     * differs.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoProfileQuery.Coordinates1 {
      var ___typename: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter reads the number as a Double. Both coordinates are required, so a
          // location with only a latitude fails the parse; neither coordinate gets a default
          // value.
          1 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_latitude, "latitude")
      checkFieldNotMissing(_longitude, "longitude")
      return SimplifiedMemberInfoProfileQuery.Coordinates1(__typename = ___typename!!, latitude = _latitude!!, longitude = _longitude!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoProfileQuery.Coordinates1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  object Dependent : Adapter<SimplifiedMemberInfoProfileQuery.Dependent> {
    /**
     * fhirPatientId is required alongside __typename, while the name fields and userId are
     * optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "fhirPatientId", "firstName", "lastName", "userId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoProfileQuery.Dependent {
      var ___typename: String? = null
      var _fhirPatientId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _userId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // fhirPatientId uses the non-null StringAdapter, so a JSON null fails here, and an
          // absent key fails at the check below.
          1 -> _fhirPatientId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      // A dependent entry missing fhirPatientId fails the parse, even though Member's list wrapper
      // would accept a null entry in its place.
      checkFieldNotMissing(_fhirPatientId, "fhirPatientId")
      return SimplifiedMemberInfoProfileQuery.Dependent(__typename = ___typename!!, fhirPatientId = _fhirPatientId!!, firstName = _firstName, lastName = _lastName, userId = _userId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoProfileQuery.Dependent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("fhirPatientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.fhirPatientId)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  object Address : Adapter<SimplifiedMemberInfoProfileQuery.Address> {
    /**
     * Nine names map to indices 0 to 8. Only __typename is required, and "type" is read through
     * the address enum adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "addressLine1", "addressLine2", "city", "coordinates", "formattedAddress", "state", "type", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoProfileQuery.Address {
      var ___typename: String? = null
      var _addressLine1: String? = null
      var _addressLine2: String? = null
      var _city: String? = null
      var _coordinates: SimplifiedMemberInfoProfileQuery.Coordinates? = null
      var _formattedAddress: String? = null
      var _state: String? = null
      var _type: com.ralbevio.core.network.type.AddressTypeEnum? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Address coordinates use the Coordinates adapter, not Coordinates1. The object as a
          // whole may be null, but once it is present both latitude and longitude are required.
          4 -> _coordinates = Coordinates.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null type stay null without the enum adapter reading anything.
          7 -> _type = AddressTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      // Every address part after __typename is passed as read, possibly null.
      return SimplifiedMemberInfoProfileQuery.Address(__typename = ___typename!!, addressLine1 = _addressLine1, addressLine2 = _addressLine2, city = _city, coordinates = _coordinates, formattedAddress = _formattedAddress, state = _state, type = _type, zip = _zip)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoProfileQuery.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("addressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
      writer.name("addressLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("coordinates")
      Coordinates.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
      writer.name("formattedAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("type")
      AddressTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  object Coordinates : Adapter<SimplifiedMemberInfoProfileQuery.Coordinates> {
    /**
     * The names and indices match Coordinates1 field for field; only the produced model type
     * differs.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimplifiedMemberInfoProfileQuery.Coordinates {
      var ___typename: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(___typename, "__typename")
      // A coordinates object missing either number fails the parse, and that failure propagates up
      // through the enclosing Address and Member.
      checkFieldNotMissing(_latitude, "latitude")
      checkFieldNotMissing(_longitude, "longitude")
      return SimplifiedMemberInfoProfileQuery.Coordinates(__typename = ___typename!!, latitude = _latitude!!, longitude = _longitude!!)
    }

    /**
     * Both numbers are written with DoubleAdapter, so a value parsed as Double is written back as
     * a JSON number.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimplifiedMemberInfoProfileQuery.Coordinates) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

}
