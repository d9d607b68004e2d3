/*
 * Supplies the member intake's pages to a ViewPager2. The list below holds one factory per step,
 * so the order of that list alone decides which page sits at each position.
 */
package com.ralbevio.grandrounds.presentation.communities.dataCollection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.DescribeYourselfFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.GenderFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.LanguageSpeakingFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.LanguageWritingFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.PersonalizeCareFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.PronounsFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments.SexualOrientationsFragment

/** The intake's pages by step: the intake view model's step is the page's position (gender is step 3). */
class MemberDataViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * These are factories rather than ready fragments because FragmentStateAdapter expects a new
     * fragment from each createFragment call. Gender is built through its newInstance rather than
     * a constructor reference.
     */
    private val pages: List<() -> Fragment> = listOf(
        ::PersonalizeCareFragment,
        ::DescribeYourselfFragment,
        ::PronounsFragment,
        { GenderFragment.newInstance() },
        ::SexualOrientationsFragment,
        ::LanguageSpeakingFragment,
        ::LanguageWritingFragment,
    )

    /**
     * There are seven entries, so positions run from 0 to 6.
     */
    override fun getItemCount() = pages.size

    /**
     * Calls the factory at this position. A position outside 0..6 throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = pages[position]()
}
