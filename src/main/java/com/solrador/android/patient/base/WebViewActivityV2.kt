/*
 * Opens a web page screen: makeIntent stores the url, optional title and zoom flag as WebViewArgs
 * extras, which the activity returns unchanged as the start bundle for the web view nav graph.
 */
package com.solrador.android.patient.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import kotlin.jvm.JvmStatic

open class WebViewActivityV2: BaseActivity2() {

  companion object WebViewIntentFactory {
    @JvmStatic
    fun makeIntent(context: Context, url: String?, title: String? = null, zoom: Boolean = false): Intent {
      val i = Intent(context, WebViewActivityV2::class.java)
      i.putExtras(
        WebViewArgs(url, title, zoom).toBundle()
      )
      return i
    }
  }

  /**
   * @see getNavGraphId
   */
  override fun getStartDestinationFragmentBundle(): Bundle? {
    return intent.extras
  }

  override fun getNavGraphId(): Int {
    return R.navigation.web_view_nav_graph
  }
}
