/*
 * Requests data for the insurance and study-park screens: dictionary entries, insurance info,
 * insurance companies, insurance calculation, a safety data upload, and the study park list and
 * detail. Every method creates NetWorkService from OkHttpUtil's Retrofit, starts the call off the
 * caller's thread and observes on the Android main thread. It then maps onNext to success, string
 * errors to onError, and throwables to onErrors after FilterSubscriber's own handling. Two methods
 * post a Gson-serialized bean as a JSON body; the rest pass their arguments unchanged. Nothing is
 * stored between calls, so the methods can be called in any order and each reports only through
 * its listener.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCalculationResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCompanyDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyDataResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurCalculationDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurProjectTypeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.StudyParkInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.StudyParkListDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyInsurModel;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 安全中心 工程保险
 */
public class SafetyInsurImpl implements SafetyInsurModel {

    /**
     * Fetches dictionary entries for the given type code. type goes unchanged to getDictionaries,
     * and this method gives no meaning to its values.
     */
    @Override
    public void getDictionaries(String token, int type, final OnFinishListener<SafetyInsurDataBean> onFinishListener) {
        // subscribeOn keeps the request off the caller's thread. observeOn makes every callback
        // below run on the Android main thread, so listeners may update views directly.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getDictionaries(token, type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyInsurDataBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }


                    // toString is called on the bean for the log before success, so a null bean
                    // would throw there and the listener would not be called.
                    @Override
                    public void onNext(SafetyInsurDataBean safetyInsurDataBean) {

                        LogUtils.e("------onNext-------" + safetyInsurDataBean.toString());
                        onFinishListener.success(safetyInsurDataBean);
                    }

                    // This is FilterSubscriber's string-message error hook. The message passes
                    // straight to onError, separate from throwables, which go to onErrors.
                    @Override
                    public void onError(String msg) {

                        LogUtils.e("------onNext-------" + msg);

                        onFinishListener.onError(msg);
                    }

                    // super.onError is called first, so FilterSubscriber's own throwable handling
                    // runs before the listener receives the throwable through onErrors.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });

    }

    /**
     * Takes only the token and sends no other request parameters. The reply is decoded as
     * SafetyInsurProjectTypeDataBean.
     */
    @Override
    public void getInsuranceInfo(String token, final OnFinishListener<SafetyInsurProjectTypeDataBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsuranceInfo(token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyInsurProjectTypeDataBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }


                    @Override
                    public void onNext(SafetyInsurProjectTypeDataBean safetyInsurProjectTypeDataBean) {

                        LogUtils.e("------onNext-------" + safetyInsurProjectTypeDataBean.toString());
                        onFinishListener.success(safetyInsurProjectTypeDataBean);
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
     * type, pageIndex and pageSize are forwarded in that order to getInsuranceCompany. No paging
     * or range checks are made here, so a zero or negative page is sent as given.
     */
    @Override
    public void getInsuranceInCompany(String token, int type, int pageIndex, int pageSize, final OnFinishListener<SafetyCompanyDataBean> onFinishListener) {
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsuranceCompany(token, type, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyCompanyDataBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }


                    @Override
                    public void onNext(SafetyCompanyDataBean safetyCompanyDataBean) {

                        LogUtils.e("------onNext-------" + safetyCompanyDataBean.toString());
                        onFinishListener.success(safetyCompanyDataBean);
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
     * Posts the calculation bean as JSON and delivers the reply, decoded as
     * SafetyInsurCalculationDataBean, to the listener.
     */
    @Override
    public void getInsuranceCalculation(String token, SafetyCalculationResponseBean safetyCalculationResponseBean, final OnFinishListener<SafetyInsurCalculationDataBean> onFinishListener) {
        // Default Gson drops null fields from the output. A null bean serializes to the text null,
        // which is still sent as the body.
        Gson gson = new Gson();
        String jsonString = gson.toJson(safetyCalculationResponseBean);
        // Content-Type names UTF-8 and RequestBody.create encodes the string with that charset, so
        // the header and the bytes match.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getInsuranceCalculation(token, body)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyInsurCalculationDataBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");

                    }

                    // The result is logged first and then handed to success. Nothing is kept here,
                    // so the caller must store it if needed.
                    @Override
                    public void onNext(SafetyInsurCalculationDataBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);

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
     * Follows the same JSON-posting path as getInsuranceCalculation but sends a
     * SafetyDataResponseBean to upSafetyData. The reply is decoded into the same
     * SafetyInsurCalculationDataBean type.
     */
    @Override
    public void upSafetyData(String token, SafetyDataResponseBean safetyDataResponseBean, final OnFinishListener<SafetyInsurCalculationDataBean> onFinishListener) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(safetyDataResponseBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // The body is complete before the request is created. Scheduling and error routing match
        // the calculation request, so both posts report failures to the listener identically.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .upSafetyData(token, body)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyInsurCalculationDataBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");

                    }

                    @Override
                    public void onNext(SafetyInsurCalculationDataBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);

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
     * Forwards paging, status, keyword and the two date strings to getStudyParkList in that order.
     * Status comes before keyword here, the reverse of the ledger list calls, so arguments must
     * follow this order. The date strings are not parsed or checked in this method.
     */
    @Override
    public void getStudyParkList(String token, int pageIndex, int pageSize, int status, String keyword, String startDate, String endDate, final OnFinishListener<StudyParkListDataBean> onFinishListener) {

        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getStudyParkList(token, pageIndex, pageSize, status, keyword, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<StudyParkListDataBean>() {
                    @Override
                    public void onCompleted() {

                        LogUtils.e("------onCompleted-------");
                    }


                    // The list bean is logged and passed to success on the main thread, so it must
                    // be non-null for the listener to be reached.
                    @Override
                    public void onNext(StudyParkListDataBean studyParkListBean) {

                        LogUtils.e("------onNext-------" + studyParkListBean.toString());
                        onFinishListener.success(studyParkListBean);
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
     * id and type are ints passed unchanged to getStudyParkInfo. The detail arrives as
     * StudyParkInfoBean with the same callback mapping as the list.
     */
    @Override
    public void getStudyParkInfo(String token, int id, int type, final OnFinishListener<StudyParkInfoBean> onFinishListener) {

        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .getStudyParkInfo(token, id, type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<StudyParkInfoBean>() {
                    @Override
                    public void onCompleted() {

                        LogUtils.e("------onCompleted-------");
                    }


                    @Override
                    public void onNext(StudyParkInfoBean studyParkInfoBean) {

                        LogUtils.e("------onNext-------" + studyParkInfoBean.toString());
                        onFinishListener.success(studyParkInfoBean);
                    }

                    @Override
                    public void onError(String msg) {

                        LogUtils.e("------onNext-------" + msg);

                        onFinishListener.onError(msg);
                    }

                    // FilterSubscriber's onError runs before onErrors, matching every other
                    // request in this class.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }


}
