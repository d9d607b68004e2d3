/*
 * Shows an estimated-cost screen for the patient service center carried in the launching intent,
 * where a tap on the phone row places a call. Launcher.createIntent stores the center under
 * EXTRA_PSC, and onCreate reads it back from that same key and hands it to the presenter, which
 * drives the cost view. onCreate runs member injection first, so mixpanel is set before any tap is
 * tracked.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.myhealth.labdetails.presenter.LabEstimatedCostPresenter
import com.solrador.android.patient.flow.myhealth.labs.view.LabEstimatedCostsView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.utils.Connectivity
import com.solrador.android.util.bindView
import javax.inject.Inject

class LabEstimatedCostActivity : ProgressDialogHelper() {

    @Inject @JvmField var mixpanel: MixpanelAPI? = null

    val toolbar: Toolbar by bindView(R.id.toolbar)
    val labEstCostsView: LabEstimatedCostsView by bindView(R.id.lab_est_cost_view)

    /**
     * The presenter is built on first use, which is presenter.bind in onCreate, so it is created
     * only after setContentView has inflated the layout.
     */
    val presenter: LabEstimatedCostPresenter by lazy {
        LabEstimatedCostPresenter(this, labEstCostsView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.inject(this)
        setContentView(R.layout.activity_lab_order_details)

        val psc = intent.getParcelableExtra<PatientServiceCenter>(EXTRA_PSC)
        presenter.bind(psc)

        // Calls only when a network connection is up and otherwise shows the no-connection screen;
        // in both cases the tap is tracked afterwards.
        labEstCostsView.phoneContainer.setOnClickListener {
            if (Connectivity.isConnected(this)) {
                presenter.call()
            } else {
                Navigator.showNoConnection(this)
            }

            AnalyticsTracker.track(mixpanel, "LAB ESTIMATED COST ACTION",
                AnalyticsTracker.eventProperties("CALL"))
        }

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow arrives as android.R.id.home and acts like the back button; all
        // other items go to the superclass.
        return when(item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object Launcher {

        /**
         * Key shared by createIntent and onCreate, so both must use this constant.
         */
        private val EXTRA_PSC = "PSC"

        @JvmStatic
        fun createIntent(context: Context, psc: PatientServiceCenter): Intent {
            val intent = Intent(context, LabEstimatedCostActivity::class.java)
            intent.putExtra(EXTRA_PSC, psc)
            return intent
        }
    }
}
