/*
 * Builds the MAIN/LAUNCHER intent for this package, lets the package manager pick the activity,
 * runs that activity through setup() and then walks the window's view tree from the decor view.
 */
package com.ZenraRio.FormalDressShoesIdeas.MenShoesShopping;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on this machine, with Robolectric as its host: starts the manifest's launcher
 * activity and prints the texts its screen shows. Run with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        // Resolving the launcher intent, instead of naming Activity_Main, means the manifest
        // decides what runs.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // Class.forName turns the resolved name into a class; asSubclass throws if that class is
        // not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first with the parent first, so text prints in tree order; buttons print too, since
     * Button extends TextView.
     */
    static void print(View view) {
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
