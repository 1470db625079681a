/*
 * Checks the plug-in's channel calls end to end. Each test gets a freshly set-up MainActivity,
 * sends calls through send, and reads the Reply that each call fills. Permissions and the package
 * installer are added through Robolectric shadows partway through a test, so the same call is seen
 * both refused and allowed. send and addPackageInstaller are also used by TalkPostActivityTest and
 * AppExample.
 */
package zennera.com.example.zennera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import com.renralix.flutter_update_version.FlutterUpdateVersionPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPackageManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;

/** The plug-in's calls other than postTalk: each is sent on the channel of the started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set up anew by start before every test.
     */
    private MainActivity activity;

    /**
     * Takes the one reply that a call gets: "success", "error" or "notImplemented", and its value.
     * A second reply throws, as the engine's does.
     */
    public static class Reply implements MethodChannel.Result {
        /**
         * Null until the first reply; afterwards success, error or notImplemented.
         */
        public String kind;
        /**
         * Holds the result for success and the error code for error; notImplemented leaves it
         * untouched.
         */
        public Object value;

        @Override
        public void success(Object result) {
            // Catches a handler that answers one call twice; TalkPostActivityTest relies on this
            // when it taps OK a second time.
            if (kind != null) {
                throw new IllegalStateException("Reply already submitted");
            }
            kind = "success";
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            kind = "error";
            // Only the code is kept, so tests compare error codes; the message and details are
            // dropped.
            value = errorCode;
        }

        @Override
        public void notImplemented() {
            kind = "notImplemented";
        }
    }

    /**
     * Dispatches straight to the handler registered on the channel, which throws
     * IllegalStateException if there is none. A call that answers at once has filled the Reply by
     * the time this returns.
     */
    public static Reply send(MainActivity activity, String method, Object arguments) {
        Reply reply = new Reply();
        // The channel name must match the one the plug-in registers its handler on.
        activity.getMessenger().send("flutter_update_version", new MethodCall(method, arguments), reply);
        return reply;
    }

    /** A package installer that resolves the APK type, as a phone has. */
    public static void addPackageInstaller() throws Exception {
        // Robolectric's package manager starts with no installer, so installApk's view intent
        // would resolve to nothing.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(installer);
        // ACTION_VIEW with the APK MIME type is what installApk's intent carries, as the installer
        // test checks.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/vnd.android.package-archive");
        packageManager.addIntentFilterForActivity(installer, filter);
    }

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startRegistersThePluginThatRefusesUnknownMethods() {
        // An unknown method reaching notImplemented proves a handler is on the channel; with none,
        // send would throw instead.
        assertEquals("notImplemented", send(activity, "unknown", null).kind);
    }

    @Test
    public void versionNameAndCodeComeFromTheManifest() {
        // The manifest's values: the name as a String and the code as the Integer 1.
        assertEquals("1.0.0", send(activity, "getVersion", null).value);
        assertEquals(1, send(activity, "getVersionCode", null).value);
    }

    @Test
    public void storageDirectoryNeedsBothStoragePermissions() {
        Reply refused = send(activity, "getStorageDirectory", null);
        // Without any storage permission the call errors, and the value is the error code the
        // plug-in sends.
        assertEquals("error", refused.kind);
        assertEquals("请授权访问存储空间权限，否则App无法更新", refused.value);

        // Read permission alone is not enough; both read and write must be granted.
        shadowOf(activity).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals("error", send(activity, "getStorageDirectory", null).kind);

        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Reply granted = send(activity, "getStorageDirectory", null);
        assertEquals("success", granted.kind);
        // With both granted, the reply is the absolute path of external storage.
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), granted.value);
    }

    @Test
    public void installApkStartsTheInstallerThroughTheFileProvider() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "app.apk");
        // A missing file answers false.
        assertEquals(false, send(activity, "installApk", apk.getPath()).value);

        new FileOutputStream(apk).close();
        // An existing but empty file still answers false while no activity resolves the APK type,
        // and nothing is started.
        assertEquals(false, send(activity, "installApk", apk.getPath()).value);
        assertNull("no installer resolves", shadowOf(activity).getNextStartedActivityForResult());

        addPackageInstaller();
        // Once the installer is added, the call answers true and starts the installer for a
        // result.
        assertEquals(true, send(activity, "installApk", apk.getPath()).value);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FlutterUpdateVersionPlugin.REQ_CODE_INSTALL_APP, started.requestCode);
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals("application/vnd.android.package-archive", started.intent.getType());
        // The APK is handed over through the app's file provider under the external root by its
        // name, app.apk, rather than as a file URI.
        assertEquals(Uri.parse("content://zennera.com.example.zennera.fileProvider/external/app.apk"),
                started.intent.getData());
    }

    @Test
    public void callPhoneStartsTheCallIntentOnlyWithTheCallPermission() {
        // Without CALL_PHONE the call errors and starts nothing.
        assertEquals("error", send(activity, "callPhone", "10086").kind);
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity).grantPermissions(Manifest.permission.CALL_PHONE);
        Reply reply = send(activity, "callPhone", "10086");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Once the permission is granted, an ACTION_CALL to tel: plus the number is started and
        // the call answers success.
        assertEquals(Intent.ACTION_CALL, started.getAction());
        assertEquals(Uri.parse("tel:10086"), started.getData());
        assertEquals("success", reply.kind);
    }
}
