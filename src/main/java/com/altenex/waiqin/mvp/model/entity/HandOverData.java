/*
 * One handover record as received: the order, a list of archives each carrying its files, the
 * business contact, and the business lines with their state and amounts. The isEdit and isCheck
 * flags are client-side selection state and are changed only through the class's two setters.
 * toString prints just those two flags. The nested classes follow the shape of the received data,
 * and each is a non-static inner Serializable class with getters only.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HandOverData implements Serializable {

    private Order order ;

    /**
     * Each Archives element pairs one Archive with its CusFile list, so files are reached as
     * getArchive().get(i).getCusFile(), not through Archive itself.
     */
    private List<Archives> archive;

    private Bizer bizer;

    private List<Biz> biz;

    private boolean isEdit; // 选择定制审核申请结果中使用

    private boolean isCheck;// 定制审核申请时使用 用以判断是否可以进行勾选


    public List<Archives> getArchive() {
        return archive;
    }

    public Bizer getBizer() {
        return bizer;
    }

    public List<Biz> getBiz() {
        return biz;
    }

    public Order getOrder() {
        return order;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


    @Override
    public String toString() {
        return "BusinessData{" +
                "isCheck=" + isCheck +
                ", isEdit=" + isEdit +
                '}';
    }

    /**
     * One business line with its number, id, names, the values obstandard1 and obstandard2, an int
     * handover state and three float amounts.
     */
    public class Biz implements Serializable {

        private String orderno;

        private String orderid;

        private String obbizname;

        private String obareaname;

        private String obstandard1;

        private String obstandard2;

        private int state;// 流转状态	0暂存、待流转 1等待交接 2交接成功 3交接失败 4回退


        /**
         * The amounts are float, so a value such as 0.1 is not stored exactly, and sums of several
         * amounts can differ in the last digits.
         */
        private float obprice;// cufee 业务金额

        private float obhk_receipted;// cufee 业务回款

        private float obhk_receipteing; // 在款

        public float getObprice() {
            return obprice;
        }

        public float getObhk_receipted() {
            return obhk_receipted;
        }

        public float getObhk_receipteing() {
            return obhk_receipteing;
        }

        public int getState() {
            return state;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getObbizname() {
            return obbizname;
        }

        public String getObareaname() {
            return obareaname;
        }

        public String getObstandard1() {
            return obstandard1;
        }

        public String getObstandard2() {
            return obstandard2;
        }
    }


    /**
     * Business contact with an id, a display name and a mobile number.
     */
    public class Bizer implements Serializable{
        private String usmoble;
        // 客户经理id
        private String usid;

        private String usxname;

        public String getUsid() {
            return usid;
        }

        public String getUsxname() {
            return usxname;
        }

        public String getUsmoble() {
            return usmoble;
        }
    }

    /**
     * Groups one archive with the files that belong to it.
     */
    public class Archives implements Serializable{

        private Archive archive;

        private List<CusFile> cusFile;

        public Archive getArchive() {
            return archive;
        }

        public List<CusFile> getCusFile() {
            return cusFile;
        }
    }

    /**
     * Archive in a handover: number, business and customer names, current activity, creator,
     * dates, remark, handover state and urgency code.
     */
    public class Archive implements Serializable{

        private String id;

        private String acbizname;

        private String archiveno ;

        private String acsigndate;

        private String creater_name;

        private String acremark;

        // 档案交接状态 默认为0 1-已交接
        private int acifout;

        private String accuractivityname;

        private String accusname;

        // 是否加急 1: true 其他 false
        private int acifquickly;


        private String create_time ;


        public int getAcifout() {
            return acifout;
        }

        public String getId() {
            return id;
        }

        public String getAcremark() {
            return acremark;
        }

        public String getArchiveno() {
            return archiveno;
        }

        public String getAccuractivityname() {
            return accuractivityname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAccusname() {
            return accusname;
        }

        public String getAcbizname() {
            return acbizname;
        }

        public String getAcsigndate() {
            return acsigndate;
        }

        public String getCreater_name() {
            return creater_name;
        }

        public boolean getAcifquickly() {
            // Returns true only when acifquickly is exactly 1, so 0, 2 or any other value gives
            // false. BusinessData.Archive checks the same field name against 2 instead.
            return acifquickly == 1 ;
        }
    }

    /**
     * One file of an archive, with its id, name, the name held in cfcurbowername and the int
     * handover flag cfifin.
     */
    public class CusFile implements Serializable{

        private String id;

        // 材料名称
        private String cffilename;

        private String cfcurbowername;


        // 是否交接 默认为0 1-已交接
        private int  cfifin;

        public String getCffilename() {
            return cffilename;
        }

        public String getCfcurbowername() {
            return cfcurbowername;
        }

        public int getCfifin() {
            return cfifin;
        }

        public String getId() {
            return id;
        }
    }
}
