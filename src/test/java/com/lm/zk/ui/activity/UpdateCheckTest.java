package com.lm.zk.ui.activity;

import android.app.*;
import android.content.Intent;
import android.widget.*;
import com.lm.zk.R;
import com.lm.zk.Waits;
import com.zhy.http.okhttp.OkHttpUtils;
import java.io.File;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLContext;
import okhttp3.mockwebserver.*;
import okio.Buffer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh server, started in up
     * and shut down in down.
     */
    final MockWebServer server = new MockWebServer();

    @Before
    public void up() throws Exception {
        // the certificate in javax.net.ssl.keyStore, which the app trusts through javax.net.ssl.trustStore (pom.xml)
        server.useHttps(SSLContext.getDefault().getSocketFactory(), false);
        // Uses a fixed port, the same one named in data()'s downloadUrl. Starting fails if the
        // port is already taken.
        server.start(InetAddress.getByName("127.0.0.1"), 8090);
    }

    @After
    public void down() throws Exception {
        server.shutdown();
    }

    /**
     * The body is enqueued before the activity is built, so the check made during setup receives
     * it.
     */
    Activity launch(String body) {
        server.enqueue(new MockResponse().setBody(body));
        return Robolectric.buildActivity(HandleMainActivity.class).setup().get();
    }

    /**
     * s is pasted unquoted after "versionStatus":, so callers can append fields. For example,
     * data("true,\"needUpdate\":false") ends in "versionStatus":true,"needUpdate":false}}. Version
     * 12 and updateSize 3000 reappear in the dialog text and the APK file.
     */
    static String data(String s) {
        return "{\"data\":{\"version\":12,\"description\":\"2\",\"downloadUrl\":\"https://dlupdate.example:8090/u\",\"updateSize\":3000,\"versionStatus\":" + s + "}}";
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // The check goes over TLS; versionStatus, then needUpdate, shows the force-update dialog; its button downloads the APK and asks to install it
    @Test
    public void forceUpdate() throws Exception {
        launch(data("true,\"needUpdate\":false"));
        // takeRequest waits up to 10 s; a non-null handshake shows the request came over TLS.
        RecordedRequest check = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/api_name.php?code=mtjz_360", check.getPath());
        assertNotNull(check.getHandshake());
        // In this first launch only versionStatus is true, yet a dialog must still appear.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog first = ShadowDialog.getLatestDialog();
        Activity a = launch(data("false,\"needUpdate\":true"));
        // The second launch has only needUpdate set; waiting for a dialog other than the first
        // isolates its own dialog.
        Waits.until(() -> ShadowDialog.getLatestDialog() != first);
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog must not be dismissable with back or an outside tap.
        assertFalse(shadowOf(d).isCancelable());
        TextView t = d.findViewById(R.id.update_content);
        Waits.until(() -> t.getText().toString().equals("新版本: 12\n大小: 3000"));
        // Serves 3000 zero bytes, the size announced in updateSize, to the download request the
        // button makes.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[3000])));
        d.findViewById(R.id.update_btn).performClick();
        ProgressBar bar = d.findViewById(R.id.update_progress);
        // Progress 100 marks the end of the download. The file is named after version 12 and must
        // hold all 3000 bytes.
        Waits.until(() -> bar.getProgress() == 100);
        assertEquals(3000, new File(a.getExternalFilesDir(null), "update_12.apk").length());
        Intent i = shadowOf(a).getNextStartedActivity();
        // ACTION_VIEW with the APK MIME type below is the request to install the downloaded file.
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("application/vnd.android.package-archive", i.getType());
    }

    // unInstallStatus: a package not installed shows nothing, this app's shows the prompt whose button uninstalls this app
    @Test
    public void uninstall() {
        // s stops inside the package string, and each launch completes it: "x.none\"" gives
        // com.x.none, which is not installed, and "lm.zk\"" gives com.lm.zk, the app under test.
        String s = "false,\"needUpdate\":false,\"unInstallStatus\":true,\"unInstallPackage\":\"com.";
        launch(data(s + "x.none\""));
        // No dialog is expected, so the test first waits until OkHttp has no running calls. The
        // idle then runs any handling posted to the main thread before checking that no prompt
        // appeared.
        Waits.until(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Activity a = launch(data(s + "lm.zk\""));
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The positive button must start the system uninstall for the package in the response.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, i.getAction());
        assertEquals("package:com.lm.zk", i.getDataString());
    }

    // a body without "data" falls back to "uninstall_package": an installed one gets the prompt
    @Test
    public void noData() {
        // The top-level "uninstall_package" names the test app itself, which is installed, so a
        // prompt must appear.
        launch("{\"uninstall_package\":\"com.lm.zk\"}");
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    // HTTP 500 shows the error toast
    @Test
    public void serverError() {
        // A 500 with an empty body is the only response queued for this launch.
        server.enqueue(new MockResponse().setResponseCode(500));
        Robolectric.buildActivity(HandleMainActivity.class).setup();
        Waits.until(() -> ShadowToast.getLatestToast() != null);
        // The cast reads the toast text, assuming the toast's view is a plain TextView.
        assertEquals("服务开小差，请重试...", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
