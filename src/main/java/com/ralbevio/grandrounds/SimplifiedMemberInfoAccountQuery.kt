/*
 * Defines a variable-free query for the signed-in account's identity, its beneficiary-population
 * memberships and its Lasso status. Unlike the sibling queries, it parses the reply with
 * GsonResponseAdapter given Data::class.java. Its root field lists only `account`, with no nested
 * selections. The document text is a private top-level constant that also serves as the operation
 * id.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.BeneficiarySubscriberRelationship
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import com.ralbevio.core.network.type.Account as AccountType
import com.ralbevio.core.network.type.LassoStatus as LassoStatusEnum
import com.ralbevio.core.network.type.Query as RootType

/** The account part of the member's information: its people and its Lasso status. */
class SimplifiedMemberInfoAccountQuery : Query<SimplifiedMemberInfoAccountQuery.Data> {
  /**
   * Compares classes only: the query has no properties, so any two instances are equal and share
   * one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  /**
   * Describes only the `account` field under `data`, of the Account type, with no child fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = listOf(CompiledField.Builder("account", AccountType.type).build()))
    .build()

  data class Data(
    val account: Account?,
  ) : Query.Data

  data class Account(
    val id: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val beneficiaryPopulationMemberships: List<BeneficiaryPopulationMembership>?,
    val lassoStatus: LassoStatus?,
  )

  data class BeneficiaryPopulationMembership(
    val relationship: BeneficiarySubscriberRelationship,
  )

  data class LassoStatus(
    val status: LassoStatusEnum,
  )

  companion object {
    /**
     * Set to the whole document text, so id() and document() return the same string.
     */
    const val OPERATION_ID: String = OPERATION_DOCUMENT_TEXT

    val OPERATION_DOCUMENT: String
      get() = OPERATION_DOCUMENT_TEXT

    const val OPERATION_NAME: String = "SimplifiedMemberInfoAccount"
  }
}

/**
 * Kept at top level and private so that OPERATION_ID, a const that needs a compile-time constant,
 * and OPERATION_DOCUMENT can share one literal. The `+` joins of string literals still form a
 * constant.
 */
private const val OPERATION_DOCUMENT_TEXT: String =
  "query SimplifiedMemberInfoAccount { account { id email firstName lastName dateOfBirth ss4 ssn jarvisMemberId medicareBeneficiaryID " +
    "memberEnteredEmployeeId insuranceMemberID beneficiaryPopulationMemberships { relationship beneficiary { patientDescriptorID } " +
    "subscriber { patientDescriptorID } population { populationId name benefits { healthcareServiceID } } } lassoStatus { status updatedAt } } }"
