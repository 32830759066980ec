/*
 * Implements the user account model by turning each request into a Retrofit call on NetWorkService
 * and passing its outcome to an OnFinishListener. Methods that take a bean first serialize it with
 * Gson into a JSON request body; the others pass their strings and numbers straight to the service
 * method. Each call is subscribed off the main thread and observed on the Android main thread. A
 * FilterSubscriber then forwards a parsed response to success, a string error to onError and a
 * throwable to onErrors. The class has no fields, so calls share no state and none has to come
 * before another.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ChangePassResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LoginBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LoginResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.RegisResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.RegisTypeList;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpLoadVersionBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UserBannerBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UserMenuBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.VeriCodeBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.UserLogin;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every method returns at once, before any network work starts; results arrive later and only
 * through the listener, on the main thread.
 */
public class UserLoginImpl implements UserLogin {


    @Override
    public void UserLogin(LoginResponseBean bean, final OnFinishListener<LoginBean> onFinishListener) {
        // Gson writes the bean's fields as one JSON object, and this string is the whole request
        // body, so the bean's serialized field names are what the server receives.
        String jsonRequest=new Gson().toJson(bean);
        // Naming the utf-8 charset makes RequestBody.create encode the string as UTF-8 bytes and
        // send that Content-Type with the body.
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonRequest);
        // Retrofit's RxJava Observable sends the request only on subscribe. In RxJava the
        // subscribeOn nearest the source picks the thread that runs the request, here io.
        // observeOn then moves every callback to the main thread, so the listener may update views
        // directly.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).UserLogin(requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new FilterSubscriber<LoginBean>() {
                    @Override
                    public void onCompleted() {
                        // Completion carries no data and the listener is not told of it; success
                        // has already been called from onNext.
                        LogUtils.e( "------onCompleted-------" );
                    }

                    @Override
                    public void onNext(LoginBean bean) {
                        // Logs the full response through the bean's toString before delivery; this
                        // runs on the main thread.
                        LogUtils.e( "------onNext-------"+bean.toString() );
                        // This is the only path that calls success, and it hands over the parsed
                        // bean unchanged.
                        onFinishListener.success(bean);
                    }

                    // This String overload is declared by FilterSubscriber, and which failures
                    // reach it is decided there; the message goes to onError, a listener channel
                    // separate from onErrors.
                    @Override
                    public void onError(String e) {
                        LogUtils.e( "------onNext-------"+e );
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs FilterSubscriber's own handling of the throwable first, then gives
                        // the raw throwable to the listener through onErrors.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    @Override
    public void GetRegisType(int ReqNo, final OnFinishListener<RegisTypeList> onFinishListener) {
        // ReqNo goes to the service unchanged with no JSON body built; how it is placed in the
        // request is set by the NetWorkService declaration.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).GetRegisType(ReqNo)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new FilterSubscriber<RegisTypeList>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e( "------onCompleted-------" );
                    }

                    @Override
                    public void onNext(RegisTypeList bean) {
                        LogUtils.e( "------onNext-------"+bean.toString() );
                        // The registration type list reaches the caller only here, after being
                        // logged above.
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e( "------onNext-------"+e );
                        // String failures are logged and passed on with the message as is.
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base handling runs before the listener sees the throwable, the same
                        // order as in every other call here.
                        onFinishListener.onErrors(e);
                    }
                });
    }

    @Override
    public void GetPhoneCode(String phone, final OnFinishListener<VeriCodeBean> onFinishListener) {
        // The phone string is sent without any check here, so an empty or malformed number still
        // reaches the server, and any rejection comes back through the bean or the error
        // callbacks.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).GetPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new FilterSubscriber<VeriCodeBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e( "------onCompleted-------" );
                    }

                    @Override
                    public void onNext(VeriCodeBean bean) {
                        LogUtils.e( "------onNext-------"+bean.toString() );
                        // Delivers the verification code response on the main thread.
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e( "------onNext-------"+e );
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network and parse failures for the code request end here after the base
                        // handling.
                        onFinishListener.onErrors(e);
                    }
                });
    }

    @Override
    public void UserRegis(RegisResponseBean bean, final OnFinishListener<LoginBean> onFinishListener) {
        // Built the same way as the login body: the whole RegisResponseBean becomes the JSON
        // payload.
        String jsonRequest=new Gson().toJson(bean);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonRequest);
        // The registration answer is parsed as LoginBean, the same type login returns, so a caller
        // can treat a finished registration like a login result.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).UserRegis(requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new FilterSubscriber<LoginBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e( "------onCompleted-------" );
                    }

                    @Override
                    public void onNext(LoginBean bean) {
                        LogUtils.e( "------onNext-------"+bean.toString() );
                        // Hands the registration result to the listener unchanged.
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e( "------onNext-------"+e );
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }

    @Override
    public void ChangePass(String token,ChangePassResponseBean bean, final OnFinishListener<LoginBean> onFinishListener) {
        // Only the password bean goes into the JSON body.
        String jsonRequest=new Gson().toJson(bean);
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(jsonType, jsonRequest);
        // The token travels as its own argument beside the body, so ChangePassResponseBean does
        // not need to carry it.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).ChangePass(token,requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new FilterSubscriber<LoginBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e( "------onCompleted-------" );
                    }

                    @Override
                    public void onNext(LoginBean bean) {
                        LogUtils.e( "------onNext-------"+bean.toString() );
                        // The password change answer is also read as LoginBean.
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e( "------onNext-------"+e );
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Throwable failures for the password change reach onErrors after the base
                        // handling.
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 退出 (注销)
     * @param token
     * @param onFinishListener
     */
    @Override
    public void Logout(String token, final OnFinishListener<LoginBean> onFinishListener) {
        // Only the token is sent, with no body, and the reply is parsed as LoginBean like login,
        // registration and password change.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).Logout(token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new FilterSubscriber<LoginBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e( "------onCompleted-------" );
                    }

                    @Override
                    public void onNext(LoginBean bean) {
                        LogUtils.e( "------onNext-------"+bean.toString() );
                        // Delivers the logout reply; nothing in this class is cleared, since it
                        // holds no session state.
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e( "------onNext-------"+e );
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
     * App更新接口
     * @param version
     * @param onFinishListener
     */
    @Override
    public void UpLoadVersion(String version, final OnFinishListener<UpLoadVersionBean> onFinishListener) {
        // The version string is sent as given, and the reply is parsed as UpLoadVersionBean, the
        // same type BindingId uses.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).UpLoadVersion(version)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new FilterSubscriber<UpLoadVersionBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e( "------onCompleted-------" );
                    }

                    @Override
                    public void onNext(UpLoadVersionBean bean) {
                        LogUtils.e( "------onNext-------"+bean.toString() );
                        // The listener receives the update check result on the main thread.
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e( "------onNext-------"+e );
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Update check failures that arrive as throwables reach onErrors after the
                        // base handling.
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 设备绑定人员
     * @param userId
     * @param deviceId
     * @param onFinishListener
     */
    @Override
    public void BindingId(String userId, String deviceId, final OnFinishListener<UpLoadVersionBean> onFinishListener) {
        // Both ids go to the service in the order userId then deviceId; swapping the arguments
        // here would swap them in the request.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).BindingId(userId,deviceId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new FilterSubscriber<UpLoadVersionBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e( "------onCompleted-------" );
                    }

                    @Override
                    public void onNext(UpLoadVersionBean bean) {
                        LogUtils.e( "------onNext-------"+bean.toString() );
                        // The binding reply reuses UpLoadVersionBean, so its listener has the same
                        // type as the update check's.
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e( "------onNext-------"+e );
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Binding failures that arrive as throwables reach onErrors after the base
                        // handling.
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 获取菜单
     * @param token
     * @param tag
     * @param onFinishListener
     */
    @Override
    public void GetUserMenu(String token, int tag, final OnFinishListener<UserMenuBean> onFinishListener) {
        // Here tag is an int, while GetUserBanner takes its tag as a String; both go to the
        // service unchanged.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).GetUserMenu(token,tag)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new FilterSubscriber<UserMenuBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e( "------onCompleted-------" );
                    }

                    @Override
                    public void onNext(UserMenuBean bean) {
                        LogUtils.e( "------onNext-------"+bean.toString() );
                        // Delivers the menu; the same UserMenuBean type comes back from
                        // GetUserMenuV2.
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e( "------onNext-------"+e );
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Menu failures that arrive as throwables reach onErrors after the base
                        // handling.
                        onFinishListener.onErrors(e);
                    }
                });
    }

    @Override
    public void GetUserMenuV2(String token, int tag, String ver, final OnFinishListener<UserMenuBean> onFinishListener) {
        // Same flow as GetUserMenu with an extra ver argument sent to the V2 service method; both
        // return UserMenuBean, so the same listener type fits either call.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).GetUserMenuV2(token,tag,ver)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new FilterSubscriber<UserMenuBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e( "------onCompleted-------" );
                    }

                    @Override
                    public void onNext(UserMenuBean bean) {
                        LogUtils.e( "------onNext-------"+bean.toString() );
                        // The V2 menu is delivered in the same way and type as the first menu
                        // call.
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e( "------onNext-------"+e );
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // V2 menu failures that arrive as throwables reach onErrors after the base
                        // handling.
                        onFinishListener.onErrors(e);
                    }
                });
    }

    /**
     * 获取Banner
     * @param token
     * @param tag
     * @param onFinishListener
     */
    @Override
    public void GetUserBanner(String token, String tag, final OnFinishListener<UserBannerBean> onFinishListener) {
        // The public method is named GetUserBanner but calls the service's GetBannerInfo, passing
        // the token and the String tag unchanged.
        OkHttpUtil.getRetrofit().create(NetWorkService.class).GetBannerInfo(token,tag)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new FilterSubscriber<UserBannerBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e( "------onCompleted-------" );
                    }

                    @Override
                    public void onNext(UserBannerBean bean) {
                        LogUtils.e( "------onNext-------"+bean.toString() );
                        // The banner data reaches the listener only through this call, after being
                        // logged.
                        onFinishListener.success(bean);
                    }

                    @Override
                    public void onError(String e) {
                        LogUtils.e( "------onNext-------"+e );
                        // String failures for the banner request are passed on with the message as
                        // is.
                        onFinishListener.onError(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As in every method here, the base handling runs first and then the
                        // listener gets the raw throwable through onErrors.
                        onFinishListener.onErrors(e);
                    }
                });
    }

}
