// Stand-in for Caldroid's CaldroidListener (com.roomorama:caldroid; the served 3.0.1 is built on the old support library, which AndroidX screens cannot host): the calendar's callbacks.
package com.roomorama.caldroid;

import android.view.View;

import java.util.Date;

public abstract class CaldroidListener {
    public abstract void onSelectDate(Date date, View view);

    public void onLongClickDate(Date date, View view) {
    }

    public void onChangeMonth(int month, int year) {
    }

    public void onCaldroidViewCreated() {
    }
}
