package uikit

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.ralbevio.core.designsystem.legacy.component.CustomMapView
import mapmarkers.MarkerSelection

/** A marker of the custom map: where it stands, its label and its id. */
class MapMarkerItem(private val latLng: LatLng, private val label: String, private val id: String) : ClusterItem {
    var selectionState: MarkerSelection = MarkerSelection.UNSELECTED

    override fun getPosition(): LatLng = latLng

    override fun getTitle(): String = label

    override fun getSnippet(): String = id

    override fun getZIndex(): Float? = null
}

/** How the custom map draws its markers. */
enum class MarkerStyle { NUMBERED, PLAIN }

/**
 * Sets up [view]'s map once it is ready: keeps the map, clusters the markers (a tap on one goes to
 * [markerClickListener]), runs [onCameraIdleAction] when the camera settles, adds [latLngList] and
 * moves the camera over them.
 */
class MapReadyCallback(
    private val view: CustomMapView,
    private val onCameraIdleAction: () -> Unit,
    private val shouldOffsetMarkersAroundLatLng: Boolean,
    private val latLngList: List<LatLng>,
    private val shouldZoomToFitMarkers: Boolean,
    private val selectedMarkerIndex: Int?,
    private val markerClickListener: (MapMarkerItem) -> Unit,
    private val style: MarkerStyle?,
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        view.googleMap = map
        view.markerStyle = style
        view.clusterManager = ClusterManager<MapMarkerItem>(view.context, map).apply {
            setOnClusterItemClickListener { item ->
                view.selectedItem = item
                markerClickListener(item)
                true
            }
        }
        map.setOnCameraIdleListener {
            view.clusterManager.onCameraIdle()
            onCameraIdleAction()
        }
        view.addMarkers(latLngList, shouldZoomToFitMarkers, selectedMarkerIndex)
        view.bounds?.let { map.moveCamera(CameraUpdateFactory.newLatLngBounds(it, CAMERA_PADDING)) }
    }

    private companion object {
        const val CAMERA_PADDING = 100
    }
}
