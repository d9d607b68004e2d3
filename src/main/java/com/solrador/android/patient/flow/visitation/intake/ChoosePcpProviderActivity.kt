package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.model.VisitType

/**
 * The primary care providers to choose another from (graph choose_providers_graph, the PCP list first). The doctor chosen
 * on their bio comes back to the caller as "extra_provider".
 */
class ChoosePcpProviderActivity : BaseActivity2() {

    override fun getNavGraphId(): Int = R.navigation.choose_providers_graph

    override fun getStartDestinationFragmentBundle(): Bundle = ChooseProviderArgs(VisitType.Medical).toBundle()

    override fun isBackEnabled(): Boolean = true

    override fun configureNavGraph(navHostFragment: NavHostFragment, graph: NavGraph) {
        val controller = navHostFragment.navController
        controller.setGraph(controller.navInflater.inflate(getNavGraphId()).apply { setStartDestination(R.id.choosePcpProviderFragment) },
            getStartDestinationFragmentBundle())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The bio's choice (the list opens it with this code) is handed on to the caller.
        if (requestCode == BIO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        const val BIO_REQUEST_CODE = 10300

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ChoosePcpProviderActivity::class.java)
    }
}
