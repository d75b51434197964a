package com.solrinor.hlrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.SharedPreferencesUtil;
import com.solrinor.hlrecord.bean.Contact;
import com.solrinor.hlrecord.bean.Response;
import com.solrinor.hlrecord.executor.contact.AddContactList;
import com.solrinor.hlrecord.adapter.ItemAdapter;
import com.solrinor.hlrecord.ui.activity.CallDetailActivity;
import com.solrinor.hlrecord.ui.activity.CallRecordPreviewActivity;
import com.solrinor.hlrecord.ui.activity.ContactAddActivity;
import com.solrinor.hlrecord.ui.activity.ContactDetailActivity;
import com.solrinor.hlrecord.ui.activity.PhoneBillActivity;
import com.solrinor.hlrecord.ui.activity.PhoneRecordActivity;
import com.solrinor.hlrecord.ui.activity.TransitionCallActivity;
import com.solrinor.hlrecord.ui.fragment.CallContactFragment;
import com.solrinor.hlrecord.ui.fragment.CallPhoneFragment;
import com.solrinor.hlrecord.ui.fragment.CallRecordFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Route;

/**
 * Call recording and contacts through their screens against the backend replacement: the hub, a
 * call dialled and recorded by the call stand-in, call detail, call recordings, contacts, the
 * phone-book import, and the checks before a call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough for the call list above the dial pad
public class CallJobsTest {

    private static final String ME = "13900000001";
    private static final String TARGET = "13812345678";

    @Rule
    public AppHarness app = new AppHarness();

    /** The hub's bottom bar switches its three pages; add and pay open their screens. */
    @Test
    public void hubTabsOpenTheirPagesAndScreens() {
        app.login(ME);
        PhoneRecordActivity hub = openHub();

        hub.binding.navCliList.performClick();
        assertEquals(1, hub.binding.viewpager.getCurrentItem());
        hub.binding.add.performClick();
        assertEquals(ContactAddActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        hub.binding.navCliRecord.performClick();
        assertEquals(2, hub.binding.viewpager.getCurrentItem());
        assertEquals(View.VISIBLE, hub.binding.edit.getVisibility());

        hub.binding.navCliCall.performClick();
        assertEquals(0, hub.binding.viewpager.getCurrentItem());
        hub.binding.pay.performClick();
        assertEquals(PhoneBillActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Dial pad → call → the virtual number is dialled, the stand-in completes the call and its time is
     * counted; the list refreshes with it, and multi-delete removes it.
     */
    @Test
    public void dialledCallIsRecordedListedAndDeleted() {
        app.login(ME);
        app.backend.users().setCallLimit(ME, 180_000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        PhoneRecordActivity hub = openHub();
        CallPhoneFragment pad = fragment(hub, CallPhoneFragment.class);

        pad.binding.call.performClick(); // opens the collapsed pad
        dial(pad, "13812345679");
        assertEquals("138 1234 5679", pad.binding.number.getText().toString());
        pad.binding.delete.performClick();
        dial(pad, "8");
        assertEquals("138 1234 5678", pad.binding.number.getText().toString());
        pad.binding.call.performClick();

        Intent call = shadowOf(hub).getNextStartedActivity();
        assertEquals(TransitionCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(TARGET, call.getStringExtra("target"));
        TransitionCallActivity transition = completeCall(call);
        assertEquals(Activity.RESULT_OK, shadowOf(transition).getResultCode());
        assertEquals("已完成录音", toast());
        assertEquals(5000, app.backend.users().useCall(ME));
        hub.binding.pay.performClick();
        Activity bill = Robolectric.buildActivity(PhoneBillActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        AppHarness.await("minutes left", () -> "2分钟".equals(((TextView) bill.findViewById(R.id.rest)).getText().toString()));

        shadowOf(hub).receiveResult(call, Activity.RESULT_OK, null);
        View row = row(pad.binding.recyclerView, 1);
        assertEquals("已录音", ((TextView) row.findViewById(R.id.state)).getText().toString());
        assertEquals("5s", ((TextView) row.findViewById(R.id.duration)).getText().toString());

        row.findViewById(R.id.content).performLongClick();
        row(pad.binding.recyclerView, 1).findViewById(R.id.select).performClick();
        pad.binding.deletes.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        awaitClock("empty list", () -> pad.binding.emptyGroup.getVisibility() == View.VISIBLE);
    }

    /** A call's "more" opens its number with every call to it. */
    @Test
    public void callDetailListsCallsWithTheNumber() {
        app.login(ME);
        app.backend.users().setCallLimit(ME, 60_000);
        completeCall(new Intent(RuntimeEnvironment.getApplication(), TransitionCallActivity.class).putExtra("target", TARGET));
        PhoneRecordActivity hub = openHub();
        CallPhoneFragment pad = fragment(hub, CallPhoneFragment.class);

        row(pad.binding.recyclerView, 1).findViewById(R.id.more).performClick();
        CallDetailActivity detail = Robolectric.buildActivity(CallDetailActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();

        assertEquals(TARGET, detail.binding.phone.getText().toString());
        View row = row(detail.binding.recyclerView, 1);
        assertEquals(TARGET, ((TextView) row.findViewById(R.id.phone)).getText().toString());
        assertEquals("已录音", ((TextView) row.findViewById(R.id.state)).getText().toString());
    }

    /**
     * The recordings tab downloads a call's recording into the preview, which plays it and, for a
     * member, exports it to the user's files; edit, select all and delete empty the tab.
     */
    @Test
    public void callRecordingPlaysExportsAndDeletes() {
        app.login(ME);
        app.backend.users().setCallLimit(ME, 60_000);
        completeCall(new Intent(RuntimeEnvironment.getApplication(), TransitionCallActivity.class).putExtra("target", TARGET));
        PhoneRecordActivity hub = openHub();
        CallRecordFragment records = fragment(hub, CallRecordFragment.class);
        hub.binding.navCliRecord.performClick();

        row(records.binding.recyclerView, 1).findViewById(R.id.parent).performClick();
        AppHarness.await("download", () -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(CallRecordPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(44 + 5 * 8000 * 2, new File(intent.getStringExtra("CallRecord")).length());

        CallRecordPreviewActivity preview = Robolectric.buildActivity(CallRecordPreviewActivity.class, intent).setup().get();
        preview.binding.play.performClick();
        awaitClock("playing", () -> shadowOf(preview.binding.play.getDrawable()).getCreatedFromResId() == R.mipmap.cut_pause);

        preview.binding.export.performClick(); // not a member: the VIP offer, nothing exported
        assertTrue(app.backend.records().list(ME).isEmpty());
        app.backend.users().setVip(ME, "year", "2099-01-01");
        app.login(ME);
        preview.binding.export.performClick();
        AppHarness.await("export", () -> !app.backend.records().list(ME).isEmpty());
        Map<String, Object> record = app.backend.records().list(ME).get(0);
        assertEquals(6, record.get("type"));
        assertEquals(5L, record.get("duration"));

        hub.binding.edit.performClick();
        assertEquals(View.VISIBLE, hub.binding.allpanel.getVisibility());
        hub.binding.selectall.performClick();
        records.binding.delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        awaitClock("empty list", () -> records.binding.emptyGroup.getVisibility() == View.VISIBLE);
    }

    /**
     * Contacts added on the add screen are listed A–Z by pinyin; a contact's detail puts its number
     * on the dial pad, or deletes it.
     */
    @Test
    public void contactsAddListDetailAndDelete() {
        app.login(ME);
        PhoneRecordActivity hub = openHub();
        CallContactFragment contacts = fragment(hub, CallContactFragment.class);
        hub.binding.navCliList.performClick();

        addContact(hub, "张三", "13800000001");
        addContact(hub, "李四", "13800000002");
        addContact(hub, "阿明", "13800000003");
        View first = row(contacts.binding.recyclerView, 3);
        ItemAdapter adapter = (ItemAdapter) contacts.binding.recyclerView.getAdapter();
        assertEquals("A", adapter.getSortLetters(0));
        assertEquals("L", adapter.getSortLetters(1));
        assertEquals("Z", adapter.getSortLetters(2));
        assertEquals("阿明", ((TextView) first.findViewById(R.id.name)).getText().toString());

        first.findViewById(R.id.content).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();
        assertEquals("13800000003", detail.binding.phone.getText().toString());
        detail.binding.call.performClick();
        shadowOf(hub).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(0, hub.binding.viewpager.getCurrentItem());
        assertEquals("138 0000 0003", fragment(hub, CallPhoneFragment.class).binding.number.getText().toString());

        contacts.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.content).performClick();
        open = shadowOf(hub).getNextStartedActivity();
        detail = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();
        assertEquals("张三", detail.binding.name.getText().toString());
        detail.binding.delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        ContactDetailActivity deleting = detail;
        AppHarness.await("delete", deleting::isFinishing);
        shadowOf(hub).receiveResult(open, shadowOf(detail).getResultCode(), null);
        row(contacts.binding.recyclerView, 2);
        assertEquals(-1, adapter.getSortLettersFirstPosition("Z"));
    }

    /**
     * Ticks are dropped when a call list reloads, so a newer call taking the ticked row is not
     * deleted, on the dial pad's list and on the recordings tab.
     */
    @Test
    public void reloadedCallListsDropTheirTicks() {
        app.login(ME);
        app.backend.users().setCallLimit(ME, 60_000);
        completeCall(new Intent(RuntimeEnvironment.getApplication(), TransitionCallActivity.class).putExtra("target", TARGET));
        PhoneRecordActivity hub = openHub();
        CallPhoneFragment pad = fragment(hub, CallPhoneFragment.class);
        CallRecordFragment records = fragment(hub, CallRecordFragment.class);
        row(pad.binding.recyclerView, 1).findViewById(R.id.content).performLongClick();
        row(pad.binding.recyclerView, 1).findViewById(R.id.select).performClick();
        hub.binding.navCliRecord.performClick();
        hub.binding.edit.performClick();
        row(records.binding.recyclerView, 1).findViewById(R.id.select).performClick();

        completeCall(new Intent(RuntimeEnvironment.getApplication(), TransitionCallActivity.class).putExtra("target", "13812345670"));
        pad.binding.refresh.autoRefresh();
        records.binding.refresh.autoRefresh();
        row(pad.binding.recyclerView, 2);
        row(records.binding.recyclerView, 2);
        ShadowToast.reset();
        records.binding.delete.performClick();
        assertEquals("请选择后删除！", toast());
        ShadowToast.reset();
        pad.binding.deletes.performClick();
        assertEquals("请选择后删除！", toast());
        CallPhoneFragment.edit_state = false;
    }

    /** Re-created (e.g. rotated), the hub's edit and contact refresh reach the pages it shows. */
    @Test
    public void recreatedHubUsesItsRestoredPages() {
        app.login(ME);
        SharedPreferencesUtil.putBoolean("isrequestcontact", true);
        PhoneRecordActivity hub = Robolectric.buildActivity(PhoneRecordActivity.class).setup().recreate().get();
        AppHarness.idle();

        hub.binding.navCliRecord.performClick();
        hub.binding.edit.performClick();
        assertEquals(View.VISIBLE, hub.binding.allpanel.getVisibility());
        addContact(hub, "张三", "13800000001");
        row(fragment(hub, CallContactFragment.class).binding.recyclerView, 1);
    }

    /** A contact saved without a name (from the phone book) is listed under "#" and opens. */
    @Test
    public void namelessContactIsListedAndOpens() {
        app.login(ME);
        Contact nameless = new Contact();
        nameless.setName("");
        nameless.setPhone("13800000008");
        AtomicBoolean added = new AtomicBoolean();
        new AddContactList(Collections.singletonList(nameless)) {
            @Override
            public void onSucceed(Response data) {
                added.set(true);
            }
        }.execute();
        AppHarness.await("contact added", added::get);
        PhoneRecordActivity hub = openHub();
        CallContactFragment contacts = fragment(hub, CallContactFragment.class);
        hub.binding.navCliList.performClick();

        View row = row(contacts.binding.recyclerView, 1);
        assertEquals("#", ((ItemAdapter) contacts.binding.recyclerView.getAdapter()).getSortLetters(0));
        row.findViewById(R.id.content).performClick();
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("13800000008", detail.binding.phone.getText().toString());
    }

    /** After the import prompt is accepted, the phone book's contacts become the user's contacts. */
    @Test
    public void phoneBookIsImportedAfterThePrompt() {
        app.login(ME);
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        SharedPreferencesUtil.putBoolean("isrequestcontact", false);
        PhoneRecordActivity hub = Robolectric.buildActivity(PhoneRecordActivity.class).setup().get();
        CallContactFragment contacts = fragment(hub, CallContactFragment.class);

        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.ok).performClick();
        assertTrue(SharedPreferencesUtil.getBoolean("isrequestcontact", false));

        View row = row(contacts.binding.recyclerView, 1);
        assertEquals("王五", ((TextView) row.findViewById(R.id.name)).getText().toString());
        hub.binding.navCliList.performClick();
        row.findViewById(R.id.content).performClick();
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("13800000009", detail.binding.phone.getText().toString());
    }

    /** Before a call: a bad number, then no login, then no CALL_PHONE permission stop it. */
    @Test
    public void callIsCheckedForNumberLoginAndPermission() {
        SharedPreferencesUtil.putBoolean("isrequestcontact", true);
        PhoneRecordActivity hub = Robolectric.buildActivity(PhoneRecordActivity.class).setup().get();
        CallPhoneFragment pad = fragment(hub, CallPhoneFragment.class);
        AppHarness.idle();
        pad.binding.call.performClick();

        dial(pad, "12345");
        pad.binding.call.performClick();
        assertEquals("请输入正确的手机号!", toast());

        pad.binding.number.setText("138 1234 5678");
        pad.binding.call.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("你还没有登录哦,是否去登录!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString());

        app.login(ME);
        pad.binding.call.performClick();
        assertEquals("请先授权权限", toast());
        assertEquals(101, shadowOf(hub).getLastRequestedPermission().requestCode);
        // The answer reaches the dial pad through the hub.
        hub.onRequestPermissionsResult(101, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("已授权!", toast());
    }

    /** With no call time left the call is refused with "call bill" and the minutes screen opens. */
    @Test
    public void callWithoutMinutesOpensTheBill() {
        app.login(ME);
        TransitionCallActivity transition = Robolectric.buildActivity(TransitionCallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransitionCallActivity.class).putExtra("target", TARGET)).setup().get();

        AppHarness.await("refused", transition::isFinishing);
        Intent bill = shadowOf(transition).getNextStartedActivity();
        assertEquals(PhoneBillActivity.class.getName(), bill.getComponent().getClassName());
        assertTrue(bill.getBooleanExtra("showTip", false));
        assertEquals(0, app.backend.users().useCall(ME));
    }

    /** Leaving the call screen: a bind answered after it dials nothing, and a call being polled is not followed on. */
    @Test
    public void leftCallScreenNeitherDialsNorPolls() throws Exception {
        app.login(ME);
        app.backend.users().setCallLimit(ME, 180_000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransitionCallActivity.class).putExtra("target", TARGET);
        Route phoneCall = route("api.callrecord.example/phone/call");
        CountDownLatch left = new CountDownLatch(1);
        app.backend.route("api.callrecord.example/phone/call", call -> left.await(10, TimeUnit.SECONDS) ? phoneCall.handle(call) : null);
        ActivityController<TransitionCallActivity> binding = Robolectric.buildActivity(TransitionCallActivity.class, intent).setup();
        binding.pause().stop().destroy();
        left.countDown();
        AppHarness.awaitRequests();
        assertNull(shadowOf(binding.get()).getNextStartedActivity());

        ActivityController<TransitionCallActivity> calling = Robolectric.buildActivity(TransitionCallActivity.class, intent).setup();
        awaitClock("call polled", () -> "通话中···".equals(calling.get().binding.msg.getText().toString()));
        AppHarness.awaitRequests();
        calling.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppHarness.awaitRequests();
        assertEquals(0, app.backend.users().useCall(ME));
    }

    /** Two bind polls answered together with the call id start one call poll: the call ends once. */
    @Test
    public void overlappingBindRepliesFollowTheCallOnce() throws Exception {
        app.login(ME);
        app.backend.users().setCallLimit(ME, 180_000);
        Route getBind = route("api.callrecord.example/phone/getBind");
        CountDownLatch both = new CountDownLatch(2);
        app.backend.route("api.callrecord.example/phone/getBind", call -> {
            both.countDown();
            both.await(10, TimeUnit.SECONDS);
            return getBind.handle(call);
        });
        completeCall(new Intent(RuntimeEnvironment.getApplication(), TransitionCallActivity.class).putExtra("target", TARGET));
        assertEquals(0, both.getCount());
        int toasts = ShadowToast.shownToastCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppHarness.awaitRequests();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** The device's phone book: one contact. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? "138-0000-0009" : "王五";
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static PhoneRecordActivity openHub() {
        SharedPreferencesUtil.putBoolean("isrequestcontact", true);
        PhoneRecordActivity hub = Robolectric.buildActivity(PhoneRecordActivity.class).setup().get();
        AppHarness.idle();
        return hub;
    }

    /** Runs TransitionCallActivity until the call stand-in has ended the call and the screen closed. */
    private TransitionCallActivity completeCall(Intent intent) {
        TransitionCallActivity transition = Robolectric.buildActivity(TransitionCallActivity.class, intent).setup().get();
        AppHarness.await("dialled", () -> shadowOf(transition).peekNextStartedActivity() != null);
        Intent dialled = shadowOf(transition).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dialled.getAction());
        assertEquals(transition.binding.rely.getText().toString(), dialled.getData().getSchemeSpecificPart());
        awaitClock("call ended", transition::isFinishing);
        return transition;
    }

    /** The backend replacement's own route for an endpoint, for a test to wrap. */
    @SuppressWarnings("unchecked")
    private Route route(String hostPath) throws ReflectiveOperationException {
        Field routes = Backend.class.getDeclaredField("routes");
        routes.setAccessible(true);
        return ((Map<String, Route>) routes.get(app.backend)).get(hostPath);
    }

    private void addContact(PhoneRecordActivity hub, String name, String number) {
        hub.binding.add.performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        ContactAddActivity add = Robolectric.buildActivity(ContactAddActivity.class, intent).setup().get();
        add.binding.name.setText(name);
        assertEquals(name.substring(0, 1), add.binding.first.getText().toString());
        add.binding.number.setText(number);
        add.binding.ok.performClick();
        AppHarness.await("contact added", add::isFinishing);
        shadowOf(hub).receiveResult(intent, shadowOf(add).getResultCode(), null);
    }

    private static void dial(CallPhoneFragment pad, String digits) {
        View[] keys = {pad.binding.num0, pad.binding.num1, pad.binding.num2, pad.binding.num3, pad.binding.num4,
                pad.binding.num5, pad.binding.num6, pad.binding.num7, pad.binding.num8, pad.binding.num9};
        for (char c : digits.toCharArray()) keys[c - '0'].performClick();
    }

    /** The first row of a list once it shows the given number of rows. */
    private static View row(RecyclerView list, int count) {
        awaitClock(count + " rows", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(PhoneRecordActivity hub, Class<F> type) {
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        if (toast.getView() != null) return ((TextView) toast.getView().findViewById(R.id.msg)).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Like AppHarness.await, but moves the looper clock on (timers, refresh animations, layout). */
    private static void awaitClock(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
