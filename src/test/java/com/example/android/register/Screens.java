/*
 * Static helpers that act as a user on Robolectric activities and report what happened; the three
 * register test classes import them.
 */
package com.example.android.register;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the screens: typing, tapping, and the screen that a tap starts. */
public final class Screens {

    public static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Returns the class name of the next started screen, or null if none. Reading it also consumes
     * it, so each call sees only what happened since the last call.
     */
    public static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static RecyclerView rows(Activity activity, int list) {
        RecyclerView rows = (RecyclerView) activity.findViewById(list);
        // Measuring and laying out at an exact size makes the RecyclerView create and attach its
        // row views, so getChildAt can find them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    /** Taps a row and picks edit (0) or delete (1) in the dialog it offers. */
    public static void choose(RecyclerView rows, int row, int choice) {
        rows.getChildAt(row).performClick();
        // Acts on the most recent alert dialog, which is the one the row tap just showed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
    }
}
