/*
 * Exercises scanning and searching through Robolectric: ZXing renders each QR code into a bitmap
 * that is handed to the capture fragment's handleFrame, so decoding runs on a real image with no
 * camera. Tests check what the scanner does with each code: it marks an archive file prepared,
 * opens an archive detail or hand-over order, or toasts a refusal and stays open. They also check
 * what the query search lists and what its rows and buttons start. Rows are found by the number
 * shown in their iv_base_id view, and server-side effects are read back from BackendServer's JSON.
 */
package com.altenex.waiqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altenex.waiqin.mvp.ui.activity.ArchiveDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.AuditNameActivity;
import com.altenex.waiqin.mvp.ui.activity.CaptureActivity;
import com.altenex.waiqin.mvp.ui.activity.HandOverDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.QuerySearchActivity;
import com.altenex.waiqin.mvp.ui.activity.ReservationClientActivity;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J19 prepare documents by scan, J22 scan to open an archive or order, J23 search orders/archives. */
public class ScanSearchJobsTest extends JobTest {

    @Before
    public void grantCamera() {
        // Tests here open CaptureActivity, and the permission is granted on the Robolectric
        // application before each one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void prepareDocumentsByScan() throws Exception {
        WorkActivity work = login("zhangsan", "123456");
        work.findViewById(R.id.rl_work_audit_name).performClick();
        AuditNameActivity audit = open(AuditNameActivity.class, nextStarted(work));
        // The first action button of DA20240001's row opens the scanner for that archive's
        // documents.
        row(audit, "DA20240001").findViewById(R.id.bt_base_action1).performClick();
        final CaptureActivity capture = open(CaptureActivity.class, nextStarted(audit));
        scan(capture, "uid:DOC8001");
        waitFor(() -> capture.isFinishing());
        assertEquals("准备资料成功", ShadowToast.getTextOfLatestToast());
        // Scanning "uid:DOC8001" marks file 8001 of archive 5001 with cfifin 1;
        // scanRefusesWrongCodes shows it starts at 0.
        assertEquals(1, file("5001", "8001").get("cfifin").getAsInt());
    }

    @Test
    public void scanOpensArchiveOrHandOver() throws Exception {
        WorkActivity work = login("zhangsan", "123456");
        work.findViewById(R.id.ll_work_query).performClick();
        Intent scanning = nextStarted(work);
        // The same scanner intent is used again for a second scanner below.
        CaptureActivity capture = open(CaptureActivity.class, scanning);
        // A code of the form "D:<number>,F:<flag>" opens the archive detail for F:1 and the
        // hand-over order detail for F:0.
        scan(capture, "D:DA20240001,F:1");
        final ArchiveDetailActivity archive = open(ArchiveDetailActivity.class, nextStarted(capture));
        waitFor(() -> text(archive, R.id.tv_detail_id).contains("DA20240001"));
        capture = open(CaptureActivity.class, scanning);
        scan(capture, "D:WQ20240301001,F:0");
        final HandOverDetailActivity order = open(HandOverDetailActivity.class, nextStarted(capture));
        waitFor(() -> text(order, R.id.tv_detail_id).contains("WQ20240301001"));
    }

    /** Codes of the wrong form are refused at once, unknown ones by the server; the scanner stays open. */
    @Test
    public void scanRefusesWrongCodes() throws Exception {
        login("zhangsan", "123456");
        // A scanner in document mode for archive 5003.
        Intent ready = new Intent().putExtra(CaptureActivity.TYPE, CaptureActivity.READY_DATA)
                .putExtra(CaptureActivity.READY_DATA_ARCHIVE_ID, "5003");
        // An archive code is the wrong form in document mode.
        assertRefused(ready, "D:DA20240001,F:1", "二维码不正确");
        // DOC8001 belongs to archive 5001, not 5003, so it is refused and its cfifin stays 0.
        assertRefused(ready, "uid:DOC8001", "二维码与档案资料不符");
        assertRefused(ready, "uid:", "二维码与档案资料不符");
        assertEquals(0, file("5001", "8001").get("cfifin").getAsInt());
        // With no type extra a "uid:" code is the wrong form; a well-formed archive number the
        // server does not know gets its own message.
        assertRefused(new Intent(), "uid:DOC8001", "二维码不正确");
        assertRefused(new Intent(), "D:DA29999999,F:1", "未找到对应的档案或交接单");
    }

    @Test
    public void searchOrdersAndArchives() throws Exception {
        WorkActivity work = login("zhangsan", "123456");
        work.findViewById(R.id.iv_work_search).performClick();
        QuerySearchActivity search = open(QuerySearchActivity.class, nextStarted(work));
        final RecyclerView list = (RecyclerView) search.findViewById(R.id.recyclerView);
        ((TextView) search.findViewById(R.id.et_query_search_identify)).setText("DA2024");
        // "DA2024" matches more than one page: 10 rows first, 20 after scrolling to the last item
        // loads the next page.
        waitFor(() -> rows(list) == 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(list) == 20);
        ((TextView) search.findViewById(R.id.et_query_search_identify)).setText("ZZ9999");
        final View prompt = search.findViewById(R.id.tv_prompt_Text);
        // An unmatched keyword empties the list and shows the prompt.
        waitFor(() -> rows(list) == 0 && prompt.getVisibility() == View.VISIBLE);
        search.findViewById(R.id.rl_search_down).performClick();
        // The dropdown switches the search to orders; the list stays empty until a new keyword
        // matches, here one order.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_query_order).performClick();
        assertEquals(0, rows(list));
        ((TextView) search.findViewById(R.id.et_query_search_identify)).setText("陈明");
        waitFor(() -> rows(list) == 1);
        row(search, "WQ20240301001").performClick();
        Intent detail = nextStarted(search);
        assertEquals(HandOverDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** A result row acts like the same row in its module screen: its buttons do what they say. */
    @Test
    public void searchRowsActLikeTheirModule() throws Exception {
        login("zhangsan", "123456");
        QuerySearchActivity search = open(QuerySearchActivity.class, null);
        TextView keyword = (TextView) search.findViewById(R.id.et_query_search_identify);
        keyword.setText("DA20240001");
        button(row(search, "DA20240001"), "准备资料").performClick();
        Intent next = nextStarted(search);
        assertEquals(CaptureActivity.class.getName(), next.getComponent().getClassName());
        // The scanner is started in document mode for the row's archive id.
        assertEquals("5001", next.getStringExtra(CaptureActivity.READY_DATA_ARCHIVE_ID));
        keyword.setText("DA20240014");
        View engraved = row(search, "DA20240014");
        // This row hides its second button, and its update button passes type 7.
        assertEquals(View.GONE, engraved.findViewById(R.id.bt_base_action2).getVisibility());
        button(engraved, "进度更新").performClick();
        assertEquals(7, nextStarted(search).getIntExtra("type", -1));
        keyword.setText("DA20240025");
        row(search, "DA20240025").performClick();
        assertEquals(ArchiveDetailActivity.class.getName(), nextStarted(search).getComponent().getClassName());
        // Switching to order search makes the next row an order row with its own buttons.
        search.findViewById(R.id.rl_search_down).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_query_order).performClick();
        keyword.setText("WQ20240301001");
        button(row(search, "WQ20240301001"), "预约客户").performClick();
        assertEquals(ReservationClientActivity.class.getName(), nextStarted(search).getComponent().getClassName());
    }

    private static View button(View row, String label) {
        // Checks the three action button ids in turn and returns the first visible one whose text
        // equals the label exactly.
        for (int id : new int[]{R.id.bt_base_action1, R.id.bt_base_action2, R.id.bt_base_action3}) {
            TextView button = (TextView) row.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && label.equals(button.getText().toString())) {
                return button;
            }
        }
        // Throws with the label when no visible button matches.
        throw new AssertionError("no button " + label);
    }

    private static void assertRefused(Intent intent, String code, final String message) throws Exception {
        // Each call opens a fresh scanner.
        CaptureActivity capture = open(CaptureActivity.class, intent);
        scan(capture, code);
        // Only the latest toast's text is compared.
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // A refusal must leave the scanner open and start no other screen.
        assertFalse(capture.isFinishing());
        assertNull(shadowOf(capture).getNextStartedActivity());
    }

    /** A camera frame showing the QR code of {@code text}. */
    private static void scan(CaptureActivity capture, String text) throws Exception {
        // 200×200 module matrix, copied pixel by pixel into an ARGB bitmap: black for set modules,
        // white otherwise.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ((CaptureFragment) capture.getSupportFragmentManager().findFragmentById(R.id.fl_capture_container))
                .handleFrame(frame);
    }

    /** The list row showing {@code number}, waiting for it. */
    private static View row(Activity activity, final String number) throws Exception {
        final View[] found = new View[1];
        final View root = activity.getWindow().getDecorView();
        // Polls until a view with the number exists, since results arrive from background work.
        waitFor(() -> (found[0] = find(root, number)) != null);
        View row = found[0];
        // Climbs from the number's text view to the direct child of the RecyclerView, i.e. the
        // row's item view, so clicks reach the row itself.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View find(View view, String number) {
        // Depth-first; the first match in child order wins. Any view with this id is assumed to be
        // a TextView.
        if (view.getId() == R.id.iv_base_id && number.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), number);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks up the archive by id, then its file by id in the archive's "files" array; returns null
     * when either is not found.
     */
    private static JsonObject file(String archive, String file) {
        for (JsonElement a : server.data().getAsJsonArray("archives")) {
            if (archive.equals(a.getAsJsonObject().get("id").getAsString())) {
                for (JsonElement f : a.getAsJsonObject().getAsJsonArray("files")) {
                    if (file.equals(f.getAsJsonObject().get("id").getAsString())) {
                        return f.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }
}
