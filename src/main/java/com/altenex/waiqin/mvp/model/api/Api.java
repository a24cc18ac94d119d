/*
 * Holds the constants that the Retrofit service interfaces build their requests from: a base
 * domain, relative endpoint paths, two string status codes, and the RequestModule enum.
 * CommonService, ArchiveService, HandOverService and UserService use URL, CHECK_VERSION,
 * URL_UPLOAD_IMG and URL_DOWNLOAD_FILE directly as @POST paths. RequestModule pairs each named
 * request with a server-side class name and method name, read back through its two getters.
 * Nothing here holds state beyond these compile-time values.
 */
package com.altenex.waiqin.mvp.model.api;

/**
 * ================================================
 * 存放一些与 API 有关的东西,如: BaseUrl,请求码,一些固定的参数,请求头 Key 等等...
 * ================================================
 */
public interface Api {
    /**
     * Base domain ends in a slash and the paths below have none, so Retrofit appends them to it;
     * for example, URL resolves to the domain followed by owApp.nk.
     */
    String APP_DOMAIN = "https://api.example/";//正式环境
    /**
     * Version checks post to their own endpoint instead of the shared URL, with plain form fields
     * (see CommonService.checkVersion).
     */
    String CHECK_VERSION = "getVersion.nk";
    //地址
    String URL = "owApp.nk";
    String URL_UPLOAD_IMG = "owApp.nk?appFile=true&do=add&reid=Y";
    /**
     * Both codes are Strings, not ints, so code that checks them must compare with equals rather
     * than ==.
     */
    String LOGIN_TIME_OUT = "1030";
    /**
     * CommonService.downLoadFile adds a "fileid" query parameter to this fixed query string.
     */
    String URL_DOWNLOAD_FILE = "owApp.nk?appFile=true&do=get";
    String RequestSuccess = "0";


    /**
     * Each constant is a (className, methodName) pair; pairs may repeat. HandOverInformationNode
     * and HandOverNode both map to ("TransferApi", "getAllNodeData"), so only the constant itself
     * tells such entries apart.
     */
    enum RequestModule {
        //登陆
        LoginApi("LoginApi", "appLogin"),
        //资料共享
        RemarkApi("RemarkApi", "getRemark"),
        //查询备注
        RemarkTypeApi("RemarkTypeApi", "remarkType"),
        //备注资料
        ProductionRemarkApi("ArchiveDetailApi", "pauseToOpen"),
        /************************************归档办理***************************/
        ExtractFileNode("GetArchiveManageApi", "getAllNodeData"),
        /**
         * The Node constants share methodName getAllNodeData and differ only in className, one for
         * each archive-handling stage.
         */
        AuditNameNode("CheckNameManageApi", "getAllNodeData"),
        BusinessLincenceNode("BusinessLicenceApi", "getAllNodeData"),
        AccountNode("BankAccountApi", "getAllNodeData"),
        AdvanceNode("AdvanceMoneyApi", "getAllNodeData"),
        EngravedChapterNode("CarvedChapterApi", "getAllNodeData"),
        CapitalVerificationNode("CheckMoneyApi", "getAllNodeData"),
        LicenceNode("LicenceManageApi", "getAllNodeData"),
        HandOverInformationNode("TransferApi", "getAllNodeData"),
        HandOverNode("TransferApi", "getAllNodeData"),

        /**
         * Each Item constant uses the same className as its Node counterpart above but calls
         * getArchive instead of getAllNodeData.
         */
        ExtractFileItem("GetArchiveManageApi", "getArchive"),
        AuditNameItem("CheckNameManageApi", "getArchive"),
        BusinessLincenceItem("BusinessLicenceApi", "getArchive"),
        AccountItem("BankAccountApi", "getArchive"),
        AdvanceItem("AdvanceMoneyApi", "getArchive"),
        EngravedChapterItem("CarvedChapterApi", "getArchive"),
        CapitalVerificationItem("CheckMoneyApi", "getArchive"),
        LicenceItem("LicenceManageApi", "getArchive"),
        HandOverInformationItem("TransferApi", "getArchive"),
        HandOverItem("TransferApi", "getArchive"),
        //归档办理详情
        ArchiveDetail("ArchiveDetailApi", "getArchiveDetail"),

        HandOverDetail("TransferAndPayApi", "getOrderDetail"),
        OrganizatioForm("FormPlan", "getOrgType"),  //组织机构 获取列表数据请求
        DataType("FormPlan", "getData"),        //资料类型
        addCompanyName("CommonApi", "addCompanyName"),  //提交名称
        editNameCompangList("DetailsApi", "getDatas"),//获取是否有重名公司请求
        ReadyData("QRCodeApi", "scanQRCode"),//扫描二维码
        updataCompanyName("CommonApi", "updataCompanyName"),//更新公司名
        OrderCustomer("TransferAndPayApi", "inviteCustom"),//确认签合同
        FlowHandOverApi("FlowHandOverApi", "handOver"),//流程交接
        FieldBankHandOverApi("FieldHandOverApi", "getBankDatas"), //场景交接 银行交接信息
        FieldDataListApi("FlowHandOverApi", "getData"),  //查询场景列表
        FieldAddDataApi("FieldHandOverApi", "getAddData"),//新增场景信息
        FieldOwnedBusinessApi("FieldHandOverApi", "getAddTypeData"),//下面列表接口
        FieldHandOverApi("FieldHandOverApi", "fieldHandOver"),//场景交接提交
        /*****************************************************流程交接逻辑************************************************/
        ActivityNodeApi("ActivityNodeApi", "getAllActivityNode"),//流程交接 列表信息
        /**
         * The constant's name matches the className "ArchiveDetailApi" used by
         * ProductionRemarkApi, ArchiveDetail, StatusDetailsAPI and SearchArchiveByQR, but it
         * selects a different method string, which must stay exactly as written.
         */
        ArchiveDetailApi("ArchiveDetailApi", "updateArchieProgress"),//更新上传流程进度办理
        /*****************************************************密码修改************************************************/
        RevisePwdApi("LoginApi", "changePwd"),//密码修改
        /*****************************************************查看业务进度************************************************/
        //流程交接列表 *****   查看业务进度  ********查看业务进度列表
        StatusDetailsAPI("ArchiveDetailApi", "getStateDetail"),
        /*****************************************************检查版本更新************************************************/
        //检查版本更新
        CheckVersionApi("VersionApi", "getVersion"),
        /*****************************************************转交给谁************************************************/
        //转交给谁
        SelectTransfer("FormPlan", "getUser"),
        //点击转交按钮，转交事务
        Transfer("CommonApi", "turnOver"),
        //查询用户
        TransferSearch("QueryApi", "queryName"),
        //扫一扫
        SearchArchiveByQR("ArchiveDetailApi", "getByQrCode"),
        //消息列表
        QueryNews("OwNews", "queryNews"),
        QueryOrdersAndArchives("QueryApi", "queryOrdersAndArchives"),
        //查询流程业务列表
        getAllActivitySum("ActivityNodeApi", "getAllActivitySum"),
        /**
         * The semicolon here ends the constant list; add new constants above this line so the
         * fields and constructor still follow them.
         */
        getOrderList("TransferAndPayApi", "getOrderList");
        /**
         * Both fields are assigned only in the constructor and have no setters, so each constant's
         * pair stays fixed after enum initialization.
         */
        private String className;
        private String methodName;

        RequestModule(String className, String methodName) {
            this.className = className;
            this.methodName = methodName;
        }

        public String getClassName() {
            return className;
        }

        public String getMethodName() {
            return methodName;
        }
    }
}
