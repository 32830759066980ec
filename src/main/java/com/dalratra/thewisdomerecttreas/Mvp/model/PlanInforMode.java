/*
 * Declares plan data calls in three groups, split by the starred separators: project lists and
 * stage details, the dispatch list with its details and submission, and property, community, ProJg
 * and plan calls. Every method returns void and reports through its listener. Each update call
 * (UpDispatch, UpProJgState_bxgs, UpPlanState_bxgs) answers with a PlanStageDetailsBean, the same
 * type the detail queries return.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.CommunitListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanStageDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ProJgDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ProJgListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PropertyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpDispatchResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpPlanStateResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpProJgStateResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

/**
 * A caller gets data only inside the listener it passes, since no method returns a value.
 */
public interface PlanInforMode {




    // 查询项目列表
    void getPlanList(String token,int page, int pageSize, OnFinishListener<PlanListBean> listener);

    // 查询所有项目
    void getPlanList_bxgs_a(String token,int page, int pageSize, OnFinishListener<PlanListBean> listener);

    // 查询项目详情
    void getPlanDetails(String token,int projectId, OnFinishListener<PlanStageDetailsBean> listener);

    /**
     * Takes the same int projectId and listener type as getPlanDetails.
     */
    void getPlanDetails_bxgs(String token,int projectId, OnFinishListener<PlanStageDetailsBean> listener);

    // 查询所有项目之后再查询项目详情
    void getPlanDetails_bxgs_a(String token,int projectId, OnFinishListener<PlanStageDetailsBean> listener);



    // ******************************************* 派单

    // 查询派单列表
    void getDispatchList(String token,int userId, int page, int pageSize, OnFinishListener<PlanListBean> listener);

    // 派单的项目详情
    void getDispatchDetails(String token,int projectId, OnFinishListener<PlanStageDetailsBean> listener);

    // 提交派单状态
    void UpDispatch(String token,UpDispatchResponseBean upDispatchResponseBean, OnFinishListener<PlanStageDetailsBean> listener);






    // **************************************************************************************

    void getPropertyList_bxgs(String token,String unitId, String type, String keyword, OnFinishListener<PropertyListBean> listener);

    /**
     * civilId is a String here, while getProJgList_bxgs and getplanList_bxgs take it as an int, so
     * a caller holding one form must convert it for the other.
     */
    void getCommunityList_bxgs(String token,String unitId,String keyword, String civilId, OnFinishListener<CommunitListBean> listener);

    /**
     * Paged by page and pageSize and filtered by an int civilId.
     */
    void getProJgList_bxgs(String token,int page, int pageSize, int civilId, OnFinishListener<ProJgListBean> listener);

    /**
     * Keyed by civilId as a String rather than by a record id.
     */
    void getProJgDetails_bxgs(String token, String civilId, OnFinishListener<ProJgDetailsBean> listener);

    /**
     * Answers with PlanStageDetailsBean, not ProJgDetailsBean.
     */
    void UpProJgState_bxgs(String token,UpProJgStateResponseBean bean, OnFinishListener<PlanStageDetailsBean> listener);

    // **************************************************************************************

    void getplanList_bxgs(String token,int page, int pageSize, int civilId, OnFinishListener<PlanListBean> listener);

    /**
     * Like the other update calls, the reply type is PlanStageDetailsBean.
     */
    void UpPlanState_bxgs(String token,UpPlanStateResponseBean bean, OnFinishListener<PlanStageDetailsBean> listener);

}
