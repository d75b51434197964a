package com.solrinor.hlrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.ui.activity.AudioPlayerActivity;
import com.solrinor.hlrecord.ui.activity.CloudActivity;
import com.solrinor.hlrecord.ui.activity.CloudSpaceActivity;
import com.solrinor.hlrecord.ui.activity.PhoneBillActivity;
import com.solrinor.hlrecord.ui.activity.VipActivity;
import com.solrinor.hlrecord.ui.activity.VoiceTimeActivity;
import com.solrinor.hlrecord.util.FileUtil;
import com.solrinor.hlrecord.util.PayNUm;
import com.solrinor.hlrecord.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.PayArea;

/** Buying VIP, voice time, cloud space and call minutes (never paid), and the cloud drive. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCloudJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    private static final String PHONE = "13800000012";
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    private <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppHarness.idle();
    }

    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) t.getView().findViewById(R.id.msg)).getText().toString());
        }
        return texts;
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? ((TextView) d.findViewById(R.id.msg)).getText().toString() : "";
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private PayArea.Order awaitOrder(int n) {
        AppHarness.await("order " + n, () -> app.backend.pay().orders().size() == n);
        return app.backend.pay().orders().get(n - 1);
    }

    private static void assertOrder(PayArea.Order o, String product, String way, String type) {
        assertEquals(PHONE, o.username);
        assertEquals(product + "/" + way + "/" + type, o.product + "/" + o.way + "/" + o.type);
    }

    private static void assertNotVip() {
        assertEquals("0", SharedPreferencesUtil.getUser().getUserType());
    }

    @Test
    public void buyVipByAlipayNeedsLoginOrdersThePlanAndStaysUnpaid() {
        VipActivity vip = open(VipActivity.class);
        assertTrue("完成 after both choices", vip.findViewById(R.id.done).getTop() > vip.findViewById(R.id.wxpaypanel).getTop());
        click(vip, R.id.done);
        assertTrue(toasts().contains("您还未登录呢,请登录后继续!"));
        assertEquals("com.solrinor.hlrecord.ui.activity.LoginActivity", shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        app.login(PHONE);
        click(vip, R.id.year);
        click(vip, R.id.alipaypanel);
        click(vip, R.id.done);
        assertOrder(awaitOrder(1), "vip", "ali", "3");
        // PayTask answers unpaid on its worker thread; the screen says so and nothing is bought.
        AppHarness.await("unpaid alert", () -> dialogText().equals("支付失败了奥!"));
        assertNotVip();
    }

    @Test
    public void weChatOrderAndItsUnpaidResultStartTheOffer() {
        app.login(PHONE);
        ActivityController<VipActivity> controller = Robolectric.buildActivity(VipActivity.class).setup();
        // As after a rotation: the screen is made again, and only the new one may react.
        controller.recreate();
        opened.add(controller);
        VipActivity vip = controller.get();
        click(vip, R.id.month);
        click(vip, R.id.wxpaypanel);
        click(vip, R.id.done);
        assertOrder(awaitOrder(1), "vip", "wx", "1");
        // The month price is set just before the PayReq goes to IWXAPI.sendReq.
        AppHarness.await("PayReq", () -> PayNUm.paynum.equals("2800"));

        // WeChat answers the payment result to WXPayEntryActivity: not paid.
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_COMM;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", 0x28000000);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm"));
        WXPayEntryActivity result = open(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras));
        assertEquals("支付失败", text(result, R.id.paystate));
        click(result, R.id.done);
        assertTrue(result.isFinishing());

        assertEquals(1, toasts().stream().filter("开通失败！"::equals).count());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.yh).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // minutes:seconds:… left of the 30-minute offer
        String[] left = text(vip, R.id.timeend).split(":");
        int seconds = Integer.parseInt(left[0]) * 60 + Integer.parseInt(left[1]);
        assertTrue(text(vip, R.id.timeend), seconds > 28 * 60 + 55 && seconds <= 29 * 60);
        assertNotVip();
    }

    @Test
    public void voiceTimeCloudSpaceAndCallMinutesShowTheRealQuotaAndOrderTheirPlan() throws Exception {
        app.login(PHONE);
        app.backend.users().useSpace(app.backend.users().check(PHONE, SharedPreferencesUtil.getString("token", "")), 5 * 1024 * 1024);

        VoiceTimeActivity voice = open(VoiceTimeActivity.class, new Intent(RuntimeEnvironment.getApplication(), VoiceTimeActivity.class).putExtra("showTip", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(toasts().contains("您的转文字时长不足,请充值后继续!"));
        assertEquals("00:00:00/00:10:00", text(voice, R.id.currentVoice) + "/" + text(voice, R.id.totalVoice));
        click(voice, R.id.forever);
        click(voice, R.id.alipaypanel);
        click(voice, R.id.done);
        assertOrder(awaitOrder(1), "voice", "ali", "0");
        AppHarness.await("unpaid alert", () -> dialogText().equals("支付失败了奥!"));

        CloudSpaceActivity space = open(CloudSpaceActivity.class, new Intent(RuntimeEnvironment.getApplication(), CloudSpaceActivity.class).putExtra("showTip", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(toasts().contains("您的云空间不足,请充值后继续!"));
        AppHarness.await("space used", () -> text(space, R.id.currentVoice).equals("5.00MB"));
        assertEquals("100.00MB", text(space, R.id.totalVoice));
        click(space, R.id.sithen);
        click(space, R.id.wxpaypanel);
        click(space, R.id.done);
        assertOrder(awaitOrder(2), "space", "wx", "2");

        PhoneBillActivity bill = open(PhoneBillActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneBillActivity.class).putExtra("showTip", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(toasts().contains("您的通话时长不足,请充值后继续!"));
        assertEquals("0分钟", text(bill, R.id.rest));
        click(bill, R.id.year);
        click(bill, R.id.alipaypanel);
        click(bill, R.id.done);
        assertOrder(awaitOrder(3), "bill", "ali", "3");
        AppHarness.await("unpaid alert", () -> dialogText().equals("支付失败了奥!"));
        assertNotVip();
    }

    private static RecyclerView rows(CloudActivity cloud) {
        RecyclerView rv = cloud.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    private static View row(CloudActivity cloud, String name) {
        RecyclerView rv = rows(cloud);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (((TextView) v.findViewById(R.id.name)).getText().toString().equals(name)) return v;
        }
        return null;
    }

    private void makeFolder(CloudActivity cloud, String name) {
        click(cloud, R.id.fab_add);
        click(cloud, R.id.fab_make);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.name)).setText(name);
        d.findViewById(R.id.tv_sure).performClick();
        AppHarness.idle();
    }

    private void upload(CloudActivity cloud, File file) {
        click(cloud, R.id.fab_upload);
        Intent picker = shadowOf(cloud).getNextStartedActivity();
        shadowOf(cloud).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
    }

    private File cloudFile(String path) throws Exception {
        return app.backend.media().file("cloud/" + PHONE + "/" + path);
    }

    @Test
    public void cloudDriveMoreSpaceSignedOutAsksForLogin() {
        CloudActivity cloud = open(CloudActivity.class);
        click(cloud, R.id.kr);
        assertTrue(toasts().contains("您还未登录呢,请登录后继续!"));
        assertEquals("com.solrinor.hlrecord.ui.activity.LoginActivity", shadowOf(cloud).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cloudDriveMakesAFolderUploadsIntoItAndRefusesWhatDoesNotFit() throws Exception {
        app.login(PHONE);
        CloudActivity cloud = open(CloudActivity.class);
        AppHarness.await("empty drive", () -> cloud.findViewById(R.id.empty_group).getVisibility() == View.VISIBLE);
        assertEquals("0B/100.00MB", cloud.binding.size.getText().toString());

        makeFolder(cloud, "a.b");
        assertTrue(toasts().contains("文件夹名不能包含特殊符号!"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // The dialog lets "&" through; the server refuses a name the app could not list back.
        makeFolder(cloud, "a&b");
        AppHarness.await("refused", () -> toasts().contains("创建失败!文件夹名不能包含特殊符号!"));
        makeFolder(cloud, "录音");
        AppHarness.await("folder listed", () -> row(cloud, "录音") != null);
        assertTrue(cloudFile("录音").isDirectory());

        row(cloud, "录音").findViewById(R.id.parent).performClick();
        AppHarness.await("in folder", () -> text(cloud, R.id.title).equals("录音") && rows(cloud).getChildCount() == 0);
        File wav = AppHarness.writeWav(new File(app.dir, "会议.wav"), 1, 16000, 1);
        upload(cloud, wav);
        AppHarness.await("file listed", () -> row(cloud, "会议.wav") != null);
        assertEquals(wav.length(), cloudFile("录音/会议.wav").length());
        AppHarness.await("space counted", () -> cloud.binding.size.getText().toString().equals(FileUtil.FormetFileSize(wav.length()) + "/100.00MB"));

        ((EditText) cloud.findViewById(R.id.search)).setText("报告");
        assertEquals(0, rows(cloud).getChildCount());
        click(cloud, R.id.clear_text);
        assertEquals(1, rows(cloud).getChildCount());

        click(cloud, R.id.close);
        AppHarness.await("back at the root", () -> text(cloud, R.id.title).equals("我的云盘") && row(cloud, "录音") != null);
        assertFalse(cloud.isFinishing());

        // Space used up: the server refuses the upload and a normal user is offered VIP.
        app.backend.users().useSpace(app.backend.users().check(PHONE, SharedPreferencesUtil.getString("token", "")), 100L * 1024 * 1024 - wav.length());
        upload(cloud, AppHarness.writeWav(new File(app.dir, "b.wav"), 1, 16000, 1));
        AppHarness.await("offer", () -> shadowOf(cloud).peekNextStartedActivity() != null);
        Intent offer = shadowOf(cloud).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), offer.getComponent().getClassName());
        open(VipActivity.class, offer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(toasts().contains("您的云空间不足,请充值后重试!"));
        assertFalse(cloudFile("b.wav").exists());
    }

    @Test
    public void onlyAVipMadeSoOnTheServerMayDeleteAndDownloadCloudFiles() throws Exception {
        app.login(PHONE);
        File wav = AppHarness.writeWav(new File(app.dir, "a.wav"), 1, 16000, 1);
        CloudActivity cloud = open(CloudActivity.class);
        AppHarness.await("empty drive", () -> cloud.findViewById(R.id.empty_group).getVisibility() == View.VISIBLE);
        // The account sync the screen sent on opening is answered before the upload's own sync.
        AppHarness.awaitRequests();
        upload(cloud, wav);
        AppHarness.await("file listed", () -> row(cloud, "a.wav") != null);
        // The account synced after the upload has arrived, so it cannot overwrite the VIP set below.
        AppHarness.await("space counted", () -> cloud.binding.size.getText().toString().equals(FileUtil.FormetFileSize(wav.length()) + "/100.00MB"));
        row(cloud, "a.wav").findViewById(R.id.more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertTrue(toasts().contains("开通Vip,即可享受特权哟!"));
        assertEquals(VipActivity.class.getName(), shadowOf(cloud).getNextStartedActivity().getComponent().getClassName());
        ShadowDialog.getLatestDialog().dismiss();

        app.backend.users().setVip(PHONE, "vip", "2099-12-31");
        CloudActivity again = open(CloudActivity.class);
        AppHarness.await("VIP badge", () -> SharedPreferencesUtil.getUser().getUserType().equals("1")
                && shadowOf(((android.widget.ImageView) again.findViewById(R.id.vipstate)).getDrawable()).getCreatedFromResId() == R.mipmap.mine_vip);
        AppHarness.await("file listed", () -> row(again, "a.wav") != null);

        row(again, "a.wav").findViewById(R.id.more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.download).performClick();
        AppHarness.await("downloaded", () -> toasts().contains("下载成功!"));
        assertEquals(wav.length(), new File(FileUtil.getDownload(), "a.wav").length());
        row(again, "a.wav").findViewById(R.id.more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.open).performClick();
        assertEquals(AudioPlayerActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        ShadowDialog.getLatestDialog().dismiss();

        row(again, "a.wav").findViewById(R.id.more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppHarness.await("deleted", () -> toasts().contains("删除成功!") && row(again, "a.wav") == null);
        assertFalse(cloudFile("a.wav").exists());
        AppHarness.await("space given back", () -> again.binding.size.getText().toString().equals("0B/100.00MB"));
    }
}
