/*
 * Feeds a pager with insurance status pages that are already built. Each pair's fragment is the
 * page, and its string is formatted into the network-status title resource and upper-cased for the
 * tab. The page count is the size of the list.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.solrador.android.patient.R

class InsuranceStatusPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    val fragments: List<Pair<String, InsuranceStatusFragment>>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = fragments.size

    override fun getItem(i: Int): Fragment = fragments[i].second

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(R.string.network_status_plan_name, fragments[position].first).uppercase()
    }
}
