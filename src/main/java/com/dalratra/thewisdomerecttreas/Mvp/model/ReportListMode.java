/*
 * Declares report list, detail and state-update calls in suffixed variants. List calls page by
 * page and pageSize, detail calls take a long id, and each update call takes a
 * ReportStateUpResponseBean and answers with a ReportDetailsBean.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportStateUpResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.TisListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

public interface ReportListMode  {

    // 报案列表
    void getReportList(String token,int page, int pageSize, int civilId, int type, OnFinishListener<ReportListBean> listener);

    /**
     * Filters by int type, where getReportList takes both civilId and type.
     */
    void getReportList_bxgs(String token,int page, int pageSize, int type, OnFinishListener<ReportListBean> listener);

    /**
     * Filters by civilId only.
     */
    void getReportList_bxgs_a(String token,int page, int pageSize, int civilId, OnFinishListener<ReportListBean> listener);

    /**
     * Paging with no filter.
     */
    void getReportList_bxgs_b(String token, int page, int pageSize, OnFinishListener<ReportListBean> listener);

    /**
     * id is a long in every detail call here, not a String as in the other model interfaces.
     */
    void getReportDetails(String token, long id, OnFinishListener<ReportDetailsBean> listener);

    void getReportDetails_bxgs(String token, long id,OnFinishListener<ReportDetailsBean> listener);

    void getReportDetails_bxgs_a(String token, long id, OnFinishListener<ReportDetailsBean> listener);

    /**
     * Every update variant takes the same bean and listener types.
     */
    void upReportState(String token,ReportStateUpResponseBean bean, OnFinishListener<ReportDetailsBean> listener);

    void upReportState_bxgs_a(String token,ReportStateUpResponseBean bean, OnFinishListener<ReportDetailsBean> listener);



    /**
     * Same inputs as getReportList_bxgs_a.
     */
    void getReportList_jsdw(String token,int page, int pageSize, int civilId, OnFinishListener<ReportListBean> listener);

    void getReportDetails_jsdw(String token,long id,OnFinishListener<ReportDetailsBean> listener);

    void upReportState_jsdw(String token,ReportStateUpResponseBean bean, OnFinishListener<ReportDetailsBean> listener);




    /**
     * Paging with no filter, like getReportList_bxgs_b.
     */
    void getReportList_xzdw(String token,int page, int pageSize,OnFinishListener<ReportListBean> listener);

    void getReportDetails_xzdw(String token,long id,OnFinishListener<ReportDetailsBean> listener);



    /**
     * Takes only the token and yields a TisListBean; this is the one list here without paging.
     */
    void gettgisList(String token, OnFinishListener<TisListBean> listener);

    void upReportState_tis(String token,ReportStateUpResponseBean bean, OnFinishListener<ReportDetailsBean> listener);

}
