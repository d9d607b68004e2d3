package com.solrador.android.patient.flow.myhealth.mvp.presenter

import android.content.Context
import com.solrador.android.patient.flow.myhealth.labresults.contract.LabTestCallbacks
import com.solrador.android.patient.model.lab.VendorTest

/** Lists the tests of a lab order by name, in the order the order holds them. */
class LabTestsPresenter(private val context: Context, private val view: LabTestCallbacks) {

    fun setTests(tests: List<VendorTest>?) {
        tests?.forEach { view.addTest(it.test.name ?: "") }
    }
}
