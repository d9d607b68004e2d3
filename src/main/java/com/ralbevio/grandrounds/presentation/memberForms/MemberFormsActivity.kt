/*
 * Shows the member forms screen. onCreate builds the layout and the list adapter, observes the
 * view model's state, and then asks it to load. Each state switches the progress bar, list and
 * error text on or off. Tapping a form opens a confirmation dialog. Confirming it logs an event
 * and tries to open the form's URL in another app.
 */
package com.ralbevio.grandrounds.presentation.memberForms

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.ActivityMemberFormsBinding
import dagger.hilt.android.AndroidEntryPoint
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import dialogs.showAlertDialog
import performance.PageAttributesProvider

@AndroidEntryPoint(BaseActivity::class)
class MemberFormsActivity : Hilt_MemberFormsActivity(), PageAttributesProvider {
    /**
     * A getter, so each read builds a new PageAttributes object.
     */
    override val pageAttributes: PageAttributes get() =
        PageAttributes(
            "Member Forms",
            EssentialJourney.INSURANCE_UNDERSTANDING,
            IHTeam.INSURANCE_UNDERSTANDING,
        )

    companion object {
        fun getIntent(context: Context) = Intent(context, MemberFormsActivity::class.java)
    }

    private val viewModel by viewModels<MemberFormsVM>()
    private lateinit var binding: ActivityMemberFormsBinding
    private lateinit var adapter: MemberFormsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberFormsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The adapter passes back the tapped form's title and URL, and the dialog asks before the
        // user leaves the app.
        adapter =
            MemberFormsAdapter { title, url ->
                showLeaveAppDialog(title, url)
            }

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // binding and adapter are assigned before this point because handleViewState uses both.
        // The observer is registered before loadElements, so the states it posts reach the screen.
        viewModel.viewState.observe(this, ::handleViewState)

        viewModel.loadElements()
    }

    /**
     * Loading only shows the spinner and hides nothing. Error hides the spinner and shows the
     * message, but leaves the list's visibility as it was.
     */
    private fun handleViewState(viewState: MemberFormsViewState) =
        when (viewState) {
            is MemberFormsViewState.Loading -> {
                binding.progressBar.isVisible = true
            }
            is MemberFormsViewState.MemberFormsSuccess -> {
                binding.progressBar.isVisible = false
                binding.recyclerView.isVisible = true
                adapter.setItems(viewState.forms)
            }
            is MemberFormsViewState.MemberFormsError -> {
                binding.progressBar.isVisible = false
                binding.tvErrorMessage.text = viewState.errorMessage
                binding.tvErrorMessage.isVisible = true
            }
        }

    /**
     * The title is empty, so the dialog shows only the message. Only the positive button has an
     * action, and cancel just closes the dialog.
     */
    private fun showLeaveAppDialog(title: String, url: String) {
        showAlertDialog(
            context = this,
            title = "",
            message = getString(R.string.leave_app_msg),
            positiveBtnText = getString(R.string.okay),
            negativeBtnText = getString(R.string.cancel),
            positiveClickLambda = {
                openFormLink(url, title)
            },
        )
    }

    /**
     * The parameter it holds the form URL, and formTitle is used only for the analytics event.
     */
    private fun openFormLink(
        it: String,
        formTitle: String,
    ) {
        // open in external Browser
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(it), "text/html")
        // The event is logged before the check below, so it is recorded even when no app can open
        // the link.
        viewModel.logViewSpecificFormEvent(formTitle)
        // If no installed activity handles the intent, nothing starts and no message is shown.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
