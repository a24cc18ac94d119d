/*
 * Declares the app's Retrofit calls, each returning an RxJava Observable that performs the request
 * when subscribed. Most methods POST a form-encoded field "param" holding a JSON request string to
 * Api.URL and get the reply wrapped in BaseJson<T>. Because these share one path and one field,
 * the HTTP request itself differs only in the param string, and the methods differ only in the
 * reply type they declare. A few calls break that shape. getUsers sends a GET to "/users" with a
 * fixed Accept header and since/per_page query values and returns an unwrapped list. checkVersion
 * posts type and name fields to Api.CHECK_VERSION. downLoadFile returns a raw ResponseBody, and
 * upLoadImg sends a multipart body plus an "fln" query value.
 */
package com.altenex.waiqin.mvp.model.api.service;

import com.altenex.waiqin.mvp.model.api.Api;
import com.altenex.waiqin.mvp.model.entity.ActiveNodeResponse;
import com.altenex.waiqin.mvp.model.entity.AddCompanyData;
import com.altenex.waiqin.mvp.model.entity.ArchiveData;
import com.altenex.waiqin.mvp.model.entity.BaseJson;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.model.entity.CheckVersionResponse;
import com.altenex.waiqin.mvp.model.entity.CompanyListResponse;
import com.altenex.waiqin.mvp.model.entity.DepartmentData;
import com.altenex.waiqin.mvp.model.entity.FielBankHandOverResponse;
import com.altenex.waiqin.mvp.model.entity.FieldDataResponse;
import com.altenex.waiqin.mvp.model.entity.NewsData;
import com.altenex.waiqin.mvp.model.entity.NodeData;
import com.altenex.waiqin.mvp.model.entity.OrganizatioFormData;
import com.altenex.waiqin.mvp.model.entity.OwnerBusinessResponse;
import com.altenex.waiqin.mvp.model.entity.Remark;
import com.altenex.waiqin.mvp.model.entity.RemarksData;
import com.altenex.waiqin.mvp.model.entity.StatusDetailsResponse;
import com.altenex.waiqin.mvp.model.entity.TransferSearchData;
import com.altenex.waiqin.mvp.model.entity.UpLoadResponse;
import com.altenex.waiqin.mvp.model.entity.User;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link retrofit2.http.Headers} 的使用方式
 * ================================================
 */

public interface CommonService {
    //头部
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 用一个 Get 请求获取用户列表
     *
     * @param lastIdQueried 用户 ID 索引, 从该 ID 之后开始获取
     * @param perPage       需要获取用户数量的最大值
     * @return 返回观察者对象
     */
    @Headers(HEADER_API_VERSION)
    @GET("/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

    /**
     * 获取版本号
     *
     * @param type 为         所有常量
     * @param name 如pay，crm等
     * @return
     */
    @FormUrlEncoded
    @POST(Api.CHECK_VERSION)
    Observable<BaseJson<CheckVersionResponse>> checkVersion(@Field("type") String type, @Field("name") String name);

    /*------------------------------------------------------PROCESS-------------------------------------------------------*/

    /**
     * 说明：根据流程类型获取流程类型所有节点(归档，验资，背书等等)
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<NodeData>>> getAllNodeSum(@Field("param") String requestJson);

    /**
     * 说明：根据流程节点查询页面(后台存储数据为方便查询处理流程的表，所以特定出此接口)
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<NodeData>>> getAllNodeData(@Field("param") String requestJson);

    /**
     * 获取每个流程节点里面条目
     *
     * @param request
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<ArchiveData>> getNodeItem(@Field("param") String request);

    /**
     * 公用提交按钮
     *
     * @param request
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson> updateProgress(@Field("param") String request);


    /*---------------------------------商务---------------------*/

    /**
     * 说明： 备注
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<Remark>> commitRemark(@Field("param") String requestJson);

    /**
     * 说明：暂停备注提交
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson> commitProductionRemark(@Field("param") String requestJson);

    /**
     * 下载文件
     *
     * @param fileId
     * @return
     */
    @POST(Api.URL_DOWNLOAD_FILE)
    Observable<ResponseBody> downLoadFile(@Query("fileid") String fileId);

    /**
     * 上传图片
     *
     * @param fileName
     * @return
     */
    @POST(Api.URL_UPLOAD_IMG)
    Observable<BaseJson<UpLoadResponse>> upLoadImg(@Query("fln") String fileName, @Body MultipartBody body);

    /**
     * 获取资料共享信息
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<ArrayList<RemarksData>>> getRemarkList(@Field("param") String requestJson);

    /**
     * 资料共享获取备注信息类型列表
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<RemarksData>>> getDataType(@Field("param") String requestJson);

    /**
     * 功能：资料共享获取组织架构请求数据列表
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<ArrayList<OrganizatioFormData>>> queryPopList(@Field("param") String requestJson);

    /***********************************
     * 验资 填写公司-添加提交
     **********************/

    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<AddCompanyData>> addCompany(@Field("param") String requestJson);

    /*****************OA流程******************/

    /**
     * 说明：查询组织机构信息 (两级子级传对应请求)
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<DepartmentData>> obtainDepartment(@Field("param") String requestJson);

    /**
     * 说明：确认流程接口
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson> processHandOver(@Field("param") String param);

    /**
     * 说明：修改公司名称可根据当前公司名称，ID校验公司名是否已被占用
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<CompanyListResponse>>> queryCompanyList(@Field("param") String param);

    /**
     * 说明：更新公司名
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson> updataCompanyName(@Field("param") String param);

    /**
     * 说明：确签合同接口
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson> orderCustomer(@Field("param") String param);

    /**
     * 获取交接详细界面获取自己所在的所有业务列表
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<OwnerBusinessResponse>>> getOwnerBusinessList(@Field("param") String param);

    /***************流程交接***********************/

    /**
     * 说明：获取所有流程列表
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<ActiveNodeResponse>>> getNodeList(@Field("param") String requestJson);

    /**
     * 说明：修改密码调用接口
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson> revisePwd(@Field("param") String param);

    /************查看业务进度列表******************/

    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<StatusDetailsResponse>>> getStatusDetail(@Field("param") String param);

    /**
     * 获取归档办理详情
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<BusinessData>> getArchiveDetail(@Field("param") String param);

    /**
     * 说明：场景交接 获取银行交接信息
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<FielBankHandOverResponse>>> fieldBankHandOver(@Field("param") String param);

    /**
     * Fetches the scene list, reading the BaseJson data as a List<FieldDataResponse>. The request
     * shape is the same as fieldAddData and fieldHandOver below, so the JSON in param alone
     * decides which server operation runs.
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<FieldDataResponse>>> getFieldDataList(@Field("param") String param);

    /**
     * 说明:新增场景交接信息
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson> fieldAddData(@Field("param") String param);

    /**
     * 说明：提交场景 处理接口
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson> fieldHandOver(@Field("param") String param);

    /*********************消息列表*****************************/
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<NewsData>>> queryNews(@Field("param") String param);

/*-------------------------------------------------------------公用----------------------------------------------------------*/

    /**
     * 说明：转交提交接口
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<String>>> transfer(@Field("param") String requestJson);

    /**
     * 说明：查询转交人员
     *
     * @param requestJson
     * @return
     */
    @FormUrlEncoded
    @POST(Api.URL)
    Observable<BaseJson<List<TransferSearchData>>> transferSearch(@Field("param") String requestJson);

}
