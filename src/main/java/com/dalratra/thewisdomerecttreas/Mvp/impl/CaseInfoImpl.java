/*
 * Sends each case-related model call as one HTTP request through the Retrofit instance from
 * OkHttpUtil, and hands the decoded reply back through an OnFinishListener. Every method follows
 * the same path: it builds a NetWorkService proxy, starts the call on a background RxJava
 * scheduler, switches to the Android main thread, and subscribes a FilterSubscriber. That
 * subscriber forwards onNext to success, a String error to onError and a Throwable to onErrors.
 * The write methods first serialise their bean with Gson into a JSON RequestBody. The class has no
 * fields, so calls share no state here and need no particular order.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoBillBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoDetailsBeam;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CommunitListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ShCaseInfo;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ShaBiHouTaiBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpCaseInfoResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.CaseInfoMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements CaseInfoMode without state, so one instance can serve any number of calls. Each
 * method returns as soon as the request is subscribed, and its result arrives later through the
 * listener.
 */
public class CaseInfoImpl implements CaseInfoMode {
    /**
     * Fetches one page of the case list filtered by workStatus. The three ints are passed through
     * untouched: for page 2, pageSize 10 and workStatus 1 the service receives exactly 2, 10 and
     * 1. The paging base and valid status values are whatever NetWorkService and the server
     * expect.
     */
    @Override
    public void getCaseInfoList(String token, int page, int pageSize, int workStatus, final OnFinishListener<CaseInfoListBean> onFinishListener) {
        // A new service proxy is created on every call from the Retrofit instance OkHttpUtil
        // returns. Of the two subscribeOn calls, RxJava honours the one nearest the source, so the
        // request runs on the io scheduler and the newThread scheduler only carries the subscribe
        // step. The Subscription returned by subscribe is not kept, so this class gives callers no
        // handle to unsubscribe.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getCaseInfoList(token, page, pageSize, workStatus)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CaseInfoListBean>() {
                    // Under the Observer contract a stream ends with either onCompleted or
                    // onError, never both. Here onCompleted only logs, so the listener learns of
                    // success solely through onNext, and a stream that completes with no item
                    // leaves the listener uncalled.
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(CaseInfoListBean bean) {
                        // bean.toString() is evaluated before the listener is called, so a null
                        // item would throw here rather than reach success.
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);
                    }

                    // This String overload is declared by FilterSubscriber and is separate from
                    // onError(Throwable). The text is logged and passed unchanged to the
                    // listener's onError.
                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    // The raw Throwable reaches the listener's onErrors first and the base class
                    // second. The listener is therefore told even if the base handling throws.
                    @Override
                    public void onError(Throwable e) {

                        onFinishListener.onErrors(e);

                        super.onError(e);
                    }
                });
    }

    /**
     * Loads details for a case identified by the String caseId and delivers them as a
     * CaseInfoBillBean. The scheduling and callback mapping are the same as in getCaseInfoList.
     */
    @Override
    public void getCaseInfoDetails(String token, String caseId, final OnFinishListener<CaseInfoBillBean> onFinishListener) {
        // Because of observeOn(mainThread), every callback below, including the listener calls,
        // runs on the Android main thread. The listener may update views there but should return
        // quickly.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getCaseInfoDetails(token, caseId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CaseInfoBillBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(CaseInfoBillBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // As in the other read methods, the listener is called before
                        // super.onError.
                        onFinishListener.onErrors(e);

                        super.onError(e);
                    }
                });
    }

    /**
     * Loads case data by a numeric id into CaseInfoDetailsBeam. Unlike getCaseInfoDetails, it
     * takes an int rather than a String and calls the service's getCaseInfoData.
     */
    @Override
    public void getCaseInfoData(String token, int id, final OnFinishListener<CaseInfoDetailsBeam> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getCaseInfoData(token, id)

                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CaseInfoDetailsBeam>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(CaseInfoDetailsBeam bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        onFinishListener.onErrors(e);

                        super.onError(e);
                    }
                });
    }

    /**
     * Requests the community list for regionCode through the service's getCommunityList_wy call.
     * The region code is forwarded exactly as given.
     */
    @Override
    public void getComunityList(String token, String regionCode, final OnFinishListener<CommunitListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getCommunityList_wy(token, regionCode)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CommunitListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    // This onNext does not log, so, unlike the methods that log, a null bean would
                    // be passed straight to success.
                    @Override
                    public void onNext(CommunitListBean bean) {
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        onFinishListener.onErrors(e);

                        super.onError(e);
                    }
                });
    }

    /**
     * Submits a case. The bean is serialised to JSON and posted through the service's UpCaseInfo
     * call, and the reply is decoded as ShaBiHouTaiBean.
     */
    @Override
    public void UpCaseInfo(String token, UpCaseInfoResponseBean upCaseInfoResponseBean, final OnFinishListener<ShaBiHouTaiBean> onFinishListener) {
        // A fresh Gson with default settings is built on every call. Under those defaults, fields
        // of the bean that are null are left out of the JSON instead of being written as null.
        String s = new Gson().toJson(upCaseInfoResponseBean);
        // The media type sets the request's Content-Type to JSON in UTF-8, and the string s is
        // encoded in that charset to form the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        OkHttpUtil.getRetrofit().create(NetWorkService.class).UpCaseInfo(token, requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ShaBiHouTaiBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ShaBiHouTaiBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // In this method and the other write methods, super.onError(e) runs before
                        // onErrors, the reverse of the read methods. Whatever the base class does
                        // with e happens before the listener hears of it, and an exception thrown
                        // there would leave onErrors uncalled.
                        super.onError(e);
                        onFinishListener.onErrors(e);

                    }
                });
    }

    /**
     * Builds the JSON body exactly as UpCaseInfo does but sends it through the service's
     * ChangeUpCaseInfo call. Both reply with ShaBiHouTaiBean and use the same error order.
     */
    @Override
    public void ChangeUpCaseInfo(String token, UpCaseInfoResponseBean upCaseInfoResponseBean, final OnFinishListener<ShaBiHouTaiBean> onFinishListener) {
        String s = new Gson().toJson(upCaseInfoResponseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        OkHttpUtil.getRetrofit().create(NetWorkService.class).ChangeUpCaseInfo(token, requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ShaBiHouTaiBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ShaBiHouTaiBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        onFinishListener.onErrors(e);

                    }
                });
    }

    /**
     * Posts a ShCaseInfo as JSON through the service's ShCaseInfo call. The reply is decoded as
     * CommunitListBean, the same type the community-list calls use, and is passed to success.
     */
    @Override
    public void ShCaseInfo(String token, ShCaseInfo info, final OnFinishListener<CommunitListBean> onFinishListener) {
        String s = new Gson().toJson(info);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        OkHttpUtil.getRetrofit().create(NetWorkService.class).ShCaseInfo(token, requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CommunitListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(CommunitListBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        onFinishListener.onErrors(e);

                    }
                });
    }

    /**
     * Matches ShCaseInfo line for line except that it calls the service's ShCaseInfo_bxgs method.
     */
    @Override
    public void ShCaseInfo_bxgs(String token, ShCaseInfo info, final OnFinishListener<CommunitListBean> onFinishListener) {
        String s = new Gson().toJson(info);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        OkHttpUtil.getRetrofit().create(NetWorkService.class).ShCaseInfo_bxgs(token, requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CommunitListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(CommunitListBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        onFinishListener.onErrors(e);

                    }
                });
    }

    /**
     * The _yz counterpart of getComunityList, with the same arguments and callbacks. It sends
     * getCommunityList_yz and, like the original, skips logging in onNext.
     */
    @Override
    public void getComunityList_yz(String token, String regionCode, final OnFinishListener<CommunitListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getCommunityList_yz(token, regionCode)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CommunitListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(CommunitListBean bean) {
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        onFinishListener.onErrors(e);

                        super.onError(e);
                    }
                });
    }

    /**
     * The _yz counterpart of getCaseInfoData. Its onNext does not log, so the bean reaches success
     * without toString being called on it.
     */
    @Override
    public void getCaseInfoData_yz(String token, int id, final OnFinishListener<CaseInfoDetailsBeam> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getCaseInfoData_yz(token, id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CaseInfoDetailsBeam>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(CaseInfoDetailsBeam bean) {
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        onFinishListener.onErrors(e);

                        super.onError(e);
                    }
                });
    }

    /**
     * The _yz counterpart of UpCaseInfo. It builds the same JSON body and calls the base class
     * before the listener on error.
     */
    @Override
    public void UpCaseInfo_yz(String token, UpCaseInfoResponseBean upCaseInfoResponseBean, final OnFinishListener<ShaBiHouTaiBean> onFinishListener) {
        String s = new Gson().toJson(upCaseInfoResponseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        OkHttpUtil.getRetrofit().create(NetWorkService.class).UpCaseInfo_yz(token, requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ShaBiHouTaiBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ShaBiHouTaiBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        onFinishListener.onErrors(e);

                    }
                });
    }

    /**
     * The _yz counterpart of ChangeUpCaseInfo, with the same body building and callback order.
     */
    @Override
    public void ChangeUpCaseInfo_yz(String token, UpCaseInfoResponseBean upCaseInfoResponseBean, final OnFinishListener<ShaBiHouTaiBean> onFinishListener) {
        String s = new Gson().toJson(upCaseInfoResponseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        OkHttpUtil.getRetrofit().create(NetWorkService.class).ChangeUpCaseInfo_yz(token, requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ShaBiHouTaiBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ShaBiHouTaiBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        onFinishListener.onErrors(e);

                    }
                });
    }

    /**
     * This list call takes no workStatus, so the service receives only the two paging values and
     * no status filter from here.
     */
    @Override
    public void getCaseInfoList_yz(String token, int page, int pageSize, final OnFinishListener<CaseInfoListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getCaseInfoList_yz(token, page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CaseInfoListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(CaseInfoListBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onError-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        onFinishListener.onErrors(e);

                        super.onError(e);
                    }
                });
    }

    /**
     * Identical to getCaseInfoList_yz except that it calls the service's getCaseInfoList_xzdw
     * method.
     */
    @Override
    public void getCaseInfoList_xzdw(String token, int page, int pageSize, final OnFinishListener<CaseInfoListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getCaseInfoList_xzdw(token, page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CaseInfoListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(CaseInfoListBean bean) {
                        LogUtils.e("------onNext-------" + bean.toString());
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onError-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        onFinishListener.onErrors(e);

                        super.onError(e);
                    }
                });
    }

    /**
     * Keeps the workStatus filter of getCaseInfoList but calls getCaseInfoList_bxgs. Like the
     * community calls, it does not log the bean in onNext.
     */
    @Override
    public void getCaseInfoList_bxgs(String token, int page, int pageSize, int workStatus, final OnFinishListener<CaseInfoListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getCaseInfoList_bxgs(token, page, pageSize, workStatus)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CaseInfoListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(CaseInfoListBean bean) {
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        onFinishListener.onErrors(e);

                        super.onError(e);
                    }
                });
    }

    /**
     * The _bxgs counterpart of getCaseInfoDetails, taking the same String caseId. Its onNext also
     * passes the bean straight to success without logging.
     */
    @Override
    public void getCaseInfoDetails_bxgs(String token, String caseId, final OnFinishListener<CaseInfoBillBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getCaseInfoDetails_bxgs(token, caseId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<CaseInfoBillBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(CaseInfoBillBean bean) {
                        onFinishListener.success(bean);

                    }

                    @Override
                    public void onError(String message) {
                        LogUtils.e("------onNext-------" + message);
                        onFinishListener.onError(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // As in the other read methods, the listener's onErrors is called before
                        // the base class sees the Throwable.
                        onFinishListener.onErrors(e);

                        super.onError(e);
                    }
                });
    }
}
