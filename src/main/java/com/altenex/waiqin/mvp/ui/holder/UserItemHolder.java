/*
 * Holds one user row. The name TextView is looked up once in the constructor and reused on every
 * setData, which writes the user's login into it.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.model.entity.User;
import com.jess.arms.base.BaseHolder;

/**
 * 用户列表项, 显示登录名
 */
public class UserItemHolder extends BaseHolder<User> {
    private TextView mName;

    public UserItemHolder(View itemView) {
        super(itemView);
        mName = (TextView) itemView.findViewById(R.id.tv_user_name);
    }

    @Override
    public void setData(User data) {
        mName.setText(data.getLogin());
    }
}
