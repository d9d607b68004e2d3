/*
 * Shows a pharmacy map web page in a WebView and turns the page's "pharmacy picked" navigation
 * into in-app navigation. checkLocationAndLoad passes the device location to the view model, which
 * either reports that no location was found or hands back coordinates plus organization and payer
 * values; loadMapUrl builds the page URL from these. When the page navigates to a pick URL, the
 * WebViewClient set in onResume intercepts it and passes the match to the view model with
 * callbacks for intake, pharmacy confirmation and errors. The options menu offers search and, in
 * one flow type, a skip dialog.
 */
package com.solrador.android.patient.flow.visitation.pharmacy.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType
import com.solrador.android.patient.flow.visitation.pharmacy.viewmodel.PharmacyMapViewModel
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.widget.Dialogs
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.misc.ErrorHandler
import app.core.data.remote.service.pharmacy.PharmacyService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.utils.Connectivity
import java.util.regex.Pattern
import javax.inject.Inject

class PharmacyMapFragment : BasePharmacyFragment() {
    companion object {
        // Matches the URL the map page navigates to when the user picks a pharmacy; group 1 is its id.
        val pattern: Pattern? = Pattern.compile("(?i)http://userdidpickpharmacy/(\\d+)\\??")
    }

    /**
     * Field injection runs in onCreate; every injected field must be set before the lazy viewModel
     * is first read, because building it reads all three.
     */
    @Inject
    internal lateinit var accountRepository: AccountRepository

    @Inject
    internal lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    internal lateinit var pharmacyService: PharmacyService

    /**
     * Holds only the location-not-found dialog, so the permission result and onDestroyView can
     * dismiss it.
     */
    private var dialog: AlertDialog? = null
    private val safeArgs: PharmacyListArgs by navArgs()
    private val locationHelper by lazy { LocationHelper(requireContext()) }

    /**
     * Built on first access, which happens in onCreate right after injection; reading it earlier
     * would hit uninitialized lateinit fields.
     */
    private val viewModel: PharmacyMapViewModel by lazy {
        PharmacyMapViewModel(
            activityInjector,
            accountRepository,
            dataStoreHelper,
            pharmacyService
        )
    }

    /**
     * Looked up on every access, so it only works while the fragment has a view; requireView
     * throws before onCreateView and after onDestroyView.
     */
    private val webView: WebView
        get() = requireView().findViewById(R.id.pharmacyMapWebView)

    override fun isCustomToolbar(): Boolean = true

    override fun getTitleResId(): Int = R.string.title_select_a_pharmacy

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        checkLocationAndLoad()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu would not be called, so neither the search nor the
        // skip item would appear.
        setHasOptionsMenu(true)

        (activity?.application as DoDApplication).appComponent.inject(this)
        viewModel.initialize()

        // checkAndRequest's result decides whether the map loads from here; when it returns false,
        // a later permission result can still trigger the load through onRequestPermissionsResult.
        if (Connectivity.checkAndRequest(
                this,
                Connectivity.permissionRequestCode()
            )
        ) {
            checkLocationAndLoad()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // With an UNKNOWN care type the fragment shows no menu at all; otherwise skip is visible
        // only in the INTAKE_EMPTY_STATE flow.
        if (safeArgs.careType != CareType.UNKNOWN) {
            inflater.inflate(R.menu.menu_intake_pharmacy_map, menu)
            menu.findItem(R.id.skip)?.isVisible =
                safeArgs.flowType == FlowType.INTAKE_EMPTY_STATE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_pharmacy_map, container, false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Passes the current arguments unchanged, so the search screen gets the same flow,
            // care type and ids.
            R.id.search -> {
                findNavController().navigate(
                    R.id.pharmacySearchFragment,
                    safeArgs.toBundle()
                )
                viewModel.trackEvent("SEARCH")
                true
            }
            R.id.skip -> {
                showSkipDialog()
                true
            }
            else -> true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored. A denied location permission leaves this
        // screen by popping the back stack, and any open location dialog is dismissed in both
        // cases.
        if (requestCode == Connectivity.permissionRequestCode()) {
            if (Connectivity.hasLocationPermission(requireActivity())) {
                checkLocationAndLoad()
            } else {
                findNavController().popBackStack()
            }

            dialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // A new client is installed on each resume. Returning true stops the WebView from loading
        // the pick URL itself; returning false lets every other URL load normally.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val matcher = pattern?.matcher(url)
                if (matcher?.find() == true) {
                    // The view model reads the id from the matcher and chooses among the three
                    // callbacks: continue intake, confirm the pharmacy id, or show the error.
                    viewModel.handlePharmacyUrl(
                        matcher,
                        safeArgs.flowType,
                        { navigateToIntakeFlow() },
                        {
                            navigateToConfirmPharmacy(it)
                        },
                        { showError(it) }
                    )

                    // This step runs for every match in addition to the view model's handling. It
                    // goes to the pharmacy list when the profile is complete; otherwise it opens
                    // the address activity and finishes this one.
                    if (safeArgs.careType == CareType.UNKNOWN) {
                        if (accountRepository.isProfileComplete()) {
                            findNavController().navigate(
                                R.id.pharmacyListFragment,
                                safeArgs.toBundle()
                            )
                        } else {
                            // The address screen (another part's, not built yet) by class name.
                            startActivity(Intent().setClassName(requireContext(),
                                "com.solrador.android.patient.flow.profile.account.MyHealthAddressFromPharmacyActivity")
                                .putExtra("flow_type", safeArgs.flowType))

                            requireActivity().finish()
                        }
                    }

                    return true
                }

                return false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // JavaScript is turned on here, before any loadUrl call, because the map page is loaded
        // only later from checkLocationAndLoad.
        webView.settings.javaScriptEnabled = true
        // Tied to the view lifecycle, so progress updates stop once the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner, Observer { onToggleProgressDialog(it) })
    }

    override fun onDataRefresh() {
        // In the INTAKE_EMPTY_STATE flow the whole activity closes; in other flows only this
        // screen is popped.
        if (safeArgs.flowType == FlowType.INTAKE_EMPTY_STATE) {
            activity?.finish()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun checkLocationAndLoad() {
        viewModel.loadLocation(
            locationHelper.getLocation(requireActivity()),
            { showLocationNotFoundError() },
            { lat, long, organizationType, organizationId, payerId ->
                loadMapUrl(
                    lat,
                    long,
                    organizationType,
                    organizationId,
                    payerId
                )
            }
        )
    }

    /**
     * Copies every current argument and sets only pharmacyId, so the confirm screen keeps the
     * flow, care type, intake, appointment and payer ids.
     */
    private fun navigateToConfirmPharmacy(pharmacyId: Int) {
        findNavController().navigate(
            R.id.confirmPharmacyFragment,
            PharmacyListArgs(
                flowType = safeArgs.flowType,
                careType = safeArgs.careType,
                intakeId = safeArgs.intakeId,
                appointmentId = safeArgs.appointmentId,
                pharmacyId = pharmacyId,
                payerId = safeArgs.payerId
            ).toBundle()
        )
    }

    private fun showError(it: Throwable) {
        ErrorHandler.handleError(this@PharmacyMapFragment, it)
    }

    private fun navigateToIntakeFlow() {
        // Each appointment type forwards the ids it needs, and the current activity's class is
        // passed along. Any other care type, UNKNOWN included, does nothing.
        when (safeArgs.careType) {
            CareType.ON_DEMAND_VISIT -> IntakeNavigator.getInstance().navigateOnDemand(
                requireActivity(),
                requireActivity().javaClass
            )
            CareType.MEDICAL_APPOINTMENT -> IntakeNavigator.getInstance().navigateMedicalAppointment(
                requireActivity(),
                requireActivity().javaClass, safeArgs.appointmentId
            )
            CareType.BH_APPOINTMENT -> IntakeNavigator.getInstance().navigateBhAppointment(
                requireActivity(),
                requireActivity().javaClass, safeArgs.appointmentId, safeArgs.intakeId
            )
            else -> Unit
        }
    }

    private fun showLocationNotFoundError() {
        dialog = Dialogs.builder(
            requireContext(),
            R.string.location_not_found_error_title
        ).apply {
            setMessage(R.string.location_not_found_error_description)
            setPositiveButton(R.string.check_settings) {
                // Opens the system location settings; the dialog itself does not retry the load
                // afterwards.
                requireActivity().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            setNegativeButton(R.string.cancel, null)
        }.show()
    }

    private fun loadMapUrl(
        latitude: Double,
        longitude: Double,
        organizationType: Int,
        organizationId: Int,
        payerId: Int
    ) {
        // For example, lat 1.5, long 2.5, type 3, id 7 and payer 9 append
        // "?v=3&lat=1.5&long=2.5&organization_type=3&organization_id=7&payer_id=9" to the host and
        // path.
        webView.loadUrl(
            UrlConfig.webHost() + UrlConfig.pharmacyPath() +
                    "?v=3&lat=$latitude&long=$longitude" +
                    "&organization_type=$organizationType&organization_id=$organizationId" +
                    "&payer_id=$payerId"
        )

        // Installed after loadUrl is called; with a threshold of 70, progress 45 shows the dialog
        // and progress 70 or more hides it.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Keep the progress dialog up until the map page is mostly loaded.
                onToggleProgressDialog(newProgress < 70)
            }
        }
    }

    private fun showSkipDialog() {
        Dialogs.builder(requireContext(), R.string.skip_pharmacy).apply {
            setTrackingName("PHARMACY MODAL", activityInjector)
            setMessage(R.string.skip_pharm_message)
            setPositiveButton(R.string.skip) {
                // Stores 0 as the pharmacy id and then continues to the care type's intake flow.
                // This dialog has no cancel button.
                dataStoreHelper.savePharmacyId(0)
                navigateToIntakeFlow()
            }
        }.show()
    }

    override fun onDestroyView() {
        // Dismissing the dialog and clearing the reference before the view goes away means nothing
        // here still refers to a dialog after the view is destroyed.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()

    }
}
