package zennera.com.example.zennera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import com.renralix.flutter_update_version.HtmlPartBean;
import com.renralix.flutter_update_version.TalkPostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import zennera.com.example.zennera.MainActivityTest.Reply;

/**
 * The app's start, as a phone and the app's other side run it: launches MainActivity under
 * Robolectric, then sends each call named in -Dcalls on the plug-in's channel and prints its reply
 * and the intent of any activity that it started. A call is a method, or method=argument.
 * -Dgrant=true grants both storage permissions and the call permission. installApk=FILE first puts
 * FILE into the storage directory, as a download would; postTalk=2,5,1 taps those rows (from 1) in
 * that order, then OK.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (Boolean.getBoolean("grant")) {
            shadowOf(activity).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        }
        MainActivityTest.addPackageInstaller();
        for (String word : System.getProperty("calls", "").trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            int equals = word.indexOf('=');
            String method = equals < 0 ? word : word.substring(0, equals);
            String argument = equals < 0 ? null : word.substring(equals + 1);
            if (method.equals("installApk")) {
                argument = intoStorage(argument);
            }
            System.out.println("> " + method + (argument == null ? "" : " " + argument));
            Reply reply = MainActivityTest.send(activity, method, method.equals("postTalk") ? null : argument);
            IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                Intent intent = started.intent;
                System.out.println("  started: action " + intent.getAction() + ", data " + intent.getData()
                        + ", type " + intent.getType() + ", component " + intent.getComponent()
                        + ", request code " + started.requestCode);
                if (method.equals("postTalk")) {
                    reply.value = post(intent, argument == null ? "" : argument, reply);
                }
            }
            System.out.println("  reply: " + (reply.kind == null ? "none" : reply.kind + " " + reply.value));
        }
    }

    private static String intoStorage(String path) throws Exception {
        File source = new File(path);
        if (!source.isFile()) {
            return path;
        }
        File apk = new File(Environment.getExternalStorageDirectory(), source.getName());
        Files.copy(source.toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return apk.getPath();
    }

    /** Opens the post screen, taps the rows, taps OK and gives the reply's parts as row numbers. */
    private static Object post(Intent intent, String rows, Reply reply) {
        TalkPostActivity screen = Robolectric.buildActivity(TalkPostActivity.class, intent).setup().get();
        for (String row : rows.split(",")) {
            if (!row.isEmpty()) {
                screen.mWebViews.get(Integer.parseInt(row) - 1).clickView.performClick();
            }
        }
        screen.mOkView.performClick();
        List<String> parts = new ArrayList<>();
        for (Object part : (List<?>) reply.value) {
            for (int row = 0; row < screen.mWebViews.size(); row++) {
                if (screen.mWebViews.get(row).webView.getTag() == part) {
                    parts.add("row " + (row + 1) + " " + ((HtmlPartBean) part).id);
                }
            }
        }
        return parts;
    }
}
