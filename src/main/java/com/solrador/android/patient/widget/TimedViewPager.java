/*
 * View pager that advances itself one page every ten seconds. It counts how many pages were
 * selected and how many of those selections happened while the user was dragging. A repeating
 * runnable sends a message to the view's own handler, and the handler callback moves to the next
 * page. A touch down cancels the repeat, and a lift or cancel restarts it. The furthest page
 * reached is tracked, so automatic advancing continues from there.
 */
package com.solrador.android.patient.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TimedViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * Delay in milliseconds between automatic page advances.
     */
    private static final int DELAY = 10000;
    /**
     * The "what" code of the message that triggers an advance, checked in handleMessage.
     */
    private static final int START_SCROLL = 4;
    private int currentPage;
    private Handler handler;
    private PageTicker ticker;
    private boolean userInteracting;
    private int pagesScrolled;
    /**
     * Counts every selection, including automatic ones. pagesScrolled counts only the selections
     * made while a drag was in progress.
     */
    private int pagesViewed;

    public TimedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        userInteracting = false;
        pagesViewed = 0;
        pagesScrolled = 0;
        handler = new Handler(this::handleMessage);
        ticker = new PageTicker(handler);
        // Scheduling starts at construction, so the pager begins advancing without any call to
        // startAutoScroll.
        handler.postDelayed(ticker, DELAY);
        currentPage = 0;
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pagesViewed++;
                if (userInteracting) {
                    pagesScrolled++;
                }
                // currentPage only grows here, so swiping backwards does not lower the next
                // advance. For example, after reaching page 3 and swiping back to 1, the next tick
                // goes to page 4.
                if (currentPage < position) {
                    currentPage = position;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private boolean handleMessage(Message message) {
        if (message.what == START_SCROLL) {
            // With no adapter the message is left unhandled, and the ticker keeps reposting, so
            // the pager tries again every ten seconds.
            if (getAdapter() == null) {
                return false;
            }
            // Wrap back to the second page after the last one
            if (currentPage + 1 == getAdapter().getCount()) {
                // With five pages, leaving index 4 jumps to index 1, so index 0 is shown only
                // before the first wrap.
                currentPage = 1;
                setCurrentItem(currentPage, true);
            } else {
                setCurrentItem(++currentPage, true);
            }
            return true;
        } else {
            return false;
        }
    }

    public int getPagesScrolled() {
        return pagesScrolled;
    }

    public int getPagesViewed() {
        return pagesViewed;
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(ticker);
    }

    public void startAutoScroll() {
        handler.postDelayed(ticker, DELAY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting down, move and up sends these gestures to this pager's own onTouchEvent, so
        // its page children never receive them.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN || ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The base pager handles the gesture before the switch runs, so a page picked when the
        // finger lifts is selected while userInteracting is still true and counts as scrolled.
        boolean val = super.onTouchEvent(ev);
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Cancels the pending tick so the page cannot change under the finger.
                handler.removeCallbacks(ticker);
                break;
            case MotionEvent.ACTION_MOVE:
                userInteracting = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                userInteracting = false;
                // The countdown restarts from a full ten seconds after the finger lifts.
                handler.postDelayed(ticker, DELAY);
                break;
            default:
                break;
        }
        return val;
    }

    private static class PageTicker implements Runnable {
        private Handler handler;

        public PageTicker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Sends the advance message and then reposts itself, so it repeats until
            // removeCallbacks drops it.
            handler.sendEmptyMessage(START_SCROLL);
            handler.postDelayed(this, DELAY);
        }
    }
}
