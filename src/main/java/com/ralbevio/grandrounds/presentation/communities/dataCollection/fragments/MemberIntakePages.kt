/*
 * Defines the intake's pages: an introduction page that starts the intake, and question pages
 * built on MemberIntakePageFragment. Each question page gives the base class its layout views, its
 * options from CommunityHelper, a title and an event name. Each one also turns the adapter's
 * SelectedData into its own typed answer on the shared view model. A skipped question arrives as
 * null and is stored as that answer type's default instance. The two language pages share one
 * conversion, and only the writing page is marked last, so its Next or Skip also posts the
 * answers.
 */
package com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.ralbevio.core.network.type.PreferredLanguage
import com.ralbevio.core.network.type.Pronoun
import com.ralbevio.core.network.type.RaceEthnicity
import com.ralbevio.core.network.type.SexualOrientation
import com.ralbevio.grandrounds.data.model.PreferredLanguagesInfoData
import com.ralbevio.grandrounds.data.model.PronounInfoData
import com.ralbevio.grandrounds.data.model.RaceInfoData
import com.ralbevio.grandrounds.data.model.SexualOrientationInfoData
import com.ralbevio.grandrounds.databinding.FragmentDescribeYourselfBinding
import com.ralbevio.grandrounds.databinding.FragmentLanguageSpeakingBinding
import com.ralbevio.grandrounds.databinding.FragmentLanguageWritingBinding
import com.ralbevio.grandrounds.databinding.FragmentPronounsBinding
import com.ralbevio.grandrounds.databinding.FragmentSexualOrientationsBinding
import com.ralbevio.grandrounds.helpers.CommunityHelper
import com.ralbevio.grandrounds.presentation.base.BaseFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CommunityMemberIntakeVM
import com.ralbevio.grandrounds.presentation.communities.dataCollection.SelectedData
import com.solrador.android.patient.R

/** The intake's first page: what the questions are for, and the start. */
class PersonalizeCareFragment : BaseFragment() {
    /**
     * Shares the activity-scoped intake view model with the question pages.
     */
    private val viewModel: CommunityMemberIntakeVM by activityViewModels()

    /**
     * The layout is built in code: a title, a description and a start button, stacked vertically.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.member_intake_personalize_care) })
            addView(TextView(context).apply { setText(R.string.member_intake_personalize_care_description) })
            addView(Button(context).apply {
                setText(R.string.member_intake_get_started)
                // Only reports the click to the view model; this page stores no answer.
                setOnClickListener { viewModel.onIntakeNextClicked("personalize care") }
            })
        }
}

class DescribeYourselfFragment : MemberIntakePageFragment() {
    private lateinit var binding: FragmentDescribeYourselfBinding
    override val title = R.string.member_intake_race_ethnicity
    override val eventProperty = "race ethnicity"
    /**
     * This is a getter because activityViewModels can only be read once the fragment is attached.
     * An initializer would read it during construction.
     */
    override val scrollToTopEvent get() = viewModel.describeYourselfScrollToTopEvent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDescribeYourselfBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun pageViews() = with(binding) { MemberIntakePageFragment.PageViews(describeYourselfRV, describeYourselfScrollView, btnNext, btnSkip) }

    override fun options(context: Context) = CommunityHelper.getListOfRaceEthnicites(context)

    override fun storeAnswer(selected: SelectedData?) = viewModel.setRaceInfoData(
        selected?.let { RaceInfoData(it.answersList?.filterIsInstance<RaceEthnicity>(), it.notListedOption, it.preferNotToSay) } ?: RaceInfoData(),
    )
}

class PronounsFragment : MemberIntakePageFragment() {
    private lateinit var binding: FragmentPronounsBinding
    override val title = R.string.identity_info_pronouns
    override val eventProperty = "pronouns"
    override val scrollToTopEvent get() = viewModel.pronounsScrollToTopEvent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPronounsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun pageViews() = with(binding) { MemberIntakePageFragment.PageViews(pronounsRV, pronounsScrollView, btnNext, btnSkip) }

    override fun options(context: Context) = CommunityHelper.getListOfPronouns(context)

    /**
     * Built the same way as the race page: only Pronoun entries are kept, and a skip stores
     * PronounInfoData().
     */
    override fun storeAnswer(selected: SelectedData?) = viewModel.setPronounInfoData(
        selected?.let { PronounInfoData(it.answersList?.filterIsInstance<Pronoun>(), it.notListedOption, it.preferNotToSay) } ?: PronounInfoData(),
    )
}

class SexualOrientationsFragment : MemberIntakePageFragment() {
    private lateinit var binding: FragmentSexualOrientationsBinding
    override val title = R.string.identity_info_sexual_orientation
    override val eventProperty = "sexual orientation"
    override val scrollToTopEvent get() = viewModel.sexualOrientationScrollToTopEvent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSexualOrientationsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun pageViews() = with(binding) { MemberIntakePageFragment.PageViews(sexualOrientationRV, sexualOrientationScrollView, btnNext, btnSkip) }

    override fun options(context: Context) = CommunityHelper.getListOfSexualOrientations(context)

    /**
     * Only SexualOrientation entries are kept, and a skip stores SexualOrientationInfoData().
     */
    override fun storeAnswer(selected: SelectedData?) = viewModel.setSexualOrientationInfoData(
        selected?.let {
            SexualOrientationInfoData(it.answersList?.filterIsInstance<SexualOrientation>(), it.notListedOption, it.preferNotToSay)
        } ?: SexualOrientationInfoData(),
    )
}

/** The languages the member answers for: [SelectedData.otherOptionSelected] is a language not listed. */
private fun SelectedData?.toLanguages() = this?.let {
    // Unlike the other pages, a null answers list becomes an empty list here. Also unlike them,
    // the free-text value comes from otherOptionSelected rather than notListedOption.
    PreferredLanguagesInfoData(it.answersList.orEmpty().filterIsInstance<PreferredLanguage>(), it.otherOptionSelected, it.preferNotToSay)
} ?: PreferredLanguagesInfoData()

class LanguageSpeakingFragment : MemberIntakePageFragment() {
    private lateinit var binding: FragmentLanguageSpeakingBinding
    override val title = R.string.member_intake_languages_speaking
    // This page sets no scrollToTopEvent, so it never scrolls back to the top by itself.
    override val eventProperty = "languages speaking"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLanguageSpeakingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun pageViews() = with(binding) { MemberIntakePageFragment.PageViews(languagesRV, genderScrollView, btnNext, btnSkip) }

    override fun options(context: Context) = CommunityHelper.getListOfLanguages(context)

    // A skip stores PreferredLanguagesInfoData() through the shared toLanguages conversion.
    override fun storeAnswer(selected: SelectedData?) = viewModel.setPreferredLanguagesSpeakingInfoData(selected.toLanguages())
}

class LanguageWritingFragment : MemberIntakePageFragment() {
    private lateinit var binding: FragmentLanguageWritingBinding
    override val title = R.string.member_intake_languages_writing
    override val eventProperty = "languages writing"
    /**
     * Being last, this page's Next or Skip also posts all collected answers.
     */
    override val lastFragmentInList = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLanguageWritingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun pageViews() = with(binding) { MemberIntakePageFragment.PageViews(languagesRV, genderScrollView, btnNext, btnSkip) }

    /**
     * Offers the same language list as the speaking page; only the view model setter differs.
     */
    override fun options(context: Context) = CommunityHelper.getListOfLanguages(context)

    override fun storeAnswer(selected: SelectedData?) = viewModel.setPreferredLanguagesWritingInfoData(selected.toLanguages())
}
