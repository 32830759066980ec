/*
 * Declares insure list, detail, upload and accept-list calls. Each returns void and reports
 * through its listener. The upload answers with the same InsureDetailsBean type that the detail
 * call yields.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureUpDataResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferLookupListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

public interface InsureMode {

    /**
     * Same inputs as getInsureList_bxgs_b plus an int able filter.
     */
    void getInsureList_bxgs(String token,int page, int pageSize, String keyword,int able, OnFinishListener<InsureListBean> listener);

    void getInsureList_bxgs_b(String token,int page, int pageSize, String keyword, OnFinishListener<InsureListBean> listener);

    void getInsureDetails(String token, String id, OnFinishListener<InsureDetailsBean> listener);


    /**
     * The upload result arrives as an InsureDetailsBean, so a detail screen's handler can read it.
     */
    void upInsurePolicy(String token, InsureUpDataResponseBean bean,OnFinishListener<InsureDetailsBean> listener);



    /**
     * Yields OfferLookupListBean rather than InsureListBean, and takes no keyword.
     */
    void getInsureAcceptList(String token,int page, int pageSize, OnFinishListener<OfferLookupListBean> listener);
}
