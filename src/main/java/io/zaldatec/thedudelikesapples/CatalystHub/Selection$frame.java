/*
 * Routes Kawa procedure calls to the Selection screen's methods by a numeric selector. The runtime
 * first calls a match method for the call's argument count, which checks the arguments, stores
 * them in the CallContext and records that count in pc. The apply method of the same arity then
 * runs the Selection method tied to that selector. Instance handlers go through the shared $main
 * field, while init and setup selectors call static methods on Selection. Any selector not handled
 * here falls through to ModuleBody.
 */
package io.zaldatec.thedudelikesapples.CatalystHub;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Selection$frame extends ModuleBody
{
  /**
   * Screen instance that receives every non-static call; it must be set before any instance
   * selector is applied, or the call fails with a NullPointerException.
   */
  Selection $main;
  /**
   * One-argument calls: methods with no result return Values.empty, and methods with a boolean
   * result are boxed, because every procedure returns an Object.
   */
  public Object apply1(ModuleMethod method, Object value1)
  {
    try
      {
        switch (method.selector)
          {
          case 1:  return this.$main.getSimpleName(value1);
          case 2:  this.$main.androidLogForm(value1);
                   return Values.empty;
          // Selector 4 is also handled in apply2, so lookup-in-form-environment can be called with
          // one or two arguments.
          case 4:
            {
              Symbol symbol;
              // A bad cast is reported as WrongType with the procedure name and the 1-based
              // argument position instead of a raw ClassCastException.
              try { symbol = (Symbol) value1; }
              catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, value1); }
              return this.$main.lookupInFormEnvironment(symbol);
            }
          case 6:
            {
              Symbol symbol;
              try { symbol = (Symbol) value1; }
              catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, value1); }
              return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
          case 11:  this.$main.addToFormDoAfterCreation(value1);  return Values.empty;
          case 12:  this.$main.sendError(value1);  return Values.empty;
          case 13:  this.$main.processException(value1);  return Values.empty;
          case 38:   return this.$main.Side_Menu_Layout1$OnMenuItemClick(value1);
          case 40:   return this.$main.Download2$DownloadProgress(value1);
          case 37:   return this.$main.Download1$DownloadProgress(value1);
          // Selectors not handled here are passed to ModuleBody, so its behaviour decides the
          // outcome for unknown numbers.
          default:  return super.apply1(method, value1);
          }
      }
    catch (Throwable undeclared)
      {
        // Catching Throwable and rethrowing it unchanged lets checked exceptions from the screen
        // methods leave this method even though it declares none.
        throw rethrow(undeclared);
      }
  }
  /**
   * Two-argument calls; selectors 3, 4 and 7 require a Symbol as their first argument and cast it
   * before calling.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2)
  {
    try
      {
        switch (method.selector)
          {
          case 3:
            {
              Symbol symbol;
              try { symbol = (Symbol) value1; }
              catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, value1); }
              this.$main.addToFormEnvironment(symbol, value2);  return Values.empty;
            }
          // Two-argument form of the lookup; the second value goes to the screen method along with
          // the symbol.
          case 4:
            {
              Symbol symbol;
              try { symbol = (Symbol) value1; }
              catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, value1); }
              return this.$main.lookupInFormEnvironment(symbol, value2);
            }
          case 7:
            {
              Symbol symbol;
              try { symbol = (Symbol) value1; }
              catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, value1); }
              this.$main.addToGlobalVarEnvironment(symbol, value2);  return Values.empty;
            }
          case 8:  this.$main.addToEvents(value1, value2);  return Values.empty;
          case 10:  this.$main.addToGlobalVars(value1, value2);  return Values.empty;
          case 16:   return this.$main.lookupHandler(value1, value2);
          default:  return super.apply2(method, value1, value2);
          }
      }
    catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
  }
  /**
   * Three-argument calls for the download-complete handlers; this method declares Throwable, so it
   * needs no catch-and-rethrow wrapper.
   */
  public Object apply3(ModuleMethod method, Object value1, Object value2, Object value3) throws Throwable
  {
    switch (method.selector)
      {
      case 39:   return this.$main.Download2$DownloadComplete(value1, value2, value3);
      case 36:   return this.$main.Download1$DownloadComplete(value1, value2, value3);
      default:  return super.apply3(method, value1, value2, value3);
      }
  }
  /**
   * Four-argument calls, including registering components and dispatching component events to the
   * screen.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
  {
    try
      {
        switch (method.selector)
          {
          case 9:  this.$main.addToComponents(value1, value2, value3, value4);  return Values.empty;
          // Each argument is cast on its own so a WrongType error names the exact position that
          // failed, from 1 to 4.
          case 14:
            {
              Component component;
              try { component = (Component) value1; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, value1); }
              String componentName;
              try { componentName = (String) value2; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, value2); }
              String eventName;
              try { eventName = (String) value3; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, value3); }
              Object[] args;
              try { args = (Object[]) value4; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, value4); }
              return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
          case 15:
            {
              Component component;
              try { component = (Component) value1; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 1, value1); }
              String eventName;
              try { eventName = (String) value2; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 2, value2); }
              Object[] args;
              try { args = (Object[]) value4; }
              catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 4, value4); }
              // The third value is treated as false only when it is Boolean.FALSE itself; null, 0
              // or an empty string all count as true here.
              this.$main.dispatchGenericEvent(component, eventName, value3 != Boolean.FALSE, args);  return Values.empty;
            }
          default:  return super.apply4(method, value1, value2, value3, value4);
          }
      }
    catch (Throwable undeclared)
      {
        throw rethrow(undeclared);
      }
  }
  /**
   * A match method accepts a call by storing the arguments and procedure in the context, setting
   * pc to the argument count and returning 0.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
      {
      case 1:  context.value1 = value1; context.proc = proc; context.pc = 1; return 0;
      case 2:  context.value1 = value1; context.proc = proc; context.pc = 1; return 0;
      // Only a Symbol is accepted here, matching the cast that apply1 performs for the same
      // selector.
      case 4:
        if (value1 instanceof Symbol)
          {
            context.value1 = value1; context.proc = proc; context.pc = 1; return 0;
          }
        // A negative return rejects the call without storing anything in the context.
        return -786431;
      case 6:
        if (value1 instanceof Symbol)
          {
            context.value1 = value1; context.proc = proc; context.pc = 1; return 0;
          }
        return -786431;
      case 11:  context.value1 = value1; context.proc = proc; context.pc = 1; return 0;
      case 12:  context.value1 = value1; context.proc = proc; context.pc = 1; return 0;
      case 13:
        if (value1 instanceof Selection)
          {
            context.value1 = value1; context.proc = proc; context.pc = 1; return 0;
          }
        return -786431;
      case 38:  context.value1 = value1; context.proc = proc; context.pc = 1; return 0;
      case 40:  context.value1 = value1; context.proc = proc; context.pc = 1; return 0;
      case 37:  context.value1 = value1; context.proc = proc; context.pc = 1; return 0;
      default:  return super.match1(proc, value1, context);
      }
  }
  /**
   * Two-argument matching; only selectors 3, 4 and 7 check the first argument's type, and the rest
   * accept any values.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
      {
      case 3:
        if (value1 instanceof Symbol)
          {
            context.value1 = value1; context.value2 = value2; context.proc = proc; context.pc = 2; return 0;
          }
        return -786431;
      case 4:
        if (value1 instanceof Symbol)
          {
            context.value1 = value1; context.value2 = value2; context.proc = proc; context.pc = 2; return 0;
          }
        return -786431;
      case 7:
        if (value1 instanceof Symbol)
          {
            context.value1 = value1; context.value2 = value2; context.proc = proc; context.pc = 2; return 0;
          }
        return -786431;
      case 8:  context.value1 = value1; context.value2 = value2; context.proc = proc; context.pc = 2; return 0;
      case 10:  context.value1 = value1; context.value2 = value2; context.proc = proc; context.pc = 2; return 0;
      case 16:  context.value1 = value1; context.value2 = value2; context.proc = proc; context.pc = 2; return 0;
      default:  return super.match2(proc, value1, value2, context);
      }
  }
  /**
   * Three-argument matching for the two download-complete handlers, which accept any values.
   */
  public int match3(ModuleMethod proc, Object value1, Object value2, Object value3, CallContext context)
  {
    switch (proc.selector)
      {
      case 39:  context.value1 = value1; context.value2 = value2; context.value3 = value3; context.proc = proc; context.pc = 3; return 0;
      case 36:  context.value1 = value1; context.value2 = value2; context.value3 = value3; context.proc = proc; context.pc = 3; return 0;
      default:  return super.match3(proc, value1, value2, value3, context);
      }
  }
  /**
   * Four-argument matching; selectors 14 and 15 check their arguments one after another, and the
   * other cases accept any values.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
      {
      case 9:  context.value1 = value1; context.value2 = value2; context.value3 = value3; context.value4 = value4; context.proc = proc; context.pc = 4; return 0;
      // Each checked value is stored before the next one is tested, so a later rejection leaves
      // the earlier values in the context; each failing position returns a different negative
      // code.
      case 14:
        if (value1 instanceof Selection)
          {
            context.value1 = value1;
            if (value2 instanceof Component)
              {
                context.value2 = value2;
                if (value3 instanceof String)
                  {
                    context.value3 = value3;
                    if (value4 instanceof String)
                      {
                        context.value4 = value4; context.proc = proc; context.pc = 4; return 0;
                      }
                    return -786428;
                  }
                return -786429;
              }
            return -786430;
          }
        return -786431;
      // Same checks as selector 14 for the first three arguments, but the fourth value is not
      // checked.
      case 15:
        if (value1 instanceof Selection)
          {
            context.value1 = value1;
            if (value2 instanceof Component)
              {
                context.value2 = value2;
                if (value3 instanceof String)
                  {
                    // The fourth argument takes any value.
                    context.value3 = value3; context.value4 = value4; context.proc = proc; context.pc = 4; return 0;
                  }
                return -786429;
              }
            return -786430;
          }
        return -786431;
      default:  return super.match4(proc, value1, value2, value3, value4, context);
      }
  }
  /**
   * Zero-argument calls: click handlers, Initialize and $define run on $main, while component init
   * and setup selectors are static methods on Selection.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
      {
      case 42:   return Selection.pushNotificationsInit();
      case 41:   return Selection.pushNotificationsInitRepl();
      case 25:   return this.$main.Button1$Click();
      case 21:   return Selection.label1InitRepl();
      case 22:   return Selection.label1Init();
      case 23:   return Selection.button1InitRepl();
      case 19:   return Selection.screenSetup();
      case 26:   return Selection.label1CopyInitRepl();
      case 27:   return Selection.label1CopyInit();
      case 24:   return Selection.button1Init();
      case 20:   return this.$main.Selection$Initialize();
      case 31:   return Selection.label1CopyCopyInitRepl();
      case 30:   return this.$main.dlbtn2$Click();
      // $define has no result, so the call yields an empty Values object.
      case 18:  this.$main.$define();  return Values.empty;
      case 17:   return Selection.returnNull();
      case 33:   return Selection.dlbtn3InitRepl();
      case 34:   return Selection.dlbtn3Init();
      case 32:   return Selection.label1CopyCopyInit();
      case 29:   return Selection.dlbtn2Init();
      case 35:   return this.$main.dlbtn3$Click();
      case 28:   return Selection.dlbtn2InitRepl();
      default:  return super.apply0(method);
      }
  }
  /**
   * Each selector accepted here needs a matching case in apply0; otherwise apply0 passes it on to
   * ModuleBody.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
      {
      case 42:
      case 41:
      case 25:
      case 21:
      case 22:
      case 23:
      case 19:
      case 26:
      case 27:
      case 24:
      case 20:
      case 31:
      case 30:
      case 18:
      case 17:
      case 33:
      case 34:
      case 32:
      case 29:
      case 35:
      case 28:
        // All zero-argument selectors are accepted the same way, since there are no argument types
        // to check.
        context.proc = proc; context.pc = 0; return 0;
      default:  return super.match0(proc, context);
      }
  }
  /* Rethrows any throwable without having to declare it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and T is erased, so any Throwable is thrown as is; the
    // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler sees
    // the branch end.
    throw (T) thrown;
  }
}
