/*
 * Shows a splash page of the wizard from the parcelable argument "page" and answers the page when
 * its button is tapped. onCreateView inflates the layout and checks each required child by ID,
 * building the binding or throwing. onViewCreated passes the page to the view model, renders each
 * state that carries a page context, and on each continue event submits the page to the wizard
 * host. The binding is shared by onCreateView, onViewCreated and onDestroyView, and the view
 * model's state starts with a null page.
 */
package com.ralbevio.feature.wizard.presentation.mtmschedulingsplashscreen

import ui.ViewUtils
import databinding.MtmSchedulingSplashScreenBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import base.initialStateExtras
import flows.collectWithLifecycle
import images.loadImage
import wizardhost.wizardHost
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.hilt.android.AndroidEntryPoint
import or.ContinueAction
import or.LoadSplashData
import or.MtmSchedulingSplashScreenState

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint(Fragment::class)
class MtmSchedulingSplashScreenFragment : Hilt_MtmSchedulingSplashScreenFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null assertions below rely on it being
     * set in between.
     */
    var binding: MtmSchedulingSplashScreenBinding? = null

    val viewModelLazy: Lazy<MtmSchedulingSplashScreenViewModel>

    /**
     * The null-page initial state reaches the view model through the creation extras built by
     * initialStateExtras.
     */
    init {
        val initialState = MtmSchedulingSplashScreenState(null)
        viewModelLazy = viewModels(extrasProducer = { initialStateExtras(initialState) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mtm_scheduling_splash_screen, container, false)
        // missingId is moved ahead of each lookup, so a failed one names its own view; with
        // btnNext present and cost absent, the exception names cost.
        var missingId = R.id.btnNext
        val button = ViewBindings.findChildViewById<Button>(view, R.id.btnNext)
        if (button != null) {
            missingId = R.id.cost
            val cost = ViewBindings.findChildViewById<TextView>(view, R.id.cost)
            if (cost != null) {
                missingId = R.id.desc
                val desc = ViewBindings.findChildViewById<TextView>(view, R.id.desc)
                if (desc != null) {
                    missingId = R.id.duration
                    val duration = ViewBindings.findChildViewById<TextView>(view, R.id.duration)
                    if (duration != null) {
                        // The guideline is optional, so a missing one is not an error
                        ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
                        missingId = R.id.image
                        // The image must exist but is not kept in the binding; the state collector
                        // finds it again by ID.
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.image) != null) {
                            missingId = R.id.subtitle
                            val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
                            if (subtitle != null) {
                                missingId = R.id.title
                                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                if (title != null) {
                                    val layout = view as ConstraintLayout
                                    binding = MtmSchedulingSplashScreenBinding(layout, button, cost, desc, duration, subtitle, title)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // With no page in the arguments nothing is loaded, the state's page stays null and the
        // state collector renders nothing.
        val page = BundleCompat.getParcelable(args, "page", PageData.MtmSchedulingSplashScreenData::class.java)
        if (page != null) {
            viewModelLazy.value.process(LoadSplashData(page))
        }

        val currentBinding = binding!!
        val btnNext = currentBinding.btnNext as Button
        // A tap only sends ContinueAction; the view model answers with an event that the collector
        // below turns into a submission.
        ViewUtils.setOnClickListener(btnNext) { viewModelLazy.value.process(ContinueAction) }
        val stateBinding = binding!!
        // States without a page context are skipped; each other state rewrites the title, every
        // other text and its visibility, the button label and the image.
        collectWithLifecycle(viewModelLazy.value.stateFlow) { state ->
            val context = state.page?.mtmSchedulingSplashScreenContext ?: return@collectWithLifecycle
            stateBinding.title.text = context.title
            for ((field, text) in listOf(stateBinding.subtitle to context.subtitle, stateBinding.desc to context.description,
                stateBinding.duration to context.duration, stateBinding.cost to context.cost)) {
                field.text = text
                // An empty or null text hides its field, e.g. a context with an empty cost leaves
                // cost gone while the other fields show.
                field.isVisible = !text.isNullOrEmpty()
            }
            // A null label keeps the button's current text.
            context.buttonLabel?.let { btnNext.setText(it) }
            view.findViewById<ImageView>(R.id.image).loadImage(context.imageUrl, R.drawable.icon_verified_provider)
        }
        // Going on answers the page
        collectWithLifecycle(viewModelLazy.value.eventFlow) {
            // The page type is read from the state when the event arrives; with no page loaded the
            // event is dropped.
            val pageType = viewModelLazy.value.stateValue.page?.supportedPage ?: return@collectWithLifecycle
            // The answer is always the empty JSON object, and nothing is sent when wizardHost()
            // returns null.
            requireContext().wizardHost()?.submitPage(pageType, "{}")
        }
    }
}
