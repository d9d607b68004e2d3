/*
 * Shows the user's questionnaires in a RecyclerView, with a progress bar and a two-style
 * empty-state message. After injection, onCreate wires up the adapter and the empty text, then
 * asks the presenter to load. The presenter is built lazily from the injected services and is
 * given this activity as its QuestionnairesView; the adapter is built around that same presenter.
 * A new intent reloads the list, refreshes account info and sets logoutOnBack. From then on,
 * pressing back logs the account out and opens sign-in before normal back handling.
 */
package com.solrador.android.patient.flow.myhealth.questionnaires.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.assessment.presenter.QuestionnairesPresenter
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.FontCache
import com.mixpanel.android.mpmetrics.MixpanelAPI
import app.core.domain.common.api.assessment.AssessmentService
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.Navigator
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_questionnaires.*

class QuestionnairesActivity : ProgressDialogHelper(), QuestionnairesView {

    @Inject lateinit var assessmentService: AssessmentService
    @Inject @JvmField var mixpanel: MixpanelAPI? = null
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var dataRepository: DataStoreHelper
    @Inject lateinit var demoModeHelper: DemoModeHelper

    // False until onNewIntent runs; nothing here resets it or saves it across recreation.
    private var logoutOnBack = false

    // Lazy so that construction waits until the injected fields exist; its first access, through
    // the adapter in init, must come after inject.
    private val presenter: QuestionnairesPresenter by lazy {
        QuestionnairesPresenter(
                this,
                assessmentService,
                sessionManager,
                mixpanel,
                demoModeHelper
        )
    }

    private val adapter: QuestionnairesAdapter by lazy { QuestionnairesAdapter(presenter) }

    private fun setupEmptyState() {
        // Build spannable text view with different fonts
        val text = "${getString(R.string.questionnaires_empty_state_title)}\n${getString(R.string.questionnaires_empty_state_subtitle)}"
        val newEmailSpan = SpannableString(text)
        // Splits at the first newline: the title spans cover the indices before it, and the
        // subtitle spans start at the newline itself and run to the end. Example: a 5-character
        // title gives title spans 0 to 5 and subtitle spans 5 to length.
        val newMessagePosition = newEmailSpan.indexOf("\n")
        val appTypeFace: Typeface = FontCache.typeface("font/Graphik-Medium.ttf", this)
        // The title part gets a medium typeface, dark text color and xlarge pixel size; the body
        // part below mirrors this with a regular typeface, black and normal size.
        newEmailSpan.setSpan(CustomTypefaceSpan(appTypeFace),
                0,
                newMessagePosition,
                0)
        newEmailSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.graphik_dark_text_color)),
                0,
                newMessagePosition,
                0)
        newEmailSpan.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.text_size_xlarge)),
                0,
                newMessagePosition,
                0)
        val body: Typeface = FontCache.typeface("font/Graphik-Regular.ttf", this)
        newEmailSpan.setSpan(CustomTypefaceSpan(body),
                newMessagePosition,
                newEmailSpan.length,
                0)
        newEmailSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.dod_text_black)),
                newMessagePosition,
                newEmailSpan.length,
                0)
        newEmailSpan.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.text_size_normal)),
                newMessagePosition,
                newEmailSpan.length,
                0)
        emptyStateTextView.text = newEmailSpan
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = adapter
    }

    private fun logout() {
        accountRepository.logout(this)
        Navigator.startSignIn(this, null)
    }

    private fun init() {
        setupRecyclerView()
        setupEmptyState()
    }

    override fun showEmptyState() {
        // Clearing the adapter first keeps old rows from showing under the empty message;
        // hideEmptyState does not restore them, so items must arrive again through showItems.
        adapter.setItems(emptyList())
        emptyStateTextView.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        emptyStateTextView.visibility = View.GONE
    }

    override fun showError(error: Throwable) {
        ErrorReporter.report(this, error)
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun showItems(items: List<Any>) {
        adapter.setItems(items)
    }

    override fun onBackPressed() {
        // When set, logout and the sign-in screen start first, and super.onBackPressed still runs
        // afterwards for normal back handling.
        if (logoutOnBack) {
            logout()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_questionnaires)

        (application as DoDApplication).appComponent.inject(this)

        // Must follow the inject call, because setupRecyclerView reads adapter, which creates the
        // presenter from lateinit fields that throw if still uninitialized.
        init()
        presenter.loadQuestionnaires()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // load questionnaire screen
        presenter.loadQuestionnaires()
        // The refresh is started and its result is not observed here; a failure is ignored.
        accountRepository.getAccountInfo(true).subscribe({ }, { })
        // Set after the reload and refresh calls, so every back press from now on logs out.
        logoutOnBack = true


    }
}
