/*
 * Shows and edits the signed-in member's profile: basic info, contact info and address, identity
 * answers, and account settings, each in its own expandable card. onCreate inflates the layout,
 * captures the card sub-bindings, wires field validators and save buttons, then observes the view
 * model. onResume asks the view model to reload profile and care-coordinator data, and the
 * observers fill the fields. Save buttons are enabled only while every field in basicInfoList or
 * addressList passes its validator. Picker sheets report a chosen index back through the update*
 * methods, which write the value into the matching field.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.core.os.BundleCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import calls.callHelpNumber
import calls.openCareCoordinatorCall
import clicks.debounceClick
import com.bumptech.glide.Glide
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.ralbevio.core.feature.dialog.RegionSelectDialogFragment
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.feature.presentation.InternationalRegion
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.core.network.type.CountryCodesEnum
import com.ralbevio.core.network.type.PhoneTypeEnum
import com.ralbevio.grandrounds.analytics.amplitude.profile.ProfileClickCallCareTeamEvent
import com.ralbevio.grandrounds.analytics.amplitude.profile.ProfileClickRequestPasswordChangeEvent
import com.ralbevio.grandrounds.analytics.amplitude.profile.ProfileViewChangeEmailErrorToastEvent
import com.ralbevio.grandrounds.analytics.amplitude.profile.ProfileViewChangeEmailSuccessToastEvent
import com.ralbevio.grandrounds.analytics.amplitude.profile.ViewProfileModuleEvent
import com.ralbevio.grandrounds.data.model.AccountResult
import com.ralbevio.grandrounds.data.model.AddressProfile
import com.ralbevio.grandrounds.data.repositories.CareTeamRepo
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.databinding.ActivityProfileBinding
import com.ralbevio.grandrounds.databinding.ViewAccountSettingsBinding
import com.ralbevio.grandrounds.databinding.ViewBasicInfoBinding
import com.ralbevio.grandrounds.databinding.ViewContactInfoBinding
import com.ralbevio.grandrounds.databinding.ViewIdentityInformationBinding
import com.ralbevio.grandrounds.extensions.asListOfType
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.hideKeyboard
import com.ralbevio.grandrounds.helpers.CommunityHelper
import com.ralbevio.grandrounds.helpers.Constants
import com.ralbevio.grandrounds.helpers.PhoneNumberTextWatcher
import com.ralbevio.grandrounds.helpers.ProfileHelper
import com.ralbevio.grandrounds.helpers.SimpleTextChangedListener
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.helpers.ZipNumberTextWatcher
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity
import com.ralbevio.grandrounds.views.BottomSheetSpinner
import com.ralbevio.grandrounds.views.IdentityInformationOptionView
import com.ralbevio.grandrounds.views.ProfileCustomFieldView
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint
import formatting.describeBiologicalSex
import formatting.formatted
import insets.GlobalInsets
import insets.InsetsListener
import insetutils.safeInsets
import kotlin.Pair
import kotlinx.coroutines.launch
import spans.LinkMovementMethodFix
import performance.PageAttributesProvider as PerformanceTrackedScreen
import javax.inject.Inject

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class ProfileActivity :
    Hilt_ProfileActivity(),
    PerformanceTrackedScreen {
    private lateinit var binding: ActivityProfileBinding
    /**
     * The four card sub-bindings are lateinit and are assigned only in the ViewStub inflate
     * listeners set in initExpandableCardsBinding. Reading any of them before its stub has
     * inflated throws UninitializedPropertyAccessException.
     */
    private lateinit var contactInfoBinding: ViewContactInfoBinding
    private lateinit var basicInfoBinding: ViewBasicInfoBinding
    private lateinit var accountSettingBinding: ViewAccountSettingsBinding
    lateinit var identityInfoBinding: ViewIdentityInformationBinding

    /**
     * Holds the country from the previous onCountrySelect call. clearIfNonUSSelectedAndViceVersa
     * compares against it to decide whether the state field must be cleared.
     */
    private var prevSelectedCountryCodesEnum: CountryCodesEnum? = null

    @Inject
    lateinit var remoteRepo: RemoteRepo

    @Inject
    lateinit var globalInsets: GlobalInsets

    /**
     * These watchers are recreated when the fields are set up again. The phone and postal
     * validators read their chars property.
     */
    private var phoneNumberTextWatcher: PhoneNumberTextWatcher? = null
    private var zipNumberTextWatcher: ZipNumberTextWatcher? = null

    /**
     * Set only when a phone type is picked in the sheet. The contact save button sends it as is,
     * so it stays null until the member picks a type in this activity.
     */
    private var selectedPhoneType: PhoneTypeEnum? = null
    /**
     * Copies only the left and right safe insets into the root view's margins. Top and bottom
     * margins are left unchanged, and the new params are reassigned so the layout updates.
     */
    private val insetsListener =
        InsetsListener { windowInsets: WindowInsetsCompat ->
            val root = binding.root
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            val insets = windowInsets.safeInsets()
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            root.layoutParams = params
        }

    /**
     * Created lazily on first access from the store, factory and extras producers given here, so
     * every access returns the same view model instance.
     */
    val viewModel: ProfileVM by ViewModelLazy(
        ProfileVM::class,
        ProfileActivityStoreProducer(this),
        ProfileActivityFactoryProducer(null, this),
        ProfileActivityExtrasProducer(null, this),
    )
    @Inject
    lateinit var careTeamRepo: CareTeamRepo

    /**
     * Each inflate listener is registered before its setExpandedView call, so an inflation
     * triggered by that call is captured into the matching lateinit binding. onCreate runs this
     * before any code that reads those bindings.
     */
    private fun initExpandableCardsBinding() {
        binding.apply {
            basicInformationCard.binding.expandedViewStub.setOnInflateListener { _, view ->
                basicInfoBinding = ViewBasicInfoBinding.bind(view)
            }
            basicInformationCard.setExpandedView(com.ralbevio.grandrounds.R.layout.view_basic_info)

            contactInformationCard.binding.expandedViewStub.setOnInflateListener { _, view ->
                contactInfoBinding = ViewContactInfoBinding.bind(view)
            }
            contactInformationCard.setExpandedView(com.ralbevio.grandrounds.R.layout.view_contact_info)

            personalIdentityCard.binding.expandedViewStub.setOnInflateListener { _, view ->
                identityInfoBinding = ViewIdentityInformationBinding.bind(view)
            }
            personalIdentityCard.setExpandedView(com.ralbevio.grandrounds.R.layout.view_identity_information)

            accountSettingsCard.binding.expandedViewStub.setOnInflateListener { _, view ->
                accountSettingBinding = ViewAccountSettingsBinding.bind(view)
            }
            accountSettingsCard.setExpandedView(com.ralbevio.grandrounds.R.layout.view_account_settings)
        }
    }

    /**
     * These option lists are built on first use, when a picker first opens. countryOptions holds
     * the whole enum, and the country picker trims it before showing it.
     */
    private val sexAssignedAtBirthOptions by lazy {
        ProfileHelper.getListOfSexAssignedAtBirth(this)
    }
    private val stateOptions by lazy {
        Constants.STATES.values.toList()
    }
    private val countryOptions by lazy {
        CountryCodesEnum.values()
    }
    private val phoneOptions by lazy {
        ProfileHelper.getListOfPhoneType(this)
    }

    /**
     * Called with the index chosen in the state sheet and the same list that the sheet showed. If
     * asListOfType returns null, ?.let skips the update and the method returns null instead of
     * Unit.
     */
    internal fun updateState(
        selected: Int,
        data: List<Any>,
    ): Unit? =
        with(contactInfoBinding) {
            data.asListOfType<String>()?.let { states ->
                stateSelection.setValue(states[selected])
            }
        }

    /**
     * Runs onCountrySelect before writing the enum name into the country field. This lets the
     * state and postal fields switch between US and international rules first. The save handler
     * later maps that name back to the enum.
     */
    internal fun updateCountry(
        selected: Int,
        data: List<Any>,
    ): Unit? =
        with(contactInfoBinding) {
            data.asListOfType<CountryCodesEnum>()?.let { countries ->
                onCountrySelect(countries[selected])
                countrySelection.setValue(countries[selected].name)
            }
        }

    /**
     * Writes the display value of the chosen item. The save handler uppercases this text before
     * sending it to the view model.
     */
    internal fun updateSexAssigned(
        selected: Int,
        data: List<Any>,
    ): Unit? =
        with(basicInfoBinding) {
            data.asListOfType<LocalDropdownDataSelectionModel>()?.let { items ->
                sexAssignedAtBirthSelection.setValue(items[selected].dropdownValue)
            }
        }

    /**
     * Unlike the other update methods, this one casts data[selected] directly once the list check
     * passes. It stores the item's enum in selectedPhoneType for the save handler and shows its
     * display text.
     */
    internal fun updatePhoneNumber(
        selected: Int,
        data: List<Any>,
    ) {
        val contactInfo = contactInfoBinding
        if (data.asListOfType<LocalDropdownDataSelectionModel>() != null) {
            val selectedItem = data[selected] as LocalDropdownDataSelectionModel

            selectedPhoneType = selectedItem.dropdownEnum as PhoneTypeEnum

            contactInfo.phoneNumberSelection.setValue(selectedItem.dropdownValue)
        }
    }

    /**
     * The order here matters. The root must be set and the card bindings captured before the
     * handlers, listeners and observers use the sub-bindings. The SSN field and the identity card
     * are shown or hidden once here, from view-model flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initExpandableCardsBinding()

        setUpActionBar()
        initViewComponentHandlers()
        initializeListeners()
        basicInfoBinding.lastFourDigitsFV.visibility =
            (if (viewModel.shouldShowSsn()) View.VISIBLE else View.GONE)
        initializeViewModelObservers()
        binding.personalIdentityCard.apply {
            visibility = (if (viewModel.isRealSogiEnabled) View.VISIBLE else View.GONE)
        }
        ViewProfileModuleEvent.emitEvent()
        openContactInfoIfNeeded()
        setUpAccessibility()
        globalInsets.register(this, insetsListener)
    }

    /**
     * Expands the contact card when the launching intent asked for it. If the root has not been
     * laid out yet, expanding waits for the first layout pass.
     */
    private fun openContactInfoIfNeeded() {
        val root = binding.root
        if (root.isLaidOut && !root.isLayoutRequested) {
            if (shouldShowInfo()) {
                binding.contactInformationCard.expand()
                return
            }
        } else {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so the expand check runs once at the
                    // first layout change and not on every later relayout.
                    view.removeOnLayoutChangeListener(this)
                    if (shouldShowInfo()) {
                        binding.contactInformationCard.expand()
                        return
                    }
                }
            })
        }
    }

    /**
     * Reads the boolean extra "open_contact_info". When there are no extras the safe call returns
     * null, which gives false.
     */
    private fun shouldShowInfo() = intent.extras?.getBoolean("open_contact_info") ?: false

    /**
     * Profile and coordinator data are fetched on every resume, not only on first create, so the
     * fields reflect changes made while this screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchProfileData()
        viewModel.fetchCareCoordinator()
    }

    /**
     * A new PageAttributes object is built on each read.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Profile",
            EssentialJourney.MANAGE_CARE,
            listOf(IHTeam.GROWTH),
        )

    override fun getTitleTextAndNeedShow(): Pair<String, Boolean> = Pair(getString(R.string.profile_heading), false)

    /**
     * Clears both validation lists and the previous phone watcher before setting the fields up
     * again, so repeated calls do not register duplicate fields or watchers. It returns the result
     * of adding the sex-assigned field to basicInfoList.
     */
    private fun initViewComponentHandlers(): Boolean {
        binding.apply {
            addressList.clear()
            basicInfoList.clear()
            phoneNumberTextWatcher?.clear()
            phoneNumberTextWatcher =
                PhoneNumberTextWatcher(contactInfoBinding.phoneNumberLabelInput) {
                    checkContactInfoSaveButtonEnabled()
                    if (contactInformationCard.isExpanded) {
                        contactInformationCard.refreshHeight()
                    }
                }
            // The phone field gets two watchers: the PhoneNumberTextWatcher above and the
            // TextWatcher below. Both re-run the contact save check after edits.
            contactInfoBinding.phoneNumberLabelInput.setupView(
                isActive = true,
                hintText = getString(R.string.profile_contact_info_hint_phone),
                inputType = InputType.TYPE_CLASS_PHONE,
                // A US number has 11 digits starting with 1, or 10 digits not starting with 1
                validator = {
                    val chars = phoneNumberTextWatcher?.chars
                    chars != null &&
                        (
                            chars.length == US_PHONE_LARGE_2 && chars[0].toString() == "1" ||
                                chars.length == US_PHONE_LARGE_1 && chars[0].toString() != "1"
                        )
                },
                textWatcher =
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) = Unit

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) = Unit

                        // beforeTextChanged and onTextChanged do nothing. Only afterTextChanged
                        // re-checks whether the contact save button is enabled.
                        override fun afterTextChanged(s: Editable?) {
                            this@ProfileActivity.checkContactInfoSaveButtonEnabled()
                        }
                    },
                onCountryCodeClick = {
                    supportFragmentManager.setFragmentResultListener(
                        "RegionSelectionDialog",
                        this@ProfileActivity,
                    ) { _, bundle ->
                        val region =
                            BundleCompat.getParcelable(bundle, "SELECTED_REGION", InternationalRegion::class.java)
                        // The result listener is registered again on every tap, before the dialog
                        // is shown, under the same key. A region is applied only when the result
                        // bundle carries a non-null SELECTED_REGION.
                        if (region != null) {
                            contactInfoBinding.phoneNumberLabelInput.setPhoneCountryCodeRegion(region)
                            checkContactInfoSaveButtonEnabled()
                        }
                    }
                    RegionSelectDialogFragment().show(supportFragmentManager, "RegionSelectionDialog")
                },
                valueLimitCheck = true,
            )
            // Text-style fields here use a length check of fewer than 256 characters. An empty
            // value (length 0) passes, so these fields never block saving for being empty.
            contactInfoBinding.phoneNumberSelection.setupView(
                isActive = true,
                hintText = getString(R.string.profile_contact_info_hint_phone_type),
                inputType = 0,
                validator = { (it?.length ?: 0) < 256 },
                textWatcher =
                    SimpleTextChangedListener {
                        checkContactInfoSaveButtonEnabled()
                        if (contactInformationCard.isExpanded) {
                            contactInformationCard.refreshHeight()
                        }
                    },
                onSelectionClick = { bottomSelectorClickListener(phoneOptions, PhoneNumberUpdateFunction(this@ProfileActivity)) },
            )
            // The address fields are set up before they go into addressList. Apt/suite is set up
            // but not added, so it never gates the contact save button.
            setUpAddressComponents()
            addressList.addAll(
                listOf(
                    contactInfoBinding.phoneNumberLabelInput,
                    contactInfoBinding.addressInput,
                    contactInfoBinding.cityInput,
                    contactInfoBinding.postalCodeInput,
                    contactInfoBinding.stateSelection,
                    contactInfoBinding.countrySelection,
                    contactInfoBinding.phoneNumberSelection,
                ),
            )
        }
        // basicInfoList ends up with one entry, the sex-assigned selection. The chosen-name input
        // is not in it and does not affect whether the basic save button is enabled.
        return basicInfoList.add(basicInfoBinding.sexAssignedAtBirthSelection)
    }

    private fun initializeListeners() {
        binding.apply {
            accountSettingBinding.requestPasswordChangeBtn.debounceClick {
                ProfileClickRequestPasswordChangeEvent.emitEvent()
                viewModel.requestResetPasswordEmail()
            }
            // Sends the chosen name, the uppercased sex-assigned text (or null when the field has
            // no value) and the marketing checkbox. The view model method's name says it updates
            // only when these differ.
            basicInfoBinding.saveButtonBasicInfo.debounceClick {
                val sexAssignedAtBirth = basicInfoBinding.sexAssignedAtBirthSelection.getValue()?.uppercase()
                viewModel.updateMemberProfileInfoIfDifferent(
                    basicInfoBinding.chosenNameInput.text.toString(),
                    sexAssignedAtBirth,
                    basicInfoBinding.relevantMarketingEmailCheckBox.isChecked,
                )
            }
            // Builds the address from the current field values. The country text is matched
            // against enum names, so text that matches no name sends a null country. The phone
            // type comes from selectedPhoneType, not from the type field's text.
            contactInfoBinding.saveButtonContactInfo.debounceClick {
                viewModel.updateMemberContactInfoIfDifferent(
                    selectedPhoneType,
                    contactInfoBinding.phoneNumberLabelInput.getValue(),
                    AddressProfile(
                        contactInfoBinding.addressInput.getValue(),
                        contactInfoBinding.aptSuitInput.getValue(),
                        contactInfoBinding.cityInput.getValue(),
                        CountryCodesEnum.values().firstOrNull {
                            it.name == contactInfoBinding.countrySelection.getValue()
                        },
                        contactInfoBinding.stateSelection.getValue(),
                        contactInfoBinding.postalCodeInput.getValue(),
                    ),
                )
            }
            // Clears the network-error flag and starts the cache-clearing coroutine in
            // lifecycleScope. The logout screen is started with FLAG_ACTIVITY_CLEAR_TOP without
            // waiting for that coroutine.
            logoutBtn.debounceClick {
                appLevelData.saveShouldShowNetworkErrorScreen(false)
                lifecycleScope.launch {
                    CacheClearCoroutine(this@ProfileActivity)(this)
                }
                startActivity(
                    UniversalWebAuthActivity.getLogoutIntent(this@ProfileActivity)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                )
            }
            // Toolbar up-navigation goes through the back dispatcher, so any registered back
            // callbacks run first.
            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setUpActionBar() {
        val toolbar = binding.toolbar
        // The title is hidden on the action bar. The heading text comes from
        // getTitleTextAndNeedShow.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Runs on each successful profile load. onCountrySelect runs first, so the state and postal
     * fields are set up for the stored country before their values are written. Missing address
     * parts become empty strings.
     */
    private fun setUpAccountData(data: AccountResult) {
        checkNotNull(binding)
        onCountrySelect(data.address?.country)
        basicInfoBinding.legalFirstNameFV.setNonEditableFieldName(data.firstName)
        basicInfoBinding.legalLastNameFV.setNonEditableFieldName(data.lastName)
        // The stored birth date is read with the yyyy-MM-dd pattern and then reformatted for
        // display. A null date passes null to the field.
        basicInfoBinding.dateOfBirthFV.setNonEditableFieldName(
            data.dateOfBirth?.let { Utils.fromLocaleDateFormat(it, "yyyy-MM-dd") }?.formatted(),
        )
        basicInfoBinding.lastFourDigitsFV.setNonEditableFieldName(data.ssn4)
        basicInfoBinding.emailFV.setNonEditableFieldName(data.email)
        val phone = data.phone
        // libphonenumber's parse with a null default region accepts only numbers that start with
        // "+", so a leading "+" is added when it is missing. For example, "15551234567" becomes
        // "+15551234567" and parses with country code 1. If parsing fails, the phone field keeps
        // its current value.
        if (phone != null && !phone.isBlank()) {
            val phoneNo =
                extractCountryCodeAndPhone(
                    if (phone.startsWith(INT_PHONE_INITIAL_SYMBOL)) {
                        phone
                    } else {
                        INT_PHONE_INITIAL_SYMBOL + phone
                    },
                )
            phoneNo?.let { contactInfoBinding.phoneNumberLabelInput.setPhoneNumber(it) }
        } else {
            // A null or blank stored phone empties the field explicitly.
            contactInfoBinding.phoneNumberLabelInput.setValue("")
        }

        contactInfoBinding.addressInput.setValue(data.address?.addressLine1 ?: "")
        contactInfoBinding.aptSuitInput.setValue(data.address?.addressLine2 ?: "")
        contactInfoBinding.cityInput.setValue(data.address?.city ?: "")

        contactInfoBinding.postalCodeInput.setValue(data.address?.zip ?: "")

        contactInfoBinding.stateSelection.setValue(data.address?.state ?: "")

        contactInfoBinding.countrySelection.setValue(
            data.address?.country?.name ?: "",
        )
        setUpIdentity(data)
    }

    /**
     * Builds each identity card's summary text from the enum selections plus any self-described
     * text. It then rebinds each card's click so the bottom sheet opens with this load's data.
     */
    private fun setUpIdentity(data: AccountResult) {
        // Preferred Pronouns
        val preferredFromEnums =
            data.pronounInfo
                ?.pronouns
                ?.joinToString { CommunityHelper.fromEnumToString(it, this) } ?: ""

        // With pronouns ["A", "B"] and self-described "x", this gives "A, B" + ", x" = "A, B, x".
        // With no pronouns it is just "x", and with no self-described text it adds "".
        val preferredFromOthers = data.pronounInfo?.selfDescribed?.let { setPositionOfCommaInString(data.pronounInfo?.pronouns, it) } ?: ""

        // The self-described part already starts with ", " when pronouns are listed
        val describedPronouns = preferredFromEnums + preferredFromOthers

        identityInfoBinding.preferredPronounsView.setIdentityInformationSubHeaderTV(
            describedPronouns,
        )

        // Race / Ethnicity
        identityInfoBinding.raceEthnicityView.setIdentityInformationSubHeaderTV(
            data.raceEthnicityInfo?.raceEthnicity?.joinToString {
                CommunityHelper.fromEnumToString(
                    it,
                    this,
                )
            }.orEmpty().plus(
                data.raceEthnicityInfo?.selfDescribed?.let {
                    setPositionOfCommaInString(
                        data.raceEthnicityInfo?.raceEthnicity,
                        it,
                    )
                } ?: "",
            ),
        )

        // Gender holds one value, not a list, so the self-described text is appended directly with
        // no separator. A null genderIdentityInfo passes null to the view.
        identityInfoBinding.genderView.setIdentityInformationSubHeaderTV(
            data.genderIdentityInfo?.let {
                (it.gender?.let { gender -> CommunityHelper.fromEnumToString(gender, this) } ?: "").plus(
                    if (!it.selfDescribed.isNullOrEmpty()) it.selfDescribed else "",
                )
            },
        )

        identityInfoBinding.sexualOrientationView.setIdentityInformationSubHeaderTV(
            data.sexualOrientationInfo?.sexualOrientation?.joinToString {
                CommunityHelper.fromEnumToString(it, this)
            }.orEmpty().plus(
                data.sexualOrientationInfo?.selfDescribed?.let {
                    setPositionOfCommaInString(
                        data.sexualOrientationInfo?.sexualOrientation,
                        it,
                    )
                } ?: "",
            ),
        )

        // Each card's click is set on every profile load, so the sheet always receives the latest
        // selection object for its category.
        openBottomSheetDialog(
            identityInfoBinding.preferredPronounsView,
            IdentityInformationSelector.PREFERRED_PRONOUNS,
            data.pronounInfo,
        )
        openBottomSheetDialog(
            identityInfoBinding.raceEthnicityView,
            IdentityInformationSelector.RACE_ETHNICITY,
            data.raceEthnicityInfo,
        )
        openBottomSheetDialog(
            identityInfoBinding.genderView,
            IdentityInformationSelector.GENDER_IDENTITY,
            data.genderIdentityInfo,
        )
        openBottomSheetDialog(
            identityInfoBinding.sexualOrientationView,
            IdentityInformationSelector.SEXUAL_ORIENTATION,
            data.sexualOrientationInfo,
        )
    }

    /**
     * The click is debounced. The listener object carries the selector, so the result is tied back
     * to the category that opened it.
     */
    private fun openBottomSheetDialog(
        view: IdentityInformationOptionView,
        identityInformationSelector: IdentityInformationSelector,
        selectedData: Any?,
    ) {
        view.debounceClick {
            IdentityInformationBottomSheetDialog.show(
                supportFragmentManager,
                identityInformationSelector,
                selectedData,
                OpenBottomSheetDialogListener(this@ProfileActivity, identityInformationSelector),
            )
        }
    }

    /**
     * All address inputs take isEnabled from viewModel.isEditAddressEnabled, which is read once
     * when each field is set up. Each watcher re-checks the contact save button and refreshes the
     * card height only while the card is expanded.
     */
    private fun setUpAddressComponents() {
        binding.apply {
            contactInfoBinding.addressInput.setupView(
                isActive = true,
                isEnabled =
                    viewModel.isEditAddressEnabled,
                hintText = getString(R.string.profile_contact_info_hint_address),
                inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
                validator = { (it?.length ?: 0) < 256 },
                textWatcher =
                    SimpleTextChangedListener {
                        checkContactInfoSaveButtonEnabled()
                        if (contactInformationCard.isExpanded) {
                            contactInformationCard.refreshHeight()
                        }
                    },
            )
            contactInfoBinding.aptSuitInput.setupView(
                isActive = false,
                isEnabled =
                    viewModel.isEditAddressEnabled,
                hintText = getString(R.string.profile_contact_info_hint_apt_suit),
                inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS,
                validator = { (it?.length ?: 0) < 256 },
                textWatcher =
                    SimpleTextChangedListener {
                        checkContactInfoSaveButtonEnabled()
                        if (contactInformationCard.isExpanded) {
                            contactInformationCard.refreshHeight()
                        }
                    },
            )
            contactInfoBinding.cityInput.setupView(
                isActive = true,
                isEnabled =
                    viewModel.isEditAddressEnabled,
                hintText = getString(R.string.profile_contact_info_hint_city),
                validator = { (it?.length ?: 0) < 256 },
                textWatcher =
                    SimpleTextChangedListener {
                        checkContactInfoSaveButtonEnabled()
                        if (contactInformationCard.isExpanded) {
                            contactInformationCard.refreshHeight()
                        }
                    },
            )
            // dropLastWhile removes only the trailing run of UNKNOWN__ entries in enum order. An
            // UNKNOWN__ entry placed earlier would still be listed.
            contactInfoBinding.countrySelection.setupView(
                isActive = true,
                isEnabled =
                    viewModel.isEditAddressEnabled,
                hintText = getString(R.string.profile_contact_info_hint_county),
                inputType = 0,
                validator = { (it?.length ?: 0) < 256 },
                textWatcher =
                    SimpleTextChangedListener {
                        checkContactInfoSaveButtonEnabled()
                        if (contactInformationCard.isExpanded) {
                            contactInformationCard.refreshHeight()
                        }
                    },
                onSelectionClick = {
                    bottomSelectorClickListener(
                        countryOptions.toList().dropLastWhile { it == CountryCodesEnum.UNKNOWN__ },
                        CountryUpdateFunction(this@ProfileActivity),
                    )
                },
            )
            // Edits here re-check the basic-info save button, not the contact one, and refresh the
            // basic card's height.
            basicInfoBinding.sexAssignedAtBirthSelection.setupView(
                isActive = true,
                inputType = 0,
                validator = { (it?.length ?: 0) < 256 },
                textWatcher =
                    SimpleTextChangedListener {
                        checkBasicInfoSaveButtonEnabled()
                        if (basicInformationCard.isExpanded) {
                            basicInformationCard.refreshHeight()
                        }
                    },
                onSelectionClick = { bottomSelectorClickListener(sexAssignedAtBirthOptions, SexAssignedUpdateFunction(this@ProfileActivity)) },
            )
        }
    }

    /**
     * Sets up the state and postal fields for the chosen country. US gets a picker-driven state
     * field (inputType 0, TYPE_NULL) and a 5- or 9-digit zip check. Any other country, including
     * null, gets a typed state field (inputType 1, TYPE_CLASS_TEXT) and the 256-character limit.
     */
    private fun onCountrySelect(country: CountryCodesEnum?) {
        val stateProvinceHintText: String
        val zipHintText: String
        val showStateSelector: Boolean
        if (country == CountryCodesEnum.US) {
            stateProvinceHintText = getString(R.string.profile_contact_info_hint_state)
            zipHintText = getString(R.string.zip_code)
            contactInfoBinding.stateSelection.actionIconState(true)
            showStateSelector = true
        } else {
            stateProvinceHintText = getString(R.string.profile_contact_info_hint_state_province)
            zipHintText = getString(R.string.profile_contact_info_hint_postal_code_international)
            contactInfoBinding.stateSelection.actionIconState(
                false,
            )
            showStateSelector = false
        }
        // Passing the current value back into setupView keeps the state text the member already
        // entered when the field is set up again.
        contactInfoBinding.stateSelection.setupView(
            isActive = true,
            isEnabled = viewModel.isEditAddressEnabled,
            hintText = stateProvinceHintText,
            inputType = if (showStateSelector) 0 else 1,
            value = contactInfoBinding.stateSelection.getValue() ?: "",
            validator = { (it?.length ?: 0) < 256 },
            textWatcher =
                SimpleTextChangedListener {
                    checkContactInfoSaveButtonEnabled()
                    if (binding.contactInformationCard.isExpanded) {
                        binding.contactInformationCard.refreshHeight()
                    }
                },
            onSelectionClick = {
                if (showStateSelector) {
                    bottomSelectorClickListener(stateOptions, StateUpdateFunction(this@ProfileActivity))
                }
            },
        )
        // A new zip watcher is created on each country change and stored in the field, so the
        // validator reads the watcher for the current mode.
        val zipTextWatcher =
            ZipNumberTextWatcher(contactInfoBinding.postalCodeInput, showStateSelector) {
                checkContactInfoSaveButtonEnabled()
                if (binding.contactInformationCard.isExpanded) {
                    binding.contactInformationCard.refreshHeight()
                }
            }
        zipNumberTextWatcher = zipTextWatcher
        contactInfoBinding.postalCodeInput.setupView(
            isActive = true,
            isEnabled = viewModel.isEditAddressEnabled,
            hintText = zipHintText,
            inputType = InputType.TYPE_CLASS_PHONE,
            value = contactInfoBinding.postalCodeInput.getValue() ?: "",
            // US zip codes have 5 or 9 digits
            validator = {
                zipNumberTextWatcher?.chars
                if (showStateSelector) {
                    // For example, "12345" and "123456789" pass for the US, while "123456" or an
                    // empty value fails. Outside the US, any text under 256 characters passes,
                    // including empty text.
                    it != null && it.length == 5 || it != null && it.length == 9
                } else {
                    (it?.length ?: 0) < 256
                }
            },
            textWatcher = zipTextWatcher,
        )
        // Runs last, after both fields are set up, so any clearing happens on the newly configured
        // state field.
        clearIfNonUSSelectedAndViceVersa(country)
    }

    /**
     * Clears the state text only when switching from the US to a non-null other country, or from
     * anything other than the US (including null) to the US. For example, US→CA clears, null→US
     * clears, CA→MX keeps the text, and US→null keeps it.
     */
    private fun clearIfNonUSSelectedAndViceVersa(country: CountryCodesEnum?) {
        val contactInfo = contactInfoBinding
        // clear the state when switching between the US and another country
        if (country != prevSelectedCountryCodesEnum &&
            (
                prevSelectedCountryCodesEnum == CountryCodesEnum.US && country != null && country != CountryCodesEnum.US ||
                    prevSelectedCountryCodesEnum != CountryCodesEnum.US && country == CountryCodesEnum.US
            )
        ) {
            contactInfo.stateSelection.binding.itemText.setText("")
        }
        // The new country is recorded on every call, including when nothing was cleared.
        prevSelectedCountryCodesEnum = country
    }

    /**
     * Adds a ", " prefix only when the enum list has entries, so joining the enum text with this
     * result never starts with a stray comma.
     */
    private fun setPositionOfCommaInString(
        array: List<Any?>?,
        oth: String,
    ): String {
        if (array.isNullOrEmpty().not()) return ", $oth"
        return oth
    }

    /**
     * Hides the progress bar on every status emission and shows it again only for IsLoading. The
     * keyboard is also hidden when a save starts.
     */
    private fun initializeViewModelObservers() {
        binding.apply {
            observeProfileData()
            viewModel.profileTransactionStatus.observe(
                this@ProfileActivity,
            ) { stateFlow ->
                progressBar.root.visibility = View.GONE
                when (stateFlow) {
                    is ProfileDataState.IsLoading -> {
                        this@ProfileActivity.hideKeyboard()
                        progressBar.tvMessage.text =
                            this@ProfileActivity.getString(
                                R.string.loading_save_message,
                            )
                        progressBar.root.visibility = View.VISIBLE
                    }

                    is ProfileDataState.UpdateMemberProfileInfoSuccess -> {
                        ProfileHelper.successTopNotification(this@ProfileActivity)
                    }

                    is ProfileDataState.UpdateMemberProfileInfoFailure -> {
                        ProfileHelper.failureTopNotification(this@ProfileActivity)
                    }

                    else -> {}
                }
            }
            bannerClickActionSetup()
            // Sets the warning banner's click target. An assigned coordinator gets a direct call,
            // otherwise the help number is called. Each new emission replaces the banner's
            // previous click handler.
            viewModel.coordinatorViewState.observe(this@ProfileActivity) { coordinatorViewState ->
                when (coordinatorViewState) {
                    is CareCoordinatorProfileViewState.CareCoordinatorAssigned -> {
                        basicInfoBinding.warningBanner.debounceClick {
                            ProfileClickCallCareTeamEvent("Member Profile").emitEvent()
                            this@ProfileActivity.openCareCoordinatorCall(coordinatorViewState.result)
                        }
                    }

                    is CareCoordinatorProfileViewState.CareCoordinatorUnassigned -> {
                        basicInfoBinding.warningBanner.debounceClick {
                            ProfileClickCallCareTeamEvent("Member Profile").emitEvent()
                            this@ProfileActivity.callHelpNumber(viewModel.helpNumber())
                        }
                    }
                }
            }
        }
    }

    /**
     * The banner text is the subheader string with the contact-link string styled in the primary
     * action color.
     */
    private fun bannerClickActionSetup() {
        val infoWarningBanner = basicInfoBinding.warningBanner
        infoWarningBanner.setup(
            LinkMovementMethodFix.buildLinkedText(
                this,
                getString(R.string.profile_basic_info_subheader),
                getString(R.string.profile_basic_info_subheader_contact_link),
                R.color.primaryAction,
                null,
            ),
        )
    }

    /**
     * Handles load success and the password-reset email outcomes on the same stream. Any other
     * state only hides the progress bar.
     */
    private fun observeProfileData() {
        binding.apply {
            viewModel.profileData.observe(this@ProfileActivity) { transactionsFlow ->
                progressBar.root.visibility = View.GONE
                when (transactionsFlow) {
                    is ProfileDataState.ProfileDataStateSuccess -> {
                        val accountResult = transactionsFlow.profileDataResult.accountResult
                        val memberResult = transactionsFlow.profileDataResult.meResult?.member
                        var avatarImage: String? = ""
                        var name = ""
                        if (accountResult != null) {
                            // Takes the first letter of each name, so a first name starting with
                            // "m" and a last name starting with "k" give "mk". Missing parts
                            // contribute "".
                            name =
                                "${accountResult.firstName?.firstOrNull() ?: ""}${accountResult.lastName?.firstOrNull() ?: ""}"
                            setUpAccountData(accountResult)
                        }
                        // Member data can be missing even when account data is present. In that
                        // case the chosen name, marketing flag, phone type and sex-assigned fields
                        // keep their current values.
                        memberResult?.let { m ->
                            avatarImage = m.avatarImage
                            basicInfoBinding.chosenNameInput.setText(m.chosenName ?: "")
                            basicInfoBinding.relevantMarketingEmailCheckBox.isChecked =
                                m.marketingEmailAllowed ?: false
                            contactInfoBinding.phoneNumberSelection.setValue(
                                m.notificationPhoneType?.let { it1 ->
                                    ProfileHelper.convertEnumToString(
                                        it1,
                                        this@ProfileActivity,
                                    )
                                } ?: "",
                            )

                            basicInfoBinding.sexAssignedAtBirthSelection.setValue(
                                m.gender?.name.defaultIfNull("OTHER").describeBiologicalSex(),
                            )
                        }

                        // Show the avatar image, or the first initial when there is none
                        if (!avatarImage.isNullOrEmpty()) {
                            // With an avatar URL, Glide loads it with resource 0 as placeholder
                            // and fallback. Without one, the view shows only the first initial,
                            // uppercased, or "?" when no name letter was found.
                            profileAvatarImage.displayMode = 2
                            Glide.with(profileAvatarImage.context)
                                .load(avatarImage)
                                .placeholder(0)
                                .fallback(0)
                                .into(profileAvatarImage)
                        } else {
                            profileAvatarImage.displayMode = 1
                            profileAvatarImage.initials = name.firstOrNull()?.toString()?.uppercase() ?: "?"
                        }
                    }
                    is ProfileDataState.EmailSentSuccess -> {
                        ProfileViewChangeEmailSuccessToastEvent.emitEvent()
                        ProfileHelper.infoTopNotification(
                            getString(R.string.info_state_message_header),
                            getString(R.string.info_state_message_description),
                            this@ProfileActivity,
                        )
                    }
                    is ProfileDataState.EmailFailure -> {
                        ProfileViewChangeEmailErrorToastEvent.emitEvent()
                        ProfileHelper.infoTopNotification(
                            getString(R.string.email_state_fail_header),
                            getString(R.string.email_state_fail_description),
                            this@ProfileActivity,
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    private val basicInfoList: MutableList<ProfileCustomFieldView> = arrayListOf()
    private val addressList: MutableList<ProfileCustomFieldView> = arrayListOf()

    /**
     * Sets the accessibility labels on the contact fields once, in onCreate.
     */
    private fun setUpAccessibility() =
        with(contactInfoBinding) {
            addressInput.setUpAccessibility(getString(R.string.profile_contact_info_address))
            aptSuitInput.setUpAccessibility(getString(R.string.profile_contact_info_address_2))
            phoneNumberLabelInput.setUpAccessibility(getString(R.string.profile_contact_info_phone_number))
            phoneNumberSelection.setUpAccessibility(getString(R.string.profile_contact_info_hint_phone_type))
            cityInput.setUpAccessibility(getString(R.string.profile_contact_info_hint_city))
            stateSelection.setUpAccessibility(getString(R.string.profile_contact_info_hint_state))
            postalCodeInput.setUpAccessibility(getString(R.string.profile_contact_info_hint_postal_code))
            countrySelection.setUpAccessibility(getString(R.string.profile_contact_info_hint_county))
        }

    private fun checkBasicInfoSaveButtonEnabled() {
        // The button is enabled only when no listed field fails checkValid. An empty list would
        // leave it enabled.
        val isAnyEmpty = basicInfoList.filter { it.checkValid().not() }
        basicInfoBinding.saveButtonBasicInfo.isEnabled = isAnyEmpty.isEmpty()
    }

    private fun checkContactInfoSaveButtonEnabled() {
        val isAnyEmpty = addressList.filter { it.checkValid().not() }
        contactInfoBinding.saveButtonContactInfo.isEnabled = isAnyEmpty.isEmpty()
    }

    /**
     * Returns null instead of throwing when libphonenumber cannot parse the text. The caller then
     * leaves the phone field untouched.
     */
    private fun extractCountryCodeAndPhone(phoneNumber: String): Phonenumber.PhoneNumber? =
        try {
            PhoneNumberUtil
                .getInstance()
                .parse(phoneNumber, null)
        } catch (e: NumberParseException) {
            null
        }

    /**
     * The sheet gets a copy of the list, but the callback receives the original list with the
     * chosen position. Both have the same order, so the index points to the same item.
     */
    private fun bottomSelectorClickListener(
        data: List<Any>,
        updateSelector: (selected: Int, data: List<Any>) -> Unit,
    ) {
        BottomSheetSpinner(
            items = data.toList(),
            listener = object : BottomSheetSpinner.Listener() {
                override fun onItemSelected(position: Int) = updateSelector(position, data)
            },
        ).show(supportFragmentManager, "bottomSheetSpinner")
    }

    companion object {
        /**
         * Digit counts used by the phone validator: 10 digits without a leading 1, or 11 digits
         * with one.
         */
        private const val US_PHONE_LARGE_1 = 10
        private const val US_PHONE_LARGE_2 = 11
        /**
         * Prefix added to stored phone numbers so that libphonenumber can parse them without a
         * default region.
         */
        private const val INT_PHONE_INITIAL_SYMBOL = "+"

        fun getIntent(context: Context): Intent = Intent(context, ProfileActivity::class.java)
    }
}
