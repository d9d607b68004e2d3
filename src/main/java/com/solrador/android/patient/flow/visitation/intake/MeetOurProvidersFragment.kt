/*
 * Shows providers for the visit type in the choose-provider screen inherited from
 * BaseChooseProviderFragment, driven by MeetOurProvidersViewModel. Loading starts through
 * runWithPermission, which gates the request on location access. Results come back through three
 * LiveData streams: loading toggles the progress dialog, providers replaces the shared list and
 * calls onProviderList, and nearbyProviders either shows the empty state or fills the adapter's
 * featured section. Tapping a provider logs an analytics event with its position and opens its bio
 * screen. Denying location permission closes the host activity, and granting it retries the load.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.content.pm.PackageManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.misc.ErrorHandler
import patient.app.core.common.util.AnalyticsProperties
import com.solrador.android.utils.Connectivity
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.shared.informational.ViewProviderBioActivity
import com.solrador.android.patient.flow.visitation.intake.viewmodel.MeetOurProvidersViewModel
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.misc.AnalyticsTracker as MixpanelHelper
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.widget.view.CustomFontTextView

class MeetOurProvidersFragment :
    BaseChooseProviderFragment() {
    /**
     * The factory builds the view model from the base fragment's providerSource and
     * providerService; ViewModelProvider scopes it to this fragment, so it is only constructed
     * when no instance is already stored.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory {
                MeetOurProvidersViewModel(
                    providerSource,
                    providerService
                )
            }
        ).get(
            MeetOurProvidersViewModel::class.java
        )
    }

    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    private val locationHelper by lazy {
        LocationHelper(requireContext())
    }

    override fun getFlowName(): String = ""

    /**
     * Left empty so this screen adds no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}

    override fun setupTitle() {
        requireView().findViewById<CustomFontTextView>(R.id.chooseProviderTitle)
            .apply {
                // Medical visits get the "our providers" title; every other visit type gets
                // "featured providers".
                text = when (args.visitType) {
                    VisitType.Medical -> getString(R.string.our_providers)
                    else -> getString(R.string.featured_providers)
                }
            }
    }

    override fun onProviderSelected(
        provider: Provider,
        position: Int
    ) {
        // The position is sent as text, so position 2 is recorded as ORDER "2", with the
        // provider's type display added as a second property.
        viewModel.trackEvent(
            "CHOOSE DOCTOR SELECT",
            MixpanelHelper.getProperties("ORDER", position.toString()).apply {
                AnalyticsProperties.addProperty(
                    this,
                    "PROVIDER TYPE DISPLAY",
                    provider.provider_type_display
                )
            }
        )
        requireActivity().startActivity(
            ViewProviderBioActivity.createIntent(
                requireContext(),
                provider
            )
        )
    }

    override fun observeViewModel() {
        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer {
                onToggleProgressDialog(it)
            }
        )

        viewModel.providers.observe(
            viewLifecycleOwner,
            Observer {
                // Clearing before adding makes the shared list mirror the latest emission instead
                // of accumulating earlier ones.
                providers.apply {
                    clear()
                    addAll(it)
                }

                onProviderList(it)
            }
        )

        // The empty state is shown only when there are no nearby providers
        viewModel.nearbyProviders.observe(
            viewLifecycleOwner,
            Observer {
                // A null list is treated the same as an empty one, and in that case the adapter's
                // featured providers are left untouched.
                if (it.isNullOrEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.empty_state).apply {
                        visibility = View.VISIBLE
                    }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.empty_state).apply {
                        visibility = View.GONE
                    }

                    providersAdapter.setFeaturedProviders(it)
                }
            }
        )
    }

    override fun loadProviders() {
        // The value runWithPermission hands to the block is passed on with the visit type; inside
        // the error lambda, it refers to the failure, which goes to the fragment error handler.
        viewModel.runWithPermission(this, locationHelper) {
            viewModel.loadProviders(args.visitType, it) {
                ErrorHandler.handleFragmentError(this, it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports every menu item as handled without acting on it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = true

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request is handled here; other request codes fall through after super.
        if (requestCode == Connectivity.locationRequestCode()) {
            // An empty result array, as when the request is cancelled, counts as a denial, and
            // only the first result is checked.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                requireActivity().finish()
            } else {
                loadProviders()
            }
        }
    }
}
