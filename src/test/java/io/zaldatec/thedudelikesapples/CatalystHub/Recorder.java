/*
 * Supplies Kawa procedures that tests bind as event blocks in a form environment: Recorder logs
 * each call, and NEEDS_CAMERA always fails for lack of a permission.
 */
package io.zaldatec.thedudelikesapples.CatalystHub;

import com.google.appinventor.components.runtime.errors.PermissionException;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A block handler for the tests: records the arguments of each call. */
class Recorder extends Procedure {
  final List<List<Object>> calls = new ArrayList<>();

  /** A handler that needs a permission the app lacks. */
  static final Procedure NEEDS_CAMERA = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      throw new PermissionException("android.permission.CAMERA");
    }
  };

  @Override
  public Object applyN(Object[] args) {
    // Arrays.asList wraps the argument array, and List.equals matches it against the List.of
    // values in the assertions.
    calls.add(Arrays.asList(args));
    return null;
  }
}
