/*
 * Lets the user type a document title and choose whose document it is: the account holder or one
 * of the dependents loaded by the view model. The choice goes back to the caller as an activity
 * result. onCreate injects dependencies before the view model is first used, labels the self
 * option, and asks for dependents, whose radio buttons are then added to patientGroupView. The
 * toolbar's save action runs submitUpload, which maps the checked button's position back into
 * childList.
 */
package com.solrador.android.patient.flow.myhealth.documents.view

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.flow.myhealth.documentupload.viewmodel.DocumentUploadViewModel
import com.solrador.android.patient.model.response.CustodialResponse
import com.solrador.android.patient.widget.view.CustomFontRadioButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.util.StringUtils
import com.solrador.android.util.bindView
import com.solrador.android.util.showDoDSnackBar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_document_upload.*

class DocumentUploadActivity : ProgressDialogHelper() {
    @Inject
    lateinit var profileService: ProfileService
    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    @JvmField
    var mixpanelApi: MixpanelAPI? = null

    private var childList: MutableList<CustodialResponse> = ArrayList()

    // Built on first access. The factory reads the injected fields, so that first access must come
    // after inject in onCreate; the loadChildren call is where it happens.
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            DocumentUploadViewModel(mixpanelApi, profileService, accountRepository)
        }).get(DocumentUploadViewModel::class.java)
    }
    private val patientRadioButton: CustomFontRadioButton by bindView(R.id.patientRadioButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_upload)

        (application as DoDApplication).appComponent.inject(this)

        // while waiting for the dependents api response...
        patientRadioButton.text = accountRepository.fullName()
            ?.let { StringUtils.formatName(it) } ?: getString(R.string.me_txt)
        // On failure the self option is disabled. On success childList is replaced, not appended
        // to, before the radio group is built.
        viewModel.loadChildren(
            {
                childList.clear()
                childList.addAll(it)
                populateRadioGroup()
            },
            { patientRadioButton.isEnabled = false })
    }


    override fun onStart() {
        super.onStart()
        // onStart can run many times for one instance, so earlier observers are dropped first,
        // leaving a single progress-dialog observer.
        viewModel.loading.removeObservers(this)
        viewModel.loading.observe(this, Observer {
            onToggleProgressDialog(it)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.next, menu)
        val menuItem = menu?.findItem(R.id.action_next)

        menuItem?.setActionView(R.layout.action_next)

        val nextButton = menuItem?.actionView?.findViewById<CustomFontTextView>(R.id.next)
        nextButton?.setText(R.string.save_txt)

        val nextIcon = menuItem?.actionView?.findViewById<ImageView>(R.id.next_icon)
        nextIcon?.visibility = View.GONE

        // The listener goes on the custom action view because that view, not the menu item,
        // receives the tap.
        menuItem?.actionView?.setOnClickListener { submitUpload() }
        return super.onCreateOptionsMenu(menu)
    }

    private fun populateRadioGroup() {
        // Takes the first and third components of each entry, and the first becomes the button's
        // view id. Each button follows a 2-pixel divider, so every dependent adds two children to
        // the group.
        for ((memberId, _, memberName) in childList) {
            val divider = View.inflate(this, R.layout.list_item_divider, null)
            divider.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 2)
            patientGroupView.addView(divider)

            val radioButton = View.inflate(this, R.layout.list_item_patient, null) as RadioButton
            radioButton.id = memberId
            radioButton.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            radioButton.text = memberName
            patientGroupView.addView(radioButton)
        }

        patientRadioButton.isChecked = true
    }

    private fun submitUpload() {
        val fileName = document_title.value
        // This is a position among patientGroupView's children, not a dependent index. With
        // nothing checked, no view is found, indexOfChild gives -1, and the snackbar is shown.
        var radioId = patientGroupView.indexOfChild(findViewById(patientGroupView.checkedRadioButtonId))
        var memberId = 0
        var memberName: String

        //hide keyboard
        hideKeyboard()

        if (radioId >= 0) {
            // Position 0 is the self option, which keeps memberId 0. After it, positions alternate
            // divider, button, so the second dependent's button at position 4 gives (4 - 2) / 2 =
            // 1.
            if (radioId != 0) {
                // the first element in the list is me for "yourself"
                // radio buttons list contains a separator
                radioId -= 2
                val index = radioId / 2
                memberId = childList[index].member_id
                memberName = childList[index].memberName
            } else {
                //retrieve name
                memberName = accountRepository.fullName()
                    ?.let { StringUtils.formatName(it) } ?: getString(R.string.me_txt)
            }

            // The caller receives the title, the member id (0 for self) and a display name, which
            // for self is built the same way as the label in onCreate.
            setResult(Activity.RESULT_OK, DocumentsListActivity.newIntent(fileName, memberId, memberName))
            finish()
        } else {
            showDoDSnackBar(container, getString(R.string.unable_to_upload))
        }
    }
}
