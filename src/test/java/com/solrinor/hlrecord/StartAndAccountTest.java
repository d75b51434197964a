package com.solrinor.hlrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.ui.activity.AboutUsActivity;
import com.solrinor.hlrecord.ui.activity.AppVersionActivity;
import com.solrinor.hlrecord.ui.activity.FeedBackActivity;
import com.solrinor.hlrecord.ui.activity.HelpActivity;
import com.solrinor.hlrecord.ui.activity.HelpInportActivity;
import com.solrinor.hlrecord.ui.activity.LoginActivity;
import com.solrinor.hlrecord.ui.activity.LogoutActivity;
import com.solrinor.hlrecord.ui.activity.MainActivity;
import com.solrinor.hlrecord.ui.activity.appprivacyActivity;
import com.solrinor.hlrecord.ui.activity.userprivacyActivity;
import com.solrinor.hlrecord.util.Tool;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import androidx.viewpager.widget.ViewPager;

/** The app's start, its tabs, login, logout and the Mine tab's pages, on the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {

    @Rule
    public AppHarness app = new AppHarness();

    private static final String PHONE = "13800138000";

    @Test
    public void firstStartAsksConsentSignsInVisitorAndSwitchesTabs() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.ok).performClick();
        assertTrue(SharedPreferencesUtil.getBoolean("privacy", false));
        assertEquals(View.GONE, main.findViewById(R.id.splash).getVisibility());
        AppHarness.await("visitor", () -> SharedPreferencesUtil.getUser() != null);
        assertFalse(Tool.isMobiles(SharedPreferencesUtil.getUser().getUsername()));

        main.findViewById(R.id.nav_cli_tool).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        int selected = main.getResources().getColor(R.color.colorTextOne);
        assertEquals(selected, ((TextView) main.findViewById(R.id.tv_tool)).getCurrentTextColor());
        assertTrue(selected != ((TextView) main.findViewById(R.id.tv_record)).getCurrentTextColor());
    }

    @Test
    public void loggedOutGatedButtonOpensLogin() {
        Activity main = startConsented();
        main.findViewById(R.id.nav_cli_mine).performClick();
        main.findViewById(R.id.cloud).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsLoginRefusesWrongCodeAndShowsUserOnMineTab() {
        Activity main = startConsented();
        main.findViewById(R.id.username).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(PHONE);
        login.findViewById(R.id.sendsms).performClick();
        AppHarness.await("countdown", () -> ((TextView) login.findViewById(R.id.sendsms)).getText().toString().endsWith("s"));

        ((EditText) login.findViewById(R.id.sms)).setText("12345");
        login.findViewById(R.id.login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick(); // agreement not ticked yet
        AppHarness.await("refusal", () -> toast().startsWith("登录失败"));
        assertNull(SharedPreferencesUtil.getUser());

        ((EditText) login.findViewById(R.id.sms)).setText(app.backend.users().sendSms(PHONE));
        login.findViewById(R.id.login).performClick();
        AppHarness.await("login", login::isFinishing);
        AppHarness.await("mine tab", () -> PHONE.equals(((TextView) main.findViewById(R.id.username)).getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.exit).getVisibility());
    }

    @Test
    public void mineTabShowsQuotaAndVipEndDate() {
        app.login(PHONE);
        app.backend.users().setVip(PHONE, "vip_year", "2030-01-01");
        Activity main = startConsented();
        AppHarness.await("vip end date", () -> "有效期至:2030-01-01".equals(((TextView) main.findViewById(R.id.endtime)).getText().toString()));
        assertEquals("尊敬的VIP用户~", ((TextView) main.findViewById(R.id.usertype)).getText().toString());
        assertEquals("00:10:00", ((TextView) main.findViewById(R.id.totalVoice)).getText().toString());
    }

    @Test
    public void logoutClearsUserAndItsVipDateAndSpace() {
        app.login(PHONE);
        app.backend.users().setVip(PHONE, "vip_year", "2031-06-30");
        Activity main = startConsented();
        AppHarness.await("vip end date", () -> main.findViewById(R.id.endtime).isShown()
                && "有效期至:2031-06-30".equals(((TextView) main.findViewById(R.id.endtime)).getText().toString()));
        // The Mine tab's account sync is answered first: arriving after the logout, it would store the user again.
        AppHarness.awaitRequests();
        main.findViewById(R.id.exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(SharedPreferencesUtil.getUser());
        assertEquals("点击去登陆  >", ((TextView) main.findViewById(R.id.username)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.exit).getVisibility());
        assertFalse(main.findViewById(R.id.endtime).isShown());
        assertFalse(main.findViewById(R.id.currentSave).isShown());

        app.login("13800138001"); // not VIP
        AppHarness.await("non-VIP user", () -> main.findViewById(R.id.currentSave).isShown());
        assertFalse(main.findViewById(R.id.endtime).isShown());
    }

    @Test
    public void feedbackNeedsTextAndReachesBackend() throws Exception {
        Activity feed = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feed.findViewById(R.id.ok).performClick();
        assertEquals("请输入反馈内容", toast());

        feed.findViewById(R.id.type1).performClick();
        ((EditText) feed.findViewById(R.id.des)).setText("导出的录音 100% 没有声音");
        feed.findViewById(R.id.ok).performClick();
        AppHarness.await("sent", feed::isFinishing);
        File[] stored = new File(app.backend.dir(), "feedback").listFiles();
        assertEquals(1, stored.length);
        String json = new String(Files.readAllBytes(stored[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"type\":\"1\"") && json.contains("导出的录音 100% 没有声音"));
    }

    @Test
    public void mineTabPagesOpen() throws Exception {
        Activity main = startConsented();
        int[] entries = {R.id.mine_about_us, R.id.mine_version, R.id.mine_kf, R.id.mine_feedback, R.id.mine_deletenumber, R.id.mine_privacy};
        Class<?>[] pages = {AboutUsActivity.class, AppVersionActivity.class, HelpActivity.class, FeedBackActivity.class, LogoutActivity.class, appprivacyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            Robolectric.buildActivity(pages[i].asSubclass(Activity.class), intent).setup();
        }
        main.findViewById(R.id.mine_share).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.wx));
        ViewPager banner = main.findViewById(R.id.pager); // the record tab's banner
        banner.setCurrentItem(2, false);
        banner.getChildAt(0).findViewById(R.id.content).performClick();
        assertEquals(HelpInportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Activity agreement = Robolectric.buildActivity(userprivacyActivity.class).setup().get();
        String url = shadowOf((WebView) agreement.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals("file:///android_asset/agreement.html", url);
        agreement.getAssets().open("agreement.html").close();
    }

    @Test
    public void newerReleaseShowsBadgeAndUpdateDialog() throws Exception {
        File release = new File(app.backend.dir(), "app/version-android.json");
        release.getParentFile().mkdirs();
        Files.write(release.toPath(), ("{\"appVersion\":\"1.1\",\"versionCode\":\"2\",\"appLog\":\"修复问题%n提升速度\","
                + "\"appHttpUrl\":\"https://www.recorder.example/\"}").getBytes(StandardCharsets.UTF_8));
        Activity version = Robolectric.buildActivity(AppVersionActivity.class).setup().get();
        AppHarness.await("badge", () -> version.findViewById(R.id.hasUpdate).getVisibility() == View.VISIBLE);
        version.findViewById(R.id.update).performClick();
        AppHarness.await("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv1) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("检测到最新版本:1.1", ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());
        assertEquals("修复问题\n提升速度", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
    }

    /** MainActivity after an earlier start's consent, on the Mine tab. */
    @Test
    public void recreatedMainScreenClosesOnBack() {
        SharedPreferencesUtil.putBoolean("privacy", true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        AppHarness.idle();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Activity startConsented() {
        SharedPreferencesUtil.putBoolean("privacy", true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.idle();
        main.findViewById(R.id.nav_cli_mine).performClick();
        return main;
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(R.id.msg)).getText().toString();
    }
}
