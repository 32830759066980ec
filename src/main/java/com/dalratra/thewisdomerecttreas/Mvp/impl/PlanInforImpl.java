/*
 * Fetches and updates plan, dispatch, project, community and property data through the
 * NetWorkService Retrofit interface and hands each result to an OnFinishListener. Every method
 * follows one pattern: build the service from OkHttpUtil's Retrofit, call one endpoint with the
 * token as the first argument, subscribe on a background scheduler, observe on the Android main
 * thread, and map a FilterSubscriber's callbacks onto the listener. A parsed bean goes to success,
 * a String error from FilterSubscriber goes to onError, and a Throwable goes to onErrors after the
 * base subscriber has handled it. The three update methods serialize their request bean with Gson
 * into a JSON body. No state is held between calls, and none of the Subscriptions returned by
 * subscribe are kept, so a started request runs to its end.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CommunitListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanStageDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ProJgDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ProJgListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PropertyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpDispatchResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpPlanStateResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpProJgStateResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.PlanInforMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no fields, so each call is independent of the others and its anonymous subscriber captures
 * only that call's parameters and listener.
 */
public class PlanInforImpl implements PlanInforMode {
    /**
     * Loads one page of plans: PageNum and PageSize go to getPlanList_tis unchanged, with a fixed
     * 1 as the fourth argument, so a caller cannot vary that value through this method.
     */
    @Override
    public void getPlanList(final String token,final int PageNum, final int PageSize, final OnFinishListener<PlanListBean> onFinishListener) {
        // In RxJava the subscribeOn nearest the source decides where subscription happens, here
        // Schedulers.io(); observeOn then moves every callback below onto the Android main thread,
        // so listener methods run there.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getPlanList_tis(token,PageNum,PageSize,1).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<PlanListBean>() {
            @Override
            public void onCompleted() {
                // Completion only logs; if the stream finishes without emitting a bean, the
                // listener receives no callback at all.
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PlanListBean bean) {
                onFinishListener.success(bean);
            }

            // The String variant of onError comes from FilterSubscriber and goes to the listener's
            // onError, a path separate from the Throwable one below; which failures arrive here is
            // decided inside FilterSubscriber.
            @Override
            public void onError(String errorMsg) {
                LogUtils.e("------onNext-------"+errorMsg);
                onFinishListener.onError(errorMsg);
            }

            @Override
            public void onError(Throwable e) {
                // The base class handles the throwable first, then the listener's onErrors
                // receives the same Throwable object, so listener code runs after whatever
                // FilterSubscriber does with it.
                super.onError(e);
                onFinishListener.onErrors(e);
            }
        });
    }

    /**
     * Fetches the detail of one plan by planId through getPlanDetails_tis and delivers the parsed
     * PlanStageDetailsBean to success.
     */
    @Override
    public void getPlanDetails(final String token, final int planId, final OnFinishListener<PlanStageDetailsBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getPlanDetails_tis(token,planId).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<PlanStageDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PlanStageDetailsBean bean) {
                // toString is called on the bean before delivery, so success is only reached for a
                // non-null bean.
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
     * Pages through dispatch entries filtered by status; the call passes PageNum, PageSize, a
     * fixed 3 and then status, so this order must match the parameter order declared for
     * getDispatchList_tis. Results arrive as PlanListBean, the same type as the plan list.
     */
    @Override
    public void getDispatchList(final String token, final int PageNum, final int PageSize, final int status, final OnFinishListener<PlanListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getDispatchList_tis(token,PageNum,PageSize,3,status)
                .subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<PlanListBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PlanListBean bean) {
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
     * Loads one dispatch by dispatchId through getPlanDispatchDetails_tis and, like
     * getPlanDetails, delivers a PlanStageDetailsBean, but without logging the bean first.
     */
    @Override
    public void getDispatchDetails(final String token, final int dispatchId, final OnFinishListener<PlanStageDetailsBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getPlanDispatchDetails_tis(token,dispatchId)
                .subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<PlanStageDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PlanStageDetailsBean bean) {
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
     * Submits a dispatch update: requestBean is turned into JSON, wrapped in an OkHttp request
     * body and sent with the token through UpDispatch_tis; the server's reply is parsed as
     * PlanStageDetailsBean and passed to success.
     */
    @Override
    public void UpDispatch(final String token, UpDispatchResponseBean requestBean, final OnFinishListener<PlanStageDetailsBean> onFinishListener) {
         // A new Gson serializes the bean's fields by reflection on each call; a null requestBean
         // becomes the JSON text null rather than an exception.
         String json=new Gson().toJson(requestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);//这里 第一个参数类型定义为 文件的类型 ， 在你服务端看来就是Content-type
        OkHttpUtil.getRetrofit().create(NetWorkService.class).UpDispatch_tis(token, body).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<PlanStageDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PlanStageDetailsBean bean) {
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
     * Same paging flow as getPlanList, but against getPlanList_bxgs, where the caller supplies
     * status instead of a fixed value.
     */
    @Override
    public void getplanList_bxgs(final String token, final int PageNum, final int PageSize, final int status, final OnFinishListener<PlanListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getPlanList_bxgs(token,PageNum,PageSize,status)
                .subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<PlanListBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PlanListBean bean) {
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
     * Fetches one plan's PlanStageDetailsBean by planId from getPlanDetails_bxgs, the counterpart
     * of getPlanDetails without its logging step.
     */
    @Override
    public void getPlanDetails_bxgs(final String token, final int planId, final OnFinishListener<PlanStageDetailsBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getPlanDetails_bxgs(token,planId).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<PlanStageDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PlanStageDetailsBean bean) {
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
     * Posts a plan state change: requestBean is serialized to JSON the same way as in UpDispatch
     * and sent through upPlanState_bxgs. The token parameter is not final here, which compiles
     * because the anonymous subscriber never reads it.
     */
    @Override
    public void UpPlanState_bxgs(String token, UpPlanStateResponseBean requestBean, final OnFinishListener<PlanStageDetailsBean> onFinishListener) {
        String json=new Gson().toJson(requestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);//这里 第一个参数类型定义为 文件的类型 ， 在你服务端看来就是Content-type
        OkHttpUtil.getRetrofit().create(NetWorkService.class).upPlanState_bxgs(token, body).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<PlanStageDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PlanStageDetailsBean bean) {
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
     * Pages through ProJgListBean entries from getProjectEndList_bxgs, forwarding PageNum,
     * PageSize and status unchanged and in that order.
     */
    @Override
    public void getProJgList_bxgs(final String token, final int PageNum, final int PageSize, final int status, final OnFinishListener<ProJgListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getProjectEndList_bxgs(token, PageNum, PageSize, status)
                .subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<ProJgListBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(ProJgListBean bean) {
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
     * Loads one ProJgDetailsBean through getProjectEndDetails_bxgs; unlike the plan and dispatch
     * detail methods, the id here is a String and is forwarded without conversion.
     */
    @Override
    public void getProJgDetails_bxgs(final String token, final String projectId, final OnFinishListener<ProJgDetailsBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getProjectEndDetails_bxgs(token, projectId)
                .subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<ProJgDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(ProJgDetailsBean bean) {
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
     * Searches communities by passing areaId, districtId and keyword as Strings straight to
     * getCommunityList; this class adds no defaults, so null or empty values reach NetWorkService
     * exactly as given.
     */
    @Override
    public void getCommunityList_bxgs(final String token, final String areaId, final String districtId, final String keyword, final OnFinishListener<CommunitListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getCommunityList(token, areaId, districtId, keyword)
                .subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<CommunitListBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(CommunitListBean bean) {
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
     * Takes the same inputs and follows the same flow as getCommunityList_bxgs, but calls
     * getPropertyList and delivers a PropertyListBean.
     */
    @Override
    public void getPropertyList_bxgs(final String token, final String areaId, final String districtId, final String keyword, final OnFinishListener<PropertyListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getPropertyList(token, areaId, districtId, keyword)
                .subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<PropertyListBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PropertyListBean bean) {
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
     * Serializes the UpProJgStateResponseBean to JSON and posts it through upProjectEndState; the
     * reply is typed as PlanStageDetailsBean, as in the other two update methods, so the listener
     * type must stay in step with the return type declared in NetWorkService.
     */
    @Override
    public void UpProJgState_bxgs(final String token, UpProJgStateResponseBean requestBean, final OnFinishListener<PlanStageDetailsBean> onFinishListener) {
        String json=new Gson().toJson(requestBean);
        // With UTF-8 named in the media type, OkHttp encodes the JSON string as UTF-8 bytes for
        // the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);//这里 第一个参数类型定义为 文件的类型 ， 在你服务端看来就是Content-type
        OkHttpUtil.getRetrofit().create(NetWorkService.class).upProjectEndState(token, body).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<PlanStageDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PlanStageDetailsBean bean) {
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
     * Loads a page of plans from getPlanList_bxgs_a with a fixed 1 as the last argument, mirroring
     * getPlanList; pageNum and pageSize are forwarded unchanged.
     */
    @Override
    public void getPlanList_bxgs_a(final String token, final int pageNum, final int pageSize, final OnFinishListener<PlanListBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getPlanList_bxgs_a(token,pageNum,pageSize,1)
                .subscribeOn(Schedulers.io()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<PlanListBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PlanListBean bean) {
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
     * Fetches a PlanStageDetailsBean for planId from getPlanDetails_bxgs_a, using the same
     * callback mapping as the other methods in this class.
     */
    @Override
    public void getPlanDetails_bxgs_a(final String token, final int planId, final OnFinishListener<PlanStageDetailsBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class).getPlanDetails_bxgs_a(token,planId).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<PlanStageDetailsBean>() {
            @Override
            public void onCompleted() {
                LogUtils.e("------onCompleted-------");
            }

            @Override
            public void onNext(PlanStageDetailsBean bean) {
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
