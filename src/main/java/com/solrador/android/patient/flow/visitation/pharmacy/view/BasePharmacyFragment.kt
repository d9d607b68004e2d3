/*
 * Base fragment for pharmacy screens. Once the activity exists, it makes the layout's toolbar the
 * activity's support action bar with a back arrow, and it can also style a title. Subclasses
 * override showsToolbarTitle to skip all of that setup, and getTitleResId to pick the title
 * string. The layout must contain a view with id toolbar, and the host must be an
 * AppCompatActivity, or the casts and lookups fail.
 */
package com.solrador.android.patient.flow.visitation.pharmacy.view

import android.os.Bundle
import android.text.SpannableString
import androidx.appcompat.widget.Toolbar
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import androidx.appcompat.app.AppCompatActivity
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.FontCache

abstract class BasePharmacyFragment: BaseFragment2() {

    /**
     * Boolean to allow subclasses to skip the toolbar setup
     */
    open fun showsToolbarTitle() = true

    /**
     * String resource to put in toolbar (0 leaves the title unset)
     */
    open fun getTitleResId() = 0

    override fun isCustomToolbar(): Boolean {
        return false
    }

    // for use to set title and navigation during Fragment creation
    private fun setupToolbar() {

        // When this returns false the toolbar is neither titled nor installed as the action bar,
        // so no up arrow is shown either.
        if (showsToolbarTitle()) {
            // Only positive resource ids are used, so the default 0 leaves the toolbar's existing
            // title untouched.
            if (getTitleResId() > 0) {
                val txtTitle = getString(getTitleResId())
                val tt = SpannableString(txtTitle)
                val font = FontCache.get(FontCache.GRAPHIK_MEDIUM, context)
                // The span runs from 0 to the title's length, so the whole title uses the medium
                // font.
                tt.setSpan(CustomTypefaceSpan(font), 0, txtTitle.length, 0)
                requireView().findViewById<Toolbar>(R.id.toolbar).title = tt
            }
            (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
            val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
        }
    }

    /**
     * Setup runs here because it needs both requireView and requireActivity, and the view already
     * exists by this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
    }

    override fun onDataRefresh() {
        // no-op
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
