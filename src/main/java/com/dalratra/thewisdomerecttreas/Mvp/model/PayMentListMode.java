/*
 * Declares payment list, detail and state-update calls. The update answers with the
 * PayMentDetailsBean type that the detail call yields, so one handler can read both.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentStateResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

public interface PayMentListMode {

    void getPayMentList_jsdw(String token,int page, int pageSize, String keyword, OnFinishListener<PayMentListBean> listener);

    /**
     * Same inputs as getPayMentList_jsdw plus an int state filter.
     */
    void getPayMentList_bxgs(String token,int page, int pageSize, String keyword,int state, OnFinishListener<PayMentListBean> listener);

    void getPayMentDetails(String token,String id ,OnFinishListener<PayMentDetailsBean> listener);

    /**
     * State changes travel in a PayMentStateResponseBean.
     */
    void upPayMentState(String token,PayMentStateResponseBean bean ,OnFinishListener<PayMentDetailsBean> listener);


}
