/*
 * Fetches safety ledger data (policy list and detail, report list and detail) and uploads payment
 * info. Each method builds a NetWorkService from OkHttpUtil's Retrofit and turns the returned
 * observable into callbacks on the caller's OnFinishListener. Every method follows the same path:
 * the request starts off the caller's thread, observeOn switches to the Android main thread, and
 * then the decoded bean goes to success, a message string to onError, or a throwable to onErrors.
 * No state is kept between calls and no call order is needed. Each method returns at once and
 * reports only through its listener.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyPolicyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyPolicyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpPaymentInfoResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyDateMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
安全中心  安全台账
* */
public class SafetyDateImpl implements SafetyDateMode {
    /**
     * Requests one page of policies filtered by keyword and status. pageindex, pageSize, keyword
     * and status are forwarded unchanged, with no range or null check here, so paging limits are
     * whatever the service applies.
     */
    @Override
    public void getSafetyPolicyList(String token, int pageindex, int pageSize, String keyword, int status, final OnFinishListener<SafetyPolicyListBean> onFinishListener) {

        // subscribeOn keeps the HTTP call off the caller's thread so it does not block. observeOn
        // moves every callback below to the Android main thread, so listener implementations may
        // touch views directly.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyPolicyList(token, pageindex, pageSize, keyword, status)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyPolicyListBean>() {
                    @Override
                    public void onCompleted() {

                        LogUtils.e("------onCompleted-------");
                    }


                    // Receives the decoded bean. The log line calls toString on it before success,
                    // so a null bean would throw there and the listener would never be told.
                    @Override
                    public void onNext(SafetyPolicyListBean safetyPolicyListBean) {

                        LogUtils.e("------onNext-------" + safetyPolicyListBean.toString());
                        onFinishListener.success(safetyPolicyListBean);
                    }

                    // This is FilterSubscriber's string-message error hook. The message passes
                    // straight to the listener's onError, which is kept separate from onErrors,
                    // used for throwables.
                    @Override
                    public void onError(String msg) {

                        LogUtils.e("------onNext-------" + msg);

                        onFinishListener.onError(msg);
                    }

                    // super.onError runs first, so FilterSubscriber's own handling of the
                    // throwable happens before the listener receives the raw throwable through
                    // onErrors.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Loads one policy by its id string, which goes to the service unchanged. The scheduling and
     * callback mapping match the list request, typed for SafetyPolicyInfoBean.
     */
    @Override
    public void getSafrtyPolicyInfo(String token, String safetyPolicyId, final OnFinishListener<SafetyPolicyInfoBean> onFinishListener) {

        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyPolicyInfo(token, safetyPolicyId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyPolicyInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");

                    }


                    @Override
                    public void onNext(SafetyPolicyInfoBean safetyPolicyInfoBean) {

                        LogUtils.e("------onNext-------" + safetyPolicyInfoBean.toString());
                        onFinishListener.success(safetyPolicyInfoBean);
                    }

                    @Override
                    public void onError(String msg) {

                        LogUtils.e("------onNext-------" + msg);

                        onFinishListener.onError(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Report counterpart of getSafetyPolicyList. It takes the same parameters in the same order
     * (page, size, keyword, status) and forwards them unchanged to getSafetyReportList.
     */
    @Override
    public void getSafetyReportList(String token, int pageindex, int pageSize, String keyword, int status, final OnFinishListener<SafetyReportListBean> onFinishListener) {

        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyReportList(token, pageindex, pageSize, keyword, status)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyReportListBean>() {
                    @Override
                    public void onCompleted() {

                        LogUtils.e("------onCompleted-------");
                    }


                    // As in the other requests, the bean is logged before success is called, so
                    // success needs a non-null bean.
                    @Override
                    public void onNext(SafetyReportListBean safetyReportListBean) {

                        LogUtils.e("------onNext-------" + safetyReportListBean.toString());
                        onFinishListener.success(safetyReportListBean);
                    }

                    @Override
                    public void onError(String msg) {

                        LogUtils.e("------onNext-------" + msg);

                        onFinishListener.onError(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Loads a single report by id and delivers it as SafetyReportInfoBean, with the same error
     * routing as the other reads.
     */
    @Override
    public void getSafrtyReportInfo(String token, String id, final OnFinishListener<SafetyReportInfoBean> onFinishListener) {

        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyReportInfo(token, id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyReportInfoBean>() {
                    @Override
                    public void onCompleted() {

                        LogUtils.e("------onCompleted-------");
                    }


                    @Override
                    public void onNext(SafetyReportInfoBean safetyReportInfoBean) {

                        LogUtils.e("------onNext-------" + safetyReportInfoBean.toString());
                        onFinishListener.success(safetyReportInfoBean);
                    }

                    @Override
                    public void onError(String msg) {

                        LogUtils.e("------onNext-------" + msg);

                        onFinishListener.onError(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Uploads payment info. The bean is serialized with Gson and posted as a JSON body, and the
     * reply is decoded as SafetyReportInfoBean before it reaches the listener.
     */
    @Override
    public void UpPaymentInfo(String token, UpPaymentInfoResponseBean upPaymentInfoResponseBean, final OnFinishListener<SafetyReportInfoBean> onFinishListener) {

        // A fresh Gson with default settings leaves null fields out of the JSON. A null bean
        // becomes the text null, which is still sent as the body.
        Gson gson = new Gson();
        String jsonString = gson.toJson(upPaymentInfoResponseBean);
        // The media type declares UTF-8 and RequestBody.create encodes the string in that charset,
        // so the Content-Type header and the body bytes agree.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        // The body is built completely before the request is created. From here on, a failed
        // upload reaches the listener the same way a failed fetch does.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .upPaymentInfo(token, body)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyReportInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");

                    }

                    @Override
                    public void onNext(SafetyReportInfoBean data) {

                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String msg) {

                        LogUtils.e("------onNext-------" + msg);

                        onFinishListener.onError(msg);
                    }

                    // As in the reads, FilterSubscriber handles the throwable first, and only then
                    // does the listener get it through onErrors.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }


}
