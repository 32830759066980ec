/*
 * Declares two paged message-list calls. They differ in their int filter and result bean type.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.MessListBBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.MessListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

public interface MesslistMode {

    /**
     * Filtered by the int isSee; results come as a MessListBean.
     */
    void getMessList(String token, int page, int pageSize,int isSee, OnFinishListener<MessListBean> listener);

    /**
     * Filtered by messgsType instead, with results as a MessListBBean.
     */
    void getMessListB(String token, int page, int pageSize, int messgsType, OnFinishListener<MessListBBean> listener);

}
