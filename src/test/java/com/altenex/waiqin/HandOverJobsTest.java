/*
 * Drives the handover screens end to end under Robolectric. Each test logs in as a given user,
 * opens the handover order list, and follows rows and action buttons into the detail, reservation,
 * handover and add-document screens, checking what they show and what the test server stored.
 * Views inside dialogs built in code are found with find, shows, rows and row, which walk view
 * trees or poll until a condition holds. The Boxing result is supplied directly as a list holding
 * a real PNG path. Server data is edited through server.data() to empty lists and to force
 * refusals.
 */
package com.altenex.waiqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altenex.waiqin.mvp.ui.activity.AddDataActivity;
import com.altenex.waiqin.mvp.ui.activity.HandOverActivity;
import com.altenex.waiqin.mvp.ui.activity.HandOverDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.ReservationClientActivity;
import com.altenex.waiqin.mvp.ui.activity.TransferClientActivity;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity;
import com.bilibili.boxing.Boxing;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** J24–J28: handover orders, detail, reservation, carrying out a handover, adding a document. */
public class HandOverJobsTest extends JobTest {

    private static HandOverActivity openList(String user) throws Exception {
        WorkActivity work = login(user, "123456");
        // Clicks the handover tile on the work screen and opens the screen it starts.
        click(work.findViewById(R.id.rl_work_handover));
        HandOverActivity list = open(HandOverActivity.class, nextStarted(work));
        // The first page holds ten orders; later tests count on the list having loaded.
        waitFor(rows(list, R.id.recyclerView, 10));
        return list;
    }

    /** Rows of the adapter, not counting Paginate's loading row (its own view type). */
    private static Callable<Boolean> rows(final Activity a, final int id, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Returns false while no adapter is attached yet.
                RecyclerView.Adapter ad = ((RecyclerView) a.findViewById(id)).getAdapter();
                int n = 0;
                for (int i = 0; ad != null && i < ad.getItemCount(); i++) {
                    // Counts only view type 0, so ten orders plus a loading row give an item count
                    // of 11 but n of 10.
                    n += ad.getItemViewType(i) == 0 ? 1 : 0;
                }
                return ad != null && n == count;
            }
        };
    }

    private static View row(Activity a, int id, int position) throws Exception {
        final RecyclerView rv = (RecyclerView) a.findViewById(id);
        // Scrolls first so the row at that adapter position is laid out.
        rv.scrollToPosition(position);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for the layout pass to finish, since view holders for the new position
                // exist only after it.
                return !rv.isLayoutRequested();
            }
        });
        // Looks the row up by adapter position, unlike getChildAt, which counts on-screen
        // children.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the field until its picker dialog shows (its list may still be loading), picks and confirms. */
    private static void choose(final View field, int position) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                // Succeeds once the latest dialog is showing and contains a ListView. Otherwise
                // the field is clicked again and the check repeats on the next poll.
                if (d != null && d.isShowing() && find(d.getWindow().getDecorView(), ListView.class, null) != null) {
                    return true;
                }
                click(field);
                return false;
            }
        });
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Clicks the list item with no view, using the position as both position and id.
        find(root, ListView.class, null).performItemClick(null, position, position);
        // The confirm button is found by its text in the dialog's view tree.
        click(find(root, TextView.class, "确定"));
    }

    private static <T extends View> T find(View v, Class<T> cls, String text) {
        // Checks the view before its children, so the search is depth-first and returns the first
        // match. A text filter casts to TextView and matches substrings, not whole strings.
        if (cls.isInstance(v) && (text == null || ((TextView) v).getText().toString().contains(text))) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), cls, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Callable<Boolean> shows(Activity a, String text) {
        // Passing true waits for the text to appear; the overload with false waits for it to
        // disappear.
        return shows(a, text, true);
    }

    private static Callable<Boolean> shows(final Activity a, final String text, final boolean shown) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // True when the text's presence equals shown.
                return (find(a.getWindow().getDecorView(), TextView.class, text) != null) == shown;
            }
        };
    }

    private static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares the whole latest toast text.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    /** Picks a proof photo from the pictures folder through the Boxing picker and waits for its upload. */
    private static void addProofPhoto(final Activity transfer) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File photo = new File(dir, "proof.png");
        FileOutputStream out = new FileOutputStream(photo);
        // Writes a 40x30 PNG so the upload has a real file to send.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        click(transfer.findViewById(R.id.btn_add));
        // The add button starts the picker for a result; that request is answered directly, so no
        // picker screen is ever built.
        ShadowActivity.IntentForResult picker = shadowOf(transfer).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        // The result carries the file path under Boxing.EXTRA_RESULT, the extra the handover
        // screen reads picked paths from.
        shadowOf(transfer).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
        // Waits until the upload-success text appears anywhere on the screen.
        waitFor(shows(transfer, "上传成功"));
    }

    private static JsonObject order(String id) {
        for (JsonElement o : server.data().getAsJsonArray("orders")) {
            // Matches order ids as strings.
            if (id.equals(o.getAsJsonObject().get("id").getAsString())) {
                return o.getAsJsonObject();
            }
        }
        // No order has that id.
        return null;
    }

    private static JsonObject lastHandOver(String orderId) {
        JsonArray log = order(orderId).getAsJsonArray("handovers");
        // The order's handover log must not be empty; its last entry is the newest handover.
        return log.get(log.size() - 1).getAsJsonObject();
    }

    @Test
    public void listPagesRefreshesAndShowsEmptyText() throws Exception {
        HandOverActivity list = openList("lisi");
        ((RecyclerView) list.findViewById(R.id.recyclerView)).scrollToPosition(10);
        waitFor(rows(list, R.id.recyclerView, 12));
        for (JsonElement o : server.data().getAsJsonArray("orders")) {
            // Marking every order done makes the refresh below return none.
            o.getAsJsonObject().addProperty("done", true);
        }
        list.onRefresh();
        waitFor(rows(list, R.id.recyclerView, 0));
        assertEquals(View.VISIBLE, list.findViewById(R.id.noOrderText).getVisibility());
    }

    @Test
    public void detailShowsOrderAndCallsAndTexts() throws Exception {
        // Both permissions are granted so the call and SMS buttons start their intents without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.SEND_SMS);
        HandOverActivity list = openList("wangwu");
        click(row(list, R.id.recyclerView, 0));
        HandOverDetailActivity detail = open(HandOverDetailActivity.class, nextStarted(list));
        // Waits for the two archive rows so the order fields are loaded before they are read.
        waitFor(rows(detail, R.id.rv_handover_detail_archive, 2));
        assertTrue(text(detail, R.id.tv_detail_id).contains("WQ20240301001"));
        assertTrue(text(detail, R.id.tv_detail_amount).contains("3000.00"));
        assertTrue(text(detail, R.id.tv_detail_not_audit).contains("500.00"));
        assertTrue(text(detail, R.id.tv_detail_custome_name).contains("陈明"));
        assertTrue(text(detail, R.id.tv_detail_order_name).contains("赵六 13900000104"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_handover_detail_business)).getAdapter().getItemCount());
        click(detail.findViewById(R.id.tv_detail_custome_call));
        // The call button starts an intent whose data is a tel: URI with the customer's number.
        assertEquals("tel:13700001001", nextStarted(detail).getDataString());
        click(detail.findViewById(R.id.tv_detail_order_sms));
        assertEquals("sms:13900000104", nextStarted(detail).getDataString());
    }

    @Test
    public void reservationNeedsChoiceThenIsStoredAndListRefreshes() throws Exception {
        final HandOverActivity list = openList("wangwu");
        // Action 1 on the first row opens the reservation screen.
        click(row(list, R.id.recyclerView, 0).findViewById(R.id.bt_base_action1));
        ReservationClientActivity reserve = open(ReservationClientActivity.class, nextStarted(list));
        click(reserve.findViewById(R.id.submit));
        assertEquals("请选择客户预约状态!", ShadowToast.getTextOfLatestToast());
        // Picks the first reservation state; the submit above showed one is required.
        choose(reserve.findViewById(R.id.hasOrderLayout), 0);
        ((TextView) reserve.findViewById(R.id.curemarkContent)).setText("周五上门");
        click(reserve.findViewById(R.id.submit));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The row is looked up again on each poll, since the list rebinds after the
                // refresh.
                return "已预约".equals(((TextView) row(list, R.id.recyclerView, 0).findViewById(R.id.iv_base_action)).getText());
            }
        });
        assertTrue(reserve.isFinishing());
        // The reservation stores orstate 1 and the typed remark on order 1001.
        assertEquals(1, order("1001").get("orstate").getAsInt());
        assertEquals("周五上门", order("1001").get("orremark").getAsString());
    }

    @Test
    public void ordinaryHandOverNeedsProofThenClosesOrder() throws Exception {
        HandOverActivity list = openList("wangwu");
        // Picking option 1 from action 2's picker opens the handover screen; that choice leads to
        // ottype 2 in the stored log.
        choose(row(list, R.id.recyclerView, 0).findViewById(R.id.bt_base_action2), 1);
        TransferClientActivity transfer = open(TransferClientActivity.class, nextStarted(list));
        ((TextView) transfer.findViewById(R.id.et_transfer_client_receiver)).setText("陈明");
        ((TextView) transfer.findViewById(R.id.et_transfer_client_address)).setText("西湖区文三路1号");
        ((TextView) transfer.findViewById(R.id.et_transfer_client_company)).setText("顺丰");
        ((TextView) transfer.findViewById(R.id.et_transfer_client_express_no)).setText("SF1001");
        click(transfer.findViewById(R.id.submit));
        // Even with every text field filled, the handover is refused until a proof photo is
        // uploaded.
        assertEquals("请先上传交接凭证图片", ShadowToast.getTextOfLatestToast());
        addProofPhoto(transfer);
        click(transfer.findViewById(R.id.submit));
        // The finished order leaves the list while the second order stays.
        waitFor(shows(list, "WQ20240301001", false));
        assertTrue(shows(list, "WQ20240302002").call());
        assertTrue(transfer.isFinishing());
        JsonObject log = lastHandOver("1001");
        assertEquals("2", log.get("ottype").getAsString());
        assertEquals("SF1001", log.get("otkdno").getAsString());
        // otproof holds a numeric id taken from the photo upload.
        assertTrue(log.get("otproof").getAsString().matches("\\d+"));
    }

    @Test
    public void bankHandOverSendsTheBanksProof() throws Exception {
        HandOverActivity list = openList("lisi");
        // For this user, action 2 opens the handover screen directly, without a picker.
        click(row(list, R.id.recyclerView, 0).findViewById(R.id.bt_base_action2));
        TransferClientActivity transfer = open(TransferClientActivity.class, nextStarted(list));
        // The screen shows the bank record's text before submitting; no photo is added, yet the
        // submit succeeds.
        waitFor(shows(transfer, "工商银行 刘柜员"));
        click(transfer.findViewById(R.id.submit));
        waitFor(toast("操作成功"));
        assertTrue(transfer.isFinishing());
        // The stored proof is the bank record's id, 9003, and the type is 5.
        assertEquals("9003", lastHandOver("1001").get("otproof").getAsString());
        assertEquals("5", lastHandOver("1001").get("ottype").getAsString());
    }

    @Test
    public void bankHandOverBeforeAnyBankRecord() throws Exception {
        // An empty bank array lets the handover screen open with no bank record to show.
        order("1001").add("bank", new JsonArray());
        HandOverActivity list = openList("lisi");
        click(row(list, R.id.recyclerView, 0).findViewById(R.id.bt_base_action2));
        TransferClientActivity transfer = open(TransferClientActivity.class, nextStarted(list));
        click(transfer.findViewById(R.id.submit));
        waitFor(shows(list, "WQ20240301001", false));
        // The submit succeeds without showing the network-error text.
        assertFalse(shows(transfer, "网络异常").call());
    }

    @Test
    public void fieldHandOverFromDetailSendsCheckedItems() throws Exception {
        HandOverActivity list = openList("wangwu");
        // Row 1 opens the detail of order 1002, whose stored handover is checked at the end.
        click(row(list, R.id.recyclerView, 1));
        HandOverDetailActivity detail = open(HandOverDetailActivity.class, nextStarted(list));
        waitFor(shows(detail, "借出(王五)"));
        choose(detail.findViewById(R.id.rl_archive_detail_action_transfer), 3);
        // From the detail screen the handover screen is started for a result, so its intent is
        // taken from the started-for-result record.
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        TransferClientActivity transfer = open(TransferClientActivity.class, started.intent);
        waitFor(rows(transfer, R.id.rv_transfer_client_data, 6));
        addProofPhoto(transfer);
        click(transfer.findViewById(R.id.submit));
        // With a proof uploaded but no item checked, the submit is refused.
        waitFor(toast("请选择交接的资料"));
        click(row(transfer, R.id.rv_transfer_client_data, 2));
        click(row(transfer, R.id.rv_transfer_client_data, 3));
        // a reload the server refuses keeps the items and their checks
        JsonElement gone = server.data().getAsJsonArray("orders").remove(1);
        // Posting true under this tag makes the handover screen reload its item list.
        EventBus.getDefault().post(true, "transfer_list_tag");
        waitFor(toast("业务不存在"));
        server.data().getAsJsonArray("orders").add(gone);
        click(transfer.findViewById(R.id.submit));
        waitFor(toast("操作成功"));
        // After the handover, the detail screen no longer shows the lent-out text and the order
        // leaves the list.
        waitFor(shows(detail, "借出", false));
        waitFor(shows(list, "WQ20240302002", false));
        assertTrue(order("1002").get("done").getAsBoolean());
        assertTrue(lastHandOver("1002").get("otproof").getAsString().matches("\\d+"));
    }

    @Test
    public void addDataNeedsEachFieldThenAppearsInTheHandOver() throws Exception {
        HandOverActivity list = openList("wangwu");
        // Option 3 of action 2's picker opens a handover screen listing four items.
        choose(row(list, R.id.recyclerView, 0).findViewById(R.id.bt_base_action2), 3);
        TransferClientActivity transfer = open(TransferClientActivity.class, nextStarted(list));
        waitFor(rows(transfer, R.id.rv_transfer_client_data, 4));
        // Checks item 0 before leaving, so the reload after the add can be shown to keep it
        // checked.
        click(row(transfer, R.id.rv_transfer_client_data, 0));
        click(transfer.findViewById(R.id.tv_transfer_client_add_data));
        AddDataActivity add = open(AddDataActivity.class, nextStarted(transfer));
        // Each submit below reports the first missing field in turn: name, type, owning document,
        // then business.
        click(add.findViewById(R.id.submit));
        assertEquals("请填写资料名称!", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.dataNameContent)).setText("股东会决议");
        click(add.findViewById(R.id.submit));
        assertEquals("请选择资料类型!", ShadowToast.getTextOfLatestToast());
        choose(add.findViewById(R.id.dataType), 0);
        click(add.findViewById(R.id.submit));
        assertEquals("请选择所属资料!", ShadowToast.getTextOfLatestToast());
        choose(add.findViewById(R.id.AllInformation), 1);
        click(add.findViewById(R.id.submit));
        assertEquals("请选择所属业务!", ShadowToast.getTextOfLatestToast());
        choose(add.findViewById(R.id.OwnedBusinessLayout), 0);
        click(add.findViewById(R.id.submit));
        // The added document makes the list reload to five items.
        waitFor(rows(transfer, R.id.rv_transfer_client_data, 5));
        assertTrue(add.isFinishing());
        assertTrue(shows(transfer, "股东会决议").call());
        // the item checked before adding stays checked after the reload
        ImageView box = (ImageView) row(transfer, R.id.rv_transfer_client_data, 0).findViewById(R.id.TransferRecycleImg);
        // Drawables are compared by constant state, because each lookup returns a new drawable
        // instance.
        assertEquals(transfer.getResources().getDrawable(R.mipmap.checkbox_selected).getConstantState(),
                box.getDrawable().getConstantState());
    }
}
