/*
 * Apollo 3 query that runs three searches under me in one request: a medical term search and two
 * provider searches aliased peopleSearch and placesSearch. The constructor's four inputs become
 * the query's four variables. nonPhysicianProviders feeds peopleSearch, facilities feeds
 * placesSearch, and semanticMedicalTerms goes to both provider searches. The response adapter
 * fills Data, whose nested classes mirror the document with a separate set of classes for each
 * alias even where the fields agree.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.ralbevio.core.network.type.adapter.MedicalTermSearchInput_InputAdapter
import com.ralbevio.core.network.type.MedicalTermSearchInput
import com.ralbevio.core.network.type.adapter.ProviderSearchInput_InputAdapter
import com.ralbevio.core.network.type.ProviderSearchInput
import com.ralbevio.core.network.type.adapter.SpecialtyMedicalTerms_InputAdapter
import com.ralbevio.core.network.type.SpecialtyMedicalTerms
import com.ralbevio.grandrounds.adapter.FindCareSuggestionsQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.FindCareSuggestionsQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** Search suggestions for a search term: medical terms, people (non-physician and physician providers) and places (facilities) near the given coordinates. */
data class FindCareSuggestionsQuery(
    val medicalTerms: MedicalTermSearchInput,
    val nonPhysicianProviders: ProviderSearchInput,
    val facilities: ProviderSearchInput,
    val semanticMedicalTerms: SpecialtyMedicalTerms?
) : Query<FindCareSuggestionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variables are written in declaration order, each through the input adapter of its type, and
   * the three required inputs use plain obj() adapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("medicalTerms")
    MedicalTermSearchInput_InputAdapter.obj().toJson(writer, customScalarAdapters, medicalTerms)
    writer.name("nonPhysicianProviders")
    ProviderSearchInput_InputAdapter.obj().toJson(writer, customScalarAdapters, nonPhysicianProviders)
    writer.name("facilities")
    ProviderSearchInput_InputAdapter.obj().toJson(writer, customScalarAdapters, facilities)
    writer.name("semanticMedicalTerms")
    // nullable() writes a JSON null when semanticMedicalTerms is null and otherwise hands the
    // value to the object adapter.
    SpecialtyMedicalTerms_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, semanticMedicalTerms)
  }

  override fun adapter(): Adapter<Data> = FindCareSuggestionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = FindCareSuggestionsQuerySelections.__root)
    .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  /**
   * medicalTermSearch is non-null while both provider searches are nullable, so either alias can
   * be missing while term results are present.
   */
  data class Me(
    val medicalTermSearch: MedicalTermSearch,
    val peopleSearch: PeopleSearch?,
    val placesSearch: PlacesSearch?,
  )

  /**
   * placesSearch has the same shape as peopleSearch, except that its provider carries no
   * __typename or gender fragments.
   */
  data class PlacesSearch(
    val additionalSearchValue: Any?,
    val results: List<Result2>,
  )

  /**
   * Provider search scores are Int, unlike the Double? score of medical term results. value is
   * non-null and typed Any.
   */
  data class Result2(
    val score: Int,
    val value: Any,
    val provider: Provider1,
  )

  /**
   * locations and specialties are non-null lists. Inside them every field is nullable except a
   * specialty's medicalTerms list.
   */
  data class Provider1(
    val locations: List<Location1>,
    val specialties: List<Specialty1>,
    val displayName: String,
    val type: String,
    val uid: String,
  )

  data class Specialty1(
    val displayName: String?,
    val isPrimary: Boolean?,
    val isVerified: Boolean?,
    val medicalTerms: List<MedicalTerm2>,
  )

  data class MedicalTerm2(
    val providerType: String?,
    val tier: String?,
  )

  data class Location1(
    val city: String?,
    val postalCode: String?,
    val region: String?,
    val streetAddressLine1: String?,
    val streetAddressLine2: String?,
  )

  /**
   * additionalSearchValue is typed Any? and carries whatever the server sends.
   */
  data class PeopleSearch(
    val additionalSearchValue: Any?,
    val results: List<Result1>,
  )

  data class Result1(
    val score: Int,
    val value: Any,
    val provider: Provider,
  )

  /**
   * Gender is selected only inside the NonPhysician and Physician fragments, so it is read from
   * onNonPhysician or onPhysician, with __typename naming the provider's kind.
   */
  data class Provider(
    val __typename: String,
    val onNonPhysician: OnNonPhysician?,
    val onPhysician: OnPhysician?,
    val locations: List<Location>,
    val specialties: List<Specialty>,
    val displayName: String,
    val type: String,
    val uid: String,
  )

  data class Specialty(
    val displayName: String?,
    val isPrimary: Boolean?,
    val isVerified: Boolean?,
    val medicalTerms: List<MedicalTerm1>,
  )

  data class MedicalTerm1(
    val providerType: String?,
    val tier: String?,
  )

  data class Location(
    val city: String?,
    val postalCode: String?,
    val region: String?,
    val streetAddressLine1: String?,
    val streetAddressLine2: String?,
  )

  data class OnPhysician(
    val gender: String?,
  )

  data class OnNonPhysician(
    val gender: String?,
  )

  /**
   * Each entry in results carries the matched medicalTerm with its uid and provider description.
   */
  data class MedicalTermSearch(
    val results: List<Result>,
  )

  data class Result(
    val score: Double?,
    val value: Any,
    val medicalTerm: MedicalTerm,
  )

  data class MedicalTerm(
    val providerDescription: String?,
    val providerType: String?,
    val sourceType: String?,
    val uid: String,
  )

  companion object {
    const val OPERATION_ID: String = "89d18510580faa5e2e70c3ad6aa40ea36e85aad0cfd38f5f2b68e8546d3d8730"

    // peopleSearch and placesSearch are aliases of the same providerSearch field. Without them,
    // the two selections with different arguments would conflict under one response key. Both
    // searches pass specialtyMedicalTermsInput from the same variable.
    val OPERATION_DOCUMENT: String
      get() = "query FindCareSuggestions(\$medicalTerms: MedicalTermSearchInput!, \$nonPhysicianProviders: ProviderSearchInput!, \$facilities: ProviderSearchInput!, \$semanticMedicalTerms: SpecialtyMedicalTerms) { me { medicalTermSearch(input: \$medicalTerms) { results { score value medicalTerm { providerDescription providerType sourceType uid } } } peopleSearch: providerSearch(input: \$nonPhysicianProviders, specialtyMedicalTermsInput: \$semanticMedicalTerms) { additionalSearchValue results { score value provider { __typename ... on NonPhysician { gender } ... on Physician { gender } locations { city postalCode region streetAddressLine1 streetAddressLine2 } specialties { displayName isPrimary isVerified medicalTerms { providerType tier } } displayName type uid } } } placesSearch: providerSearch(input: \$facilities, specialtyMedicalTermsInput: \$semanticMedicalTerms) { additionalSearchValue results { score value provider { locations { city postalCode region streetAddressLine1 streetAddressLine2 } specialties { displayName isPrimary isVerified medicalTerms { providerType tier } } displayName type uid } } } } }"

    const val OPERATION_NAME: String = "FindCareSuggestions"
  }
}
