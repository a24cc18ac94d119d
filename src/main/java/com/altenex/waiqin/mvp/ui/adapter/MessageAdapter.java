/*
 * Lists NewsData messages, one MessageItemHolder per row inflated from the message list layout.
 */
package com.altenex.waiqin.mvp.ui.adapter;

import android.view.View;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.NewsData;
import com.altenex.waiqin.mvp.ui.holder.MessageItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class MessageAdapter extends DefaultAdapter<NewsData> {
    public MessageAdapter(List<NewsData> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<NewsData> getHolder(View v) {
        // Holders get only the row view; nothing on this adapter has to be set first.
        return new MessageItemHolder(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_list_message;
    }
}
