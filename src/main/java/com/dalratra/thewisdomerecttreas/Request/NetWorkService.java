/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit turns each annotated
 * method into a request whose relative path is resolved against the base URL of the Retrofit
 * instance that builds it. Each method returns an RxJava 1 Observable that emits the response
 * parsed into the named bean. Nothing is sent until the Observable is subscribed, and each
 * subscription sends a fresh request. Paths are grouped by their first segment into backend
 * modules such as idi-user, idi-insurance, idi-construct, idi-tis and safety-liability. Calls
 * under a free segment take no token, while most others expect the caller to pass one as a header.
 * Many role-specific methods share one path and differ only in their query keys or result bean.
 */
package com.dalratra.thewisdomerecttreas.Request;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.AllYearsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoBillBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoDetailsBeam;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CommunitListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.IstrationInsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LinShiBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LoginBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.MessListBBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.MessListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdAmountFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdCaseFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdReportFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferLookupListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanStageDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ProJgDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ProJgListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PropertyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.RegisTypeList;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportClaimsInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurClaimsListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurConfirmLossListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurConfirmLossYzInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseWyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseYzInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyBaAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyBaTimeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCbAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCbTimeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCompanyDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurCalculationDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurProjectTypeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyLpAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyLpTimeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyPolicyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyPolicyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportCitysBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyUploadBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SettlemenListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ShaBiHouTaiBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.StudyParkInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.StudyParkListDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.TisListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpFileBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpLoadVersionBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UserBannerBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UserMenuBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.VeriCodeBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmAmountFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmCaseFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmReportFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ZxMessInfoBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 网络请求接口
 */
public interface NetWorkService {
    //密码登录
    @Headers({"Content-Type: application/json"})
    @POST("idi-user/user/free/login")
    Observable<LoginBean> UserLogin(@Body RequestBody body);

    //密码注册
    @Headers({"Content-Type: application/json"})
    @POST("idi-user/user/free/register")
    Observable<LoginBean> UserRegis(@Body RequestBody body);

    //获取短信验证码
    @Headers({"Content-Type: application/json"})
    @GET("idi-user/user/free/getVerificationCode")
    Observable<VeriCodeBean> GetPhoneCode(@Query("phone") String phone);

    //注册下拉框
    @Headers({"Content-Type: application/json"})
    @GET("idi-user/user/free/getAppDictionary")
    Observable<RegisTypeList> GetRegisType(@Query("type") int type);

    //Logout登出
    @Headers({"Content-Type: application/json"})
    @POST("idi-user/user/logout")
    Observable<LoginBean> Logout(@Header("token") String token);

    //获取消息列表
    @Headers({"Content-Type: application/json"})
    @GET("idi-user/user/queryUserNoticeInfo")
    Observable<MessListBean> GetMessList(@Header("token") String token,
                                         @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("serviceType") int serviceType);

    //获取消息列表
    @GET("idi-user/user/queryUserNoticeInfo")
    @Headers({"Content-Type: application/json"})
    Observable<MessListBBean> GetMessListB(@Header("token") String token,
                                           @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("serviceType") int serviceType);

    //获取首页banner图接口
    @Headers({"Content-Type: application/json"})
    @GET("idi-user/content/getBannerInfo")
    Observable<UserBannerBean> GetBannerInfo(@Header("token") String token,
                                             @Query("bannerCode") String bannerCode);

    //获取首页菜单
    @Headers({"Content-Type: application/json"})
    @GET("idi-user/content/getAppFirstContent")
    Observable<UserMenuBean> GetUserMenu(@Header("token") String token,
                                         @Query("userType") int userType);

    //获取首页菜单V2
    @Headers({"Content-Type: application/json"})
    @GET("idi-user/content/getAppFirstContentV2")
    Observable<UserMenuBean> GetUserMenuV2(@Header("token") String token, @Query("userType") int userType, @Query("relatedSystem") String relatedSystem);

    //获取版本信息
    @GET("idi-user/app/free/getAppVersionInfo")
    @Headers({"Content-Type: application/json"})
    Observable<UpLoadVersionBean> UpLoadVersion(@Query("currentVersion") String currentVersion);
    //上传文件多张
    @Multipart
    @POST("idi-user/file/upload")
    Observable<UpFileBean> UpLoadFile(@Header("token") String token,
                                      @PartMap Map<String, RequestBody> login);

    //用户绑定ID
    @GET("idi-user/user/updateUserAndroidAlias")
    @Headers({"Content-Type: application/json"})
    Observable<UpLoadVersionBean> BindingId(@Header("token") String token,
                                            @Query("androidAlias") String androidAlias);

    //修改密码
    @Headers({"Content-Type: application/json"})
    @POST("idi-user/user/updatePassword")
    Observable<LoginBean> ChangePass(@Header("token") String token,
                                     @Body RequestBody body);

    //获取小区列表
    @GET("idi-insurance/audit/queryVillageByAreaId")
    @Headers({"Content-Type: application/json"})
    Observable<CommunitListBean> getCommunityList(@Header("token") String token,
                                                  @Query("provinceId") String provinceId,
                                                  @Query("cityId") String cityId,
                                                  @Query("areaId") String areaId);

    //获取举报信息列表-LoseList
    @GET("idi-realestateagency/reportcase/queryCaseCourseList")
    @Headers({"Content-Type: application/json"})
    Observable<CaseInfoListBean> getCaseInfoList(@Header("token") String token,
                                                 @Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("disposeStatus") int disposeStatus);

    //获取举报信息列表-LoseList
    @GET("idi-insurance/reportcase/queryCaseCourseList")
    @Headers({"Content-Type: application/json"})
    Observable<CaseInfoListBean> getCaseInfoList_bxgs(@Header("token") String token,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("disposeStatus") int disposeStatus);

    //获取举报信息列表-LoseList-行政单位
    @GET("idi-administration/administration/queryCaseCourseList")
    @Headers({"Content-Type: application/json"})
    Observable<CaseInfoListBean> getCaseInfoList_xzdw(@Header("token") String token,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    //获取举报信息列表-LoseList-业主
    @GET("idi-smallowners/ownerscase/queryCaseCourseList")
    @Headers({"Content-Type: application/json"})
    Observable<CaseInfoListBean> getCaseInfoList_yz(@Header("token") String token,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize);

    //获取小区列表
    @GET("idi-realestateagency/reportcase/queryCommunityInfoByAreaId")
    @Headers({"Content-Type: application/json"})
    Observable<CommunitListBean> getCommunityList_wy(@Header("token") String token,
                                                     @Query("areaId") String areaId);
    //获取小区列表
    @GET("idi-smallowners/ownerscase/queryCommunityInfoByAreaId")
    @Headers({"Content-Type: application/json"})
    Observable<CommunitListBean> getCommunityList_yz(@Header("token") String token,
                                                     @Query("areaId") String areaId);
    //获取物业列表
    @GET("idi-insurance/audit/queryRealesteagencyInfoByArea")
    @Headers({"Content-Type: application/json"})
    Observable<PropertyListBean> getPropertyList(@Header("token") String token,
                                                 @Query("provinceId") String provinceId,
                                                 @Query("cityId") String cityId,
                                                 @Query("areaId") String areaId);
    //获取项目列表-LoseList-物业
    @GET("idi-realestateagency/reportcase/queryProjectNameByCommunityId")
    @Headers({"Content-Type: application/json"})
    Observable<CaseInfoDetailsBeam> getCaseInfoData(@Header("token") String token,
                                                    @Query("communityId") int communityId);
    //获取项目列表-LoseList-业主
    @GET("idi-smallowners/ownerscase/queryProjectNameByCommunityId")
    @Headers({"Content-Type: application/json"})
    Observable<CaseInfoDetailsBeam> getCaseInfoData_yz(@Header("token") String token,
                                                       @Query("communityId") int communityId);
    //用户举报上传
    @Headers({"Content-Type: application/json"})
    @POST("idi-realestateagency/reportcase/reportCaseCommit")
    Observable<ShaBiHouTaiBean> UpCaseInfo(@Header("token") String token,
                                           @Body RequestBody body);
    ////上传-修改举报信息  Upload-amendment report information.
    @Headers({"Content-Type: application/json"})
    @POST("idi-realestateagency/reportcase/updateCaseInfo")
    Observable<ShaBiHouTaiBean> ChangeUpCaseInfo(@Header("token") String token,
                                                 @Body RequestBody body);
    //业主用户举报上传
    @Headers({"Content-Type: application/json"})
    @POST("idi-smallowners/ownerscase/reportCaseCommit")
    Observable<ShaBiHouTaiBean> UpCaseInfo_yz(@Header("token") String token,
                                              @Body RequestBody body);
    ////上传-业主修改举报信息  Upload-amendment report information.
    @Headers({"Content-Type: application/json"})
    @POST("idi-smallowners/ownerscase/updateCaseInfo")
    Observable<ShaBiHouTaiBean> ChangeUpCaseInfo_yz(@Header("token") String token,
                                                    @Body RequestBody body);
    //保险公司审核
    @Headers({"Content-Type: application/json"})
    @POST("idi-insurance/reportcase/reportCaseAudit")
    Observable<CommunitListBean> ShCaseInfo_bxgs(@Header("token") String token,
                                                 @Body RequestBody body);
    //物业审核
    @Headers({"Content-Type: application/json"})
    @POST("idi-realestateagency/reportcase/reportCaseAudit")
    Observable<CommunitListBean> ShCaseInfo(@Header("token") String token,
                                            @Body RequestBody body);
    //获取项目全部年份
    @GET("idi-user/statement/getProjectAllYear")
    @Headers({"Content-Type: application/json"})
    Observable<AllYearsBean> getAllYear(@Header("token") String token,
                                        @Query("flag") int flag);
    //获取投诉投诉详情-LoseList-物业
    @GET("idi-realestateagency/reportcase/queryCaseDetails")
    @Headers({"Content-Type: application/json"})
    Observable<CaseInfoBillBean> getCaseInfoDetails(@Header("token") String token,
                                                    @Query("reportPoliceId") String reportPoliceId);

    //获取投诉投诉详情-LoseList-保险公司
    @GET("idi-insurance/reportcase/queryCaseDetails")
    @Headers({"Content-Type: application/json"})
    Observable<CaseInfoBillBean> getCaseInfoDetails_bxgs(@Header("token") String token,
                                                         @Query("reportPoliceId") String reportPoliceId);

    //获取信息列表-BillList
    @GET("idi-construct/construct/getPolicyInfo")
    @Headers({"Content-Type: application/json"})
    Observable<InsuranceBillListBean> getBillList_jsdw(@Header("token") String token,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("insuranceStatus") int insuranceStatus);

    //获取信息列表-BillList
    @GET("idi-insurance/policyManage/getPolicyInfo")
    @Headers({"Content-Type: application/json"})
    Observable<InsuranceBillListBean> getBillList_bxgs(@Header("token") String token,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("insuranceStatus") int insuranceStatus);

    //获取信息列表-BillList
    @GET("idi-realestateagency/realestateagency/queryPolicyInfoList")
    @Headers({"Content-Type: application/json"})
    Observable<InsuranceBillListBean> getBillList_wy(@Header("token") String token,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("insuranceStatus") int insuranceStatus);

    //获取信息列表-BillList
    @GET("idi-administration/administration/queryPolicyList")
    @Headers({"Content-Type: application/json"})
    Observable<InsuranceBillListBean> getBillList_zfjg(@Header("token") String token,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize);

    //获取信息列表-BillList-TIS
    @GET("idi-tis/tis/getPlanOrderList")
    @Headers({"Content-Type: application/json"})
    Observable<InsuranceBillListBean> getBillList_tis(@Header("token") String token,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("enterpriseId") String enterpriseId,
                                                      @Query("enterpriseTypeId") long enterpriseTypeId);

    //获取保单详情-BillList
    @GET("idi-construct/construct/getPolicyDetails")
    @Headers({"Content-Type: application/json"})
    Observable<InsuranceBillDetailsBean> getBillDetails_jsdw(@Header("token") String token,
                                                             @Query("policyId") String policyId);

    //获取保单详情-BillList
    @GET("idi-insurance/policyManage/getPolicyDetails")
    @Headers({"Content-Type: application/json"})
    Observable<InsuranceBillDetailsBean> getBillDetails_bxgs(@Header("token") String token,
                                                             @Query("policyId") String policyId);

    //获取保单详情-BillList
    @GET("idi-realestateagency/realestateagency/queryPolicyDetails")
    @Headers({"Content-Type: application/json"})
    Observable<InsuranceBillDetailsBean> getBillDetails_wy(@Header("token") String token,
                                                           @Query("policyId") String policyId);

    //获取保单详情-BillList
    @GET("idi-administration/administration/queryPolicyDetails")
    @Headers({"Content-Type: application/json"})
    Observable<InsuranceBillDetailsBean> getBillDetails_zfjg(@Header("token") String token,
                                                            @Query("policyId") String policyId);

    //获取保单详情-BillList-TIS
    @GET("idi-tis/tis/getPolicyDetails")
    @Headers({"Content-Type: application/json"})
    Observable<InsuranceBillDetailsBean> getBillDetails_tis(@Header("token") String token,
                                                            @Query("policyId") String policyId);
    //获取要约回执申请列表
    @GET("idi-insurance/policyManage/queryInsureAcceptList")
    @Headers({"Content-Type: application/json"})
    Observable<OfferLookupListBean> getInsureAcceptList(@Header("token") String token,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);
    //插入回执，发起查查询申请
    @Headers({"Content-Type: application/json"})
    @POST("idi-insurance/policyManage/insureConfirm")
    Observable<InsureDetailsBean> upInsurePolicy(@Header("token") String token,
                                                 @Body RequestBody body);
    //获取宣教信息列表
    @GET("SERVER/service.html?SERVERID=WXMG-1100001")
    @Headers({"Content-Type: application/json"})
    Observable<LinShiBean> getInfoList_a(@Query("KEY") String KEY,
                                         @Query("MESSAGE_CLASS") String MESSAGE_CLASS);
    //获取要约列表-OfferList
    @GET("idi-construct/construct/getPolicyInfo")
    @Headers({"Content-Type: application/json"})
    Observable<OfferListBean> getOfferList(@Header("token") String token,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize,
                                           @Query("insuranceStatus") String insuranceStatus);

    //获取要约详情-OfferDetails
    @Headers({"Content-Type: application/json"})
    @POST("idi-construct/construct/queryInsureAcceptance")
    Observable<OfferDetailsBean> getOfferDetail(@Header("token") String token,
                                                @Body RequestBody body);

    //上传要约是否确认
    @Headers({"Content-Type: application/json"})
    @POST("idi-construct/construct/quoteConfirm")
    Observable<InsureListBean> upOfferConfirm(@Header("token") String token,
                                              @Body RequestBody body);

    //获取回执列表-InsureList
    @GET("idi-insurance/policyManage/getPolicyInfo")
    @Headers({"Content-Type: application/json"})
    Observable<InsureListBean> getPolicyInfo(@Header("token") String token,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("insuranceStatus") String insuranceStatus,
                                             @Query("flag") int flag);

    //获取保单详情
    @GET("idi-insurance/policyManage/getPolicyDetails")
    @Headers({"Content-Type: application/json"})
    Observable<InsureDetailsBean> getPolicyDetails(@Header("token") String token,
                                                   @Query("policyId") String policyId);

    //获取缴费列表-PayMentList
    @GET("idi-construct/construct/getPolicyInfo")
    @Headers({"Content-Type: application/json"})
    Observable<PayMentListBean> getPayMentList_jsdw(@Header("token") String token,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("insuranceStatus") String insuranceStatus);

    //获取缴费列表-PayMentList
    @GET("idi-insurance/policyManage/getPolicyInfo")
    @Headers({"Content-Type: application/json"})
    Observable<PayMentListBean> getPayMentList_bxgs(@Header("token") String token,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("insuranceStatus") String insuranceStatus,
                                                    @Query("flag") int flag);
    //获取缴费详情
    @GET("idi-construct/construct/getPolicyDetails")
    @Headers({"Content-Type: application/json"})
    Observable<PayMentDetailsBean> getPayMentDetails_gy(@Header("token") String token,
                                                        @Query("policyId") String policyId);

    //缴费提交修改
    @Headers({"Content-Type: application/json"})
    @POST("idi-construct/construct/policyPayment")
    Observable<PayMentDetailsBean> upPayMentState(@Header("token") String token,
                                                  @Body RequestBody body);

    //获取规划审核/派遣列表-PlanList
    @GET("idi-tis/tis/getPlanOrderList")
    @Headers({"Content-Type: application/json"})
    Observable<PlanListBean> getDispatchList_tis(@Header("token") String token,
                                                 @Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("listType") int listType,
                                                 @Query("reportStatus") int reportStatus);

    //提交派遣
    @Headers({"Content-Type: application/json"})
    @POST("idi-tis/tis/dispatch")
    Observable<PlanStageDetailsBean> UpDispatch_tis(@Header("token") String token,
                                                    @Body RequestBody body);

    /**
     * Fetches one planning order from the TIS module, sending its id under the query key id.
     * Because the parameter is an int, ids above 2147483647 cannot be expressed here, unlike the
     * long ids used by the report detail calls further down. Calling getPlanDetails_tis(t, 42)
     * issues GET idi-tis/tis/getPlanOrderDetails?id=42 with the header token: t.
     */
    @GET("idi-tis/tis/getPlanOrderDetails")
    @Headers({"Content-Type: application/json"})
    Observable<PlanStageDetailsBean> getPlanDetails_tis(@Header("token") String token,
                                                        @Query("id") int id);
    /**
     * Has the same path, query key, parameter types and result bean as getPlanDetails_tis just
     * above. For equal arguments the server receives an identical request and the caller gets the
     * same kind of bean. A change to this endpoint or its bean therefore has to be repeated in the
     * other method to keep the two aligned.
     */
    @GET("idi-tis/tis/getPlanOrderDetails")
    @Headers({"Content-Type: application/json"})
    Observable<PlanStageDetailsBean> getPlanDispatchDetails_tis(@Header("token") String token,
                                                                @Query("id") int id);
    /**
     * Pages through planning orders in the insurance module, filtered by reportStatus. Query
     * parameters are appended in declaration order, so getPlanList_bxgs(t, 1, 20, 3) requests
     * idi-insurance/audit/getPlanOrderList?pageNum=1&pageSize=20&reportStatus=3. Every query value
     * is a primitive int, so none can be left out and each call always sends all three keys.
     */
    @GET("idi-insurance/audit/getPlanOrderList")
    @Headers({"Content-Type: application/json"})
    Observable<PlanListBean> getPlanList_bxgs(@Header("token") String token,
                                              @Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize,
                                              @Query("reportStatus") int reportStatus);

    /**
     * Uses the same path and result bean as getPlanList_bxgs, but sends its third value under the
     * key isApp instead of reportStatus. For example, getPlanList_bxgs_a(t, 1, 20, 1) yields
     * ...?pageNum=1&pageSize=20&isApp=1. The two Java signatures look alike, so swapping the
     * methods at a call site changes which query key the backend receives.
     */
    @GET("idi-insurance/audit/getPlanOrderList")
    @Headers({"Content-Type: application/json"})
    Observable<PlanListBean> getPlanList_bxgs_a(@Header("token") String token,
                                                @Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize,
                                                @Query("isApp") int isApp);

    /**
     * Loads one insurance-side planning order by a long id, while getPlanDetails_bxgs_a below
     * sends the same key as an int. Both send the decimal text of the number, so for ids within
     * int range the two requests are identical. Only this variant can carry an id such as
     * 3000000000.
     */
    @GET("idi-insurance/audit/getPlanOrderDetails")
    @Headers({"Content-Type: application/json"})
    Observable<PlanStageDetailsBean> getPlanDetails_bxgs(@Header("token") String token,
                                                         @Query("id") long id);

    /**
     * Int-id twin of getPlanDetails_bxgs. A caller holding a long id has to use the long variant
     * or narrow the value explicitly. A narrowing cast wraps large values: 3000000000 becomes
     * -1294967296, and that number would then be sent as the id.
     */
    @GET("idi-insurance/audit/getPlanOrderDetails")
    @Headers({"Content-Type: application/json"})
    Observable<PlanStageDetailsBean> getPlanDetails_bxgs_a(@Header("token") String token,
                                                           @Query("id") int id);

    /**
     * Submits the insurer's review of a planning order as a body built by the caller. With a body
     * present, Retrofit labels it with the static application/json Content-Type from the
     * annotation rather than the media type the RequestBody was created with. The caller is
     * responsible for the bytes actually being JSON. The reply is parsed into the same bean used
     * for planning order details.
     */
    @Headers({"Content-Type: application/json"})
    @POST("idi-insurance/audit/examinePlanOrder")
    Observable<PlanStageDetailsBean> upPlanState_bxgs(@Header("token") String token,
                                                      @Body RequestBody body);

    //获取竣工列表
    @GET("idi-insurance/audit/completionQuery")
    @Headers({"Content-Type: application/json"})
    Observable<ProJgListBean> getProjectEndList_bxgs(@Header("token") String token,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("workStatus") int workStatus);

    //获取竣工详情
    @GET("idi-insurance/audit/completionQueryDetail")
    @Headers({"Content-Type: application/json"})
    Observable<ProJgDetailsBean> getProjectEndDetails_bxgs(@Header("token") String token,
                                                           @Query("policyId") String policyId);

    //提交竣工
    @Headers({"Content-Type: application/json"})
    @POST("idi-insurance/audit/completionCommit")
    Observable<PlanStageDetailsBean> upProjectEndState(@Header("token") String token,
                                                       @Body RequestBody body);

    /**
     * Calls the same path, idi-tis/tis/getPlanOrderList, as getBillList_tis and
     * getDispatchList_tis above, but with a different set of query keys. This method sends only
     * paging plus isApp, so getPlanList_tis(t, 2, 10, 1) yields ?pageNum=2&pageSize=10&isApp=1.
     * Like getDispatchList_tis, it parses the reply into PlanListBean, whereas getBillList_tis
     * parses the same path into InsuranceBillListBean.
     */
    @GET("idi-tis/tis/getPlanOrderList")
    @Headers({"Content-Type: application/json"})
    Observable<PlanListBean> getPlanList_tis(@Header("token") String token,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("isApp") int isApp);

    /**
     * Takes only the token header and no query, so every call with a given token produces the same
     * request. The reply is parsed into TisListBean.
     */
    @GET("idi-tis/tis/getTisList")
    @Headers({"Content-Type: application/json"})
    Observable<TisListBean> getTisList(@Header("token") String token);

    /**
     * Pages insurance-side report records filtered by reportStatus and listType. The query string
     * follows parameter order, so getReportList_bxgs(t, 1, 10, 2, 0) requests
     * idi-insurance/audit/getReportList?pageNum=1&pageSize=10&reportStatus=2&listType=0. Three
     * methods target this path and differ only in which keys they send.
     */
    @GET("idi-insurance/audit/getReportList")
    @Headers({"Content-Type: application/json"})
    Observable<ReportListBean> getReportList_bxgs(@Header("token") String token,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("reportStatus") int reportStatus,
                                                  @Query("listType") int listType);

    /**
     * Has the same path, query keys in the same order, and result bean as getReportList_bxgs. The
     * two produce identical requests for equal arguments. A change to this report list contract
     * has to be applied to both methods.
     */
    @GET("idi-insurance/audit/getReportList")
    @Headers({"Content-Type: application/json"})
    Observable<ReportListBean> getReportList_bxgs_a(@Header("token") String token,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("reportStatus") int reportStatus,
                                                    @Query("listType") int listType);

    /**
     * Variant of the insurance report list that leaves out listType entirely.
     * getReportList_bxgs_b(t, 1, 10, 2) sends only ?pageNum=1&pageSize=10&reportStatus=2. How the
     * backend treats an absent listType is decided by the server, not by this interface.
     */
    @GET("idi-insurance/audit/getReportList")
    @Headers({"Content-Type: application/json"})
    Observable<ReportListBean> getReportList_bxgs_b(@Header("token") String token,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("reportStatus") int reportStatus);

    /**
     * TIS module report list, whose query keys come in the order listType then reportStatus, the
     * reverse of the insurance variants. getReportList(t, 1, 10, 0, 2) yields
     * ?pageNum=1&pageSize=10&listType=0&reportStatus=2. Both values are ints, so passing arguments
     * in the order used by getReportList_bxgs swaps the two filters without any compiler error.
     */
    @GET("idi-tis/tis/getReportList")
    @Headers({"Content-Type: application/json"})
    Observable<ReportListBean> getReportList(@Header("token") String token,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("listType") int listType,
                                             @Query("reportStatus") int reportStatus);

    /**
     * Construction-unit list of rectification records, parsed into ReportListBean, the bean shared
     * by every report list here. It sends paging and reportStatus but no listType. All three
     * values are primitive ints and are therefore always present in the query.
     */
    @GET("idi-construct/construct/getRectificationList")
    @Headers({"Content-Type: application/json"})
    Observable<ReportListBean> getReportList_jsdw(@Header("token") String token,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("reportStatus") int reportStatus);

    /**
     * Administration-unit report list that takes only paging, so no status filter can be sent from
     * the client. getReportList_xzdw(t, 3, 15) asks for ?pageNum=3&pageSize=15 and nothing else.
     */
    @GET("idi-administration/administration/queryReportList")
    @Headers({"Content-Type: application/json"})
    Observable<ReportListBean> getReportList_xzdw(@Header("token") String token,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize);

    /**
     * Reads one TIS report by a long id, matching the other report detail calls below. Every
     * report detail call here parses into ReportDetailsBean, so one bean type carries the details
     * from each role's endpoint. A change to that bean affects all of them at once.
     */
    @GET("idi-tis/tis/getReportDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportDetailsBean> getReportDetails(@Header("token") String token,
                                                   @Query("id") long id);

    /**
     * Insurance-module report detail by long id. Together with the _a and _b variants that follow,
     * three methods send identical requests to this path and parse into the same bean.
     */
    @GET("idi-insurance/audit/getReportDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportDetailsBean> getReportDetails_bxgs(@Header("token") String token,
                                                        @Query("id") long id);

    /**
     * Same as getReportDetails_bxgs in path, query key, id type and result bean. For the same id,
     * the server sees the same request whichever of the two is called.
     */
    @GET("idi-insurance/audit/getReportDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportDetailsBean> getReportDetails_bxgs_a(@Header("token") String token,
                                                          @Query("id") long id);

    /**
     * Third identical entry point for the insurance report detail. Any change to the path, the id
     * key or the bean has to be repeated here to keep all three in step.
     */
    @GET("idi-insurance/audit/getReportDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportDetailsBean> getReportDetails_bxgs_b(@Header("token") String token,
                                                          @Query("id") long id);

    /**
     * Construction-unit report detail. It reaches a different module path from the TIS and
     * insurance versions but reuses ReportDetailsBean and the long id key. Changing that bean for
     * one module changes what every module's detail call is parsed into.
     */
    @GET("idi-construct/construct/getReportDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportDetailsBean> getReportDetails_jsdw(@Header("token") String token,
                                                        @Query("id") long id);

    /**
     * Administration-unit report detail. Its path segment is queryReportDetails rather than
     * getReportDetails, so it differs from the other detail calls in more than the module prefix.
     * The id key and the bean are shared with them.
     */
    @GET("idi-administration/administration/queryReportDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportDetailsBean> getReportDetails_xzdw(@Header("token") String token,
                                                        @Query("id") long id);

    /**
     * Posts the insurer's handling of a report and reads the reply as ReportDetailsBean. Despite
     * the get prefix in its name, this is a POST carrying a body built by the caller. Each
     * subscription to the returned Observable sends the body again, so resubscribing repeats the
     * submission.
     */
    @Headers({"Content-Type: application/json"})
    @POST("idi-insurance/audit/manageReport")
    Observable<ReportDetailsBean> getReportUpstate_bg_bxgs(@Header("token") String token,
                                                           @Body RequestBody body);

    /**
     * TIS counterpart of the report-handling post, aimed at idi-tis/tis/manageReport. Apart from
     * the module prefix it matches the insurance version, including the JSON content type from the
     * annotation and the ReportDetailsBean reply.
     */
    @Headers({"Content-Type: application/json"})
    @POST("idi-tis/tis/manageReport")
    Observable<ReportDetailsBean> getReportUpstate_hx_tis(@Header("token") String token,
                                                          @Body RequestBody body);

    /**
     * Used by the construction unit to submit a rectification for a report. Like the other report
     * posts, it takes an opaque RequestBody, so the caller alone decides the fields and their JSON
     * shape.
     */
    @Headers({"Content-Type: application/json"})
    @POST("idi-construct/construct/commitRectification")
    Observable<ReportDetailsBean> getReportUpstate_zg_jsdw(@Header("token") String token,
                                                           @Body RequestBody body);

    /**
     * Pages claimant records in the insurance module, filtered by disposeStatus. getClaimsList(t,
     * 1, 10, 0) requests
     * idi-insurance/reportcase/queryClaimantList?pageNum=1&pageSize=10&disposeStatus=0. All three
     * query values are ints, so each call always sends all of them.
     */
    @GET("idi-insurance/reportcase/queryClaimantList")
    @Headers({"Content-Type: application/json"})
    Observable<ReportInsurClaimsListBean> getClaimsList(@Header("token") String token,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("disposeStatus") int disposeStatus);

    /**
     * Loads one claimant record, sending its key under reportPolicyId. That key is spelled
     * differently from reportPoliceId, the key used by getCaseInfoDetails, and the server sees
     * only the literal string, so the two are not interchangeable. Retrofit drops a null
     * reportPolicyId from the query, leaving only disposeStatus.
     */
    @GET("idi-insurance/reportcase/queryClaimantDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportClaimsInfoBean> getClaimsInfo(@Header("token") String token,
                                                   @Query("reportPolicyId") String reportPolicyId,
                                                   @Query("disposeStatus") int disposeStatus);

    /**
     * Commits a claimant decision. The reply is parsed into ReportInsurSurveyInfoBean, the bean
     * used by the survey audit detail, rather than into the claims detail bean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("idi-insurance/reportcase/claimantCommit")
    Observable<ReportInsurSurveyInfoBean> getClaimsCommit(@Header("token") String token,
                                                          @Body RequestBody body);

    /**
     * Pages survey audit entries in the insurance module, with the same paging-plus-disposeStatus
     * query shape as the claimant list. getInsurSurveyAccepList(t, 2, 10, 1) yields
     * ?pageNum=2&pageSize=10&disposeStatus=1.
     */
    @GET("idi-insurance/reportcase/querySurveyAuditList")
    @Headers({"Content-Type: application/json"})
    Observable<ReportInsurSurveyListBean> getInsurSurveyAccepList(@Header("token") String token,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("disposeStatus") int disposeStatus);

    /**
     * Survey audit detail keyed by reportPolicyId and disposeStatus. The String id can be left off
     * the request, because a null is omitted from the query. disposeStatus is an int and is always
     * sent.
     */
    @GET("idi-insurance/reportcase/querySurveyAuditDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportInsurSurveyInfoBean> getInsurSurveyAccepInfo(@Header("token") String token,
                                                                  @Query("reportPolicyId") String reportPolicyId,
                                                                  @Query("disposeStatus") int disposeStatus);

    /**
     * Posts the insurer's survey audit result. The reply shares ReportInsurSurveyInfoBean with the
     * detail call above, so the caller reads both through the same type.
     */
    @Headers({"Content-Type: application/json"})
    @POST("idi-insurance/reportcase/reportPolicySurveyAudit")
    Observable<ReportInsurSurveyInfoBean> getInsurSurveyCommit(@Header("token") String token,
                                                               @Body RequestBody body);

    /**
     * Property-management side of surveys, served by the idi-realestateagency module rather than
     * idi-insurance. It uses the same query shape as the insurance lists: getWySurveyList(t, 1,
     * 10, 0) yields ?pageNum=1&pageSize=10&disposeStatus=0.
     */
    @GET("idi-realestateagency/reportcase/queryReportPolicySurveyList")
    @Headers({"Content-Type: application/json"})
    Observable<ReportWySurveyListBean> getWySurveyList(@Header("token") String token,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("disposeStatus") int disposeStatus);

    /**
     * Property-side survey detail by reportPolicyId and disposeStatus. The reply is parsed into
     * ReportWySurveyInfoBean, which is also the reply type of the commit below.
     */
    @GET("idi-realestateagency/reportcase/queryReportPolicySurveyDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportWySurveyInfoBean> getWySurveyInfo(@Header("token") String token,
                                                       @Query("reportPolicyId") String reportPolicyId,
                                                       @Query("disposeStatus") int disposeStatus);

    /**
     * Posts the property side's survey submission. As with every POST here, the body is a prebuilt
     * RequestBody sent with the JSON content type from the annotation, and the reply reuses the
     * property survey detail bean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("idi-realestateagency/reportcase/reportPolicySurveyCommit")
    Observable<ReportWySurveyInfoBean> getWySurveyCommit(@Header("token") String token,
                                                         @Body RequestBody body);

    /**
     * Pages on-site survey cases in the insurance module using int paging and disposeStatus. The
     * path segment queryReportCasProspectList is sent exactly as written, and the server matches
     * paths literally.
     */
    @GET("idi-insurance/reportcase/queryReportCasProspectList")
    @Headers({"Content-Type: application/json"})
    Observable<ReportInsurSurveyCaseListBean> getInsurSurveyCaseList(@Header("token") String token,
                                                                     @Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("disposeStatus") int disposeStatus);

    /**
     * Survey case detail parsed as the property variant bean. getInsurSurveyCaseInfoWy and
     * getInsurSurveyCaseInfoYz send the same path and keys, so for equal arguments the requests
     * are identical and only the bean chosen on the client differs. For example, (t, "A1", 1, 0)
     * yields ?reportPolicyId=A1&reportPolicyType=1&disposeStatus=0 from both.
     */
    @GET("idi-insurance/reportcase/queryReportCasProspectDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportInsurSurveyCaseWyInfoBean> getInsurSurveyCaseInfoWy(@Header("token") String token,
                                                                         @Query("reportPolicyId") String reportPolicyId,
                                                                         @Query("reportPolicyType") int reportPolicyType,
                                                                         @Query("disposeStatus") int disposeStatus);

    /**
     * Owner variant of the survey case detail, parsing the same kind of response into
     * ReportInsurSurveyCaseYzInfoBean. Choosing this method changes the bean, not the request. Of
     * the caller's arguments, only the reportPolicyType value tells the server which case type is
     * meant.
     */
    @GET("idi-insurance/reportcase/queryReportCasProspectDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportInsurSurveyCaseYzInfoBean> getInsurSurveyCaseInfoYz(@Header("token") String token,
                                                                         @Query("reportPolicyId") String reportPolicyId,
                                                                         @Query("reportPolicyType") int reportPolicyType,
                                                                         @Query("disposeStatus") int disposeStatus);

    /**
     * Commits the insurer's survey case result. The reply again uses ReportInsurSurveyInfoBean,
     * which is shared with the claimant and survey audit commits.
     */
    @Headers({"Content-Type: application/json"})
    @POST("idi-insurance/reportcase/insuranceSurveyCommit")
    Observable<ReportInsurSurveyInfoBean> getInsurSurveyCaseCommit(@Header("token") String token,
                                                                   @Body RequestBody body);

    /**
     * Pages loss assessment records in the insurance module, using the same int paging and
     * disposeStatus keys as the other insurance lists. All three are always sent.
     */
    @GET("idi-insurance/reportcase/queryLossAssessmentList")
    @Headers({"Content-Type: application/json"})
    Observable<ReportInsurConfirmLossListBean> getConfirmLossList(@Header("token") String token,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("disposeStatus") int disposeStatus);

    /**
     * Loss assessment detail for the property case. Unlike the survey case details,
     * reportPolicyType and disposeStatus are Strings here, so passing null for either drops that
     * key: ("A1", null, "0") yields ?reportPolicyId=A1&disposeStatus=0. The reply reuses the
     * survey case property bean rather than a bean specific to loss assessment.
     */
    @GET("idi-insurance/reportcase/queryLossAssessmentDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportInsurSurveyCaseWyInfoBean> getConfirmLossInfo(@Header("token") String token,
                                                                   @Query("reportPolicyId") String reportPolicyId,
                                                                   @Query("reportPolicyType") String reportPolicyType,
                                                                   @Query("disposeStatus") String disposeStatus);

    /**
     * Owner variant of the loss assessment detail. It uses the same path and String-typed keys as
     * getConfirmLossInfo, with the same null-dropping rule, but parses the reply into
     * ReportInsurConfirmLossYzInfoBean.
     */
    @GET("idi-insurance/reportcase/queryLossAssessmentDetails")
    @Headers({"Content-Type: application/json"})
    Observable<ReportInsurConfirmLossYzInfoBean> getConfirmLossInfoyz(@Header("token") String token,
                                                                      @Query("reportPolicyId") String reportPolicyId,
                                                                      @Query("reportPolicyType") String reportPolicyType,
                                                                      @Query("disposeStatus") String disposeStatus);

    /**
     * Commits a loss assessment. The reply shares ReportInsurSurveyInfoBean with the claimant,
     * survey audit and survey case commits, so a change to that bean affects all four commits
     * together.
     */
    @Headers({"Content-Type: application/json"})
    @POST("idi-insurance/reportcase/lossAssessmentCommit")
    Observable<ReportInsurSurveyInfoBean> getInsurConfirmLossCommit(@Header("token") String token,
                                                                    @Body RequestBody body);

    //获取保险初始信息
    @GET("safety-liability/construct/appQueryInitInsuranceInfo")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyInsurProjectTypeDataBean> getInsuranceInfo(@Header("token") String token);

    //计算保费
    @Headers({"Content-Type: application/json"})
    @POST("safety-liability/construct/appPremiumCalculation")
    Observable<SafetyInsurCalculationDataBean> getInsuranceCalculation(@Header("token") String token,
                                                                       @Body RequestBody body);

    //提交保险信息
    @Headers({"Content-Type: application/json"})
    @POST("safety-liability/construct/appAddPolicyInfo")
    Observable<SafetyInsurCalculationDataBean> upSafetyData(@Header("token") String token,
                                                            @Body RequestBody body);

    //根据项目所在地查询保险公司
    @GET("safety-liability/construct/queryInsuranceByAddress")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyCompanyDataBean> getInsuranceCompany(@Header("token") String token,
                                                          @Query("provinceCode") int provinceCode,
                                                          @Query("cityCode") int cityCode,
                                                          @Query("areaCode") int areaCode);

    //获取数据字典
    @GET("idi-user/user/getDictionary")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyInsurDataBean> getDictionaries(@Header("token") String token,
                                                    @Query("type") int type);

    //上传文件
    @Multipart
    @POST("idi-user/file/appGroupsFileUpload")
    Observable<SafetyUploadBean> SafetyUpLoadFile(@Header("token") String token,
                                                  @PartMap Map<String, RequestBody> login);

    //添加报备信息
    @Headers({"Content-Type: application/json"})
    @POST("safety-liability/construct/appAddCaseInfo")
    Observable<ShaBiHouTaiBean> upReportData(@Header("token") String token,
                                             @Body RequestBody body);

    //获取报备列表
    @GET("safety-liability/insurance/appQueryCaseList")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyReportListBean> getSafetyReportList(@Header("token") String token,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("searchContent") String searchContent,
                                                         @Query("disposeStatus") int disposeStatus);

    //查保单详情
    @GET("safety-liability/construct/queryAppPolicyDetails")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyPolicyInfoBean> getSafetyPolicyInfo(@Header("token") String token,
                                                         @Query("policyId") String policyId);

    //查保单列表
    @GET("safety-liability/construct/appQueryPolicyList")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyPolicyListBean> getSafetyPolicyList(@Header("token") String token,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("searchContent") String searchContent,
                                                         @Query("disposeStatus") int disposeStatus);

    //查询保单编号
    @GET("safety-liability/construct/appQueryPolicyByNumber")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyReportInfoBean> QueryPolicyData(@Header("token") String token,
                                                     @Query("policyNumber") String policyNumber);

    //查询报备信息
    @GET("safety-liability/insurance/queryCaseDetails")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyReportInfoBean> getSafetyReportInfo(@Header("token") String token,
                                                         @Query("reportPoliceId") String reportPoliceId);

    //添加理赔记录
    @Headers({"Content-Type: application/json"})
    @POST("safety-liability/construct/appAddPayInfo")
    Observable<SafetyReportInfoBean> upPaymentInfo(@Header("token") String token,
                                                   @Body RequestBody body);

    //修改报备信息
    @Headers({"Content-Type: application/json"})
    @POST("safety-liability/construct/appUpdateCaseInfo")
    Observable<ShaBiHouTaiBean> modifyReportData(@Header("token") String token,
                                                 @Body RequestBody body);

    //获取理赔列表
    @GET("safety-liability/claim/appQueryClaimList")
    @Headers({"Content-Type: application/json"})
    Observable<SettlemenListBean> getSafetySettlementList(@Header("token") String token,
                                                          @Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("projectName") String projectName,
                                                          @Query("cityCode") int cityCode,
                                                          @Query("startTime") String startTime,
                                                          @Query("endTime") String endTime);

    //学习园地列表数据
    @GET("safety-liability/learning/appQueryLearningGardenList")
    @Headers({"Content-Type: application/json"})
    Observable<StudyParkListDataBean> getStudyParkList(@Header("token") String token,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("dataType") int dataType,
                                                       @Query("title") String title,
                                                       @Query("uploadTimeStart") String uploadTimeStart,
                                                       @Query("uploadTimeEnd") String uploadTimeEnd);

    //学习园地详情
    @GET("safety-liability/learning/appPreview")
    @Headers({"Content-Type: application/json"})
    Observable<StudyParkInfoBean> getStudyParkInfo(@Header("token") String token,
                                                   @Query("id") int id,
                                                   @Query("dataCategory") int dataCategory);

    //根据省份获取地级市
    @GET("safety-liability/statistics/appQueryCityByUserProvince")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyReportCitysBean> getSafetyReportCitys(@Header("token") String token);

    //时间维度-报备数据
    @GET("safety-liability/statistics/appQueryReportStatisticsByTime")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyBaTimeDataBean> getSafetyBaTimeData(@Header("token") String token,
                                                         @Query("cityCode") String cityCode,
                                                         @Query("years") String years);

    //时间维度-承保数据
    @GET("safety-liability/statistics/appQueryUnderwritingStatisticsByTime")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyCbTimeDataBean> getSafetyCbTimeData(@Header("token") String token,
                                                         @Query("cityCode") String cityCode,
                                                         @Query("years") String years);

    //时间维度-理赔数据
    @GET("safety-liability/statistics/appQueryClaimStatisticsByTime")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyLpTimeDataBean> getSafetyLpTimeData(@Header("token") String token,
                                                         @Query("cityCode") String cityCode,
                                                         @Query("years") String years);

    //地域维度-报备数据
    @GET("safety-liability/statistics/appQueryReportStatisticsByRegion")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyBaAddressDataBean> getSafetyBaAddressData(@Header("token") String token,
                                                               @Query("startTime") String startTime,
                                                               @Query("endTime") String endTime);

    //地域维度-承保数据
    @GET("safety-liability/statistics/appQueryUnderwritingStatisticsByRegion")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyCbAddressDataBean> getSafetyCbAddressData(@Header("token") String token,
                                                               @Query("startTime") String startTime,
                                                               @Query("endTime") String endTime);

    //地域维度-理赔数据
    @GET("safety-liability/statistics/appQueryClaimStatisticsByRegion")
    @Headers({"Content-Type: application/json"})
    Observable<SafetyLpAddressDataBean> getSafetyLpAddressData(@Header("token") String token,
                                                               @Query("startTime") String startTime,
                                                               @Query("endTime") String endTime);

    //获取资讯详情
    @GET("SERVER/service.html?SERVERID=WXMG-1100002")
    @Headers({"Content-Type: application/json"})
    Observable<ZxMessInfoBean> getWebInfo(@Query("ID") String ID);

    //获取承保列表
    @GET("safety-liability/underwriting/appQueryUnderwritingList")
    @Headers({"Content-Type: application/json"})
    Observable<IstrationInsureListBean> getSafetyIstraInsureList(@Header("token") String token,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("projectName") String projectName,
                                                                 @Query("cityCode") int cityCode,
                                                                 @Query("insuranceStartTime") String insuranceStartTime,
                                                                 @Query("insuranceEndTime") String insuranceEndTime);

    //获取统计各类数量
    @GET("idi-user/statement/getAmountStatement")
    @Headers({"Content-Type: application/json"})
    Observable<NdAmountFormBean> getNdAmountForm(@Header("token") String token);
    //获取统计各类数量
    @GET("idi-user/statement/getReportStatement")
    @Headers({"Content-Type: application/json"})
    Observable<NdReportFormBean> getNdReportForm(@Header("token") String token);
    //获取统计各类数量
    @GET("idi-user/statement/getCaseStatement")
    @Headers({"Content-Type: application/json"})
    Observable<NdCaseFormBean> getNdCaseForm(@Header("token") String token);

    //项目统计
    //获取统计各类数量
    @GET("idi-user/statement/getProjectAmountStatement")
    @Headers({"Content-Type: application/json"})
    Observable<XmAmountFormBean> getXmAmountForm(@Header("token") String token,
                                                 @Query("year") String year);
    //获取统计各类数量
    @GET("idi-user/statement/getProjectReportStatement")
    @Headers({"Content-Type: application/json"})
    Observable<XmReportFormBean> getXmReportForm(@Header("token") String token,
                                                 @Query("year") String year);
    //获取统计各类数量
    @GET("idi-user/statement/getProjectCaseStatement")
    @Headers({"Content-Type: application/json"})
    Observable<XmCaseFormBean> getXmCaseForm(@Header("token") String token,
                                             @Query("year") String year);
}
