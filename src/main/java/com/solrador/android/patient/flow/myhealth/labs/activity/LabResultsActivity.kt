/*
 * Shows one lab order. The provider bio and the requisition's vendor tests go to a presenter that
 * fills the header, and each report gets a tappable view, newest first, that opens its document
 * through a downloader writing into a private "shared" folder. One button builds a follow-up
 * intent from the order's call details. The other refreshes lab data and, once the needed
 * permissions are held, checks serviceability before opening a visit; that permission path
 * finishes in onRequestPermissionsResult. The files in the "shared" folder are deleted in
 * onDestroy.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.mvp.model.LabReportDownloader
import com.solrador.android.patient.flow.myhealth.mvp.presenter.LabResultsPresenter
import com.solrador.android.patient.flow.myhealth.mvp.presenter.ReportOpener
import com.solrador.android.patient.flow.myhealth.labs.view.LabReportView
import com.solrador.android.patient.flow.myhealth.labs.view.LabResultsHeader
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.ServiceabilityChecker
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.lab.LabOrder
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.utils.Connectivity
import com.solrador.android.util.bindView
import java.io.File
import javax.inject.Inject

class LabResultsActivity : ProgressDialogHelper() {

    /**
     * These injected fields are filled by the app component's inject call in onCreate, so they
     * cannot be read before that call runs.
     */
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var dataStoreHelper: DataStoreHelper
    @Inject @JvmField var mixpanel: MixpanelAPI? = null

    /**
     * Set in onCreate to the "shared" folder under filesDir, handed to every report downloader,
     * and emptied in onDestroy.
     */
    lateinit var storage: File

    /**
     * Created on first use, which is in onCreate after setContentView, so the header view it
     * receives already exists in the layout.
     */
    val presenter: LabResultsPresenter by lazy { LabResultsPresenter(this, labHeaderView) }
    val labHeaderView: LabResultsHeader by bindView(R.id.lab_results_header)
    val labRepository: ServiceabilityChecker by lazy { ServiceabilityChecker(this) }
    /**
     * Read from the intent extra on first use; the non-null assertion throws if the activity was
     * started without an order put in by createIntent.
     */
    val labOrder: LabOrder by lazy { intent.getParcelableExtra<LabOrder>(EXTRA_LAB_ORDER)!! }
    val labReportsContainer: LinearLayout by bindView(R.id.lab_reports_container)
    val scheduleFollowUpBtn: Button by bindView(R.id.schedule_follow_up_btn)
    val seeDoctorButton: Button by bindView(R.id.see_available_doctor)

    val toolbar: Toolbar by bindView(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lab_results)
        (application as DoDApplication).appComponent.inject(this)

        storage = File(filesDir, "shared")

        val bio = labOrder.bio
        // A missing requisition or item list gives an empty list, and items without a vendorTest
        // are dropped; three items with one null vendorTest give two tests.
        val tests = labOrder.requisition?.vendorTestItems
            ?.mapNotNull { it.vendorTest } ?: listOf()
        presenter.setOrder(bio, ArrayList(tests))

        // A null report list adds nothing, and reports are ordered by reportDate, latest first.
        labOrder.reports?.sortedByDescending { it.reportDate }?.forEach {
            val reportView = LabReportView(this, null)
            val downloader = LabReportDownloader(this, it, storage)
            val reportOpener = ReportOpener(downloader, reportView)
            reportView.documentContainer.setOnClickListener {
                reportOpener.open()
                AnalyticsTracker.track(mixpanel, "LAB RESULTS ACTION",
                    AnalyticsTracker.action("VIEW RESULTS"))
            }

            labReportsContainer.addView(reportView)
            // The cast works only after addView, because a view added without its own params gets
            // LinearLayout params from the container.
            val margin = resources.getDimensionPixelSize(R.dimen.lab_reports_bottom_margin)
            (reportView.layoutParams as LinearLayout.LayoutParams).bottomMargin = margin
        }

        scheduleFollowUpBtn.setOnClickListener {
            // When the order has no bio, 0 is sent as the provider type id.
            val providerTypeId = labOrder.bio?.provider_type_id ?: 0
            val memberId = labOrder.memberId
            val callType = CallType.fromServerClassNameForLabs(labOrder.callType)
            val callId = labOrder.callId
            val sessionUuid = sessionManager.uuid
            val intent = Navigator.followUpIntent(this, labOrder.bio
                , providerTypeId, memberId, callType, callId, sessionUuid, false)
            intent.putExtra("provider_assignable_key", true)
            startActivity(intent)
        }

        seeDoctorButton.setOnClickListener {
            dataStoreHelper.refreshLabs(labOrder.memberId)
            // The visit starts here only when the visit's permissions are already held. Otherwise
            // the same check runs from onRequestPermissionsResult once they are granted.
            if (Connectivity.instance.checkPermission(this, Connectivity.instance.permissionRequestCode)) {
                // The progress dialog is shown before the check and hidden in doFinally on success
                // or error; only success opens the visit.
                onToggleProgressDialog(true)
                labRepository.checkServiceability(false, false, false, null, CareType.ON_DEMAND_VISIT)
                    .doFinally { onToggleProgressDialog(false) }
                    .subscribe({ Navigator.openVisit(this, false) }, {})
            }
        }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val providerType = labOrder.bio?.providerType?.description
        AnalyticsTracker.track(mixpanel, "LAB RESULTS",
            AnalyticsTracker.property("PROVIDER", providerType))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Children are deleted first because File.delete fails on a non-empty directory; only
        // direct entries are removed, and list() returning null skips the loop.
        if (storage.isDirectory) {
            storage.list()?.forEach { name ->
                File(storage, name).delete()
            }
        }
        storage.delete()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                this.onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Connectivity sees every permission result before this activity handles its own request
        // code.
        Connectivity.instance.handlePermissionResult(this, permissions, grantResults)

        when (requestCode) {
            Connectivity.instance.permissionRequestCode -> {
                // Only the first result is checked, and an empty array, as when the request is
                // cancelled, starts nothing.
                if (grantResults.isNotEmpty() && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                    onToggleProgressDialog(true)
                    labRepository.checkServiceability(false, false, false, null, CareType.ON_DEMAND_VISIT)
                        .doFinally { onToggleProgressDialog(false) }
                        .subscribe({ Navigator.openVisit(this, false) }, {})
                }
            }
        }
    }

    companion object Launcher {
        /**
         * The same key is used by createIntent to store the order and by labOrder to read it back.
         */
        private val EXTRA_LAB_ORDER = "LAB_ORDER"
        @JvmStatic fun createIntent(context: Context, order: LabOrder): Intent {
            val intent = Intent(context, LabResultsActivity::class.java)
            intent.putExtra(EXTRA_LAB_ORDER, order)
            return intent
        }
    }
}
