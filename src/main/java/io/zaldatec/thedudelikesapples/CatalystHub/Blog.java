/*
 * A screen with no components: $define only titles it, and both dispatch hooks turn every event
 * away.
 */
package io.zaldatec.thedudelikesapples.CatalystHub;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * The Blog screen that Selection's side menu opens. It has no components or blocks, so $define only
 * sets its title and no event has a handler here.
 */
public class Blog extends Form {
  @Override
  public void $define() {
    Title("Blog");
  }

  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    // False adds nothing to EventDispatcher's handled flag, so the generic event that follows is
    // marked as not already handled.
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {}
}
