/*
 * Works as a manual launcher rather than a check: it asserts nothing and fails only when the
 * screen name does not resolve to an Activity in this package.
 */
package io.zaldatec.thedudelikesapples.CatalystHub;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric stands for the phone and starts the screen named by the system property
 * screen (Selection by default, Debug or Blog) as Android starts an activity, then prints its title
 * and the text of every view it shows. Run by name, outside the default test run:
 * mvn test -Dtest=Start -Dscreen=Debug
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    String screen = System.getProperty("screen", "Selection");
    // An unknown name throws ClassNotFoundException, and a class that is not an Activity throws
    // ClassCastException; either one fails the run.
    Class<? extends Activity> type = Class.forName(Start.class.getPackage().getName() + "." + screen).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type).setup().get();
    System.out.println("Screen " + screen + ": " + activity.getTitle());
    print(activity.findViewById(android.R.id.content));
  }

  private static void print(View view) {
    if (view instanceof TextView) {
      // Buttons are TextViews too, so their labels print; views that are neither text nor groups
      // print nothing.
      System.out.println("  " + ((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      // Children are visited depth first in layout order, so the side menu's items print after the
      // views placed before it.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
