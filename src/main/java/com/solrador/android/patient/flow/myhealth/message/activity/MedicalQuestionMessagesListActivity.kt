/*
 * Shows the messages of one medical question and lets the user send replies to it. The activity is
 * opened either with a question id and type, so the presenter fetches the thread, or with a whole
 * parcelled question, which is passed straight to the presenter's onQuestionLoaded. It closes
 * itself if it has neither. The presenter reports back through the view callbacks, and the first
 * showQuestion call builds the adapter and list. While the activity is resumed, a local broadcast
 * about a new async message triggers a reload.
 */
package com.solrador.android.patient.flow.myhealth.message.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.flow.help.AskMedicalQuestionActivity
import com.solrador.android.patient.flow.myhealth.questions.adapter.MedicalQuestionMessagesAdapter
import com.solrador.android.patient.flow.myhealth.questions.presenter.MedicalQuestionMessagesPresenter
import com.solrador.android.patient.flow.myhealth.questions.view.MedicalQuestionMessagesView
import com.solrador.android.patient.flow.myhealth.message.ui.MedicalQuestionListActivity
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.MedicalQuestion
import com.solrador.android.patient.model.MedicalQuestionMessage
import com.solrador.android.patient.model.QuestionType
import com.solrador.android.patient.widget.Dialogs
import com.jakewharton.rxbinding3.view.clicks
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.android.synthetic.main.activity_medical_question_messages_list.*
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.utils.Connectivity
import com.solrador.android.patient.misc.RemoteConfig
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class MedicalQuestionMessagesListActivity : ProgressDialogHelper(), MedicalQuestionMessagesView {

    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Falls back to 0 when the extra is absent. Only createIntentForQuestionId sets it, so a
     * launch with a parcelled question sends replies with id 0.
     */
    private val questionId: Int by lazy { intent.getIntExtra("QUESTION_ID", 0) }
    /**
     * Whether this is null picks the load path in refreshMessages and onResume: a fetch by id and
     * type, or the parcelled question.
     */
    private val questionType: QuestionType? by lazy {
        if (intent.hasExtra("QUESTION_TYPE"))
            intent.getSerializableExtra("QUESTION_TYPE") as QuestionType
        else
            null
    }
    private val question: MedicalQuestion? by lazy {
        if (intent.hasExtra("question")) {
            intent.getParcelableExtra<Parcelable>("question") as MedicalQuestion
        } else {
            null
        }
    }
    /**
     * callingActivity is set only for launches made with startActivityForResult. This is true only
     * when MedicalQuestionListActivity started this activity that way, and it chooses between the
     * up button and the Done menu item.
     */
    private val isFromQuestionList: Boolean by lazy {
        callingActivity?.className == MedicalQuestionListActivity::class.java.name
    }

    private val listHelper: DialogHelper = DialogHelper
    /**
     * The lazy initializer reads injected lateinit fields, so nothing may touch the presenter
     * before the inject call in onCreate.
     */
    private val presenter: MedicalQuestionMessagesPresenter by lazy {
        MedicalQuestionMessagesPresenter(this, memberService, providerService, accountRepository, analyticsTracker, listHelper)
    }


    /**
     * Stays null until the first showQuestion. refreshMessages uses that to show progress only on
     * the first load, and onMessageSent uses it to fall back to a full refresh.
     */
    private var adapter: MedicalQuestionMessagesAdapter? = null

    @Inject lateinit var memberService: MemberService
    @Inject lateinit var providerService: ProviderService
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var userDataStore: SessionManager
    @JvmField
    @Inject var analyticsTracker: MixpanelAPI? = null

    companion object {

        @JvmStatic
        fun createIntentForQuestionId(context: Context, questionId: Int, questionType: QuestionType) = Intent(context, MedicalQuestionMessagesListActivity::class.java).also {
            it.putExtra("QUESTION_ID", questionId)
            it.putExtra("QUESTION_TYPE", questionType)
        }

        @JvmStatic
        fun createIntentForQuestion(context: Context, medicalQuestion: MedicalQuestion) = Intent(context, MedicalQuestionMessagesListActivity::class.java).also {
            it.putExtra("question", medicalQuestion)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).getAppComponent().inject(this)
        setContentView(R.layout.activity_medical_question_messages_list)

        // With no connection nothing loads, but the send listeners are still bound.
        if (Connectivity.checkConnectivity(this, Connectivity.defaultListener())) {
            refreshMessages()
        }
        bindInputListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Mirrors onPostCreate: when opened from the list there is an up button, otherwise a Done
        // item that just finishes.
        if (!isFromQuestionList) {
            menuInflater.inflate(R.menu.done, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_done -> {
                finish()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Coaching threads always get the coach text. Otherwise the remote flag "Android_21" picks the
     * high-demand variant. userName is the format argument and may be null.
     */
    private fun buildAutoReplyText(question: MedicalQuestion, userName: String?): String {
        if (question.isCoachingThread)
            return getString(R.string.coach_auto_respond_msg, userName)
        return getString(
                if (RemoteConfig.getInstance().isEnabled("Android_21"))
                    R.string.auto_reply_message_high_demand
                else
                    R.string.auto_reply_message, userName
        )
    }

    private fun bindInputListeners() {

        // share() lets one click stream feed both subscriptions. Their filters are complementary,
        // so each click either shows the dialog or sends, never both.
        val sendClicks = sendButton.clicks().share()
        sendClicks
                .filter { messageText.value.isNullOrEmpty() }
                .subscribe { _ ->
                    showMessageRequiredDialog()
                }

        // The text is read again in map. It was checked non-empty just before on the same click,
        // so send never gets an empty message.
        sendClicks
                .filter { !messageText.value.isNullOrEmpty() }
                .map { messageText.value }
                .subscribe { message ->
                    presenter.sendMessage(message, questionId)
                }
    }

    private fun showMessageRequiredDialog() {
        val builder = Dialogs.newBuilder(this, R.string.message_required)
        builder.setTrackingName("MESSAGE REQUIRED", analyticsTracker)
        builder.setMessage(R.string.message_cant_be_empty)
        builder.setPositiveButton(R.string.got_it_button, null)
        builder.setCancelable(true)
        builder.create().show()
    }

    override fun showQuestion(question: MedicalQuestion) {

        if(question.isCoachingThread){
            supportActionBar?.title = getString(R.string.coach)
        }
        // An empty preferred name counts as missing. For example, preferredName "" becomes null
        // and then falls back to fullName.
        var userName = accountRepository.preferredName
        if (userName.isNullOrEmpty()) {
            userName = null
        }
        if (userName == null) {
            userName = accountRepository.fullName
        }

        showProgress(false)
        invalidateOptionsMenu()

        // The list is set up only once; later calls only swap the question and texts. Open
        // questions stack from the end so the newest messages sit at the bottom.
        if (adapter == null) {
            adapter = MedicalQuestionMessagesAdapter(question, presenter, accountRepository)
            recyclerView.setHasFixedSize(true)
            layoutManager.stackFromEnd = !question.is_resolved
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
        adapter?.setQuestion(question)
        adapter?.setAutoReplyText(buildAutoReplyText(question, userName))
        // The adapter is always non-null here, because the block above creates it when missing.
        recyclerView.scrollToPosition(adapter!!.itemCount - 1)

        val sendContainer = findViewById<LinearLayout>(R.id.relSendMessage)
        // Resolved questions can't take replies, so the input row is hidden and a resolved note is
        // added to the list.
        if (question.is_resolved) {
            sendContainer.visibility = View.GONE
            adapter?.setResolvedText(getText(R.string.question_marked_as_resolved_text))
        } else {
            sendContainer.visibility = View.VISIBLE
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(isFromQuestionList)
        supportActionBar?.setHomeButtonEnabled(isFromQuestionList)
    }

    /**
     * Reloads the thread whenever a new async message broadcast arrives. Only the action is
     * checked.
     */
    private val resultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // the result code is read but not evaluated
            resultCode
            when (intent?.action) {
                "com.solrador.new_async_message" -> refreshMessages()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws IllegalArgumentException if the receiver isn't registered, and
        // that case is ignored here.
        try {
            unregisterReceiver(resultReceiver)
        } catch (ex: IllegalArgumentException) {

        }
    }

    override fun onResume() {
        super.onResume()
        // It is registered here and unregistered in onPause, so broadcasts refresh the list only
        // while the screen is in front. RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out.
        androidx.core.content.ContextCompat.registerReceiver(this, resultReceiver, IntentFilter("com.solrador.new_async_message"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED)
        // On the fetch path the presenter is restarted on each resume. A parcelled question needs
        // nothing more, and with neither extra the screen closes.
        if (questionType != null) {
            presenter.start(questionId, questionType)
        } else if (question != null) {
            //loaded already
        } else {
            finish()
        }
    }

    override fun onCloseRequested() {
        presenter.close()
        Navigator.goToHome(this)
    }

    override fun showError(throwable: Throwable) {
        ErrorHandler.report(this, throwable)
    }

    override fun navigateToAskQuestion() {
        startActivity(AskMedicalQuestionActivity.createIntent(this))
        finish()
    }

    override fun showProgress(show: Boolean) {
        onToggleProgressDialog(show)
    }

    override fun onMessageSent(newMessage: MedicalQuestionMessage) {
        // With a list already showing, the new message is appended. Before the first load, the
        // whole thread is fetched instead. The input is cleared in both cases.
        adapter?.addMessage(newMessage) ?: refreshMessages()
        adapter?.let { recyclerView.scrollToPosition(it.itemCount - 1) }
        messageText.setText(null)
    }

    private fun refreshMessages() {
        if (adapter == null) {
            // The blocking progress dialog shows only before the first display, so later reloads
            // from broadcasts update quietly.
            showProgress(true)
        }

        if (questionType != null) {
            // The !! is needed because a lazy delegated property can't be smart-cast after the
            // null check.
            presenter.loadMessages(questionType!!, questionId)
        } else if (question != null) {
            presenter.onQuestionLoaded(question!!)
        } else {
            finish()
        }
    }

    override fun onReloadRequested() {
        presenter.reload()
    }
}
