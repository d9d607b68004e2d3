/*
 * Hosts one BrowserFragment in a bare frame and acts as its Listener. The intent's title, URL and
 * header flag set up the fragment once, and the activity keeps the latest access token from the
 * SecureCredentialsManager for the fragment to read. Page requests to reach home or a tab become
 * takeToHome calls with a tab index, and a back request becomes returnBack. A failure to get
 * credentials starts a fresh login task.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.BrowserFragment
import com.auth0.android.authentication.storage.SecureCredentialsManager
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one page of the member web app ([BrowserFragment]) over the current screen, signed in with
 * the member's access token; the page's links to home, find care and messages go back to home.
 */
@AndroidEntryPoint(BaseActivity::class)
class BrowserActivity : Hilt_BrowserActivity(), BrowserFragment.Listener {

    @Inject
    lateinit var credentialsManager: SecureCredentialsManager

    /**
     * Stays empty until the first getCredentials call succeeds, so getAccessToken can return an
     * empty string early on.
     */
    private var accessToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        // Fetches credentials only to fill accessToken; the empty callback means nothing else
        // waits on this first fetch.
        getRefreshedToken { }
        // After recreation the fragment manager restores the existing fragment, so adding it only
        // on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            // shouldHideToolbar negates EXTRA_SHOW_HEADER, which defaults to true, so an intent
            // without that extra shows the toolbar.
            val fragment = BrowserFragment.newInstance(
                title = intent.getStringExtra(EXTRA_TITLE).orEmpty(),
                urlToOpen = intent.getStringExtra(EXTRA_URL),
                shouldHideToolbar = !intent.getBooleanExtra(EXTRA_SHOW_HEADER, true),
            )
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
    }

    override fun saveDoctorMatchSuccess() = Unit

    override fun getAccessToken(): String = accessToken

    override fun rightButtonClick() = finish()

    override fun takeToHome() = takeToHome("BrowserActivity")

    override fun takeToFindCareTab(source: String) =
        takeToHome(source, tabToOpen = NativeHomeActivity.TAB_INDEX_GET_CARE)

    override fun takeToMessageTab(source: String) =
        takeToHome(source, tabToOpen = NativeHomeActivity.TAB_INDEX_MESSAGE)

    override fun logout() {
        startActivity(loginIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun getRefreshedToken(onSuccess: (token: String) -> Unit) {
        // Each success stores the token before passing it on, so later getAccessToken calls see it
        // too; any failure runs logout.
        credentialsManager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
            override fun onSuccess(result: Credentials) {
                accessToken = result.accessToken
                onSuccess(result.accessToken)
            }

            override fun onFailure(error: CredentialsManagerException) = logout()
        })
    }

    override fun goBack(fromActiveCare: Boolean, fromActiveCareInActivity: Boolean) = returnBack()

    override fun openClinicalVisitConfirmationPage(visitId: String) =
        takeToHome("BrowserActivity", tabToOpen = NativeHomeActivity.TAB_INDEX_SPENDING)

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"
        private const val EXTRA_SHOW_HEADER = "show_header"

        /** Opens [url] under [title]; [showHeader] keeps the page's toolbar. */
        fun getIntent(context: Context, title: String, url: String, showHeader: Boolean = true): Intent =
            Intent(context, BrowserActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SHOW_HEADER, showHeader)
    }
}
