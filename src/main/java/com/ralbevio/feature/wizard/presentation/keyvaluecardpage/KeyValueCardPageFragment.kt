/*
 * Shows a key-value card page: a title, description and button from page data, plus a list of keys
 * in a RecyclerView. Each state emission rebinds all text, the click listener and the list. The
 * button click goes to the view model, which answers with a Previous event that the fragment turns
 * into a system back press.
 */
package com.ralbevio.feature.wizard.presentation.keyvaluecardpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.FragmentKeyValueCardPageBinding
import flows.observe
import keyvaluecard.KeyValueCardPageAction
import keyvaluecard.KeyValueCardPageState
import keyvaluecard.KeyValueCardPageUiEvent
import keyvaluelist.KeyValueCardAdapter

@AndroidEntryPoint(Fragment::class)
class KeyValueCardPageFragment : Hilt_KeyValueCardPageFragment() {

    /**
     * Set only between onCreateView and onDestroyView; callbacks outside that window see null and
     * do nothing.
     */
    private var binding: FragmentKeyValueCardPageBinding? = null

    private val viewModel: KeyValueCardPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<KeyValueCardPageViewModel.Factory> { factory ->
                factory.create(KeyValueCardPageState(null))
            }
        }
    )

    /**
     * Lives as long as the fragment, not its view, which is why onDestroyView detaches it from the
     * RecyclerView so the old view is not kept alive.
     */
    private val adapter = KeyValueCardAdapter(KeyValueCardAdapter.DIFF_CALLBACK)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKeyValueCardPageBinding.inflate(inflater, container, false)

        binding?.apply {
            keyValueCardRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            keyValueCardRecyclerView.adapter = adapter
        }

        // The binding was assigned just above, so it is non-null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.keyValueCardRecyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Null page data leaves the texts empty, and the listener is reattached on every
            // emission.
            observe(stateFlow) { state ->
                binding?.apply {
                    keyValueCardPageTitle.text = state.pageData?.title
                    keyValueCardPageDescription.text = state.pageData?.description
                    keyValueCardPageButton.text = state.pageData?.buttonText
                    keyValueCardPageButton.setOnClickListener {
                        viewModel.process(KeyValueCardPageAction.OnButtonClicked)
                    }
                    // Missing page data or key config submits an empty list, which clears any
                    // cards shown before.
                    adapter.submitList(state.pageData?.fhirBundleKeysConfig?.keys ?: listOf())
                }
            }

            // Previous is the only event handled; it simulates a back press through the activity's
            // dispatcher.
            observe(eventsFlow) {
                when (it) {
                    KeyValueCardPageUiEvent.KeyValueCardPageNavigationEvent.Previous -> {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }
}
