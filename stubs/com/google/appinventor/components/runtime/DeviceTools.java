// Stand-in for the device-tools component: facts about the phone.
package com.google.appinventor.components.runtime;

import android.os.Build;

public class DeviceTools extends FormComponent {
  public DeviceTools(Form form) {
    super(form);
  }

  /** The Android release, such as 15. */
  public String AndroidVersion() {
    return Build.VERSION.RELEASE;
  }
}
