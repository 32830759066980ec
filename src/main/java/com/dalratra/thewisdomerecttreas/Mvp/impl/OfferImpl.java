/*
 * Sends three offer requests through the NetWorkService proxy built from OkHttpUtil's Retrofit
 * instance: a paged, keyword-filtered list, a detail lookup and a confirmation. Each outcome goes
 * to the caller's OnFinishListener. Every method follows the same path: build the request,
 * subscribe off the main thread and observe on the Android main thread. It then routes a result to
 * success, a String failure to onError and a Throwable to onErrors. The methods share no state and
 * return before the request finishes, so callers must wait for the listener. The detail and
 * confirmation calls first turn their request bean into a JSON body with Gson.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.google.gson.Gson;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferConfirmResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferDetailsResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.OfferMode;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OfferImpl implements OfferMode {
    /**
     * The list query needs no body: token, page index, page size and keyword go to getOfferList
     * unchanged, and nothing here checks their ranges.
     */
    @Override
    public  void  getofferList (String token, int pageIndex, int pageSize, String keyword, final OnFinishListener<OfferListBean> onFinishListener) {
       //  获取Retrofit的实例
        Retrofit retrofit = OkHttpUtil.getRetrofit();
        //  创建接口的代理类
        NetWorkService networkService = retrofit.create(NetWorkService.class);

          // The subscription runs off the calling thread, and observeOn delivers every callback
          // below on the Android main thread, so the listener always runs there.
          networkService.getOfferList(token,pageIndex,pageSize,keyword)
                  .subscribeOn(Schedulers.io())
                  .subscribeOn(Schedulers.newThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new FilterSubscriber<OfferListBean>(){
                      @Override
                      public void onCompleted() {

                          // Completion is only logged. The listener has no completion callback, so
                          // callers learn a request ended only through success or one of the two
                          // error callbacks.
                          LogUtils.e("------onCompleted-------");
                      }

                      @Override
                      public void onNext(OfferListBean baseMode) {
                          //  拿数据
                          onFinishListener.success(baseMode);
                      }

                      @Override
                      public void onError(String e) {
                          LogUtils.e("------onNext-------" + e);

                          onFinishListener.onError(e);

                      }

                      // The listener hears of the Throwable before FilterSubscriber's own onError
                      // runs; getofferDetails uses the reverse order.
                      @Override
                      public void onError(Throwable e) {
                          onFinishListener.onErrors(e);

                          super.onError(e);
                      }
                  });

    }

    @Override
    public  void getofferDetails(String token, OfferDetailsResponseBean request, final OnFinishListener<OfferDetailsBean> onFinishListener) {
        // Gson serializes the request bean field by field, and a null request yields the JSON text
        // null instead of an exception.
        String json = new Gson().toJson(request);
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //  获取Retrofit的实例
        Retrofit retrofit = OkHttpUtil.getRetrofit();
        //  创建接口的代理类
        NetWorkService networkService = retrofit.create(NetWorkService.class);

        networkService.getOfferDetail(token,body)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<OfferDetailsBean>(){
                    @Override
                    public void onCompleted() {

                        LogUtils.e("------onCompleted-------");
                    }

                    // The bean is logged through toString before it reaches the listener, which
                    // the list method does not do.
                    @Override
                    public void onNext(OfferDetailsBean baseMode) {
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
                        // Here FilterSubscriber's onError runs first and the listener second.
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });

    }


      /**
       * The confirmation bean is posted as JSON, yet the reply is parsed as an InsureListBean, so
       * the listener passed in must accept that type.
       */
      @Override
      public void getofferConfirm(String token, OfferConfirmResponseBean request, final OnFinishListener<InsureListBean> onFinishListener) {
      String json = new Gson().toJson(request);
      RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
      //  获取Retrofit的实例
      Retrofit retrofit = OkHttpUtil.getRetrofit();
      //  创建接口的代理类
      NetWorkService networkService = retrofit.create(NetWorkService.class);

      networkService.upOfferConfirm(token,body)
              .subscribeOn(Schedulers.io())
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new FilterSubscriber<InsureListBean>(){
                  @Override
                  public void onCompleted() {

                      LogUtils.e("------onCompleted-------");
                  }

                  @Override
                  public void onNext(InsureListBean baseMode) {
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
                      // Same order as getofferList: listener first, then the base handler.
                      onFinishListener.onErrors(e);

                      super.onError(e);
                  }
              });

    }

}
