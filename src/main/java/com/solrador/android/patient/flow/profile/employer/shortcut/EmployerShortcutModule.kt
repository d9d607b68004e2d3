/*
 * Dagger module built by hand with the screen's context, selection listener and matched employers;
 * it provides the employer list view and a ConfirmVisitPresenter whose Mixpanel instance comes
 * from the parent graph.
 */
package com.solrador.android.patient.flow.profile.employer.shortcut

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.flow.visitation.shared.presenter.ConfirmVisitPresenter
import com.solrador.android.patient.model.Employer
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

/** The employer shortcut's objects: the matched employers' list, telling [listener] what was chosen. */
@Module
@DisableInstallInCheck
class EmployerShortcutModule(private val context: Context, private val listener: EmployerSelectionListener,
                             private val employers: ArrayList<Employer>?) {
    /**
     * A null employer list becomes an empty one, so the view then shows only the search row.
     */
    @Provides
    fun presenterView(): PresenterView = PresenterView(context, listener, employers ?: arrayListOf())

    @Provides
    fun confirmVisitPresenter(mixpanel: MixpanelAPI): ConfirmVisitPresenter = ConfirmVisitPresenter(mixpanel)
}
