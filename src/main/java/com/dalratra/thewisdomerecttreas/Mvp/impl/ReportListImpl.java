/*
 * Implements the report model by turning each request into a single Retrofit call on
 * NetWorkService and handing its outcome to an OnFinishListener. Every method follows the same
 * path: it builds the service from OkHttpUtil's Retrofit, gets an Observable for the matching
 * endpoint, runs it off the main thread, and delivers results on the Android main thread through
 * an anonymous FilterSubscriber. The upload methods first turn a ReportStateUpResponseBean into a
 * JSON RequestBody with Gson. No state is shared between calls. Each method returns at once, and
 * the result arrives later through the listener's success, onError or onErrors.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportStateUpResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.TisListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportListMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has no fields, so one instance can serve any number of calls at the same time. Each method
 * returns void as soon as it has subscribed, and the caller hears back only through the listener
 * it passed in.
 */
public class ReportListImpl implements ReportListMode {
    /**
     * Fetches one page of reports for a role and account. pageNo, pageSize and id_cardIsOk go to
     * the service exactly as given, with no range or zero checks here, so a pageNo of 0 or a
     * negative pageSize is sent unchanged.
     */
    @Override
    public void getReportList(String role, int accountId, int pageNo, int pageSize, int id_cardIsOk,
            final OnFinishListener<ReportListBean> onFinishListener) {
        // A new service proxy is created on every call instead of being kept in a field, which
        // keeps this class free of state; the same pattern repeats in every method below.
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(
                NetWorkService.class);
        // With Retrofit's RxJava adapter this Observable is cold. No request goes out until
        // subscribe runs below, and each further subscription would send the request again.
        Observable<ReportListBean> observable =
                retrofitService.getReportList(role, accountId, pageNo, pageSize, id_cardIsOk);
        // When subscribeOn is chained, the one nearest the source decides where the upstream
        // subscription runs, so the HTTP call executes on an io thread. observeOn then moves every
        // callback, errors included, onto the Android main thread, so listeners may update views
        // directly.
        observable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportListBean>() {
                    // Completion is only logged. The listener gets no completion call of its own,
                    // so success or one of the error methods is the only signal it receives.
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportListBean reportListBean) {
                        // toString is called before success, so a null value would throw here and
                        // never reach the listener. On success the whole bean is written to the
                        // log as one string.
                        LogUtils.e("------onNext-------" + reportListBean.toString());
                        onFinishListener.success(reportListBean);
                    }

                    @Override
                    public void onError(String errMsg) {
                        // FilterSubscriber declares this String overload. Its message is passed
                        // unchanged to the listener's onError, which is a different listener
                        // method from the onErrors that receives Throwables.
                        LogUtils.e("------onNext-------" + errMsg);
                        onFinishListener.onError(errMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first and the listener's onErrors gets the raw
                        // Throwable afterwards. If the base handler threw, the listener would not
                        // be told about the failure.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Report details. A Throwable runs FilterSubscriber's default handling and then reaches the
     * listener's onErrors.
     */
    @Override
    public void getReportDetails(String roleId, long id,
            final OnFinishListener<ReportDetailsBean> reportLoginBeanOnFinishListener) {
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(
                NetWorkService.class);
        // The report id is a long here, while the list calls take an int accountId. roleId and the
        // id go to the service without any checks.
        Observable<ReportDetailsBean> observable =
                retrofitService.getReportDetails(roleId, id);
        observable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportDetailsBean reportListBean) {
                        LogUtils.e("------onNext-------" + reportListBean.toString());
                        // The details bean reaches the listener exactly as the service emitted it.
                        // Nothing in the reply is checked or changed before success is called.
                        reportLoginBeanOnFinishListener.success(reportListBean);
                    }

                    @Override
                    public void onError(String errMsg) {
                        LogUtils.e("------onNext-------" + errMsg);
                        reportLoginBeanOnFinishListener.onError(errMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        reportLoginBeanOnFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * Uploads a state change as a JSON body through getReportUpstate_hx_tis. The reply is parsed
     * as a ReportDetailsBean, the same type the details calls return, so the same kind of listener
     * serves both.
     */
    @Override//稅務所 整改上傳
    public void upReportState_tis(String role, ReportStateUpResponseBean reportStateUpResponseBean,
            final OnFinishListener<ReportDetailsBean> reportLoginBeanOnFinishListener) {

        // A new Gson is built for each call. With default settings it reads the bean's fields by
        // reflection and leaves out null fields. For example, a bean with an int field set to 0
        // and a String field left null produces JSON that holds the 0 and has no key at all for
        // the String.
        Gson gson = new Gson();
        String json = gson.toJson(reportStateUpResponseBean);
        // The media type carries charset=utf-8. OkHttp uses that charset to encode the JSON string
        // into bytes, and the request goes out with Content-Type application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(
                NetWorkService.class);
        // Only the role and the JSON body are sent. Unlike the list calls, this upload carries no
        // paging or account arguments.
        Observable<ReportDetailsBean> observable =
                retrofitService.getReportUpstate_hx_tis(role, requestBody);
        observable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportDetailsBean upDetailsBean) {
                        LogUtils.e("------onNext-------" + upDetailsBean.toString());
                        // Whatever the upload returns is passed to success unchanged. No field of
                        // the reply is inspected here, so how a refused change is reported depends
                        // on the listener or on FilterSubscriber.
                        reportLoginBeanOnFinishListener.success(upDetailsBean);
                    }

                    @Override
                    public void onError(String errMsg) {
                        LogUtils.e("------onNext-------" + errMsg);
                        reportLoginBeanOnFinishListener.onError(errMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As in the read calls, the Throwable reaches onErrors only after the base
                        // handler returns, so a failed upload arrives at the listener on the main
                        // thread.
                        reportLoginBeanOnFinishListener.onErrors(e);
                    }
                });

    }

    /**
     * Fetches a list keyed only by role, with no paging. The listener parameter is not declared
     * final, which Java 8 allows because the anonymous subscriber only reads it and it is never
     * reassigned.
     */
    @Override
    public void gettgisList(String role, OnFinishListener<TisListBean> onFinishListener) {
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(
                NetWorkService.class);
        Observable<TisListBean> observable =
                retrofitService.getTisList(role);
        observable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<TisListBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(TisListBean reportListBean) {
                        LogUtils.e("------onNext-------" + reportListBean.toString());
                        // The list bean goes straight to success. An empty list in the reply still
                        // counts as success, and telling it apart is left to the caller.
                        onFinishListener.success(reportListBean);
                    }

                    @Override
                    public void onError(String errMsg) {
                        LogUtils.e("------onNext-------" + errMsg);
                        onFinishListener.onError(errMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    //---------------------- 2.2 集市 模块总管 api  start    ----------------------------------
    @Override //模块总管 列表
    public void getReportList_bxgs(String role, int accountId, int pageNo, int pageSize, final OnFinishListener<ReportListBean> onFinishListener) {
        // Works like getReportList but drops id_cardIsOk from the caller's arguments. In its place
        // it passes a fixed last argument.
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(NetWorkService.class);
        // The last argument is hard-wired to 1, so callers cannot change it. getReportList_bxgs_a
        // passes 4 and getReportList_bxgs_b passes 2 in the same position.
        Observable<ReportListBean> observable = retrofitService.getReportList_bxgs(role, accountId, pageNo, pageSize, 1);
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<ReportListBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(ReportListBean reportListBean) {
                LogUtils.e("------onNext-------" + reportListBean.toString());
                onFinishListener.success(reportListBean);
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e("------onNext-------" + errMsg);
                onFinishListener.onError(errMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * Details for the module-manager role. Like getReportDetails, both the string error path and
     * onErrors reach the listener.
     */
    @Override//模块总管 审批的 详情
    public void getReportDetails_bxgs(String roleId, long reportId, final OnFinishListener<ReportDetailsBean> onFinishListener) {
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(NetWorkService.class);
        // Uses the service's _bxgs details endpoint. roleId and reportId pass through unchanged,
        // and the threading and callbacks are the same as in getReportDetails.
        Observable<ReportDetailsBean> observable = retrofitService.getReportDetails_bxgs(roleId, reportId);
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<ReportDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(ReportDetailsBean reportListBean) {
                LogUtils.e("------onNext-------" + reportListBean.toString());
                onFinishListener.success(reportListBean);
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e("------onNext-------" + errMsg);
                onFinishListener.onError(errMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * Approval upload for this role through getReportUpstate_bg_bxgs. upReportState_bxgs_a calls
     * the same service method with a body built the same way, so a change to that endpoint's
     * signature affects both.
     */
    @Override//模块总管------ 报告批准
    public void upReportState(String roleId, ReportStateUpResponseBean reportStateUpResponseBean, final OnFinishListener<ReportDetailsBean> onFinishListener) {
        Gson gson = new Gson();
        String json = gson.toJson(reportStateUpResponseBean);
        // The body is built the same way as in upReportState_tis: default Gson, so null fields are
        // left out, and UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(
                NetWorkService.class);
        Observable<ReportDetailsBean> observable =
                retrofitService.getReportUpstate_bg_bxgs(roleId, requestBody);
        observable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportDetailsBean upDetailsBean) {
                        LogUtils.e("------onNext-------" + upDetailsBean.toString());
                        // The listener receives the reply as a ReportDetailsBean, which lets a
                        // caller refresh a details view from the response without making a second
                        // details request.
                        onFinishListener.success(upDetailsBean);
                    }

                    @Override
                    public void onError(String errMsg) {
                        LogUtils.e("------onNext-------" + errMsg);
                        onFinishListener.onError(errMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });

    }

    //---------------------  2.2 集市 模块总管 api  end    ----------------------------------

    //----------------------- 3.0 集市 市场 api  start    ----------------------------------
    //集市 市场 列表
    @Override
    public void getReportList_jsdw(String role, int accountId, int pageNo, int pageSize, final OnFinishListener<ReportListBean> onFinishListener) {
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(NetWorkService.class);
        // Only role, account and paging reach getReportList_jsdw. Neither a caller flag nor a
        // fixed extra argument is sent, unlike getReportList and the _bxgs list calls.
        Observable<ReportListBean> observable = retrofitService.getReportList_jsdw(role, accountId, pageNo, pageSize);
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<ReportListBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(ReportListBean reportListBean) {
                LogUtils.e("------onNext-------" + reportListBean.toString());
                onFinishListener.success(reportListBean);
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e("------onNext-------" + errMsg);
                onFinishListener.onError(errMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * Details for the market role. A Throwable runs FilterSubscriber's default and then reaches
     * onErrors.
     */
    @Override//集市 市场 审批的 详情
    public void getReportDetails_jsdw(String roleId, long reportId, final OnFinishListener<ReportDetailsBean> onFinishListener) {
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(NetWorkService.class);
        // Reads one report through the _jsdw details endpoint. reportId is a long that is passed
        // through without being checked for zero or a negative value.
        Observable<ReportDetailsBean> observable = retrofitService.getReportDetails_jsdw(roleId, reportId);
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<ReportDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(ReportDetailsBean reportListBean) {
                LogUtils.e("------onNext-------" + reportListBean.toString());
                onFinishListener.success(reportListBean);
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e("------onNext-------" + errMsg);
                onFinishListener.onError(errMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    @Override//集市 市场------ 报告批准
    public void upReportState_jsdw(String roleId, ReportStateUpResponseBean reportStateUpResponseBean, final OnFinishListener<ReportDetailsBean> onFinishListener) {

        Gson gson = new Gson();
        String json = gson.toJson(reportStateUpResponseBean);
        // The JSON body is built the same way as in the other uploads. It goes to
        // getReportUpstate_zg_jsdw, so this role's upload uses its own service method instead of
        // the _bg_bxgs one.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(
                NetWorkService.class);
        Observable<ReportDetailsBean> observable =
                retrofitService.getReportUpstate_zg_jsdw(roleId, requestBody);
        observable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportDetailsBean upDetailsBean) {
                        LogUtils.e("------onNext-------" + upDetailsBean.toString());
                        // The reply passes to success unchanged. Nothing is cached here, so
                        // showing the new state afterwards is up to the caller, either from this
                        // reply or from a new details call.
                        onFinishListener.success(upDetailsBean);
                    }

                    @Override
                    public void onError(String errMsg) {
                        LogUtils.e("------onNext-------" + errMsg);
                        onFinishListener.onError(errMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

//3.0集市 市场 api  end   ----------------------------------

    //4.0 辦稅廳 辦稅廳 api  start   ----------------------------------

    //辦稅廳 辦稅廳 审批列表
    @Override
    public void getReportList_bxgs_a(String role, int accountId, int pageNo, int pageSize, final OnFinishListener<ReportListBean> onFinishListener) {
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(NetWorkService.class);
        // The last argument is fixed at 4. With pageNo and pageSize taken from the caller, a call
        // with pageNo 1 and pageSize 20 sends role, accountId, 1, 20 and 4.
        Observable<ReportListBean> observable = retrofitService.getReportList_bxgs_a(role, accountId, pageNo, pageSize, 4);
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<ReportListBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(ReportListBean reportListBean) {
                LogUtils.e("------onNext-------" + reportListBean.toString());
                onFinishListener.success(reportListBean);
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e("------onNext-------" + errMsg);
                onFinishListener.onError(errMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    //辦稅廳 辦稅廳 审批 的详情
    @Override
    public void getReportDetails_bxgs_a(String roleId, long reportId, final OnFinishListener<ReportDetailsBean> onFinishListener) {
        // Details for this role. Both onError(String) and onErrors are forwarded.
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(NetWorkService.class);
        Observable<ReportDetailsBean> observable = retrofitService.getReportDetails_bxgs_a(roleId, reportId);
        // Same chain as the other detail calls. Only the service method, getReportDetails_bxgs_a,
        // differs, so any change to error handling has to be repeated in each copy.
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<ReportDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(ReportDetailsBean reportListBean) {
                LogUtils.e("------onNext-------" + reportListBean.toString());
                onFinishListener.success(reportListBean);
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e("------onNext-------" + errMsg);
                onFinishListener.onError(errMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    @Override//辦稅廳 辦稅廳------ 报告批准
    public void upReportState_bxgs_a(String roleId, ReportStateUpResponseBean reportStateUpResponseBean, final OnFinishListener<ReportDetailsBean> onFinishListener) {
        Gson gson = new Gson();
        String json = gson.toJson(reportStateUpResponseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(
                NetWorkService.class);
        // Calls getReportUpstate_bg_bxgs, the same method upReportState uses. What sets this role
        // apart is only the roleId the caller passes in.
        Observable<ReportDetailsBean> observable =
                retrofitService.getReportUpstate_bg_bxgs(roleId, requestBody);
        observable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<ReportDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(ReportDetailsBean upDetailsBean) {
                        LogUtils.e("------onNext-------" + upDetailsBean.toString());
                        onFinishListener.success(upDetailsBean);
                    }

                    @Override
                    public void onError(String errMsg) {
                        LogUtils.e("------onNext-------" + errMsg);
                        onFinishListener.onError(errMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The raw Throwable reaches onErrors after the base handler, so the
                        // listener can tell failures with an exception apart from the String
                        // messages that arrive through onError.
                        onFinishListener.onErrors(e);
                    }
                });
    }

    //4.0 辦稅廳 辦稅廳 api  end   ----------------------------------
    /**
     * 小區店 获取自己管理的列表
     *
     * @param role
     * @param accountId
     * @param pageNo
     * @param onFinishListener
     */
    @Override
    public void getReportList_xzdw(String role, int accountId, int pageNo, final OnFinishListener<ReportListBean> onFinishListener) {
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(NetWorkService.class);
        // Takes no pageSize. Only role, accountId and pageNo are sent, so how long a page is
        // cannot be set from this method.
        Observable<ReportListBean> observable = retrofitService.getReportList_xzdw(role, accountId, pageNo);
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<ReportListBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(ReportListBean reportListBean) {
                LogUtils.e("------onNext-------" + reportListBean.toString());
                onFinishListener.success(reportListBean);
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e("------onNext-------" + errMsg);
                onFinishListener.onError(errMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * 小區店 单个mode的详情
     *
     * @param roleId
     * @param reportId
     * @param onFinishListener
     */
    @Override
    public void getReportDetails_xzdw(String roleId, long reportId, final OnFinishListener<ReportDetailsBean> onFinishListener) {
        // Details for this role. As with the other detail methods, a Throwable is forwarded to
        // onErrors.
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(NetWorkService.class);
        Observable<ReportDetailsBean> observable = retrofitService.getReportDetails_xzdw(roleId, reportId);
        // Reads through getReportDetails_xzdw with roleId and reportId as given. The results
        // arrive on the main thread like those of every other call in this class.
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<ReportDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(ReportDetailsBean reportListBean) {
                LogUtils.e("------onNext-------" + reportListBean.toString());
                onFinishListener.success(reportListBean);
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e("------onNext-------" + errMsg);
                onFinishListener.onError(errMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * Pages like getReportList_xzdw, with no pageSize argument, but calls getReportList_bxgs_b and
     * adds a fixed value that callers cannot change.
     */
    @Override
    public void getReportList_bxgs_b(String role, int accountId, int pageNo, final OnFinishListener<ReportListBean> onFinishListener) {
        NetWorkService retrofitService = OkHttpUtil.getRetrofit().create(NetWorkService.class);
        // The fixed last argument is 2. A call with pageNo 3 sends role, accountId, 3 and 2, in
        // that order.
        Observable<ReportListBean> observable = retrofitService.getReportList_bxgs_b(role, accountId, pageNo, 2);
        observable.subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<ReportListBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(ReportListBean reportListBean) {
                LogUtils.e("------onNext-------" + reportListBean.toString());
                onFinishListener.success(reportListBean);
            }

            @Override
            public void onError(String errMsg) {
                LogUtils.e("------onNext-------" + errMsg);
                onFinishListener.onError(errMsg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Ends the same two-step error path as every other subscriber here: the base
                // handler runs first, then the listener's onErrors, both on the main thread.
                onFinishListener.onErrors(e);
            }
        });
    }

}
