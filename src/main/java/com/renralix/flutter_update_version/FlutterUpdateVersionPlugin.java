/*
 * Bridges the Flutter channel "flutter_update_version" to Android. It reports the app's version
 * name and code, starts an APK install, places a phone call, opens TalkPostActivity and returns
 * the external storage path. registerWith creates the channel and stores the Registrar in a static
 * field, and every handler and helper reads its activity and context from there, so registration
 * must come before any call. postTalk does not answer its call; it keeps the Result in the static
 * postResult. The permission-guarded calls only check their permission and reply with an error
 * when it is missing.
 */
package com.renralix.flutter_update_version;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.Registrar;

import java.io.File;
import java.util.List;

/**
 * FlutterUpdateVersionPlugin
 */

public class FlutterUpdateVersionPlugin implements MethodCallHandler {

    /**
     * Set by registerWith and shared by all static helpers as the source of the activity and
     * contexts.
     */
    static Registrar _reg;
    /**
     * Result of the latest postTalk call, left unanswered here; each new postTalk overwrites it.
     */
    static Result postResult;
    /**
     * Request code passed to startActivityForResult when the installer is launched.
     */
    public static final int REQ_CODE_INSTALL_APP = 99;
    public static final int REQ_CODE_POST_TALK = 100;

    /**
     * Plugin registration.
     */
    public static void registerWith(Registrar registrar) {
        final MethodChannel channel = new MethodChannel(registrar.messenger(), "flutter_update_version");
        channel.setMethodCallHandler(new FlutterUpdateVersionPlugin());
        // Stored after the handler is attached; the handler reads it only when a call arrives.
        _reg = registrar;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        if (call.method.equals("getVersionCode")) {
            result.success(getVersionCode());
        } else if (call.method.equals("installApk")) {
            // The argument is taken as a file path string; the reply is true only when an
            // installer activity was started for an existing file.
            result.success(installApk(new File((String) call.arguments)));
        } else if (call.method.equals("getVersion")) {
            result.success(getVersion());
        } else if (call.method.equals("callPhone")) {
            // Only checks the permission and never asks the user; when it is missing the call
            // fails with an error.
            if (ActivityCompat.checkSelfPermission(_reg.activity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Intent phoneIntent = new Intent(Intent.ACTION_CALL);
                // The argument is appended as-is, so "10086" becomes tel:10086; ACTION_CALL dials
                // directly rather than opening the dialer.
                phoneIntent.setData(Uri.parse("tel:" + call.arguments));
                _reg.activity().startActivity(phoneIntent);
                result.success(null);
            } else {
                result.error("请授权拨打电话权限，否则App无法拨打电话", null, null);
            }

        } else if (call.method.equals("postTalk")) {

            Intent post_intent = new Intent();
            post_intent.setClass(_reg.context(), TalkPostActivity.class);
            _reg.activity().startActivity(post_intent);
            // The Result goes into the shared static field instead of being answered here.
            postResult = result;

        } else if (call.method.equals("getStorageDirectory")) {
            // Both read and write storage permissions are required; if either is missing the call
            // gets an error.
            if (ActivityCompat.checkSelfPermission(_reg.activity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(_reg.activity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                result.success(Environment.getExternalStorageDirectory().getAbsolutePath());
            } else {
                result.error("请授权访问存储空间权限，否则App无法更新", null, null);
            }

        } else {
            result.notImplemented();
        }

    }

    public static String getVersion() {
        PackageManager packageManager = _reg.activeContext().getPackageManager();
        PackageInfo packageInfo;
        // Stays empty when the package lookup fails.
        String version = "";
        try {
            packageInfo = packageManager.getPackageInfo(_reg.activeContext().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static int getVersionCode() {
        PackageManager packageManager = _reg.activeContext().getPackageManager();
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(_reg.activeContext().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static boolean installApk(File _apk) {

        // A missing file returns false before any intent is built.
        if (_apk == null || !_apk.exists())
            return false;

        try {
            Intent install = getInstallAppIntent(_reg.activity(), _apk);
            PackageManager _pm = _reg.activity().getPackageManager();

            // Querying first means a start is attempted only when some activity can handle the
            // intent; an empty list returns false.
            List<ResolveInfo> _resolves = _pm.queryIntentActivities(install, 0);
            if (_resolves.size() > 0) {
                _reg.activity().startActivityForResult(install, REQ_CODE_INSTALL_APP);
            } else {
                return false;
            }
        } catch (Exception ex) {
            // Any exception while building or starting the intent yields false instead of reaching
            // Flutter.
            return false;
        }
        return true;
    }


    public static Intent getInstallAppIntent(Context ctx, File downloadedFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android N on, file:// URIs cannot be shared, so a FileProvider URI is used
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus ".fileProvider", and it must match the
                // app's declared provider or getUriForFile throws.
                String AUTHORITY = ctx.getApplicationContext().getPackageName() + ".fileProvider";
                Uri uri = FileProvider.getUriForFile(ctx, AUTHORITY, downloadedFile);
                // Read permission lets the installer open the content URI; setFlags replaces the
                // NEW_TASK flag set above, so only these flags apply on this branch.
                intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(downloadedFile), "application/vnd.android.package-archive");
            }
            return intent;
        } catch (Exception e) {
            // Any failure, such as a file outside the provider's configured paths, returns null to
            // the caller.
            return null;
        }
    }

}
