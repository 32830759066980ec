/*
 * Declares the safety policy and safety report calls plus a payment-info upload. Paged lists are
 * filtered by a String condition and an int content, and info lookups take a String id. The upload
 * answers with SafetyReportInfoBean, the same type that getSafrtyReportInfo yields, so one handler
 * can read both.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyPolicyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyPolicyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpPaymentInfoResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

/**
 * The policy and report list calls take identical inputs, so only the method chosen and its bean
 * type decide which list is read.
 */
public interface SafetyDateMode {



    // 设置支付信息
    void UpPaymentInfo(String token,UpPaymentInfoResponseBean bean,OnFinishListener<SafetyReportInfoBean>listener);

    /**
     * 获取安责书列表信息
     */
    void getSafetyPolicyList(String token, int page, int pageSize, String condition, int content, OnFinishListener<SafetyPolicyListBean>listener);

    /**
     * 获取具体安责书信息
     */
    void getSafrtyPolicyInfo(String token, String id, OnFinishListener<SafetyPolicyInfoBean>listener);



    // 获取安责报告列表
    void getSafetyReportList(String token, int page, int pageSize, String condition, int content, OnFinishListener<SafetyReportListBean>listener);

    // 获取具体安责报告信息
    void getSafrtyReportInfo(String token, String id, OnFinishListener<SafetyReportInfoBean>listener);


}
