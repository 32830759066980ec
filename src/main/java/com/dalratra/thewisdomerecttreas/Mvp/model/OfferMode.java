/*
 * Declares the offer list, detail and confirm calls. The detail and confirm calls take request
 * beans instead of separate arguments, and confirm answers with an InsureListBean.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferConfirmResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferDetailsResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

public interface OfferMode {

    /**
     * Pages with page and pagesize and adds a String orderlist.
     */
    void getofferList(String token, int page, int pagesize, String orderlist, OnFinishListener<OfferListBean> listener);

    /**
     * The query inputs travel in an OfferDetailsResponseBean.
     */
    void getofferDetails(String token, OfferDetailsResponseBean bean, OnFinishListener<OfferDetailsBean> listener);

    /**
     * The confirm reply is typed InsureListBean, the same type the InsureMode list calls yield.
     */
    void getofferConfirm(String token, OfferConfirmResponseBean bean, OnFinishListener<InsureListBean> listener);

}
