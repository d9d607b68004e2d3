/*
 * A debug screen lists named shortcuts, each of which opens a feature screen, a shared dialog
 * helper or a navigation route with hard-coded sample input. Each shortcut is a label mapped to a
 * lambda in one ordered map, and `onCreate` fills that map through a series of `add…` helpers.
 * Only after the map is complete does `initList` bind its labels to the list view. A tap looks up
 * the tapped label in the map and runs its lambda. The ID shortcuts read values through the view
 * model, `deviceInfo` and `spHelperBase` and can copy them to the clipboard.
 */
package com.ralbevio.grandrounds.presentation.developerMenu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import calldialog.showCallDialog
import calldialog.showRFC3966CallDialog
import com.solrador.android.patient.R
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.core.network.type.ProviderTypeEnum
import com.ralbevio.core.network.type.WizardLaunchServiceType
import com.ralbevio.data.careteam.domain.model.CareTeamMember
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.shared.ParticipantRole
import com.ralbevio.feature.actioncenter.overflow.OverflowPageActivity
import com.ralbevio.feature.claimhistory.presentation.ClaimsActivity
import com.ralbevio.feature.conciergereferrals.ConciergeReferralsLandingActivity
import com.ralbevio.feature.payment.presentation.main.PaymentActivity
import com.ralbevio.feature.providerchoice.openenrollment.OpenEnrollmentActivity
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.databinding.ActivityDeveloperMenuBinding
import com.ralbevio.grandrounds.extensions.launchCommunityLearnMoreActivity
import com.ralbevio.grandrounds.extensions.showConfirmationDialog
import com.ralbevio.grandrounds.extensions.showDismissibleSingleButtonDialog
import com.ralbevio.grandrounds.extensions.showFullScreenBrowserDialogForTermsAndPP
import com.ralbevio.grandrounds.extensions.showFullScreenModal
import com.ralbevio.grandrounds.extensions.showInputAlertDialog
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.communities.dataCollection.MemberDataCollectionActivity
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import com.ralbevio.grandrounds.presentation.findCareInterview.AnalyticsData
import com.ralbevio.grandrounds.presentation.findCareInterview.PromotionWebViewData
import com.ralbevio.grandrounds.presentation.findCareInterview.UserAndPatientAttributes
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareResultsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileActivity
import com.ralbevio.grandrounds.presentation.nurseHotline.NurseHotlineActivity
import com.ralbevio.grandrounds.presentation.signup.SignupSuccessActivity
import dagger.hilt.android.AndroidEntryPoint
import destinations.CareTeamMemberDestination
import destinations.CaseDetailDestination
import destinations.MeetPointDestination
import destinations.NoArgsDestination
import destinations.OpenEnrollmentStartScreen
import destinations.PaymentDestination
import destinations.PaymentInitialRoute
import destinations.VisitDetailDestination
import destinations.WizardBundleDestination
import wa.WizardDestination
import destinations.WizardLaunchDestination
import core.DeviceInfoImpl
import dialog.showGenericDialog
import findcare.ClientFeaturesInputModel
import findcare.CommunityType
import findcare.FindCareResultsInput
import findcare.MemberDemographics
import findcare.ProviderSearchFilters
import javax.inject.Inject

@Suppress("TooManyFunctions", "MagicNumber", "MaxLineLength")
@AndroidEntryPoint(BaseActivity::class)
class DeveloperMenuActivity : Hilt_DeveloperMenuActivity() {
    /**
     * Passed into the view model factory, so it must be injected before the view model is first
     * read.
     */
    @Inject
    lateinit var remoteRepo: RemoteRepo

    /**
     * Assigned from the inflated layout in `onCreate`; reading it earlier throws because the
     * property is `lateinit`.
     */
    private lateinit var binding: ActivityDeveloperMenuBinding

    /**
     * `by viewModels` builds the view model lazily, on first access, using this factory. In this
     * class it is first read inside the ID shortcut lambdas, which run only on a tap, after
     * injection has set `remoteRepo` and `appLevelData` is available.
     */
    @get:VisibleForTesting
    private val viewModel: DeveloperMenuViewModel by viewModels {
        viewModelFactory {
            initializer {
                DeveloperMenuViewModel(remoteRepo, appLevelData)
            }
        }
    }

    @Inject
    lateinit var unifiedAppHelper: UnifiedAppHelper

    /**
     * Maps each list label to its action. `mutableMapOf` keeps insertion order, so the list shows
     * the shortcuts in the order the `add…` calls run. Reusing a label replaces the earlier action
     * but keeps the label in its first position, which means only one row appears for it.
     */
    private val listItems = mutableMapOf<String, () -> Unit>()

    companion object {
        const val TAG = "DeveloperMenu"

        // Builds an explicit intent with no extras; callers start the activity with it.
        @JvmStatic
        fun makeIntent(context: Context): Intent {
            return Intent(context, DeveloperMenuActivity::class.java)
        }
    }

    /**
     * The order here sets the order of the list: ID items first, then navigation destinations,
     * single screens, dialog demos, payment and wizard shortcuts, and finally the provider-choice
     * entry points.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeveloperMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setTitle(R.string.developer_menu)
        }
        addIDItems()
        addNavigationDestinationsItem()
        // Each shortcut below starts its target screen from this activity, so Back returns here.
        addListItem(
            "Action Center Overflow Page",
            action = { startActivity(Intent(this, OverflowPageActivity::class.java)) },
        )
        addListItem("Nurse Hotline: Triage landing Page") {
            startActivity(NurseHotlineActivity.getIntent(this, "Developer Menu", "Developer Menu"))
        }
        addListItem("Communities data collection") {
            // Sample member data passed to the data-collection screen. None of it is read from the
            // signed-in account.
            val userData = UserDataToShow("Jamie", "Tester", "07/21/2000", "5050", "VN1234567")
            startActivity(MemberDataCollectionActivity.getIntent(this, userData))
        }
        addListItem("Start Profile Activity") {
            startActivity(ProfileActivity.getIntent(this))
        }
        // All the dialog demos are grouped here, so they appear between the profile shortcut and
        // the signup-success shortcut.
        addDialogItems()
        addListItem("display success activity") {
            startActivity(
                SignupSuccessActivity.getIntent(
                    this,
                    UserDataToShow("Morgan", "last", "02201996", "5555"),
                    true,
                ),
            )
        }
        addListItem("Payment Info") {
            val intent = Intent(this, PaymentActivity::class.java)
            // Puts the enum's string form under the same `payment_initial_route` key that the
            // navigation destinations below use in their bundle and route placeholder.
            intent.putExtra("payment_initial_route", PaymentInitialRoute.PAYMENT_INFO.toString())
            startActivity(intent)
        }

        addListItem("Display claims history native") {
            startActivity(Intent(this, ClaimsActivity::class.java))
        }
        addListItem("Launch Pharmacy cost recommendation wizard") {
            val intent = Intent(this, WizardActivity::class.java)
            // Picks which wizard `WizardActivity` runs by passing an id under `wizard_id`. The
            // navigation destinations use the same extra key with other ids.
            intent.putExtra("wizard_id", "pharmacycostrecommendation")
            startActivity(intent)
        }

        addProviderChoiceFeatureEntrypoints()
        // Must run last in `onCreate`. The adapter copies the map's keys once, so any item added
        // after this call would never show in the list.
        initList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow simply closes this screen rather than navigating to a parent
        // activity. Every other menu item falls through to the default handling.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only records the label and action. Nothing reaches the screen until `initList` reads the
     * map.
     */
    private fun addListItem(
        key: String,
        action: () -> Unit,
    ) {
        listItems[key] = action
    }

    /**
     * Each entry calls one shared dialog helper with placeholder title and body text. The button
     * callbacks are empty lambdas, so pressing any button does nothing beyond whatever the helper
     * itself does.
     */
    private fun addDialogItems() {
        addListItem("showGenericDialog") {
            showGenericDialog(
                "Title",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s.",
                "Right",
                "Left",
                {},
                {},
            )
        }

        addListItem("showConfirmationDialog") {
            showConfirmationDialog(
                "Title",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s.",
                "OK",
                {},
                {},
            )
        }

        // The two call-dialog demos pass digit-only placeholder numbers of different lengths.
        addListItem("showCallDialog") {
            showCallDialog("00000000000")
        }

        addListItem("showFullScreenBrowserDialogForTermsAndPP") {
            showFullScreenBrowserDialogForTermsAndPP("https://www.google.com/", "Google")
        }

        addListItem("showInputAlertDialog") {
            showInputAlertDialog(
                "Title",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s.",
            ) {}
        }

        addListItem("showFullScreenModal") {
            showFullScreenModal(
                "Title",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s.",
                true,
                "Right",
                {},
                "Left",
                {},
            )
        }

        addListItem("showDismissibleSingleButtonDialog") {
            showDismissibleSingleButtonDialog(
                "Title",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s.",
            )
        }

        addListItem("showRFC3966CallDialog") {
            showRFC3966CallDialog("00000000")
        }
    }

    /**
     * Each entry shows one identifier in a confirmation dialog with a Copy button. The second
     * callback copies the value that is shown, while the first callback is a no-op.
     */
    private fun addIDItems() {
        addListItem(
            "Show Account ID",
            action = {
                showConfirmationDialog("Account ID", viewModel.accountId, "Copy", {}, {
                    // Reads the account ID again rather than reusing a captured value, so the copy
                    // matches what the view model returns at that moment. The label given to
                    // `newPlainText` is the clip's description, not its content.
                    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText("Account ID", viewModel.accountId)
                    manager.setPrimaryClip(data)
                    Toast.makeText(this, "Copied Account ID to clipboard!", Toast.LENGTH_SHORT).show()
                })
            },
        )
        addListItem(
            "Show Jarvis Account ID",
            action = {
                showConfirmationDialog("Jarvis Account ID", viewModel.jarvisId, "Copy", {}, {
                    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText("Jarvis Account ID", viewModel.jarvisId)
                    manager.setPrimaryClip(data)
                    Toast.makeText(this, "Copied Jarvis Account ID to clipboard!", Toast.LENGTH_SHORT).show()
                })
            },
        )
        // The device ID comes from the base class's `deviceInfo`, cast to `DeviceInfoImpl` to
        // reach `uniqueDeviceId`. The value is read once for the message and again for the copy.
        addListItem(
            "Show Unique Device ID",
            action = {
                showConfirmationDialog("Unique Device ID", (deviceInfo as DeviceInfoImpl).uniqueDeviceId, "Copy", {}, {
                    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText("Device ID", (deviceInfo as DeviceInfoImpl).uniqueDeviceId)
                    manager.setPrimaryClip(data)
                    Toast.makeText(this, "Copied device ID to clipboard!", Toast.LENGTH_SHORT).show()
                })
            },
        )
        // The value is read from `spHelperBase`, not from the view model, both when it is shown
        // and when it is copied.
        addListItem(
            "Show Sendbird ID",
            action = {
                showConfirmationDialog("Sendbird ID", spHelperBase.sendBirdUserId, "Copy", {}, {
                    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText("Sendbird ID", spHelperBase.sendBirdUserId)
                    manager.setPrimaryClip(data)
                    Toast.makeText(this, "Copied Sendbird ID to clipboard!", Toast.LENGTH_SHORT).show()
                })
            },
        )
    }

    /**
     * Opens a picker of navigation routes. Picking a route asks whether to open it through a deep
     * link or through its directions object, and both choices go through `AppNavProxyActivity`.
     */
    private fun addNavigationDestinationsItem() {
        addListItem(
            "Navigation destinations",
            action = {
                val directionsByRoute: Map<String, AppNavDirections> =
                    mapOf(
                        CareTeamMemberDestination.route to
                            CareTeamMemberDestination.directions(
                                CareTeamParticipant(
                                    CareTeamMember(
                                        emptyList(),
                                        false,
                                        "123",
                                        "https://www.gravatar.com/avatar/00000000000000000000000000000000",
                                        "John Doe",
                                    ),
                                    ParticipantRole.PRIMARY_CARE,
                                    null,
                                    null,
                                    null,
                                    null,
                                ),
                                TAG,
                            ),
                        CaseDetailDestination.route to
                            CaseDetailDestination.directions("fake-case-link", "fake-service-delivery-id"),
                        NoArgsDestination.route to NoArgsDestination.createDirections(bundleOf()),
                        PaymentDestination.route to
                            PaymentDestination.createDirections(bundleOf("payment_initial_route" to "PAYMENT_INFO")),
                        MeetPointDestination.route to
                            MeetPointDestination.directions("507c7b9c-ad50-4078-a67b-aa2069874d24", ""),
                        VisitDetailDestination.route to
                            VisitDetailDestination.directions("507c7b9c-ad50-4078-a67b-aa2069874d24", "VisitDetail"),
                        WizardLaunchDestination.route to
                            WizardLaunchDestination.directions(
                                "servicerequest",
                                "a2b5d000002CzVzAAK",
                                WizardLaunchServiceType.PRIMARY_CARE.toString(),
                            ),
                        WizardDestination.route to WizardDestination.directions("servicerequest"),
                        WizardBundleDestination.route to
                            WizardBundleDestination.createDirections(
                                bundleOf("wizard_id" to "conciergereferralsservicerequest"),
                            ),
                    )
                // Deep links exist only for the routes listed here
                val deepLinksByRoute: Map<String, String> =
                    mapOf(
                        PaymentDestination.route to
                            PaymentDestination.route.replace("{payment_initial_route}", "PAYMENT_INFO"),
                        MeetPointDestination.route to
                            MeetPointDestination.route.replace(
                                "{meet_point_id}",
                                "507c7b9c-ad50-4078-a67b-aa2069874d24",
                            ),
                        VisitDetailDestination.route to
                            VisitDetailDestination.route.replace(
                                "{service_delivery_id}",
                                "507c7b9c-ad50-4078-a67b-aa2069874d24",
                            ),
                        WizardDestination.route to WizardDestination.route.replace("{wizard_id}", "labselection"),
                        WizardBundleDestination.route to
                            WizardBundleDestination.route.replace("{wizard_id}", "conciergereferralsservicerequest"),
                    )
                val routes = directionsByRoute.keys.toTypedArray()
                AlertDialog.Builder(this)
                    .setTitle("Navigation destinations")
                    .setItems(routes) { _, which ->
                        val route = routes[which]
                        // `getValue` cannot fail here because `route` was taken from this map's
                        // own keys, via the `routes` array. `which` is an index into that same
                        // array.
                        val directions = directionsByRoute.getValue(route)
                        // Returns null for routes that have no entry in `deepLinksByRoute`, for
                        // example `CaseDetailDestination` and `NoArgsDestination`. A deep link is
                        // built by replacing the route's placeholder with a sample value. For
                        // instance, `WizardDestination.route` with `{wizard_id}` replaced becomes
                        // a path carrying `labselection`, while its directions carry
                        // `servicerequest`, so the two choices for that route pass different
                        // wizard ids.
                        val deepLink = deepLinksByRoute[route]
                        // The directions intent is built for every route, so choosing No always
                        // has something to start.
                        val directionsIntent = Intent(this, AppNavProxyActivity::class.java)
                        directionsIntent.putExtra("start_directions", directions)
                        // Built only when a deep link exists; the Yes handler checks for that null
                        // case.
                        val deepLinkIntent =
                            if (deepLink != null) {
                                Intent(this, AppNavProxyActivity::class.java).apply {
                                    putExtra("deep_link", deepLink)
                                }
                            } else {
                                null
                            }
                        // When `deepLink` is null, the confirmation dialog is still shown and the
                        // question is still asked. The check happens only after the user answers.
                        AlertDialog.Builder(this)
                            .setTitle("Navigate with Deep Link?")
                            .setMessage(deepLink)
                            .setPositiveButton("Yes") { _, _ ->
                                if (deepLinkIntent == null) {
                                    // Returning from the button lambda leaves the dialog closed
                                    // with nothing started except this toast.
                                    Toast.makeText(this, "Deeplink not supported for $route", Toast.LENGTH_SHORT).show()
                                    return@setPositiveButton
                                }
                                // Starts the proxy activity with only the `deep_link` extra and no
                                // directions object.
                                startActivity(deepLinkIntent)
                            }
                            .setNegativeButton("No") { _, _ -> startActivity(directionsIntent) }
                            .show()
                    }
                    .show()
            },
        )
    }

    /**
     * Shortcuts into provider-choice and community features, each started with fixed input.
     */
    private fun addProviderChoiceFeatureEntrypoints() {
        addListItem(
            "Concierge referrals landing",
            action = {
                val intent = Intent(this, ConciergeReferralsLandingActivity::class.java)
                startActivity(intent)
            },
        )

        addListItem(
            "Open enrollment entry point",
            action = {
                val intent =
                    Intent(this, OpenEnrollmentActivity::class.java)
                        .putExtra("start_destination", OpenEnrollmentStartScreen.PLAN_COMPARISON)
                startActivity(intent)
            },
        )

        // Fills every extra that `FindCareResultsActivity` is started with here, from one
        // hard-coded sample search. The same ids recur across the input, client-features,
        // promotion and analytics extras so that they stay consistent with one another.
        addListItem(
            "PM search",
            action = {
                val intent = Intent(this, FindCareResultsActivity::class.java)
                val age = 63
                intent.putExtra(
                    "input",
                    FindCareResultsInput(
                        34.0549076,
                        -118.242643,
                        89887,
                        MemberDemographics(
                            "97a78e904dd14e39b9de036dbc28e910a0b727fd535c23fb06c710ccc4e90bdb",
                            age,
                            "CA",
                        ),
                        ProviderSearchFilters(
                            listOf("aa572b07-50e3-4550-bef0-96155755497f"),
                            listOf(ProviderTypeEnum.physician),
                            null,
                        ),
                        "doctor_match",
                        "Primary Care Physician (PCP)",
                        "",
                        "",
                    ),
                )
                intent.putExtra("clientFeaturesInput", ClientFeaturesInputModel("Los Angeles, CA", null, "622094", 16))
                intent.putExtra(
                    "promotionWebViewData",
                    PromotionWebViewData(
                        "622094",
                        "3c9a9d4b-3f81-45ef-b078-6c362dff87c3",
                        "aa572b07-50e3-4550-bef0-96155755497f",
                        "Los Angeles, CA",
                    ),
                )
                val attributes = UserAndPatientAttributes(age, "M", "CA", age, "M", "CA")
                intent.putExtra(
                    "analyticsData",
                    AnalyticsData(
                        "3c9a9d4b-3f81-45ef-b078-6c362dff87c3",
                        "physician",
                        "aa572b07-50e3-4550-bef0-96155755497f",
                        attributes,
                        "CA",
                        "622094",
                    ),
                )
                intent.putExtra("currentYearPlan", false)
                startActivity(intent)
            },
        )

        // The two community shortcuts differ only in the `CommunityType` passed to the shared
        // launcher.
        addListItem(
            "Communities Learn More: LGBTQ",
            action = {
                launchCommunityLearnMoreActivity(CommunityType.LGBTQ)
            },
        )

        addListItem(
            "Communities Learn More: Black",
            action = {
                launchCommunityLearnMoreActivity(CommunityType.BLACK)
            },
        )
    }

    /**
     * Binds the list once from a snapshot of the map's labels, using the platform's single-line
     * text row layout.
     */
    private fun initList() {
        val itemsList = binding.listView

        // `toList()` copies the keys in their insertion order, and the adapter shows them in that
        // order. List position therefore equals the order of the `addListItem` calls.
        itemsList.adapter =
            ArrayAdapter(
                itemsList.context,
                android.R.layout.simple_list_item_1,
                listItems.keys.toList(),
            )
        // The clicked row's label, not its position, is used to look up the action. This lookup is
        // correct because each label maps to exactly one entry.
        itemsList.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position)
            // The safe call skips the tap if the label is not in the map. Otherwise it runs the
            // stored action on the main thread.
            listItems[item]?.invoke()
        }
    }

    object ProviderMatchConstants
}
