/*
 * One business record as received: the order, the current node name and node, the responsible
 * user, the list of business lines and the archive, each modelled as its own nested class. The
 * isEdit and isCheck flags are set on the client while records are selected for a custom review
 * application. Display names for the sharer, the company and the legal person, plus a companyName
 * that limits which rows may be ticked, are also kept here. toString reports only the two flags.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class BusinessData implements Serializable {

    private Order order ;

    private String nodeName ;

    private PNode pNode;

    private User user;

    private List<Biz> biz;

    private Archive archive ;

    private boolean isEdit; // 选择定制审核申请结果中使用

    private boolean isCheck;// 定制审核申请时使用 用以判断是否可以进行勾选

    private String shareName; // 共享人名称。在定制审核中使用

    private String qyname; // 融资企业--定制审核中使用

    private String frname; // 法人姓名--定制审核中使用

    private String companyName; // 限定融资企业进行勾选

    /**
     * Order is the only received object with a setter, so a caller can attach or replace it after
     * the rest has been filled.
     */
    public void setOrder(Order order) {
        this.order = order;
    }

    public PNode getpNode() {
        return pNode;
    }

    public String getNodeName() {
        return nodeName;
    }

    public User getUser() {
        return user;
    }

    public List<Biz> getBiz() {
        return biz;
    }

    public Order getOrder() {
        return order;
    }

    public Archive getArchive() {
        return archive;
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

    public String getShareName() {
        return shareName;
    }

    public String getQyname() {
        return qyname;
    }

    public String getFrname() {
        return frname;
    }

    public String getCompanyName() {
        return companyName;
    }

    @Override
    public String toString() {
        // Only isCheck and isEdit appear in the output, so two different records with the same
        // flags print the same text.
        return "BusinessData{" +
                "isCheck=" + isCheck +
                ", isEdit=" + isEdit +
                '}';
    }

    /**
     * One business line under the order: its number, id, business name, area name and the two
     * values obstandard1 and obstandard2, all read-only. All nested classes are non-static inner
     * classes, so each instance belongs to an enclosing BusinessData, and serializing one also
     * serializes that outer instance.
     */
    public class Biz implements Serializable {

        private String orderno;

        private String orderid;

        private String obbizname;

        private String obareaname;

        private String obstandard1;

        private String obstandard2;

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
     * A node given as a numeric id and a name. nodeName on the outer class is a separate string
     * and is not derived from this object.
     */
    public class PNode implements Serializable{
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The record's user, with a mobile number and the display name usxname; getters only.
     */
    public class User implements Serializable{
        private String usmoble;

        private String usxname;

        public String getUsxname() {
            return usxname;
        }

        public String getUsmoble() {
            return usmoble;
        }
    }

    /**
     * Archive attached to the record: number, business and customer names, current activity,
     * handler, creator, dates, a remark, field3, an int handle state and an urgency code.
     */
    public class Archive implements Serializable{

        private String id;

        private String acbizname;

        private String archiveno ;

        private String acsigndate;

        /**
         * The handle state is returned as the raw int, and no class in this document maps it to a
         * meaning.
         */
        private int achandlestate;

        private String creater_name;

        private String acremark;

        private String field3;

        private String accuractivityname;

        private String accuractivityid;

        private String accusname;

        private String achandlerid;

        private String achandlername;

        private String create_time;

        private int acifquickly;


        public String getId() {
            return id;
        }

        public String getField3() {
            return field3;
        }

        public int getAchandlestate() {
            return achandlestate;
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

        public String getAchandlerid() {
            return achandlerid;
        }

        public String getAchandlername() {
            return achandlername;
        }

        public String getAccuractivityid() {
            return accuractivityid;
        }

        public String getCreater_name() {
            return creater_name;
        }

        /**
         * Urgency is true only when acifquickly equals 2, so 0, 1 or any other value gives false.
         * HandOverData.Archive tests the same field name against 1.
         */
        public boolean getAcifquickly() {
            return acifquickly == 2 ;
        }
    }
}
