/*
 * Tests the Debug screen under Robolectric. start builds and resumes it, so Form.onCreate has
 * already run $define and dispatched Initialize. The tests check the shown text, which dispatches
 * reach a block, and the Form rules the screen inherits. Blocks are Recorder procedures bound
 * under Kawa symbols, and alerts are read from the latest dialog.
 */
package io.zaldatec.thedudelikesapples.CatalystHub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.SimpleSymbol;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {
  private static Debug start() {
    return Robolectric.buildActivity(Debug.class).setup().get();
  }

  private static TextView label(Debug debug, int index) {
    // The content frame's only child is the vertical layout that Form.onCreate sets as the content
    // view; component views sit in it in addComponentView order, so index 0 is the first label.
    ViewGroup layout = (ViewGroup) ((ViewGroup) debug.findViewById(android.R.id.content)).getChildAt(0);
    return (TextView) layout.getChildAt(index);
  }

  private static SimpleSymbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  private static String alertTitle() {
    return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString();
  }

  @Test
  public void debugScreenShowsAppVersionAndAndroidRelease() {
    Debug debug = start();
    assertEquals("Debug", debug.getTitle().toString());
    assertEquals("CatalystHub 1.0", label(debug, 0).getText().toString());
    assertEquals("Android " + Build.VERSION.RELEASE, label(debug, 1).getText().toString());
    assertEquals(32f, label(debug, 1).getTextSize(), 0.01f);
  }

  @Test
  public void dispatchKeepsToBoundComponentsAndTurnsPermissionFailuresAside() {
    Debug debug = start();
    Recorder denied = new Recorder();
    debug.addToFormEnvironment(symbol("Debug$Initialize"), Recorder.NEEDS_CAMERA);
    debug.addToFormEnvironment(symbol("Debug$PermissionDenied"), denied);
    EventDispatcher.registerEventForDelegation(debug, "Debug", "PermissionDenied");
    // Label1 is not the component bound under the name Debug, so no block may run and denied stays
    // empty.
    assertFalse(debug.dispatchEvent(debug.Label1, "Debug", "Initialize", new Object[0]));
    assertTrue(denied.calls.isEmpty());
    assertFalse(debug.dispatchEvent(debug, "Debug", "Initialize", new Object[0]));
    // The camera handler's PermissionException is expected to come back as PermissionDenied,
    // carrying the form, the event name and the permission.
    assertEquals(List.of(List.of(debug, "Initialize", "android.permission.CAMERA")), denied.calls);

    debug.addToFormEnvironment(symbol("Debug$PermissionNeeded"), Recorder.NEEDS_CAMERA);
    assertFalse(debug.dispatchEvent(debug, "Debug", "PermissionNeeded", new Object[0]));
    // A failure inside PermissionNeeded is not turned aside again but shown as the runtime error
    // alert.
    assertEquals("Runtime Error", alertTitle());

    // A name the screen does not hold loses its delegation.
    EventDispatcher.registerEventForDelegation(debug, "Ghost", "PermissionDenied");
    // This dispatch finds no Ghost binding yet; the second one, made after binding, must still
    // reach no block.
    EventDispatcher.dispatchEvent(debug, "PermissionDenied", debug, "x", "y");
    Recorder ghost = new Recorder();
    debug.addToFormEnvironment(symbol("Ghost"), debug);
    debug.addToFormEnvironment(symbol("Ghost$PermissionDenied"), ghost);
    EventDispatcher.dispatchEvent(debug, "PermissionDenied", debug, "x", "y");
    assertTrue(ghost.calls.isEmpty());
  }

  @Test
  public void formRulesHoldOnTheDebugScreen() {
    assertEquals("none", new Debug().lookupInFormEnvironment(symbol("Label1"), "none"));
    // assertSame holds because Kawa symbols are interned: joining Label1 and $Click gives the very
    // symbol that string->symbol gives for Label1$Click.
    assertSame(symbol("Label1$Click"), Debug.symbolAppend(new Object[] { symbol("Label1"), symbol("$Click") }));
    Debug debug = start();
    // The alert takes its title from the error's second argument.
    debug.processException(new YailRuntimeError("bad", "Bad argument type"));
    assertEquals("Bad argument type", alertTitle());
  }
}
