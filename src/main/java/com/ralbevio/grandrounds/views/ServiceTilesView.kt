package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ralbevio.grandrounds.databinding.ViewServiceTilesBinding
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeFragment
import views.setClickListener

/** The home screen's top service tiles (at most three) and its "see all services" button. */
class ServiceTilesView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
) : LinearLayout(context, attrSet) {

    private val binding = ViewServiceTilesBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows the tiles of [benefits] (keys of [uiMap], in order) and the button when [showSeeAllServices]. */
    fun setupView(
        benefits: List<String>,
        uiMap: Map<String, HomeFragment.ServicesUIDataToShow>,
        showSeeAllServices: Boolean,
    ) {
        val tiles = listOf(binding.homeServiceTabFirst, binding.homeServiceTabSecond, binding.purpleTabThird)
        tiles.forEachIndexed { index, tile ->
            val data = benefits.getOrNull(index)?.let { uiMap[it] }
            tile.visibility = if (data == null) View.GONE else View.VISIBLE
            data?.let { tile.setupView(it) }
        }
        binding.tvSeeAllServicesBtn.visibility = if (showSeeAllServices) View.VISIBLE else View.GONE
    }

    fun setSeeAllServicesBtnOnClickListener(onClick: () -> Unit) {
        binding.tvSeeAllServicesBtn.setClickListener { onClick() }
    }
}
