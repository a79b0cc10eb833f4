// Stand-in for App Inventor's Button component: a tap fires its Click event.
package com.google.appinventor.components.runtime;

public class Button extends TextViewComponent {
  public Button(Form form) {
    super(form, new android.widget.Button(form));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  /** A length in pixels, or -1 for automatic and -2 to fill the parent. */
  public void Height(int height) {
    view.getLayoutParams().height = layoutLength(height);
    view.requestLayout();
  }
}
