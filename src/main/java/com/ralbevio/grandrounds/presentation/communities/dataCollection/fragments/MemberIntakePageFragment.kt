/*
 * Base class for the intake's question pages. Each subclass supplies its views, its option list, a
 * title, an event name, and how to turn a selection into an answer on the activity-scoped intake
 * view model. In onViewCreated the page fills its list with a DataCollectionAdapter, which reports
 * back through validateSelection so that Next is enabled only while something is selected. Next
 * and Skip both store the answer first and only then notify the view model. On the last page they
 * post the answers after that, so the final answer is already stored when posting happens.
 */
package com.ralbevio.grandrounds.presentation.communities.dataCollection.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.presentation.base.BaseFragment
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CheckboxLocalModel
import com.ralbevio.grandrounds.presentation.communities.dataCollection.CommunityMemberIntakeVM
import com.ralbevio.grandrounds.presentation.communities.dataCollection.DataCollectionAdapter
import com.ralbevio.grandrounds.presentation.communities.dataCollection.SelectedData
import com.ralbevio.grandrounds.presentation.communities.dataCollection.SelectionListener
import com.ralbevio.grandrounds.presentation.communities.dataCollection.ToolbarController

/**
 * A question page of the member data intake: the member picks among [options]; Next stores the answer
 * ([storeAnswer] with the selection), Skip stores an empty one (null), then the intake moves on. The last page
 * sends the answers instead.
 */
abstract class MemberIntakePageFragment : BaseFragment(), SelectionListener {
    /**
     * The view model is scoped to the activity, so every page reads and writes the same collected
     * answers.
     */
    protected val viewModel: CommunityMemberIntakeVM by activityViewModels()

    @get:StringRes
    abstract val title: Int
    abstract val eventProperty: String
    /**
     * When true, Next and Skip also call postIntakeAnswer after storing this page's answer.
     */
    open val lastFragmentInList = false
    /**
     * Null means the page never scrolls back to the top on its own.
     */
    open val scrollToTopEvent: LiveData<Boolean>? = null

    abstract fun options(context: Context): List<CheckboxLocalModel>

    abstract fun storeAnswer(selected: SelectedData?)

    /** The page's list, its scroll view and its Next and Skip buttons. */
    abstract fun pageViews(): PageViews

    class PageViews(val list: RecyclerView, val scrollView: NestedScrollView, val next: View, val skip: View)

    override fun onResume() {
        super.onResume()
        (requireActivity() as? ToolbarController)?.updateToolbarHeader(getString(title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = pageViews()
        val adapter = DataCollectionAdapter(options(requireContext()), this)
        views.list.adapter = adapter
        // Next stays disabled until the adapter calls validateSelection(true).
        views.next.isEnabled = false
        views.next.setOnClickListener {
            storeAnswer(adapter.getSelectedItems())
            viewModel.onIntakeNextClicked(eventProperty, lastFragmentInList)
            // The steps run in a fixed order: store the answer, report the click, then post the
            // answers on the last page.
            if (lastFragmentInList) viewModel.postIntakeAnswer()
        }
        views.skip.setOnClickListener {
            storeAnswer(null)
            viewModel.onIntakeSkipClicked(eventProperty, lastFragmentInList)
            if (lastFragmentInList) viewModel.postIntakeAnswer()
        }
        // The observer is bound to the view's lifecycle, so it stops with the view. Only a true
        // value scrolls the page.
        scrollToTopEvent?.observe(viewLifecycleOwner) { if (it) views.scrollView.smoothScrollTo(0, 0) }
    }

    override fun validateSelection(isSelected: Boolean) {
        // pageViews() is rebuilt on each call, so this method must run only while the subclass's
        // binding is set.
        pageViews().next.isEnabled = isSelected
    }
}
