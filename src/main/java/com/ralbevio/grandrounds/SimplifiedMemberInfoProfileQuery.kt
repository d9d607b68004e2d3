/*
 * Defines a variable-free query for the signed-in user and their member profile. It asks for name,
 * gender and phone, addresses, dependents, the default search address, relationships to other
 * people, and suggestions. Apollo reads the reply through the response adapter into Data and its
 * nested classes. Nested objects carry __typename, which the document requests in each selection.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.AddressTypeEnum
import com.ralbevio.core.network.type.GenderTypesEnum
import com.ralbevio.core.network.type.RelationshipTypesEnum
import com.ralbevio.grandrounds.adapter.SimplifiedMemberInfoProfileQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.SimplifiedMemberInfoProfileQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The profile part of the member's information. */
class SimplifiedMemberInfoProfileQuery : Query<SimplifiedMemberInfoProfileQuery.Data> {
  /**
   * Compares by class only, since the query has no properties; every instance is equal to every
   * other and hashes the same.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document has no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SimplifiedMemberInfoProfileQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = SimplifiedMemberInfoProfileQuerySelections.__root)
    .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val id: String,
    val email: String?,
    val name: String,
    val accountVerified: Boolean?,
    val analyticsId: String?,
    val member: Member?,
  )

  /**
   * addresses, dependents, relationships and suggestions are nullable lists that also hold
   * nullable entries, so both the list and each element need checks. Apart from the nested types,
   * memberId is the only non-null value.
   */
  data class Member(
    val id: String?,
    val memberId: String,
    val hashedCustomerId: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: GenderTypesEnum?,
    val cellPhone: String?,
    val isExternalClinicUser: Boolean?,
    val alphaPrefix: String?,
    val addresses: List<Address?>?,
    val dependents: List<Dependent?>?,
    val defaultSearchAddress: DefaultSearchAddress?,
    val relationships: List<Relationship?>?,
    val suggestions: List<Suggestion?>?,
  )

  data class Suggestion(
    val __typename: String,
    val action: String,
    val actionLabel: String,
    val actionURL: String,
    val category: String,
    val id: String,
    val reason: String,
    val summary: String,
    val title: String,
  )

  /**
   * relative is non-null, so every relationship names a person. The relationship kind itself may
   * be null, while isCoveredDependent is always set.
   */
  data class Relationship(
    val __typename: String,
    val isCoveredDependent: Boolean,
    val relationship: RelationshipTypesEnum?,
    val relative: Relative,
  )

  data class Relative(
    val __typename: String,
    val firstName: String?,
    val isSignedUp: Boolean?,
    val lastName: String?,
    val userId: String?,
  )

  /**
   * Uses its own Coordinates1 class even though it matches Coordinates field for field; the two
   * are separate types and cannot be assigned to each other.
   */
  data class DefaultSearchAddress(
    val __typename: String,
    val addressLine1: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val formattedAddress: String?,
    val coordinates: Coordinates1?,
  )

  data class Coordinates1(
    val __typename: String,
    val latitude: Double,
    val longitude: Double,
  )

  /**
   * fhirPatientId is non-null, so every dependent carries it even when the name or userId is
   * missing.
   */
  data class Dependent(
    val __typename: String,
    val fhirPatientId: String,
    val firstName: String?,
    val lastName: String?,
    val userId: String?,
  )

  /**
   * type is a nullable AddressTypeEnum, so an address can arrive without a type. The document asks
   * for addressLine2 here but not in DefaultSearchAddress.
   */
  data class Address(
    val __typename: String,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val coordinates: Coordinates?,
    val formattedAddress: String?,
    val state: String?,
    val type: AddressTypeEnum?,
    val zip: String?,
  )

  data class Coordinates(
    val __typename: String,
    val latitude: Double,
    val longitude: Double,
  )

  companion object {
    const val OPERATION_ID: String = "05028213e19304ed4a1af316369af27e53a8e899fe5e68292b4b45e30d1fdd32"

    val OPERATION_DOCUMENT: String
      get() = "query SimplifiedMemberInfoProfile { me { id email name accountVerified analyticsId member { id memberId hashedCustomerId firstName lastName gender cellPhone isExternalClinicUser alphaPrefix addresses { __typename addressLine1 addressLine2 city coordinates { __typename latitude longitude } formattedAddress state type zip } dependents { __typename fhirPatientId firstName lastName userId } defaultSearchAddress { __typename addressLine1 city state zip formattedAddress coordinates { __typename latitude longitude } } relationships { __typename isCoveredDependent relationship relative { __typename firstName isSignedUp lastName userId } } suggestions { __typename action actionLabel actionURL category id reason summary title } } } }"

    const val OPERATION_NAME: String = "SimplifiedMemberInfoProfile"
  }
}
