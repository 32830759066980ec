/*
 * Loads insurance policy lists, one policy's details and an accept list, and uploads an edited
 * policy, each through OkHttpUtil's Retrofit service. Results go to an OnFinishListener on the
 * Android main thread. Every method builds a fresh NetWorkService proxy, makes the request on a
 * background RxJava scheduler and routes outcomes the same way: beans to success, String failures
 * to onError, and Throwables through FilterSubscriber's handler and then to onErrors. The two list
 * methods share the getPolicyInfo endpoint and differ in the arguments they pass. The upload is
 * the only call with a request body, a JSON form of the bean built before the request chain
 * starts.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureUpDataResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferLookupListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.InsureMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InsureImpl implements InsureMode {

    /**
     * Arguments reach getPolicyInfo as token, year, type, insureId, twId, which matches this
     * method's own parameter order.
     */
    @Override
    public void getInsureList_bxgs(String token, int year, int type,
                                   String insureId, int twId, final OnFinishListener<InsureListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getPolicyInfo(token, year, type, insureId, twId)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsureListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsureListBean bean) {
                        // This bean is not logged, unlike in the details and upload calls, so list
                        // payloads never reach the log from here.
                        onFinishListener.success(bean);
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

    @Override
    public void getInsureDetails(String token, String infoId, final OnFinishListener<InsureDetailsBean> onFinishListener) {
        // infoId selects one policy. The reply is the same InsureDetailsBean type that
        // upInsurePolicy returns.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getPolicyDetails(token, infoId)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsureDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsureDetailsBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);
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

    @Override
    public void upInsurePolicy(String token, InsureUpDataResponseBean responseBean,
                               final OnFinishListener<InsureDetailsBean> onFinishListener) {
        // Serialisation runs synchronously on the caller's thread, before any scheduler takes
        // effect, so a large bean costs time on that thread. Gson writes a null bean as the JSON
        // literal null.
        String str = new Gson().toJson(responseBean);//beam转json
        // The media type sets the Content-Type the server sees. OkHttp encodes the string with the
        // charset named in that type, here UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        // The reply is read as InsureDetailsBean, the type getInsureDetails yields, so one details
        // handler can accept either result.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .upInsurePolicy(token, body)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsureDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsureDetailsBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);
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
     * Sends token, year and twId only. The result comes back as OfferLookupListBean rather than
     * InsureListBean, so it needs a listener of that type.
     */
    @Override
    public void getInsureAcceptList(String token, int year,
                                    int twId, final OnFinishListener<OfferLookupListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsureAcceptList(token, year, twId)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<OfferLookupListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(OfferLookupListBean bean) {
                        onFinishListener.success(bean);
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
     * Calls the same getPolicyInfo endpoint as getInsureList_bxgs, with the caller's twId as the
     * third argument and the constant 2 as the last. No type parameter is taken.
     */
    @Override
    public void getInsureList_bxgs_b(String token, int year, int twId, String insureId,
                                     final OnFinishListener<InsureListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getPolicyInfo(token, year, twId, insureId, 2)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsureListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsureListBean bean) {
                        onFinishListener.success(bean);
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
}
