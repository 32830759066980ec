/*
 * Declares the survey-flow requests in five groups, each marked by a comment: insure survey,
 * cases, confirm-loss, Wy survey and claims. Most groups follow a list, info, commit pattern. The
 * commit calls of the insure survey, case, confirm-loss and claims groups answer with
 * ReportInsurSurveyInfoBean, while getWySurveyCommit answers with ReportWySurveyInfoBean.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportClaimsCommitBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportClaimsInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurClaimsListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurConfirmLossListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurConfirmLossResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurConfirmLossYzInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseWyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseYzInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

/**
 * Each method returns void; a caller reads results inside its listener.
 */
public interface ReportSurveyMode {

    // 用于险种的标段下的那些展现
    void getInsurSurveyList(String token,int page,int pageSize,int type, OnFinishListener<ReportInsurSurveyListBean> listener);

    /**
     * The int type passed here sits beside a String id; it is the same shape as getClaimsInfo.
     */
    void getInsurSurveyInfo(String token,String id, int type,OnFinishListener<ReportInsurSurveyInfoBean> listener);

    /**
     * The commit reply uses the same bean type as getInsurSurveyInfo.
     */
    void getInsurSurveyCommit(String token, ReportInsurSurveyResponseBean bean, OnFinishListener<ReportInsurSurveyInfoBean> listener);

    // 用于案例的一些请求
    void getInsurSurveyCaseList(String token, int page, int pageSize, int type, OnFinishListener<ReportInsurSurveyCaseListBean> listener);

    /**
     * Adds caseType next to type. getInsurSurveyCaseYzInfo takes the same inputs but yields a Yz
     * bean.
     */
    void getInsurSurveyCaseWyInfo(String token, String id, int type, int caseType, OnFinishListener<ReportInsurSurveyCaseWyInfoBean> listener);

    /**
     * Commit input is a ReportInsurSurveyCaseResponseBean; the reply reuses
     * ReportInsurSurveyInfoBean.
     */
    void getInsurSurveyCaseCommit(String token, ReportInsurSurveyCaseResponseBean bean, OnFinishListener<ReportInsurSurveyInfoBean> listener);

    void getInsurSurveyCaseYzInfo(String token, String id, int type, int caseType, OnFinishListener<ReportInsurSurveyCaseYzInfoBean> listener);


    // 用于定损方面的请求
    void getConfirmLossList(String token, int page, int pageSize, int type, OnFinishListener<ReportInsurConfirmLossListBean> listener);

    /**
     * Info is keyed by bdProgramId, civilId and causeName instead of a single id, and it reuses
     * ReportInsurSurveyCaseWyInfoBean from the case group.
     */
    void getConfirmLossInfo(String token, String bdProgramId, String civilId, String causeName, OnFinishListener<ReportInsurSurveyCaseWyInfoBean> listener);

    /**
     * This Yz variant takes type as a String, where the case-group info calls take int type and
     * caseType.
     */
    void getConfirmLossInfoYz(String token, String id, String type, String causeName, OnFinishListener<ReportInsurConfirmLossYzInfoBean> listener);

    /**
     * The confirm-loss commit also answers with ReportInsurSurveyInfoBean.
     */
    void getConfirmLossCommit(String token, ReportInsurConfirmLossResponseBean bean, OnFinishListener<ReportInsurSurveyInfoBean> listener);


    // 用于查勘专用的数据请求
    void getWySurveyList(String token, int page, int pageSize, int condition, OnFinishListener<ReportWySurveyListBean> listener);

    /**
     * A String id and an int type, as in getInsurSurveyInfo, but the result is a
     * ReportWySurveyInfoBean.
     */
    void getWySurveyInfo(String token, String id, int type, OnFinishListener<ReportWySurveyInfoBean> listener);

    /**
     * This is the only commit here whose reply is not a ReportInsurSurveyInfoBean.
     */
    void getWySurveyCommit(String token, ReportWySurveyResponseBean bean, OnFinishListener<ReportWySurveyInfoBean> listener);




    // 用于理赔专用的数据请求
    void getClaimsList(String token, int page, int pageSize, int type, OnFinishListener<ReportInsurClaimsListBean> listener);
    /**
     * Same shape as getInsurSurveyInfo: a String id and an int type.
     */
    void getClaimsInfo(String token, String id, int type, OnFinishListener<ReportClaimsInfoBean> listener);
    /**
     * Commit input is a ReportClaimsCommitBean, but the reply reuses ReportInsurSurveyInfoBean.
     */
    void getClaimsCommit(String token, ReportClaimsCommitBean bean, OnFinishListener<ReportInsurSurveyInfoBean> listener);

}
