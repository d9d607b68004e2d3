/*
 * Shows the end-of-registration screen and hands each user action to an EndRegPresenter, which in
 * turn calls back into this fragment through EndRegContract for progress, errors, location
 * settings and opening a behavioral-health visit. Dependencies are injected in onActivityCreated,
 * and only then is the presenter first touched, because its lazy constructor reads those injected
 * fields and the bound view. Startup runs in a fixed order: inject, init the presenter, bind row
 * clicks, show or hide the primary-care row, then an optional promotion snackbar. Each resume and
 * each permission result also feeds the presenter.
 */
package com.solrador.android.patient.flow.onboarding

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.misc.ErrorHandler
import app.core.data.remote.service.pharmacy.PharmacyService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.utils.Connectivity
import com.solrador.android.util.bindView
import com.solrador.android.util.showDoDSnackBar
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.misc.LocationSettingsHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.view.EndRegPresenter
import com.solrador.android.patient.widget.view.EndRegView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

class EndRegFragment : BaseFragment2(), EndRegContract {

    /**
     * Resolved from the inflated layout on first access, so it is only usable once onCreateView
     * has returned a view.
     */
    val endRegView: EndRegView by bindView(R.id.end_reg_view)

    @Inject
    lateinit var pharmacyService: PharmacyService

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var providerService: ProviderService

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Nullable rather than lateinit, and a plain Java field through JvmField so the injector can
     * assign it directly; whatever it holds, including null, is passed straight to the presenter.
     */
    @Inject
    @JvmField
    var mixpanelPeople: MixpanelAPI.People? = null

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var locationHelper: LocationHelper

    @Inject
    lateinit var locationSettingsHelper: LocationSettingsHelper

    val contextHelper by lazy { DialogHelper }

    private val navArgs: EndRegistrationFragmentArgs by navArgs()

    /**
     * Kept as a separate Lazy so onDestroy can ask isInitialized without building the presenter;
     * touching it before inject(this) would throw on the uninitialized lateinit fields.
     */
    private val presenterLazy = lazy {
        EndRegPresenter(requireActivity(),
                this,
                pharmacyService,
                dataStoreHelper,
                sessionManager,
                mixpanelPeople,
                accountRepository,
                contextHelper,
                memberRepository,
                locationHelper,
                endRegView
        )
    }
    private val presenter by presenterLazy

    override fun shouldShowBackButton(): Boolean = true

    override fun onSetup() {

    }

    /**
     * The presenter must be created after injection, and init must run before the click listeners
     * can forward to it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity()
                .applicationContext as DoDApplication)
                .appComponent
                .inject(this)
        // First access to the presenter, so it is constructed here with the now-injected services.
        presenter.init()
        bindClickListeners()
        updatePcpContainer()

        // The snackbar is anchored to the root CoordinatorLayout so it lays out inside this
        // screen.
        if (navArgs.promotionApplied) {
            showDoDSnackBar(
                    requireView().findViewById<CoordinatorLayout>(R.id.end_reg_root_layout),
                    getString(R.string.promotion_successfully_applied),
                    true,
                    true
            )
        }
    }

    /**
     * Each of the five rows forwards to one presenter action; the wardrobe row opens messages and
     * the discover row calls existingClientClicked.
     */
    private fun bindClickListeners() {
        endRegView.apply {
            findViewById<LinearLayout>(R.id.meet_pcp_container).setOnClickListener { presenter.scheduleVisitButtonClicked() }
            findViewById<LinearLayout>(R.id.schedule_bh_container).setOnClickListener { presenter.onBHScheduleButtonClicked() }
            findViewById<LinearLayout>(R.id.pharmacy_container).setOnClickListener { presenter.choosePharmacy() }
            findViewById<LinearLayout>(R.id.wardrobe_container).setOnClickListener { presenter.openMessages() }
            findViewById<LinearLayout>(R.id.discover_container).setOnClickListener { presenter.existingClientClicked() }
        }

    }

    /**
     * The row and its divider are always toggled together, so a hidden row leaves no stray
     * separator; with a provider present, a missing bio or picUrl passes null to setPcpImg.
     */
    private fun updatePcpContainer() {
        val pcp = accountRepository.getPrimaryCareProvider()
        if (pcp != null) {
            endRegView.findViewById<LinearLayout>(R.id.meet_pcp_container).visibility = View.VISIBLE
            endRegView.findViewById<View>(R.id.meet_pcp_container_divider).visibility = View.VISIBLE
            endRegView.setPcpImg(pcp.bio?.picUrl)
        } else {
            endRegView.findViewById<LinearLayout>(R.id.meet_pcp_container).visibility = View.GONE
            endRegView.findViewById<View>(R.id.meet_pcp_container_divider).visibility = View.GONE
        }


    }

    override fun requestLocationSettings() {
        locationSettingsHelper.checkLocationSettings(requireActivity(), providerService, dataStoreHelper)
    }

    /**
     * Runs on every resume, so permissionGranted can reach the presenter many times over the
     * fragment's life.
     */
    override fun onResume() {
        super.onResume()
        presenter.onResume()

        if (Connectivity.isPermissionGranted(requireActivity())) {
            presenter.permissionGranted()
        }
    }

    override fun onDestroy() {
        // Skips teardown when the presenter was never created, for example if the fragment is
        // destroyed before onActivityCreated, rather than building one only to destroy it.
        if (presenterLazy.isInitialized()) presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun openBhAppointment() {
        // Opens the visit flow with id 0 and VisitType.Unknown, leaving CareType.BH_APPOINTMENT to
        // pick the flow.
        Navigator.startVisit(requireContext(), 0, VisitType.Unknown, CareType.BH_APPOINTMENT)
    }

    /**
     * The container is passed only for layout params; the fragment framework attaches the view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.activity_end_reg, container, false)

    override fun showProgress() {
        onToggleProgressDialog(true)
    }

    override fun hideProgress() {
        onToggleProgressDialog(false)
    }

    override fun onError(error: Throwable) {
        ErrorHandler.handleError(this, error)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Connectivity is told about every result, granted or not, before the grant check below.
        Connectivity.onPermissionsResult(requireActivity(), permissions, grantResults)

        // Only the first grant entry is read; an empty array from a cancelled request does
        // nothing. For example, request code 6 with the first entry granted runs choosePharmacy
        // again.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Continue the action that asked for the permission.
            if (requestCode == 5) {
                presenter.dentalInsuranceClicked()
            } else if (requestCode == 6) {
                presenter.choosePharmacy()
            } else if (requestCode == Connectivity.requestCode()) {
                presenter.onConnectedToNetwork()
                // After the presenter learns the network is usable, the same location-settings
                // check as requestLocationSettings runs.
                locationSettingsHelper.checkLocationSettings(requireActivity(), providerService, dataStoreHelper)
            }
        }
    }

}
