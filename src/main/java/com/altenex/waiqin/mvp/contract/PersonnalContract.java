/*
 * Contract whose View only takes a popup listener and dismisses the popup; the Model declares no
 * methods.
 */
package com.altenex.waiqin.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.widget.CustomPopupWindow;

public interface PersonnalContract {
    interface View extends BaseView {
        void setListener(CustomPopupWindow.CustomPopupWindowListener listener);

        void dissPop();

    }

    interface Model {


    }
}
