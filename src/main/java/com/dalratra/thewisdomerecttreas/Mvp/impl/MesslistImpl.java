/*
 * Fetches paged message lists in two response shapes, MessListBean and MessListBBean, and delivers
 * each to an OnFinishListener on the Android main thread. Both methods forward token, currentPage,
 * pageSize and received to their endpoints unchanged, so paging arithmetic is left to the caller
 * and the server. Failures are routed as in the other impl classes except for order: on a
 * Throwable, the listener's onErrors runs before FilterSubscriber's own handling.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.MessListBBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.MessListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.MesslistMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MesslistImpl implements MesslistMode {
    /**
     * currentPage, pageSize and received are not checked here. Zero or negative values reach the
     * server as given.
     */
    @Override
    public void getMessList(String token, int currentPage, int pageSize, int received,
                            final OnFinishListener<MessListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .GetMessList(token, currentPage, pageSize, received)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<MessListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(MessListBean bean) {
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e("------onNext-------" + msg);
                        onFinishListener.onError(msg);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // The listener hears about the throwable before super.onError runs, the
                        // reverse of the bill and policy calls. Listener code therefore cannot
                        // rely on FilterSubscriber's handling having happened yet.
                        onFinishListener.onErrors(e);
                        super.onError(e);
                    }
                });

    }

    @Override
    public void getMessListB(String token, int currentPage, int pageSize, int received,
                             final OnFinishListener<MessListBBean> onFinishListener) {
        // Same inputs as getMessList, sent to GetMessListB. Only the endpoint and the bean type
        // differ.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .GetMessListB(token, currentPage, pageSize, received)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<MessListBBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(MessListBBean bean) {
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String msg) {
                        LogUtils.e("------onNext-------" + msg);
                        onFinishListener.onError(msg);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // As in getMessList, the listener is told first and FilterSubscriber's
                        // handling follows.
                        onFinishListener.onErrors(e);
                        super.onError(e);
                    }
                });
    }
}
