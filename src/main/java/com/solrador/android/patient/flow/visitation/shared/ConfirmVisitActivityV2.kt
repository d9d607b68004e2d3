/*
 * Hosts the visit confirmation screen and delegates most of its work to a ConfirmVisitPresenterMD.
 * onCreate injects the dependencies and sets the toolbar title. It then reads the care and visit
 * types from the intent and hands them, with the view and services, to the presenter, which later
 * gets the resume, stop and destroy calls. Through the contract the presenter asks the activity to
 * open the phone or email change screen, and an OK result there refreshes that field from
 * AccountRepository. The presenter also passes a Braintree key; once Braintree's configuration
 * arrives, the collected device data goes back to the presenter.
 */
package com.solrador.android.patient.flow.visitation.shared

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.util.applySchedulers
import com.solrador.android.util.showDoDSnackBar
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.ConfigurationListener
import com.braintreepayments.api.models.Configuration
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.activity_confirm_vist_v2.*

class ConfirmVisitActivityV2 : ProgressDialogHelper(), ConfirmVisitContract {
    // Null until initBraintree gets a non-null key that BraintreeFragment.newInstance accepts;
    // getBraintreeFragment and braintreeListener read it as it is.
    private var braintreeFragment: BraintreeFragment? = null

    @Inject
    lateinit var locationHelper: LocationHelper
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var memberService: MemberService
    @JvmField
    @Inject
    var mixpanel: MixpanelAPI? = null
    @Inject
    lateinit var memberRepository: MemberRepository
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var memberRestService: MemberRestService
    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper

    // Delegates.notNull throws if this is read before onCreate assigns it, so onResume, onStop and
    // onDestroy rely on onCreate having run.
    var confirmVisitPresenter: ConfirmVisitPresenterMD by Delegates.notNull()
    private val helperLazy: Lazy<DialogHelper> = lazy { DialogHelper }

    lateinit var careType: CareType
    lateinit var visitType: VisitType

    fun getBraintreeFragment(): BraintreeFragment? {
        return braintreeFragment
    }

    private fun getVisitHelper(): DialogHelper {
        return helperLazy.value
    }

    override fun onChangeEmailClicked() {
        // Request code 2 tells onActivityResult to refresh the email; the phone path uses 1.
        startActivityForResult(IntakeChangeReminderSettingsActivity.createIntent(this, "email"), 2)
    }

    override fun onChangePhoneClicked() {
        startActivityForResult(IntakeChangeReminderSettingsActivity.createIntent(this, "phone"), 1)
    }

    // A null key does nothing; otherwise braintreeListener is registered so device data is
    // collected once Braintree has its configuration.
    override fun initBraintree(key: String?) {
        key?.let {
            try {
                braintreeFragment = BraintreeFragment.newInstance(this, it)
                braintreeFragment?.addListener(braintreeListener)
            } catch (e: InvalidArgumentException) {
                // An invalid authorization leaves Braintree unset
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; any other result code, or a request code other than 1 or 2,
        // leaves the view as it was.
        when {
            resultCode == Activity.RESULT_OK -> {
                // 1: phone number was changed, 2: email was changed
                when (requestCode) {
                    1 -> {
                        // The new value is read back from AccountRepository; the returned Intent
                        // is not used.
                        confirmVisitView.setPhoneNumber(accountRepository.phoneNumber)
                        coor_layout.showDoDSnackBar(getString(R.string.successfully_updated_phone), true)
                    }
                    2 -> {
                        confirmVisitView.setEmail(accountRepository.email)
                        coor_layout.showDoDSnackBar(getString(R.string.successfully_updated_email), true)
                    }
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_confirm_vist_v2)

        (application as DoDApplication).appComponent.inject(this)

        // The lateinit fields are injected just above, so they must not be read earlier. When the
        // session's member differs from the stored member, the title is fetched asynchronously: it
        // shows that member's first name on success or a generic string on error, and stays at its
        // default until then.
        val currentViewingMemberId = sessionManager.memberId
        if (currentViewingMemberId != dataStoreHelper.storedMemberId) {
            memberRepository.getMember(dataStoreHelper.storedMemberId)
                    .applySchedulers()
                    .subscribeBy(
                            onError = {
                                title = getString(R.string.confirm_visit_toolbar_on_demand_cust)
                            },
                            onSuccess = {
                                title = getString(R.string.confirm_visit_toolbar_on_demand_TEMPLATE, it.firstName)
                            }
                    )
        } else {
            // Same member as the session, so the account name fills the title right away.
            title = getString(R.string.confirm_visit_toolbar_on_demand_TEMPLATE, accountRepository.name)
        }

        // A missing extra gives CareType.UNKNOWN; an extra that is null or of another type makes
        // the cast throw.
        careType = when {
            intent.hasExtra("care_type") -> {
                intent?.extras?.get("care_type") as CareType
            }
            else -> {
                CareType.UNKNOWN
            }
        }

        // Same rule as careType, falling back to VisitType.Unknown.
        visitType = when {
            intent.hasExtra("visit_type") -> {
                intent?.extras?.get("visit_type") as VisitType
            }
            else -> {
                VisitType.Unknown
            }
        }

        // Built only after careType and visitType are set, since both are constructor arguments.
        confirmVisitPresenter = ConfirmVisitPresenterMD(
                this,
                locationHelper,
                dataStoreHelper,
                sessionManager,
                memberService,
                getVisitHelper(),
                memberRepository,
                mixpanel,
                accountRepository,
                confirmVisitView,
                careType,
                visitType,
                remoteConfig,
                this,
                intakeMemberFlowHelper,
                memberRestService
        )

        // Called once per creation, after the presenter is fully constructed.
        confirmVisitPresenter.initialize()
    }

    override fun onDestroy() {
        // Unregisters the listener added in initBraintree; the ?. skips this when Braintree was
        // never set up.
        braintreeFragment?.removeListener(braintreeListener)
        // The presenter is torn down before the activity's own onDestroy runs.
        confirmVisitPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        confirmVisitPresenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        confirmVisitPresenter.onStop()
    }

    // Collects device data once the Braintree configuration has been fetched
    private val braintreeListener = ConfigurationListener { configuration: Configuration? ->

        DataCollector.collectDeviceData(getBraintreeFragment(), object : BraintreeResponseListener<String> {
            // The property above is initialised when the activity is constructed, so it exists
            // before initBraintree registers it. The data string, possibly null, is passed to the
            // presenter unchanged.
            override fun onResponse(data: String?) {
                confirmVisitPresenter.onDeviceDataCollected(data)
            }
        })
    }
}
