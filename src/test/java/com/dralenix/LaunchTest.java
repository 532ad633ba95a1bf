/*
 * Robolectric tests that check which main component each launcher activity shows. The launch
 * helper asks the package manager for this package's launcher activities and picks the one whose
 * class name matches. It starts that activity with a copy of the launcher intent and returns the
 * text of the first child under the content view. Each test compares that text with the expected
 * component name.
 */
package com.dralenix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts each activity from its launcher entry and reads the component its root view shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

  /** Starts the launcher entry of the named activity and returns the text of its root view. */
  private static String launch(String activityName) throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launcher = new Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    // Only activities declared with the main action and launcher category in this package are
    // listed, so an activity without that filter ends at the AssertionError below.
    for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(launcher, 0)) {
      if (entry.activityInfo.name.equals(activityName)) {
        // Copying the launcher intent keeps its action, category and package, and setClassName
        // makes it target the matched entry explicitly.
        Intent intent = new Intent(launcher).setClassName(entry.activityInfo.packageName, activityName);
        // setup() runs the lifecycle through onCreate, so the content view is already set when it
        // is read.
        Activity activity = Robolectric.buildActivity(
            Class.forName(activityName).asSubclass(Activity.class), intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Expects a TextView as the first child of the content view; any other root view fails the
        // cast.
        return ((TextView) content.getChildAt(0)).getText().toString();
      }
    }
    throw new AssertionError("no launcher entry for " + activityName);
  }

  @Test
  public void launcherStartsDralenix() throws Exception {
    assertEquals("dralenix", launch("com.dralenix.MainActivity"));
  }

  @Test
  public void launcherStartsZalvenor() throws Exception {
    // This activity sits in another Java package, but it is found only if its launcher entry is
    // registered under this app's package name.
    assertEquals("zalvenor", launch("com.zalvenor.MainActivity"));
  }
}
