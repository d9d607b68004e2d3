/*
 * Runs the open enrollment info screens in a single activity. It shows a landing fragment, then
 * reacts to one-shot view effects from its view model: it swaps in a help fragment, opens a new
 * messaging conversation, opens an FAQ link in an outside viewer, or starts a find-care search. A
 * search needs a saved location. pillBoxSetUpData either launches the search at once or first
 * shows a location dialog. The address picked there comes back through addressSelected and is
 * saved through the view model. pillBoxSetUpDataWithLocation always carries a location, so it
 * always launches the search.
 */
package com.ralbevio.grandrounds.presentation.openenrollment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.solrador.android.patient.R
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.data.shared.ConversationContext
import com.ralbevio.grandrounds.databinding.ActivityOpenEnrollmentInfoBinding
import com.ralbevio.grandrounds.presentation.findcare.AddressSelectionListener
import com.ralbevio.grandrounds.presentation.findcare.FindCareSearchActivity
import com.ralbevio.grandrounds.presentation.findcare.SearchOptionLocationDialogFragment
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import location.FindCareLocation
import navdirections.NavDirectionsFactory

@AndroidEntryPoint(BaseActivity::class)
class OpenEnrollmentInfoActivity : Hilt_OpenEnrollmentInfoActivity(), AddressSelectionListener {

    private lateinit var binding: ActivityOpenEnrollmentInfoBinding

    /**
     * The viewModels() delegate scopes this view model to the activity, so it outlives
     * configuration changes.
     */
    val viewModel: OpenEnrollmentVM by viewModels()

    /**
     * The lazy delegate builds each fragment at most once per activity instance, on its first use.
     */
    private val infoLandingFragment: OpenEnrollmentInfoLandingFragment by lazy {
        OpenEnrollmentInfoLandingFragment.newInstance()
    }

    private val infoHelpFragment: OpenEnrollmentInfoHelpFragment by lazy {
        OpenEnrollmentInfoHelpFragment.newInstance()
    }

    override fun shouldHandleBackPress(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenEnrollmentInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the container and back stack by itself.
        // Adding the landing fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            setupFragments()
        }
        setupObservers()
    }

    override fun onHandleBackPressed() {
        // The landing fragment is itself on the back stack, so the count is 1 while it shows. With
        // landing plus help the count is 2, and popping returns to landing. At 1, popping would
        // leave an empty container, so the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow follows the same rules as the back button.
        if (item.itemId == android.R.id.home) {
            onHandleBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupFragments() {
        supportFragmentManager.beginTransaction()
            .add(com.ralbevio.grandrounds.R.id.fragment_container, infoLandingFragment)
            .addToBackStack(INFO_LANDING_TAG)
            .commit()
    }

    private fun setupObservers() {
        viewModel.viewEffects.observe(this) {
            when (it) {
                is OpenEnrollmentViewEffects.GoToInfoHelp -> {
                    // Using replace with a back stack entry means the back button restores the
                    // landing fragment.
                    supportFragmentManager.beginTransaction()
                        .replace(com.ralbevio.grandrounds.R.id.fragment_container, infoHelpFragment)
                        .addToBackStack(INFO_HELP_TAG)
                        .commit()
                }
                is OpenEnrollmentViewEffects.GoToFindCare -> {
                    // No screen opens here. The search starts only when the view model publishes
                    // pillBoxSetUpData, which is handled below.
                    viewModel.goToProviderMatchSearch()
                }
                is OpenEnrollmentViewEffects.GoToMessaging -> {
                    val conversation = ConversationContext.NewConversation(
                        conversationTitle = this.getString(R.string.open_enrollment),
                        navigationSource = "Open Enrollment Plan Comparison"
                    )
                    val directions: AppNavDirections = NavDirectionsFactory.forConversation(conversation)
                    val intent = Intent(this, AppNavProxyActivity::class.java)
                    intent.putExtra("start_directions", directions)
                    startActivity(intent)
                }
                is OpenEnrollmentViewEffects.GoToFaq -> {
                    // Any missing level in this safe-call chain makes the link null, and the
                    // effect then does nothing.
                    val faqLink =
                        spHelperBase.clientFeatures?.ngmeHome?.openEnrollmentInfo?.careTeamPage?.faqLink
                    if (faqLink != null) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(faqLink)
                        startActivity(intent)
                    }
                }
            }
        }

        viewModel.pillBoxSetUpData.observe(this) {
            // A non-numeric or absent id becomes null: "42" gives 42, while "abc" gives null.
            val id = it.selectedInsurance?.id?.toIntOrNull()
            val savedLocation = it.savedLocation
            if (savedLocation == null) {
                // No location yet: ask the user to pick one first
                SearchOptionLocationDialogFragment.display(
                    supportFragmentManager,
                    null
                ).setListener(this)
            } else {
                startSearchActivity(
                    LatLng(savedLocation.latitude, savedLocation.longitude),
                    it.selectedInsurance?.planName,
                    id,
                    savedLocation.address,
                    it.dependent?.name,
                    it.dependent?.id,
                    it.selectedInsurance?.slug,
                    savedLocation.zip
                )
            }
        }

        viewModel.pillBoxSetUpDataWithLocation.observe(this) {
            // The pair's second part is a non-null location, so this path never needs the dialog.
            val (data, savedLocation) = it
            val id = data.selectedInsurance?.id?.toIntOrNull()
            startSearchActivity(
                LatLng(savedLocation.latitude, savedLocation.longitude),
                data.selectedInsurance?.planName,
                id,
                savedLocation.address,
                data.dependent?.name,
                data.dependent?.id,
                data.selectedInsurance?.slug,
                savedLocation.zip
            )
        }
    }

    /**
     * Both observers funnel through here, so every search launched from this screen gets the same
     * fixed flag and trailing null.
     */
    private fun startSearchActivity(
        currentLocation: LatLng,
        selectedInsurance: String?,
        selectedInsuranceId: Int?,
        address: String?,
        dependentName: String?,
        dependentId: String?,
        planSlug: String?,
        zip: String?
    ) {
        startActivity(
            FindCareSearchActivity.getIntent(
                this,
                currentLocation,
                selectedInsurance,
                selectedInsuranceId,
                address,
                dependentName,
                dependentId,
                true,
                planSlug,
                zip,
                null
            )
        )
    }

    /**
     * Called by the location dialog registered in the pillBoxSetUpData observer. zip may be null,
     * while the address and city/state are always present.
     */
    override fun addressSelected(
        zip: String?,
        latLng: LatLng,
        address: String,
        cityState: String,
        isCurrentLocation: Boolean
    ) {
        // FindCareLocation takes its arguments in positional order: latitude, longitude, zip,
        // address, cityState.
        viewModel.saveLocation(
            FindCareLocation(
                latLng.latitude,
                latLng.longitude,
                zip,
                address,
                cityState
            ), isCurrentLocation
        )
    }

    companion object {
        /**
         * These tags serve only as back stack entry names. popBackStack here is called without a
         * name, so it always pops the top entry.
         */
        const val INFO_LANDING_TAG = "info_landing_tag"
        const val INFO_HELP_TAG = "info_help_tag"
    }
}
