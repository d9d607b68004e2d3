package com.ralbevio.core.feature.navigation.destination

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The service delivery list screen; [ServiceDeliveryType] says which deliveries it lists. */
object ServiceDeliveryListDestination {
    @Parcelize
    enum class ServiceDeliveryType : Parcelable { DOCTOR_RECOMMENDATIONS }
}
