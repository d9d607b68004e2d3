/*
 * Opens the promotion navigation graph, where createIntent packs a PromotionV2 into intent extras
 * that getStartDestinationFragmentBundle later passes unchanged to the graph's start destination.
 */
package com.solrador.android.patient.settings.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2
import com.solrador.android.patient.model.PromotionV2
import kotlin.jvm.JvmStatic

/**
 * Activity that hosts the promotion navigation graph.
 */
class MyAccountPromotionActivity : BaseActivity2() {

    override fun getNavGraphId(): Int {
        return R.navigation.promotion_graph
    }

    override fun getStartDestinationFragmentBundle(): Bundle? {
        // Hands over all launching extras, so the start destination reads the bundle built by
        // PromotionArgs; an intent started without extras yields null here.
        return intent.extras
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, promotion: PromotionV2): Intent {
            val intent = Intent(context, MyAccountPromotionActivity::class.java)
            intent.putExtras(PromotionArgs(promotion).toBundle())
            return intent
        }
    }
}
