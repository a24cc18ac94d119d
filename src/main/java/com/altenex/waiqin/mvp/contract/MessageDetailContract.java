/*
 * Empty View and Model contract; only BaseView's members apply.
 */
package com.altenex.waiqin.mvp.contract;

import com.jess.arms.mvp.BaseView;

public interface MessageDetailContract {
    interface View extends BaseView {

    }

    interface Model {
    }
}
