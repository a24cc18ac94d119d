/*
 * Binds a list of Demo items into rows that hold a title and a CheckBox, which is visible only
 * while the item's show flag is set. Ticking the box, or tapping the row in that mode, goes
 * through toggle. toggle writes the checked state back into the Demo, records the row position in
 * the map returned by getMap, and notifies the optional listener.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.Demo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可编辑的 Demo 列表: 编辑模式下显示 CheckBox, 选中的位置记在 map 中
 */
public class DemoAdapter extends RecyclerView.Adapter<DemoAdapter.DemoHolder> {
    private Application mApplication;
    private List<Demo> mData;
    /**
     * Holds only checked positions, each mapped to true. Unchecking removes the key rather than
     * storing false, so the map's size is the checked count.
     */
    private Map<Integer, Boolean> mMap = new HashMap<>();
    private OnShowItemClickListener mListener;

    public DemoAdapter(Application application, List<Demo> data) {
        this.mApplication = application;
        this.mData = data;
    }

    public void setOnShowItemClickListener(OnShowItemClickListener listener) {
        this.mListener = listener;
    }

    public Map<Integer, Boolean> getMap() {
        return mMap;
    }

    @Override
    public DemoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DemoHolder(LayoutInflater.from(mApplication).inflate(R.layout.recycle_list_demo, parent, false));
    }

    @Override
    public void onBindViewHolder(final DemoHolder holder, int position) {
        final Demo demo = mData.get(position);
        // Titles are 1-based: position 0 reads "Demo 1".
        holder.mTitle.setText("Demo " + (position + 1));
        holder.mCheck.setVisibility(demo.isShow() ? View.VISIBLE : View.GONE);
        // State is reset from the item on every bind, because a recycled holder still carries the
        // previous row's checkbox state.
        holder.mCheck.setChecked(demo.isCheck());
        // By the time a CheckBox's click listener runs, the box has already flipped, so
        // isChecked() gives the new state. getAdapterPosition() gives the row's position at click
        // time rather than at bind time.
        holder.mCheck.setOnClickListener(v -> toggle(demo, holder.getAdapterPosition(), holder.mCheck.isChecked()));
        holder.itemView.setOnClickListener(v -> {
            if (demo.isShow()) {
                // A row tap outside edit mode does nothing; inside it, the box is flipped by hand
                // before toggle reads it.
                holder.mCheck.toggle();
                toggle(demo, holder.getAdapterPosition(), holder.mCheck.isChecked());
            }
        });
    }

    private void toggle(Demo demo, int position, boolean checked) {
        demo.setCheck(checked);
        if (checked) {
            mMap.put(position, true);
        } else {
            mMap.remove(position);
        }
        if (mListener != null) {
            mListener.onShowItemClick(demo);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class DemoHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        CheckBox mCheck;

        DemoHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.tv_demo_title);
            mCheck = (CheckBox) itemView.findViewById(R.id.cb_demo);
        }
    }

    public interface OnShowItemClickListener {
        void onShowItemClick(Demo bean);
    }
}
