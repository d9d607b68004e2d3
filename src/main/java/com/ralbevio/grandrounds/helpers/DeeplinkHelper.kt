/*
 * Turns incoming app links into Android intents and lists the hosts accepted as app links.
 * processAppLink cuts a full URL down to its path, then getLassoAppLinkAction checks that path
 * against five prefixes in a fixed order and returns an action string, which becomes the intent's
 * action. A path that matches none of them yields null. getSupportedAppLinkDomains picks its host
 * set from AppConfig, and emitDeepLinkEvent records an analytics event for a virtual care start
 * reached through a deep link.
 */
package com.ralbevio.grandrounds.helpers

import android.content.Intent

import com.ralbevio.grandrounds.analytics.amplitude.InitiateVirtualCare

import config.AppConfig
import javax.inject.Inject

class DeeplinkHelper @Inject constructor() {

    companion object {
        const val APP_LINK_BH_APPOINTMENT_SHORT_KEY = "/behavioral-health/start"
        const val APP_LINK_COMMUNITIES_LEARN_MORE_LGBTQ = "/communities/learn-more/lgbtq"
        const val APP_LINK_COMMUNITIES_LEARN_MORE_BLACK = "/communities/learn-more/black"
        const val APP_LINK_OPEN_ENROLLMENT_LANDING = "/home/open_enrollment"
        const val APP_LINK_OPEN_ENROLLMENT_PLAN_COMPARISON = "/open-enrollment/plan-comparison"
        const val APP_LINK_MEMBER_ROUTING_WIZARD = "/member/routing_wizard"
        const val APP_LINK_OPINIONS = "/opinions"
        const val APP_LINK_PATIENTS_OPINION_LEARN_MORE = "/patients/opinion/learn_more"
        const val APP_LINK_PATIENTS_CLINICAL_VISIT_CONFIRMATION = "/patients/clinical_visit/confirmation/"
        const val APP_LINK_DOCUMENT_LIST_KEY = "/health/documents"
        const val APP_LINK_HEALTH_LABS = "/health/labs"
        /**
         * Private, unlike its neighbours, and read only by the urgent-care check in
         * getLassoAppLinkAction.
         */
        private const val APP_LINK_URGENT_CARE_SHORT_KEY = "/urgent-care/start"
        const val APP_LINK_COACHING_SHORT_KEY = "/coaching/start"
        const val APP_LINK_VPC = "/vpc"
        const val APP_LINK_MEMBER_ACTIVITY = "/member/activity"
        const val APP_LINK_TRIAGE = "triage"
        const val APP_LINK_CLAIMS_HISTORY = "/health/claims-history"
        const val APP_LINK_ME_SPENDING = "/me/spending"
        const val APP_LINK_ME_INSURANCE_CARDS = "/me/insurance-cards"
        const val APP_LINK_PATIENTS_FAMILY = "patients/family"
        const val APP_LINK_USERS_PROFILE = "users/profile"
        const val APP_LINK_MEMBER_HOME = "/member/home"
        const val APP_LINK_MY_PLAN_COVERAGE = "my_plan/coverage"
        const val APP_LINK_MEMBER_MY_PLAN = "/member/my_plan"
        const val APP_LINK_FIND_CARE = "/findcare"
        const val APP_LINK_MEMBER_PROFILE = "/me/profile"
        const val APP_LINK_EXPERT_MEDICAL_OPINION = "/expert-medical-opinion/start"
        const val APP_LINK_SPECIALITY_CARE_CANCER_SUPPORT = "/landing/specialty-care/cancer-support"

        const val DEEPLINK = "deeplink"
        const val DEEPLINK_ACTION_COACH_INTERVIEW_FLOW = "existing-coach-interview-flow"
        const val DEEPLINK_ACTION_EXISTING_VPC_FLOW = "existing-virtual-primary-care-flow"
        const val DEEPLINK_ACTION_EXISTING_CORE_BH_FLOW = "existing-core-behavioral-health-flow"
        const val DEEPLINK_ACTION_EXISTING_BH_FLOW = "existing-behavioral-health-flow"
        const val DEEPLINK_ACTION_EXISTING_UC_FLOW = "existing-urgent-care-flow"
        const val DEEPLINK_ACTION_DOCUMENTS = "documents"
        const val DEEPLINK_ACTION_LASSO_LABS = "existing-labs-flow"
        /**
         * HTTP_PROTOCOL and URL_ORG_TYPE are used only by processAppLink, to spot a full URL and
         * to find where its path begins.
         */
        private const val HTTP_PROTOCOL = "http"
        private const val URL_ORG_TYPE = ".com/"

        /**
         * Returns the three alternate-brand hosts when AppConfig.isAlternateBrand is true, and the
         * nine default hosts otherwise; the two sets share no entry.
         */
        fun getSupportedAppLinkDomains(appConfig: AppConfig): Set<String> {
            if (appConfig.isAlternateBrand) {
                return setOf(
                    "virtualvisit.careprovider.example",
                    "virtualvisit.uat.careprovider.example",
                    "click.em.virtualvisit.example"
                )
            }

            return setOf(
                "app.medplatform.example",
                "app.uat.medplatform.example",
                "member.uat.medplatform.example",
                "member.medplatform.example",
                "app.careprovider.example",
                "app.uat.careprovider.example",
                "member.uat.careprovider.example",
                "member.careprovider.example",
                "click.e.careprovider.example"
            )
        }
    }

    fun emitDeepLinkEvent(visitType: String) {
        // The source is fixed to the text deeplink and isAppLink to true, so only visitType varies
        // between events.
        InitiateVirtualCare(visitType, "deeplink", isAppLink = true).emitEvent()
    }

    /**
     * Returns an intent carrying only an action, one of the DEEPLINK_ACTION values, with no data
     * or extras; null comes back when the path matches no routed prefix.
     */
    fun processAppLink(link: String): Intent? {
        // Full URLs are cut down to their path, keeping the leading slash
        val trimmedNotificationPath = when (link.startsWith(HTTP_PROTOCOL)) {
            true -> {
                val trimIndex = link.indexOf(URL_ORG_TYPE)
                link.substring(trimIndex + URL_ORG_TYPE.length - 1)
            }

            false -> link
        }

        val notificationIntent = getLassoAppLinkAction(trimmedNotificationPath)?.let {
            Intent(it)
        }

        return notificationIntent
    }

    /**
     * The first matching prefix wins, so the order matters. Prefix matching also accepts longer
     * paths such as /vpc/anything, and a path under none of the five prefixes returns null.
     */
    private fun getLassoAppLinkAction(trimmedAppLink: String): String? {
        return when {
            trimmedAppLink.startsWith(APP_LINK_VPC) -> DEEPLINK_ACTION_EXISTING_VPC_FLOW
            trimmedAppLink.startsWith(APP_LINK_BH_APPOINTMENT_SHORT_KEY) ->
                DEEPLINK_ACTION_EXISTING_CORE_BH_FLOW

            trimmedAppLink.startsWith(APP_LINK_URGENT_CARE_SHORT_KEY) ->
                DEEPLINK_ACTION_EXISTING_UC_FLOW

            trimmedAppLink.startsWith(APP_LINK_HEALTH_LABS) ->
                DEEPLINK_ACTION_LASSO_LABS

            trimmedAppLink.startsWith(APP_LINK_DOCUMENT_LIST_KEY) ->
                DEEPLINK_ACTION_DOCUMENTS

            else -> null
        }
    }
}
