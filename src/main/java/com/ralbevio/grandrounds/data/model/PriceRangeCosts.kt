package com.ralbevio.grandrounds.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A service's price range in dollars: the total cost, what insurance pays and what the member pays. */
@Parcelize
data class PriceRangeCosts(
    val averageCost: Double?,
    val bundledCodes: List<String>?,
    val costMax: Double,
    val costMin: Double,
    val insuranceAmountMax: Double?,
    val insuranceAmountMin: Double?,
    val negotiationArrangement: String?,
    val yourCostMax: Double?,
    val yourCostMin: Double?,
) : Parcelable

val PriceRangeCosts.costMinTruncated: Int get() = costMin.toInt()
val PriceRangeCosts.costMaxTruncated: Int get() = costMax.toInt()
val PriceRangeCosts.insuranceMinTruncated: Int get() = (insuranceAmountMin ?: 0.0).toInt()
val PriceRangeCosts.insuranceMaxTruncated: Int get() = (insuranceAmountMax ?: 0.0).toInt()
/** What the member pays, in whole dollars (nothing known: 0). */
val PriceRangeCosts.customerCostMin: Int get() = (yourCostMin ?: 0.0).toInt()
val PriceRangeCosts.customerCostMax: Int get() = (yourCostMax ?: 0.0).toInt()

@JvmName("costMinTruncatedOf")
fun getCostMinTruncated(costs: PriceRangeCosts?): Int = costs?.costMinTruncated ?: 0
@JvmName("costMaxTruncatedOf")
fun getCostMaxTruncated(costs: PriceRangeCosts?): Int = costs?.costMaxTruncated ?: 0
