/*
 * Shows a list of care team members and passes taps on them to a HomeViewModel. The view inflates
 * its own layout, and its RecyclerView gets spacing and an adapter that calls back into this view
 * as the click listener. setupView stores the view model, hands the list to the adapter and
 * applies setAsHeading to the header.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrador.android.patient.R
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.grandrounds.databinding.ViewCareTeamListBinding
import com.ralbevio.grandrounds.extensions.setAsHeading
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.CareTeamOnClickListener
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters.CareTeamMemberAdapter
import decoration.addSpacingDecoration

class CareTeamListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CareTeamOnClickListener {

    /**
     * Only setupView assigns this, so a click that reaches onCareTeamClicked before setupView runs
     * throws, because the lateinit property is still unset.
     */
    private lateinit var viewModel: HomeViewModel
    private val binding: ViewCareTeamListBinding =
        ViewCareTeamListBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter: CareTeamMemberAdapter by lazy { CareTeamMemberAdapter(this) }

    /**
     * This works only because binding is declared above. Kotlin runs property initializers and
     * init blocks in declaration order. The lazy adapter is created here on first access.
     */
    init {
        binding.careTeamRecyclerView.apply {
            addSpacingDecoration(R.drawable.recyclerview_small_horizontal_spacing_divider)
            adapter = this@CareTeamListView.adapter
        }
    }

    override fun onCareTeamClicked(data: CareTeamParticipant?) {
        viewModel.onCareTeamMemberClicked(data)
    }

    fun setupView(
        list: List<CareTeamParticipant>,
        viewModel: HomeViewModel,
    ) {
        this.viewModel = viewModel
        adapter.updateCareTeamList(list)

        with(binding) {
            careTeamHeader.setAsHeading()
        }
    }
}
