/*
 * Fetches payment lists and a payment's details, and posts a payment state change, through
 * NetWorkService. Each outcome goes to the caller's OnFinishListener. Each method builds a service
 * proxy from OkHttpUtil's Retrofit instance, subscribes off the main thread and observes on the
 * Android main thread. It routes results to success, String failures to onError and Throwables to
 * onErrors. The two list methods differ only in endpoint and in the extra tips argument of the
 * first, while the details lookup and the state update both yield a PayMentDetailsBean. No state
 * is kept between calls, and every method returns before its request completes.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentStateResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.PayMentListMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayMentListImpl implements PayMentListMode {
    /**
     * Paged list query: token, page index, page size, keyword and tips are passed to the endpoint
     * unchanged, and nothing here checks their ranges.
     */
    @Override
    public void getPayMentList_bxgs(String token, int pageIndex, int pageSize, String keyway, int tips, final OnFinishListener<PayMentListBean> onFinishListener) {
        //  获取Retrofit的实例
        Retrofit retrofit = OkHttpUtil.getRetrofit();
        //  创建接口的代理类
        NetWorkService networkService = retrofit.create(NetWorkService.class);
        // Work is subscribed off the calling thread and observed on the Android main thread, so
        // every listener callback in this class runs there.
        networkService.getPayMentList_bxgs(token,pageIndex,pageSize,keyway,tips)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<PayMentListBean>(){

                    @Override
                    public void onCompleted() {
                        // Completion is only logged and reaches no listener method, so callers see
                        // an end only through success or an error callback.
                        LogUtils.e("------onCompleted-------");
                    }

                    // Of the four success paths in this class, only this one passes the bean on
                    // without logging it first.
                    @Override
                    public void onNext(PayMentListBean baseMode) {
                        //  拿数据
                        onFinishListener.success(baseMode);
                    }

                    // String failures go to onError, and Throwable failures reach onErrors below.
                    @Override
                    public void onError(String e) {
                        LogUtils.e("------onNext-------" + e);
                        onFinishListener.onError(e);
                    }

                    // In every Throwable handler of this class, FilterSubscriber's onError runs
                    // before the listener's onErrors.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Same flow as getPayMentList_bxgs against the getPayMentList_jsdw endpoint, with no tips
     * argument and the same PayMentListBean result.
     */
    @Override
    public void getPayMentList_jsdw(String token, int pageIndex, int pageSize, String keyway, final OnFinishListener<PayMentListBean> onFinishListener) {
        //  获取Retrofit的实例
        Retrofit retrofit = OkHttpUtil.getRetrofit();
        //  创建接口的代理类
        NetWorkService networkService = retrofit.create(NetWorkService.class);
        networkService.getPayMentList_jsdw(token,pageIndex,pageSize,keyway)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<PayMentListBean>(){

                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(PayMentListBean baseMode) {
                        //  拿数据
                        LogUtils.e("------onNext-------"+baseMode.toString());
                        onFinishListener.success(baseMode);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e("------onNext-------" + e);
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Looks up one payment by its code; token and code are the only inputs, and no request body is
     * built.
     */
    @Override
    public void getPayMentDetails(String token, String code, final OnFinishListener<PayMentDetailsBean> onFinishListener) {
        //  获取Retrofit的实例
        Retrofit retrofit = OkHttpUtil.getRetrofit();
        //  创建接口的代理类
        NetWorkService networkService = retrofit.create(NetWorkService.class);
        // The reply feeds the same PayMentDetailsBean listener type that upPayMentState uses.
        networkService.getPayMentDetails_gy(token,code)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<PayMentDetailsBean>(){

                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(PayMentDetailsBean baseMode) {
                        //  拿数据
                        LogUtils.e("------onNext-------"+baseMode.toString());
                        onFinishListener.success(baseMode);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e("------onNext-------" + e);
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Reports a payment state change and reads the reply as a PayMentDetailsBean, so one listener
     * type can serve both this call and the details lookup.
     */
    @Override
    public void upPayMentState(String token, PayMentStateResponseBean request, final OnFinishListener<PayMentDetailsBean> onFinishListener) {
        // A null request serializes to the JSON text null rather than throwing.
        String json = new Gson().toJson(request);
        // The UTF-8 charset in the media type sets how OkHttp encodes the JSON string into bytes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //  获取Retrofit的实例
        Retrofit retrofit = OkHttpUtil.getRetrofit();
        //  创建接口的代理类
        NetWorkService networkService = retrofit.create(NetWorkService.class);

        // This call posts a JSON body. Like the three lookups above, it also overrides the
        // Throwable path.
        networkService.upPayMentState(token,body)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<PayMentDetailsBean>(){
                    @Override
                    public void onCompleted() {

                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(PayMentDetailsBean baseMode) {
                        //  拿数据
                        LogUtils.e("------onNext-------"+baseMode.toString());
                        // The bean's toString is logged before the listener receives it.
                        onFinishListener.success(baseMode);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e("------onNext-------" + e);
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }
}
