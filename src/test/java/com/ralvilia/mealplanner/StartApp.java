/*
 * Runs the app under Robolectric from a plain main method and leaves the last screen reached in
 * the output and a PNG file. main hands the nested Launch test to JUnit, so the Android
 * environment comes from RobolectricTestRunner, and turns its outcome into the process exit code.
 * Launch.start follows the chain of started activities, giving each one time to settle, then
 * prints and draws the decor view of the last one. print walks that view tree depth-first and
 * writes one line per visible view.
 */
package com.ralvilia.mealplanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric as the system does: the manifest's LAUNCHER activity, then each
 * activity it starts. Prints the view tree of the screen it ends on and writes it to
 * target/start.png. README's start command runs this.
 */
public class StartApp {
    public static void main(String[] args) {
        // Running the nested class through JUnitCore lets the Robolectric runner build the Android
        // environment that a bare main method would not have.
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Failure traces are printed first, then the process exits with 1 on any failure and 0
        // otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes root.draw below render real pixels into the bitmap.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            // Each built activity may start another one, such as a splash screen starting the main
            // screen, so the loop stops only when the last activity started nothing.
            while (intent != null) {
                System.out.println("Starting " + intent.getComponent().getClassName());
                activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                        intent).setup().get();
                // Background work runs on real threads: give it time, then run what it posted.
                for (int i = 0; i < 30; i++) {
                    // Thirty rounds of 100 ms real sleep and 200 ms of looper time give background
                    // threads about 3 s of wall time, while the main looper advances about 6 s.
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                }
                // getNextStartedActivity removes the intent from the shadow's queue, so each
                // started activity is followed once.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            View root = activity.getWindow().getDecorView();
            print(root, "");
            // The bitmap is sized from the decor view's laid-out width and height, so it covers
            // the whole window including any toolbar.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        }

        /**
         * Prints one line per view, indenting two spaces per level; an invisible or gone view is
         * skipped together with all its children.
         */
        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = "";
            try {
                // Only positive ids are looked up, since View.NO_ID is -1; an id with no resource
                // entry makes getResourceEntryName throw, which leaves the id blank.
                id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
            } catch (Resources.NotFoundException e) {
                // An id made at run time has no name.
            }
            // Any TextView subclass, such as a button or edit text, also prints its text in
            // quotes.
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
