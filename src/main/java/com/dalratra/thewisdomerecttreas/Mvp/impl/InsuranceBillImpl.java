/*
 * Fetches insurance bill lists and single-bill details from the backend for five request families,
 * told apart by the _tis, _zfjg, _bxgs, _jsdw and _wy suffixes, and hands each result to an
 * OnFinishListener. Every method follows the same path: it builds a NetWorkService proxy from
 * OkHttpUtil's Retrofit, calls the matching endpoint with the caller's arguments unchanged, runs
 * the request on a background scheduler and switches to the Android main thread before any
 * callback. A bean goes to success, and a String-form failure goes to the listener's onError. A
 * Throwable passes through FilterSubscriber's own onError first and then reaches the listener's
 * onErrors. The class keeps no state, so calls are independent, may overlap and need no particular
 * order.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.InsuranceBillMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Stateless InsuranceBillMode implementation: each method starts one request and returns at once,
 * and its outcome arrives later only through the listener passed in.
 */
public class InsuranceBillImpl implements InsuranceBillMode {

    /**
     * Lists _tis bills for a user by year, a month given as a String and a long insureId. The five
     * values reach getBillList_tis in the same order as this method's parameters.
     */
    @Override
    public void getBillList_tis(String token, int userId, int year, String month,
                                long insureId, final OnFinishListener<InsuranceBillListBean> onFinishListener) {
        // Retrofit defers the HTTP call until subscribe at the end of this chain. Of the two
        // subscribeOn operators, the one nearest the source, Schedulers.io(), is where the request
        // runs. observeOn then moves every callback in the subscriber below onto the main thread,
        // so listeners may update views directly.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getBillList_tis(token, userId, year, month, insureId)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsuranceBillListBean>() {
                    // Completion is only logged. The listener learns the outcome from success or
                    // from one of its error methods, never from completion itself.
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsuranceBillListBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        // Runs on the main thread because of observeOn. The listener must be final
                        // because the anonymous subscriber captures it.
                        onFinishListener.success(bean);
                    }

                    // FilterSubscriber reports some failures as a String message. These go to the
                    // listener's onError, which is separate from onErrors, the method that
                    // receives Throwables.
                    @Override
                    public void onError(String msg) {
                        LogUtils.e("------onNext-------" + msg);
                        onFinishListener.onError(msg);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // FilterSubscriber's own Throwable handling runs before the listener is
                        // told, so whatever it does happens first. The listener still receives the
                        // original throwable through onErrors.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Details for one _tis bill by infoId. String failures reach the listener's onError, and
     * Throwable failures reach its onErrors.
     */
    @Override
    public void getBillDetails_tis(String token, String infoId, final OnFinishListener<InsuranceBillDetailsBean> onFinishListener) {
        // infoId goes to the endpoint exactly as given. Unlike the list calls, no user id or year
        // is sent.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getBillDetails_tis(token, infoId)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsuranceBillDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsuranceBillDetailsBean bean) {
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
     * _zfjg lists send only token, userId and year, with no month, type or insureId filter, so one
     * call covers the whole year for that user.
     */
    @Override
    public void getBillList_zfjg(String token, int userId, int year,
                                 final OnFinishListener<InsuranceBillListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getBillList_zfjg(token, userId, year)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsuranceBillListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsuranceBillListBean bean) {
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
     * _zfjg details. Throwable failures reach onErrors through the onError(Throwable) override.
     */
    @Override
    public void getBillDetails_zfjg(String token, String infoId, final OnFinishListener<InsuranceBillDetailsBean> onFinishListener) {
        // All five detail calls yield InsuranceBillDetailsBean, so one presenter handler can take
        // the result of any family.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getBillDetails_zfjg(token, infoId)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsuranceBillDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsuranceBillDetailsBean bean) {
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
     * _bxgs lists add an int type after year. It is sent as is, with no range check here, so any
     * value reaches the server.
     */
    @Override
    public void getBillList_bxgs(String token, int userId, int year, int type,
                                 final OnFinishListener<InsuranceBillListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getBillList_bxgs(token, userId, year, type)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsuranceBillListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsuranceBillListBean bean) {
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
     * Like the _tis, _zfjg, _jsdw and _wy detail calls, this one overrides onError(Throwable),
     * so throwable failures also reach onErrors.
     */
    @Override
    public void getBillDetails_bxgs(String token, String infoId,
                                    final OnFinishListener<InsuranceBillDetailsBean> onFinishListener) {
        // Takes token and infoId only, like the other detail calls, and sends them to the _bxgs
        // details endpoint.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getBillDetails_bxgs(token, infoId)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsuranceBillDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsuranceBillDetailsBean bean) {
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
     * Same parameters as getBillList_bxgs, in the same order. The two methods differ only in which
     * NetWorkService method they call.
     */
    @Override
    public void getBillList_jsdw(String token, int userId, int year, int type,
                                 final OnFinishListener<InsuranceBillListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getBillList_jsdw(token, userId, year, type)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsuranceBillListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsuranceBillListBean bean) {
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
     * _jsdw details. Throwable failures reach the listener's onErrors.
     */
    @Override
    public void getBillDetails_jsdw(String token, String infoId,
                                    final OnFinishListener<InsuranceBillDetailsBean> onFinishListener) {
        // The token and infoId pair goes to the _jsdw details endpoint, with the same scheduling
        // and callback routing as the other details calls.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getBillDetails_jsdw(token, infoId)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsuranceBillDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsuranceBillDetailsBean bean) {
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
     * Same four inputs as the _bxgs and _jsdw list calls, sent to getBillList_wy. The result is
     * the shared InsuranceBillListBean type.
     */
    @Override
    public void getBillList_wy(String token, int userId, int year, int type,
                               final OnFinishListener<InsuranceBillListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getBillList_wy(token, userId, year, type)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsuranceBillListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsuranceBillListBean bean) {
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
     * _wy details. Failures reach the listener through onError(String) or onErrors.
     */
    @Override
    public void getBillDetails_wy(String token, String infoId,
                                  final OnFinishListener<InsuranceBillDetailsBean> onFinishListener) {
        // Calls getBillDetails_wy with the same scheduling and callback routing as the other four
        // detail calls.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getBillDetails_wy(token, infoId)
                .subscribeOn(Schedulers.io())    //请求在新的线程中执行
                .subscribeOn(Schedulers.newThread())    //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //最终在主线程中执行
                .subscribe(new FilterSubscriber<InsuranceBillDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(InsuranceBillDetailsBean bean) {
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
