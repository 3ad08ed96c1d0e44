package robohost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The app under Robolectric, driven from the terminal: launches the manifest's launcher activity,
 * prints the screen, then applies one action a line from standard input and prints the screen
 * again. Not a test (surefire does not pick the name up); {@link Main} runs it.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppSession {
    private static final String HELP = "actions: tap <label> | type <label> <text> | toggle <label> | back"
            + " | wait <seconds> | restart | consent allow|deny | tile | tileinfo | notification [<action title>]"
            + " | dns <name> | ping | broker stop 1|2 | txt <name> <text> | ruNets fail|ok | cache block|ok | quit"
            + "  (a label with spaces may be quoted: type \"Client name\" phone)";

    private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    private Application app;
    private Intent launch;
    private Device device;
    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private ShadowActivity.PermissionsRequest answeredPermissions;
    private final List<ShadowActivity.IntentForResult> pendingForResult = new ArrayList<>();

    @Test
    public void run() throws Exception {
        startReader();
        app = RuntimeEnvironment.getApplication();
        device = new Device(app);
        // The local servers (DoH resolver, MQTT broker, ...) were started by Main, outside the
        // sandbox, and the app pointed at them. The app starts without VPN consent, so Connect
        // really asks for it (consent allow|deny answers).
        ShadowVpnService.setPrepareResult(new Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog"));
        SharedPreferences secrets = (SharedPreferences) new app.discovery.MqttPasswordStore(app).prefs.getValue();
        if (!secrets.contains("mqtt_password")) {
            // The brokers' password, as if typed in Settings once.
            secrets.edit().putString("mqtt_password", System.getProperty("vtx.broker.password", "secret")).commit();
        }
        launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest declares no launcher activity");
        }
        open(launch);
        settle();
        System.out.println(HELP);
        printScreen();
        while (true) {
            String line = lines.take().trim();
            if (line.isEmpty()) {
                prompt();
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            try {
                if (!apply(line)) {
                    continue;
                }
                settle();
            } catch (Throwable t) {
                System.out.println("(host) " + line + " failed:");
                t.printStackTrace(System.out);
            }
            printScreen();
        }
        if (activity != null) {
            controller.pause().stop().destroy();
        }
        device.stopAll();
        idleMain();
    }

    /** Starts the app's activity for that intent, as the launcher (or the tile) does. */
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(activityClass, intent).setup();
        activity = controller.get();
    }

    /** Applies one action; false when the line only printed something (no new screen). */
    private boolean apply(String line) throws Exception {
        String[] split = line.split("\\s+", 2);
        String verb = split[0];
        String rest = split.length > 1 ? split[1].trim() : "";
        switch (verb) {
            case "tap":
                report(screen() != null && screen().tap(unquote(rest)), "nothing to tap labelled " + rest);
                return true;
            case "toggle":
                report(screen() != null && screen().toggle(unquote(rest)), "nothing to toggle labelled " + rest);
                return true;
            case "type":
                report(type(rest), "no text field labelled as in: " + rest);
                return true;
            case "back":
                back();
                return true;
            case "restart":
                // The activity closes and the launcher opens it again: what it shows comes from storage.
                controller.pause().stop().destroy();
                open(launch);
                return true;
            case "wait":
                waitFor(Double.parseDouble(rest));
                return true;
            case "consent":
                consent(rest);
                return true;
            case "tile":
                Intent opened = device.tapTile();
                if (opened != null && activity == null) {
                    open(opened); // else the open activity comes to the front
                }
                return true;
            case "cache":
                // The phone's cache: "block" puts a file where the diagnostics folder goes, so an export fails.
                File folder = new File(app.getCacheDir(), "diagnostics");
                File[] old = folder.listFiles();
                for (File f : old == null ? new File[0] : old) {
                    f.delete();
                }
                folder.delete();
                if (rest.equals("block")) {
                    Files.writeString(folder.toPath(), "not a folder");
                }
                System.out.println("(host) diagnostics cache " + (rest.equals("block") ? "blocked" : "free"));
                prompt();
                return false;
            case "tileinfo":
                device.tileInfo(); // the panel opens: the tile listens and refreshes
                settle();
                System.out.println(device.tileInfo());
                prompt();
                return false;
            case "dns":
            case "ping":
                // Traffic a program on the phone sends through the VPN: written into the TUN.
                TunDevice.Tun tun = TunDevice.current();
                System.out.println(tun == null || tun.isClosed() ? "(host) no TUN is up"
                        : verb.equals("ping") ? Traffic.ping(tun) : Traffic.dns(tun, rest));
                return true;
            case "broker":
            case "txt":
            case "ruNets":
                Object control = System.getProperties().get(Main.CONTROL);
                System.out.println(control == null ? "(host) no servers to control"
                        : ((java.util.function.Function<String, String>) control).apply(line));
                return true;
            case "notification":
                if (rest.isEmpty()) {
                    System.out.println(device.notificationInfo());
                    prompt();
                    return false;
                }
                report(device.fireAction(unquote(rest)), "no notification action " + rest);
                return true;
            default:
                System.out.println(HELP);
                prompt();
                return false;
        }
    }

    private boolean type(String rest) {
        r0.h0_2 screen = screen();
        if (screen == null) {
            return false;
        }
        if (rest.startsWith("\"")) {
            int end = rest.indexOf('"', 1);
            if (end < 0) {
                return false;
            }
            return screen.type(rest.substring(1, end), unquote(rest.substring(end + 1).trim()));
        }
        // An unquoted label is the longest run of leading words that names a field.
        String[] words = rest.split("\\s+");
        for (int i = words.length - 1; i >= 1; i--) {
            String label = String.join(" ", Arrays.copyOfRange(words, 0, i));
            String text = String.join(" ", Arrays.copyOfRange(words, i, words.length));
            if (screen.type(label, text)) {
                return true;
            }
        }
        return false;
    }

    private void back() {
        r0.h0_2 screen = screen();
        if (screen != null && screen.back()) {
            return;
        }
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /** Answers the VPN consent dialog that the app started for result. */
    private void consent(String answer) {
        boolean allow;
        if (answer.equals("allow")) {
            allow = true;
        } else if (answer.equals("deny")) {
            allow = false;
        } else {
            System.out.println("(host) consent allow|deny");
            return;
        }
        if (pendingForResult.isEmpty() || activity == null) {
            System.out.println("(host) no consent dialog is open");
            return;
        }
        ShadowActivity.IntentForResult request = pendingForResult.remove(pendingForResult.size() - 1);
        if (allow) {
            // From now on the app is the prepared VPN app: VpnService.prepare() returns null.
            ShadowVpnService.setPrepareResult(null);
        }
        shadowOf(activity).callOnActivityResult(request.requestCode,
                allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    /** Lets the main looper and background work run for that long (emulated time follows real time). */
    private void waitFor(double seconds) throws InterruptedException {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            system();
            Thread.sleep(100);
        }
    }

    /** Runs what is due on the main looper, and what the app's requests set off, a few rounds. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            idleMain();
            system();
            Thread.sleep(20);
        }
        idleMain();
    }

    private void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the system does between steps: services, permission dialogs, activity results. */
    private void system() {
        device.drive();
        if (activity == null) {
            return;
        }
        ShadowActivity shadow = shadowOf(activity);
        for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                continue; // answered below, as a permission request
            }
            if (started.requestCode < 0) {
                // Not for a result: another app's screen (the share sheet, system settings), shown as its intent.
                Intent inner = started.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                System.out.println("(host) the app opened " + started.intent + (inner == null ? "" : " with " + inner + " " + inner.getExtras()));
                continue;
            }
            pendingForResult.add(started);
            System.out.println("(host) the app opened " + started.intent + " for a result (VPN consent: consent allow|deny)");
        }
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        if (asked != null && asked != answeredPermissions) {
            // Runtime permissions (notifications) are granted, as a user tapping Allow would.
            answeredPermissions = asked;
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] grants = new int[asked.requestedPermissions.length];
            Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
            System.out.println("(host) granted " + String.join(", ", asked.requestedPermissions));
        }
        if (activity.isFinishing()) {
            controller.pause().stop().destroy();
            activity = null;
        }
    }

    private r0.h0_2 screen() {
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View first = content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
        return first instanceof r0.h0_2 ? (r0.h0_2) first : null;
    }

    private void printScreen() {
        System.out.println("==================== screen");
        if (activity == null) {
            System.out.println("(the app's activity is closed; tile, notification and quit still work)");
        } else if (screen() == null) {
            System.out.println("(" + activity.getClass().getSimpleName() + " shows no Compose content)");
        } else {
            String tree = screen().dump();
            System.out.print(tree.isEmpty() ? "(empty screen)\n" : tree);
        }
        prompt();
    }

    private static void prompt() {
        System.out.print("> ");
        System.out.flush();
    }

    private static void report(boolean done, String otherwise) {
        if (!done) {
            System.out.println("(host) " + otherwise);
        }
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    /** Reads standard input on its own thread; the end of input quits. */
    private void startReader() {
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lines.add("quit");
        }, "stdin-reader");
        reader.setDaemon(true);
        reader.start();
    }
}
