/*
 * Implements ReportSurveyMode by turning each request into a Retrofit call on NetWorkService and
 * reporting the outcome to the OnFinishListener the caller supplies. Every method follows one
 * path: get Retrofit from OkHttpUtil, create the service, subscribe on the io scheduler, observe
 * on the Android main thread, and relay results through an anonymous FilterSubscriber. List
 * methods pass paging numbers and a type, detail methods pass an id with a type and sometimes a
 * move or flag, and commit methods first turn a bean into a JSON body with Gson. Parsed responses
 * go to success, string errors to onError, and throwables to onErrors after the base subscriber
 * has handled them. The class holds no fields, so no call depends on an earlier one.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportClaimsCommitBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportClaimsInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurClaimsListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurConfirmLossListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurConfirmLossResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurConfirmLossYzInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseWyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseYzInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportSurveyMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no fields; each method returns as soon as the request is subscribed, and the result or
 * error reaches the caller later through the listener passed in, never as a return value.
 */
public class ReportSurveyImpl implements ReportSurveyMode {
    @Override
    public void getWySurveyList(String accessToken, int pageNo, int pageSize, int type, OnFinishListener<ReportWySurveyListBean> onFinishListener) {
        // Passes accessToken, pageNo, pageSize and type to NetWorkService.getWySurveyList without
        // changing them, so whether the first page is 0 or 1 and what each type value selects are
        // decided by the server. The request is subscribed on the io scheduler, the subscribeOn
        // nearest the source, and observeOn moves the callbacks to the Android main thread.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getWySurveyList(accessToken, pageNo,pageSize,type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportWySurveyListBean>() {
                    // Completion is only logged; the listener hears about the end of a request
                    // through success or one of its two error callbacks, never through a
                    // completion call.
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportWySurveyListBean reportWySurveyListBean) {
                        // The parsed list is logged through its toString before the listener is
                        // called, so this log line always comes before anything the listener does
                        // with the data.
                        LogUtils.e("------onNext-------"+reportWySurveyListBean.toString());
                        // The listener gets the response object as parsed by Retrofit, with no
                        // filtering, paging or copying done here.
                        onFinishListener.success(reportWySurveyListBean);
                    }

                    @Override
                    public void onError(String s) {
                        // This String overload comes from FilterSubscriber rather than from the rx
                        // Observer interface; the message is passed on unchanged to the listener's
                        // onError.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base FilterSubscriber handles the throwable first, and only then
                        // does the listener's onErrors receive the same exception object.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 查勘接受详情
     * @param accessToken
     * @param id
     * @param type
     * @param onFinishListener
     *
     */
    @Override
    public void getWySurveyInfo(String accessToken, String id, int type, OnFinishListener<ReportWySurveyInfoBean> onFinishListener) {
        // Loads one record by its id, with type sent along as an int; the parsed
        // ReportWySurveyInfoBean is the same type that getWySurveyCommit later parses as its
        // reply.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getWySurveyInfo(accessToken,id,type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportWySurveyInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportWySurveyInfoBean o) {
                        // Logging happens first, then the bean is handed to the listener on the
                        // main thread.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // A message-only failure from FilterSubscriber goes to onError, keeping it
                        // apart from the throwable path below.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError comes before the listener so the base class's handling of
                        // the exception always runs, even if the listener's onErrors throws.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 查勘接受拒绝传输
     * @param authorization
     * @param responseBean
     * @param onFinishListener
     */
    @Override
    public void getWySurveyCommit(String authorization, ReportWySurveyResponseBean responseBean, OnFinishListener<ReportWySurveyInfoBean> onFinishListener) {
        // Gson writes every non-null field of responseBean under its field name and leaves out
        // null fields by default, so the JSON keys follow the bean's field names; a null
        // responseBean produces the JSON text null.
        String json = new Gson().toJson(responseBean);
        // The string is wrapped with the application/json; charset=utf-8 media type, and OkHttp
        // encodes it as UTF-8 because of that charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The JSON body goes out with the authorization header value, and the reply is parsed as
        // ReportWySurveyInfoBean, the same bean the detail call returns, rather than a separate
        // commit result type.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getWySurveyCommit(authorization,requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportWySurveyInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportWySurveyInfoBean o) {
                        // The server's reply to the commit is logged, then handed to the listener
                        // so the caller can read the outcome from the detail-shaped bean.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Failures reported as text by FilterSubscriber reach the listener's
                        // onError without the request being sent again.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception passes through the base subscriber first and then reaches
                        // onErrors, so the caller sees the raw Throwable as well.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 查勘接受列表
     * @param accessToken
     * @param pageNo
     * @param pageSize
     * @param type
     * @param onFinishListener
     */
    @Override
    public void getInsurSurveyList(String accessToken, int pageNo, int pageSize, int type, OnFinishListener<ReportInsurSurveyListBean> onFinishListener) {
        // The interface method here is getInsurSurveyList, but the service endpoint called is
        // getInsurSurveyAccepList; the four arguments are passed in the same order as in
        // getWySurveyList.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsurSurveyAccepList(accessToken,pageNo,pageSize,type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurSurveyListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurSurveyListBean o) {
                        // The list bean is logged via toString and then sent to the listener, all
                        // on the main thread set by observeOn.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // The text error is passed straight to the listener; nothing is retried or
                        // changed.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class sees the throwable before the listener, keeping the same
                        // order as every other call in this class.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 查勘接受详情
     * @param accessToken
     * @param id
     * @param type
     * @param onFinishListener
     */
    @Override
    public void getInsurSurveyInfo(String accessToken, String id, int type, OnFinishListener<ReportInsurSurveyInfoBean> onFinishListener) {
        // Maps to the service's getInsurSurveyAccepInfo with id and an int type; the reply is
        // parsed as ReportInsurSurveyInfoBean, the bean that the four insurer commit calls below
        // also use for their replies.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsurSurveyAccepInfo(accessToken,id,type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurSurveyInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurSurveyInfoBean o) {
                        // The detail bean is logged before delivery, and the listener receives the
                        // same instance Retrofit parsed.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);

                    }

                    @Override
                    public void onError(String s) {
                        // Errors given as a message go to onError; throwable errors use the
                        // separate overload below.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before onErrors so the base class's own error
                        // handling is not skipped.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 查勘接受传输
     * @param accessToken
     * @param responseBean
     * @param onFinishListener
     */
    @Override
    public void getInsurSurveyCommit(String accessToken, ReportInsurSurveyResponseBean responseBean, OnFinishListener<ReportInsurSurveyInfoBean> onFinishListener) {
        // The insurer's response bean is turned into JSON with Gson's default settings, so null
        // fields are left out of the body the server receives.
        String json = new Gson().toJson(responseBean);
        // The same JSON media type used by every commit in this class marks the body as UTF-8
        // JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Posts the body through getInsurSurveyCommit and parses the reply as
        // ReportInsurSurveyInfoBean, so success hands back that bean rather than the request that
        // was sent.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsurSurveyCommit(accessToken,requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurSurveyInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurSurveyInfoBean o) {
                        // The commit result is logged first, then passed to the listener.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Message errors go to the listener's onError unchanged.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable reaches the base subscriber first and then onErrors.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 代位求偿列表
     * @param authorization
     * @param pageNo
     * @param pageSize
     * @param type
     * @param onFinishListener
     */
    @Override
    public void getInsurSurveyCaseList(String authorization, int pageNo, int pageSize, int type, OnFinishListener<ReportInsurSurveyCaseListBean> onFinishListener) {
        // Requests one page of the subrogation case list; authorization, pageNo, pageSize and type
        // go to getInsurSurveyCaseList in that order, unchanged.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsurSurveyCaseList(authorization,pageNo,pageSize,type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurSurveyCaseListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurSurveyCaseListBean o) {
                        // The case list bean is logged and then delivered on the main thread.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Message-only failures are passed through to onError.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base handling first, then the listener's onErrors with the same
                        // exception.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 代位求偿接受详情
     * @param authorization
     * @param id
     * @param type
     * @param move
     * @param onFinishListener
     */
    @Override
    public void getInsurSurveyCaseWyInfo(String authorization, String id, int type, int move, OnFinishListener<ReportInsurSurveyCaseWyInfoBean> onFinishListener) {
        // Unlike the other detail calls this one also sends move; it calls
        // getInsurSurveyCaseInfoWy and parses a ReportInsurSurveyCaseWyInfoBean. The Yz variant
        // below takes the same four arguments and differs only in the service method and the bean
        // type.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsurSurveyCaseInfoWy(authorization,id,type,move)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurSurveyCaseWyInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurSurveyCaseWyInfoBean o) {
                        // The Wy detail bean is logged, then given to the listener.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Text errors are forwarded to onError without change.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception goes to the base subscriber before onErrors sees it.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 代位求偿接受详情
     * @param authorization
     * @param id
     * @param type
     * @param move
     * @param onFinishListener
     */
    @Override
    public void getInsurSurveyCaseYzInfo(String authorization, String id, int type, int move, OnFinishListener<ReportInsurSurveyCaseYzInfoBean> onFinishListener) {
        // Same arguments as getInsurSurveyCaseWyInfo, including move, but sent to
        // getInsurSurveyCaseInfoYz and parsed as ReportInsurSurveyCaseYzInfoBean, so which of the
        // two a caller picks decides which bean shape it receives.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsurSurveyCaseInfoYz(authorization,id,type,move)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurSurveyCaseYzInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurSurveyCaseYzInfoBean o) {
                        // The Yz detail bean is logged and then delivered to the listener on the
                        // main thread.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Message errors go to onError as they arrive.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, then the listener's onErrors.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });

    }

    /**
     * 代位求偿保险公司回复
     * @param authorization
     * @param requestBean
     * @param onFinishListener
     */
    @Override
    public void getInsurSurveyCaseCommit(String authorization, ReportInsurSurveyCaseResponseBean requestBean, OnFinishListener<ReportInsurSurveyInfoBean> onFinishListener) {
        // The case reply bean is serialized by Gson into the JSON request body, with null fields
        // left out.
        String json = new Gson().toJson(requestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Sent through getInsurSurveyCaseCommit; the reply is parsed as ReportInsurSurveyInfoBean,
        // the same result bean used by the other insurer commits.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsurSurveyCaseCommit(authorization,requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurSurveyInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurSurveyInfoBean o) {
                        // The commit reply is logged, then handed to the listener.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Text errors reach onError unchanged.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception passes through the base class before onErrors.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 定损确认列表
     * @param authorization
     * @param pageNo
     * @param pageSize
     * @param type
     * @param onFinishListener
     */
    @Override
    public void getConfirmLossList(String authorization, int pageNo, int pageSize, int type, OnFinishListener<ReportInsurConfirmLossListBean> onFinishListener) {
        // Fetches one page of the loss confirmation list, passing the paging arguments and int
        // type to getConfirmLossList unchanged.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getConfirmLossList(authorization,pageNo,pageSize,type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurConfirmLossListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurConfirmLossListBean o) {
                        // The list is logged, then given to the listener on the main thread.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Message-only errors go to onError.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the throwable first, then onErrors receives
                        // it.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });

    }

    /**
     * 定损确认详情页
     * @param authorization
     * @param id
     * @param type
     * @param flag
     * @param onFinishListener
     */
    @Override
    public void getConfirmLossInfo(String authorization, String id, String type, String flag, OnFinishListener<ReportInsurSurveyCaseWyInfoBean> onFinishListener) {
        // Unlike the other detail calls, type and flag are Strings here and are sent as given to
        // getConfirmLossInfo; the reply is parsed as ReportInsurSurveyCaseWyInfoBean, the same
        // bean getInsurSurveyCaseWyInfo returns.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getConfirmLossInfo(authorization,id,type,flag)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurSurveyCaseWyInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurSurveyCaseWyInfoBean o) {
                        // The parsed Wy-shaped bean is logged and then passed to the listener.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Message errors are forwarded to onError.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError first, then the listener's onErrors.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 定损确认详情页
     * @param authorization
     * @param id
     * @param type
     * @param flag
     * @param onFinishListener
     */
    @Override
    public void getConfirmLossInfoYz(String authorization, String id, String type, String flag, OnFinishListener<ReportInsurConfirmLossYzInfoBean> onFinishListener) {
        // Takes the same String id, type and flag as getConfirmLossInfo, but calls the service's
        // getConfirmLossInfoyz and parses ReportInsurConfirmLossYzInfoBean, so the two differ only
        // in endpoint and result bean.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getConfirmLossInfoyz(authorization,id,type,flag)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurConfirmLossYzInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurConfirmLossYzInfoBean o) {
                        // The Yz loss bean is logged and then delivered.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Text errors go to onError unchanged.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception reaches the base subscriber before the listener's
                        // onErrors.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 定损确认提交
     * @param authorization
     * @param requestBean
     * @param onFinishListener
     */
    @Override
    public void getConfirmLossCommit(String authorization, ReportInsurConfirmLossResponseBean requestBean, OnFinishListener<ReportInsurSurveyInfoBean> onFinishListener) {
        // The loss confirmation bean becomes the JSON body with Gson's defaults, so null fields
        // are left out.
        String json = new Gson().toJson(requestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The interface method is getConfirmLossCommit but the endpoint is
        // getInsurConfirmLossCommit; the reply is parsed as ReportInsurSurveyInfoBean like the
        // other insurer commits.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsurConfirmLossCommit(authorization,requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurSurveyInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurSurveyInfoBean o) {
                        // The commit reply is logged, then handed to the listener.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Message-only failures go to onError.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base handling first, then onErrors with the same exception.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 理赔接受列表
     * @param authorization
     * @param pageNo
     * @param pageSize
     * @param type
     * @param onFinishListener
     */
    @Override
    public void getClaimsList(String authorization, int pageNo, int pageSize, int type, OnFinishListener<ReportInsurClaimsListBean> onFinishListener) {
        // Fetches one page of the claims list; authorization, pageNo, pageSize and type go to
        // getClaimsList in that order.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getClaimsList(authorization,pageNo,pageSize,type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurClaimsListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurClaimsListBean o) {
                        // The claims list is logged and then delivered on the main thread.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Text errors are forwarded unchanged to onError.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable passes through the base subscriber before reaching
                        // onErrors.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 理赔接受详情页
     * @param authorization
     * @param id
     * @param type
     * @param onFinishListener
     */
    @Override
    public void getClaimsInfo(String authorization, String id, int type, OnFinishListener<ReportClaimsInfoBean> onFinishListener) {
        // Loads one claim by id with an int type from getClaimsInfo, parsed as
        // ReportClaimsInfoBean; the commit below answers with a different bean type.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getClaimsInfo(authorization,id,type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportClaimsInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportClaimsInfoBean o) {
                        // The claim detail is logged, then given to the listener.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Message errors go to onError.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, then onErrors.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 理赔接受提交
     * @param authorization
     * @param requestBean
     * @param onFinishListener
     */
    @Override
    public void getClaimsCommit(String authorization, ReportClaimsCommitBean requestBean, OnFinishListener<ReportInsurSurveyInfoBean> onFinishListener) {
        // The claims commit bean is serialized to JSON by Gson with null fields left out, then
        // wrapped as a UTF-8 JSON request body.
        String json = new Gson().toJson(requestBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Posts through getClaimsCommit and parses the reply as ReportInsurSurveyInfoBean, not
        // ReportClaimsInfoBean, so callers of this commit read the same result bean as the other
        // insurer commits.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getClaimsCommit(authorization,requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportInsurSurveyInfoBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportInsurSurveyInfoBean o) {
                        // The commit reply is logged before the listener is called.
                        LogUtils.e("------onNext-------"+o.toString());
                        onFinishListener.success(o);
                    }

                    @Override
                    public void onError(String s) {
                        // Text errors go to the listener's onError as they are.
                        LogUtils.e("------onNext-------"+s);
                        onFinishListener.onError(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in every call here, the base subscriber handles the exception before
                        // the listener's onErrors receives it.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }
}
