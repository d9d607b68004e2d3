package com.solrador.android.patient.base

import android.os.Bundle
import android.view.View
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.mydoctors.service.MyDoctorsService
import com.solrador.android.patient.flow.shared.view.ProviderBioBodyView
import com.solrador.android.patient.flow.shared.view.ProviderBioHeaderView
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Pair
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.RxSchedulers
import com.solrador.android.util.bindView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Base of the provider bio screens: the provider handed over ("provider_extras"), shown as a header (picture,
 * name, kind) and a body (next available times, background, languages, focus areas, schooling), with up to
 * three action buttons that the screen sets; and what the screens hand their presenters.
 */
abstract class BaseActivity3 : ProgressDialogHelper() {
    @Inject lateinit var myDoctorsService: MyDoctorsService
    @Inject lateinit var memberRepository: MemberRepository
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var dataStoreHelper: DataStoreHelper
    @JvmField @Inject var mixpanel: MixpanelAPI? = null

    val disposables = CompositeDisposable()

    private val header: ProviderBioHeaderView by bindView(R.id.provider_bio_header)
    private val body: ProviderBioBodyView by bindView(R.id.provider_bio_body)
    /** The provider handed over (getProvider, under the name some screens use). */
    @get:JvmName("providerExtra")
    val provider: Provider by lazy { intent.getParcelableExtra<Provider>("provider_extras")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.inject(this)
        setContentView(R.layout.older_activity_provider_bio)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        listOf(body.primaryButton, body.secondaryButton, body.tertiaryButton, body.removeFromFavButton).forEach { it.visibility = View.GONE }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun getProvider(): Provider = provider

    fun getApiService(): MyDoctorsService = myDoctorsService

    fun getAnalytics(): MixpanelAPI? = mixpanel

    fun getSchedulers(): RxSchedulers = RxSchedulers

    fun getPatientRepository(): MemberRepository = memberRepository

    fun getPatientManager(): AccountRepository = accountRepository

    fun getVisitManager(): DataStoreHelper = dataStoreHelper

    /** The header: the provider's picture, name and credentials, and kind. */
    open fun bindProvider(provider: Provider) = bindHeader(provider)

    private fun bindHeader(provider: Provider) {
        header.bindBio(provider.bio)
        title = provider.bio?.salutationAndName ?: provider.providerName
    }

    /** The details the body shows: those of the provider handed over. */
    fun getProviderDetails(provider: Provider): Provider = provider

    fun providerForBio(provider: Provider): Provider = getProviderDetails(provider)

    fun showProviderHeader(provider: Provider) = bindHeader(provider)

    fun showProviderBio(provider: Provider, nextSlotAction: (Int) -> Unit) = bindProviderDetails(provider, nextSlotAction)

    /** The body; a tap on one of the next available times runs [nextSlotAction] with that time. */
    fun bindProviderDetails(provider: Provider, nextSlotAction: (Int) -> Unit) = body.bind(provider, nextSlotAction)

    fun setPrimaryButton(textRes: Int, listener: View.OnClickListener) = setButton(body.primaryButton, textRes, listener)

    fun setSecondaryButton(textRes: Int, listener: View.OnClickListener) = setButton(body.secondaryButton, textRes, listener)

    fun setTertiaryButton(textRes: Int, listener: View.OnClickListener) = setButton(body.tertiaryButton, textRes, listener)

    fun hideTertiaryButton() {
        body.tertiaryButton.visibility = View.GONE
    }

    private fun setButton(button: View, textRes: Int, listener: View.OnClickListener) {
        (button as android.widget.TextView).setText(textRes)
        button.setOnClickListener(listener)
        button.visibility = View.VISIBLE
    }

    // the PCP bio's names for the base's members, and its one bottom button
    val apiClient: MyDoctorsService get() = myDoctorsService
    val accountManager: AccountRepository get() = accountRepository
    val eventTracker: MixpanelAPI? get() = mixpanel
    val patientRepository: MemberRepository @JvmName("patientRepositoryOf") get() = memberRepository
    val schedulers: RxSchedulers @JvmName("schedulersOf") get() = RxSchedulers

    fun showBottomButton(textRes: Int, listener: View.OnClickListener) = setPrimaryButton(textRes, listener)

    // what the appointment and behavioral health bios call
    @Inject lateinit var appointmentService: AppointmentService

    /** The visit's kept state (its pricing segments, the provider's name), under the bios' names. */
    val pricingManager: DataStoreHelper get() = dataStoreHelper
    val dialogManager: DialogHelper get() = DialogHelper
    /** Where a provider's open times come from. */
    val providerRepo: AppointmentService get() = appointmentService

    fun dataStore(): DataStoreHelper = dataStoreHelper

    fun currentProvider(): Provider = provider

    /** The time chosen before the bio opened ("selectedTime"); 0 when none. */
    fun selectedSlot(): Int = intent.getIntExtra("selectedTime", 0)

    fun showBottomAction(textRes: Int, action: () -> Unit) = setPrimaryButton(textRes, View.OnClickListener { action() })

    fun showActionButton(textRes: Int, action: () -> Unit) = showBottomAction(textRes, action)

    /** One of the provider's next available times tapped: held for a visit of [lengthMinutes]. */
    fun onBioItemSelected(time: Int, provider: Provider, lengthMinutes: Int) = openSlotBooking(time, provider, lengthMinutes)

    fun openSlotBooking(time: Int, provider: Provider, lengthMinutes: Int) {
        val careType = if (provider.visitType == VisitType.Medical) CareType.MEDICAL_APPOINTMENT else CareType.BH_APPOINTMENT
        Navigator.openSlotBooking(this, Pair(time, lengthMinutes.takeIf { it > 0 }), provider.getProviderId(), careType, provider.visitType)
    }

    /** The header and body shown afresh for [provider], its times not yet tappable. */
    fun resetSlots(provider: Provider) {
        bindHeader(provider)
        body.bind(provider) { }
    }

    /** The provider's next available times, a tap running [action] with the time. */
    fun loadSlots(provider: Provider, action: (Int) -> Unit) = body.bind(provider, action)

    /** [provider] with the length of the visit's first kept segment (no length was chosen yet). */
    fun withDefaultSegment(provider: Provider): Provider =
        provider.copy(appointment_slot_length = dataStoreHelper.pricingSegments()?.firstOrNull()?.segmentLengthInMinutes ?: provider.appointment_slot_length)
}
