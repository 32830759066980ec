/*
 * Implements the report model by turning each call into one HTTP request through NetWorkService,
 * taken from the Retrofit instance returned by OkHttpUtil, and passing the single outcome to the
 * caller's OnFinishListener. Every method follows the same path: build the request, run it on an
 * RxJava io scheduler, switch back to the Android main thread, then route the result. A parsed
 * bean goes to success, a string error to onError, and a Throwable to onErrors. The two write
 * methods first serialize an AddCaseInfoResponseBean to a JSON body with Gson. No state is kept
 * between calls, and each method returns before its request finishes.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.AddCaseInfoResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.IstrationInsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyBaAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyBaTimeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCbAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCbTimeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyLpAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyLpTimeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportCitysBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SettlemenListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ShaBiHouTaiBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyRepoerModel;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has no fields, so nothing is shared between calls. Each call builds its own anonymous
 * subscriber, and that subscriber captures the listener passed in.
 */
public class SafetyReportImpl implements SafetyRepoerModel {
    /**
     * Fetches the city data and takes only the token. The resulting SafetyReportCitysBean is
     * handed to success on the main thread.
     */
    @Override
    public void getSafetyReportCitys(String token, final OnFinishListener<SafetyReportCitysBean> onFinishListener) {
        // The Observable from the service is cold, so no request goes out until subscribe at the
        // end of this chain. The Subscription that subscribe returns is dropped, so the caller has
        // no handle to cancel the request. With two subscribeOn calls, RxJava uses the one nearest
        // the source, so the request runs on Schedulers.io(). The newThread scheduler only hosts
        // the act of subscribing. observeOn then moves every callback, errors included, onto the
        // Android main thread.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyReportCitys(token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyReportCitysBean>() {
                    // Only logs. For a single-response call it comes after onNext, so the listener
                    // gets no extra signal here.
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(SafetyReportCitysBean data) {
                        // The bean's toString is built for the log on every response, before the
                        // listener sees the data.
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    // FilterSubscriber decides when a failure arrives in this String form rather
                    // than as a Throwable. The message is forwarded unchanged to onError.
                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    // super.onError runs first, so FilterSubscriber's own handling of the
                    // exception happens before the listener's onErrors is called.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Passes token, type and province unchanged to getSafetyCbAddressData and delivers a
     * SafetyCbAddressDataBean. Nothing is checked here, so null or empty strings reach the service
     * as they are.
     */
    @Override
    public void getSafetyCbAddressData(String token, String type, String province, final OnFinishListener<SafetyCbAddressDataBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyCbAddressData(token, type, province)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyCbAddressDataBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(SafetyCbAddressDataBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        // success is the only path by which the bean reaches the caller. The
                        // listener must not expect onCompleted-style notice after it.
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Same request shape as the address variant above, with the same three strings, but it calls
     * getSafetyCbTimeData. The listener gets a SafetyCbTimeDataBean.
     */
    @Override
    public void getSafetyCbTimeData(String token, String type, String province, final OnFinishListener<SafetyCbTimeDataBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyCbTimeData(token, type, province)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyCbTimeDataBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(SafetyCbTimeDataBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        // Runs on the main thread because of observeOn, so the listener can update
                        // views directly.
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Same three-string request, sent through getSafetyBaAddressData. The result arrives as a
     * SafetyBaAddressDataBean.
     */
    @Override
    public void getSafetyBaAddressData(String token, String type, String province, final OnFinishListener<SafetyBaAddressDataBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyBaAddressData(token, type, province)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyBaAddressDataBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(SafetyBaAddressDataBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        // Only the message text is passed on. The listener cannot tell this case
                        // apart from others that share the same text.
                        onFinishListener.onError(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Sends the same token, type and province through getSafetyBaTimeData and delivers a
     * SafetyBaTimeDataBean. The order of the arguments must match the service method's parameter
     * order.
     */
    @Override
    public void getSafetyBaTimeData(String token, String type, String province, final OnFinishListener<SafetyBaTimeDataBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyBaTimeData(token, type, province)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyBaTimeDataBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(SafetyBaTimeDataBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * The third argument here is provinceId rather than province. It is still passed through
     * untouched to getSafetyLpAddressData, and the result comes back as a SafetyLpAddressDataBean.
     */
    @Override
    public void getSafetyLpAddressData(String token, String type, String provinceId, final OnFinishListener<SafetyLpAddressDataBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyLpAddressData(token, type, provinceId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyLpAddressDataBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(SafetyLpAddressDataBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Uses provinceId like the previous method, sent through getSafetyLpTimeData. The listener
     * receives a SafetyLpTimeDataBean.
     */
    @Override
    public void getSafetyLpTimeData(String token, String type, String provinceId, final OnFinishListener<SafetyLpTimeDataBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyLpTimeData(token, type, provinceId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyLpTimeDataBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(SafetyLpTimeDataBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * pageNum, pageSize, searchKey, type, startTime and endTime go to the service in that order.
     * None of them is range-checked or formatted here, so the start of the page numbering and the
     * layout of the time strings are not enforced by this code. The listener receives one
     * IstrationInsureListBean per call. Loading further pages means calling again with a new
     * pageNum.
     */
    @Override
    public void getSafetyIstraInsureList(String token, int pageNum, int pageSize, String searchKey, int type, String startTime, String endTime, final OnFinishListener<IstrationInsureListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetyIstraInsureList(token, pageNum, pageSize, searchKey, type, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<IstrationInsureListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(IstrationInsureListBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    // Reached for transport or parsing failures raised in the chain. The Throwable
                    // itself goes to onErrors, so the listener can inspect its type.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Takes the same paging and filter parameters as the insure list, in the same order, but calls
     * getSafetySettlementList. The result is a SettlemenListBean.
     */
    @Override
    public void getSafetySettlementList(String token, int pageNum, int pageSize, String searchKey, int type, String startTime, String endTime, final OnFinishListener<SettlemenListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getSafetySettlementList(token, pageNum, pageSize, searchKey, type, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SettlemenListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(SettlemenListBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Builds the JSON body from caseInfo on the caller's thread before any request exists. Any
     * exception thrown by Gson therefore propagates out of this method instead of reaching the
     * listener.
     */
    @Override
    public void upSafetyReport(String token, AddCaseInfoResponseBean caseInfo, final OnFinishListener<ShaBiHouTaiBean> onFinishListener) {
        // A new Gson with default settings is created per call. By default Gson leaves out fields
        // whose value is null, so those keys are absent from the body rather than sent as null.
        Gson gson = new Gson();
        String bodyData = gson.toJson(caseInfo);  // 将 Java 对象转换为 JSON 字符串
        // The media type marks the body as UTF-8 JSON, and OkHttp encodes bodyData with that
        // charset when the request is written.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyData);
        // upReportData receives the token and the prebuilt body as its whole input. The reply is
        // parsed into a ShaBiHouTaiBean and handed to success.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .upReportData(token, body)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ShaBiHouTaiBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ShaBiHouTaiBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Does the same work as upSafetyReport: the same serialization, media type and callback
     * routing. It differs only in sending the body through modifyReportData.
     */
    @Override
    public void modifySafetyReport(String token, AddCaseInfoResponseBean caseInfo, final OnFinishListener<ShaBiHouTaiBean> onFinishListener) {
        // Null fields of caseInfo are dropped from the JSON here too, because this is also a
        // default Gson.
        Gson gson = new Gson();
        String bodyData = gson.toJson(caseInfo);  // 将 Java 对象转换为 JSON 字符串
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyData);
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .modifyReportData(token, body)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ShaBiHouTaiBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ShaBiHouTaiBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * policyNumber is passed as given to QueryPolicyData, and the reply arrives as a
     * SafetyReportInfoBean. An unknown policy number surfaces through whichever error path
     * FilterSubscriber selects, or through success, depending on the response.
     */
    @Override
    public void QuerypolicyData(String token, String policyNumber, final OnFinishListener<SafetyReportInfoBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .QueryPolicyData(token, policyNumber)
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
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    // Like the other methods, this calls super.onError before onErrors, so the
                    // base class sees the exception first.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }
}
