/*
 * Tests single workflow steps. Each test gives the server a workflow of one or two steps, opens
 * WorkflowActivity for it, acts on the first screen, then checks the answers the server kept and
 * the screen shown next. run() does the shared setup and waiting. screen() reads the host
 * container's current fragment, shown() waits for a dialog fragment to have a view, and
 * tapFirstRow() waits for a filtered list to hold one row. Step parameters are maps with a
 * __typename, in the shape of GraphQL results.
 */
package com.ralbevio.grandrounds.presentation.workflow

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.core.feature.navigation.destination.NavWorkflowType
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.uploadDocuments.ClaimsSupportUploadDocumentsFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.WorkflowScreenRetryVerificationFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.WorkflowScreenVerificationFieldsFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.CustomerSearchDialogFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.WorkflowScreenCustomerSelectionFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.InsuranceSearchDialogFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.WorkflowScreenInsuranceSelectionFragment
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup.WorkflowScreenDOBFragment
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.ralbevio.grandrounds.presentation.nativeHome.family.workflow.WorkflowScreenBecameCaregiverFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.workflow.WorkflowScreenCaregiverSelfAttestFragment
import com.ralbevio.grandrounds.views.designSystem.TextInputField
import com.ralbevio.stub.WorkflowBackend.Step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The enrollment's insurer, employer and verification steps and the claims intake's upload, on the workflow's host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class WorkflowStepsTest {
    /**
     * Two options; each search test expects its typed text to leave just one of them, "aet"
     * leaving c-2 and "blue" leaving c-1.
     */
    private val options = listOf(mapOf("customerID" to "c-1", "name" to "Blue Cross"), mapOf("customerID" to "c-2", "name" to "Aetna"))

    @Test
    fun anInsurerSearchedForAndChosenIsSent() {
        // run returns a pair, destructured into the server's answers and the fragment shown after
        // the step.
        val (answers, next) = run(NavWorkflowType.Enrollment, Step("INSURANCE_SELECTION",
            mapOf("__typename" to "InsuranceSelectionScreenParameters", "options" to options, "selection" to null))) { workflow ->
            (screen(workflow) as WorkflowScreenInsuranceSelectionFragment).binding.insuranceSearch.performClick()
            // The search opens as a dialog fragment, so it is waited for among all fragments, not
            // in the host container.
            val search = shown<InsuranceSearchDialogFragment>(workflow)
            search.binding.insuranceSearch.setText("aet")
            // Choosing the one remaining row submits the step.
            tapFirstRow(search.binding.insuranceListRecyclerView)
        }
        // Takes the text between `customerID":"` and the next quote, for example
        // `{"customerID":"c-2",...}` gives c-2.
        assertEquals("c-2", answers.single().substringAfter("customerID\":\"").substringBefore('"'))
        // run's default next step is DATE_OF_BIRTH, so the date-of-birth screen follows.
        assertTrue(next is WorkflowScreenDOBFragment)
    }

    @Test
    fun anEmployerSearchedForAndChosenIsSent() {
        val (answers, next) = run(NavWorkflowType.Enrollment, Step("CUSTOMER_SELECTION",
            mapOf("__typename" to "CustomerSelectionScreenParameters", "options" to options, "selection" to null))) { workflow ->
            (screen(workflow) as WorkflowScreenCustomerSelectionFragment).binding.employerSearch.performClick()
            val search = shown<CustomerSearchDialogFragment>(workflow)
            search.binding.customerSearch.setText("blue")
            tapFirstRow(search.binding.customerListRecyclerView)
        }
        assertEquals("c-1", answers.single().substringAfter("customerID\":\"").substringBefore('"'))
        assertTrue(next is WorkflowScreenDOBFragment)
    }

    @Test
    fun verificationAnswersAreSent() {
        // A single question whose regex accepts exactly four digits.
        val question = mapOf("field" to "SS_LAST_4", "label" to "Last 4 of SSN", "placeholder" to null, "description" to null,
            "value" to null, "regex" to "^[0-9]{4}$")
        // The follow-up step carries the value already sent, "6789", and an error message for the
        // screen to show.
        val retry = Step("RETRY_VERIFICATION", mapOf("__typename" to "RetryVerificationScreenParameters", "firstNameValue" to "Ana",
            "lastNameValue" to "Lee", "dobMonthValue" to 3, "dobDayValue" to 4, "dobYearValue" to 1990,
            "errorMsg" to "We could not verify you", "questions" to listOf(question + ("value" to "6789"))))
        // next = retry replaces the default date-of-birth step.
        val (answers, next) = run(NavWorkflowType.Enrollment, Step("VERIFICATION_FIELDS", mapOf("__typename" to "VerificationFieldsScreenParameters",
            "header" to "Verify", "subheader" to null, "errorMsg" to null, "questions" to listOf(question))), next = retry) { workflow ->
            val fields = (screen(workflow) as WorkflowScreenVerificationFieldsFragment).binding
            // The field is built from the one question, so the container should end up with one
            // child.
            WizardScreens.waitUntil { fields.verificationFieldsContainer.childCount == 1 }
            (fields.verificationFieldsContainer.getChildAt(0) as TextInputField).editText.setText("6789")
            // Waits for Next to become enabled after the text is set, then taps it.
            WizardScreens.waitUntil { fields.nextButton.isEnabled }
            fields.nextButton.performClick()
        }
        // The single answer sent must contain the typed digits.
        assertTrue(answers.single().contains("6789"))
        // Not verified: the server asks again, with what was sent and why
        assertEquals("We could not verify you", (next as WorkflowScreenRetryVerificationFragment).binding.screenErrorMessage.text.toString())
    }

    @Test
    fun aSocialSecurityDigitTypedOverIsReplacedInTheAnswerSent() {
        val question = mapOf("field" to "SS_LAST_4", "label" to "Last 4 of SSN", "placeholder" to null, "description" to null,
            "value" to null, "regex" to "^[0-9]{4}$")
        // Only the answers are taken from the pair.
        val (answers) = run(NavWorkflowType.Enrollment, Step("VERIFICATION_FIELDS", mapOf("__typename" to "VerificationFieldsScreenParameters",
            "header" to "Verify", "subheader" to null, "errorMsg" to null, "questions" to listOf(question)))) { workflow ->
            val fields = (screen(workflow) as WorkflowScreenVerificationFieldsFragment).binding
            WizardScreens.waitUntil { fields.verificationFieldsContainer.childCount == 1 }
            val box = (fields.verificationFieldsContainer.getChildAt(0) as TextInputField).editText
            // Puts "5789" in the box.
            box.setText("5789")
            // The member selects the first digit (after the "XXX - XX - " placeholder) and types 6 over it
            box.text!!.replace(11, 12, "6")
            WizardScreens.waitUntil { fields.nextButton.isEnabled }
            fields.nextButton.performClick()
        }
        // The answer is passed as the assertion message, so a failure prints what was sent.
        assertTrue(answers.single(), answers.single().contains("6789"))
    }

    @Test
    fun aClaimsDocumentPickedIsUploadedAndTheStepSent() {
        // The upload test needs a signed-in member; the home must have loaded acc-1 first.
        HomeScreens.signIn()
        val home = HomeScreens.open()
        WizardScreens.waitUntil { home.appLevelData.accountId == "acc-1" }
        // Registers PickedDocuments under the authority picked.documents, which the bill URI
        // names.
        Robolectric.setupContentProvider(PickedDocuments::class.java, "picked.documents")
        val bill = Uri.parse("content://picked.documents/bill.pdf")
        // The resolver serves these bytes for the bill URI, while the provider's query gives its
        // name, bill.pdf.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(bill) { "%PDF bill".byteInputStream() }
        // next = null: run neither adds a step after this one nor waits for a new screen.
        val (answers) = run(NavWorkflowType.ClaimsIntake, Step("UPLOAD_DOCUMENTS", mapOf("__typename" to "UploadDocumentScreenParameters",
            "title" to "Your bills", "body" to mapOf("content" to "<p>Add them</p>"), "subjectID" to "m1",
            "questionnaireResponseID" to "q1", "serviceRequestID" to "sr1", "serviceDeliveryID" to "sd1")), next = null) { workflow ->
            val upload = screen(workflow) as ClaimsSupportUploadDocumentsFragment
            WizardScreens.waitUntil { upload.binding.uploadDocumentButton.isShown }
            // Going on with no document tells why, until the member goes to add one
            check(!upload.binding.errorBanner.isShown)
            upload.binding.continueButton.performClick()
            // Continue with no document shows the no-documents error text.
            WizardScreens.waitUntil { upload.binding.errorTextView.isShown }
            assertEquals(upload.getString(R.string.claims_no_documents), upload.binding.errorTextView.text.toString())
            upload.binding.uploadDocumentButton.performClick()
            // After the upload tap, the banner is still hidden.
            check(!upload.binding.errorBanner.isShown)
            // The picker was started for a result; receiveResult hands it back OK with the bill
            // URI as data.
            val picker = shadowOf(workflow).nextStartedActivityForResult
            shadowOf(workflow).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(bill))
            // Waits until the document list holds the one picked file.
            WizardScreens.waitUntil { upload.binding.documentRecycler.adapter?.itemCount == 1 }
            // past the button's debounce of the first tap
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            upload.binding.continueButton.performClick()
        }
        // Sending the step records uploaded true.
        assertEquals("""UPLOAD_DOCUMENTS SUBMIT {"uploadDocumentData":{"uploaded":true}}""", answers.single())
        // The upload is found by the display name the provider's query returned.
        val sent = server.workflows.uploads.values.single { it.displayName == "bill.pdf" }
        // The stored bytes are the ones the resolver served.
        assertEquals("%PDF bill", sent.bytes?.decodeToString())
    }

    @Test
    fun aCaregiverConfirmsForTheChildAndIsToldTheyBecameTheirCaregiver() {
        // The step after the attestation, carrying the name its success title uses.
        val became = Step("USER_BECAME_CAREGIVER", mapOf("__typename" to "UserBecameCaregiverScreenParameters", "name" to "Mia Lee"))
        val (answers, next) = run(NavWorkflowType.Enrollment, Step("WORKFLOW_CAREGIVER_SELF_ATTEST", mapOf(
            "__typename" to "WorkflowCaregiverSelfAttestScreenParameters", "firstName" to "Mia", "lastName" to "Lee", "age" to 8)), next = became) { workflow ->
            val attest = (screen(workflow) as WorkflowScreenCaregiverSelfAttestFragment).binding
            // Waits for the recipient view to show the child's first name before confirming.
            WizardScreens.waitUntil { attest.viewRecipient.patientInfoView.text.contains("Mia") }
            attest.btnPositive.performClick()
        }
        // The answer starts with the step name and SUBMIT; its payload is not checked.
        assertTrue(answers.single(), answers.single().startsWith("WORKFLOW_CAREGIVER_SELF_ATTEST SUBMIT"))
        val shown = (next as WorkflowScreenBecameCaregiverFragment).binding.successTitle.text.toString()
        // The title is caregiver_modal_success_title formatted with the name from the next step,
        // "Mia Lee".
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.caregiver_modal_success_title, "Mia Lee"), shown)
    }

    /**
     * Opens the workflow [type] on its host with [steps], does [act] on the first; waits for the step after it (an
     * enrollment's: the date of birth, or [next]'s screen); the answers the server kept.
     */
    private fun run(type: NavWorkflowType, vararg steps: Step, next: Step? = Step("DATE_OF_BIRTH"),
                     act: (WorkflowActivity) -> Unit): Pair<List<String>, Fragment?> {
        // Builds a new list of the given steps plus next; that same instance is stored and later
        // found again by identity.
        val kept = steps.toList() + listOfNotNull(next)
        // Workflows are keyed by the type's value string.
        server.workflows.workflows[type.value] = kept
        val workflow = Robolectric.buildActivity(WorkflowActivity::class.java,
            WorkflowActivity.getIntent(RuntimeEnvironment.getApplication(), type)).setup().get()
        // The first screen is taken only once its fragment has a view.
        WizardScreens.waitUntil { screen(workflow)?.view != null }
        // Kept so the next screen can be told apart from it by reference.
        val first = screen(workflow)
        act(workflow)
        // Finds this call's run by identity of its steps list; single() fails if there is none or
        // more than one.
        val run = server.workflows.runs.values.single { it.steps === kept }
        // Waits for the server to record at least one answer.
        WizardScreens.waitUntil { run.answers.isNotEmpty() }
        // With no next step there is no new screen to wait for, so this wait is skipped.
        if (next != null) WizardScreens.waitUntil { screen(workflow).let { it !== first && it?.view != null } }
        // Returns the run's answers and the current screen; when next is null that screen can
        // still be the first one.
        return run.answers to screen(workflow)
    }

    /**
     * Current fragment in the host's container, or null before any step is shown.
     */
    private fun screen(workflow: WorkflowActivity): Fragment? = workflow.supportFragmentManager.findFragmentById(R.id.hostFragmentContainerView)

    private inline fun <reified F : Fragment> shown(workflow: WorkflowActivity): F {
        // The reified type lets the wait match fragments of class F, waiting until one has a view.
        WizardScreens.waitUntil { workflow.supportFragmentManager.fragments.any { it is F && it.view != null } }
        // single() fails if more than one F is attached.
        return workflow.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** Taps the one row the search leaves. */
    private fun tapFirstRow(list: RecyclerView) {
        // Waits for both one item and a bound view holder, because the count can reach 1 before
        // the row is laid out.
        WizardScreens.waitUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** The document picker's answer: a PDF named by its path. */
    class PickedDocuments : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Returns one row whose display name is the URI's last path segment, for example bill.pdf;
         * the projection and selection are ignored.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * Writes are refused: insert returns null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
