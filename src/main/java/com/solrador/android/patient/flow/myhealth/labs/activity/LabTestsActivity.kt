/*
 * Lists the vendor tests passed in the launching intent. onCreate reads the parcelable list and
 * hands it to a presenter bound to the tests view, then sets up a toolbar whose up arrow acts like
 * back.
 */
package com.solrador.android.patient.flow.myhealth.labs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.solrador.android.patient.R
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.flow.myhealth.mvp.presenter.LabTestsPresenter
import com.solrador.android.patient.flow.myhealth.labs.view.LabTestView
import com.solrador.android.patient.model.lab.VendorTest
import com.solrador.android.util.bindView

class LabTestsActivity : ProgressDialogHelper() {

    /**
     * Created on first use in onCreate after setContentView, so labTestView is already in the
     * layout.
     */
    val presenter: LabTestsPresenter by lazy { LabTestsPresenter(this, labTestView) }
    val labTestView: LabTestView by bindView(R.id.lab_tests_view)

    val toolbar: Toolbar by bindView(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lab_tests)

        // This is null when the extra is missing or createIntent was given null, and it is passed
        // on unchanged.
        val tests = intent.getParcelableArrayListExtra<VendorTest>(EXTRA_LAB_TESTS)
        presenter.setTests(tests)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The item is nullable here; a null item matches no id and goes to the superclass.
        when (item?.itemId) {
            android.R.id.home -> {
                this.onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    companion object Launcher {
        /**
         * The same key is used by createIntent to store the list and by onCreate to read it back.
         */
        private val EXTRA_LAB_TESTS = "LAB_TESTS"
        @JvmStatic fun createIntent(context: Context, tests: ArrayList<VendorTest>?): Intent {
            val intent = Intent(context, LabTestsActivity::class.java)
            intent.putExtra(EXTRA_LAB_TESTS, tests)
            return intent
        }
    }
}
