/*
 * Converts the JSON response of FindCareSuggestionsQuery into its Kotlin model classes and writes
 * those models back out as JSON, one adapter object per selection level. Reading starts at Data,
 * which descends through Me into three searches: medical-term, people and places. Each search's
 * results lead on to providers, locations, specialties and medical terms. Each fromJson gathers
 * fields into local variables, then enforces the non-null ones, then builds the model. Each toJson
 * writes the same keys in a fixed order. Only the people-search provider is read through a
 * buffered reader, so it can rewind and read the type-specific fields a second time.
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
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.ralbevio.core.network.type.AnyScalar
import com.ralbevio.grandrounds.FindCareSuggestionsQuery

/**
 * Groups one adapter per model type; adapters call each other through obj(), list() and nullable()
 * wrappers instead of holding any shared state, so every object here is stateless and reusable
 * across responses.
 */
object FindCareSuggestionsQuery_ResponseAdapter {
  object Data : Adapter<FindCareSuggestionsQuery.Data> {
    /**
     * Key order matters: selectName returns the position of a matched key in this list, and the
     * when branches below are numbered by that position, so reordering entries without renumbering
     * branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    /**
     * Every fromJson here follows the same shape: start with all fields null, loop over keys until
     * selectName reports the end of the object, then check required fields and construct the
     * model. The surrounding obj() wrapper opens and closes the JSON object, so this method only
     * sees its keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.Data {
      var _me: FindCareSuggestionsQuery.Me? = null
      while (true) {
        // Keys not in RESPONSE_NAMES are skipped by the reader, and -1 at the end of the object
        // falls into else and ends the loop; if a key repeats, the later value overwrites the
        // earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // me is nullable, so both an explicit JSON null and a missing key leave it null without
          // an error.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FindCareSuggestionsQuery.Data(me = _me)
    }

    /**
     * Writes only name/value pairs; the enclosing object braces come from the caller or from the
     * obj() wrapper, which is why nested adapters are always invoked through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Reads the user-level node holding the three searches; only the medical-term search is
   * required, while the people and places searches may each be absent or null.
   */
  object Me : Adapter<FindCareSuggestionsQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("medicalTermSearch", "peopleSearch", "placesSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.Me {
      var _medicalTermSearch: FindCareSuggestionsQuery.MedicalTermSearch? = null
      var _peopleSearch: FindCareSuggestionsQuery.PeopleSearch? = null
      var _placesSearch: FindCareSuggestionsQuery.PlacesSearch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other two searches, this one is read without nullable(), so a JSON null
          // here fails inside the adapter rather than reaching the check below.
          0 -> _medicalTermSearch = MedicalTermSearch.obj().fromJson(reader, customScalarAdapters)
          1 -> _peopleSearch = PeopleSearch.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _placesSearch = PlacesSearch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when the key never appeared, so, for example, {"peopleSearch":null} alone fails
      // here even though peopleSearch itself is allowed to be null.
      checkFieldNotMissing(_medicalTermSearch, "medicalTermSearch")
      // The !! cannot fire after the check above; the two nullable searches pass through as read,
      // null when their keys were absent.
      return FindCareSuggestionsQuery.Me(medicalTermSearch = _medicalTermSearch!!, peopleSearch = _peopleSearch, placesSearch = _placesSearch)
    }

    /**
     * Writes all three keys on every call, emitting JSON null for a search whose value is null
     * rather than leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.Me) {
      writer.name("medicalTermSearch")
      MedicalTermSearch.obj().toJson(writer, customScalarAdapters, value.medicalTermSearch)
      writer.name("peopleSearch")
      PeopleSearch.obj().nullable().toJson(writer, customScalarAdapters, value.peopleSearch)
      writer.name("placesSearch")
      PlacesSearch.obj().nullable().toJson(writer, customScalarAdapters, value.placesSearch)
    }
  }

  /**
   * Places search: an optional extra value plus a required list of results, each decoded by
   * Result2.
   */
  object PlacesSearch : Adapter<FindCareSuggestionsQuery.PlacesSearch> {
    val RESPONSE_NAMES: List<String> = listOf("additionalSearchValue", "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.PlacesSearch {
      var _additionalSearchValue: Any? = null
      var _results: List<FindCareSuggestionsQuery.Result2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The extra value's type is resolved at runtime from the adapters registered for
          // AnyScalar, so its Kotlin type depends on that registration; nullable() lets it be null
          // or absent.
          0 -> _additionalSearchValue = customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).nullable().fromJson(reader, customScalarAdapters)
          // Reads a JSON array of result objects; an empty array gives an empty list and passes
          // the check below, while a missing or null results key does not.
          1 -> _results = Result2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A places search without results is rejected as a whole instead of yielding an empty list.
      checkFieldNotMissing(_results, "results")
      return FindCareSuggestionsQuery.PlacesSearch(additionalSearchValue = _additionalSearchValue, results = _results!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.PlacesSearch) {
      writer.name("additionalSearchValue")
      // Uses the same AnyScalar lookup as reading, so the adapter registered for that type must
      // accept whatever object the reader produced.
      customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).nullable().toJson(writer, customScalarAdapters, value.additionalSearchValue)
      writer.name("results")
      Result2.obj().list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  /**
   * One places-search hit: an integer score, a required scalar value and a provider read through
   * Provider1.
   */
  object Result2 : Adapter<FindCareSuggestionsQuery.Result2> {
    val RESPONSE_NAMES: List<String> = listOf("score", "value", "provider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.Result2 {
      var _score: Int? = null
      var _value: Any? = null
      var _provider: FindCareSuggestionsQuery.Provider1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is non-nullable, so a JSON null score fails while reading; a missing score
          // stays null and is caught by the check below.
          0 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
          // Without nullable(), the registered AnyScalar adapter receives the raw token, so a null
          // value is only accepted if that adapter itself allows it, and the check below still
          // rejects a Kotlin null.
          1 -> _value = customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).fromJson(reader, customScalarAdapters)
          // Provider1 is read through a plain, unbuffered wrapper because it has no type-specific
          // fields and never needs to rewind.
          2 -> _provider = Provider1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; the first missing one in this order is the one reported,
      // e.g. a hit with only "value" fails on score.
      checkFieldNotMissing(_score, "score")
      checkFieldNotMissing(_value, "value")
      checkFieldNotMissing(_provider, "provider")
      return FindCareSuggestionsQuery.Result2(score = _score!!, value = _value!!, provider = _provider!!)
    }

    /**
     * Key order on output mirrors RESPONSE_NAMES, though reading does not depend on order since
     * selectName matches by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.Result2) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("value")
      customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).toJson(writer, customScalarAdapters, value.value)
      writer.name("provider")
      Provider1.obj().toJson(writer, customScalarAdapters, value.provider)
    }
  }

  /**
   * Provider shape for place results: it carries the same base fields as Provider but no
   * __typename and no type-specific parts, so it reads in a single pass.
   */
  object Provider1 : Adapter<FindCareSuggestionsQuery.Provider1> {
    val RESPONSE_NAMES: List<String> = listOf("locations", "specialties", "displayName", "type", "uid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.Provider1 {
      var _locations: List<FindCareSuggestionsQuery.Location1>? = null
      var _specialties: List<FindCareSuggestionsQuery.Specialty1>? = null
      var _displayName: String? = null
      var _type: String? = null
      var _uid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both lists are required but may be empty; each element is decoded by its own adapter,
          // Location1 and Specialty1.
          0 -> _locations = Location1.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _specialties = Specialty1.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field of this provider is required, so a single missing or null key, such as uid,
      // rejects the whole result.
      checkFieldNotMissing(_locations, "locations")
      checkFieldNotMissing(_specialties, "specialties")
      checkFieldNotMissing(_displayName, "displayName")
      checkFieldNotMissing(_type, "type")
      checkFieldNotMissing(_uid, "uid")
      return FindCareSuggestionsQuery.Provider1(locations = _locations!!, specialties = _specialties!!, displayName = _displayName!!, type = _type!!, uid = _uid!!)
    }

    /**
     * Writes exactly the five keys read above; the order follows RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.Provider1) {
      writer.name("locations")
      Location1.obj().list().toJson(writer, customScalarAdapters, value.locations)
      writer.name("specialties")
      Specialty1.obj().list().toJson(writer, customScalarAdapters, value.specialties)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }
  }

  /**
   * Specialty entry of a place provider: three optional flags and labels plus a required list of
   * medical terms.
   */
  object Specialty1 : Adapter<FindCareSuggestionsQuery.Specialty1> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "isPrimary", "isVerified", "medicalTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.Specialty1 {
      var _displayName: String? = null
      var _isPrimary: Boolean? = null
      var _isVerified: Boolean? = null
      var _medicalTerms: List<FindCareSuggestionsQuery.MedicalTerm2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapters map both JSON null and a missing key to null, so these fields
          // never cause a failure.
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isPrimary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _medicalTerms = MedicalTerm2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // medicalTerms is the only required field here; an empty array is accepted.
      checkFieldNotMissing(_medicalTerms, "medicalTerms")
      return FindCareSuggestionsQuery.Specialty1(displayName = _displayName, isPrimary = _isPrimary, isVerified = _isVerified, medicalTerms = _medicalTerms!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.Specialty1) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isPrimary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("isVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("medicalTerms")
      MedicalTerm2.obj().list().toJson(writer, customScalarAdapters, value.medicalTerms)
    }
  }

  /**
   * Medical term under a place provider's specialty; both strings are optional and no check runs,
   * so an empty object {} yields a term with both fields null.
   */
  object MedicalTerm2 : Adapter<FindCareSuggestionsQuery.MedicalTerm2> {
    val RESPONSE_NAMES: List<String> = listOf("providerType", "tier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.MedicalTerm2 {
      var _providerType: String? = null
      var _tier: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _providerType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FindCareSuggestionsQuery.MedicalTerm2(providerType = _providerType, tier = _tier)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.MedicalTerm2) {
      writer.name("providerType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerType)
      writer.name("tier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tier)
    }
  }

  /**
   * Address of a place provider; all five parts are optional strings, so any subset of keys,
   * including none, produces a Location1.
   */
  object Location1 : Adapter<FindCareSuggestionsQuery.Location1> {
    val RESPONSE_NAMES: List<String> = listOf("city", "postalCode", "region", "streetAddressLine1", "streetAddressLine2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.Location1 {
      var _city: String? = null
      var _postalCode: String? = null
      var _region: String? = null
      var _streetAddressLine1: String? = null
      var _streetAddressLine2: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _streetAddressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _streetAddressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No required fields, so construction always succeeds once the object has been read.
      return FindCareSuggestionsQuery.Location1(city = _city, postalCode = _postalCode, region = _region, streetAddressLine1 = _streetAddressLine1, streetAddressLine2 = _streetAddressLine2)
    }

    /**
     * Every key is written even when null, so a round trip turns missing keys into explicit nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.Location1) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("streetAddressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddressLine1)
      writer.name("streetAddressLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddressLine2)
    }
  }

  /**
   * People search mirrors PlacesSearch but decodes its results with Result1, whose provider
   * carries type-specific fields.
   */
  object PeopleSearch : Adapter<FindCareSuggestionsQuery.PeopleSearch> {
    val RESPONSE_NAMES: List<String> = listOf("additionalSearchValue", "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.PeopleSearch {
      var _additionalSearchValue: Any? = null
      var _results: List<FindCareSuggestionsQuery.Result1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _additionalSearchValue = customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).nullable().fromJson(reader, customScalarAdapters)
          // Each array element is decoded by Result1, which reads its provider through a buffered
          // wrapper.
          1 -> _results = Result1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Results are required here as in the places search; the extra value is not.
      checkFieldNotMissing(_results, "results")
      return FindCareSuggestionsQuery.PeopleSearch(additionalSearchValue = _additionalSearchValue, results = _results!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.PeopleSearch) {
      writer.name("additionalSearchValue")
      customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).nullable().toJson(writer, customScalarAdapters, value.additionalSearchValue)
      writer.name("results")
      Result1.obj().list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  /**
   * One people-search hit; identical in shape to Result2 except that the provider may expand into
   * physician or non-physician fields.
   */
  object Result1 : Adapter<FindCareSuggestionsQuery.Result1> {
    val RESPONSE_NAMES: List<String> = listOf("score", "value", "provider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.Result1 {
      var _score: Int? = null
      var _value: Any? = null
      var _provider: FindCareSuggestionsQuery.Provider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole provider object before Provider.fromJson runs, which is
          // what lets that method call rewind() and read the same object again; an unbuffered
          // reader could not go back.
          2 -> _provider = Provider.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Result2, all three fields must be present and non-null.
      checkFieldNotMissing(_score, "score")
      checkFieldNotMissing(_value, "value")
      checkFieldNotMissing(_provider, "provider")
      return FindCareSuggestionsQuery.Result1(score = _score!!, value = _value!!, provider = _provider!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.Result1) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("value")
      customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).toJson(writer, customScalarAdapters, value.value)
      writer.name("provider")
      // The buffered flag is passed on the write side too, so the same wrapper configuration is
      // used in both directions.
      Provider.obj(true).toJson(writer, customScalarAdapters, value.provider)
    }
  }

  /**
   * People-search provider: reads the shared fields first, then uses __typename to decide which
   * type-specific part, if any, to decode from the same object.
   */
  object Provider : Adapter<FindCareSuggestionsQuery.Provider> {
    /**
     * __typename is listed first so it maps to branch 0, but because selectName matches by name,
     * the key may appear anywhere in the object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "locations", "specialties", "displayName", "type", "uid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.Provider {
      var ___typename: String? = null
      var _locations: List<FindCareSuggestionsQuery.Location>? = null
      var _specialties: List<FindCareSuggestionsQuery.Specialty>? = null
      var _displayName: String? = null
      var _type: String? = null
      var _uid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _locations = Location.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _specialties = Specialty.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six shared fields are checked before any type-specific reading, so a provider missing,
      // for example, displayName fails here even if its typename would have matched a branch
      // below.
      checkFieldNotMissing(___typename, "__typename")
      checkFieldNotMissing(_locations, "locations")
      checkFieldNotMissing(_specialties, "specialties")
      checkFieldNotMissing(_displayName, "displayName")
      checkFieldNotMissing(_type, "type")
      checkFieldNotMissing(_uid, "uid")
      // At most one of the two parts is filled: a typename of "NonPhysician" sets onNonPhysician,
      // "Physician" sets onPhysician, and any other typename leaves both null.
      var _onNonPhysician: FindCareSuggestionsQuery.OnNonPhysician? = null
      if (___typename in listOf("NonPhysician")) {
        // Moves the buffered reader back to the start of this provider object, so the part adapter
        // can pick out its own keys (gender) that the first pass skipped; this relies on the
        // obj(true) buffering done by Result1.
        reader.rewind()
        // Called directly rather than through obj(), because the reader is already inside the
        // provider object after the rewind and must not open a new one.
        _onNonPhysician = OnNonPhysician.fromJson(reader, customScalarAdapters)
      }
      var _onPhysician: FindCareSuggestionsQuery.OnPhysician? = null
      // The check is repeated independently of the first, so with both blocks present the second
      // rewind also starts from the object start.
      if (___typename in listOf("Physician")) {
        reader.rewind()
        _onPhysician = OnPhysician.fromJson(reader, customScalarAdapters)
      }
      // The type-specific parts are passed as read and may both be null; the !! on shared fields
      // cannot fire after the checks above.
      return FindCareSuggestionsQuery.Provider(__typename = ___typename!!, locations = _locations!!, specialties = _specialties!!, displayName = _displayName!!, type = _type!!, uid = _uid!!, onNonPhysician = _onNonPhysician, onPhysician = _onPhysician)
    }

    /**
     * Writes the shared fields, then merges the type-specific part's keys into the same JSON
     * object, reversing how fromJson read them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.Provider) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("locations")
      Location.obj().list().toJson(writer, customScalarAdapters, value.locations)
      writer.name("specialties")
      Specialty.obj().list().toJson(writer, customScalarAdapters, value.specialties)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      // The part adapter is called without obj(), so its gender key lands inside the provider
      // object instead of a nested one; a null part writes nothing.
      if (value.onNonPhysician != null) {
        OnNonPhysician.toJson(writer, customScalarAdapters, value.onNonPhysician)
      }
      // If both parts were set, gender would be written twice; values built by fromJson have at
      // most one of them.
      if (value.onPhysician != null) {
        OnPhysician.toJson(writer, customScalarAdapters, value.onPhysician)
      }
    }
  }

  /**
   * Specialty entry of a people-search provider; same rules as Specialty1, with elements decoded
   * by MedicalTerm1.
   */
  object Specialty : Adapter<FindCareSuggestionsQuery.Specialty> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "isPrimary", "isVerified", "medicalTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.Specialty {
      var _displayName: String? = null
      var _isPrimary: Boolean? = null
      var _isVerified: Boolean? = null
      var _medicalTerms: List<FindCareSuggestionsQuery.MedicalTerm1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isPrimary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _medicalTerms = MedicalTerm1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the medical-term list is required; the display name and both flags may be null.
      checkFieldNotMissing(_medicalTerms, "medicalTerms")
      return FindCareSuggestionsQuery.Specialty(displayName = _displayName, isPrimary = _isPrimary, isVerified = _isVerified, medicalTerms = _medicalTerms!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.Specialty) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isPrimary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("isVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("medicalTerms")
      MedicalTerm1.obj().list().toJson(writer, customScalarAdapters, value.medicalTerms)
    }
  }

  /**
   * Medical term under a people-search specialty; both fields are optional and never checked.
   */
  object MedicalTerm1 : Adapter<FindCareSuggestionsQuery.MedicalTerm1> {
    val RESPONSE_NAMES: List<String> = listOf("providerType", "tier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.MedicalTerm1 {
      var _providerType: String? = null
      var _tier: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _providerType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FindCareSuggestionsQuery.MedicalTerm1(providerType = _providerType, tier = _tier)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.MedicalTerm1) {
      writer.name("providerType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerType)
      writer.name("tier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tier)
    }
  }

  /**
   * Address of a people-search provider; matches Location1 field for field, with every part
   * optional.
   */
  object Location : Adapter<FindCareSuggestionsQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf("city", "postalCode", "region", "streetAddressLine1", "streetAddressLine2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.Location {
      var _city: String? = null
      var _postalCode: String? = null
      var _region: String? = null
      var _streetAddressLine1: String? = null
      var _streetAddressLine2: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _streetAddressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _streetAddressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing keys simply stay null, so a location object with no keys still succeeds.
      return FindCareSuggestionsQuery.Location(city = _city, postalCode = _postalCode, region = _region, streetAddressLine1 = _streetAddressLine1, streetAddressLine2 = _streetAddressLine2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.Location) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("region")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
      writer.name("streetAddressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddressLine1)
      writer.name("streetAddressLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddressLine2)
    }
  }

  /**
   * Part decoded only for providers whose __typename is "Physician", read from the rewound
   * provider object.
   */
  object OnPhysician : Adapter<FindCareSuggestionsQuery.OnPhysician> {
    val RESPONSE_NAMES: List<String> = listOf("gender")

    /**
     * Sees every key of the provider object again; all keys except gender are skipped by
     * selectName, so only gender is taken.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.OnPhysician {
      var _gender: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing gender key and an explicit null both give null, so this part is created whenever
      // the typename matches.
      return FindCareSuggestionsQuery.OnPhysician(gender = _gender)
    }

    /**
     * Writes only the gender key, into whatever object the caller has open, which is the
     * provider's own object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.OnPhysician) {
      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)
    }
  }

  /**
   * Part decoded only when __typename is "NonPhysician"; it reads the same single optional gender
   * field as OnPhysician.
   */
  object OnNonPhysician : Adapter<FindCareSuggestionsQuery.OnNonPhysician> {
    val RESPONSE_NAMES: List<String> = listOf("gender")

    /**
     * Runs over the full rewound provider object and keeps only gender, skipping the shared keys
     * already read in the first pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.OnNonPhysician {
      var _gender: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FindCareSuggestionsQuery.OnNonPhysician(gender = _gender)
    }

    /**
     * Like OnPhysician.toJson, emits the gender key without opening a new object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.OnNonPhysician) {
      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gender)
    }
  }

  /**
   * Medical-term search node of Me; it holds only a required list of results, each decoded by
   * Result.
   */
  object MedicalTermSearch : Adapter<FindCareSuggestionsQuery.MedicalTermSearch> {
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.MedicalTermSearch {
      var _results: List<FindCareSuggestionsQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _results = Result.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null or missing results key rejects the search, and because medicalTermSearch is
      // required in Me, the whole Me object fails with it.
      checkFieldNotMissing(_results, "results")
      return FindCareSuggestionsQuery.MedicalTermSearch(results = _results!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.MedicalTermSearch) {
      writer.name("results")
      Result.obj().list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  /**
   * One medical-term hit: an optional numeric score, a required scalar value and a required
   * medical term.
   */
  object Result : Adapter<FindCareSuggestionsQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf("score", "value", "medicalTerm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.Result {
      var _score: Double? = null
      var _value: Any? = null
      var _medicalTerm: FindCareSuggestionsQuery.MedicalTerm? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike Result1 and Result2, the score here is a nullable Double, so an absent or null
          // score is allowed; for example, {"value":…,"medicalTerm":{"uid":"a"}} is accepted with
          // score null.
          0 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).fromJson(reader, customScalarAdapters)
          2 -> _medicalTerm = MedicalTerm.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Score is deliberately left out of these checks because it is nullable in the model.
      checkFieldNotMissing(_value, "value")
      checkFieldNotMissing(_medicalTerm, "medicalTerm")
      return FindCareSuggestionsQuery.Result(score = _score, value = _value!!, medicalTerm = _medicalTerm!!)
    }

    /**
     * A null score is written as JSON null rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.Result) {
      writer.name("score")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("value")
      customScalarAdapters.responseAdapterFor<Any>(AnyScalar.type).toJson(writer, customScalarAdapters, value.value)
      writer.name("medicalTerm")
      MedicalTerm.obj().toJson(writer, customScalarAdapters, value.medicalTerm)
    }
  }

  /**
   * Medical term of a search hit; the three descriptive strings are optional and only uid is
   * required.
   */
  object MedicalTerm : Adapter<FindCareSuggestionsQuery.MedicalTerm> {
    val RESPONSE_NAMES: List<String> = listOf("providerDescription", "providerType", "sourceType", "uid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindCareSuggestionsQuery.MedicalTerm {
      var _providerDescription: String? = null
      var _providerType: String? = null
      var _sourceType: String? = null
      var _uid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _providerDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _providerType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sourceType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // uid is read with the non-nullable StringAdapter, so a JSON null fails while reading,
          // while a missing key is caught by the check below.
          3 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The check at this point only concerns uid; {"uid":"a"} alone is a valid term with the
      // other three fields null.
      checkFieldNotMissing(_uid, "uid")
      return FindCareSuggestionsQuery.MedicalTerm(providerDescription = _providerDescription, providerType = _providerType, sourceType = _sourceType, uid = _uid!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindCareSuggestionsQuery.MedicalTerm) {
      writer.name("providerDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerDescription)
      writer.name("providerType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerType)
      writer.name("sourceType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceType)
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }
  }

}
