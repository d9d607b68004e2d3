/*
 * Runs the location step of registration, where the user either shares a location or skips. The
 * Share button asks `LocationFetcher` for a location, and its result callback submits coordinates
 * or a skip. The Skip button submits a skip directly. Each path logs an analytics event with a
 * fixed registration context. The fetcher is created in `onAttach`, and permission results are
 * passed on to it, so a request can continue after the permission prompt.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.FragmentScreenLocationBinding
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import android.location.Location
import location.LocationFetcher
import org.json.JSONObject
import ui.setOnClickAction
import unnamed.InputModel.LocationScreenData
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.WorkflowAction

class WorkflowScreenLocationFragment : BaseWorkflowScreenFragment(), BindingFragment<FragmentScreenLocationBinding> {
    /**
     * Set in `onAttach`, so it exists before any click or permission callback reaches this
     * fragment.
     */
    private lateinit var locationHelper: LocationFetcher
    private val bindingDelegate = BindingDelegate<FragmentScreenLocationBinding>()
    override val binding: FragmentScreenLocationBinding get() = bindingDelegate.binding

    @Deprecated("Deprecated in BindingFragment")
    override fun initBinding(
        lifecycleOwner: Fragment,
        binding: FragmentScreenLocationBinding,
        onBound: (() -> Unit)?
    ): View = bindingDelegate.initBinding(lifecycleOwner, binding, onBound)

    override fun initBinding(
        fragment: Fragment,
        bindingFactory: () -> FragmentScreenLocationBinding
    ): View = bindingDelegate.initBinding(fragment, bindingFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fetcher gets this fragment, an empty lambda as its second argument, and a result
        // callback that sends the location on to `onLocationResult`.
        locationHelper = LocationFetcher(
            this,
            { },
            onLocationResult = { data ->
                onLocationResult(data)
            },
        )
    }

    private fun askForLocation() {
        locationHelper.requestLocation()
    }

    /**
     * Every event carries the Context property; Current Screen is added only when
     * `addScreenToEvent` is true, which is the default used by all calls here.
     */
    private fun logAmplitudeEvent(event: String, addScreenToEvent: Boolean = true) {
        val props = JSONObject().apply {
            put(PROP_CONTEXT, PROP_CONTEXT_VALUE)
            if (addScreenToEvent) {
                put(PROP_CURRENT_SCREEN, PROP_CURRENT_SCREEN_VALUE)
            }
        }
        AnalyticsTracker.logEvent(event, props)
    }

    private fun onLocationResult(locationData: Location?) {
        // A non-null location submits its latitude and longitude with `skip` false.
        locationData?.let {
            logAmplitudeEvent(LOCATION_OBTAINED_EVENT)
            submitScreen(it.latitude, it.longitude, skip = false)
        } ?: run {
            logAmplitudeEvent(COULD_NOT_GET_LOCATION)
            submitScreen(lat = null, lon = null, skip = true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Passes on only the request code and the grant results, which the fetcher needs to go on
        // after the user answers the prompt.
        locationHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentScreenLocationBinding.inflate(inflater, container, false)
        return initBinding(this, binding, null)
    }

    private fun setListeners() = with(binding) {
        btnShareLocation.setOnClickAction({
            logAmplitudeEvent(LOCATION_BUTTON_ENABLE_LOCATION_EVENT)
            askForLocation()
        })

        btnSkip.setOnClickAction({
            logAmplitudeEvent(LOCATION_BUTTON_SKIP_LOCATION_EVENT)
            submitScreen(lat = null, lon = null, skip = true)
        })
    }

    /**
     * Wraps the values in `LocationScreenData`; callers here pass null coordinates exactly when
     * `skip` is true.
     */
    private fun submitScreen(
        lat: Double?,
        lon: Double?,
        skip: Boolean,
    ) {
        val data = LocationScreenData(
            lat = lat,
            lon = lon,
            skip = skip,
        )
        workflowViewModel.submitScreen(WorkflowAction.SUBMIT, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // The screen-view event is logged each time the view is created, not once per fragment.
        logAmplitudeEvent(LOCATION_VIEW_SCREEN_EVENT)
    }

    override val eventScreenTagForAnalytic: ScreenTag
        get() = WORKFLOW_SCREEN

    override val titleTextAndNeedShow: Pair<String?, Boolean>
        get() = getString(R.string.location_screen_title) to true

    /**
     * Takes nothing from the `ScreenInfo`; the screen has no prefilled state.
     */
    override fun setupView(screen: ScreenInfo) {}

    companion object {
        @JvmStatic
        fun newInstance() = WorkflowScreenLocationFragment()

        private val WORKFLOW_SCREEN: ScreenTag = ScreenTag.LOCATION

        /**
         * Property keys and values attached to every analytics event from this screen.
         */
        private const val PROP_CONTEXT = "Context"
        private const val PROP_CONTEXT_VALUE = "Registration"
        private const val PROP_CURRENT_SCREEN = "Current Screen"
        private const val PROP_CURRENT_SCREEN_VALUE = "Location"

        /**
         * Event names logged for the location result, the two buttons and the screen view.
         */
        private const val LOCATION_OBTAINED_EVENT = "Location Obtained"
        private const val COULD_NOT_GET_LOCATION = "Could Not Get Location"
        private const val LOCATION_BUTTON_ENABLE_LOCATION_EVENT =
            "Click Location Share Location Button"
        private const val LOCATION_BUTTON_SKIP_LOCATION_EVENT = "Click Location Not Now Button"
        private const val LOCATION_VIEW_SCREEN_EVENT = "View Location Selection Screen"
    }
}
