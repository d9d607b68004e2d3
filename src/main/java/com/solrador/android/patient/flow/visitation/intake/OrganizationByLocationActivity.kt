/*
 * Shows an organization's membership page in a WebView and sends the user on once the page reports
 * a choice. onCreate reads the stored organization, sets the title and loads the page with its id
 * and type. The WebViewClient catches three callback URLs and refreshes the account. The stored
 * multicare practice value then picks the multicare screen or the intake screen. Pending account
 * requests share one CompositeDisposable that is cleared in onDestroy.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseWebView
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.MulticarePractice
import com.solrador.android.patient.model.response.GetOrganizationByLocationResponse
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.solrador.android.util.bindView
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.core.repository.AccountRepository
import java.util.regex.Pattern
import javax.inject.Inject

class OrganizationByLocationActivity : ProgressDialogHelper() {

    @Inject lateinit var dataStoreHelper: DataStoreHelper

    @Inject @JvmField var mixpanel: MixpanelAPI? = null
    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Set once in onCreate; when nothing is stored it stays null, so the title becomes null.
     */
    private var organizationResponse: GetOrganizationByLocationResponse? = null

    private val disposables = CompositeDisposable()

    // Callback URLs from the membership page that end the web flow
    private val agreementYesPattern = Pattern.compile("(?i)https://agreement_yes/(.*)")
    /**
     * Each pattern is case-insensitive and used with find(), so it matches a callback anywhere in
     * the URL, whatever follows the final slash.
     */
    private val agreementNoPattern = Pattern.compile("(?i)https://agreement_no/(.*)")
    private val multicareNoPattern = Pattern.compile("(?i)https://user_multicare_no/(.*)")

    private val multicareView: BaseWebView by bindView(R.id.multicare_view)

    /**
     * Falls back to CareType.UNKNOWN when the launching intent carries no "care_type" extra; a
     * present extra is cast without checking.
     */
    private val careType: CareType by lazy {
        if (intent.hasExtra("care_type")) {
            intent.getSerializableExtra("care_type") as CareType
        } else {
            CareType.UNKNOWN
        }
    }

    /**
     * Defaults to 0 when the intent has no "selectedProviderId" extra.
     */
    private val selectedProviderId by lazy { intent.getIntExtra("selectedProviderId", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.inject(this)
        setContentView(R.layout.activity_organization_by_location)

        // Must run before the title and URL are built, since both read this response.
        organizationResponse = dataStoreHelper.getOrganizationByLocation()
        title = organizationResponse?.org_name?.uppercase()

        multicareView.settings.javaScriptEnabled = true

        multicareView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                // Keeps the dialog up until the page is nearly loaded: progress 50 shows it, 90 or
                // above hides it.
                onToggleProgressDialog(progress < 90)
            }
        }

        multicareView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                // All three callbacks lead to the same account refresh; the captured path after
                // the slash is not used.
                if (agreementYesPattern.matcher(url).find()
                        || agreementNoPattern.matcher(url).find()
                        || multicareNoPattern.matcher(url).find()) {

                    onToggleProgressDialog(true)

                    // The dialog stays up during the request and is hidden on both success and
                    // error; an error leaves the user on the page.
                    accountRepository.getAccountInfo(false).subscribeBy(onError = {
                        onToggleProgressDialog(false)
                    }, onSuccess = {
                        onToggleProgressDialog(false)

                        val isMulticarePractice = MulticarePractice.fromValue(
                                accountRepository.getMulticarePracticeValue())

                        if (MulticarePractice.YES == isMulticarePractice) {
                            // Chosen only when the stored value maps to MulticarePractice.YES; any
                            // other value goes to intake.
                            Navigator.navigateToMulticare(
                                    this@OrganizationByLocationActivity,
                                    true,
                                    careType)

                        } else {
                            Navigator.navigateToIntake(
                                    this@OrganizationByLocationActivity,
                                    accountRepository,
                                    selectedProviderId,
                                    careType)
                        }
                    }).addTo(disposables)

                    // Returning true stops the WebView from loading the callback URL itself; other
                    // URLs load normally.
                    return true

                } else {
                    return false
                }
            }

        }

        // Builds the membership URL from the stored org id and type, with a fixed api_version of
        // 5.
        multicareView.loadUrl("${UrlConfig.getBaseUrl()}/health_systems/membership/" +
                "?org_id=${organizationResponse?.org_id}" +
                "&org_type=${organizationResponse?.org_type}" +
                "&api_version=5")
    }

    override fun onDestroy() {
        // Disposes any pending account request, so its callback cannot navigate after this
        // activity is destroyed.
        disposables.clear()
        super.onDestroy()
    }
}
