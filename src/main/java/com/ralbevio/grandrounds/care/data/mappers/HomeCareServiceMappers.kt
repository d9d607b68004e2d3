package com.ralbevio.grandrounds.care.data.mappers

import com.ralbevio.grandrounds.GetCareServiceTilesQuery
import com.ralbevio.grandrounds.care.domain.model.CareServiceDrawer
import com.ralbevio.grandrounds.care.domain.model.CareServiceTile
import com.ralbevio.grandrounds.care.domain.model.HomeCareService
import com.ralbevio.grandrounds.care.domain.model.ServiceTile

/** The home page's care services as the home shows them; a drawer's services in their rank order. */
fun GetCareServiceTilesQuery.Homepage.toDomain(): HomeCareService = HomeCareService(
    careServices = careServices.map { service ->
        CareServiceTile(
            title = service.title,
            url = service.url,
            rank = service.rank,
            isPromoted = service.isPromoted ?: false,
            drawer = service.drawer?.let { drawer ->
                CareServiceDrawer(drawer.title, drawer.tagline, drawer.serviceTiles.sortedBy { it.rank }.map { ServiceTile(it.title, it.url, it.id) })
            },
            trackingId = if (service.image == "SERVICE_VIRTUAL_URGENT_CARE") "virtual_urgent_care" else null,
        )
    },
    viewAllServicesEnabled = viewAllServicesEnabled,
)
