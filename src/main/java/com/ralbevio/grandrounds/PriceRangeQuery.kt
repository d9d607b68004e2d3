/*
 * Asks the server for a price estimate for one PriceRangeInput and, in the same request, for the
 * member's insurance plan website links. Because this is a data class, two queries with equal
 * input are equal. serializeVariables writes that input under the `input` variable, the generated
 * response adapter decodes the reply into Data, and rootField() points at the compiled selections
 * for the same shape.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.adapter.PriceRangeInput_InputAdapter
import com.ralbevio.core.network.type.PriceRangeInput
import com.ralbevio.grandrounds.adapter.PriceRangeQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.PriceRangeQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The estimated price range of a service with the given providers. */
data class PriceRangeQuery(
    val input: PriceRangeInput
) : Query<PriceRangeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Apollo has already opened the variables object. The key must be written before the value, so
   * that the object written by the input adapter lands under `input`, the name `$input` uses in
   * the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    PriceRangeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = PriceRangeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = PriceRangeQuerySelections.__root)
    .build()

  /**
   * priceRange is non-null while me may be null, so a reply with a null me can still carry an
   * estimate.
   */
  data class Data(
    val me: Me?,
    val priceRange: PriceRange,
  ) : Query.Data

  /**
   * Costs come in two shapes: costEstimates splits them into in-network and out-of-network ranges,
   * and priceRangeCosts gives a single range. Either may be null, and errorMessage is a separate
   * nullable field beside them. mappedServices is never null but may be empty.
   */
  data class PriceRange(
    val providerDisplayName: String?,
    val errorMessage: String?,
    val networkStatus: String?,
    val costEstimates: CostEstimates?,
    val priceRangeCosts: PriceRangeCosts?,
    val mappedServices: List<MappedService>,
  )

  data class MappedService(
    val serviceId: Int?,
    val serviceName: String?,
  )

  data class PriceRangeCosts(
    val averageCost: Double?,
    val bundledCodes: List<String>?,
    val costMax: Double?,
    val costMin: Double?,
    val insuranceAmountMax: Double?,
    val insuranceAmountMin: Double?,
    val negotiationArrangement: String?,
    val yourCostMax: Double?,
    val yourCostMin: Double?,
  )

  data class CostEstimates(
    val inNetwork: InNetwork?,
    val outOfNetwork: OutOfNetwork?,
  )

  data class OutOfNetwork(
    val averageCost: Double?,
    val costMax: Double?,
    val costMin: Double?,
    val insuranceAmountMax: Double?,
    val insuranceAmountMin: Double?,
    val yourCostMax: Double?,
    val yourCostMin: Double?,
  )

  data class InNetwork(
    val averageCost: Double?,
    val negotiationArrangement: String?,
    val bundledCodes: List<String>?,
    val costMax: Double?,
    val costMin: Double?,
    val insuranceAmountMax: Double?,
    val insuranceAmountMin: Double?,
    val yourCostMax: Double?,
    val yourCostMin: Double?,
  )

  data class Me(
    val member: Member?,
  )

  /**
   * There are two sources of a plan website: the enrolled plan and the health card's plan. Each
   * link, and each parent object, can be null independently of the others.
   */
  data class Member(
    val enrolledInsurancePlan: EnrolledInsurancePlan?,
    val healthCard: HealthCard?,
  )

  data class HealthCard(
    val insurancePlan: InsurancePlan?,
  )

  data class InsurancePlan(
    val websiteUrl: String?,
  )

  data class EnrolledInsurancePlan(
    val websiteUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String = "44d61b40577af78d4bda30dfd4ec1350ce8a5e6f257af5380519a716e02a8995"

    // Declares $input as a non-null PriceRangeInput!, so serializeVariables must always write it.
    val OPERATION_DOCUMENT: String
      get() = "query PriceRange(\$input: PriceRangeInput!) { me { member { enrolledInsurancePlan { websiteUrl } healthCard { insurancePlan { websiteUrl } } } } priceRange(input: \$input) { providerDisplayName errorMessage networkStatus costEstimates { inNetwork { averageCost negotiationArrangement bundledCodes costMax costMin insuranceAmountMax insuranceAmountMin yourCostMax yourCostMin } outOfNetwork { averageCost costMax costMin insuranceAmountMax insuranceAmountMin yourCostMax yourCostMin } } priceRangeCosts { averageCost bundledCodes costMax costMin insuranceAmountMax insuranceAmountMin negotiationArrangement yourCostMax yourCostMin } mappedServices { serviceId serviceName } } }"

    const val OPERATION_NAME: String = "PriceRange"
  }
}
