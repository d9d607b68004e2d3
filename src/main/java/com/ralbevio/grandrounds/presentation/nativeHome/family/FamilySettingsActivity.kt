/*
 * Hosts the family settings navigation flow under a custom toolbar. onCreate inflates the binding,
 * registers an insets listener that turns the side system insets into margins on the main
 * container, then builds the nav graph from the "family_add_a_child" intent extra and wires the
 * toolbar save button. Hosted screens call setToolbarTitle and showSaveToolbarCTA to change the
 * title and the save action, and a save click runs the callback last registered. The nav
 * controller is resolved lazily, so it must not be touched before setContentView has added the nav
 * host fragment.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import performance.PageAttributesProvider

import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.ActivityFamilySettingsBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import viewext.setDebouncedClick

import insets.GlobalInsets
import insets.InsetsListener

import windowinsets.systemInsets

import navigation.NavGraphNavigator

import navigation.AppNavGraphBuilder

import destinations.NavGraphArgs

import lasso.GetCurrentLassoPhaseUseCase

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class FamilySettingsActivity : Hilt_FamilySettingsActivity(), PageAttributesProvider {

  override val pageAttributes: PageAttributes
    get() = PageAttributes(
      "Family Settings Activity",
      EssentialJourney.MANAGE_CARE,
      listOf(IHTeam.GROWTH),
    )

  @Inject
  lateinit var getCurrentLassoPhaseUseCase: GetCurrentLassoPhaseUseCase
  private lateinit var binding: ActivityFamilySettingsBinding
  private var screenTitle: String? = null
  private var saveCTACallback: (() -> Unit)? = null

  @Inject
  lateinit var spHelper: SPHelper

  @Inject
  lateinit var globalInsets: GlobalInsets

  @Inject
  lateinit var featureNavGraphBuilder: AppNavGraphBuilder

  /**
   * Resolved on first use, which is in initNavGraph after setContentView; earlier, the fragment
   * lookup finds nothing and the cast to NavHostFragment throws.
   */
  private val navController by lazy {
    lookupNavController()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityFamilySettingsBinding.inflate(layoutInflater)
    // Registered after the binding is inflated because applyWindowInsets reads
    // binding.mainContainer.
    globalInsets.addInsetsListener(this, insetsListener)
    setContentView(binding.root)
    initNavGraph()
    setUpUI()
  }

  private fun initNavGraph() {
    // The toolbar must be the support action bar before setupActionBarWithNavController, which
    // drives its up indicator.
    setSupportActionBar(binding.toolbar)
    buildNavGraph()
    // An empty builder declares no top-level destinations, so the up arrow also shows on the start
    // destination, where navigateUp fails and onSupportNavigateUp finishes the activity.
    setupActionBarWithNavController(navController, AppBarConfiguration.Builder().build())
    // The action bar's own title is hidden because the title is shown in toolbarTitle via
    // setScreenTitle.
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setHomeAsUpIndicator(com.solrador.android.patient.R.drawable.ic_toolbar_chevron)
  }

  private fun lookupNavController(): NavController {
    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return navHostFragment.navController
  }

  // Finishes the activity when there is no destination left to navigate up to.
  override fun onSupportNavigateUp(): Boolean {
    return if (!navController.navigateUp()) {
      finish()
      true
    } else {
      false
    }
  }

  private val insetsListener: InsetsListener =
    InsetsListener { windowInsets ->
      applyWindowInsets(windowInsets)
    }

  private fun applyWindowInsets(windowInsets: WindowInsetsCompat) {
    // Only left and right insets are applied; top and bottom margins keep their layout values.
    binding.mainContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      windowInsets.systemInsets().also {
        leftMargin = it.left
        rightMargin = it.right
      }
    }
  }

  private fun buildNavGraph() {
    // Defaults to false when the extra is absent; getIntent adds no extras, so callers must put it
    // themselves.
    val familyWithChild =
      intent.getBooleanExtra("family_add_a_child", false)
    val params = NavGraphArgs.familySettingsArgs.create(
      bundleOf("family_add_a_child" to familyWithChild),
    )
    NavGraphNavigator.navigateTo(navController, featureNavGraphBuilder, params)
  }

  private fun setUpUI() {
    binding.toolbarSave.apply {
      setDebouncedClick {
        onSaveClicked(it)
      }
    }
  }

  private fun setScreenTitle(value: String?) {
    screenTitle = value
    binding.toolbarTitle.text = value
  }

  fun setToolbarTitle(title: String?) {
    setScreenTitle(title)
  }

  private fun onSaveClicked(view: View) {
    saveCTACallback?.invoke()
  }

  fun showSaveToolbarCTA(show: Boolean, callback: (() -> Unit)? = null) {
    // Cleared first so any call that hides the button or passes no callback drops the previous
    // one. For example, show true with a callback stores it; show true without one keeps the
    // button visible but clicks do nothing; show false hides it and clicks do nothing.
    saveCTACallback = null
    binding.toolbarSave.apply {
      isVisible = show
      // OR-ing the flag leaves it set, so repeated calls keep the text underlined without side
      // effects.
      paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
      if (show && callback != null) {
        saveCTACallback = callback
      }
    }
  }

  companion object {
    fun getIntent(
      context: Context,
    ) = Intent(context, FamilySettingsActivity::class.java)
  }
}
