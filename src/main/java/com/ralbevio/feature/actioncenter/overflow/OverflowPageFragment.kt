/*
 * Shows the action center inside the overflow page: it gives the action center a container view
 * and nests ActionCenter2Fragment there through the child fragment manager.
 */
package com.ralbevio.feature.actioncenter.overflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.ralbevio.feature.actioncenter.ui.ActionCenter2Fragment
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint

/** The overflow page's content: the action center with every section and card. */
@AndroidEntryPoint(Fragment::class)
class OverflowPageFragment : Hilt_OverflowPageFragment() {

    /**
     * The container needs this id because the transaction in onViewCreated finds its target view
     * by it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.overflow_page_action_center }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped on recreation, where the child fragment manager restores ActionCenter2Fragment;
        // replacing it again would drop its state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.overflow_page_action_center, ActionCenter2Fragment(), "ActionCenter2Fragment")
                .commit()
        }
    }
}
