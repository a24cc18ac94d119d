/*
 * Minimal contract: the View only receives a DemoAdapter and the Model declares nothing.
 */
package com.altenex.waiqin.mvp.contract;

import com.altenex.waiqin.mvp.ui.adapter.DemoAdapter;
import com.jess.arms.mvp.BaseView;

public interface DemoContract {

    interface View extends BaseView {
        void setAdapter(DemoAdapter adapter);
    }

    interface Model {
    }
}
