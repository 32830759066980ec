/*
 * Declares test data calls plus bill detail and bill list lookups. Each returns void and passes a
 * LoginBean or a bill bean to its listener.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LoginBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

public interface CeShiModel {

    // 测试代码数据层
    void getDataA(String homeCode, int ciShu,OnFinishListener<LoginBean> listenrt);

    /**
     * Same signature as getDataA: a String code, an int count and a LoginBean listener.
     */
    void getDataB(String homeCode, int ciShu,OnFinishListener<LoginBean> listenrt);

    /**
     * Unlike getDataA and getDataB, this takes three ints and no String.
     */
    void getDataC(int userId, int page, int homeChat, OnFinishListener<LoginBean> listener);

    // 账单详情
    void getBillDetails(String token,String id,OnFinishListener<InsuranceBillDetailsBean> listenrt);

    // 账单列表
    void getBillList(String token, int page, int pageSize, String id, long time, OnFinishListener<InsuranceBillListBean> listener);



}
