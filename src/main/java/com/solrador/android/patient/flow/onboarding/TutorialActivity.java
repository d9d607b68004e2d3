/*
 * Runs the onboarding tour: a pager of four step fragments with a page indicator, sign-in and
 * sign-up actions, and an optional promo bubble. Moving to a page records analytics. On the last
 * page it also swaps the bottom block for the sign-up button with fade animations. currentPage is
 * shared between the pager listener and the sign-in and sign-up handlers, which report it as a
 * 1-based page. When the remote flag allows it, the promo popup is built in onCreate and shown
 * after a delay next to the sign-up text, and onDestroy cancels the pending show and dismisses the
 * popup.
 */
package com.solrador.android.patient.flow.onboarding;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.base.ProgressDialogHelper;
import com.solrador.android.patient.data.store.DataStoreHelper;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.widget.view.CustomFontTextView;
import com.google.android.material.tabs.TabLayout;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import app.core.common.lib.model.DataSection;
import com.solrador.android.patient.misc.RemoteConfig;

import java.util.Timer;

import javax.inject.Inject;

public class TutorialActivity extends ProgressDialogHelper
        implements com.solrador.android.patient.activities.TutorialStepsActivity.TutorialActionListener {
    /**
     * Milliseconds the promo bubble waits after onCreate before it is positioned and shown.
     */
    private static final int HERO_BUBBLE_DELAY = 2000;
    private Timer refreshTimer;
    private CustomFontTextView signUpText;
    private Button signUpButton;
    private TabLayout tabLayout;
    /**
     * Zero-based index of the selected page. It stays 0 until the pager reports a selection.
     */
    private int currentPage;
    /**
     * promoPopup and showPromoRunnable stay null when the promo flag is off, which is why the
     * pager listener and onDestroy check them before use.
     */
    private PopupWindow promoPopup;
    private Runnable showPromoRunnable;

    @Inject DataStoreHelper session;
    @Inject RemoteConfig featureToggles;
    @Inject MixpanelAPI tracker;

    /**
     * The step index travels in the fragment's arguments under "step", which the fragment keeps
     * across re-creation.
     */
    private Fragment createStepFragment(int i) {
        Fragment fragment = new com.solrador.android.patient.activities.TutorialStepsActivity();
        Bundle args = new Bundle();
        args.putInt("step", i);
        fragment.setArguments(args);
        return fragment;
    }

    private void onSignUpButtonClick(View v) {
        goToSignUp();
    }

    private void onSignInClick(View v) {
        goToSignIn();
    }

    private void onSignUpTextClick(View v) {
        goToSignUp();
    }

    private void onPromoCloseClick(PromoBubbleContract contract, View v) {
        promoPopup.dismiss();
        contract.onDismiss();
    }

    /**
     * The content is measured at the exact popup width with an unspecified height, so its real
     * height is known before the popup is placed.
     */
    private void showPromoBubble(int width, PromoBubbleView contentView, int padding) {
        final float offset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        final int[] signUpTextCoords = new int[2];

        // These are screen coordinates, and index 1 holds the top edge of the sign-up text.
        signUpText.getLocationOnScreen(signUpTextCoords);

        // determine measured view height for positioning
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );

        int blockBottomY = (signUpTextCoords[1] + padding);
        // Example: a text top of 1500 px, a padding of 24 px and a measured height of 300 px give
        // blockBottomY 1524 and popupTopY 1224. The bubble's lower edge then sits padding pixels
        // below the top of the text.
        int popupTopY = blockBottomY - contentView.getMeasuredHeight();

        // anchor with sign up button
        promoPopup.showAtLocation(signUpText, Gravity.TOP | Gravity.RIGHT, (int) offset, popupTopY);
    }

    /** Load the sign in screen */
    private void goToSignIn() {
        // Sign-in and sign-up both mark the SIGNUP section before tracking and navigating. The
        // page is sent as currentPage + 1, so the first page reports "1".
        session.setSection(DataSection.SIGNUP, tracker);
        AnalyticsTracker.track(tracker, "TOUR ACTION",
                AnalyticsTracker.properties("ACTION", "SIGN IN", "PAGE", String.valueOf(currentPage + 1)));
        Navigator.openSignIn(this, null);
    }

    private void goToSignUp() {
        session.setSection(DataSection.SIGNUP, tracker);
        AnalyticsTracker.track(tracker, "TOUR ACTION",
                AnalyticsTracker.properties("ACTION", "SIGN UP", "PAGE", String.valueOf(currentPage + 1)));
        Navigator.openSignUp(this);
    }

    private void showPromoIfEligible() {
        // Without the flag nothing is built or posted, which leaves promoPopup and
        // showPromoRunnable null.
        if (!featureToggles.isEnabled("Android_13")) return;

        promoPopup = new PopupWindow(this);

        final PromoBubbleView contentView = new PromoBubbleView(this, null);
        int promoBubbleMargin = (int) getResources().getDimension(R.dimen.activity_vertical_margin);

        // The bottom padding is twice the margin, and the same margin is later passed as the
        // padding that shifts the popup down.
        contentView.setPadding(promoBubbleMargin, promoBubbleMargin,
                promoBubbleMargin, 2 * promoBubbleMargin);

        final PromoBubbleContract contract = new PromoBubbleContract(this, contentView,
                featureToggles, tracker, "TOUR POPOVER", "TOUR POPOVER ACTION");
        // Closing dismisses the popup first and then notifies the contract, which was given the
        // tracker and both event names.
        contentView.getClose().setOnClickListener(v -> onPromoCloseClick(contract, v));

        int popupWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 275,
                getResources().getDisplayMetrics());
        promoPopup.setWidth(popupWidth);
        promoPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        promoPopup.setContentView(contentView);
        // Outside touches do not dismiss the popup and it takes no focus, so the pager and buttons
        // underneath stay usable while it shows.
        promoPopup.setOutsideTouchable(false);
        promoPopup.setFocusable(false);
        promoPopup.setAnimationStyle(R.style.PopUpAnimation);

        promoPopup.setBackgroundDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_promo_bubble));

        // The runnable is kept in a field so onDestroy can remove it if the activity ends before
        // the delay elapses.
        showPromoRunnable = () -> showPromoBubble(popupWidth, contentView,
                promoBubbleMargin);
        signUpText.postDelayed(showPromoRunnable, HERO_BUBBLE_DELAY);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ViewPager viewPager;

        ((DoDApplication) getApplication()).getAppComponent().inject(this);

        // The first page is tracked here, and the listener registered below reports only later
        // page selections.
        AnalyticsTracker.track(tracker, "TOUR 1", null);

        FragmentManager fragmentManager = getSupportFragmentManager();
        viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.page_indicator);
        tabLayout.setupWithViewPager(viewPager);
        signUpButton = findViewById(R.id.signup_button);
        signUpText = findViewById(R.id.sign_up);
        // Building the adapter creates all four step fragments at once.
        TutorialPagerAdapter pagerAdapter = new TutorialPagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);

        // bindings
        signUpButton.setOnClickListener(this::onSignUpButtonClick);
        findViewById(R.id.sign_in).setOnClickListener(this::onSignInClick);
        signUpText.setOnClickListener(this::onSignUpTextClick);

        // use viewpager to change the buttons
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {
                        //fires when scrolling between pages
                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentPage = position;
                        AnalyticsTracker.track(tracker, "TOUR " + (position + 1), null);
                        // This must match the four fragments in TutorialPagerAdapter, which makes
                        // position 3 the last page.
                        int pageCount = 4;
                        Animation inAnim = AnimationUtils.loadAnimation(TutorialActivity.this,
                                R.anim.mainfadein);
                        Animation outAnim = AnimationUtils.loadAnimation(TutorialActivity.this,
                                R.anim.mainfadeout);
                        // Animations are attached only when visibility is about to change, because
                        // the isShown checks skip them on moves such as page 1 to page 2. Reaching
                        // the last page also dismisses the promo bubble.
                        if (position == pageCount - 1) {
                            if(!signUpButton.isShown()){
                                if (promoPopup != null) promoPopup.dismiss();
                                findViewById(R.id.bottom).setAnimation(outAnim);
                                signUpButton.setAnimation(inAnim);
                            }
                        } else {
                            if(signUpButton.isShown()){
                                findViewById(R.id.bottom).setAnimation(inAnim);
                                signUpButton.setAnimation(outAnim);
                            }
                        }

                        // Example: position 3 hides the bottom block and shows the sign-up button,
                        // and positions 0 to 2 do the reverse.
                        findViewById(R.id.bottom).setVisibility(position == pageCount - 1 ? View.GONE : View.VISIBLE);
                        signUpButton.setVisibility(position == pageCount - 1 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        refreshTimer = new Timer();

        featureToggles.trackFlags(tracker);
        showPromoIfEligible();
    }

    @Override
    protected void onDestroy() {
        // The pending show is removed before the popup is dismissed, so the bubble cannot appear
        // after teardown. All three steps run before super.onDestroy.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        if (showPromoRunnable != null) {
            signUpText.removeCallbacks(showPromoRunnable);
        }
        if (promoPopup != null) {
            promoPopup.dismiss();
        }
        super.onDestroy();
    }

    /** A page's dot was tapped: that page is shown. */
    @Override
    public void openStep(int step) {
        ((ViewPager) findViewById(R.id.pager)).setCurrentItem(step);
    }

    private class TutorialPagerAdapter extends FragmentPagerAdapter {
        /**
         * All four fragments exist from construction, and getItem returns them by index. Positions
         * must therefore stay within 0 to 3, the range getCount reports.
         */
        Fragment[] tabFragments = {createStepFragment(0), createStepFragment(1),
                createStepFragment(2), createStepFragment(3)};

        private TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments[position];
        }

        @Override
        public int getCount() {
            return tabFragments.length;
        }
    }
}
