package com.ralbevio.feature.wizard.presentation.benefitsoverviewpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import benefitsoverview.BenefitsOverviewFactoryProducer
import benefitsoverview.BenefitsOverviewObserver
import benefitsoverview.BenefitsOverviewPageState
import benefitsoverview.ShowPageAction
import benefitsoverview.ViewModelExtrasProvider
import bindings.FragmentBenefitsOverviewPageBinding
import com.braintreepayments.api.b1_2
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.AnatomyBadge
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.hilt.android.AndroidEntryPoint
import flowcollection.FlowCollectors
import kotlin.LazyThreadSafetyMode
import lazyinit.LazyInitializer
import viewmodelfactory.ViewModelFactoryProvider
import viewmodellazy.LazyViewModelLambda
import viewmodellazy.ViewModelOwnerLambda

@AndroidEntryPoint
class BenefitsOverviewPageFragment : Hilt_BenefitsOverviewPageFragment() {
    /**
     * This holds a value only between a successful onCreateView and onDestroy.
     */
    var binding: FragmentBenefitsOverviewPageBinding? = null
    val viewModelLazy: Lazy<BenefitsOverviewPageViewModel>

    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, so the view model must first be read from a
     * single thread. The same ownerLazy is passed to both the store lambda and the extras
     * provider, so the owner is resolved only once.
     */
    init {
        val initialState = BenefitsOverviewPageState(null)
        val ownerProducer = ViewModelOwnerLambda(this, 2)
        val creationCallback = ViewModelFactoryProvider(15, this, initialState)
        val factoryProducer = BenefitsOverviewFactoryProducer(this)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(ownerProducer, 29))
        viewModelLazy = createViewModelLazy(
            BenefitsOverviewPageViewModel::class,
            LazyViewModelLambda(ownerLazy, 2),
            ViewModelExtrasProvider(creationCallback, ownerLazy),
            factoryProducer,
        )
    }

    /**
     * Returns the root only when all nine required children are found. Otherwise it throws a
     * NullPointerException naming the first one that is absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_benefits_overview_page, container, false)
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        var missingId = R.id.benefitsRecyclerView
        val benefitsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.benefitsRecyclerView)
        if (benefitsRecyclerView != null) {
            // missingId is advanced before each lookup, so a failure reports the view that was
            // being searched for, not the one before it.
            missingId = R.id.benefits_screen_scroll_view
            // The scroll view and benefits_section are only checked for presence. They are not
            // kept in the binding.
            if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.benefits_screen_scroll_view) != null) {
                missingId = R.id.benefits_section
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.benefits_section) != null) {
                    missingId = R.id.buttonsContainer
                    val buttonsContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttonsContainer)
                    if (buttonsContainer != null) {
                        missingId = R.id.carouselLabel
                        val carouselLabel = ViewBindings.findChildViewById<TextView>(view, R.id.carouselLabel)
                        if (carouselLabel != null) {
                            missingId = R.id.screenHeader
                            val screenHeader = ViewBindings.findChildViewById<TextView>(view, R.id.screenHeader)
                            if (screenHeader != null) {
                                missingId = R.id.screenSubHeader
                                val screenSubHeader =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.screenSubHeader)
                                if (screenSubHeader != null) {
                                    missingId = R.id.topServicesBadge
                                    val topServicesBadge =
                                        ViewBindings.findChildViewById<AnatomyBadge>(view, R.id.topServicesBadge)
                                    if (topServicesBadge != null) {
                                        missingId = R.id.verifiedText
                                        val verifiedText =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.verifiedText)
                                        if (verifiedText != null) {
                                            // This cast assumes the layout root is a
                                            // ConstraintLayout. Any other root type throws
                                            // ClassCastException.
                                            val root = view as ConstraintLayout
                                            binding = FragmentBenefitsOverviewPageBinding(
                                                root, benefitsRecyclerView, buttonsContainer, carouselLabel,
                                                screenHeader, screenSubHeader, topServicesBadge, verifiedText,
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form. It throws
        // Resources.NotFoundException if the id cannot be resolved.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding means the fragment keeps no view references once it is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws IllegalStateException when the fragment was created without arguments.
        val args = requireArguments()
        val page = BundleCompat.getParcelable(args, "page", PageData.BenefitsOverviewPageData::class.java)
        // If "page" is absent or of another type, no ShowPageAction is sent and the state keeps
        // its null page.
        page?.let { viewModelLazy.value.process(ShowPageAction(page)) }
        // Both collectors are attached after the page action is processed.
        FlowCollectors.collect(this, viewModelLazy.value.stateFlow, BenefitsOverviewObserver(this, 0))
        FlowCollectors.collect(this, viewModelLazy.value.navigationFlow, BenefitsOverviewObserver(this, 1))
        b1_2.D(this, true)
    }
}
