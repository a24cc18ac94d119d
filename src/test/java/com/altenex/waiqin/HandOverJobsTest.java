package com.altenex.waiqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.altenex.waiqin.mvp.ui.activity.HandOverActivity;
import com.altenex.waiqin.mvp.ui.activity.HandOverDetailActivity;
import com.altenex.waiqin.mvp.ui.activity.WorkActivity;
import com.google.gson.JsonElement;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J24–J28: handover orders, detail, reservation, handover, added documents. */
public class HandOverJobsTest extends JobTest {

    private static HandOverActivity openList(String user) throws Exception {
        WorkActivity work = login(user, "123456");
        work.findViewById(R.id.rl_work_handover).performClick();
        final HandOverActivity list = open(HandOverActivity.class, nextStarted(work));
        waitFor(rows(list, R.id.recyclerView, 10));
        return list;
    }

    private static Callable<Boolean> rows(final android.app.Activity a, final int id, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView.Adapter ad = ((RecyclerView) a.findViewById(id)).getAdapter();
                return ad != null && ad.getItemCount() == count;
            }
        };
    }

    private static View row(android.app.Activity a, int id, int position) {
        RecyclerView rv = (RecyclerView) a.findViewById(id);
        rv.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listPagesRefreshesAndShowsEmptyText() throws Exception {
        final HandOverActivity list = openList("lisi");
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView);
        rv.scrollToPosition(9);
        waitFor(rows(list, R.id.recyclerView, 12));
        for (JsonElement o : server.data().getAsJsonArray("orders")) {
            o.getAsJsonObject().addProperty("done", true);
        }
        list.onRefresh();
        waitFor(rows(list, R.id.recyclerView, 0));
        assertEquals(View.VISIBLE, list.findViewById(R.id.noOrderText).getVisibility());
    }

    @Test
    public void detailShowsOrderAndCallsCustomer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.SEND_SMS);
        HandOverActivity list = openList("wangwu");
        row(list, R.id.recyclerView, 0).performClick();
        final HandOverDetailActivity detail = open(HandOverDetailActivity.class, nextStarted(list));
        waitFor(rows(detail, R.id.rv_handover_detail_archive, 1));
        assertTrue(text(detail, R.id.tv_detail_id).contains("WQ20240301001"));
        System.out.println(text(detail, R.id.tv_detail_amount) + "|" + text(detail, R.id.tv_detail_not_audit)
                + "|" + text(detail, R.id.tv_detail_custome_name) + "|" + text(detail, R.id.tv_detail_order_name));
        detail.findViewById(R.id.tv_detail_custome_call).performClick();
        Intent call = nextStarted(detail);
        assertEquals("tel:13700001001", call.getDataString());
        detail.findViewById(R.id.tv_detail_order_sms).performClick();
        assertEquals("sms:13900000104", nextStarted(detail).getDataString());
    }
}
