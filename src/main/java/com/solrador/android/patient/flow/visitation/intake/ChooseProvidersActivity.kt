package com.solrador.android.patient.flow.visitation.intake

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.VisitType

/** The providers' lists (graph choose_providers_graph): the doctors for a doctor visit, else the therapists or psychiatrists. */
class ChooseProvidersActivity : BaseActivity2() {
    private val args by lazy { ChooseProviderArgs.fromBundle(intent.extras ?: Bundle()) }

    override fun getNavGraphId(): Int = R.navigation.choose_providers_graph

    override fun getStartDestinationFragmentBundle(): Bundle = args.toBundle()

    override fun isBackEnabled(): Boolean = true

    override fun configureNavGraph(navHostFragment: NavHostFragment, graph: NavGraph) {
        // the providers' introduction's list ("meet our providers") first when asked
        if (intent.getBooleanExtra(EXTRA_MEET_OUR_PROVIDERS, false)) {
            val controller = navHostFragment.navController
            controller.setGraph(controller.navInflater.inflate(getNavGraphId()).apply { setStartDestination(R.id.meetOurProvidersFragment) },
                getStartDestinationFragmentBundle())
        } else if (args.visitationType != VisitType.Medical) {
            // A graph set again as it is keeps its first screen: a new one with the BH list first replaces it
            val controller = navHostFragment.navController
            val bhGraph = controller.navInflater.inflate(getNavGraphId()).apply { setStartDestination(R.id.chooseBHProviderFragment) }
            controller.setGraph(bhGraph, getStartDestinationFragmentBundle())
        }
    }

    companion object {
        private const val EXTRA_MEET_OUR_PROVIDERS = "meet_our_providers"

        /** Our doctors ([visitType] Medical), else the featured therapists, near the member. */
        @JvmStatic
        fun meetOurProviders(context: Context, visitType: VisitType): Intent =
            newIntent(context, visitType).putExtra(EXTRA_MEET_OUR_PROVIDERS, true)

        @JvmStatic
        fun newIntent(context: Context, visitType: VisitType): Intent =
            Intent(context, ChooseProvidersActivity::class.java).putExtras(ChooseProviderArgs(visitType).toBundle())

        /** The providers [bios] who have the calendar's time [timestamp] of [slotLength] minutes open (kept with the list's extras). */
        @JvmStatic
        fun createIntent(context: Context, visitType: VisitType, bios: List<ProviderBio>, timestamp: Int, slotLength: Int): Intent =
            newIntent(context, visitType).putParcelableArrayListExtra("provider_bios", ArrayList(bios)).putExtra("timestamp", timestamp)
                .putExtra("slot_length", slotLength)
    }
}
