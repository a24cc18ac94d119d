/*
 * One business entry offered for selection: its id and name, plus the archive id, archive number
 * and order id it belongs to. It implements the pickerview IPickerViewData interface, so the
 * picker lists it by acbizname.
 */
package com.altenex.waiqin.mvp.model.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class OwnerBusinessResponse implements IPickerViewData {
    private String acbiznaid;//id
    private String acbizname;//业务名称

    private String archiveid;//档案id
    /**
     * The archive number is kept under the name archiveon, and getArchiveon uses the same
     * spelling.
     */
    private String archiveon;//档案编号
    private String orderid;//业务id

    public String getArchiveid() {
        return archiveid;
    }

    public String getAcbizname() {
        return acbizname;
    }

    public String getAcbiznaid() {
        return acbiznaid;
    }

    public String getArchiveon() {
        return archiveon;
    }

    public String getOrderid() {
        return orderid;
    }

    @Override
    public String getPickerViewText() {
        return this.acbizname;
    }
}
