/*
 * Robolectric tests that start AppUpgradeService the way its two callers do and check what it
 * shows against a local ApiServer. Each test stores DataHelper preferences (privacy agreement, a
 * put-off version code), sets the answer for the version endpoint, starts the service and then
 * waits with TestHelp.idleUntil for the dialog, toast or request it expects. One server serves the
 * whole class, started before the first test and shut down after the last; setUp clears its
 * recorded requests so last() only sees the current test's calls.
 */
package me.jessyan.armscomponent.commonres.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.utils.DataHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import me.jessyan.armscomponent.TestHelp;
import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.PrivacyDialog;
import me.jessyan.armscomponent.commonres.dialog.UpDateVersionDialog;

/** AppUpgradeService started as the About screen (start type 1) and the identity screen (plain) start it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeServiceTest {
    /**
     * Path of the version check; ApiServer matches answers and recorded requests on the encoded
     * path, so it has no host or query.
     */
    private static final String VERSION = "/rest/td/system/app/version/get/version/v1";
    private static ApiServer api;
    private AppCompatActivity activity;

    @BeforeClass
    public static void startApi() throws Exception {
        // start() also points the app's base URL at this server through a system property, so it
        // runs before any test creates the service.
        api = new ApiServer().start();
    }

    @AfterClass
    public static void stopApi() throws Exception {
        api.shutdown();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Clearing here lets assertNull(api.last(VERSION)) prove that this test's service made no
        // check.
        api.requests().clear();
    }

    private AppUpgradeService start(boolean fromAbout) {
        Intent intent = new Intent(activity, AppUpgradeService.class);
        if (fromAbout) {
            // Start type 1 selects the About path; with no extra the service takes the identity
            // path.
            intent.putExtra(AppUpgradeService.EXTRA_SERVICE_START_TYPE, 1);
        }
        // create() and startCommand(flags 0, startId 1) run onCreate and onStartCommand
        // synchronously; the network work they start finishes later, which is why the tests idle
        // afterwards.
        return Robolectric.buildService(AppUpgradeService.class, intent).create().startCommand(0, 1).get();
    }

    private void answerVersion(int code) {
        // packageUrl points back at this server, so the download is served by whatever the test
        // answers for "/td.apk".
        api.answerData(VERSION, "{\"versionNo\":\"2.0.0\",\"versionCode\":" + code
                + ",\"packageUrl\":\"" + api.baseUrl() + "td.apk\",\"forceUpdate\":1}");
    }

    @Test
    public void fromAbout_newerVersionIsOfferedAndDownloaded() {
        DataHelper.setStringSF(activity, "is_agree_privacy", "1");
        // Version code 2 is expected to count as newer than the installed app, while the
        // same-version test answers 1 and expects the up-to-date toast.
        answerVersion(2);
        api.answer("/td.apk", "APK-BYTES");
        start(true);
        TestHelp.idleUntil(() -> TestHelp.shownDialog(UpDateVersionDialog.class) != null);
        Dialog dialog = TestHelp.shownDialog(UpDateVersionDialog.class);
        // The check is expected to send productType 0.
        assertEquals("0", api.last(VERSION).getRequestUrl().queryParameter("productType"));
        assertEquals("发现新版本 V2.0.0", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("以后更新", ((TextView) dialog.findViewById(R.id.tv_cancel)).getText().toString());
        // The offered version name is stored in preferences once the dialog is shown.
        assertEquals("2.0.0", DataHelper.getStringSF(activity, "new_version_code_name"));

        // Confirming starts the download; the dialog then shows progress and finally the done
        // text, which is what the wait below looks for.
        dialog.findViewById(R.id.tv_ensure).performClick();
        TextView done = dialog.findViewById(R.id.txt_cancel2);
        TestHelp.idleUntil(() -> "完成".equals(done.getText().toString()));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertNotNull(api.last("/td.apk"));
        // After the download the service starts an installer activity whose type is the APK MIME
        // type.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void fromAbout_sameVersionIsReportedCurrent() {
        DataHelper.setStringSF(activity, "is_agree_privacy", "1");
        answerVersion(1);
        start(true);
        TestHelp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已是最新版本!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fromIdentity_asksPrivacyFirstAndChecksNothing() {
        answerVersion(2);
        AppUpgradeService service = start(false);
        // Without the stored agreement the privacy dialog is shown instead, no version request is
        // made and the service stops itself.
        assertTrue(TestHelp.shownDialog(PrivacyDialog.class).isShowing());
        assertNull(api.last(VERSION));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void fromIdentity_versionPutOffEarlierIsNotOfferedAgain() {
        DataHelper.setStringSF(activity, "is_agree_privacy", "1");
        // A stored version code of 2 marks that version as put off earlier, and the server answers
        // with the same code 2.
        DataHelper.setIntergerSF(activity, "version_code", 2);
        answerVersion(2);
        start(false);
        TestHelp.idleUntil(() -> api.last(VERSION) != null);
        // With a condition that never becomes true this keeps running pending work, giving any
        // dialog the version answer could bring a chance to appear before the null check.
        TestHelp.idleUntil(() -> false);
        assertNull(TestHelp.shownDialog(UpDateVersionDialog.class));
    }
}
