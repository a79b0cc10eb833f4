/*
 * Tests the Selection home screen under Robolectric against a local HTTP server that serves a
 * fixed APK, so its buttons run real transfers through Download. serveDownloads starts the server
 * and points download.origin at it. gate, served and requested are shared with the server thread
 * to hold, shorten and record responses. Helpers find views by index in the form's layout, step
 * the main looper while the background transfer posts progress, and read back dialogs, toasts and
 * started activities. Blocks are replaced or added through the form environment with Recorder
 * procedures.
 */
package io.zaldatec.thedudelikesapples.CatalystHub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.sun.net.httpserver.HttpServer;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
  private static final String INSTALL_MESSAGE =
      "Now just install the APK! Due to Zaldatec limitations, you must install the package manually.";
  /**
   * 64 KiB, filled with the byte 7 before each test; its length is the Content-Length that every
   * response announces.
   */
  private static final byte[] APK = new byte[64 * 1024];
  private HttpServer server;
  /**
   * Appended on the server's thread and read on the test thread, hence a concurrent list.
   */
  private final List<String> requested = new CopyOnWriteArrayList<>();
  /**
   * A count of zero lets each response through at once. A test that swaps in a latch of one holds
   * the server until countDown, which keeps a transfer in flight.
   */
  private volatile CountDownLatch gate = new CountDownLatch(0);
  /**
   * The number of bytes the handler writes; set below APK.length, the body ends short of the
   * length the headers announce.
   */
  private volatile int served = APK.length;

  @Before
  public void serveDownloads() throws Exception {
    Arrays.fill(APK, (byte) 7);
    // Port 0 lets the system choose a free port, which is read back for download.origin.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      requested.add(exchange.getRequestURI().getPath());
      try {
        gate.await();
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
      exchange.getResponseHeaders().add("Content-Type", "application/vnd.android.package-archive");
      exchange.sendResponseHeaders(200, APK.length);
      try (OutputStream body = exchange.getResponseBody()) {
        // Writes flushed 4096-byte chunks so the client gets the body in steps: 16 chunks for 64
        // KiB, or 8 when served is halved to 32768.
        for (int i = 0; i < served; i += 4096) {
          body.write(APK, i, 4096);
          body.flush();
        }
      }
    });
    server.start();
    // Download swaps the scheme, host and port of each URL for this origin and keeps the path, so
    // every button's request arrives here.
    System.setProperty("download.origin", "http://127.0.0.1:" + server.getAddress().getPort());
  }

  @After
  public void stopServer() {
    // Opening the gate first releases any handler still waiting on a held transfer.
    gate.countDown();
    server.stop(0);
  }

  private static Selection start() {
    // setup runs create, start and resume, so $define and Initialize have run before any check.
    return Robolectric.buildActivity(Selection.class).setup().get();
  }

  /** The screen's views in declaration order: Label1, Button1, Label1_copy, dlbtn2, Label1_copy_copy, dlbtn3, the side menu. */
  private static ViewGroup layout(Selection selection) {
    return (ViewGroup) ((ViewGroup) selection.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static TextView view(Selection selection, int index) {
    return (TextView) layout(selection).getChildAt(index);
  }

  private static TextView menuItem(Selection selection, int index) {
    // Child 6 is the side menu, whose children are its items in order.
    return (TextView) ((ViewGroup) layout(selection).getChildAt(6)).getChildAt(index);
  }

  private static SimpleSymbol symbol(String name) {
    return misc.string$To$Symbol(name);
  }

  /** Runs the main thread's tasks one at a time until the dialog closes, noting its progress after each. */
  private static List<Integer> followUntilClosed(ProgressDialog dialog) throws InterruptedException {
    List<Integer> progress = new ArrayList<>();
    long deadline = System.currentTimeMillis() + 10_000;
    // Running one task per step records each posted DownloadProgress on its own. While the queue
    // is idle, the transfer thread has not posted yet, so the loop sleeps; it gives up after 10
    // seconds.
    while (dialog.isShowing() && System.currentTimeMillis() < deadline) {
      if (shadowOf(Looper.getMainLooper()).isIdle()) {
        Thread.sleep(5);
      } else {
        shadowOf(Looper.getMainLooper()).runOneTask();
        progress.add(dialog.getProgress());
      }
    }
    assertFalse("the transfer finished", dialog.isShowing());
    return progress;
  }

  /** Runs the main thread's tasks until the background transfer has brought about the condition. */
  private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
      // idle runs every queued task, so posts from the transfer thread are handled before the
      // condition is checked again.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
  }

  /** Clicks the button and checks the transfer, its progress dialog and the install dialog that ends it. */
  private void download(int button, String path, String fileName, String message) throws Exception {
    Selection selection = start();
    view(selection, button).performClick();
    ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
    assertEquals(message, shadowOf(progress).getMessage().toString());
    assertEquals("Downloading necessary files...", shadowOf(progress).getTitle().toString());
    assertEquals(100, progress.getMax());
    followUntilClosed(progress);
    // Exactly one request, for the button's path; a second fetch or a wrong path fails here.
    assertEquals(List.of(path), requested);
    File file = new File(selection.getExternalFilesDir(null), fileName);
    // The saved file must equal the served bytes, which also proves the whole body arrived.
    assertTrue(Arrays.equals(APK, Files.readAllBytes(file.toPath())));
  }

  @Test
  public void homeScreenShowsItsDesignerProperties() {
    Selection selection = start();
    assertEquals("Catalyst Hub", selection.getTitle().toString());
    assertEquals(0xFFEEEEEE, ((ColorDrawable) layout(selection).getBackground()).getColor());
    String[] texts = { "Catalyst Web Browser (Stable)", "Download", "Catalyst Identifier", "Download", "Catalyst Hub", "Update/Reinstall" };
    for (int i = 0; i < texts.length; i++) {
      TextView view = view(selection, i);
      assertEquals(texts[i], view.getText().toString());
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
      // Even indexes are labels with a text size; odd ones are buttons with a fixed height.
      if (i % 2 == 0) {
        assertEquals(20f, view.getTextSize(), 0.01f);
      } else {
        assertEquals(55, view.getLayoutParams().height);
      }
    }
    assertEquals("YOUR_ONESIGNAL_APP_ID", selection.Push_Notifications1.OneSignalAppId());
  }

  @Test
  public void initializeFillsTheSideMenu() {
    Selection selection = start();
    assertEquals("Home", menuItem(selection, 0).getText().toString());
    assertEquals("Blog", menuItem(selection, 1).getText().toString());
    assertEquals(2, ((ViewGroup) layout(selection).getChildAt(6)).getChildCount());
  }

  @Test
  public void initializeMarksInstalledAppsForUpdate() {
    PackageInfo browser = new PackageInfo();
    browser.packageName = "com.catalyst";
    // installPackage makes the package known to the package manager before start, so Initialize
    // sees it as installed.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
    Selection selection = start();
    assertEquals("Update", view(selection, 1).getText().toString());
    assertEquals("Download", view(selection, 3).getText().toString());

    PackageInfo identifier = new PackageInfo();
    identifier.packageName = "com.catalyst.identifier";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(identifier);
    // A fresh start reruns Initialize, which must now find the identifier too.
    assertEquals("Update", view(start(), 3).getText().toString());
  }

  @Test
  public void button1DownloadsTheBrowser() throws Exception {
    download(1, "/CatalystMobile.apk", "Browser.apk", "Catalyst Web Browser is being downloaded...");
  }

  @Test
  public void dlbtn2DownloadsTheIdentifier() throws Exception {
    download(3, "/CatalystIdentifier.apk", "Identifier.apk", "Catalyst Identifier is being downloaded...");
  }

  @Test
  public void dlbtn3DownloadsTheHub() throws Exception {
    download(5, "/CatalystHub.apk", "Hub.apk", "Catalyst Web Browser is being downloaded...");
  }

  @Test
  public void progressFollowsTheTransfer() throws Exception {
    Selection selection = start();
    view(selection, 1).performClick();
    List<Integer> progress = followUntilClosed((ProgressDialog) ShadowDialog.getLatestDialog());
    List<Integer> sorted = new ArrayList<>(progress);
    sorted.sort(null);
    assertEquals(sorted, progress);
    // Worked numbers: a read of 4096 of 65536 bytes gives 4096*100/65536 = 6, the next gives 12,
    // and Download posts a value only when it rises. So the list must ascend, hold several values
    // and end at 100.
    assertTrue(progress.toString(), progress.stream().distinct().count() > 2);
    assertEquals(100, (int) progress.get(progress.size() - 1));
  }

  @Test
  public void finishedTransferAsksToInstallAndShowsTheDownload() throws Exception {
    ActivityController<Selection> home = Robolectric.buildActivity(Selection.class).setup();
    Selection selection = home.get();
    // The latch holds the response so that the configuration change falls inside the transfer.
    gate = new CountDownLatch(1);
    view(selection, 1).performClick();
    ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
    // Turning the phone or switching to dark mode mid-transfer keeps the screen, its dialog and its download.
    RuntimeEnvironment.setQualifiers("+land-night");
    home.configurationChange();
    // The same object means the activity was kept rather than recreated.
    assertSame(selection, home.get());
    gate.countDown();
    followUntilClosed(progress);
    assertInstallDialog();
    Intent shown = shadowOf(selection).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, shown.getAction());
    // The view intent points at the saved file with the response's content type, as ShowDownload
    // builds it from the finished transfer.
    assertEquals(Uri.fromFile(new File(selection.getExternalFilesDir(null), "Browser.apk")), shown.getData());
    assertEquals("application/vnd.android.package-archive", shown.getType());

    // A transfer cut off before its announced length is a failure, not a finished download.
    served = APK.length / 2;
    view(selection, 1).performClick();
    idleUntil(() -> ShadowToast.getLatestToast() != null);
    assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Download failed"));
    // No install dialog replaces the progress dialog after a failed transfer.
    assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
  }

  private static void assertInstallDialog() {
    AlertDialog install = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(install.isShowing());
    assertEquals("Package Installation", shadowOf(install).getTitle().toString());
    assertEquals(INSTALL_MESSAGE, shadowOf(install).getMessage().toString());
    assertEquals("Continue", install.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
  }

  @Test
  public void download2ReportsThroughItsOwnHandlers() throws Exception {
    Selection selection = start();
    view(selection, 1).performClick();
    followUntilClosed((ProgressDialog) ShadowDialog.getLatestDialog());
    // Takes the first download's view intent off the queue so that the next check sees only the
    // second.
    shadowOf(selection).getNextStartedActivity();
    gate = new CountDownLatch(1);
    view(selection, 1).performClick();
    ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();

    // Events fired by hand on Download2, while its real transfer is held, show that the screen
    // answers Download2's own progress and completion.
    EventDispatcher.dispatchEvent(selection.Download2, "DownloadProgress", 30);
    assertEquals(30, progress.getProgress());
    EventDispatcher.dispatchEvent(selection.Download2, "DownloadComplete", "/sdcard/Other.apk", "Other.apk", 3L);
    assertFalse(progress.isShowing());
    assertInstallDialog();
    assertEquals(Intent.ACTION_VIEW, shadowOf(selection).getNextStartedActivity().getAction());

    gate.countDown();
    // Releasing the gate lets the held transfer finish inside the test; the wait ends once its
    // completion starts an activity.
    idleUntil(() -> shadowOf(selection).peekNextStartedActivity() != null);
  }

  @Test
  public void sideMenuOpensHomeAndBlog() {
    ActivityController<Selection> home = Robolectric.buildActivity(Selection.class).setup();
    Selection selection = home.get();
    menuItem(selection, 0).performClick();
    assertEquals(Selection.class.getName(), shadowOf(selection).getNextStartedActivity().getComponent().getClassName());
    EventDispatcher.dispatchEvent(selection.Side_Menu_Layout1, "OnMenuItemClick", "Settings");
    // An item other than Home and Blog is expected to open nothing.
    assertNull(shadowOf(selection).getNextStartedActivity());
    menuItem(selection, 1).performClick();
    Intent blog = shadowOf(selection).getNextStartedActivity();
    assertEquals(Blog.class.getName(), blog.getComponent().getClassName());
    assertEquals("Blog", Robolectric.buildActivity(Blog.class, blog).setup().get().getTitle().toString());
    // Back on the home screen, its blocks act on it and not on the Blog screen made since.
    home.pause().resume();
    view(selection, 1).performClick();
    // The click still shows its progress dialog on this screen.
    assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
  }

  @Test
  public void failingHandlersShowTheRuntimeErrorAlert() {
    Selection selection = start();
    // No download has finished, so Download1.ShowDownload fails inside the complete handler.
    EventDispatcher.dispatchEvent(selection.Download1, "DownloadComplete", "/sdcard/x.apk", "x.apk", 1L);
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());

    // A progress that is no number fails the coercion to UpdateProgress's type.
    EventDispatcher.dispatchEvent(selection.Download1, "DownloadProgress", "half");
    alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Bad argument type", shadowOf(alert).getTitle().toString());
    // Pressing End Application and running the queued work must leave the screen finishing.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(selection.isFinishing());
  }

  @Test
  public void eventsReachOnlyTheComponentBoundUnderTheirName() {
    Selection selection = start();
    // dlbtn2 is not the component bound under Button1, so Button1's Click block must not start a
    // download.
    assertFalse(selection.dispatchEvent(selection.dlbtn2, "Button1", "Click", new Object[0]));
    assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

    // A name the screen does not hold loses its delegation, so binding it later reaches no handler.
    EventDispatcher.registerEventForDelegation(selection, "Ghost", "OnMenuItemClick");
    EventDispatcher.dispatchEvent(selection.Side_Menu_Layout1, "OnMenuItemClick", "Settings");
    Recorder ghost = new Recorder();
    selection.addToFormEnvironment(symbol("Ghost"), selection.Side_Menu_Layout1);
    selection.addToFormEnvironment(symbol("Ghost$OnMenuItemClick"), ghost);
    EventDispatcher.dispatchEvent(selection.Side_Menu_Layout1, "OnMenuItemClick", "Settings");
    assertTrue(ghost.calls.isEmpty());
  }

  @Test
  public void genericHandlersAreFoundByClassAndEvent() {
    Selection selection = start();
    Recorder any = new Recorder();
    // Generic blocks are bound under any$ followed by the component's class name and the event
    // name.
    selection.addToFormEnvironment(symbol("any$MakeroidSideMenuLayout$OnMenuItemClick"), any);
    EventDispatcher.dispatchEvent(selection.Side_Menu_Layout1, "OnMenuItemClick", "Settings");
    // The FALSE is EventDispatcher's notAlreadyHandled, the negation of handled: the screen's own
    // OnMenuItemClick block counts as having run for Settings.
    assertEquals(List.of(List.of(selection.Side_Menu_Layout1, Boolean.FALSE, "Settings")), any.calls);
  }

  @Test
  public void permissionFailuresBecomePermissionDeniedUnlessTheFormNeedsIt() {
    Selection selection = start();
    Recorder denied = new Recorder();
    selection.addToFormEnvironment(symbol("Side_Menu_Layout1$OnMenuItemClick"), Recorder.NEEDS_CAMERA);
    selection.addToFormEnvironment(symbol("Selection$PermissionDenied"), denied);
    // Registering PermissionDenied for Selection lets the dispatch in Form.PermissionDenied reach
    // the Recorder.
    EventDispatcher.registerEventForDelegation(selection, "Selection", "PermissionDenied");
    EventDispatcher.dispatchEvent(selection.Side_Menu_Layout1, "OnMenuItemClick", "Home");
    // The handler's PermissionException arrives as PermissionDenied with the menu component, the
    // event name and the permission, and no alert is shown.
    assertEquals(List.of(List.of(selection.Side_Menu_Layout1, "OnMenuItemClick", "android.permission.CAMERA")), denied.calls);
    assertNull(ShadowDialog.getLatestDialog());

    selection.addToFormEnvironment(symbol("Selection$PermissionNeeded"), Recorder.NEEDS_CAMERA);
    EventDispatcher.registerEventForDelegation(selection, "Selection", "PermissionNeeded");
    EventDispatcher.dispatchEvent(selection, "PermissionNeeded");
    // A failure inside the form's own PermissionNeeded block is not sent to PermissionDenied again
    // but ends in the runtime error alert.
    assertEquals(1, denied.calls.size());
    assertEquals("Runtime Error", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
  }

  @Test
  public void lookupBeforeRunGivesTheDefault() {
    // A Selection that was never started answers lookups with the given default.
    assertEquals("none", new Selection().lookupInFormEnvironment(symbol("Button1"), "none"));
  }

  @Test
  public void symbolAppendJoinsNamesInOrder() {
    assertSame(symbol("Button1$Click"), Selection.symbolAppend(new Object[] { symbol("Button1"), symbol("$Click") }));
    try {
      Selection.symbolAppend(new Object[] { symbol("Button1"), "$Click" });
      throw new AssertionError("a string is no symbol");
    } catch (WrongType expected) {
      // The failure names symbol->string, the conversion each part goes through.
      assertTrue(expected.getMessage().contains("symbol->string"));
    }
  }
}
