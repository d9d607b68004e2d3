/*
 * Shows the signed-in member's insurance card, with medical, pharmacy, other-service and optional
 * carve-out sections. From it the member can switch between household members, copy values, dial
 * numbers, open plan sites and share the card as images. onCreate inflates the binding, hides
 * content behind the loading state, wires listeners and receivers, then fetchDataAndSetupView
 * either renders cached cards or starts a background load. setupView(index) rebuilds every section
 * for one card, reusing row views cached per section, and selectedInfoIndex ties the member
 * picker, rendering, analytics and sharing to the same card. Sharing renders an offscreen copy of
 * the medical section plus snapshots of the pharmacy and other-services containers into PNG files.
 * The chooser callback reaches ShareEventReceiver, which relays a local broadcast back to
 * commonBroadcastReceiver.
 */
package com.ralbevio.grandrounds.presentation.insurance

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.AnalyticsTracker
import analytics.clickChangePcpButton
import analytics.clickInsuranceCardOonBanner
import analytics.clickPcpFaqButton
import analytics.viewFullInsuranceCard
import analytics.viewInsuranceCardOonBanner
import analytics.viewNoInfoAboutPcpErrorState
import clicks.onSingleClick
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.ActivityInsuranceCardBinding
import com.ralbevio.grandrounds.databinding.ListItemInsuranceBinding
import com.ralbevio.grandrounds.databinding.ListItemInsuranceComingSoonBinding
import com.ralbevio.grandrounds.databinding.ListItemInsuranceHeaderBinding
import com.ralbevio.grandrounds.extensions.backgroundResource
import com.ralbevio.grandrounds.extensions.checkIfSsoAndShowSmallDialogForAppExitWarning
import com.ralbevio.grandrounds.extensions.dip
import com.ralbevio.grandrounds.extensions.dp
import com.ralbevio.grandrounds.extensions.getInsuranceCards
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.hiltViewModels
import com.ralbevio.grandrounds.extensions.openChromeCustomTabNoDialog
import com.ralbevio.grandrounds.extensions.openExistingInstanceOtherwiseCreateNew
import com.ralbevio.grandrounds.extensions.registerBroadcastReceiver
import com.ralbevio.grandrounds.extensions.setAsHeading
import com.ralbevio.grandrounds.extensions.setMargin
import com.ralbevio.grandrounds.extensions.showSnackBar
import com.ralbevio.grandrounds.extensions.textColorResource
import com.ralbevio.grandrounds.extensions.unregisterBroadcastReceiver
import com.ralbevio.grandrounds.helpers.ConnectivityDataSource
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.insurance.domain.model.CarveOutConfiguration
import com.ralbevio.grandrounds.insurance.domain.model.CarveOutPlan
import com.ralbevio.grandrounds.insurance.domain.model.InsuranceCardInfo
import com.ralbevio.grandrounds.insurance.domain.model.OtherInsuranceInfo
import com.ralbevio.grandrounds.insurance.domain.model.OtherServicePhoneNumber
import com.ralbevio.grandrounds.insurance.domain.model.UserInsuranceCard
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareErrorDialog
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareErrorDialogCallback
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.telemedicine.intake.IntakeBottomSheet
import common.callNumber
import dagger.hilt.android.AndroidEntryPoint
import featureflags.FeatureFlagClient
import com.ralbevio.grandrounds.data.model.providerSearch.CareProviderDetails
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import formatting.boldSubstring
import formatting.setTextWithLinks
import insets.GlobalInsets
import insets.InsetsListener
import java.io.File
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory as Logging
import org.json.JSONObject
import performance.PageAttributesProvider
import session.CoreSessionManager
import snowplow.SnowplowHelper
import spans.setLinkedText
import textutils.capitalizeWords
import textutils.isValidUUID
import flows.collectWithLifecycle
import ui.onBoxTapped
import windowinsets.systemInsets

/**
 * Injected fields below are set by the generated Hilt base class during super.onCreate, so they
 * are only usable from that point on.
 */
@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class InsuranceCardActivity : Hilt_InsuranceCardActivity(), PageAttributesProvider {

    /**
     * Read only by getAccountId, which returns null when there is no current session.
     */
    @Inject
    lateinit var coreSessionManager: CoreSessionManager

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var remoteRepo: RemoteRepo

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    @Inject
    lateinit var fetchInsurancePlanUseCase: FetchInsurancePlanUseCase

    /**
     * Used for the member-chat check on the physical card link, while setupView and
     * setupMedicalSection read their flags through ffClient instead.
     */
    @Inject
    lateinit var featureFlagClient: FeatureFlagClient

    /**
     * Observed in onCreate with insetsListener, tied to this activity as lifecycle owner.
     */
    @Inject
    lateinit var globalInsets: GlobalInsets

    /**
     * Applies only the left and right system insets as root margins, so content clears side bars
     * and cutouts; top and bottom margins are left as the layout sets them.
     */
    private val insetsListener = InsetsListener { windowInsets ->
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val insets = windowInsets.systemInsets()
            leftMargin = insets.left
            rightMargin = insets.right
        }
    }

    /**
     * Created lazily on first access with a default UiState in its creation extras; its stateFlow
     * feeds the PCP row's details button and the npi field.
     */
    private val viewModel: InsuranceCardViewModel by ViewModelLazy(InsuranceCardViewModel::class, InsuranceCardActivityViewModelStoreProvider(this), { defaultViewModelProviderFactory },
        InsuranceCardActivityCreationExtrasProvider(HiltCreationExtrasProvider(this, InsuranceCardViewModel.UiState()), this))

    /**
     * Row cache for the other-services container: index i holds the view reused for the i-th
     * service on later setupView calls.
     */
    private val otherServicesViewList = mutableListOf<View>()
    /**
     * Row cache for the on-screen medical rows, filled and reused by setupMedicalSection.
     */
    private val medicalViewList = mutableListOf<View>()
    /**
     * Separate cache for the offscreen share copy, because a View can have only one parent and
     * reusing the on-screen rows there would fail when added to the share container.
     */
    private val medicalViewForShare = mutableListOf<View>()
    /**
     * Row cache for the pharmacy container, indexed like the pharmacy item list.
     */
    private val pharmacyViewList = mutableListOf<View>()
    /**
     * Member indexes whose "View Full Insurance Card" events were already sent, so each member's
     * view is logged once per activity instance.
     */
    private val viewEventTrackerList = mutableListOf<Int>()

    /**
     * Evaluated once on first read by updatePhysicalCardLinkVisibility; a benefit change later in
     * the session does not update it.
     */
    private val shouldShowPhysicalCardLink by lazy {
        appLevelData.hasBenefit("urn:grandrounds:service:slug:member_insurance_forms")
    }

    /**
     * Null when any link of the profile chain or the parse yields null; passed as startedAt to the
     * view analytics event.
     */
    private val coverageStartedAt by lazy {
        appLevelData.loggedInUser.getProfile()?.member?.coverage?.startedAt?.let {
            Utils.fromDateFormat(it, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        }
    }

    /**
     * Kept as a Lazy object rather than only a delegate so toggleLoadingState can ask
     * isInitialized without forcing it before userInsuranceCardList is assigned. The first word
     * becomes the first name and the rest the last name: "Ana Maria Lopez" gives "Ana" and "Maria
     * Lopez", while "Ana" gives "Ana" and "". split always returns at least one element, so
     * first() cannot fail.
     */
    private val personsDelegate = lazy {
        userInsuranceCardList.map {
            it.insuranceCardInfo.run {
                val name = userName.split(" ")
                Person(
                    userId,
                    name.first(),
                    if (name.size > 1) name.subList(1, name.size).joinToString(" ") else "",
                    isCurrentUser,
                    relationship
                )
            }
        }
    }

    /**
     * Computed once from userInsuranceCardList at first read and in the same order, so an index
     * into persons is also an index into the card list.
     */
    val persons: List<Person> by personsDelegate

    /**
     * Assigned in fetchDataAndSetupView before any setupView call; reading it earlier throws
     * UninitializedPropertyAccessException, and so does reading persons.
     */
    internal lateinit var userInsuranceCardList: List<UserInsuranceCard>

    // Provider NPI of the matched PCP, sent with the change PCP event
    private var npi: String? = null

    // Flag for toggling share menu item
    private var showShareMenuItem = true

    /**
     * Index of the member currently displayed; 0 is the first card and is logged as "Primary". It
     * is changed only by the member picker result and is read by sharing and analytics.
     */
    private var selectedInfoIndex = 0

    /**
     * Rebuilt on each read, with fixed journey and team values for performance tracking of this
     * screen.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Insurance Card",
            EssentialJourney.INSURANCE_UNDERSTANDING,
            IHTeam.INSURANCE_UNDERSTANDING,
        )

    /**
     * The Boolean marks that the title is shown; fetchDataAndSetupView uses only the text for the
     * toolbar.
     */
    override fun getTitleTextAndNeedShow(): Pair<String, Boolean>? = getString(R.string.insurance_info) to true

    /**
     * Set from the launch extra in onCreate before fetchDataAndSetupView compares it with
     * SOURCE_BLOCKER and SOURCE_OFFLINE; the physical-card click compares it with "Homepage" and
     * "Me".
     */
    lateinit var source: String

    /** Binding for insurance card view interactions */
    lateinit var binding: ActivityInsuranceCardBinding

    /**
     * Default labels for the other insurance rows. setupOtherInsuranceInfo pairs entry i with
     * otherInsuranceInfo.value(i) and label(i), so the order of this list decides which default
     * label goes with which value.
     */
    private val otherInsuranceInfoUIData by lazy {
        listOf(
            OtherInsuranceInfoUIData(
                id = "website",
                drawableResourceId = com.ralbevio.grandrounds.R.drawable.ic_globe,
                label = getString(R.string.website)
            ),
            OtherInsuranceInfoUIData(
                id = "insurance",
                drawableResourceId = com.ralbevio.grandrounds.R.drawable.ic_phone_plain_gray,
                label = getString(R.string.member_support)
            ),
            OtherInsuranceInfoUIData(
                id = "provider",
                drawableResourceId = com.ralbevio.grandrounds.R.drawable.ic_phone_plain_gray,
                label = getString(R.string.phone_number_providers)
            ),
            OtherInsuranceInfoUIData(
                id = "address",
                drawableResourceId = com.ralbevio.grandrounds.R.drawable.ic_address,
                label = getString(R.string.claims_address)
            ),
        )
    }

    /**
     * Offscreen container for the share images, created on the first share, reused afterwards and
     * dropped in onDestroy.
     */
    private var insuranceCardShareView: LinearLayout? = null
    /**
     * Order matters: binding must exist before any view call, source must be read before
     * fetchDataAndSetupView uses it, and the loading state is set first so content stays hidden
     * until a card is rendered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsuranceCardBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // A launch without the extra leaves source empty, which matches none of the special
        // sources.
        source = intent.getStringExtra("extra_source").orEmpty()

        toggleLoadingState(true)
        setListeners()
        registerReceivers()
        fetchDataAndSetupView()

        binding.tvInsuranceSubHeaderMedical.setAsHeading(true)
        binding.tvInsuranceSubHeaderPharmacy.setAsHeading(true)
        binding.tvInsuranceSubHeaderOtherServices.setAsHeading(true)
        // Sent on every creation, including recreation after a configuration change.
        AnalyticsTracker.trackEventWithMap("Event 11", mapOf("Service Type" to "Insurance Card"))
        globalInsets.observe(this, insetsListener)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The share item's visibility is set afterwards in onPrepareOptionsMenu.
        menuInflater.inflate(com.ralbevio.grandrounds.R.menu.menu_share, menu)
        return true
    }

    /**
     * Reruns whenever invalidateOptionsMenu is called, which showErrorState does after changing
     * showShareMenuItem, so the share item is hidden and disabled in the error state.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val shareMenuItem = menu.findItem(com.ralbevio.grandrounds.R.id.share)
        shareMenuItem.isVisible = showShareMenuItem
        shareMenuItem.isEnabled = showShareMenuItem
        return true
    }

    /**
     * Share acts on the card of the member currently shown; Up finishes with RESULT_CANCELED,
     * unlike the physical-card path that finishes with RESULT_OK.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == com.ralbevio.grandrounds.R.id.share -> shareInsuranceCard(selectedInfoIndex)
            item.itemId == android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // commonBroadcastReceiver was registered twice, once for connectivity changes and once on
        // the local broadcast manager, so both registrations are removed here.
        unregisterBroadcastReceiver(commonBroadcastReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commonBroadcastReceiver)
        // Releases the offscreen share container so the next instance builds its own.
        insuranceCardShareView = null
        otherServicesViewList.clear()
    }

    override fun showLoader(show: Boolean) {
        // Drives the custom loader overlay, which is separate from pbLoading toggled by
        // toggleLoadingState.
        binding.customLoader.root.isVisible = show
    }

    // Toggles whether the share option and insurance info content is shown
    internal fun showErrorState(showError: Boolean) {
        // Ending the loading state first makes svContainer visible; the error branch then hides it
        // again, so these steps must stay in this order.
        toggleLoadingState(false)
        if (showError) {
            showShareMenuItem = false
            binding.svContainer.isVisible = false
            binding.errorState.isVisible = true
            // Hides the member picker so another member cannot be picked while no card data is
            // shown.
            binding.dependentsView.setHideMemberDependants(true)
        } else {
            showShareMenuItem = true
            binding.svContainer.isVisible = true
            binding.dependentsView.setHideMemberDependants(false)
            binding.tvInsuranceLoadError.isVisible = false
        }
        // Makes the system call onPrepareOptionsMenu again so the share item follows
        // showShareMenuItem.
        invalidateOptionsMenu()
    }

    private fun setListeners() {
        // Opens the member picker with the displayed member preselected.
        binding.dependentsView.onBoxTapped {
            IntakeBottomSheet.newInstance(persons, persons[selectedInfoIndex])
                .show(supportFragmentManager, "intakeBottomSheet")
            // Registered on each tap; the fragment manager keeps one listener per request key, so
            // a new registration replaces the one from an earlier tap.
            supportFragmentManager.setFragmentResultListener("REQUEST_CLICKED_PERSON", this) { _, bundle ->
                val person = BundleCompat.getParcelable(bundle, "RESULT_CLICKED_PERSON", Person::class.java)
                if (person != null) {
                    // indexOf matches by equality, and the result is used as an index into both
                    // persons and userInsuranceCardList.
                    selectedInfoIndex = persons.indexOf(person)
                    setupView(selectedInfoIndex)
                }
            }
        }
        binding.tvNeedPhysicalCard.onSingleClick {
            AnalyticsTracker.trackEvent("Request Physical Insurance Card", null)
            // Finishing with RESULT_OK hands the request back to the caller only when member chat
            // is enabled, the screen was opened from "Homepage" or "Me" and the device is online;
            // in every other case the help number is dialed.
            if (featureFlagClient.isEnabled("member-chat-android", false) &&
                listOf("Homepage", "Me").contains(source) &&
                ConnectivityDataSource.getInstance(this).getIsConnected()
            ) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                callNumber(Utils.getHelpNumber(appLevelData))
            }
        }
    }

    private fun createAndShowFindCareErrorDialog() {
        // contactUs reopens the home screen on tab 2, reusing a running instance when there is
        // one, and goBack runs the normal back handling.
        FindCareErrorDialog.create(object : FindCareErrorDialogCallback {
            override fun contactUs() {
                val intent = NativeHomeActivity.getIntent(
                    this@InsuranceCardActivity,
                    "javaClass",
                    tabToOpen = 2
                )
                openExistingInstanceOtherwiseCreateNew(intent)
            }

            override fun goBack() {
                onBackPressedDispatcher.onBackPressed()
            }
        }).show(supportFragmentManager, "javaClass")
    }

    private fun startFindCareProviderDetailsActivity(careProviderDetails: CareProviderDetails) {
        // Both providerInfo and provider are required; when either is null nothing opens and no
        // error is shown.
        val provider = careProviderDetails.providerInfo ?: return
        val healthcareService = careProviderDetails.provider ?: return
        // A fresh random UUID is passed on each launch, so every visit to the details screen gets
        // its own identifier.
        startActivity(
            FindCareProviderDetailsActivity.getIntent(
                this,
                provider,
                ClientFeaturesInputModel("", null, appLevelData.loggedInUser.getProfile()?.member?.id),
                careProviderDetails.providerSearch,
                healthcareService,
                careProviderDetails.npi,
                UUID.randomUUID().toString(),
                null,
                false,
                careProviderDetails.acceptingNewPatients,
                careProviderDetails.providerAttributes.orEmpty(),
                "",
                InsuranceCardActivity::class.java.name
            )
        )
    }

    private fun getAccountId(): String? = coreSessionManager.currentSession()?.accountId

    private fun asFormattedUrl(url: String): String {
        return if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)
        ) {
            url
        } else {
            val logger = Logging.logger
            logger.log(
                LogEvent("Formatting issue in url", null, logger.config.teamName, LogAttributes("url" to url))
            )
            "http://$url"
        }
    }

    /**
     * Requires the whole string to match Patterns.WEB_URL, not just a part of it; a failed match
     * is logged before false is returned.
     */
    private fun isWebUrl(url: String): Boolean {
        val webUrl = Patterns.WEB_URL.matcher(url)
        val isWebUrlValid = webUrl.matches()
        if (!isWebUrlValid) {
            val logger = Logging.logger
            logger.log(
                LogEvent("Formatting issue in url", null, logger.config.teamName, LogAttributes("url" to url))
            )
        }
        return isWebUrlValid
    }

    private fun copyTextToClipboard(label: String?, text: String?, message: String?) {
        // If the clipboard service is unavailable, nothing is copied, but the snackbar is still
        // shown.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(label, text)
        clipboard?.setPrimaryClip(clip)
        // A null message falls back to the generic "copied" text.
        showSnackBar(message ?: getString(R.string.text_copied), true)
    }

    private fun openUrlInExternalBrowser(url: String?) {
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
    }

    private fun registerReceivers() {
        // The connectivity broadcast reaches the receiver, but onReceive only acts on the share
        // action.
        registerBroadcastReceiver(commonBroadcastReceiver, "internet_connectivity_changed_broadcast")
        // ShareEventReceiver sends the share broadcast in-app.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(commonBroadcastReceiver, IntentFilter(INSURANCE_CARD_SHARED_BROADCAST))
    }

    /**
     * Property initializers run during construction, so this receiver exists before onCreate calls
     * registerReceivers even though it is declared after it.
     */
    private val commonBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when {
                intent.action == INSURANCE_CARD_SHARED_BROADCAST -> {
                    // Runs after a share completes, so a rating prompt can appear once the member
                    // returns from the share target.
                    checkConditionsAndAccordinglyShowAppRatingDialog(false)
                }
            }
        }
    }

    private suspend fun saveInLocal(directory: String, fileName: String, bitmap: Bitmap): File? {
        // getExternalFilesDir returns null when shared storage is unavailable, and the method then
        // returns null, so the caller skips that image.
        val externalFilesDir = getExternalFilesDir(directory) ?: return null
        // Creates the app-specific folder on first use; Utils.saveBitmapToLocation writes into it
        // and decides the returned File.
        if (!externalFilesDir.exists()) {
            externalFilesDir.mkdirs()
        }
        return Utils.saveBitmapToLocation(bitmap, fileName, externalFilesDir.absolutePath)
    }

    private fun toggleLoadingState(isLoading: Boolean) {
        // While loading, the scroll content, member name and member picker are hidden and the
        // spinner is shown.
        if (isLoading) {
            binding.pbLoading.isVisible = true
            binding.dependentsView.setHideMemberName(true)
            binding.dependentsView.setHideMemberDependants(true)
            binding.svContainer.isVisible = false
            binding.tvInsuranceLoadError.isVisible = false
        } else {
            binding.pbLoading.isVisible = false
            binding.svContainer.isVisible = true
            binding.dependentsView.setHideMemberName(false)
            // The picker is shown only when persons was already computed and holds more than one
            // member. One card or a not-yet-computed list keeps it hidden, which avoids forcing
            // persons before the card list exists.
            binding.dependentsView.setHideMemberDependants(
                !(personsDelegate.isInitialized() && persons.size > 1)
            )
        }
    }

    private fun fetchDataAndSetupView() {
        binding.toolbar.title = getTitleTextAndNeedShow()?.first
        // The toolbar becomes the action bar here, which is what makes the share menu and Up
        // button appear.
        setSupportActionBar(binding.toolbar)
        userInsuranceCardList =
            appLevelData.loggedInUser.getInsuranceCards()
        // A fresh load is needed when no cards are cached or any cached card lacks a userId. For
        // example, three cached cards with one null userId trigger the load.
        val shouldLoadCardsFromApi = userInsuranceCardList.isEmpty() ||
                userInsuranceCardList.any { it.insuranceCardInfo.userId == null }
        if (shouldLoadCardsFromApi) {
            // In this branch the method neither renders a card nor ends the loading state; both
            // are left to LoadInsuranceCardsLambda, which runs on GlobalScope rather than this
            // activity's scope.
            GlobalScope.launch(block = LoadInsuranceCardsLambda(this))
        } else {
            // setupView runs before the loading state ends, so persons is already computed when
            // toggleLoadingState checks it for the picker.
            setupView(0)
            toggleLoadingState(false)
        }
        // Opened from the lock or offline screen, the contact card is switched to its offline
        // mode; in every case it is then made visible.
        if (listOf(SOURCE_BLOCKER, SOURCE_OFFLINE).contains(source)) binding.contactCareTeamCard.offline = true
        binding.contactCareTeamCard.isVisible = true
    }

    /**
     * Rebuilds every section for the card at forIndex, which must be a valid index into
     * userInsuranceCardList or the lookup below throws.
     */
    internal fun setupView(forIndex: Int = 0) {
        // With a single member there is nothing to switch to, so the picker stays hidden even
        // after loading ends.
        if (persons.size <= 1) binding.dependentsView.setHideMemberDependants(true)
        val currentInsuranceCard = userInsuranceCardList[forIndex]
        // With matched PCP enabled, the view model is asked for provider details by NPI, or by an
        // empty string when the card has no matched PCP. Its answer arrives through the state flow
        // collected in setupMedicalSection.
        if (ffClient.isEnabled("matched-pcp", false)) {
            val providerId = currentInsuranceCard.insuranceCardInfo.matchedPCPInfo?.npi.orEmpty()
            viewModel.fetchFindCareProviderData(providerId)
        }
        binding.dependentsView.setMemberName(currentInsuranceCard.insuranceCardInfo.userName)
        binding.dependentsView.setHideUnreadCount(true)
        // The on-screen medical section has no header and uses the on-screen row cache.
        setupMedicalSection(
            currentInsuranceCard.insuranceCardInfo,
            null,
            binding.llMedicalInfoContainer,
            medicalViewList
        )
        setupPharmacySection(currentInsuranceCard)
        // Other insurance rows are appended to the medical container after the medical rows, so
        // they continue the same card.
        setupOtherInsuranceInfo(currentInsuranceCard.otherInsuranceInfo, binding.llMedicalInfoContainer)
        if (ffClient.featureOnWithFeatureSpecificValues("insurance-carve-outs")) {
            setupInsuranceCarveOuts(
                currentInsuranceCard.carveOutPlans,
                currentInsuranceCard.carveOutConfigurations
            )
        }
        // Each section rebuilds its own container, so switching members replaces the earlier
        // member's rows.
        setupOtherServices(currentInsuranceCard.otherServices)

        // A memberId of "-" marks a card without a member ID yet; such cards never show the
        // physical card link.
        if (currentInsuranceCard.insuranceCardInfo.memberId == "-") {
            binding.tvNeedPhysicalCard.isVisible = false
        } else {
            updatePhysicalCardLinkVisibility()
        }

        // Tracking keys on selectedInfoIndex rather than forIndex. In this class's calls they
        // match: 0 at first setup, then the picked index.
        if (selectedInfoIndex !in viewEventTrackerList) {
            viewEventTrackerList.add(selectedInfoIndex)
            // Index 0 is logged as the primary member and every other index as a dependent.
            val primaryMemberTag = if (selectedInfoIndex == 0) "Primary" else "Dependent"
            logAnalyticsEvent(
                eventName = "View Full Insurance Card",
                memberType = primaryMemberTag,
                isPending = userInsuranceCardList[selectedInfoIndex].insuranceCardInfo.memberId == "-",
                startedAt = coverageStartedAt
            )
            // The same view is also sent through ampli, with the card's userId and pending status.
            ampli.viewFullInsuranceCard(
                userId = currentInsuranceCard.insuranceCardInfo.userId,
                isPending = userInsuranceCardList[selectedInfoIndex].insuranceCardInfo.memberId == "-",
                source = SOURCE
            )
        }
    }

    /**
     * Builds the medical rows into containerView. The screen passes no header and the on-screen
     * cache; the share copy passes a header and its own cache.
     */
    private fun setupMedicalSection(
        insuranceInfo: InsuranceCardInfo,
        headerText: String?,
        containerView: LinearLayout,
        cachedItemViewList: MutableList<View>
    ) {
        // The pending layout is used only when the member ID is "-" and matched PCP is off; with
        // matched PCP on, a "-" card renders like any other.
        val isMilestoneOrPending = insuranceInfo.memberId == "-" &&
                !ffClient.isEnabled("matched-pcp", false)
        // Removing all children first also detaches cached rows, so they can be added again below.
        containerView.removeAllViews()
        // Only the share copy gets this bold title row.
        headerText?.let {
            val itemView = ListItemInsuranceHeaderBinding.inflate(
                LayoutInflater.from(this),
                containerView,
                false
            )
            with(itemView.tvInsuranceMedicalInfo) {
                text = it
                textSize = INFO_TEXT_SIZE
                typeface = ResourcesCompat.getFont(itemView.root.context, R.font.roobert_bold)
                textColorResource = R.color.black
            }
            containerView.addView(itemView.root)
        }
        // A pending card gets the coming-soon row. Otherwise a disclaimer row appears only on
        // screen, where headerText is null, and only when the card has a disclaimer.
        val topItemView = when {
            isMilestoneOrPending -> {
                ListItemInsuranceComingSoonBinding.inflate(
                    LayoutInflater.from(this),
                    containerView,
                    false
                ).root
            }

            headerText == null && insuranceInfo.insuranceInfoDisclaimer != null -> {
                ListItemInsuranceHeaderBinding.inflate(
                    LayoutInflater.from(this),
                    containerView,
                    false
                ).also {
                    it.tvInsuranceMedicalInfo.text = insuranceInfo.insuranceInfoDisclaimer
                }.root
            }

            else -> null
        }
        topItemView?.also {
            // When a header is already in the container, the top row takes the middle background
            // so the two join visually.
            if (containerView.childCount > 0) it.setBackgroundResource(R.drawable.bg_msg_card_middle)
            containerView.addView(it)
        }
        val medicalListItemToDisplay = insuranceInfo.getMedicalListItemToDisplay(ffClient)
            .filterNot { isMilestoneOrPending && it.first == R.string.app_member }
        medicalListItemToDisplay.forEachIndexed { index, pair ->
            val itemView = if (cachedItemViewList.getOrNull(index) != null) {
                ListItemInsuranceBinding.bind(cachedItemViewList[index])
            } else {
                ListItemInsuranceBinding.inflate(LayoutInflater.from(this), containerView, false)
                    .also { cachedItemViewList.add(it.root) }
            }
            containerView.addView(itemView.root)
            // Each pair must hold a string resource id first and a String second; any other types
            // throw ClassCastException here.
            val label = getString(pair.first as Int)
            val value = pair.second as String
            itemView.tvInfoLabel.text = label
            itemView.tvInsuranceInfoValue.text = value
            // Reset on every bind because a recycled row may have shown the PCP panel for another
            // member.
            itemView.pcp.root.isVisible = false
            // The PCP row is recognized by its label text, so renaming that string resource
            // changes which row gets the PCP panel.
            if (label == getString(R.string.primary_care_physician_pcp)) {
                itemView.pcp.apply {
                    // The details button shows loading until the first state emission collected
                    // below.
                    viewDetailsButton.loading = true
                    root.isVisible = true
                    noPcpInfoBox.root.isVisible = value.isEmpty()
                    // The out-of-network banner needs its flag and a non-empty PCP value, since
                    // the no-PCP box is shown exactly when the value is empty.
                    calpersOonBanner.root.isVisible =
                        ffClient.featureOnWithFeatureSpecificValues("insurance-card-banner-oon-for-calpers") &&
                        !noPcpInfoBox.root.isVisible
                    if (calpersOonBanner.root.isVisible) {
                        ampli.viewInsuranceCardOonBanner(accountId = getAccountId())
                        with(calpersOonBanner.providerBannerBody) {
                            val fullString = getString(R.string.calpers_oon_banner_body)
                            // Links containing "chat" open the home screen on tab 2, links
                            // starting with http open in a custom tab, and any other link does
                            // nothing after being logged.
                            setTextWithLinks(fullString, false, false) { href ->
                                ampli.clickInsuranceCardOonBanner(href = href, accountId = getAccountId())
                                if (href.contains("chat")) {
                                    takeToHome("InsuranceCardActivity", tabToOpen = 2)
                                } else if (href.startsWith("http")) {
                                    openChromeCustomTabNoDialog(href, appConfig)
                                }
                            }
                        }
                    }
                    // Bolds the "Change PCP" part of the banner text; this runs whether or not the
                    // banner is visible.
                    calpersOonBanner.providerBannerBody.run {
                        text = text.boldSubstring("Change PCP")
                    }
                    // Details can be opened only when the PCP value is a valid UUID.
                    viewDetailsButton.isVisible = value.isValidUUID
                    pcpFaqButton.onSingleClick {
                        ampli.clickPcpFaqButton(
                            source = SOURCE,
                            customerId = appLevelData.customerId ?: 0,
                            userId = appLevelData.accountId
                        )
                        openChromeCustomTabNoDialog(
                            "https://www.member-portal.example/microsite/plan/faqs/",
                            appConfig
                        )
                    }
                    changePCPButton.onSingleClick {
                        ampli.clickChangePcpButton(
                            customerId = appLevelData.customerId ?: 0,
                            npi = npi,
                            source = SOURCE,
                            userId = appLevelData.accountId
                        )
                        // Nothing opens when no change-PCP URL is configured, but the click is
                        // still logged.
                        appLevelData.insuranceInfoChangePCPURL?.let {
                            openChromeCustomTabNoDialog(it, appConfig)
                        }
                    }
                    // An empty PCP value logs the error-state view and turns the no-PCP text into
                    // a link that opens in the external browser.
                    if (value.isEmpty()) {
                        ampli.viewNoInfoAboutPcpErrorState(
                            customerId = appLevelData.customerId ?: 0,
                            source = SOURCE,
                            userId = appLevelData.accountId
                        )
                        noPcpInfoBox.mainText.setLinkedText(R.string.pcp_not_available, R.color.ih_fg_brand_base) {
                            openUrlInExternalBrowser(
                                "https://sso.member-portal.example/outbound/conn/plan-partner/start"
                            )
                        }
                    }
                    // Each emission ends the button's loading state, stores the NPI for the
                    // change-PCP event and rebinds the click. With provider details the click
                    // opens the provider screen; without them it shows the error dialog.
                    this@InsuranceCardActivity.collectWithLifecycle(viewModel.stateFlow) { state ->
                        viewDetailsButton.loading = false
                        val careProviderDetails = state.careProviderDetails
                        npi = careProviderDetails?.npi
                        viewDetailsButton.onSingleClick {
                            if (careProviderDetails != null) {
                                startFindCareProviderDetailsActivity(careProviderDetails)
                            } else {
                                createAndShowFindCareErrorDialog()
                            }
                        }
                    }
                }
            }
            // The last row gets the bottom background before the first row is checked, so a single
            // row is drawn as a bottom row. Three rows come out as top, middle, bottom.
            val isLastItem = index == medicalListItemToDisplay.size - 1

            itemView.root.backgroundResource =
                when {
                    isLastItem -> R.drawable.bg_msg_card_bottom
                    index == 0 -> R.drawable.bg_msg_card_top
                    else -> R.drawable.bg_msg_card_middle
                }
            // Empty values are not copied; any other value is copied under its label with the
            // default message.
            itemView.root.onSingleClick {
                if (value.isEmpty()) return@onSingleClick
                copyTextToClipboard(label, value, null)
            }
        }
    }

    private fun getInsuranceMedicalInfoShareView(userInsuranceCard: UserInsuranceCard): View {
        // Built once and reused by later shares, which rebuild its contents through
        // setupMedicalSection.
        if (insuranceCardShareView == null) {
            insuranceCardShareView = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        val shareView = insuranceCardShareView!!
        // The header row makes the shared image carry its own title, and the share cache keeps
        // these rows separate from the on-screen ones.
        setupMedicalSection(
            userInsuranceCard.insuranceCardInfo,
            "Medical Insurance Info",
            shareView,
            medicalViewForShare
        )
        setupOtherInsuranceInfo(userInsuranceCard.otherInsuranceInfo, shareView)
        // Measured at exactly 375dp wide with unlimited height, so the image width does not depend
        // on the screen; shareInsuranceCard lays it out at the measured size.
        shareView.measure(
            View.MeasureSpec.makeMeasureSpec(dip(375), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return shareView
    }

    private fun setupPharmacySection(userInsuranceCard: UserInsuranceCard) {
        val insuranceInfo: InsuranceCardInfo = userInsuranceCard.insuranceCardInfo
        // Keys are Any: string resource ids from the card data, or a String label from the other
        // insurance info.
        val pharmacyItemsToDisplay: MutableList<Pair<Any, String>> =
            insuranceInfo.rxFieldsValuePairList.toMutableList()
        val pharmaciesSupportNumber =
            userInsuranceCard.otherInsuranceInfo.pharmacySupportNumber?.takeIf { it.isNotEmpty() }
        // The support number is added as the last row only when it is non-empty; it uses the
        // supplied label or the default resource id.
        pharmaciesSupportNumber?.let {
            val pair = (userInsuranceCard.otherInsuranceInfo.pharmacySupportNumberLabel
                ?: R.string.pharmacy_benefits_support_number) to it
            pharmacyItemsToDisplay.add(pair)
        }
        // With no items, the sub-header and container are hidden and the old rows are left in
        // place, but unseen; sharing also skips a hidden container.
        val isEmpty = pharmacyItemsToDisplay.isEmpty()
        binding.tvInsuranceSubHeaderPharmacy.isVisible = !isEmpty
        binding.llPharmacyInfoContainer.isVisible = !isEmpty
        if (isEmpty) return
        binding.llPharmacyInfoContainer.removeAllViews()
        addPharmacyItemsToDisplay(pharmacyItemsToDisplay, insuranceInfo)
    }

    /**
     * Binds each pharmacy pair to a cached or newly inflated row, adding rows in list order so the
     * background choice can use index and size.
     */
    private fun addPharmacyItemsToDisplay(
        pharmacyItemsToDisplay: List<Pair<Any, String>>,
        insuranceInfo: InsuranceCardInfo
    ) {
        // A resource id compared against pair keys to find the support website row.
        val supportURLString = R.string.pharmacy_benefits_support_website
        pharmacyItemsToDisplay.forEachIndexed { index, pair ->
            val key = pair.first
            val value = pair.second
            val itemView = if (pharmacyViewList.getOrNull(index) != null) {
                ListItemInsuranceBinding.bind(pharmacyViewList[index])
            } else {
                ListItemInsuranceBinding.inflate(
                    LayoutInflater.from(this),
                    binding.llPharmacyInfoContainer,
                    false
                ).also { pharmacyViewList.add(it.root) }
            }
            // Int keys are treated as string resources; any other key is shown through toString.
            val formattedKeyString = if (key is Int) getString(key) else key.toString()
            // The support website row shows the vendor name, while the raw value, the website, is
            // what the click uses.
            val formattedValueString = if (key == supportURLString) {
                insuranceInfo.rxVendorName
            } else {
                value
            }
            itemView.tvInfoLabel.text = formattedKeyString
            itemView.tvInsuranceInfoValue.text = formattedValueString

            // Only the website row is tinted and clickable; the else branch clears both, because a
            // recycled row may carry them from an earlier bind.
            if (key == supportURLString) {
                itemView.tvInsuranceInfoValue.textColorResource = R.color.primaryAction
                itemView.tvInsuranceInfoValue.onSingleClick {
                    checkIfSsoAndShowSmallDialogForAppExitWarning(formattedValueString, value)
                }
                itemView.tvInsuranceContactInfo.isVisible = true
                itemView.tvInsuranceContactInfo.setText(R.string.pharmacy_contact_info)
            } else {
                itemView.tvInsuranceInfoValue.textColorResource = R.color.black
                itemView.tvInsuranceInfoValue.setOnClickListener(null)
                itemView.tvInsuranceInfoValue.isClickable = false
                itemView.tvInsuranceContactInfo.isVisible = false
            }

            // The support row is tinted like a link but gets no click handler beyond the row's
            // copy action.
            if (key == PHARMACY_SUPPORT_KEY) itemView.tvInsuranceInfoValue.textColorResource = R.color.primaryAction
            // The pharmacy contact note moves to the benefits row only when no website row exists
            // to carry it.
            if (key == PHARMACY_BENEFITS_KEY && pharmacyItemsToDisplay.none { it.first == supportURLString }) {
                itemView.tvInsuranceContactInfo.isVisible = true
                itemView.tvInsuranceContactInfo.setText(R.string.pharmacy_contact_info)
            }
            binding.llPharmacyInfoContainer.addView(itemView.root)
            val isLastItem = index == pharmacyItemsToDisplay.size - 1

            with(itemView) {
                root.backgroundResource =
                    when {
                        // One row gets the single background; otherwise the first row is the top,
                        // the last row the bottom and the rest the middle. Two rows come out as
                        // top, bottom.
                        index == 0 && isLastItem -> R.drawable.bg_msg_card_single
                        index == 0 -> R.drawable.bg_msg_card_top
                        isLastItem -> R.drawable.bg_msg_card_bottom
                        else -> R.drawable.bg_msg_card_middle
                    }

                // Copies the displayed label and value, so the website row copies the vendor name
                // rather than the URL.
                root.onSingleClick { copyTextToClipboard(formattedKeyString, formattedValueString, null) }
            }
        }
    }

    private fun setupOtherInsuranceInfo(otherInsuranceInfo: OtherInsuranceInfo, containerView: LinearLayout) {
        // When the info holds no data, no rows are added and the medical section's last row keeps
        // its bottom background.
        if (otherInsuranceInfo.isNoDataPresent) return

        // Each template is turned into a display entry with label, value, color and tap action;
        // entries with shouldShow false are then dropped.
        val validInfoData = otherInsuranceInfoUIData.mapIndexed { index, data ->
            lateinit var callback: () -> Unit
            var isValid = true
            var valueTextColor = R.color.primaryAction

            // The branch is chosen by comparing the value with the website and claimsAddress
            // fields, not by index, so any value equal to the website string takes the website
            // branch.
            when (otherInsuranceInfo.value(index)) {
                otherInsuranceInfo.website -> {
                    val formattedUrl = asFormattedUrl(otherInsuranceInfo.value(index))
                    // Only the website entry can be hidden: it is dropped when the formatted value
                    // is "-" or fails the full WEB_URL match.
                    isValid = formattedUrl != "-" && isWebUrl(formattedUrl)
                    // The tap goes through the SSO exit check with the website label and the
                    // formatted URL.
                    callback = {
                        checkIfSsoAndShowSmallDialogForAppExitWarning(otherInsuranceInfo.websiteLabel, formattedUrl)
                    }
                }

                otherInsuranceInfo.claimsAddress -> {
                    callback = {
                        copyTextToClipboard(
                            "Claims Address",
                            otherInsuranceInfo.claimsAddress,
                            getString(R.string.address_copied)
                        )
                    }
                    valueTextColor = R.color.black
                }

                else -> {
                    // Every entry that is neither the website nor the claims address is treated as
                    // a phone number and dialed on tap.
                    callback = {
                        callNumber(otherInsuranceInfo.value(index))
                    }
                }
            }

            // The website row shows its label instead of the URL.
            val value = if (otherInsuranceInfo.value(index) == otherInsuranceInfo.website) {
                otherInsuranceInfo.websiteLabel
            } else {
                otherInsuranceInfo.value(index)
            }

            // A label from the info overrides the template's default label.
            val label = otherInsuranceInfo.label(index) ?: data.label

            data.copy(
                label = label,
                value = value,
                shouldShow = isValid,
                valueTextColorResource = valueTextColor,
                onClick = callback
            )
        }.filter { it.shouldShow }

        validInfoData.forEachIndexed { index, data ->
            if (index == 0) {
                // Before the first added row, the container's current last row is switched from
                // bottom to middle so the card continues. On an empty container getChildAt returns
                // null and nothing changes.
                containerView.getChildAt(containerView.childCount - 1)?.run {
                    this.backgroundResource = R.drawable.bg_msg_card_middle
                }
            }
            // These rows are always newly inflated; unlike other sections they are not cached.
            val itemView = ListItemInsuranceBinding.inflate(
                LayoutInflater.from(this), containerView, false
            ).also { containerView.addView(it.root) }
            with(itemView) {
                tvInfoLabel.text = data.label
                tvInsuranceInfoValue.text = data.value
                tvInsuranceInfoValue.textColorResource = data.valueTextColorResource
                // The contact note appears only under the first row.
                tvInsuranceContactInfo.isVisible = index == 0
                val isLast = index == validInfoData.count() - 1

                // Only the last row gets the bottom background, since the first row continues the
                // card above it.
                root.backgroundResource =
                    when {
                        isLast -> R.drawable.bg_msg_card_bottom
                        else -> R.drawable.bg_msg_card_middle
                    }
                root.onSingleClick { data.onClick?.invoke() }
            }
        }
    }

    /**
     * Clears the wrapper, and hides it when there are no plans. For each plan, a category header is added, then plan
     * name, group ID, member ID (always present), website, support phone, provider phone and
     * claims address.
     */
    private fun setupInsuranceCarveOuts(
        carveOutPlans: List<CarveOutPlan>?,
        carveOutConfigurations: List<CarveOutConfiguration>?
    ) {
        // Cleared on every call, so switching members never leaves another member's carve-outs
        // behind.
        binding.carveOutsWrapper.removeAllViews()
        binding.carveOutsWrapper.isVisible = !carveOutPlans.isNullOrEmpty()
        if (carveOutPlans.isNullOrEmpty()) return

        carveOutPlans.forEachIndexed { index, plan ->
            val headerView = createHeader(index, plan)
            binding.carveOutsWrapper.addView(headerView)

            val listItems = mutableListOf<View>()
            // Throws IllegalStateException when configurations are null and NoSuchElementException
            // when no configuration matches the plan's category.
            val configuration = checkNotNull(carveOutConfigurations) {
                "There is no matching category."
            }.first { it.category == plan.category }

            configuration.run {
                val isNetworkNameAvailable = plan.planName.isNullOrBlank().not()
                // Each optional row needs both its configuration switch and a non-blank value.
                if (showPlanName && isNetworkNameAvailable) {
                    val itemView = makeListItem(
                        "Network/Plan Name",
                        plan.planName,
                        parent = binding.carveOutsWrapper
                    )
                    listItems.add(itemView)
                }
                if (showGroupId && plan.groupId.isNullOrBlank().not()) {
                    val itemView = makeListItem(
                        "Group ID",
                        plan.groupId,
                        parent = binding.carveOutsWrapper
                    )
                    listItems.add(itemView)
                }
                // The member ID row is always added; the other three builders return null when
                // their row should not appear, and null is skipped.
                listOf(
                    makeMemberIdListItem(this),
                    makeWebsiteItemIfAvailable(this, plan),
                    makeSupportPhoneIfAvailable(this, plan),
                    makeProviderPhoneIfAvailable(this, plan),
                ).forEach { itemView ->
                    itemView?.run { listItems.add(itemView) }
                }
                // The claims address row needs a non-blank first line and its switch.
                plan.claimsAddress?.run {
                    val claimsAddressAvailable = !addressLine1.isNullOrBlank()
                    if (showClaimsAddress && claimsAddressAvailable) {
                        // The second line is added only when non-blank: lines "L1" and "L2" with
                        // city C, state S and zip Z give "L1, L2, C, S, Z", and without a second
                        // line "L1, C, S, Z".
                        val top = if (addressLine2.isNullOrBlank()) "" else ", $addressLine2"
                        val value =
                            "$addressLine1$top, ${this.city}, ${this.state}, ${this.zip}"
                        val itemView = makeListItem(
                            "Claims Address",
                            value,
                            parent = binding.carveOutsWrapper
                        )
                        listItems.add(itemView)
                    }
                }
                // Adds this plan's rows right after its header, so each plan forms its own card.
                addAllListItems(listItems)
            }
        }
    }

    /**
     * Adds views to the carve-outs wrapper with the same single, top, middle and bottom
     * backgrounds used by the other sections.
     */
    private fun addAllListItems(views: List<View>) {
        views.forEachIndexed { index, view ->
            val isLast = index == views.size - 1
            view.backgroundResource =
                when {
                    index == 0 && isLast -> R.drawable.bg_msg_card_single
                    index == 0 -> R.drawable.bg_msg_card_top
                    isLast -> R.drawable.bg_msg_card_bottom
                    else -> R.drawable.bg_msg_card_middle
                }
            binding.carveOutsWrapper.addView(view)
        }
    }

    /**
     * Builds the category title from the category enum name, lowercased and then word-capitalized.
     */
    private fun createHeader(index: Int, plan: CarveOutPlan) =
        AppCompatTextView(this).apply {
            text = plan.category.name.lowercase().capitalizeWords()
            setTextAppearance(R.style.BodyCopy_SemiBold)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Every header after the first gets 32dp above it to separate plans; all headers
                // get 24dp start and 16dp bottom margins.
                val top = if (index > 0) 32.dp else 0
                val rem = 16.dp
                setMargins(24.dp, top, 0, rem)
            }
        }

    /**
     * Inflates a new row each time. The value color changes only when given, and the row is always
     * clickable but does nothing without onClick.
     */
    private fun makeListItem(
        label: String,
        value: String?,
        @ColorRes valueColor: Int? = null,
        parent: ViewGroup,
        onClick: (() -> Unit)? = null
    ): View {
        val binding = ListItemInsuranceBinding.inflate(LayoutInflater.from(this), parent, false)
        binding.tvInfoLabel.text = label
        binding.tvInsuranceInfoValue.text = value
        valueColor?.let { binding.tvInsuranceInfoValue.textColorResource = it }
        binding.root.onSingleClick { onClick?.invoke() }
        return binding.root
    }

    private fun makeMemberIdListItem(configuration: CarveOutConfiguration): View {
        // With memberIdFromEligibility, the member ID comes from the profile, and the !! throws
        // NullPointerException when the profile, member or id is missing.
        val memberId = if (configuration.memberIdFromEligibility) {
            appLevelData.loggedInUser.getProfile()?.member?.id!!
        } else {
            configuration.memberIdStringValue
        }
        return makeListItem("Member ID", memberId, parent = binding.carveOutsWrapper)
    }

    private fun makeWebsiteItemIfAvailable(
        configuration: CarveOutConfiguration,
        plan: CarveOutPlan
    ): View? {
        // The displayed text prefers displayWebsiteUrl, but the click always opens the raw
        // websiteUrl in the external browser.
        if (configuration.showWebsiteUrl && plan.websiteUrl.isNullOrBlank().not()) {
            val label = "Website"
            val value = plan.displayWebsiteUrl ?: plan.websiteUrl
            val valueColor = R.color.primaryAction
            return makeListItem(
                label = label,
                value = value,
                valueColor = valueColor,
                parent = binding.carveOutsWrapper,
                onClick = { openUrlInExternalBrowser(plan.websiteUrl) }
            )
        }
        return null
    }

    private fun makeSupportPhoneIfAvailable(
        configuration: CarveOutConfiguration,
        plan: CarveOutPlan
    ): View? {
        // The first phone with id "support" is used; the row appears only when one exists and the
        // configuration allows member numbers.
        val planPhone = plan.phones.find { it.id == "support" }
        if (configuration.showPhoneNumberForMember && planPhone != null) {
            val label = "Phone Number"
            val value = planPhone.value
            val valueColor = R.color.primaryAction
            return makeListItem(
                label = label,
                value = value,
                valueColor = valueColor,
                parent = binding.carveOutsWrapper,
                onClick = { callNumber(planPhone.value) }
            )
        }
        return null
    }

    private fun makeProviderPhoneIfAvailable(
        configuration: CarveOutConfiguration,
        plan: CarveOutPlan
    ): View? {
        // Same rule as the support phone, using the phone with id "provider" and the provider
        // switch.
        val planPhone = plan.phones.find { it.id == "provider" }
        if (configuration.showPhoneNumberForProvider && planPhone != null) {
            val label = "Phone Number\n(For Providers)"
            val value = planPhone.value
            val valueColor = R.color.primaryAction
            return makeListItem(
                label = label,
                value = value,
                valueColor = valueColor,
                parent = binding.carveOutsWrapper,
                onClick = { callNumber(planPhone.value) }
            )
        }
        return null
    }

    private fun setupOtherServices(otherServices: List<OtherServicePhoneNumber>) {
        // With no services, the sub-header and container are hidden and their old rows are left in
        // place.
        if (otherServices.isEmpty()) {
            binding.tvInsuranceSubHeaderOtherServices.isVisible = false
            binding.llOtherServicesContainer.isVisible = false
            return
        }
        binding.tvInsuranceSubHeaderOtherServices.isVisible = true
        binding.llOtherServicesContainer.isVisible = true
        binding.llOtherServicesContainer.removeAllViews()
        otherServices.forEachIndexed { index, otherService ->
            val itemView = if (otherServicesViewList.getOrNull(index) != null) {
                ListItemInsuranceBinding.bind(otherServicesViewList[index])
            } else {
                ListItemInsuranceBinding.inflate(
                    LayoutInflater.from(this),
                    binding.llOtherServicesContainer,
                    false
                ).also { otherServicesViewList.add(it.root) }
            }

            binding.llOtherServicesContainer.addView(itemView.root)
            with(itemView) {
                tvInfoLabel.text = otherService.label
                tvInsuranceInfoValue.text = otherService.number
                tvInsuranceInfoValue.textColorResource = R.color.primaryAction
                // Tapping a row dials that service's number.
                root.onSingleClick { callNumber(otherService.number) }
                val isLastItem = index == otherServices.size - 1

                root.backgroundResource =
                    when {
                        index == 0 && isLastItem -> R.drawable.bg_msg_card_single
                        index == 0 -> R.drawable.bg_msg_card_top
                        isLastItem -> R.drawable.bg_msg_card_bottom
                        else -> R.drawable.bg_msg_card_middle
                    }
            }
        }
    }

    /**
     * Showing the link removes the bottom margin of the other-services container; hiding it sets a
     * 35dp bottom margin so the last section keeps space below it.
     */
    private fun updatePhysicalCardLinkVisibility(canShow: Boolean = true) {
        if (canShow && shouldShowPhysicalCardLink) {
            binding.tvNeedPhysicalCard.isVisible = true
            binding.llOtherServicesContainer.setMargin(bottom = dip(0))
        } else {
            binding.tvNeedPhysicalCard.isVisible = false
            binding.llOtherServicesContainer.setMargin(bottom = dip(35))
        }
    }

    /** Implementation of Share insurance card action. */
    private fun shareInsuranceCard(position: Int) = lifecycleScope.launch {
        // An index with no card ends the share without any message.
        val userInsuranceCard = userInsuranceCardList.getOrNull(position) ?: return@launch
        val shareView = getInsuranceMedicalInfoShareView(userInsuranceCard)
        // The medical copy is laid out at its measured size, drawn and saved inside an IO task.
        val medicalInfoFile = async(Dispatchers.IO) {
            shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
            saveInLocal("insurance_card", "medical_info.png", shareView.drawToBitmap())
        }
        // Pharmacy and other services are drawn on the calling thread from the on-screen
        // containers, and only when visible; a hidden section gives null and no file.
        val pharmacyBitmap = binding.llPharmacyInfoContainer.takeIf { it.isVisible }?.drawToBitmap()
        val otherServicesBitmap = binding.llOtherServicesContainer.takeIf { it.isVisible }?.drawToBitmap()
        val pharmacyInfoFile = async(Dispatchers.IO) {
            pharmacyBitmap?.let {
                saveInLocal("insurance_card", "pharmacy_info.png", it)
            }
        }
        val otherServicesFile = async(Dispatchers.IO) {
            otherServicesBitmap?.let {
                saveInLocal("insurance_card", "other_services.png", it)
            }
        }
        val imageUriList = ArrayList<Uri>()
        // Awaiting in list order keeps the images in the order medical, pharmacy, other services;
        // failed or skipped files are left out.
        for (deferredFile in listOf(medicalInfoFile, pharmacyInfoFile, otherServicesFile)) {
            val file = deferredFile.await()
            if (file != null) {
                // The authority must match the FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                imageUriList.add(
                    FileProvider.getUriForFile(
                        this@InsuranceCardActivity,
                        applicationContext.packageName + ".genericFileProvider",
                        file
                    )
                )
            }
        }
        // When no image could be saved, a toast replaces the chooser.
        if (imageUriList.isNotEmpty()) {
            shareImage(imageUriList, "Share Insurance Info")
        } else {
            Toast.makeText(
                this@InsuranceCardActivity,
                "Error in Sharing card. Please try after some time",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun shareImage(imageUriList: List<Uri>, chooserHeading: String) {
        // FLAG_MUTABLE is needed because the system adds the chosen component to this intent
        // before delivering it. With request code 0 and FLAG_UPDATE_CURRENT, every share reuses
        // the same PendingIntent.
        val broadcastIntent = PendingIntent.getBroadcast(
            this,
            0,
            Intent(this, ShareEventReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // ACTION_SEND_MULTIPLE carries all image URIs in EXTRA_STREAM under one image/png type.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_SUBJECT, chooserHeading)
            type = "image/png"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri?>(imageUriList))
        }
        // Passing the IntentSender makes the chooser report the picked target to
        // ShareEventReceiver.
        startActivity(
            Intent.createChooser(
                shareIntent,
                chooserHeading,
                broadcastIntent.intentSender
            )
        )
    }

    /**
     * Runs on the IO dispatcher. Null arguments are left out of the properties; the event goes to
     * both trackers (SendViewInsuranceCardEventLambda).
     */
    private fun logAnalyticsEvent(
        eventName: String,
        memberType: String? = null,
        isPending: Boolean = false,
        startedAt: Date? = null,
        method: String? = null
    ) = lifecycleScope.launch(Dispatchers.IO, block = SendViewInsuranceCardEventLambda(eventName, this, memberType, method, isPending, startedAt))

    /** Share event receiver that gets invoked on a share of insurance card */
    class ShareEventReceiver : BroadcastReceiver() {
        // EXTRA_CHOSEN_COMPONENT is read to log the target app's package as the share method, or
        // an empty string when it is absent.
        override fun onReceive(context: Context?, intent: Intent?) {
            // The untyped extras getter is deprecated, so the warning is suppressed instead of
            // using a typed lookup.
            @Suppress("DEPRECATION")
            val componentName = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
            AnalyticsTracker.trackEvent(
                "Share Insurance Card",
                JSONObject().apply { put("Method", componentName?.packageName.orEmpty()) }
            )
            // The relayed local broadcast reaches commonBroadcastReceiver only while a live
            // activity has it registered; otherwise nothing happens.
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(
                    Intent(INSURANCE_CARD_SHARED_BROADCAST)
                )
            }
        }
    }

    /**
     * Display entry for one other insurance row; the templates rely on the defaults, and
     * setupOtherInsuranceInfo fills the rest through copy. Entries with shouldShow false are
     * dropped, and a null onClick makes the tap do nothing.
     */
    data class OtherInsuranceInfoUIData(
        val id: String,
        @DrawableRes val drawableResourceId: Int,
        val label: String,
        val value: String = "",
        val shouldShow: Boolean = true,
        @ColorRes val valueTextColorResource: Int = R.color.black,
        val onClick: (() -> Unit)? = null
    )

    companion object {
        /**
         * Sent as the source value in this screen's analytics events.
         */
        private const val SOURCE = "insurance card"
        /**
         * Launch sources that switch the contact card to offline mode.
         */
        const val SOURCE_BLOCKER = "Lock Screen"
        const val SOURCE_OFFLINE = "Offline Screen"

        /**
         * Shared action name for the local broadcast sent by ShareEventReceiver and handled in
         * commonBroadcastReceiver.
         */
        private const val INSURANCE_CARD_SHARED_BROADCAST = "Insurance Card Shared Broadcast"
        /**
         * Compared with pharmacy pair keys to tint the support row.
         */
        private const val PHARMACY_SUPPORT_KEY = "Pharmacy Support"
        /**
         * Compared with pharmacy pair keys to attach the contact note when there is no website
         * row.
         */
        private const val PHARMACY_BENEFITS_KEY = "PHARMACY_BENEFITS"
        /**
         * Text size in sp for the header row of the share copy.
         */
        private const val INFO_TEXT_SIZE = 16f

        /**
         * The source given here is stored under the extra that onCreate reads into source.
         */
        fun getIntent(
            context: Context,
            source: String,
        ): Intent = Intent(context, InsuranceCardActivity::class.java).apply {
            putExtra("extra_source", source)
        }
    }
}
