/*
 * View-type ids for the care team adapter's two tile kinds.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters

enum class TileTypes(val value: Int) {
    CARE_TEAM_TILE_STANDARD(1),
    CARE_TEAM_TILE_WHATS_A_CARE_TEAM(2)
}
