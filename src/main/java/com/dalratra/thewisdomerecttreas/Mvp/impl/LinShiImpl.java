/*
 * Requests two kinds of data through OkHttpUtil.getRetrofita(), which this class uses in place of
 * the getRetrofit() call of the other impl classes. One request is an info list with arguments
 * fixed in code; the other is the content behind a caller-given url. Neither call sends a token.
 * Both make the request on a background scheduler and deliver results on the Android main thread:
 * beans to success, String failures to onError, and Throwables through FilterSubscriber first and
 * then to onErrors.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.LinShiBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ZxMessInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.LinShiMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LinShiImpl implements LinShiMode{
    @Override
    public void getInfoListA(final OnFinishListener<LinShiBean> onFinishListener) {
        // Both arguments are literals, so every call asks for the same list. Changing what is
        // fetched means changing this line.
        OkHttpUtil.getRetrofita().create(NetWorkService.class)
                .getInfoList_a("site.example","3")
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<LinShiBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(LinShiBean bean) {
                        // The list bean is delivered without logging, while getWebInfo logs its
                        // bean before delivery.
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
    public void getWebInfo(String url, final OnFinishListener<ZxMessInfoBean> onFinishListener) {
        // url is forwarded to getWebInfo unchanged. This method does no checking or building of
        // it, so the caller supplies the full value.
        OkHttpUtil.getRetrofita().create(NetWorkService.class).getWebInfo(url)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<ZxMessInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ZxMessInfoBean bean) {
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
}
