/*
 * Fetches report statistics from NetWorkService and passes each parsed bean to an
 * OnFinishListener. Every method runs the same chain as PlanInforImpl: create the service from
 * OkHttpUtil's Retrofit, call one endpoint with the token, subscribe on a background scheduler and
 * observe on the Android main thread. It then logs the bean and hands it to success, or routes
 * String errors to onError and Throwables to onErrors. The Nd methods take only the token, the Xm
 * methods add a projectId, and getAllYear adds an int type.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.AllYearsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdAmountFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdCaseFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdReportFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmAmountFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmCaseFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmReportFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportFormMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no fields; each call builds its own subscriber, so requests never share state inside this
 * class.
 */
public class ReportFormImpl implements ReportFormMode{
    /**
     * Requests the NdReportFormBean with only the token; the listener receives it on the main
     * thread after its toString output is logged.
     */
    @Override
    public void getNdReportForm(String token, final OnFinishListener<NdReportFormBean> onFinishListener) {
        // The subscribeOn nearest the source, Schedulers.io(), decides where the request is
        // subscribed, and observeOn delivers all callbacks below on the Android main thread.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getNdReportForm(token).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<NdReportFormBean>() {
            @Override
            public void onCompleted() {
                // onCompleted only logs, so a stream that ends without a bean leaves the listener
                // with no callback.
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(NdReportFormBean bean) {
                // toString runs before success, so success is only reached for a non-null bean.
                LogUtils.e("------onNext-------"+bean.toString());
                onFinishListener.success(bean);
            }

            // The String error comes from FilterSubscriber's own classification and is passed on
            // unchanged to the listener's onError.
            @Override
            public void onError(String errorMsg) {
                LogUtils.e("------onNext-------"+errorMsg);
                onFinishListener.onError(errorMsg);
            }

            @Override
            public void onError(Throwable e) {
                // FilterSubscriber handles the Throwable first; the listener's onErrors then
                // receives the same object.
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * Works like getNdReportForm but is scoped to one projectId, forwarded as a String to
     * getXmReportForm and answered with an XmReportFormBean.
     */
    @Override
    public void getXmReportForm(String token, String projectId, final OnFinishListener<XmReportFormBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getXmReportForm(token, projectId).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<XmReportFormBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(XmReportFormBean bean) {
                LogUtils.e("------onNext-------"+bean.toString());
                onFinishListener.success(bean);
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e("------onNext-------"+errorMsg);
                onFinishListener.onError(errorMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * Fetches the NdCaseFormBean using the token alone, with the same logging and callback mapping
     * as getNdReportForm.
     */
    @Override
    public void getNdCaseForm(String token, final OnFinishListener<NdCaseFormBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getNdCaseForm(token).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<NdCaseFormBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(NdCaseFormBean bean) {
                LogUtils.e("------onNext-------"+bean.toString());
                onFinishListener.success(bean);
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e("------onNext-------"+errorMsg);
                onFinishListener.onError(errorMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * Project-scoped case report: projectId goes to getXmCaseForm unchanged, and the result is an
     * XmCaseFormBean.
     */
    @Override
    public void getXmCaseForm(String token, String projectId, final OnFinishListener<XmCaseFormBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getXmCaseForm(token, projectId).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<XmCaseFormBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(XmCaseFormBean bean) {
                LogUtils.e("------onNext-------"+bean.toString());
                onFinishListener.success(bean);
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e("------onNext-------"+errorMsg);
                onFinishListener.onError(errorMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * Fetches the NdAmountFormBean with the token alone; the bean is logged, then passed to
     * success.
     */
    @Override
    public void getNdAmountForm(String token, final OnFinishListener<NdAmountFormBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getNdAmountForm(token).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<NdAmountFormBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(NdAmountFormBean bean) {
                LogUtils.e("------onNext-------"+bean.toString());
                onFinishListener.success(bean);
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e("------onNext-------"+errorMsg);
                onFinishListener.onError(errorMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * Fetches the XmAmountFormBean for one projectId, passed through as given.
     */
    @Override
    public void getXmAmountForm(String token, String projectId, final OnFinishListener<XmAmountFormBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getXmAmountForm(token, projectId).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<XmAmountFormBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(XmAmountFormBean bean) {
                LogUtils.e("------onNext-------"+bean.toString());
                onFinishListener.success(bean);
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e("------onNext-------"+errorMsg);
                onFinishListener.onError(errorMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * Fetches the AllYearsBean, passing the caller's int type through to getAllYear unchanged;
     * this class neither checks nor maps that value.
     */
    @Override
    public void getAllYear(String token, int type, final OnFinishListener<AllYearsBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getAllYear(token, type).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<AllYearsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(AllYearsBean bean) {
                LogUtils.e("------onNext-------"+bean.toString());
                onFinishListener.success(bean);
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e("------onNext-------"+errorMsg);
                onFinishListener.onError(errorMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }
}
