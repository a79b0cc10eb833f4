// Stand-in for App Inventor's EventDispatcher: routes the components' events to the forms registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  /** For each event name, the forms registered for it and the component names each registered. */
  private static final Map<String, Map<HandlesEventDispatching, Set<String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new WeakHashMap<>())
        .computeIfAbsent(form, name -> new HashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Set<String> names = registrations.getOrDefault(eventName, new HashMap<>()).get(form);
    if (names != null) {
      names.remove(componentName);
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to every form registered for it, under each name registered there; each form
   * checks that the component is the one bound under that name. Then the component's form gets it
   * as a generic event. True when a specific handler ran.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    Map<HandlesEventDispatching, Set<String>> forms = registrations.getOrDefault(eventName, new HashMap<>());
    // Unlike App Inventor's dispatcher, which asks the component's own dispatch delegate
    // canDispatchEvent and then tries only that delegate's registrations, this stub offers the
    // event to every form registered for the event name and leaves each form to check the
    // component.
    for (Map.Entry<HandlesEventDispatching, Set<String>> entry : new ArrayList<>(forms.entrySet())) {
      for (String componentName : new ArrayList<>(entry.getValue())) {
        handled |= entry.getKey().dispatchEvent(component, componentName, eventName, args);
      }
    }
    component.getDispatchDelegate().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
