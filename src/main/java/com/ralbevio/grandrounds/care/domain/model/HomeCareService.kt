package com.ralbevio.grandrounds.care.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The home page's care services: its tiles and whether "view all services" is offered. */
data class HomeCareService(
    val careServices: List<CareServiceTile> = emptyList(),
    val viewAllServicesEnabled: Boolean = false,
)

/**
 * One care service tile: its title, where it leads ([url] in the web app, or a [drawer] of further
 * services), its place among the tiles and whether it is promoted (shown full width).
 */
data class CareServiceTile(
    val title: String,
    val url: String?,
    val rank: Int,
    val isPromoted: Boolean = false,
    val drawer: CareServiceDrawer? = null,
    val imageUrl: String? = null,
    /** The id the tile reports under when it comes on screen ("virtual_urgent_care"), if it is watched. */
    val trackingId: String? = null,
)

/** The services behind a care service tile that opens a drawer instead of a page. */
@Parcelize
data class CareServiceDrawer(
    val title: String,
    val description: String?,
    val services: List<ServiceTile>,
) : Parcelable

/** A service offered in a care service's drawer. */
@Parcelize
data class ServiceTile(
    val title: String,
    val url: String?,
    val id: String? = null,
) : Parcelable
