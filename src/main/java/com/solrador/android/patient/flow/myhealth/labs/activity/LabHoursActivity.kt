/*
 * Passes the patient service center carried in the launching intent to a presenter that drives the
 * hours view. Launcher.createIntent stores the center under EXTRA_PSC, and onCreate reads it from
 * that key, binds it, then sets the toolbar as the action bar with an up arrow. Unlike the cost
 * screen, it uses no injection or analytics.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.solrador.android.patient.R
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.myhealth.labdetails.presenter.LabHoursPresenter
import com.solrador.android.patient.flow.myhealth.labs.view.LabHoursView
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.solrador.android.util.bindView

class LabHoursActivity : ProgressDialogHelper() {

    val toolbar: Toolbar by bindView(R.id.toolbar)
    val labHoursView: LabHoursView by bindView(R.id.lab_hours_view)

    /**
     * The presenter is lazy, so it is first created by presenter.bind, after setContentView.
     */
    val presenter : LabHoursPresenter by lazy { LabHoursPresenter(this, labHoursView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_lab_hours)

        val psc = intent.getParcelableExtra<PatientServiceCenter>(EXTRA_PSC)
        presenter.bind(psc)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow arrives as android.R.id.home and is handled as back; a null item matches no
        // branch and goes to the superclass.
        return when(item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object Launcher {

        private val EXTRA_PSC = "PSC"

        @JvmStatic
        fun createIntent(context: Context, psc: PatientServiceCenter): Intent {
            val intent = Intent(context, LabHoursActivity::class.java)
            intent.putExtra(EXTRA_PSC, psc)
            return intent
        }
    }
}
