// Stand-in for App Inventor's RetValManager: reports to the live-development companion, which a built
// app does not have, so the report is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
