package mapmarkers

/** How a map marker shows: picked or not, or how the map clusters its markers (the CustomMapView attribute's values). */
enum class MarkerSelection { UNSELECTED, SELECTED, CLUSTERED_LOCATIONS, CLUSTERED_PROVIDERS }
