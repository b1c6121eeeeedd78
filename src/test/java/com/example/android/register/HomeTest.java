/*
 * Robolectric tests that each button on the home screen and on the contact screen starts the
 * expected next screen or intent. tap clicks a view and returns the next intent recorded by the
 * activity's shadow, so each assertion checks the intent from the click just before it.
 */
package com.example.android.register;

import android.app.Activity;
import android.content.Intent;

import com.example.android.register.lecture.ThreeActivity;
import com.example.android.register.student.TowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each later tap sees only
     * its own start.
     */
    private static Intent tap(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Main1Activity.class.getName(), tap(main, R.id.dectors).getComponent().getClassName());
        assertEquals(TowActivity.class.getName(), tap(main, R.id.teacher).getComponent().getClassName());
        assertEquals(ThreeActivity.class.getName(), tap(main, R.id.student).getComponent().getClassName());
        assertEquals(InforActivity.class.getName(), tap(main, R.id.information).getComponent().getClassName());
    }

    @Test
    public void contactButtonsOpenPagesAndDialer() {
        InforActivity infor = Robolectric.buildActivity(InforActivity.class).setup().get();
        // The page buttons give view intents carrying fixed page addresses, and the phone button
        // gives a dial intent with a fixed tel number. Only the action and data are checked, not
        // the app that would handle them.
        Intent facebook = tap(infor, R.id.facb);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/profile.php?id=100000000000001", facebook.getDataString());
        Intent instagram = tap(infor, R.id.inst);
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("https://www.instagram.com/example_user/", instagram.getDataString());
        Intent dial = tap(infor, R.id.phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100000", dial.getDataString());
    }
}
