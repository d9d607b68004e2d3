/*
 * Shows find-care search results as pins on a Google map, with a horizontally snapping list of
 * cards kept in step with the highlighted pin. Results come from the view model shared with the
 * activity. Each Success state replaces the adapter list and the two parallel marker lists, then
 * placeMarkers draws the pins. placeMarkers does nothing until onMapReady has stored the map, and
 * onMapReady then calls requestRedraw. When the camera settles with its center outside the last
 * result bounds, a refresh button appears; tapping it asks the activity to search again around the
 * map center.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.FragmentFindCareResultsMapBinding
import com.ralbevio.grandrounds.extensions.toProviderMarkerList
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.MapResultsListAdapter
import com.ralbevio.grandrounds.presentation.findcare.results.resultslist.ResultsListAdapter
import com.ralbevio.grandrounds.presentation.findcare.results.utils.drawMarker
import com.ralbevio.grandrounds.presentation.findcare.results.utils.getRadiusVisibleOnMap
import com.ralbevio.grandrounds.views.MapViewWrapper
import dagger.hilt.android.AndroidEntryPoint
import com.google.maps.android.collections.MarkerManager
import performance.PageAttributesProvider
import bindings.BindingDelegate
import bindings.BindingFragment
import snapping.ScrollSnapListener
import snapping.SnapNotifyMode

@AndroidEntryPoint(Fragment::class)
class FindCareResultsMapFragment : Hilt_FindCareResultsMapFragment(), PageAttributesProvider,
    OnMapReadyCallback, BindingFragment<FragmentFindCareResultsMapBinding> by BindingDelegate() {
    /**
     * Scoped to the activity, so this fragment observes the same results state as the rest of the
     * screen.
     */
    private val viewModel: FindCareResultsViewModel by activityViewModels()

    /**
     * Assigned in onMapReady together with map, so the map initialization check in placeMarkers
     * also covers these two fields.
     */
    private lateinit var markerManager: MarkerManager
    private lateinit var markerCollection: MarkerManager.Collection
    /**
     * Bounds of the last drawn set of pins. It stays uninitialized until a result with at least
     * one located provider is drawn, which keeps the refresh button hidden until then.
     */
    lateinit var currentLatLngBounds :LatLngBounds
    lateinit var map: GoogleMap
    val recyclerAdapter by lazy { MapResultsListAdapter() }
    /**
     * Null entries are kept, and placeMarkers adds a null to displayedMarkers for each one, so the
     * two lists keep the same indexes.
     */
    val markerCoordinates: MutableList<ProviderMarker?> = mutableListOf()
    /**
     * Each pair holds a drawn marker and its provider position. highLightPinAt uses a card's
     * adapter position as the index into this list.
     */
    val displayedMarkers: MutableList<Pair<Marker, Int>?> = mutableListOf()
    private var fragmentListener: LaunchDetailsActivityListener? = null

    /**
     * The one pin drawn in highlighted style. It is reset to the normal icon before another pin is
     * highlighted.
     */
    var highlightedMarker: Pair<Marker, Int>? = null

    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            pageName = "Get Care Results Map",
            journey = listOf(EssentialJourney.FIND_A_PROVIDER),
            team = listOf(IHTeam.PROVIDER_CHOICE_AND_ROUTING)
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails at attach time rather than later, when
        // a marker is tapped.
        if (context is LaunchDetailsActivityListener) {
            fragmentListener = context
        } else {
            throw ClassCastException("$context must implement FindCareResultsListFragmentListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initBinding(this) {
        FragmentFindCareResultsMapBinding.inflate(inflater, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached activity is no longer referenced.
        fragmentListener = null
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map

        markerManager = MarkerManager(map)
        markerCollection = markerManager.newCollection()

        map.uiSettings.isMyLocationButtonEnabled = false
        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.style_json
            )
        )
        // Only the camera target (the center) is tested, not the whole visible region. Panning
        // until the center leaves the result bounds shows the refresh button.
        map.setOnCameraIdleListener {
            val currentBounds = map.cameraPosition.target
            if (::currentLatLngBounds.isInitialized && !currentLatLngBounds.contains(currentBounds)) {
                binding.refreshSearchBtn.visibility = View.VISIBLE
            }
        }
        viewModel.requestRedraw()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // MapView does not save its own state, so the fragment's bundle is forwarded to it.
        binding.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map = binding.mapView
        // MapView needs onCreate before getMapAsync; onMapReady then arrives through this
        // fragment's callback.
        map.onCreate(savedInstanceState)
        map.getMapAsync(this)

        viewLifecycleOwner.lifecycle.addObserver(MapViewWrapper(map))

        //setupRecyclerView
        binding.recyclerView?.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = recyclerAdapter

            // The snap helper moves one card at a time, and the listener reports each snapped
            // position.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(
                ScrollSnapListener(snapHelper, SnapNotifyMode.NOTIFY_ON_SCROLL) { position ->
                    highLightPinAt(position)
                    // With 10 cards, snapping to index 9 calls addMoreItems to load more.
                    if (position == recyclerAdapter.itemCount - 1) {
                        viewModel.addMoreItems()
                    }
                }
            )

        }
        binding.refreshSearchBtn.setOnClickListener {
            // Before the map is ready there is no camera to search around. The radius is 85% of
            // the visible radius; for example, a visible radius of 10 becomes 8.5. The spinner
            // shown here is hidden again by hideRefreshButton on the next Success.
            if (this::map.isInitialized) {
                binding.progressBar.visibility = View.VISIBLE
                binding.refreshIcon.visibility = View.GONE
                (activity as FindCareResultsActivity).refreshSearch(
                    this.map.cameraPosition.target,
                    getRadiusVisibleOnMap(this.map) * RADIUS_FACTOR,
                    this.map.cameraPosition.zoom.toInt()
                )
            }
        }
        // A Fail state leaves the current pins and cards as they are.
        viewModel.displayedResultsListV2.observe(viewLifecycleOwner) { state ->
            when (state) {
                is FindCareResultsListViewState.Success -> {
                    hideRefreshButton()
                    //update markers
                    val items = state.providers.filter {
                        it.viewType == ResultsListAdapter.ResultsListAdapterItemType.VIEW_TYPE_PROVIDER
                    }.map {
                        (it as ResultsListAdapter.Item.Provider).providerSearchResult
                    }
                    recyclerAdapter.submitList(items)
                    // Both lists are cleared so that placeMarkers, which only appends, starts
                    // again from index 0.
                    markerCoordinates.clear()
                    displayedMarkers.clear()
                    markerCoordinates.addAll(
                        items.toProviderMarkerList()
                    )
                    placeMarkers()
                }

                is FindCareResultsListViewState.Fail -> Unit
            }
        }
    }

    private fun displayMarker(markerOptions: MarkerOptions, position: Int) {
        // When addMarker returns null, nothing is added to displayedMarkers.
        val markerId = markerCollection.addMarker(markerOptions)
        if (markerId != null) {
            displayedMarkers.add(Pair(markerId, position))
        }
    }

    private fun getCurrentVisible(recyclerView: RecyclerView): Int? {
        // Returns null when the layout manager is not linear, and RecyclerView.NO_POSITION (-1)
        // when no card is fully visible; highLightPinAt ignores the latter.
        return (recyclerView.layoutManager as? LinearLayoutManager)
            ?.findFirstCompletelyVisibleItemPosition()
    }

    private fun hideRefreshButton() {
        binding.progressBar.visibility = View.GONE
        binding.refreshIcon.visibility = View.VISIBLE
        binding.refreshSearchBtn.visibility = View.GONE
    }

    private fun highLightPinAt(position: Int) {
        // Ignores positions outside displayedMarkers, such as -1 or an index past a shorter marker
        // list.
        if (position < 0 || displayedMarkers.isEmpty() || position < 0 || position > displayedMarkers.lastIndex) {
            return
        }
        setNewHighlightedMarker(displayedMarkers[position]?.first, displayedMarkers[position]?.second)
        displayedMarkers[position]?.let {
            // The camera moves only when the pin is off screen. It then centers on the pin at the
            // fixed zoom of 10.
            if (!isVisibleOnMap(it.first.position)) {
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        it.first.position,
                        ZOOM
                    )
                )
            }
        }
    }

    private fun isVisibleOnMap(latLng: LatLng?): Boolean {
        return if (latLng == null) false
        else {
            map.projection.visibleRegion.latLngBounds.contains(latLng)
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun placeMarkers() {
        if (!this::map.isInitialized) return

        // Old pins are removed before the empty-list return, so an empty result clears the map.
        markerCollection.clear()
        if (markerCoordinates.isEmpty()) return

        val builder = LatLngBounds.builder()
        var hasPoint = false

        markerCoordinates.forEach { provider ->
            if (provider == null) {
                displayedMarkers.add(null)
            } else {
                val marker = MarkerOptions().position(provider.latLng).icon(
                    drawMarker(requireContext(), resources, provider.position)
                )
                displayMarker(marker, provider.position)
                builder.include(provider.latLng)
                hasPoint = true
            }
        }
        // The map hands clicks to markerManager, which passes them to this collection's listener.
        map.setOnMarkerClickListener(markerManager)
        markerCollection.setOnMarkerClickListener { marker ->
            val position =
                displayedMarkers.find { it?.first == marker }?.second
            position?.let {
                setNewHighlightedMarker(marker, position)
                // Scroll the list to the tapped marker, or open its details when there is no list
                binding.recyclerView?.layoutManager?.scrollToPosition(
                    0.coerceAtLeast(position - 1)
                ) ?: recyclerAdapter.currentList.getOrNull(position - 1)?.let { providerSearchResult ->
                    fragmentListener?.launchDetailsActivity(providerSearchResult)
                }
            }
            // Returning true consumes the click, so the map's default marker click handling does
            // not run.
            true
        }
        // If every entry was null there are no bounds to fit, and the camera stays where it is.
        if (!hasPoint) return
        currentLatLngBounds = builder.build()
        // Re-highlights the pin for the card already in view, because the redraw created new
        // markers.
        binding.recyclerView?.let { recyclerView ->
            getCurrentVisible(recyclerView)?.let { highLightPinAt(it) }
        }
        // Fits every pin on screen with 40 pixels of padding.
        map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                currentLatLngBounds,
                PADDING
            )
        )
    }

    private fun setNewHighlightedMarker(marker: Marker?, position: Int?) {
        // The previous pin gets the normal icon and z-index 0. The new pin gets the highlighted
        // icon and the largest z-index, so it is drawn above overlapping pins. If marker or
        // position is null, the old pin is only un-highlighted, and highlightedMarker keeps
        // pointing to it.
        highlightedMarker?.let {
            it.first.setIcon(drawMarker(requireContext(), resources, it.second, false))
            it.first.zIndex = 0f
        }
        if (marker != null && position != null) {
            marker.setIcon(drawMarker(requireContext(), resources, position, true))
            highlightedMarker = Pair(marker, position)
            marker.zIndex = Float.MAX_VALUE
        }
    }

    companion object {
        private const val ZOOM = 10f
        private const val PADDING = 40
        private const val RADIUS_FACTOR = .85f
    }

}
