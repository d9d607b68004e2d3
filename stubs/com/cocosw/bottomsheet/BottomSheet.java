// Stand-in for com.cocosw:bottomsheet's BottomSheet (not served): the sheet's title and the items of a menu resource,
// shown as a list dialog; a tap hands the item's id to the listener as `which`.
package com.cocosw.bottomsheet;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

public class BottomSheet {
    public static class Builder {
        private final Activity activity;
        private final int theme;
        private CharSequence title;
        private int menuRes;
        private DialogInterface.OnClickListener listener;

        public Builder(Activity activity, int theme) {
            this.activity = activity;
            this.theme = theme;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder sheet(int menuRes) {
            this.menuRes = menuRes;
            return this;
        }

        public Builder listener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public android.app.Dialog show() {
            Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
            activity.getMenuInflater().inflate(menuRes, menu);
            final int[] ids = new int[menu.size()];
            CharSequence[] labels = new CharSequence[menu.size()];
            for (int i = 0; i < ids.length; i++) {
                MenuItem item = menu.getItem(i);
                ids[i] = item.getItemId();
                labels[i] = item.getTitle();
            }
            return new AlertDialog.Builder(activity, theme).setTitle(title)
                    .setItems(labels, (dialog, position) -> {
                        if (listener != null) listener.onClick(dialog, ids[position]);
                    }).show();
        }
    }
}
