/*
 * Defines a screen that fills one label with the Package_Utilities1 AppName and VersionName
 * properties and another with "Android " plus the Device_Utilities1 AndroidVersion. run records
 * the form properties, the Debug$Initialize handler, the Initialize event and five components.
 * When the runtime's REPL flag is not FALSE it applies each of these at once; otherwise it queues
 * them in list fields. $define then drains those lists in a fixed order: register events,
 * construct components, evaluate globals, force deferred thunks, run component property thunks,
 * call Initialize. Scheme code reaches these methods through ModuleMethod handles whose selector
 * numbers DebugFrame maps back to the methods below.
 */
package io.zaldatec.thedudelikesapples.CatalystHub;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.DeviceTools;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidSideMenuLayout;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The form is also a Runnable, so that run() can execute the module body under a Kawa CallContext.
 */
public class Debug extends Form implements Runnable {
  /**
   * These component fields stay null until $define sets them by reflection through SlotSet, using
   * the component's symbol as the field name, so each field name must equal its symbol text, for
   * example Label1 for label1Symbol.
   */
  public DeviceTools Device_Utilities1;
  public Label Label1;
  public Label Label2;
  public com.google.appinventor.components.runtime.Package Package_Utilities1;
  public MakeroidSideMenuLayout Side_Menu_Layout1;
  /**
   * Cleared in run and set to this instance in $define only after run has finished, so it is null
   * while the body is still executing.
   */
  public static Debug Debug;
  /**
   * These thunk handles are static but are assigned in the constructor, so each new Debug replaces
   * them with handles bound to its own DebugFrame.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod setFormPropertiesThunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1ComponentThunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2ComponentThunk = null;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol getSimpleNameSymbol;
  /**
   * Class names handed to addToComponents or addComponentWithinRepl; in $define, Invoke.make
   * constructs the named class with the container as argument, so each string must be a loadable
   * component class.
   */
  static final FString sideMenuComponentType;
  static final SimpleSymbol sideMenuLayout1Symbol;
  static final FString sideMenuReplType;
  static final FString deviceToolsComponentType;
  static final FString deviceToolsReplType;
  static final FString packageComponentType;
  static final FString packageReplType;
  static final FString label2ComponentType;
  static final FString label2ReplType;
  static final FString label1ComponentType;
  /**
   * Font size given to both labels by their property thunks.
   */
  static final IntNum fontSizeValue;
  static final SimpleSymbol fontSizeSymbol;
  static final FString label1ReplType;
  public Boolean $Stdebug$Mnform$St;
  public Symbol form$Mnname$Mnsymbol;
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * These lists are built by consing onto the front, so they hold the newest entry first; $define
   * reverses the component, global-variable and after-creation lists to regain registration order,
   * but walks events-to-register as stored.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol debugInitializeSymbol;
  static final SimpleSymbol textTypeSymbol;
  /**
   * Each of these is a two-element list of the text type symbol, passed to callYailPrimitive as
   * the argument types of one join call in Debug$Initialize.
   */
  static final PairWithPosition androidJoinSite;
  static final SimpleSymbol androidVersionSymbol;
  static final SimpleSymbol deviceUtilities1Symbol;
  static final SimpleSymbol label2Symbol;
  static final PairWithPosition outerJoinSite;
  static final PairWithPosition innerJoinSite;
  static final SimpleSymbol versionNameSymbol;
  static final SimpleSymbol packageUtilities1Symbol;
  static final SimpleSymbol textPropertySymbol;
  static final SimpleSymbol label1Symbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol receiveSharedTextSymbol;
  static final IntNum primaryColorDarkValue;
  static final SimpleSymbol primaryColorDarkSymbol;
  static final IntNum primaryColorValue;
  static final SimpleSymbol primaryColorSymbol;
  static final IntNum minSdkValue;
  static final SimpleSymbol minSdkSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol appIdSymbol;
  static final SimpleSymbol numberTypeSymbol;
  static final IntNum accentColorValue;
  static final SimpleSymbol accentColorSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol debugSymbol;
  /**
   * Scheme-callable handles for this instance's methods; each one carries a selector number that
   * DebugFrame switches on to reach the matching Java method.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Debug$Initialize;

  static {
    // Any failure while building these constants is rethrown unchanged through rethrow, which lets
    // checked throwables escape the initializer without being wrapped.
    try {
      lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
      dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      getSimpleNameSymbol = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
      sideMenuComponentType = new FString("com.google.appinventor.components.runtime.MakeroidSideMenuLayout");
      sideMenuLayout1Symbol = (SimpleSymbol)(new SimpleSymbol("Side_Menu_Layout1")).readResolve();
      sideMenuReplType = new FString("com.google.appinventor.components.runtime.MakeroidSideMenuLayout");
      deviceToolsComponentType = new FString("com.google.appinventor.components.runtime.DeviceTools");
      deviceToolsReplType = new FString("com.google.appinventor.components.runtime.DeviceTools");
      packageComponentType = new FString("com.google.appinventor.components.runtime.Package");
      packageReplType = new FString("com.google.appinventor.components.runtime.Package");
      label2ComponentType = new FString("com.google.appinventor.components.runtime.Label");
      label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
      label1ComponentType = new FString("com.google.appinventor.components.runtime.Label");
      fontSizeValue = IntNum.make(32);
      fontSizeSymbol = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
      label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
      initializeSymbol = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
      debugInitializeSymbol = (SimpleSymbol)(new SimpleSymbol("Debug$Initialize")).readResolve();
      textTypeSymbol = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      androidJoinSite = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampledev/CatalystHub/Debug.yail", 86486), "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampledev/CatalystHub/Debug.yail", 86480);
      androidVersionSymbol = (SimpleSymbol)(new SimpleSymbol("AndroidVersion")).readResolve();
      deviceUtilities1Symbol = (SimpleSymbol)(new SimpleSymbol("Device_Utilities1")).readResolve();
      label2Symbol = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
      outerJoinSite = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampledev/CatalystHub/Debug.yail", 86300), "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampledev/CatalystHub/Debug.yail", 86294);
      innerJoinSite = PairWithPosition.make(textTypeSymbol, PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampledev/CatalystHub/Debug.yail", 86276), "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampledev/CatalystHub/Debug.yail", 86270);
      versionNameSymbol = (SimpleSymbol)(new SimpleSymbol("VersionName")).readResolve();
      packageUtilities1Symbol = (SimpleSymbol)(new SimpleSymbol("Package_Utilities1")).readResolve();
      textPropertySymbol = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      label1Symbol = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
      titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      receiveSharedTextSymbol = (SimpleSymbol)(new SimpleSymbol("ReceiveSharedText")).readResolve();
      primaryColorDarkValue = IntNum.make(new int[] { -15788246, 0 });
      primaryColorDarkSymbol = (SimpleSymbol)(new SimpleSymbol("PrimaryColorDark")).readResolve();
      primaryColorValue = IntNum.make(new int[] { -16537101, 0 });
      primaryColorSymbol = (SimpleSymbol)(new SimpleSymbol("PrimaryColor")).readResolve();
      minSdkValue = IntNum.make(24);
      minSdkSymbol = (SimpleSymbol)(new SimpleSymbol("MinSdk")).readResolve();
      appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      appIdSymbol = (SimpleSymbol)(new SimpleSymbol("AppId")).readResolve();
      numberTypeSymbol = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      accentColorValue = IntNum.make(new int[] { -11870592, 0 });
      accentColorSymbol = (SimpleSymbol)(new SimpleSymbol("AccentColor")).readResolve();
      nullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      getMessageSymbol = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      debugSymbol = (SimpleSymbol)(new SimpleSymbol("Debug")).readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public final void run(CallContext $ctx) {
    // Values produced in REPL mode are written to this consumer; run() swaps in a VoidConsumer
    // before calling here, so on that path they are dropped.
    Consumer $result = $ctx.consumer;
    // Runs the shared runtime module body before its globals, such as the REPL flag read below,
    // are used.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named from the symbol, "Debug", and the global one by appending
    // "-global-vars", giving "Debug-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(debugSymbol));
    Object[] nameParts = new Object[2];
    nameParts[0] = misc.symbol$To$String(debugSymbol);
    nameParts[1] = "-global-vars";
    FString globalVarsName = strings.stringAppend(nameParts);
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Debug = null;
    this.form$Mnname$Mnsymbol = debugSymbol;
    // Starting every pending list empty means a second run does not replay entries left from an
    // earlier one.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In REPL mode the eight form properties are set now; otherwise a Promise wrapping
    // setFormPropertiesThunk is queued and forced in $define only after components exist and
    // globals are set.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(debugSymbol, accentColorSymbol, accentColorValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(debugSymbol, appIdSymbol, "YOUR_APP_ID", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(debugSymbol, appNameSymbol, "CatalystHub", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(debugSymbol, minSdkSymbol, minSdkValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(debugSymbol, primaryColorSymbol, primaryColorValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(debugSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(debugSymbol, receiveSharedTextSymbol, "none", textTypeSymbol);
      // Only the result of the last setter, Title, is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(debugSymbol, titleSymbol, "Debug", textTypeSymbol), $result);
    } else {
      this.addToFormDoAfterCreation(new Promise(setFormPropertiesThunk));
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // dispatchEvent finds handlers by the symbol that EventDispatcher.makeFullEventName builds,
      // so the Initialize handler is found only if that name matches the symbol it is bound under
      // here.
      runtime.addToCurrentFormEnvironment(debugInitializeSymbol, this.Debug$Initialize);
    } else {
      this.addToFormEnvironment(debugInitializeSymbol, this.Debug$Initialize);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event is registered against the runtime's current form at once; otherwise
      // the pair (Debug . Initialize) is queued and registered in $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Debug", "Initialize");
    } else {
      this.addToEvents(debugSymbol, initializeSymbol);
    }

    // Each component follows the same pattern: clear its field, then either add it within the REPL
    // or queue the list (container, type, name, init thunk); the container is always Debug, so all
    // five are children of the form.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(debugSymbol, label1ReplType, label1Symbol, label1ReplThunk), $result);
    } else {
      this.addToComponents(debugSymbol, label1ComponentType, label1Symbol, label1ComponentThunk);
    }

    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(debugSymbol, label2ReplType, label2Symbol, label2ReplThunk), $result);
    } else {
      this.addToComponents(debugSymbol, label2ComponentType, label2Symbol, label2ComponentThunk);
    }

    this.Package_Utilities1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE in place of an init thunk makes $define skip the property step for this component;
      // only the two labels have property thunks.
      Values.writeValues(runtime.addComponentWithinRepl(debugSymbol, packageReplType, packageUtilities1Symbol, Boolean.FALSE), $result);
    } else {
      this.addToComponents(debugSymbol, packageComponentType, packageUtilities1Symbol, Boolean.FALSE);
    }

    this.Device_Utilities1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(debugSymbol, deviceToolsReplType, deviceUtilities1Symbol, Boolean.FALSE), $result);
    } else {
      this.addToComponents(debugSymbol, deviceToolsComponentType, deviceUtilities1Symbol, Boolean.FALSE);
    }

    this.Side_Menu_Layout1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(debugSymbol, sideMenuReplType, sideMenuLayout1Symbol, Boolean.FALSE), $result);
    } else {
      this.addToComponents(debugSymbol, sideMenuComponentType, sideMenuLayout1Symbol, Boolean.FALSE);
    }

    // Called last, after every component and event has been recorded or applied.
    runtime.initRuntime();
  }

  /**
   * Sets the same eight form properties as the REPL branch of run; on the compiled path it runs
   * when $define forces the queued Promise, and it returns the Title setter's result.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(debugSymbol, accentColorSymbol, accentColorValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(debugSymbol, appIdSymbol, "YOUR_APP_ID", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(debugSymbol, appNameSymbol, "CatalystHub", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(debugSymbol, minSdkSymbol, minSdkValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(debugSymbol, primaryColorSymbol, primaryColorValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(debugSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(debugSymbol, receiveSharedTextSymbol, "none", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(debugSymbol, titleSymbol, "Debug", textTypeSymbol);
  }

  /**
   * The Initialize handler: setThisForm runs before any property access. Label1's Text becomes
   * join(AppName, join(" ", VersionName)); for example AppName "CatalystHub" and VersionName "1.0"
   * give "CatalystHub 1.0". Label2's Text becomes "Android " joined with AndroidVersion, for
   * example "Android 12". It returns the result of the last setter.
   */
  public Object Debug$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.get$Mnproperty.apply2(packageUtilities1Symbol, appNameSymbol), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(" ", runtime.get$Mnproperty.apply2(packageUtilities1Symbol, versionNameSymbol)), innerJoinSite, "join")), outerJoinSite, "join"), textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textPropertySymbol, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Android ", runtime.get$Mnproperty.apply2(deviceUtilities1Symbol, androidVersionSymbol)), androidJoinSite, "join"), textTypeSymbol);
  }

  /**
   * The REPL and component thunks for a label set the same two properties; the REPL one is passed
   * to addComponentWithinRepl, the other runs in the fourth loop of $define. The Initialize
   * handler later sets Text again on both labels.
   */
  static Object setLabel1ReplProperties() {
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, fontSizeValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Text for Label1", textTypeSymbol);
  }

  static Object setLabel1ComponentProperties() {
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, fontSizeValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Text for Label1", textTypeSymbol);
  }

  static Object setLabel2ReplProperties() {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, fontSizeValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textPropertySymbol, "Text for Label1", textTypeSymbol);
  }

  static Object setLabel2ComponentProperties() {
    runtime.setAndCoerceProperty$Ex(label2Symbol, fontSizeSymbol, fontSizeValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, textPropertySymbol, "Text for Label1", textTypeSymbol);
  }

  /**
   * Used by dispatchGenericEvent to build handler names; a null argument throws
   * NullPointerException from getClass.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Builds a log line with Kawa format, where each ~A is replaced by the display form of the next
   * argument, hands it to androidLogForm, then binds the name in the form environment. $define
   * relies on this to make each new component reachable by name.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.form$Mnenvironment;
    logArgs[3] = object;
    this.androidLogForm(Format.formatToString(0, logArgs));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment is not yet created or the name is unbound. The
   * one-argument form uses FALSE as the default, so callers comparing with FALSE cannot tell a
   * missing binding from one whose value is FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment it does not test the environment for null, so it must be called
   * only after run has created it.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same logging as addToFormEnvironment, but the binding goes to the global-variable environment;
   * $define stores each evaluated global thunk here.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    Object[] logArgs = new Object[4];
    logArgs[0] = "Adding ~A to env ~A with value ~A";
    logArgs[1] = name;
    logArgs[2] = this.global$Mnvar$Mnenvironment;
    logArgs[3] = object;
    this.androidLogForm(Format.formatToString(0, logArgs));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Pushes a (component . event) pair; because $define does not reverse this list, events register
   * in reverse order, so queuing Initialize then Click registers Click first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * The four-element list is read back in $define with car (container), cadr (type), caddr (name)
   * and cadddr (init thunk), so the argument order here must match those accessors.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * The thunk is called once, in $define, and its result becomes the variable's value.
   */
  public void addToGlobalVars(Object variable, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(variable, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Entries are forced with misc.force in $define, in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as a null string rather than converted.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Reads the message by calling the object's getMessage through GetNamedPart, so ex must have
   * such a method. The alert title is the error type for a YailRuntimeError and "Runtime Error"
   * otherwise, with "End Application" as the button text. Any throwable raised here is rethrown
   * unchanged.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Takes one of three paths. If the registered name is unbound, delegation for that event is
   * removed so later events stop arriving, and it returns false. If the name is bound to some
   * other object, it returns false and leaves registration alone. Otherwise the handler gets the
   * event arguments as a Scheme list and it returns true, or false if the handler stopped or
   * failed.
   */
  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (!this.isBoundInFormEnvironment(registeredSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    } else if (this.lookupInFormEnvironment(registeredSymbol) != component) {
      return false;
    } else {
      Object handler = this.lookupHandler(registeredComponentName, eventName);
      boolean handled = true;

      try {
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
      } catch (StopBlocksExecution execution) {
        handled = false;
      } catch (PermissionException exception) {
        exception.printStackTrace();
        // When the form itself fails in its own PermissionNeeded event, the exception is shown as
        // an error instead of being passed to PermissionDenied again.
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        } else {
          this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
        return false;
      } catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
        return false;
      }

      return handled;
    }
  }

  /**
   * Looks up a catch-all handler named "any$" + class simple name + "$" + event; for a Label
   * raising Click that is any$Label$Click. The handler receives the component, notAlreadyHandled
   * as a Scheme boolean, then the event arguments. A FALSE lookup result means no handler, and
   * nothing runs.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] handlerNameParts = new Object[4];
    handlerNameParts[0] = "any$";
    handlerNameParts[1] = this.getSimpleName(component);
    handlerNameParts[2] = "$";
    handlerNameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(handlerNameParts));
    Object handler = this.lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution execution) {
        // A StopBlocksExecution ends dispatch quietly; the other failures are handled as in
        // dispatchEvent, but nothing is returned.
        return;
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        } else {
          this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }

    }
  }

  /**
   * Null names are passed on as null strings; the result is FALSE when no handler is bound under
   * the built name.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Scheme must be the default language before the module body runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run is logged and shown, but setup continues with whatever was queued
        // before it.
        this.run();
      } catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      // The form must be bound under "Debug" before components are created, because every queued
      // component names Debug as its container and the loop below looks that container up by
      // symbol.
      Debug = this;
      this.addToFormEnvironment(debugSymbol, this);

      Pair eventPair;
      // Registers each queued event with the dispatcher, newest first, since this list is not
      // reversed.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }

      try {
        // Reversing restores declaration order: Label1, Label2, Package_Utilities1,
        // Device_Utilities1, Side_Menu_Layout1; the same reversed list drives the later property
        // and Initialize loops.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Consed to the front of a list that is reversed below, so *the-null-value* is evaluated
        // after any globals queued earlier.
        this.addToGlobalVars(nullValueSymbol, nullValueThunk);

        // create every component and register it in the form environment
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object container = this.lookupInFormEnvironment(containerSymbol);
          // Invoke.make calls the component class's constructor with the container object, then
          // the new object is stored in the same-named field and bound in the environment, so
          // later components can use it as their container.
          Object componentObject = Invoke.make.apply2(componentType, container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          this.addToFormEnvironment(componentSymbol, componentObject);
        }

        Pair globalVarPair;
        // Each global's thunk is called now and its value stored in the global-variable
        // environment, in registration order.
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = globalVarPair.getCdr()) {
          try {
            globalVarPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object variableAndValue = globalVarPair.getCar();
          Object variable = lists.car.apply1(variableAndValue);
          Object valueThunk = lists.cadr.apply1(variableAndValue);
          Symbol variableSymbol;
          try {
            variableSymbol = (Symbol)variable;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, variable);
          }
          this.addToGlobalVarEnvironment(variableSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }

        Pair afterCreationPair;
        // Deferred thunks are forced in queue order; on the compiled path this is where
        // setFormProperties runs.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = afterCreationPair.getCdr()) {
          try {
            afterCreationPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(afterCreationPair.getCar());
        }

        Pair initPair;
        // Property thunks run only after every component exists and every global is set; entries
        // with FALSE, the three non-label components here, are skipped.
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        Pair initializePair;
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair)rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // The component is read back from its field by name and passed to callInitialize.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        this.processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Converts each symbol to its name, collecting them in reverse and restoring order with
   * reverseInPlace, then joins and interns the result; (Label1, $, Click) gives Label1$Click. A
   * non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(symbolArgs, 0);
      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair)rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        Object element = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol)element;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, element);
        }
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence)joined;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Body of the thunk that $define evaluates for *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Binds a new DebugFrame to this form, then creates one ModuleMethod per callable, each selector
   * number matching a case in DebugFrame. Handles with a null name are anonymous thunks.
   */
  public Debug() {
    ModuleInfo.register(this);
    DebugFrame frame = new DebugFrame();
    frame.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5843872166013221229.scm:620");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    setFormPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    this.Debug$Initialize = new ModuleMethod(frame, 20, debugInitializeSymbol, 0);
    label1ReplThunk = new ModuleMethod(frame, 21, null, 0);
    label1ComponentThunk = new ModuleMethod(frame, 22, null, 0);
    label2ReplThunk = new ModuleMethod(frame, 23, null, 0);
    label2ComponentThunk = new ModuleMethod(frame, 24, null, 0);
  }

  /**
   * Runs the body with output discarded, catching any failure so that ModuleBody.runCleanup
   * receives both the failure and the saved consumer.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      this.run(instance);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(instance, failure, consumer);
  }

  /**
   * Rethrows any throwable, checked or not, without wrapping or declaring it; it never returns,
   * and the RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
