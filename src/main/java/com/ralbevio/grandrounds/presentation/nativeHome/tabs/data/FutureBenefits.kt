package com.ralbevio.grandrounds.presentation.nativeHome.tabs.data

import android.os.Parcelable
import com.ralbevio.grandrounds.ClientFeaturesQuery
import kotlinx.parcelize.Parcelize

/** The benefits the member's plan adds later: when ([availableAt], yyyy-MM-dd) and what they are. */
@Parcelize
data class FutureBenefits(
    val availableAt: String?,
    val descriptions: List<String>,
) : Parcelable {
    companion object {
        fun parseFromFutureBenefits(futureBenefits: ClientFeaturesQuery.FutureBenefits) =
            FutureBenefits(futureBenefits.availableAt?.toString(), futureBenefits.descriptions)
    }
}
