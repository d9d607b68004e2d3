package com.solrador.android.patient.flow.help

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cysato.android.CysatoHelpDeskArticleView
import com.cysato.android.CysatoHelpDeskSearchView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.view.FAQView

/**
 * The FAQ: the help desk's articles searched as the member types (the help-desk search service,
 * under the app's FAQ id). A chosen article opens over the search on the screen's back stack,
 * under its title (the search and its results stay beneath); Back takes it off and the FAQ's title returns.
 */
class FAQFragment : Fragment(), FAQView {

    private var searchView: CysatoHelpDeskSearchView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CysatoHelpDeskSearchView(requireContext()).also { searchView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val faq = requireActivity() as FAQActivity
        faq.presenter.onViewCreated()
        searchView?.setAppId(getString(R.string.faq_help_desk_app_id))
        searchView?.setSelectionListener { _, title, url, body ->
            val plainTitle = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString()
            faq.presenter.onArticleOpened(plainTitle)
            faq.title = plainTitle
            parentFragmentManager.beginTransaction()
                .hide(this)
                .add(R.id.faq_container, ArticleFragment.of(url, body))
                .addToBackStack(null)
                .commit()
            true
        }
    }

    override fun onDestroyView() {
        searchView?.destroy()
        searchView = null
        super.onDestroyView()
    }

    override fun onPopBackStack() {
        activity?.title = getString(R.string.faqs)
    }

    /** One article: its body shown with its links resolved against its address. */
    class ArticleFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            CysatoHelpDeskArticleView(requireContext()).apply {
                show(requireArguments().getString(URL), requireArguments().getString(BODY))
            }

        companion object {
            private const val URL = "url"
            private const val BODY = "body"

            fun of(url: String, body: String) = ArticleFragment().apply {
                arguments = Bundle().apply { putString(URL, url); putString(BODY, body) }
            }
        }
    }
}
