package com.galridor.shrilanka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import com.galridor.shrilanka.Activity.FirstActivity;
import com.galridor.shrilanka.Activity.Privacypolicy_Action;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): opens the launcher screen in Robolectric, prints what it shows,
 * accepts the privacy policy and prints the home screen that opens. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        Privacypolicy_Action gate = Robolectric.buildActivity(Privacypolicy_Action.class).setup().get();
        print(gate);
        ((CheckBox) gate.findViewById(R.id.mPrivacyCheck)).setChecked(true);
        gate.findViewById(R.id.img_start).performClick();
        print(Robolectric.buildActivity(FirstActivity.class, shadowOf(gate).getNextStartedActivity()).setup().get());
    }

    // Gives the screen three seconds, on the looper's clock too, for its network answers and
    // delayed posts, then prints its visible texts.
    private static void print(Activity activity) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
