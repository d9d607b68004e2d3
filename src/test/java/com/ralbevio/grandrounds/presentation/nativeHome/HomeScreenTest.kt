package com.ralbevio.grandrounds.presentation.nativeHome

import badges.BadgeTab
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.messaging.RemoteMessage
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsActivity
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.extensions.interactionsList
import com.ralbevio.grandrounds.helpers.FirebaseCloudMessagingService
import com.ralbevio.grandrounds.presentation.MemberScreens
import com.ralbevio.grandrounds.presentation.dcc.DCCOutOfOfficeBottomSheetDialog
import com.ralbevio.grandrounds.presentation.loggedoutmode.ComposeSemantics
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens.click
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens.waitForText
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileActivity
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsActivity
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareTeamBottomSheetDialog
import com.ralbevio.grandrounds.presentation.signup.PostAuthenticationStepsActivity
import com.ralbevio.grandrounds.presentation.signup.SignupSuccessActivity
import com.ralbevio.grandrounds.views.SectionedRowsView
import com.ralbevio.stub.PostVisitBackend.ActionCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.net.Uri
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor.DeepLinkData
import com.ralbevio.grandrounds.di.deeplink.HomeDeepLinksModule
import deeplink.DeepLinkKey
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The home of a signed-in member: the dashboard with the account's services and care team, the Activity and Me tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class HomeScreenTest {
    @Test
    fun theDashboardShowsTheMembersServicesAndTheTabsSwitch() {
        HomeScreens.signIn()
        val home = HomeScreens.open()
        // Both texts come from the data `signIn` seeds: the one care service and the care team
        // member.
        waitForText(home, "Talk to a nurse")
        waitForText(home, "Sam Lee")

        click(home, R.id.tab_view_activity)
        // The documents row showing means the Activity tab's content has loaded.
        waitForText(home, home.getString(R.string.documents))
        HomeScreens.clickText(home, home.getString(R.string.documents))
        // Only the start of the documents screen is checked; that screen is never built.
        HomeScreens.nextStarted(DocumentsActivity::class.java)

        click(home, R.id.tab_view_me)
        // The first name from `signIn` shows on the Me tab.
        waitForText(home, "Ana")
        click(home, R.id.meContainer)
        HomeScreens.nextStarted(ProfileActivity::class.java)
    }

    @Test
    fun theHomeScrollsDownToItsActionCenter() {
        HomeScreens.signIn()
        // One action card on the post-visit server makes the action center show something;
        // `finally` clears it.
        server.postVisit.actionCards += ActionCard("c1", "To do", "Finish your profile")
        try {
            val home = HomeScreens.open()
            // The action center is Compose content, so its text is read through ComposeSemantics
            // and not through TextViews.
            WizardScreens.waitUntil { "Finish your profile" in ComposeSemantics.texts(home) }
            // The action center is part of the home's scrolling content: scrolled to, it shows in the scroll view's window
            val scroll = home.findViewById<NestedScrollView>(R.id.nsvContainer)
            val center = home.findViewById<View>(R.id.action_center_container)
            // Walks up the center's parents to prove it sits inside the scroll view, which is what
            // lets scrolling bring it into view.
            assertTrue(generateSequence(center.parent) { it.parent }.any { it === scroll })
            scroll.scrollTo(0, center.top)
            shadowOf(Looper.getMainLooper()).idle()
            val shown = Rect()
            val window = Rect()
            // `getGlobalVisibleRect` returns false when a view has no visible part. Both
            // rectangles are in window coordinates, and the center's visible part must lie inside
            // the scroll view's rectangle.
            assertTrue(center.getGlobalVisibleRect(shown) && scroll.getGlobalVisibleRect(window) && window.contains(shown))
        } finally {
            server.postVisit.actionCards.clear()
        }
    }

    @Test
    fun theMeTabOpensFamilyAndNotificationSettingsAndListsTheInsuranceForms() {
        HomeScreens.signIn()
        // Clearing first leaves exactly one family member, the one added next.
        server.family.members.clear()
        server.family.members += mapOf("memberId" to "m2", "firstName" to "Mia", "lastName" to "Ruiz", "dob" to "2016-05-04", "careStatus" to "ACTIVE")
        // The account gets one Medical section with one form; `finally` resets the account to
        // null.
        server.profile.account = mutableMapOf("insuranceFormsDirectory" to mapOf("sections" to listOf(mapOf("title" to "Medical",
            "forms" to listOf(mapOf("url" to "https://forms.example.test/claim.pdf", "file" to "claim.pdf", "title" to "Claim form"))))))
        try {
            val home = HomeScreens.open()
            click(home, R.id.tab_view_me)
            waitForText(home, "Claim form")
            val shown = HomeScreens.texts(home)
            // Only the seeded section and form titles may appear; the test checks that the titles
            // "Form one" and "Form two" are absent.
            assertTrue("Medical" in shown && "Form one" !in shown && "Form two" !in shown)
            assertTrue(home.getString(R.string.family_settings_overview_title) in shown && home.getString(R.string.notification_settings) in shown)

            click(home, R.id.familySettingsContainer)
            val family = Robolectric.buildActivity(FamilySettingsActivity::class.java, HomeScreens.nextStarted(FamilySettingsActivity::class.java)).setup().get()
            // The family screen's member line is matched as a substring of any shown text, using
            // the same formatted string resource.
            WizardScreens.waitUntil { HomeScreens.texts(family).any { home.getString(R.string.family_settings_overview_member_name, "Mia", "Ruiz") in it } }

            click(home, R.id.notificationsContainer)
            // The notifications row starts the navigation proxy, and building the proxy lets it
            // start the notification settings screen that the next line expects.
            Robolectric.buildActivity(AppNavProxyActivity::class.java, HomeScreens.nextStarted(AppNavProxyActivity::class.java)).setup()
            HomeScreens.nextStarted(NotificationSettingsActivity::class.java)
        } finally {
            server.profile.account = null
            server.family.members.clear()
        }
    }

    @Test
    fun theActivityTabsRowsStandOneUnderAnother() {
        HomeScreens.signIn()
        val home = HomeScreens.open()
        waitForText(home, "Talk to a nurse")
        click(home, R.id.tab_view_activity)
        waitForText(home, home.getString(R.string.documents))
        val rows = home.findViewById<SectionedRowsView>(R.id.healthSection).binding.llCardContainer
        // Row positions are final only once no layout is pending, so the test waits for that
        // before reading top, bottom and left.
        WizardScreens.waitUntil { !rows.isLayoutRequested }
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }
        // More than one row is required so that the pairwise check below compares at least one
        // pair.
        assertTrue(shown.size > 1)
        // Each row's top is at or below the previous row's bottom and shares its left edge, which
        // means the rows form a vertical stack.
        assertTrue(shown.zipWithNext().all { (above, below) -> below.top >= above.bottom && below.left == above.left })
    }

    @Test
    fun aBadgePushMarksTheTabOfItsCategory() {
        HomeScreens.signIn()
        // Messages on, without the legacy messaging badge (the notification bubble): the count marks the messages tab
        HomeScreens.flag(MESSAGES_TAB, true)
        HomeScreens.flag(LEGACY_MESSAGING_BADGE, false)
        try {
            // A silent badge push to a member signed in before (kept by the app), then the home
            val push = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
            // The service reads a signed-in user the app has stored, so a profile with a user id
            // and a member id is saved before the push arrives.
            push.entryPoint.appLevelData().saveLoggedInUser(LoggedInUserLocal().also { it.profile = """{"id":"u1","member":{"id":"m1"}}""" })
            // A silent badge push that carries a messages count of 2.
            push.onMessageReceived(RemoteMessage.Builder("x").addData("messageType", "SILENT_BADGE_UPDATE")
                .addData("badge", "2").addData("messages", "2").build())
            // The push stores its counts on a coroutine; the home reads them when it opens
            WizardScreens.waitUntil { runBlocking { push.entryPoint.getBadgeCountUseCase().getBadgeCount().first() }.counts[BadgeTab.MESSAGES] == 2 }
            val home = HomeScreens.open()
            waitForText(home, "Talk to a nurse")
            // The messages count marks the messages tab's icon; the Me tab's stays plain
            val talk = home.findViewById<View>(R.id.tab_view_talk).findViewById<ImageView>(R.id.iv_tab_icon)
            // Once the count is applied, the talk tab's icon becomes the drawable created from the
            // unselected-with-notification chat resource.
            WizardScreens.waitUntil { shadowOf(talk.drawable).createdFromResId == R.drawable.ic_nav_chat_unsel_notif }
            val me = home.findViewById<View>(R.id.tab_view_me).findViewById<ImageView>(R.id.iv_tab_icon)
            // The Me tab has no count, so its icon stays the plain unselected drawable.
            assertEquals(R.drawable.person_unselected, shadowOf(me.drawable).createdFromResId)
        } finally {
            // Restores both flags to the opposite of the values set above.
            HomeScreens.flag(MESSAGES_TAB, false)
            HomeScreens.flag(LEGACY_MESSAGING_BADGE, true)
        }
    }

    @Test
    fun theAccountsOpenClaimsCaseIsOnTheHomeWhenItOpensAgain() {
        // The older home, which lists cases, for a member whose coverage it knows (it stays on its loader for others)
        HomeScreens.signIn(coverageType = "inferred")
        HomeScreens.redesign(on = false)
        server.home.claimsAdvocacyDeliveries = listOf(
            mapOf("id" to "d1", "lastUpdatedAt" to "2026-01-02T10:00:00Z", "status" to "DIAGNOSE", "serviceDeliveryId" to "sd1"))
        try {
            val first = HomeScreens.open()
            // The home keeps the cases it fetches and draws the kept ones when it opens next
            WizardScreens.waitUntil { first.appLevelData.loggedInUser.interactionsList?.isNotEmpty() == true }
            // The second open draws its cards from the kept list.
            val home = HomeScreens.open()
            // The cards replace the section's loader at the end of its 700 ms animation
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            waitForText(home, home.getString(R.string.case_msg_title_claims_support))
        } finally {
            HomeScreens.redesign(on = true)
            server.home.claimsAdvocacyDeliveries = null
        }
    }

    @Test
    fun aVideoVisitWhoseProviderIsReadyIsJoinedFromItsCard() {
        HomeScreens.signIn(coverageType = "inferred")
        HomeScreens.redesign(on = false)
        server.home.interactions = listOf(mapOf("__typename" to "ClinicalVisit", "id" to "v1", "complete" to false, "active" to true, "updatedAt" to "2026-01-02T10:00:00Z",
            "patient" to mapOf("memberId" to "M-1", "firstName" to "Ana"), "dob" to "1990-01-02", "isProviderReady" to true, "reasonForVisit" to "Cough"))
        try {
            val first = HomeScreens.open()
            WizardScreens.waitUntil { first.appLevelData.loggedInUser.interactionsList?.isNotEmpty() == true }
            val home = HomeScreens.open()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Waits until the join button exists and is shown, since the cards are drawn after the
            // loader's animation.
            WizardScreens.waitUntil { home.findViewById<View>(R.id.join_btn)?.isShown == true }
            home.findViewById<View>(R.id.join_btn).performClick()
            // Joining from the card starts the visits screen.
            HomeScreens.nextStarted(com.ralbevio.feature.visits.presentation.main.VisitsActivity::class.java)
        } finally {
            HomeScreens.redesign(on = true)
            server.home.interactions = null
        }
    }

    @Test
    fun aCareTeamMembersSheetOffersHelpWhileTheyAreAway() {
        HomeScreens.signIn()
        val home = HomeScreens.open()
        waitForText(home, "Sam Lee")
        // Finds the first shown view that passes `test`, then climbs its parents to the first one
        // with a click listener and clicks it, because the matched text view itself may carry no
        // listener.
        fun tap(root: View, test: (View) -> Boolean) = generateSequence(MemberScreens.views(root).first { it.isShown && test(it) }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        tap(home.window.decorView) { it is TextView && it.text == "Sam Lee" }
        // Gathers fragments recursively through each child fragment manager, so a sheet hosted in
        // a nested manager is found too.
        fun shown(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap { listOf(it) + shown(it.childFragmentManager) }
        // The sheet counts as ready once its view exists.
        WizardScreens.waitUntil { shown(home.supportFragmentManager).any { it is CareTeamBottomSheetDialog && it.view != null } }
        val sheet = shown(home.supportFragmentManager).filterIsInstance<CareTeamBottomSheetDialog>().single()
        assertTrue(home.getString(R.string.home_care_team_member_about) in MemberScreens.texts(sheet.requireView()))
        // The help button can be added after the sheet's view, so the test waits for it before
        // tapping.
        WizardScreens.waitUntil { sheet.requireView().findViewById<View>(R.id.need_help_now_btn) != null }
        tap(sheet.requireView()) { it.id == R.id.need_help_now_btn }
        // The out-of-office sheet is looked up only among the activity's top-level fragments.
        WizardScreens.waitUntil { home.supportFragmentManager.fragments.any { it is DCCOutOfOfficeBottomSheetDialog && it.view != null } }
        val away = home.supportFragmentManager.fragments.filterIsInstance<DCCOutOfOfficeBottomSheetDialog>().single()
        // The sheet's wait button names the care team member through the `wait_for_x` string.
        assertEquals(home.getString(R.string.wait_for_x, "Sam Lee"), away.binding.waitForCCBtn.text.toString())
    }

    @Test
    fun aFormAwaitingConsentAfterSignUpIsShownOnTheHomeAndAgreedTo() {
        // Sets the account and the member directly, without `signIn`, to stand for a member who
        // has just signed up.
        server.home.account = mapOf("id" to "acc-1")
        server.home.me = mapOf("id" to "u1", "name" to "Ana Ruiz", "email" to "ana@example.com",
            "member" to mapOf("id" to "m1", "memberId" to "M-1", "firstName" to "Ana"))
        // Clearing first leaves one form that still needs consent, so `single()` below refers to
        // it.
        server.home.consentForms.clear()
        server.home.consentForms += mutableMapOf<String, Any?>("id" to "f1", "name" to "Terms of use", "url" to "https://app.example/terms",
            "requiresConsent" to true, "acceptedAt" to null, "acceptedMedium" to null)
        // The steps after sign-up read the member's forms, then end at sign-up success, which takes the member home
        val app = RuntimeEnvironment.getApplication()
        // Building the post-authentication steps activity starts the flow, which ends by starting
        // sign-up success.
        Robolectric.buildActivity(PostAuthenticationStepsActivity::class.java, PostAuthenticationStepsActivity.getIntent(app)).setup()
        HomeScreens.nextStarted(SignupSuccessActivity::class.java)
        // The home is opened directly; the sign-up success screen is not built.
        HomeScreens.open()
        WizardScreens.waitUntil { ShadowDialog.getLatestDialog() is ConsentFormOverlayDialog }
        assertTrue(app.getString(R.string.terms_overlay_heading) in MemberScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_i_agree_btn).performClick()
        // Agreeing reaches the server and sets `requiresConsent` to false. `single()` also checks
        // that no second form was added.
        WizardScreens.waitUntil { server.home.consentForms.single()["requiresConsent"] == false }
        assertEquals("android", server.home.consentForms.single()["acceptedMedium"])
    }

    @Test
    fun theFindCareLinkOpensTheHomeOnFindCare() {
        HomeScreens.signIn()
        val controller = Robolectric.buildActivity(NativeHomeActivity::class.java,
            NativeHomeActivity.getIntent(RuntimeEnvironment.getApplication(), "Splash")).setup()
        waitForText(controller.get(), "Talk to a nurse")
        // the link's processor as HomeDeepLinksModule registers it (the manager defers links without an Auth0 session)
        val key = HomeDeepLinksModule::class.java.getMethod("findCareDeepLinkProcessor").getAnnotation(DeepLinkKey::class.java)!!
        assertTrue(key.regexPatterns.any { Regex(it).matches("/findcare") })
        // Calls the processor directly, bypassing the deep-link manager.
        HomeDeepLinksModule.findCareDeepLinkProcessor().handle(controller.get(), DeepLinkData(Uri.parse("https://app.example/findcare")))
        // The processor starts the home again, and handing that intent to the running home through
        // `newIntent` makes it switch to find care.
        controller.newIntent(HomeScreens.nextStarted(NativeHomeActivity::class.java))
        WizardScreens.waitUntil { controller.get().findCareFragment.isVisible }
    }

    @Test
    fun aPlanWithVirtualPrimaryCareOpensItsServiceRequestFromTheFindCareCard() {
        HomeScreens.signIn()
        // Replaces the account from `signIn` with one whose available benefits include the virtual
        // primary care service.
        server.home.account = mapOf("id" to "acc-1", "availableBenefits" to listOf(mapOf("id" to "urn:grandrounds:service:slug:vpc")))
        val home = HomeScreens.open()
        waitForText(home, "Talk to a nurse")
        click(home, R.id.tab_view_find_care)
        // The title comes from another module's resources, hence the fully qualified R.
        waitForText(home, home.getString(com.solrador.android.patient.R.string.virtual_care_primary_care_title))
        click(home, R.id.featured_service_primary_care)
        // The featured service starts the navigation proxy with `start_directions`, and the test
        // checks that its url argument is "servicerequest".
        val directions = HomeScreens.nextStarted(AppNavProxyActivity::class.java)
            .getParcelableExtra<com.ralbevio.core.feature.navigation.AppNavDirections>("start_directions")!!
        assertEquals("servicerequest", directions.arguments.getString("url"))
    }

    @Test
    fun anAppLinkOpensOnTheBaseUrlWithItsQueryAsEncoded() {
        HomeScreens.signIn()
        // Both links carry an encoded ampersand in the query. The opened URL must end with each
        // link unchanged, so `%26` must not be decoded.
        for (link in listOf("/member/benefits?plan=a%26b&page=2", "/cases/5?note=a%26b&page=2")) {
            Robolectric.buildActivity(NativeHomeActivity::class.java,
                NativeHomeActivity.getIntent(RuntimeEnvironment.getApplication(), "Splash").putExtra("app_link", link)).setup()
            // Each home built with an `app_link` extra starts the browser screen, and its `url`
            // extra holds the full address.
            val url = HomeScreens.nextStarted(BrowserActivity::class.java).getStringExtra("url")!!
            assertTrue(url, url.endsWith(link))
        }
    }

    @Test
    fun theOlderHomeShowsAMemberWithoutSponsoredCoverageOnlyTheNotCoveredHome() {
        HomeScreens.signIn(coverageType = "inferred")
        HomeScreens.redesign(on = false)
        try {
            val home = HomeScreens.open()
            // Loaded, the home shows the not-covered home's ways to reach us; the covered home, its tiles with it, stays hidden
            WizardScreens.waitUntil { home.findViewById<View>(R.id.btn_call_us)?.isShown == true }
            // The loading text must no longer be shown once that home has loaded.
            assertFalse(home.findViewById<View>(R.id.tv_loading).isShown)
            assertTrue(HomeScreens.texts(home).contains(home.getString(R.string.home_not_covered_welcome)))
            // The covered home's tiles stay hidden alongside the not-covered home.
            assertFalse(home.findViewById<View>(R.id.top_tiles_view).isShown)
        } finally {
            HomeScreens.redesign(on = true)
        }
    }

    /**
     * Keys of the feature flags that the badge test turns on and off through `HomeScreens.flag`.
     */
    private companion object {
        const val MESSAGES_TAB = "member-chat-android"
        const val LEGACY_MESSAGING_BADGE = "enable-legacy-messaging-tab-badging"
    }
}
