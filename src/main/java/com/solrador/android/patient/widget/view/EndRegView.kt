/*
 * Shows a panel with a welcome title, a profile image loaded from a URL, a wait-time message and
 * two sections, each paired with a divider whose visibility callers toggle. Every setter reaches
 * its views through findCachedView, which keeps each found view in a map created on first use, so
 * repeated calls skip findViewById.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.solrador.android.patient.R
import com.solrador.android.patient.misc.ImageSizeTransform

import core.common.android.app.util.loadTransformedImage

class EndRegView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
  private var cachedViews: HashMap<Int, View?>? = null

  init {
    View.inflate(context, R.layout.view_end_reg, this)
  }

  /**
   * A true argument hides both the container and its divider; false shows both.
   */
  fun setSeeMdNowVisible(hide: Boolean) {
    (findCachedView(R.id.see_md_now_container) as LinearLayout).visibility = if (hide) View.GONE else View.VISIBLE
    findCachedView(R.id.md_divider)!!.visibility = if (!hide) View.VISIBLE else View.GONE
  }

  fun setPharmacyVisible(isVisible: Boolean) {
    (findCachedView(R.id.pharm_container) as LinearLayout).visibility = if (isVisible) View.VISIBLE else View.GONE
    findCachedView(R.id.pharm_divider)!!.visibility = if (!isVisible) View.GONE else View.VISIBLE
  }

  fun setPcpImg(url: String?) {
    loadTransformedImage(url, ImageSizeTransform(200, 0), 2131231235)
      .into(findCachedView(R.id.profileImageView) as ImageView)
  }

  fun setWaitTimeText(text: String?) {
    val waitTimeTextView = findCachedView(R.id.see_md_now_container_text) as CustomFontTextView
    waitTimeTextView.text = text
    // Setting the wait text also shows the container and divider, so a later
    // setSeeMdNowVisible(true) is needed to hide them again.
    setSeeMdNowVisible(false)
  }

  fun setWelcomeText(text: String) {
    val welcomeTextView = findCachedView(R.id.welcome_message_title) as CustomFontTextView
    welcomeTextView.text = text
  }

  // Looks a view up once and keeps it for later calls
  fun findCachedView(viewId: Int): View? {
    if (cachedViews == null)
      cachedViews = HashMap()
    var cachedView = cachedViews!![viewId]
    // A null lookup is stored as null, so the next call for that id searches the hierarchy again.
    if (cachedView == null) {
      cachedView = findViewById(viewId)
      cachedViews!![viewId] = cachedView
    }
    return cachedView
  }

}
