package com.solrador.android.patient.flow.myhealth.mvp.presenter

import android.content.Context
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labresults.contract.LabResultsHeaderCallbacks
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.lab.VendorTest

/** A lab order's results header: the provider who ordered the tests, and the tests by name. */
class LabResultsPresenter(private val context: Context, private val header: LabResultsHeaderCallbacks) {

    fun setOrder(bio: ProviderBio?, tests: ArrayList<VendorTest>) {
        header.bindHeader(bio?.providerName, bio?.picUrl, context.getString(R.string.lab_tests),
            tests.mapNotNull { it.test.name }.joinToString(", "), bio?.providerType)
    }
}
