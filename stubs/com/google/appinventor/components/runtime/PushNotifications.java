// Stand-in for the push-notifications component. The push-notification service is not rebuilt: this
// plain stand-in only keeps the app id that the screen gives it.
package com.google.appinventor.components.runtime;

public class PushNotifications extends FormComponent {
  private String appId = "";

  public PushNotifications(Form form) {
    super(form);
  }

  public void OneSignalAppId(String appId) {
    this.appId = appId;
  }

  public String OneSignalAppId() {
    return appId;
  }
}
