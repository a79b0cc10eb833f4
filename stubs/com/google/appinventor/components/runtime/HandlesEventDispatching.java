// Stand-in for App Inventor's HandlesEventDispatching: a form that runs its blocks' event handlers.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  /** Runs the handler of registeredName$eventName for the component; true when a handler ran. */
  boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args);

  /** Runs the handler written for every component of the component's class, any$Class$eventName. */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
