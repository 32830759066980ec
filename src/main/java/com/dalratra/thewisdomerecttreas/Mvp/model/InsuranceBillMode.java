/*
 * Declares bill list and bill detail calls in suffixed variants. Each list call pages with page
 * and pageSize and answers with an InsuranceBillListBean. Each detail call takes a String id and
 * answers with an InsuranceBillDetailsBean.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

public interface InsuranceBillMode {

    /**
     * The only list variant filtered by a String keyword and a long year. The others take an int
     * status or no filter at all.
     */
    void getBillList_tis(String token,int page, int pageSize, String keyword, long year, OnFinishListener<InsuranceBillListBean> listener);

    void getBillList_wy(String token,int page, int pageSize, int status, OnFinishListener<InsuranceBillListBean> listener);

    /**
     * The one list variant with paging alone and no extra filter.
     */
    void getBillList_zfjg(String token,int page, int pageSize, OnFinishListener<InsuranceBillListBean> listener);

    void getBillList_jsdw(String token,int page, int pageSize, int status, OnFinishListener<InsuranceBillListBean> listener);

    void getBillList_bxgs(String token,int page, int pageSize, int status, OnFinishListener<InsuranceBillListBean> listener);




    /**
     * All five detail variants share one signature (token, String id and an
     * InsuranceBillDetailsBean listener), so only the method name selects among them.
     */
    void getBillDetails_bxgs(String token, String id, OnFinishListener<InsuranceBillDetailsBean> listener);

    void getBillDetails_jsdw(String token, String id, OnFinishListener<InsuranceBillDetailsBean> listener);

    void getBillDetails_zfjg(String token, String id, OnFinishListener<InsuranceBillDetailsBean> listener);

    void getBillDetails_wy(String token, String id, OnFinishListener<InsuranceBillDetailsBean> listener);

    void getBillDetails_tis(String token, String id, OnFinishListener<InsuranceBillDetailsBean> listener);

}
