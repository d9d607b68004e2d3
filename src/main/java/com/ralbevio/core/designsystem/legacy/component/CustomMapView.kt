/*
 * A FrameLayout that hosts a Google Map in a child SupportMapFragment, places clustered markers
 * for a list of coordinates, and measures how much of the map is visible. The constructor inflates
 * the layout, binds its progress bar, result list and search-this-area views, adds the fragment
 * through the host activity, and reads the selection and read-only attributes. setMarkers hands
 * everything to a MapReadyCallback until googleMap exists; initialize also assigns it. Both
 * googleMap and clusterManager must be set before addMarkers runs. addMarkers puts each marker
 * both in the cluster manager and in clusterItems, and the result list's snap listener uses
 * clusterItems positions to set selectedItem.
 */
package com.ralbevio.core.designsystem.legacy.component

import viewutils.setOnSingleClickListener
import uikit.MapMarkerItem
import uikit.MapReadyCallback
import uikit.MarkerStyle
import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.maps.android.clustering.ClusterManager
import mapmarkers.MarkerSelection
import com.solrador.android.patient.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import styleables.ComponentStyleables
import extensions.asActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import snapping.ScrollSnapListener
import snapping.SnapNotifyMode
import mapbindings.CustomMapViewBinding
import kotlin.coroutines.resume
import kotlin.math.cos
import kotlin.math.sin

@StabilityInferred(parameters = 0)
class CustomMapView(
    context: Context, attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Holds the bound child views; the map container itself is only checked for presence and is
     * not kept.
     */
    val binding: CustomMapViewBinding

    /**
     * init assigns it a new fragment, which is added into the mapContainer view.
     */
    val mapFragment: SupportMapFragment?

    lateinit var googleMap: GoogleMap
    /**
     * Receives every marker from addMarkers and serves as the camera-idle listener, so it
     * re-clusters after camera moves.
     */
    lateinit var clusterManager: ClusterManager<MapMarkerItem>

    /**
     * Created on first use, which happens in init only when the view is not read-only.
     */
    private val pagerSnapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }

    /**
     * Positions here line up with the pager list: the snap listener maps a snapped position to the
     * item at that index.
     */
    val clusterItems = mutableListOf<MapMarkerItem>()

    /**
     * addMarkers sets it to the box around the included marker positions. It stays null until
     * markers are first added, and clearMarkers does not reset it.
     */
    var bounds: LatLngBounds? = null

    /**
     * The snap listener updates it, and clearMarkers clears it.
     */
    var selectedItem: MapMarkerItem? = null
    var markerStyle: MarkerStyle? = null

    /**
     * Parsed from the first styled attribute in init: "0" and "1" pick the clustered modes, and
     * anything else gives UNSELECTED.
     */
    lateinit var selection: MarkerSelection
    /**
     * When true, markers get no offset or label, the result list is hidden, the root is not
     * clickable, and no divider or snap listener is set up.
     */
    var readOnly: Boolean

    /**
     * Stays null in read-only mode.
     */
    var scrollSnapper: ScrollSnapListener? = null

    init {
        // Inflated without attaching so that the returned view is the layout's own root; it is
        // then added explicitly and used as the parent for the lookups.
        val view = LayoutInflater.from(context).inflate(R.layout.view_custom_map, this, false)
        addView(view)
        var missingId = R.id.mapContainer
        binding = run {
            ViewBindings.findChildViewById<FragmentContainerView>(view, missingId) ?: return@run null
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run null
            missingId = R.id.searchResultRecyclerView
            val searchResultRecyclerView =
                ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run null
            missingId = R.id.searchThisAreaContainer
            val searchThisAreaContainer =
                ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run null
            missingId = R.id.searchThisAreaView
            val searchThisAreaView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            CustomMapViewBinding(
                view as FrameLayout,
                progressBar,
                searchResultRecyclerView,
                searchThisAreaContainer,
                searchThisAreaView,
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )

        // The inflated root added above serves as the map root
        val mapRoot = view

        // The context must resolve to an AppCompatActivity or the cast throws. commit only
        // schedules the add, so the fragment is not yet attached when init returns.
        mapFragment = SupportMapFragment.newInstance()
        (context.asActivity() as AppCompatActivity).supportFragmentManager.beginTransaction()
            .add(R.id.mapContainer, mapFragment!!).commit()

        selection = MarkerSelection.UNSELECTED
        readOnly = false
        // Without attrs, the defaults set just above stay: UNSELECTED and not read-only.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, ComponentStyleables.CustomMapView).apply {
                selection = when (getString(0)) {
                    "0" -> MarkerSelection.CLUSTERED_LOCATIONS
                    "1" -> MarkerSelection.CLUSTERED_PROVIDERS
                    else -> MarkerSelection.UNSELECTED
                }
                readOnly = getBoolean(1, false)
            }.recycle()
        }

        // A read-only map root is not clickable.
        mapRoot.isClickable = !readOnly

        if (!readOnly) {
            val decorator = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
            decorator.setDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.recyclerview_horizontal_spacing_divider,
                )!!
            )
            binding.searchResultRecyclerView.addItemDecoration(decorator)
            // On each scroll snap, the snapped position picks selectedItem from clusterItems;
            // getOrNull yields null for a position past the end.
            scrollSnapper = ScrollSnapListener(
                snapHelper = pagerSnapHelper,
                notifyMode = SnapNotifyMode.NOTIFY_ON_SCROLL,
                snapListener = { position: Int -> selectedItem = clusterItems.getOrNull(position) },
            )
        }
    }

    /**
     * Add [CustomMapView] markers from LatLng list
     *
     * @param latLngList List<[LatLng]>
     * @param style [MarkerStyle] of the markers
     * @param markerClickListener Listener for [CustomMapView] marker click
     * @param shouldZoomToFitMarkers Should map recenter and zoom to fit marker viewport
     * @param selectedMarkerIndex Optional index of list marker to select
     * */
    fun setMarkers(
        latLngList: List<LatLng>,
        onCameraIdleAction: () -> Unit = {},
        style: MarkerStyle? = null,
        shouldOffsetMarkersAroundLatLng: Boolean = true,
        markerClickListener: (MapMarkerItem) -> Unit = {},
        shouldZoomToFitMarkers: Boolean = false,
        selectedMarkerIndex: Int? = null,
    ) {
        this.markerStyle = style
        binding.searchResultRecyclerView.isVisible = !readOnly

        // Before the map exists, all arguments go to a MapReadyCallback and nothing is drawn now.
        // Once the map exists, old markers are cleared first so that clusterItems and the cluster
        // manager do not accumulate.
        if (!::googleMap.isInitialized) {
            // if not initialized go to onMapReady to initialize and make recall
            mapFragment?.getMapAsync(
                MapReadyCallback(
                    this,
                    onCameraIdleAction,
                    shouldOffsetMarkersAroundLatLng,
                    latLngList,
                    shouldZoomToFitMarkers,
                    selectedMarkerIndex,
                    markerClickListener,
                    style,
                )
            )
            return
        } else clearMarkers()

        // In this path only the list, the zoom flag and the selected index reach addMarkers; the
        // camera-idle action, the offset flag and the click listener are not used here.
        addMarkers(
            mapMarkers = latLngList,
            shouldZoomToFitMarkers = shouldZoomToFitMarkers,
            selectedMarkerIndex = selectedMarkerIndex,
        )
    }

    /**
     * Requires googleMap and clusterManager to be initialized; otherwise the lateinit access
     * throws.
     */
    fun addMarkers(
        mapMarkers: List<LatLng>,
        shouldZoomToFitMarkers: Boolean,
        selectedMarkerIndex: Int?,
    ) {
        // An empty list hides the result list and the search container and leaves bounds as it
        // was.
        if (mapMarkers.isEmpty()) {
            binding.searchResultRecyclerView.isGone = true
            binding.searchThisAreaContainer.isGone = true
            return
        }

        // This spreads markers around a small circle. For example, 4 markers give a step of 90, so
        // markers 1–4 sit at 90, 180, 270 and 360 degrees around the circle, each offset scaled by
        // 0.00015 degrees.
        val latLngIncrement = 360f / mapMarkers.size
        // Counts markers for labels and angles; it advances only inside the x offset.
        var index = 0
        val builder = LatLngBounds.builder()
        mapMarkers.forEachIndexed { position, latLng ->
            val label = "${index + 1}"
            val shouldUseUniqueCoordinate = readOnly
            // In read-only mode the counter is not advanced
            val xCoordinate = when {
                shouldUseUniqueCoordinate -> 0.0
                else -> cos(Math.toRadians((latLngIncrement * ++index).toDouble())) * 0.00015
            }
            // With 3 markers the step is 120. For the second marker, index becomes 2 in the x
            // branch, so cos(240°)·0.00015 = -0.000075 is added to latitude. The y branch reuses
            // that index, so sin(240°)·0.00015 ≈ -0.00013 is added to longitude.
            val yCoordinate = when {
                shouldUseUniqueCoordinate -> 0.0
                else -> sin(Math.toRadians((latLngIncrement * index).toDouble())) * 0.00015
            }
            val offSetLatLng = LatLng(latLng.latitude + xCoordinate, latLng.longitude + yCoordinate)

            // The label string is built before index advances, so it equals the advanced index:
            // the second marker gets label "2" and title "2". In read-only mode the label is empty
            // and every title is "0".
            val mapMarker = MapMarkerItem(
                offSetLatLng,
                if (shouldUseUniqueCoordinate) "" else label,
                "$index",
            )
            // selectedMarkerIndex is compared with the list position, so it is zero-based; null or
            // an out-of-range value leaves every marker UNSELECTED.
            mapMarker.selectionState = if (selectedMarkerIndex == position) {
                MarkerSelection.SELECTED
            } else {
                MarkerSelection.UNSELECTED
            }
            setTag(View.generateViewId())
            clusterManager.addItem(mapMarker)
            clusterItems.add(mapMarker)

            // When fitting, only markers with index up to 10 extend the bounds; in read-only mode
            // index stays 0, so all markers are included.
            if (shouldZoomToFitMarkers) {
                // Limit number markers to fit on map
                if (index <= 10) builder.include(offSetLatLng)
            } else {
                builder.include(offSetLatLng)
            }
        }

        // At least one point is always included, because the list is non-empty and the first
        // marker's index is 0 or 1, so build never lacks points.
        bounds = builder.build()

        // Renders the items just added.
        clusterManager.cluster()
        binding.searchResultRecyclerView.adapter = null
        binding.searchThisAreaContainer.isGone = true

        binding.searchThisAreaContainer.setOnSingleClickListener {
            binding.searchThisAreaContainer.isGone = true
        }

        // ClusterManager implements the camera-idle listener, so it re-clusters whenever the
        // camera stops.
        googleMap.setOnCameraIdleListener(clusterManager)
    }

    /** Suspends until the map is ready. */
    suspend fun initialize() {
        // Returns at once if the map already exists. Otherwise the coroutine resumes from the
        // getMapAsync callback, which only assigns googleMap and does not create clusterManager.
        if (::googleMap.isInitialized) return
        suspendCancellableCoroutine { continuation ->
            mapFragment?.getMapAsync { map ->
                googleMap = map
                continuation.resume(Unit)
            }
        }
    }

    /**
     * These helpers use googleMap directly and throw if it has not been assigned.
     */
    fun moveCamera(latLng: LatLng) = googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))

    fun setCameraZoom(zoom: Float) = googleMap.moveCamera(CameraUpdateFactory.zoomTo(zoom))

    /**
     * This marker goes straight onto the map, outside the cluster manager and clusterItems.
     */
    fun addMarker(latLng: LatLng) {
        googleMap.addMarker(MarkerOptions().position(latLng))
    }

    fun setZoomControlsEnabled(enabled: Boolean) {
        googleMap.uiSettings.isZoomControlsEnabled = enabled
    }

    fun clearMarkers() {
        // Resets the selection and the pager data even when the cluster manager has not been
        // created.
        selectedItem = null
        // Clear pager view data
        clusterItems.clear()

        // Clears the rendered single and cluster markers and the manager's items, then re-clusters
        // to render the now empty state.
        if (::clusterManager.isInitialized) {
            // Remove rendered markers
            clusterManager.markerCollection.clear()
            clusterManager.clusterMarkerCollection.clear()

            clusterManager.clearItems()

            // Ask Manager to render clusters
            clusterManager.cluster()
        }
    }

    /**
     * Calculate current [CustomMapView] visible radius in meters.
     *
     * @return Visible radius in meters
     * */
    private fun getRadiusVisibleOnMapInMeters(): Float {
        // Measures the distance between the midpoints of the right and left edges, and between the
        // midpoints of the top and bottom edges of the visible region, then returns the larger.
        // For example, a width of 2000 m and a height of 3500 m give 3500, which is 3.5 km or
        // 3500·0.000621 ≈ 2.17 miles.
        val mapRegion = googleMap.projection.visibleRegion

        val horizontalResults = FloatArray(1)

        Location.distanceBetween(
            /* startLatitude = */ (mapRegion.farRight.latitude + mapRegion.nearRight.latitude) / 2,
            /* startLongitude = */ (mapRegion.farRight.longitude + mapRegion.nearRight.longitude) / 2,
            /* endLatitude = */ (mapRegion.farLeft.latitude + mapRegion.nearLeft.latitude) / 2,
            /* endLongitude = */ (mapRegion.farLeft.longitude + mapRegion.nearLeft.longitude) / 2,
            /* results = */ horizontalResults
        )

        val verticalResults = FloatArray(1)

        Location.distanceBetween(
            /* startLatitude = */ (mapRegion.farRight.latitude + mapRegion.farLeft.latitude) / 2,
            /* startLongitude = */ (mapRegion.farRight.longitude + mapRegion.farLeft.longitude) / 2,
            /* endLatitude = */ (mapRegion.nearRight.latitude + mapRegion.nearLeft.latitude) / 2,
            /* endLongitude = */ (mapRegion.nearRight.longitude + mapRegion.nearLeft.longitude) / 2,
            /* results = */ verticalResults
        )

        return if (horizontalResults[0] > verticalResults[0]) horizontalResults[0] else verticalResults[0]
    }

    /** @return Visible radius in kilometers */
    fun getRadiusVisibleOnMapInKilometers(): Float = getRadiusVisibleOnMapInMeters() / 1000

    /** @return Visible radius in miles */
    fun getRadiusVisibleOnMapInMiles(): Float = getRadiusVisibleOnMapInMeters() * 0.000621f
}
