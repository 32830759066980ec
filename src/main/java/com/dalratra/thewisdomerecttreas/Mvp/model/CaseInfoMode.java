/*
 * Declares the case-info data contract. Every method returns void and hands its typed bean to the
 * OnFinishListener passed in. List calls take page and pagesize, some with an int status. Detail
 * and community calls take an id or orgId. The submit and change calls take an
 * UpCaseInfoResponseBean and answer with a ShaBiHouTaiBean.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoBillBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoDetailsBeam;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CommunitListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ShCaseInfo;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ShaBiHouTaiBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpCaseInfoResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

/**
 * Since nothing here returns a value, a caller must read each result inside its listener, not
 * after the call.
 */
public interface CaseInfoMode {

    /**
     * A paged list with no status filter, unlike getCaseInfoList and getCaseInfoList_bxgs, which
     * also take a status.
     */
    void getCaseInfoList_xzdw(String token,int page,int pagesize,OnFinishListener<CaseInfoListBean> listener);

    void getCaseInfoList_yz(String token,int page,int pagesize,OnFinishListener<CaseInfoListBean> listener);

    void getCaseInfoList(String token,int page,int pagesize,int status,OnFinishListener<CaseInfoListBean> listener);


    void getCaseInfoList_bxgs(String token,int page,int pagesize,int status,OnFinishListener<CaseInfoListBean> listener);

    /**
     * The second argument is an int here and in getCaseInfoData_yz, while the detail calls below
     * take a String id and yield a CaseInfoBillBean.
     */
    void getCaseInfoData(String token, int type,OnFinishListener<CaseInfoDetailsBeam> listenr);

    void getCaseInfoData_yz(String token,int id,OnFinishListener<CaseInfoDetailsBeam> listenr);

    void getCaseInfoDetails(String token,String id,OnFinishListener<CaseInfoBillBean> listenr);

    void getCaseInfoDetails_bxgs(String token,String id,OnFinishListener<CaseInfoBillBean> listenr);

    /**
     * orgId is passed as a String; the _yz variant has the same signature.
     */
    void getComunityList(String token, String orgId,OnFinishListener<CommunitListBean> listenr);

    void getComunityList_yz(String token, String orgId,OnFinishListener<CommunitListBean> listenr);


    // 向后台提交数据
    void UpCaseInfo(String token,UpCaseInfoResponseBean bean,OnFinishListener<ShaBiHouTaiBean> listener);

    /**
     * Takes the same bean and listener types as UpCaseInfo, so one UpCaseInfoResponseBean can feed
     * either call.
     */
    void ChangeUpCaseInfo(String token,UpCaseInfoResponseBean bean,OnFinishListener<ShaBiHouTaiBean> listener);

    // 向后台提交数据
    void UpCaseInfo_yz(String token,UpCaseInfoResponseBean bean,OnFinishListener<ShaBiHouTaiBean> listener);

    void ChangeUpCaseInfo_yz(String token,UpCaseInfoResponseBean bean,OnFinishListener<ShaBiHouTaiBean> listener);


    /**
     * Answers through a CommunitListBean listener, the type the community-list calls use, not
     * ShaBiHouTaiBean like the submit calls.
     */
    void ShCaseInfo_bxgs(String token,ShCaseInfo bean,OnFinishListener<CommunitListBean> listener);

    // 审核上传数据
    void ShCaseInfo(String token,ShCaseInfo bean,OnFinishListener<CommunitListBean> listener);
}
