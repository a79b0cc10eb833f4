// Stand-in for the package-utilities component: what the phone's package manager knows of apps.
package com.google.appinventor.components.runtime;

import android.content.pm.PackageManager;

public class Package extends FormComponent {
  public Package(Form form) {
    super(form);
  }

  public boolean IsPackageInstalled(String packageName) {
    try {
      form.getPackageManager().getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /** This app's label from its manifest. */
  public String AppName() {
    return form.getApplicationInfo().loadLabel(form.getPackageManager()).toString();
  }

  /** This app's version name from its manifest. */
  public String VersionName() throws PackageManager.NameNotFoundException {
    return form.getPackageManager().getPackageInfo(form.getPackageName(), 0).versionName;
  }
}
