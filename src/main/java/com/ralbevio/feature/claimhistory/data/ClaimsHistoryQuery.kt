/*
 * Defines a hand-built Apollo query that pages through claims history by cursor.
 * serializeVariables writes first, after and a filters object from the constructor values.
 * DOCUMENT asks for the accounts, the claims with their line items, and the paging fields.
 * GsonResponseAdapter decodes the reply into the nested Data classes. The reply's endCursor and
 * hasNextPage let a later query continue from where this one ended.
 */
package com.ralbevio.feature.claimhistory.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimsMetadata
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import com.ralbevio.core.network.type.Query as RootType

/**
 * The account's claims, newest first, [first] of them after the cursor [after], kept to the members [memberIds] and
 * the care [categories] (all when null), with the members whose claims the account sees.
 */
data class ClaimsHistoryQuery(
  val first: Int,
  val after: String?,
  val memberIds: List<String>?,
  val categories: List<String>?,
) : Query<ClaimsHistoryQuery.Data> {
  override fun id(): String = DOCUMENT

  override fun document(): String = DOCUMENT

  override fun name(): String = "ClaimsHistory"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("first").value(first)
    // after is always written, as an explicit null when absent, to match the nullable $after
    // variable.
    writer.name("after")
    if (after == null) writer.nullValue() else writer.value(after)
    // filters is always written as an object. Each list inside is either null, which means no
    // filter, or a JSON array, so an empty list sends an empty array rather than null.
    writer.name("filters").beginObject()
    writer.name("memberIds")
    if (memberIds == null) writer.nullValue() else writer.beginArray().apply { memberIds.forEach { value(it) } }.endArray()
    writer.name("categories")
    if (categories == null) writer.nullValue() else writer.beginArray().apply { categories.forEach { value(it) } }.endArray()
    writer.endObject()
  }

  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootType.type)
    .selections(listOf(CompiledField.Builder("claimsHistory", ClaimsMetadata.type).build()))
    .build()

  data class Data(val claimsHistory: ClaimsHistory?) : Query.Data

  data class ClaimsHistory(val accounts: List<Account>?, val claims: List<Claim>?, val endCursor: String?, val hasNextPage: Boolean)

  data class Account(val memberId: String, val firstName: String?)

  data class Claim(
    val id: String,
    val carrierClaimNumber: String?,
    val category: String?,
    val claimType: String?,
    val patientFirstName: String?,
    val patientLastName: String?,
    val title: String?,
    val networkStatus: String?,
    val memberId: String?,
    val memberAccountId: String?,
    val serviceDate: String?,
    val provider: String?,
    val yourResponsibility: String?,
    val denialText: String?,
    val lineItems: List<LineItem>?,
  )

  data class LineItem(val description: String, val yourResponsibility: String?)

  private companion object {
    /**
     * The variable names here must stay in step with serializeVariables: first, after and filters.
     */
    const val DOCUMENT = "query ClaimsHistory(\$first: Int!, \$after: String, \$filters: ClaimFilters) { claimsHistory(first: \$first, " +
      "after: \$after, filters: \$filters) { accounts { memberId firstName } claims { id carrierClaimNumber category claimType " +
      "patientFirstName patientLastName title networkStatus memberId memberAccountId serviceDate provider yourResponsibility " +
      "denialText lineItems { description yourResponsibility } } endCursor hasNextPage } }"
  }
}
