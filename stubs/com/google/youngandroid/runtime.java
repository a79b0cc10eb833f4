// Stand-in for the YAIL runtime module: what the screens' blocks call to reach their form and components.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** False in a built app, which has no live-development REPL. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that the blocks act on. */
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 2, "open-another-screen", 4097);
  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 3, "get-property", 8194);

  /** The module body: a built app runs outside the REPL. */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Override
  public Object apply1(ModuleMethod method, Object screenName) throws Throwable {
    if (method.selector != 2) {
      return super.apply1(method, screenName);
    }
    ((Form) $Stthis$Mnform$St).openAnotherScreen(screenName.toString());
    return null;
  }

  @Override
  public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable {
    switch (method.selector) {
      case 1:
        // Only two Numbers compare as numbers here; App Inventor's equality also takes text that
        // reads as a number, so "1" equals 1 there but not in this stub.
        boolean equal = first instanceof Number && second instanceof Number
            ? ((Number) first).doubleValue() == ((Number) second).doubleValue()
            : IsEqual.apply(first, second);
        return equal ? Boolean.TRUE : Boolean.FALSE;
      case 3:
        return Invoke.invokeMethod(component(first), second.toString(), new Object[0]);
      default:
        return super.apply2(method, first, second);
    }
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Sets the component's property to the value coerced to the type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return call(component(component), property.toString(), coerce(value, type));
  }

  /** Calls the component's method with the arguments coerced one for one to the types. */
  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    return call(component(component), method.toString(), coerceArgs(method, args, types));
  }

  /** Applies the procedure to the arguments coerced one for one to the types. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) {
    try {
      return ((Procedure) procedure).applyN(coerceArgs(name, args, types));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** An event's Java values as YAIL values: ints become exact integers, text becomes strings. */
  public static Object sanitizeComponentData(Object data) {
    // Lists and maps pass through unchanged here, while the YAIL runtime turns them into YAIL
    // lists and dictionaries.
    return data instanceof Integer ? IntNum.make((Integer) data)
        : data instanceof CharSequence ? data.toString() : data;
  }

  public static Object getDisplayRepresentation(Object value) {
    // Any list, empty or not, shows as () here, because Pair keeps LList's toString; the YAIL
    // runtime shows a list's items.
    return String.valueOf(value);
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    call($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  /** Makes the component in the current form at once, as the REPL does, and sets its properties. */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object propertiesThunk) {
    try {
      Object component = Invoke.make.apply2(type, component(container));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
      addToCurrentFormEnvironment((Symbol) name, component);
      if (propertiesThunk != Boolean.FALSE) {
        ((Procedure) propertiesThunk).apply0();
      }
      return component;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** A component named by its symbol, from the current form's environment. */
  private static Object component(Object component) {
    return component instanceof Symbol ? call($Stthis$Mnform$St, "lookupInFormEnvironment", component) : component;
  }

  private static Object[] coerceArgs(Object name, Object args, Object types) {
    Object[] values = ((LList) args).toArray();
    Object[] kinds = ((LList) types).toArray();
    if (values.length != kinds.length) {
      throw new YailRuntimeError(name + " takes " + kinds.length + " arguments, not " + values.length,
          "Wrong number of arguments");
    }
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], kinds[i]);
    }
    return values;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        // Only a Number passes here; the YAIL runtime also turns text such as "5" into the number
        // 5, where this stub throws.
        if (value instanceof Number) {
          return value;
        }
        break;
      case "text":
        return String.valueOf(value);
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "any":
        return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad argument type");
  }

  private static Object call(Object target, String methodName, Object... args) {
    try {
      return Invoke.invokeMethod(target, methodName, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
}
