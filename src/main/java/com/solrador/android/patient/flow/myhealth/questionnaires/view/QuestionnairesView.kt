package com.solrador.android.patient.flow.myhealth.questionnaires.view

/** What the questionnaires presenter shows: the list (section titles and questionnaires), its empty state, progress, errors. */
interface QuestionnairesView {
    fun showEmptyState()
    fun hideEmptyState()
    fun showError(error: Throwable)
    fun hideProgress()
    fun showProgress()
    fun showItems(items: List<Any>)
}
