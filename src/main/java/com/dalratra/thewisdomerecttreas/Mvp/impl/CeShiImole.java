/*
 * Implements CeShiModel with five methods whose bodies are empty. None of them reads its arguments
 * or calls the listener it is given.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LoginBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.CeShiModel;

/**
 * Has no fields. A caller waiting on any listener passed here gets neither a success nor an error
 * callback.
 */
public class CeShiImole implements CeShiModel {
    @Override
    public void getBillDetails(String paymentNo, String billNo, OnFinishListener<InsuranceBillDetailsBean> listener) {

    }

    /**
     * The long startTime and int month arrive unused, and nothing here checks or converts them.
     */
    @Override
    public void getBillList(String token, int pageNum, int month, String search, long startTime, OnFinishListener<InsuranceBillListBean> listener) {

    }

    @Override
    public void getDataA(String token, int id, OnFinishListener<LoginBean> listener) {

    }

    @Override
    public void getDataB(String token, int id, OnFinishListener<LoginBean> listener) {

    }

    @Override
    public void getDataC(int workStatus, int pageNum, int pageSize, OnFinishListener<LoginBean> listener) {

    }
}
