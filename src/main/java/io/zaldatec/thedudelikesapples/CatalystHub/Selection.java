/*
 * Builds one app screen with three buttons that each start a download, a side menu that switches
 * screens, and handlers that show download progress and then a closing dialog. run() records every
 * component, handler and event. In REPL mode it applies each record to the runtime at once;
 * otherwise it queues them in lists on the form. $define() calls run() and then drains those
 * queues in a fixed order: register events, construct components, create globals, apply screen
 * properties, run per-component setup, then call Initialize on each. Later events enter through
 * dispatchEvent, which calls the handler bound in the form environment; that environment is the
 * state all of these steps share.
 */
package io.zaldatec.thedudelikesapples.CatalystHub;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Download;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidSideMenuLayout;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.PushNotifications;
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
import kawa.standard.require;

/**
 * A Form that is also Runnable. run() fills the queues and environments, $define() turns them into
 * live components, and the dispatch methods route component events to the handler methods declared
 * below.
 */
public class Selection extends Form implements Runnable {
  /**
   * Interned symbols naming components, properties, methods and events. The environments and the
   * runtime look values up by these symbols, so each must be the same object the runtime uses for
   * that name.
   */
  static final SimpleSymbol Sym$Any;
  static final SimpleSymbol Sym$lookup$Mnhandler;
  static final SimpleSymbol Sym$dispatchGenericEvent;
  static final SimpleSymbol Sym$dispatchEvent;
  static final SimpleSymbol Sym$send$Mnerror;
  static final SimpleSymbol Sym$add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  static final SimpleSymbol Sym$add$Mnto$Mnglobal$Mnvars;
  static final SimpleSymbol Sym$add$Mnto$Mncomponents;
  static final SimpleSymbol Sym$add$Mnto$Mnevents;
  static final SimpleSymbol Sym$add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  static final SimpleSymbol Sym$is$Mnbound$Mnin$Mnform$Mnenvironment;
  static final SimpleSymbol Sym$lookup$Mnin$Mnform$Mnenvironment;
  static final SimpleSymbol Sym$add$Mnto$Mnform$Mnenvironment;
  static final SimpleSymbol Sym$android$Mnlog$Mnform;
  static final SimpleSymbol Sym$get$Mnsimple$Mnname;
  /**
   * Class names as FStrings, for the constructor call in $define; each component has one copy for
   * queued creation and a matching Repl copy for addComponentWithinRepl.
   */
  static final FString Type$PackageUtilities1;
  static final FString Type$PackageUtilities1Repl;
  static final FString Type$Download3;
  static final SimpleSymbol Sym$Download3;
  static final FString Type$Download3Repl;
  static final FString Type$PushNotifications1;
  static final SimpleSymbol Sym$OneSignalAppId;
  static final SimpleSymbol Sym$Push_Notifications1;
  static final FString Type$PushNotifications1Repl;
  static final SimpleSymbol Sym$Download2$DownloadProgress;
  static final SimpleSymbol Sym$number;
  /**
   * Lists of argument type symbols (text, number, boolean, any), each tagged with a source
   * position, passed beside the argument list to callComponentMethod or callYailPrimitive so each
   * argument can be checked or coerced.
   */
  static final PairWithPosition Pos$Download2Progress;
  static final SimpleSymbol Sym$Download2$DownloadComplete;
  static final SimpleSymbol Sym$text;
  static final SimpleSymbol Sym$boolean;
  static final PairWithPosition Pos$Download2Dialog;
  static final FString Type$Download2;
  static final SimpleSymbol Sym$Download2;
  static final FString Type$Download2Repl;
  static final SimpleSymbol Sym$OnMenuItemClick;
  static final SimpleSymbol Sym$Side_Menu_Layout1$OnMenuItemClick;
  static final PairWithPosition Pos$OpenBlog;
  static final PairWithPosition Pos$BlogCheck;
  static final PairWithPosition Pos$OpenHome;
  static final PairWithPosition Pos$HomeCheck;
  static final SimpleSymbol Sym$title;
  static final FString Type$SideMenuLayout1;
  static final FString Type$SideMenuLayout1Repl;
  static final FString Type$Notifier1;
  static final FString Type$Notifier1Repl;
  static final SimpleSymbol Sym$DownloadProgress;
  static final SimpleSymbol Sym$Download1$DownloadProgress;
  static final PairWithPosition Pos$Download1Progress;
  static final SimpleSymbol Sym$progress;
  static final SimpleSymbol Sym$UpdateProgress;
  static final SimpleSymbol Sym$DownloadComplete;
  static final SimpleSymbol Sym$Download1$DownloadComplete;
  static final SimpleSymbol Sym$ShowDownload;
  static final PairWithPosition Pos$Download1Dialog;
  static final SimpleSymbol Sym$CustomMessageDialog;
  static final SimpleSymbol Sym$DismissLinearProgress;
  static final FString Type$Download1;
  static final FString Type$Download1Repl;
  static final SimpleSymbol Sym$dlbtn3$Click;
  static final PairWithPosition Pos$Dlbtn3Progress;
  static final FString Type$Dlbtn3;
  static final SimpleSymbol Sym$dlbtn3;
  static final FString Type$Dlbtn3Repl;
  static final FString Type$Label1CopyCopy;
  static final SimpleSymbol Sym$Label1_copy_copy;
  static final FString Type$Label1CopyCopyRepl;
  static final SimpleSymbol Sym$dlbtn2$Click;
  static final PairWithPosition Pos$Dlbtn2Progress;
  static final FString Type$Dlbtn2;
  static final FString Type$Dlbtn2Repl;
  static final FString Type$Label1Copy;
  static final SimpleSymbol Sym$Label1_copy;
  static final FString Type$Label1CopyRepl;
  static final SimpleSymbol Sym$Click;
  static final SimpleSymbol Sym$Button1$Click;
  static final PairWithPosition Pos$Button1Progress;
  /**
   * Largest value for the linear progress dialogs the three click handlers open.
   */
  static final IntNum Num$100;
  static final SimpleSymbol Sym$ShowLinearProgress;
  static final SimpleSymbol Sym$Notifier1;
  static final SimpleSymbol Sym$Download;
  static final SimpleSymbol Sym$SaveFileAs;
  static final SimpleSymbol Sym$DownloadUrl;
  static final SimpleSymbol Sym$ShowNotification;
  static final SimpleSymbol Sym$Download1;
  static final FString Type$Button1;
  static final IntNum Num$55;
  static final SimpleSymbol Sym$Height;
  static final FString Type$Button1Repl;
  static final FString Type$Label1;
  static final IntNum Num$Minus2;
  static final SimpleSymbol Sym$Width;
  static final IntNum Num$20;
  static final SimpleSymbol Sym$FontSize;
  static final SimpleSymbol Sym$Label1;
  static final FString Type$Label1Repl;
  static final SimpleSymbol Sym$Initialize;
  static final SimpleSymbol Sym$Selection$Initialize;
  static final SimpleSymbol Sym$dlbtn2;
  static final PairWithPosition Pos$IdentifierCheck;
  static final SimpleSymbol Sym$Text;
  static final SimpleSymbol Sym$Button1;
  static final PairWithPosition Pos$BrowserCheck;
  static final SimpleSymbol Sym$IsPackageInstalled;
  static final SimpleSymbol Sym$Package_Utilities1;
  static final PairWithPosition Pos$AddBlogItem;
  static final PairWithPosition Pos$AddHomeItem;
  static final IntNum Num$0;
  static final SimpleSymbol Sym$AddItem;
  static final SimpleSymbol Sym$Side_Menu_Layout1;
  static final SimpleSymbol Sym$Title;
  static final SimpleSymbol Sym$ShowOptionsMenu;
  static final SimpleSymbol Sym$ReceiveSharedText;
  /**
   * Screen colors, built from word arrays so each value stays positive (see the static block).
   */
  static final IntNum Num$PrimaryColorDark;
  static final SimpleSymbol Sym$PrimaryColorDark;
  static final IntNum Num$PrimaryColor;
  static final SimpleSymbol Sym$PrimaryColor;
  static final SimpleSymbol Sym$OpenScreenAnimation;
  static final IntNum Num$24;
  static final SimpleSymbol Sym$MinSdk;
  static final IntNum Num$BackgroundColor;
  static final SimpleSymbol Sym$BackgroundColor;
  static final SimpleSymbol Sym$AppName;
  static final SimpleSymbol Sym$AppId;
  static final IntNum Num$AccentColor;
  static final SimpleSymbol Sym$AccentColor;
  static final SimpleSymbol Sym$theNullValue;
  static final SimpleSymbol Sym$getMessage;
  static final SimpleSymbol Sym$Selection;
  /**
   * Thunks and setup procedures as ModuleMethods on the Selection$frame, filled in by the
   * constructor; run() queues them or hands them to the REPL runtime.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod screenSetupThunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod button1ReplThunk = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod label1CopyReplThunk = null;
  static ModuleMethod label1CopyThunk = null;
  static ModuleMethod dlbtn2ReplThunk = null;
  static ModuleMethod dlbtn2Thunk = null;
  static ModuleMethod label1CopyCopyReplThunk = null;
  static ModuleMethod label1CopyCopyThunk = null;
  static ModuleMethod dlbtn3ReplThunk = null;
  static ModuleMethod dlbtn3Thunk = null;
  static ModuleMethod pushNotificationsReplThunk = null;
  static ModuleMethod pushNotificationsThunk = null;
  /**
   * The live screen instance: run() clears it to null and $define() sets it to this once run() has
   * returned.
   */
  public static Selection Selection;
  /**
   * Procedure objects for this instance's methods, so the runtime can bind and call them through
   * the environments; the event handlers among them are bound under names like Button1$Click.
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
  public final ModuleMethod Selection$Initialize;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod dlbtn2$Click;
  public final ModuleMethod dlbtn3$Click;
  public final ModuleMethod Download1$DownloadComplete;
  public final ModuleMethod Download1$DownloadProgress;
  public final ModuleMethod Side_Menu_Layout1$OnMenuItemClick;
  public final ModuleMethod Download2$DownloadComplete;
  public final ModuleMethod Download2$DownloadProgress;
  /**
   * Debug flag for the form; run() sets it to FALSE and nothing else here reads it.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps component and handler symbols to objects; dispatchEvent, dispatchGenericEvent and the
   * component-creation loop in $define read it, and run() rebuilds it on each call.
   */
  public Environment form$Mnenvironment;
  /**
   * Holds global variable values; $define fills it from global$Mnvars$Mnto$Mncreate by evaluating
   * each value thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pending components as (container type name init-thunk) lists, newest first because
   * addToComponents prepends; $define reverses it back to declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * The screen's own symbol; run() sets it to Sym$Selection.
   */
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Pending (component . event) pairs; $define registers them for delegation without reversing, so
   * they are registered newest first.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Pending (symbol thunk) pairs for global variables, newest first; $define reverses before
   * evaluating.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Pending thunks or promises to force after the components exist, such as the deferred screen
   * setup queued by run().
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Component fields, cleared to null by run() and assigned by name through SlotSet while $define
   * builds components; handler code reaches them through the runtime by symbol rather than through
   * these fields.
   */
  public Button Button1;
  public Button dlbtn2;
  public Button dlbtn3;
  public Download Download1;
  public Download Download2;
  public Download Download3;
  public Label Label1;
  public Label Label1_copy;
  public Label Label1_copy_copy;
  public Notifier Notifier1;
  public com.google.appinventor.components.runtime.Package Package_Utilities1;
  public PushNotifications Push_Notifications1;
  public MakeroidSideMenuLayout Side_Menu_Layout1;
  
  static {
    try {
      // readResolve replaces each new SimpleSymbol with the interned symbol of that name, so a
      // symbol built here is identical to the one the runtime uses for the same name.
      Sym$Any = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Sym$lookup$Mnhandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Sym$dispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      Sym$dispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Sym$send$Mnerror = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Sym$add$Mnto$Mnform$Mndo$Mnafter$Mncreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Sym$add$Mnto$Mnglobal$Mnvars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Sym$add$Mnto$Mncomponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Sym$add$Mnto$Mnevents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Sym$add$Mnto$Mnglobal$Mnvar$Mnenvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Sym$is$Mnbound$Mnin$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Sym$lookup$Mnin$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Sym$add$Mnto$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Sym$android$Mnlog$Mnform = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Sym$get$Mnsimple$Mnname = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      // Both strings hold the same class name; the plain one goes to addToComponents and the Repl
      // one to addComponentWithinRepl.
      Type$PackageUtilities1 = new FString("com.google.appinventor.components.runtime.Package");
      Type$PackageUtilities1Repl = new FString("com.google.appinventor.components.runtime.Package");
      Type$Download3 = new FString("com.google.appinventor.components.runtime.Download");
      Sym$Download3 = (SimpleSymbol) new SimpleSymbol("Download3").readResolve();
      Type$Download3Repl = new FString("com.google.appinventor.components.runtime.Download");
      Type$PushNotifications1 = new FString("com.google.appinventor.components.runtime.PushNotifications");
      Sym$OneSignalAppId = (SimpleSymbol) new SimpleSymbol("OneSignalAppId").readResolve();
      Sym$Push_Notifications1 = (SimpleSymbol) new SimpleSymbol("Push_Notifications1").readResolve();
      Type$PushNotifications1Repl = new FString("com.google.appinventor.components.runtime.PushNotifications");
      Sym$Download2$DownloadProgress = (SimpleSymbol) new SimpleSymbol("Download2$DownloadProgress").readResolve();
      Sym$number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // A one-element type list: the single progress argument of UpdateProgress is coerced as a
      // number.
      Pos$Download2Progress = PairWithPosition.make(Sym$number, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          516199);
      Sym$Download2$DownloadComplete = (SimpleSymbol) new SimpleSymbol("Download2$DownloadComplete").readResolve();
      Sym$text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Sym$boolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // Nested makes build the list (text text text text boolean) from the inside out, the
      // innermost call holding the last element; it types the five CustomMessageDialog arguments.
      Pos$Download2Dialog = PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$boolean, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          508228),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          508223),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          508218),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          508213),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          508207);
      Type$Download2 = new FString("com.google.appinventor.components.runtime.Download");
      Sym$Download2 = (SimpleSymbol) new SimpleSymbol("Download2").readResolve();
      Type$Download2Repl = new FString("com.google.appinventor.components.runtime.Download");
      Sym$OnMenuItemClick = (SimpleSymbol) new SimpleSymbol("OnMenuItemClick").readResolve();
      Sym$Side_Menu_Layout1$OnMenuItemClick = (SimpleSymbol) new SimpleSymbol("Side_Menu_Layout1$OnMenuItemClick").readResolve();
      Pos$OpenBlog = PairWithPosition.make(Sym$text, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          479639);
      // Two any types, for the two operands of the yail-equal test on the menu title.
      Pos$BlogCheck = PairWithPosition.make(Sym$Any,
          PairWithPosition.make(Sym$Any, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          479550),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          479545);
      Pos$OpenHome = PairWithPosition.make(Sym$text, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          479425);
      Pos$HomeCheck = PairWithPosition.make(Sym$Any,
          PairWithPosition.make(Sym$Any, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          479331),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          479326);
      Sym$title = (SimpleSymbol) new SimpleSymbol("$title").readResolve();
      Type$SideMenuLayout1 = new FString("com.google.appinventor.components.runtime.MakeroidSideMenuLayout");
      Type$SideMenuLayout1Repl = new FString("com.google.appinventor.components.runtime.MakeroidSideMenuLayout");
      Type$Notifier1 = new FString("com.google.appinventor.components.runtime.Notifier");
      Type$Notifier1Repl = new FString("com.google.appinventor.components.runtime.Notifier");
      Sym$DownloadProgress = (SimpleSymbol) new SimpleSymbol("DownloadProgress").readResolve();
      Sym$Download1$DownloadProgress = (SimpleSymbol) new SimpleSymbol("Download1$DownloadProgress").readResolve();
      Pos$Download1Progress = PairWithPosition.make(Sym$number, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          430183);
      Sym$progress = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
      Sym$UpdateProgress = (SimpleSymbol) new SimpleSymbol("UpdateProgress").readResolve();
      Sym$DownloadComplete = (SimpleSymbol) new SimpleSymbol("DownloadComplete").readResolve();
      Sym$Download1$DownloadComplete = (SimpleSymbol) new SimpleSymbol("Download1$DownloadComplete").readResolve();
      Sym$ShowDownload = (SimpleSymbol) new SimpleSymbol("ShowDownload").readResolve();
      Pos$Download1Dialog = PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$boolean, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          422210),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          422205),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          422200),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          422195),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          422189);
      Sym$CustomMessageDialog = (SimpleSymbol) new SimpleSymbol("CustomMessageDialog").readResolve();
      Sym$DismissLinearProgress = (SimpleSymbol) new SimpleSymbol("DismissLinearProgress").readResolve();
      Type$Download1 = new FString("com.google.appinventor.components.runtime.Download");
      Type$Download1Repl = new FString("com.google.appinventor.components.runtime.Download");
      Sym$dlbtn3$Click = (SimpleSymbol) new SimpleSymbol("dlbtn3$Click").readResolve();
      // Six types, text text boolean boolean number text, one for each argument dlbtn3$Click
      // passes to ShowLinearProgress.
      Pos$Dlbtn3Progress = PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$boolean,
          PairWithPosition.make(Sym$boolean,
          PairWithPosition.make(Sym$number,
          PairWithPosition.make(Sym$text, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          393732),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          393725),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          393717),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          393709),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          393704),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          393698);
      Type$Dlbtn3 = new FString("com.google.appinventor.components.runtime.Button");
      Sym$dlbtn3 = (SimpleSymbol) new SimpleSymbol("dlbtn3").readResolve();
      Type$Dlbtn3Repl = new FString("com.google.appinventor.components.runtime.Button");
      Type$Label1CopyCopy = new FString("com.google.appinventor.components.runtime.Label");
      Sym$Label1_copy_copy = (SimpleSymbol) new SimpleSymbol("Label1_copy_copy").readResolve();
      Type$Label1CopyCopyRepl = new FString("com.google.appinventor.components.runtime.Label");
      Sym$dlbtn2$Click = (SimpleSymbol) new SimpleSymbol("dlbtn2$Click").readResolve();
      Pos$Dlbtn2Progress = PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$boolean,
          PairWithPosition.make(Sym$boolean,
          PairWithPosition.make(Sym$number,
          PairWithPosition.make(Sym$text, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          295441),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          295434),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          295426),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          295418),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          295413),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          295407);
      Type$Dlbtn2 = new FString("com.google.appinventor.components.runtime.Button");
      Type$Dlbtn2Repl = new FString("com.google.appinventor.components.runtime.Button");
      Type$Label1Copy = new FString("com.google.appinventor.components.runtime.Label");
      Sym$Label1_copy = (SimpleSymbol) new SimpleSymbol("Label1_copy").readResolve();
      Type$Label1CopyRepl = new FString("com.google.appinventor.components.runtime.Label");
      Sym$Click = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Sym$Button1$Click = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      Pos$Button1Progress = PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$boolean,
          PairWithPosition.make(Sym$boolean,
          PairWithPosition.make(Sym$number,
          PairWithPosition.make(Sym$text, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          197131),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          197124),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          197116),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          197108),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          197103),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          197097);
      // Progress maximum shared by all three ShowLinearProgress calls.
      Num$100 = IntNum.make(100);
      Sym$ShowLinearProgress = (SimpleSymbol) new SimpleSymbol("ShowLinearProgress").readResolve();
      Sym$Notifier1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      Sym$Download = (SimpleSymbol) new SimpleSymbol("Download").readResolve();
      Sym$SaveFileAs = (SimpleSymbol) new SimpleSymbol("SaveFileAs").readResolve();
      Sym$DownloadUrl = (SimpleSymbol) new SimpleSymbol("DownloadUrl").readResolve();
      Sym$ShowNotification = (SimpleSymbol) new SimpleSymbol("ShowNotification").readResolve();
      Sym$Download1 = (SimpleSymbol) new SimpleSymbol("Download1").readResolve();
      Type$Button1 = new FString("com.google.appinventor.components.runtime.Button");
      Num$55 = IntNum.make(55);
      Sym$Height = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      Type$Button1Repl = new FString("com.google.appinventor.components.runtime.Button");
      Type$Label1 = new FString("com.google.appinventor.components.runtime.Label");
      // Width value given to every label and button in their setup methods.
      Num$Minus2 = IntNum.make(-2);
      Sym$Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Num$20 = IntNum.make(20);
      Sym$FontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Sym$Label1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      Type$Label1Repl = new FString("com.google.appinventor.components.runtime.Label");
      Sym$Initialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Sym$Selection$Initialize = (SimpleSymbol) new SimpleSymbol("Selection$Initialize").readResolve();
      Sym$dlbtn2 = (SimpleSymbol) new SimpleSymbol("dlbtn2").readResolve();
      Pos$IdentifierCheck = PairWithPosition.make(Sym$text, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98863);
      Sym$Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Sym$Button1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      Pos$BrowserCheck = PairWithPosition.make(Sym$text, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98673);
      Sym$IsPackageInstalled = (SimpleSymbol) new SimpleSymbol("IsPackageInstalled").readResolve();
      Sym$Package_Utilities1 = (SimpleSymbol) new SimpleSymbol("Package_Utilities1").readResolve();
      // Five types, text text boolean boolean number, matching the five AddItem arguments built in
      // Selection$Initialize.
      Pos$AddBlogItem = PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$boolean,
          PairWithPosition.make(Sym$boolean,
          PairWithPosition.make(Sym$number, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98561),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98553),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98545),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98540),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98534);
      Pos$AddHomeItem = PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$text,
          PairWithPosition.make(Sym$boolean,
          PairWithPosition.make(Sym$boolean,
          PairWithPosition.make(Sym$number, LList.Empty,
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98431),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98423),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98415),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98410),
          "/tmp/1670183539605_0.554039397087238-0/youngandroidproject/../src/io/zaldatec/exampleuser/CatalystHub/Selection.yail",
          98404);
      Num$0 = IntNum.make(0);
      Sym$AddItem = (SimpleSymbol) new SimpleSymbol("AddItem").readResolve();
      Sym$Side_Menu_Layout1 = (SimpleSymbol) new SimpleSymbol("Side_Menu_Layout1").readResolve();
      Sym$Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Sym$ShowOptionsMenu = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      Sym$ReceiveSharedText = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      // IntNum.make reads the array as little-endian two's complement words, so the trailing zero
      // word makes the number positive and equal to the first word's unsigned 32-bit value.
      Num$PrimaryColorDark = IntNum.make(new int[] { -15788246, 0 });
      Sym$PrimaryColorDark = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      Num$PrimaryColor = IntNum.make(new int[] { -16537101, 0 });
      Sym$PrimaryColor = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      Sym$OpenScreenAnimation = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      Num$24 = IntNum.make(24);
      Sym$MinSdk = (SimpleSymbol) new SimpleSymbol("MinSdk").readResolve();
      Num$BackgroundColor = IntNum.make(new int[] { -1118482, 0 });
      Sym$BackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Sym$AppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Sym$AppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      Num$AccentColor = IntNum.make(new int[] { -11870592, 0 });
      Sym$AccentColor = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      // Name of the one global variable $define always adds, bound to whatever nullValueThunk
      // returns.
      Sym$theNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Sym$getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Sym$Selection = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
    } catch (Throwable thrown) {
      // Any failure while building the constants leaves class initialization by way of rethrow,
      // unwrapped.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Class name without package, used by dispatchGenericEvent to build handler names; a Button
   * gives "Button".
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }
  
  /**
   * Has an empty body, so the log messages formatted by the environment and dispatch methods have
   * no effect.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Formats a log message and then binds the name in the form environment; a second call with the
   * same symbol replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    // Format.formatToString takes the format string as element 0 and its three ~A arguments after
    // it.
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = this.form$Mnenvironment;
    formatArgs[3] = object;
    androidLogForm(Format.formatToString(0, formatArgs));
    this.form$Mnenvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // With no environment yet the name counts as unbound without touching it, so a lookup before
    // run() returns the default instead of throwing.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }
  
  public Object lookupInFormEnvironment(Symbol name) {
    // FALSE is the default because callers such as dispatchGenericEvent test the result against
    // Boolean.FALSE to detect a missing binding.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Needs form$Mnenvironment to exist, unlike lookupInFormEnvironment, which tolerates null;
   * dispatchEvent calls this first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }
  
  /**
   * Same as addToFormEnvironment but for the global-variable environment; $define calls it once
   * for each queued global.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = this.global$Mnvar$Mnenvironment;
    formatArgs[3] = object;
    androidLogForm(Format.formatToString(0, formatArgs));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Prepends a dotted pair; after Selection/Initialize then Button1/Click the list reads ((Button1
   * . Click) (Selection . Initialize)), and $define reads car and cdr of each pair.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * The order inside the four-item list is fixed: $define reads the container with car, the type
   * with cadr, the name with caddr and the setup thunk with cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Queues a two-item list; $define reads the symbol with car and the value thunk with cadr.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Prepends, so $define reverses this list to force thunks in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Passes the text to RetValManager, with null when the error itself is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Shows a runtime error alert for any exception: the title comes from
   * YailRuntimeError.getErrorType when available and is "Runtime Error" otherwise, and the dialog
   * button reads "End Application".
   */
  public void processException(Object ex) {
    try {
      // Calls getMessage on the exception through Kawa named-part lookup, so this works on any
      // object that has such a method.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Sym$getMessage));
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Entry point for events registered for delegation. It returns true only when a handler ran to
   * completion; a name not bound in the form environment is unregistered so its events stop coming
   * here, and an object other than the bound one is ignored.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // Names are interned, so this symbol is the same one run() bound the component under.
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // Identity test: the event is handled only if the reporting object is the very instance
      // bound under that name, not merely one with the same name.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        // Gets the procedure run() bound under the full event name, for example Button1$Click for
        // component Button1 and event Click.
        Object handler = lookupHandler(registeredComponentName, eventName);
        handled = false;
        try {
          // Event arguments become a Scheme list, so the handler receives them as separate
          // parameters; the three-argument DownloadComplete handlers take the path, name and size
          // this way.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (StopBlocksExecution stopBlocksExecution) {
        } catch (PermissionException permissionException) {
          permissionException.printStackTrace();
          // Only a PermissionNeeded event raised by the form itself goes to the error alert; a
          // permission failure from any other source is passed to PermissionDenied with the
          // missing permission.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(permissionException);
          } else {
            PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
          } 
          // Even when the permission failure was reported, the event counts as unhandled.
          handled = false;
        } catch (Throwable throwable) {
          // Any other failure is reported in an alert and the event counts as unhandled, so a
          // handler error never escapes to the component that raised the event.
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          handled = false;
        } 
      } else {
        handled = false;
      } 
    } else {
      // With no binding for the name there is nothing to call, so the delegation registration is
      // dropped.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    } 
    return handled;
  }
  
  /**
   * Calls a handler for an event from any component of a given class, if one is bound. The handler
   * gets the component, then the notAlreadyHandled flag as a Boolean, then the event arguments;
   * failures are caught as in dispatchEvent, with no return value.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] nameParts = new Object[4];
    nameParts[0] = "any$";
    nameParts[1] = getSimpleName(componentObject);
    nameParts[2] = "$";
    nameParts[3] = eventName;
    // Example: a Click from a Button looks up the symbol any$Button$Click; run() binds no such
    // name, so unless other code adds one the lookup gives FALSE and nothing runs.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE)
      try {
        // Prepends the component and the flag to the event arguments, so a Click with no arguments
        // is applied to (component flag).
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution stopBlocksExecution) {
      
      } catch (PermissionException permissionException) {
        permissionException.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(permissionException);
        } else {
          PermissionDenied(componentObject, eventName, permissionException.getPermissionNeeded());
        } 
      } catch (Throwable throwable) {
        androidLogForm(throwable.getMessage());
        throwable.printStackTrace();
        processException(throwable);
      }  
  }
  
  /**
   * Turns the two names into the full event name through EventDispatcher.makeFullEventName and
   * looks it up; an unbound name yields FALSE by way of the one-argument lookup.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }
  
  /**
   * Starts the screen: runs the module body, then works through the queues in a fixed order.
   * Events are registered first, then components are constructed and bound, global values created,
   * after-creation promises forced, per-component setup thunks run, and Initialize called on each
   * component last, so setup code sees every component and its properties already set.
   */
  @Override
  public void $define() {
    try {
      // The queued thunks are Scheme procedures, so Scheme must be the default language before any
      // of them is applied.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure inside run() is reported but not fatal: $define goes on with whatever run()
        // managed to queue.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      // Published only after run(), because run() resets this static field to null.
      Selection = this;
      // The screen binds itself under its own name, so components whose container is Selection
      // find it in the creation loop below.
      addToFormEnvironment(Sym$Selection, this);
      Pair eventPair;
      // Walks the list as it stands, newest first; anything that is not a proper list ends the
      // walk with WrongType.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        } 
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      } 
      try {
        // The reversed list keeps declaration order, so a container declared before its children
        // is constructed and bound before they look it up; this list is reused by the two later
        // loops.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after all queued globals, so once the list is reversed this variable is created
        // last.
        addToGlobalVars(Sym$theNullValue, nullValueThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object componentInfo = componentPair.getCar();
          // caddr is the name, cadr the type, car the container, matching the order
          // addToComponents stores them in.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          } 
          // The container must already be bound; for every component queued here it is
          // Sym$Selection, bound just above.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the class named by the type string, passing the container object as the one
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the public field with the same name as the symbol, for
          // example the Button1 field, so the Initialize loop below can read it back by name.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          } 
          // Binds the component by symbol; dispatchEvent later compares incoming components
          // against exactly this object.
          addToFormEnvironment(componentSymbol, componentObject);
        } 
        Pair varPair;
        // Reversed so globals are evaluated in the order they were queued; each value thunk is
        // called once and its result stored.
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          } 
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        } 
        Pair thunkPair;
        // misc.force evaluates a Promise once and returns any other object unchanged; in the
        // compiled path this is where the screen properties from screenSetup get applied.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          misc.force(thunkPair.getCar());
        } 
        Pair initPair;
        // Runs each component's property setup after every component exists; components queued
        // with FALSE, such as Download1 or Notifier1, have none.
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk); 
        } 
        Pair callPair;
        // Initialize comes last, once every component is built and its properties set, and in
        // declaration order.
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          } 
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads the component back from the field SlotSet filled, rather than from the form
          // environment.
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
        // Returning inside the try leaves the YailRuntimeError handler below only for failures
        // during creation and setup.
        return;
      } catch (YailRuntimeError yailRuntimeError) {
        // A YailRuntimeError from creation or setup is shown in an alert and the rest of start-up
        // is skipped; any other failure leaves through rethrow.
        processException(yailRuntimeError);
      } 
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Joins the names of the given symbols into one interned symbol. Example: symbols a and b give
   * the list ("b" "a"), which is reversed to ("a" "b"), appended to "ab" and returned as symbol
   * ab; any argument that is not a Symbol raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(argsArray, 0);
      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        } 
        rest = pair.getCdr();
        Object car = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) car;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, car);
        } 
        // Prepending builds the names backwards; reverseInPlace below restores argument order
        // without copying.
        names = Pair.make(misc.symbol$To$String(symbol), names);
      } 
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence) joined;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, joined);
      } 
      return misc.string$To$Symbol(sequence);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Gives null to any caller that needs a procedure result with no value.
   */
  static Object returnNull() {
    return null;
  }
  
  /**
   * Creates the procedure objects for this instance; each ModuleMethod pairs the shared frame with
   * a selector number that the frame uses to choose which code to run.
   */
  public Selection() {
    // Registers this instance with Kawa's module registry.
    ModuleInfo.register(this);
    Selection$frame selection$frame = new Selection$frame();
    // The frame keeps a back-reference so the code it dispatches to can reach this form's fields.
    selection$frame.$main = this;
    // The last argument packs the argument counts as minimum plus maximum times 4096; 4097 means
    // exactly one argument.
    this.get$Mnsimple$Mnname = new ModuleMethod(selection$frame, 1, Sym$get$Mnsimple$Mnname, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(selection$frame, 2, Sym$android$Mnlog$Mnform, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(selection$frame, 3, Sym$add$Mnto$Mnform$Mnenvironment, 8194);
    // 8193 is 1 + 2 × 4096, meaning one or two arguments, matching the two lookupInFormEnvironment
    // overloads.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(selection$frame, 4, Sym$lookup$Mnin$Mnform$Mnenvironment, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(selection$frame, 6, Sym$is$Mnbound$Mnin$Mnform$Mnenvironment, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(selection$frame, 7, Sym$add$Mnto$Mnglobal$Mnvar$Mnenvironment, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(selection$frame, 8, Sym$add$Mnto$Mnevents, 8194);
    // 16388 is 4 + 4 × 4096, exactly four arguments: container, type, name and setup thunk.
    this.add$Mnto$Mncomponents = new ModuleMethod(selection$frame, 9, Sym$add$Mnto$Mncomponents, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(selection$frame, 10, Sym$add$Mnto$Mnglobal$Mnvars, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(selection$frame, 11, Sym$add$Mnto$Mnform$Mndo$Mnafter$Mncreation, 4097);
    this.send$Mnerror = new ModuleMethod(selection$frame, 12, Sym$send$Mnerror, 4097);
    this.process$Mnexception = new ModuleMethod(selection$frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(selection$frame, 14, Sym$dispatchEvent, 16388);
    this.dispatchGenericEvent = new ModuleMethod(selection$frame, 15, Sym$dispatchGenericEvent, 16388);
    this.lookup$Mnhandler = new ModuleMethod(selection$frame, 16, Sym$lookup$Mnhandler, 8194);
    // A zero-argument procedure with no name, used as the value thunk for the null-value global
    // that $define adds.
    nullValueThunk = new ModuleMethod(selection$frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5843872166013221229.scm:620");
    this.$define = new ModuleMethod(selection$frame, 18, "$define", 0);
    screenSetupThunk = new ModuleMethod(selection$frame, 19, null, 0);
    this.Selection$Initialize = new ModuleMethod(selection$frame, 20, Sym$Selection$Initialize, 0);
    label1ReplThunk = new ModuleMethod(selection$frame, 21, null, 0);
    label1Thunk = new ModuleMethod(selection$frame, 22, null, 0);
    button1ReplThunk = new ModuleMethod(selection$frame, 23, null, 0);
    button1Thunk = new ModuleMethod(selection$frame, 24, null, 0);
    this.Button1$Click = new ModuleMethod(selection$frame, 25, Sym$Button1$Click, 0);
    label1CopyReplThunk = new ModuleMethod(selection$frame, 26, null, 0);
    label1CopyThunk = new ModuleMethod(selection$frame, 27, null, 0);
    dlbtn2ReplThunk = new ModuleMethod(selection$frame, 28, null, 0);
    dlbtn2Thunk = new ModuleMethod(selection$frame, 29, null, 0);
    this.dlbtn2$Click = new ModuleMethod(selection$frame, 30, Sym$dlbtn2$Click, 0);
    label1CopyCopyReplThunk = new ModuleMethod(selection$frame, 31, null, 0);
    label1CopyCopyThunk = new ModuleMethod(selection$frame, 32, null, 0);
    dlbtn3ReplThunk = new ModuleMethod(selection$frame, 33, null, 0);
    dlbtn3Thunk = new ModuleMethod(selection$frame, 34, null, 0);
    this.dlbtn3$Click = new ModuleMethod(selection$frame, 35, Sym$dlbtn3$Click, 0);
    // 12291 is 3 + 3 × 4096, exactly three arguments, the path, name and size a DownloadComplete
    // handler receives.
    this.Download1$DownloadComplete = new ModuleMethod(selection$frame, 36, Sym$Download1$DownloadComplete, 12291);
    this.Download1$DownloadProgress = new ModuleMethod(selection$frame, 37, Sym$Download1$DownloadProgress, 4097);
    this.Side_Menu_Layout1$OnMenuItemClick = new ModuleMethod(selection$frame, 38, Sym$Side_Menu_Layout1$OnMenuItemClick, 4097);
    this.Download2$DownloadComplete = new ModuleMethod(selection$frame, 39, Sym$Download2$DownloadComplete, 12291);
    this.Download2$DownloadProgress = new ModuleMethod(selection$frame, 40, Sym$Download2$DownloadProgress, 4097);
    pushNotificationsReplThunk = new ModuleMethod(selection$frame, 41, null, 0);
    pushNotificationsThunk = new ModuleMethod(selection$frame, 42, null, 0);
  }
  
  /**
   * Runs the module body while discarding its output: the current consumer is swapped for one that
   * drops values, then handed back to runCleanup along with any failure.
   */
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(callContext);
      failure = null;
    } catch (Throwable throwable) {
      failure = throwable;
    } 
    // Always reached, whether or not run(callContext) threw, so the saved consumer and any failure
    // both go to runCleanup.
    ModuleBody.runCleanup(callContext, failure, consumer);
  }
  
  /**
   * Builds this screen's environments and queues, then declares screen properties, handlers,
   * events and components one after another. Each declaration tests the runtime's REPL flag: in
   * REPL mode it is applied to the runtime at once, otherwise it is queued on this form for
   * $define.
   */
  public final void run(CallContext callContext) {
    Consumer result = callContext.consumer;
    // Loads the runtime module and runs its body, which this code needs before it reads runtime
    // state such as the REPL flag.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    } 
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // A new form environment on each run, so bindings from an earlier run are dropped.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Sym$Selection));
    Object[] nameParts = new Object[2];
    nameParts[0] = misc.symbol$To$String(Sym$Selection);
    nameParts[1] = "-global-vars";
    // The global environment's name is the screen name plus a suffix: "Selection" and
    // "-global-vars" give "Selection-global-vars".
    FString globalName = strings.stringAppend(nameParts);
    this.global$Mnvar$Mnenvironment = Environment.make(globalName == null ? null : globalName.toString());
    // Cleared here and set again by $define once run() has returned.
    Selection = null;
    this.form$Mnname$Mnsymbol = Sym$Selection;
    // All four queues restart empty, so each run() queues only its own declarations.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime body runs a second time after the form's state has been reset.
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try {
      runtimeRunnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule2);
    } 
    runtimeRunnable2.run();
    // In REPL mode screen properties are set immediately; otherwise the same settings are wrapped
    // in a Promise and applied by $define after the components exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$AccentColor, Num$AccentColor, Sym$number);
      runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$AppId, "YOUR_APP_ID", Sym$text);
      runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$AppName, "CatalystHub", Sym$text);
      runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$BackgroundColor, Num$BackgroundColor, Sym$number);
      runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$MinSdk, Num$24, Sym$number);
      runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$OpenScreenAnimation, "fade", Sym$text);
      runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$PrimaryColor, Num$PrimaryColor, Sym$number);
      runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$PrimaryColorDark, Num$PrimaryColorDark, Sym$number);
      runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$ReceiveSharedText, "none", Sym$text);
      runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$ShowOptionsMenu, Boolean.FALSE, Sym$boolean);
      // Only the last property result is written to the consumer, which run() has pointed at a
      // discarding consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$Title, "Catalyst Hub", Sym$text), result);
    } else {
      // The Promise wraps screenSetupThunk, whose property settings repeat the REPL branch above.
      addToFormDoAfterCreation(new Promise(screenSetupThunk));
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers are bound under their full event names so lookupHandler finds them when
      // dispatchEvent receives the event.
      runtime.addToCurrentFormEnvironment(Sym$Selection$Initialize, this.Selection$Initialize);
    } else {
      addToFormEnvironment(Sym$Selection$Initialize, this.Selection$Initialize);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode events are registered against the runtime's current form rather than queued
      // on this one.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Selection", "Initialize");
    } else {
      addToEvents(Sym$Selection, Sym$Initialize);
    } 
    // Each component field is cleared before its component is declared; $define assigns it later
    // through SlotSet.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$Label1Repl, Sym$Label1, label1ReplThunk), result);
    } else {
      addToComponents(Sym$Selection, Type$Label1, Sym$Label1, label1Thunk);
    } 
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$Button1Repl, Sym$Button1, button1ReplThunk), result);
    } else {
      addToComponents(Sym$Selection, Type$Button1, Sym$Button1, button1Thunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Button1$Click, this.Button1$Click);
    } else {
      addToFormEnvironment(Sym$Button1$Click, this.Button1$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(Sym$Button1, Sym$Click);
    } 
    this.Label1_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$Label1CopyRepl, Sym$Label1_copy, label1CopyReplThunk), result);
    } else {
      addToComponents(Sym$Selection, Type$Label1Copy, Sym$Label1_copy, label1CopyThunk);
    } 
    this.dlbtn2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$Dlbtn2Repl, Sym$dlbtn2, dlbtn2ReplThunk), result);
    } else {
      addToComponents(Sym$Selection, Type$Dlbtn2, Sym$dlbtn2, dlbtn2Thunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$dlbtn2$Click, this.dlbtn2$Click);
    } else {
      addToFormEnvironment(Sym$dlbtn2$Click, this.dlbtn2$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "dlbtn2", "Click");
    } else {
      addToEvents(Sym$dlbtn2, Sym$Click);
    } 
    this.Label1_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$Label1CopyCopyRepl, Sym$Label1_copy_copy, label1CopyCopyReplThunk), result);
    } else {
      addToComponents(Sym$Selection, Type$Label1CopyCopy, Sym$Label1_copy_copy, label1CopyCopyThunk);
    } 
    this.dlbtn3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$Dlbtn3Repl, Sym$dlbtn3, dlbtn3ReplThunk), result);
    } else {
      addToComponents(Sym$Selection, Type$Dlbtn3, Sym$dlbtn3, dlbtn3Thunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$dlbtn3$Click, this.dlbtn3$Click);
    } else {
      addToFormEnvironment(Sym$dlbtn3$Click, this.dlbtn3$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "dlbtn3", "Click");
    } else {
      addToEvents(Sym$dlbtn3, Sym$Click);
    } 
    this.Download1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE instead of a thunk means this component has no property setup, so $define skips it
      // in the setup loop.
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$Download1Repl, Sym$Download1, Boolean.FALSE), result);
    } else {
      addToComponents(Sym$Selection, Type$Download1, Sym$Download1, Boolean.FALSE);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Download1$DownloadComplete, this.Download1$DownloadComplete);
    } else {
      addToFormEnvironment(Sym$Download1$DownloadComplete, this.Download1$DownloadComplete);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Download1", "DownloadComplete");
    } else {
      addToEvents(Sym$Download1, Sym$DownloadComplete);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Download1$DownloadProgress, this.Download1$DownloadProgress);
    } else {
      addToFormEnvironment(Sym$Download1$DownloadProgress, this.Download1$DownloadProgress);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Download1", "DownloadProgress");
    } else {
      addToEvents(Sym$Download1, Sym$DownloadProgress);
    } 
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$Notifier1Repl, Sym$Notifier1, Boolean.FALSE), result);
    } else {
      addToComponents(Sym$Selection, Type$Notifier1, Sym$Notifier1, Boolean.FALSE);
    } 
    this.Side_Menu_Layout1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$SideMenuLayout1Repl, Sym$Side_Menu_Layout1, Boolean.FALSE), result);
    } else {
      addToComponents(Sym$Selection, Type$SideMenuLayout1, Sym$Side_Menu_Layout1, Boolean.FALSE);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Side_Menu_Layout1$OnMenuItemClick, this.Side_Menu_Layout1$OnMenuItemClick);
    } else {
      addToFormEnvironment(Sym$Side_Menu_Layout1$OnMenuItemClick, this.Side_Menu_Layout1$OnMenuItemClick);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Side_Menu_Layout1", "OnMenuItemClick");
    } else {
      addToEvents(Sym$Side_Menu_Layout1, Sym$OnMenuItemClick);
    } 
    this.Download2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$Download2Repl, Sym$Download2, Boolean.FALSE), result);
    } else {
      addToComponents(Sym$Selection, Type$Download2, Sym$Download2, Boolean.FALSE);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Download2$DownloadComplete, this.Download2$DownloadComplete);
    } else {
      addToFormEnvironment(Sym$Download2$DownloadComplete, this.Download2$DownloadComplete);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Download2", "DownloadComplete");
    } else {
      addToEvents(Sym$Download2, Sym$DownloadComplete);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Sym$Download2$DownloadProgress, this.Download2$DownloadProgress);
    } else {
      addToFormEnvironment(Sym$Download2$DownloadProgress, this.Download2$DownloadProgress);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Download2", "DownloadProgress");
    } else {
      addToEvents(Sym$Download2, Sym$DownloadProgress);
    } 
    this.Push_Notifications1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$PushNotifications1Repl, Sym$Push_Notifications1, pushNotificationsReplThunk), result);
    } else {
      addToComponents(Sym$Selection, Type$PushNotifications1, Sym$Push_Notifications1, pushNotificationsThunk);
    } 
    this.Download3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$Download3Repl, Sym$Download3, Boolean.FALSE), result);
    } else {
      addToComponents(Sym$Selection, Type$Download3, Sym$Download3, Boolean.FALSE);
    } 
    this.Package_Utilities1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Sym$Selection, Type$PackageUtilities1Repl, Sym$Package_Utilities1, Boolean.FALSE), result);
    } else {
      addToComponents(Sym$Selection, Type$PackageUtilities1, Sym$Package_Utilities1, Boolean.FALSE);
    } 
    // Called after all declarations, in both REPL and queued modes.
    runtime.initRuntime();
  }
  
  /**
   * Applies the screen's app-wide properties, the same values as the REPL branch of run(), and
   * returns the result of setting the title.
   */
  static Object screenSetup() {
    runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$AccentColor, Num$AccentColor, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$AppId, "YOUR_APP_ID", Sym$text);
    runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$AppName, "CatalystHub", Sym$text);
    runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$BackgroundColor, Num$BackgroundColor, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$MinSdk, Num$24, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$OpenScreenAnimation, "fade", Sym$text);
    runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$PrimaryColor, Num$PrimaryColor, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$PrimaryColorDark, Num$PrimaryColorDark, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$ReceiveSharedText, "none", Sym$text);
    runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$ShowOptionsMenu, Boolean.FALSE, Sym$boolean);
    return runtime.setAndCoerceProperty$Ex(Sym$Selection, Sym$Title, "Catalyst Hub", Sym$text);
  }
  
  /**
   * Handler for the screen's Initialize event. It adds two entries to the side menu, then asks the
   * package component about two package names and relabels Button1 or dlbtn2 as "Update" for each
   * one that is installed; it returns Values.empty when the second package is absent.
   */
  public Object Selection$Initialize() {
    // Makes this form the runtime's current form before any component is addressed by symbol.
    runtime.setThisForm();
    Pair homeItemArgs = LList.list1("Home");
    // chain4 appends four items after the first pair, giving ("Home" "" TRUE FALSE 0), the five
    // arguments Pos$AddHomeItem types.
    LList.chain4(homeItemArgs, "", Boolean.TRUE, Boolean.FALSE, Num$0);
    runtime.callComponentMethod(Sym$Side_Menu_Layout1, Sym$AddItem, homeItemArgs, Pos$AddHomeItem);
    Pair blogItemArgs = LList.list1("Blog");
    LList.chain4(blogItemArgs, "", Boolean.TRUE, Boolean.FALSE, Num$0);
    runtime.callComponentMethod(Sym$Side_Menu_Layout1, Sym$AddItem, blogItemArgs, Pos$AddBlogItem);
    // IsPackageInstalled results are tested against FALSE, so any other value counts as installed.
    if (runtime.callComponentMethod(Sym$Package_Utilities1, Sym$IsPackageInstalled, LList.list1("com.catalyst"), Pos$BrowserCheck) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Sym$Button1, Sym$Text, "Update", Sym$text);
    } 
    // The second check decides the return value: the result of setting dlbtn2's text, or
    // Values.empty when the package is not installed.
    return runtime.callComponentMethod(Sym$Package_Utilities1, Sym$IsPackageInstalled, LList.list1("com.catalyst.identifier"), Pos$IdentifierCheck) != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(Sym$dlbtn2, Sym$Text, "Update", Sym$text) : Values.empty;
  }
  
  /**
   * REPL-mode setup for Label1: font size, text and width, the same values label1Init applies in
   * queued mode.
   */
  static Object label1InitRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$FontSize, Num$20, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$Text, "Catalyst Web Browser (Stable)", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * Queued-mode setup for Label1, with the same three properties as the REPL version.
   */
  static Object label1Init() {
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$FontSize, Num$20, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$Text, "Catalyst Web Browser (Stable)", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label1, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * REPL-mode setup for Button1: height, caption and width.
   */
  static Object button1InitRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Button1, Sym$Height, Num$55, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Button1, Sym$Text, "Download", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Button1, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * Queued-mode setup for Button1, identical to the REPL version.
   */
  static Object button1Init() {
    runtime.setAndCoerceProperty$Ex(Sym$Button1, Sym$Height, Num$55, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Button1, Sym$Text, "Download", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Button1, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * Handler for Button1's Click. It configures the shared Download1 component, starts the download
   * and opens a linear progress dialog, which Download1's progress and completion handlers later
   * update and dismiss.
   */
  public Object Button1$Click() {
    runtime.setThisForm();
    // Properties are set before Download is called, because the download uses whatever URL and
    // file name Download1 holds at that moment.
    runtime.setAndCoerceProperty$Ex(Sym$Download1, Sym$ShowNotification, Boolean.FALSE, Sym$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Download1, Sym$DownloadUrl, "https://dl.downloads.example/CatalystMobile.apk", Sym$text);
    runtime.setAndCoerceProperty$Ex(Sym$Download1, Sym$SaveFileAs, "Browser.apk", Sym$text);
    // Empty type list because Download takes no arguments.
    runtime.callComponentMethod(Sym$Download1, Sym$Download, LList.Empty, LList.Empty);
    Pair progressArgs = LList.list1("Catalyst Web Browser is being downloaded...");
    // chain4 returns the last pair it added, so chain1 appends after it: the list becomes
    // (message, "Downloading necessary files...", FALSE, FALSE, 100, ""), six items matching
    // Pos$Button1Progress.
    LList.chain1(LList.chain4(progressArgs, "Downloading necessary files...", Boolean.FALSE, Boolean.FALSE, Num$100), "");
    // The dialog opens after the Download call has returned; its maximum is 100.
    return runtime.callComponentMethod(Sym$Notifier1, Sym$ShowLinearProgress, progressArgs, Pos$Button1Progress);
  }
  
  /**
   * REPL-mode setup for Label1_copy: font size, text and width.
   */
  static Object label1CopyInitRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Label1_copy, Sym$FontSize, Num$20, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label1_copy, Sym$Text, "Catalyst Identifier", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label1_copy, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * Queued-mode setup for Label1_copy, identical to the REPL version.
   */
  static Object label1CopyInit() {
    runtime.setAndCoerceProperty$Ex(Sym$Label1_copy, Sym$FontSize, Num$20, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label1_copy, Sym$Text, "Catalyst Identifier", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label1_copy, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * REPL-mode setup for dlbtn2: height, caption and width.
   */
  static Object dlbtn2InitRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$dlbtn2, Sym$Height, Num$55, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$dlbtn2, Sym$Text, "Download", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$dlbtn2, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * Queued-mode setup for dlbtn2, identical to the REPL version.
   */
  static Object dlbtn2Init() {
    runtime.setAndCoerceProperty$Ex(Sym$dlbtn2, Sym$Height, Num$55, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$dlbtn2, Sym$Text, "Download", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$dlbtn2, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * Handler for dlbtn2's Click, following the steps of Button1$Click but with its own URL, file
   * name and message; it reuses Download1, so Download1's completion and progress handlers serve
   * this download as well.
   */
  public Object dlbtn2$Click() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Sym$Download1, Sym$ShowNotification, Boolean.FALSE, Sym$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Download1, Sym$DownloadUrl, "https://dl.downloads.example/CatalystIdentifier.apk", Sym$text);
    runtime.setAndCoerceProperty$Ex(Sym$Download1, Sym$SaveFileAs, "Identifier.apk", Sym$text);
    // The download starts before the progress dialog opens, as in Button1$Click.
    runtime.callComponentMethod(Sym$Download1, Sym$Download, LList.Empty, LList.Empty);
    Pair progressArgs = LList.list1("Catalyst Identifier is being downloaded...");
    // Builds the same six-argument shape as Button1$Click, typed by Pos$Dlbtn2Progress.
    LList.chain1(LList.chain4(progressArgs, "Downloading necessary files...", Boolean.FALSE, Boolean.FALSE, Num$100), "");
    return runtime.callComponentMethod(Sym$Notifier1, Sym$ShowLinearProgress, progressArgs, Pos$Dlbtn2Progress);
  }
  
  /**
   * REPL-mode setup for Label1_copy_copy: font size, text and width.
   */
  static Object label1CopyCopyInitRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$Label1_copy_copy, Sym$FontSize, Num$20, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label1_copy_copy, Sym$Text, "Catalyst Hub", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label1_copy_copy, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * Queued-mode setup for Label1_copy_copy, identical to the REPL version.
   */
  static Object label1CopyCopyInit() {
    runtime.setAndCoerceProperty$Ex(Sym$Label1_copy_copy, Sym$FontSize, Num$20, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$Label1_copy_copy, Sym$Text, "Catalyst Hub", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$Label1_copy_copy, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * REPL-mode setup for dlbtn3: height, caption and width.
   */
  static Object dlbtn3InitRepl() {
    runtime.setAndCoerceProperty$Ex(Sym$dlbtn3, Sym$Height, Num$55, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$dlbtn3, Sym$Text, "Update/Reinstall", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$dlbtn3, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * Queued-mode setup for dlbtn3, identical to the REPL version.
   */
  static Object dlbtn3Init() {
    runtime.setAndCoerceProperty$Ex(Sym$dlbtn3, Sym$Height, Num$55, Sym$number);
    runtime.setAndCoerceProperty$Ex(Sym$dlbtn3, Sym$Text, "Update/Reinstall", Sym$text);
    return runtime.setAndCoerceProperty$Ex(Sym$dlbtn3, Sym$Width, Num$Minus2, Sym$number);
  }
  
  /**
   * Handler for dlbtn3's Click: the same sequence on Download1 with a third URL and file name,
   * followed by a six-argument progress dialog.
   */
  public Object dlbtn3$Click() {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Sym$Download1, Sym$ShowNotification, Boolean.FALSE, Sym$boolean);
    runtime.setAndCoerceProperty$Ex(Sym$Download1, Sym$DownloadUrl, "https://dl.downloads.example/CatalystHub.apk", Sym$text);
    runtime.setAndCoerceProperty$Ex(Sym$Download1, Sym$SaveFileAs, "Hub.apk", Sym$text);
    runtime.callComponentMethod(Sym$Download1, Sym$Download, LList.Empty, LList.Empty);
    Pair progressArgs = LList.list1("Catalyst Web Browser is being downloaded...");
    // Same six-item argument list as the other click handlers, typed by Pos$Dlbtn3Progress.
    LList.chain1(LList.chain4(progressArgs, "Downloading necessary files...", Boolean.FALSE, Boolean.FALSE, Num$100), "");
    return runtime.callComponentMethod(Sym$Notifier1, Sym$ShowLinearProgress, progressArgs, Pos$Dlbtn3Progress);
  }
  
  /**
   * Handles the end of any download started on Download1 by the three buttons: it closes the
   * progress dialog, shows a five-argument message dialog and then asks Download1 to show its
   * download.
   */
  public Object Download1$DownloadComplete(Object filePath, Object fileName, Object fileSize) {
    // The sanitized values are not kept; the three arguments are never used after this.
    runtime.sanitizeComponentData(filePath);
    runtime.sanitizeComponentData(fileName);
    runtime.sanitizeComponentData(fileSize);
    runtime.setThisForm();
    // Closes the dialog the click handler opened before the message dialog appears.
    runtime.callComponentMethod(Sym$Notifier1, Sym$DismissLinearProgress, LList.Empty, LList.Empty);
    Pair dialogArgs = LList.list1("Now just install the APK! Due to Zaldatec limitations, you must install the package manually.");
    // Builds (message, title, "Continue", "", TRUE), five arguments matching the four texts and
    // one boolean of Pos$Download1Dialog.
    LList.chain4(dialogArgs, "Package Installation", "Continue", "", Boolean.TRUE);
    runtime.callComponentMethod(Sym$Notifier1, Sym$CustomMessageDialog, dialogArgs, Pos$Download1Dialog);
    return runtime.callComponentMethod(Sym$Download1, Sym$ShowDownload, LList.Empty, LList.Empty);
  }
  
  /**
   * Passes each progress report from Download1 to the open progress dialog, as the single number
   * argument of UpdateProgress.
   */
  public Object Download1$DownloadProgress(Object progress) {
    Object sanitizedProgress = runtime.sanitizeComponentData(progress);
    runtime.setThisForm();
    // Only when the sanitized value is a Package instance is a runtime error signalled, naming
    // $progress as unbound; the value signalRuntimeError returns is then passed on in its place.
    if (sanitizedProgress instanceof Package) {
      Object[] messageParts = new Object[3];
      messageParts[0] = "The variable ";
      messageParts[1] = runtime.getDisplayRepresentation(Sym$progress);
      messageParts[2] = " is not bound in the current context";
      sanitizedProgress = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
    } 
    // The progress value goes to Notifier1 as a one-item list, typed as a number by
    // Pos$Download1Progress.
    return runtime.callComponentMethod(Sym$Notifier1, Sym$UpdateProgress, LList.list1(sanitizedProgress), Pos$Download1Progress);
  }
  
  /**
   * Handles a side-menu selection: a title equal to "Home" opens the Selection screen, and a title
   * equal to "Blog" opens the Blog screen. The two tests run one after the other, and the handler
   * returns Values.empty when the Blog test fails.
   */
  public Object Side_Menu_Layout1$OnMenuItemClick(Object title) throws Throwable {
    Object sanitizedTitle = runtime.sanitizeComponentData(title);
    runtime.setThisForm();
    Object homeOperand;
    // The unbound-variable check guards each use of title separately, once before the Home test
    // and again before the Blog test.
    if (sanitizedTitle instanceof Package) {
      Object[] messageParts = new Object[3];
      messageParts[0] = "The variable ";
      messageParts[1] = runtime.getDisplayRepresentation(Sym$title);
      messageParts[2] = " is not bound in the current context";
      homeOperand = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
    } else {
      homeOperand = sanitizedTitle;
    } 
    // yail-equal is called through callYailPrimitive with two any-typed operands, so the title is
    // compared without first being coerced to text.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(homeOperand, "Home"), Pos$HomeCheck, "=") != Boolean.FALSE) {
      // Opening "Selection" again reopens this same screen.
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Selection"), Pos$OpenHome, "open another screen");
    } 
    if (sanitizedTitle instanceof Package) {
      Object[] messageParts = new Object[3];
      messageParts[0] = "The variable ";
      messageParts[1] = runtime.getDisplayRepresentation(Sym$title);
      messageParts[2] = " is not bound in the current context";
      sanitizedTitle = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
    } 
    // The Blog test also decides the return value: the result of opening the screen, or
    // Values.empty.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedTitle, "Blog"), Pos$BlogCheck, "=") != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Blog"), Pos$OpenBlog, "open another screen")
        : Values.empty;
  }
  
  /**
   * Completion handler bound for Download2, with the same steps and dialog text as
   * Download1$DownloadComplete; none of this screen's click handlers starts a download on
   * Download2.
   */
  public Object Download2$DownloadComplete(Object filePath, Object fileName, Object fileSize) {
    runtime.sanitizeComponentData(filePath);
    runtime.sanitizeComponentData(fileName);
    runtime.sanitizeComponentData(fileSize);
    runtime.setThisForm();
    runtime.callComponentMethod(Sym$Notifier1, Sym$DismissLinearProgress, LList.Empty, LList.Empty);
    Pair dialogArgs = LList.list1("Now just install the APK! Due to Zaldatec limitations, you must install the package manually.");
    // The dialog gets five arguments, the last a boolean, matching the five types in
    // Pos$Download2Dialog.
    LList.chain4(dialogArgs, "Package Installation", "Continue", "", Boolean.TRUE);
    runtime.callComponentMethod(Sym$Notifier1, Sym$CustomMessageDialog, dialogArgs, Pos$Download2Dialog);
    return runtime.callComponentMethod(Sym$Download1, Sym$ShowDownload, LList.Empty, LList.Empty);
  }
  
  /**
   * Forwards Download2's progress reports to Notifier1's UpdateProgress, with the same
   * unbound-variable guard as Download1$DownloadProgress.
   */
  public Object Download2$DownloadProgress(Object progress) {
    Object sanitizedProgress = runtime.sanitizeComponentData(progress);
    runtime.setThisForm();
    if (sanitizedProgress instanceof Package) {
      Object[] messageParts = new Object[3];
      messageParts[0] = "The variable ";
      messageParts[1] = runtime.getDisplayRepresentation(Sym$progress);
      messageParts[2] = " is not bound in the current context";
      sanitizedProgress = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
    } 
    return runtime.callComponentMethod(Sym$Notifier1, Sym$UpdateProgress, LList.list1(sanitizedProgress), Pos$Download2Progress);
  }
  
  /**
   * REPL-mode setup for the push-notification component: sets its app id property and returns the
   * result.
   */
  static Object pushNotificationsInitRepl() {
    return runtime.setAndCoerceProperty$Ex(Sym$Push_Notifications1, Sym$OneSignalAppId, "YOUR_ONESIGNAL_APP_ID", Sym$text);
  }
  
  /**
   * Queued-mode setup for the push-notification component, identical to the REPL version.
   */
  static Object pushNotificationsInit() {
    return runtime.setAndCoerceProperty$Ex(Sym$Push_Notifications1, Sym$OneSignalAppId, "YOUR_ONESIGNAL_APP_ID", Sym$text);
  }
  
  // Throws any Throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates as is and the
    // declared RuntimeException return is never produced; callers write throw rethrow(...) only to
    // satisfy the compiler.
    throw (T) thrown;
  }
}
