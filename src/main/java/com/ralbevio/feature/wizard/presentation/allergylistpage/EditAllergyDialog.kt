/*
 * Shows a bottom sheet titled with one allergy, taken from the arguments under "allergy", and
 * lists the edit actions for it. onCreateView inflates the layout and binds its three views by
 * hand. onViewCreated fills the title and attaches the actions adapter, and onDestroyView detaches
 * it again. Picking an action posts a Result that pairs the allergy with that action as a fragment
 * result, then closes the sheet. The close icon closes it with no result.
 */
package com.ralbevio.feature.wizard.presentation.allergylistpage

import allergylist.AllergyListEditActionsAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import views.setSafeOnClickListener as setOnSafeClickListener
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyItemAction
import com.ralbevio.data.wizard.domain.model.allergylistpage.AllergyListAllergy
import commonbinding.ActivityScreenNavigationBinding
import kotlinx.parcelize.Parcelize

class EditAllergyDialog : BottomSheetDialogFragment() {
    private var binding: ActivityScreenNavigationBinding? = null
    /**
     * Read from the arguments on first use, which is in onViewCreated when the title is set.
     * requireNotNull throws IllegalArgumentException if the "allergy" entry is absent, so the
     * dialog must be created with it.
     */
    private val allergy: AllergyListAllergy by lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), "allergy", AllergyListAllergy::class.java),
        )
    }
    /**
     * One instance lives as long as the fragment and is reused if the view is recreated; its
     * callback receives the chosen action. The class name of Result is both the request key and
     * the bundle key, so a listener registered under Result::class.java.name reads the parcel
     * under that same name.
     */
    private val actionsAdapter: AllergyListEditActionsAdapter by lazy {
        AllergyListEditActionsAdapter {
            setFragmentResult(
                Result::class.java.name,
                Bundle().apply {
                    putParcelable(
                        Result::class.java.name,
                        Result(allergy, it),
                    )
                },
            )

            // The sheet closes right after the result is posted, so each opening yields at most
            // one action.
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.SmallRoundedBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflated = inflater.inflate(R.layout.allergy_list_page_edit_dialog, container, false)
        // Binds the child views by hand; the first missing one names the exception.
        var missingId = R.id.allergyListPageEditDialogActions
        val actions = ViewBindings.findChildViewById<RecyclerView>(inflated, R.id.allergyListPageEditDialogActions)
        if (actions != null) {
            missingId = R.id.allergyListPageEditDialogTitle
            val title = ViewBindings.findChildViewById<TextView>(inflated, R.id.allergyListPageEditDialogTitle)
            if (title != null) {
                missingId = R.id.ivClose
                val close = ViewBindings.findChildViewById<ImageView>(inflated, R.id.ivClose)
                if (close != null) {
                    // Throws ClassCastException if the layout's root is not a LinearLayout.
                    val root = inflated as LinearLayout
                    binding = ActivityScreenNavigationBinding(root, actions, title, close)
                    return root
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds the ID of that view.
        // For example, a missing title leaves allergyListPageEditDialogTitle in missingId, and its
        // resource name goes into the message.
        val resourceName = inflated.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The adapter outlives the view, so it is detached from the old RecyclerView before the
     * binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (binding?.allergyListPageEditDialogActions as? RecyclerView)?.adapter = null
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The !! relies on onCreateView having run first, and onCreateView either sets the binding
        // or throws.
        binding!!.apply {
            (allergyListPageEditDialogTitle as TextView).text = allergy.name
            (allergyListPageEditDialogActions as RecyclerView).adapter = actionsAdapter
            (ivClose as ImageView).setOnSafeClickListener { dismiss() }
        }
    }

    @Parcelize
    data class Result(
        val allergy: AllergyListAllergy,
        val allergyItemAction: AllergyItemAction,
    ) : Parcelable
}
