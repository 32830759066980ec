/*
 * Uploads local image files. Each path is wrapped in a file-backed JPEG request body, the bodies
 * are gathered in a map keyed by a multipart name string, and the map is passed to a
 * NetWorkService upload call. Both methods share this loop and the same RxJava routing: the
 * request runs on the io scheduler, and the bean, a string error or a Throwable reaches the
 * OnFinishListener on the Android main thread. They differ only in the service method called and
 * the bean type returned.
 */
package com.dalratra.thewisdomerecttreas.Mvp.impl;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyUploadBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpFileBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.model.UpLoadFileModel;
import com.dalratra.thewisdomerecttreas.Request.FilterSubscriber;
import com.dalratra.thewisdomerecttreas.Request.NetWorkService;
import com.dalratra.thewisdomerecttreas.Request.OkHttpUtil;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpLoadFileImpl implements UpLoadFileModel {
    /**
     * picFileItemsList must not be null, because size() is called on it. An empty list leaves
     * fileMap empty, and the upload request is still sent.
     */
    @Override
    public void UpLoadFile(String token,ArrayList<String> picFileItemsList, final OnFinishListener<UpFileBean> onFinishListener) {
        // Keys are built from the file name only, so the map compares keys by identity to keep one
        // entry per path even when names repeat. Its iteration order also means the parts are not
        // sent in list order.
        Map<String, RequestBody> fileMap = new IdentityHashMap<>();
        for(int i=0;i<picFileItemsList.size();i++){
            File file = new File(picFileItemsList.get(i));
            // Every file is labelled image/jpeg whatever its real format. The body reads the file
            // only when the request is written, so a missing or unreadable path does not fail
            // here. It fails later, as an exception that the Throwable handler passes to onErrors.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            // For the path /sdcard/DCIM/a.jpg, getName() gives a.jpg and the key becomes file";
            // filename="a.jpg. Once the key is placed inside a quoted part name, the embedded
            // quotes let it also carry a filename attribute.
            String fileKey = "file\"; filename=\"" + file.getName();
            fileMap.put(fileKey, requestBody);
        }
        // The map is handed over only after every body has been added. The request starts at
        // subscribe, and the returned Subscription is discarded.
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .UpLoadFile(token, fileMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<UpFileBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(UpFileBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });

    }

    /**
     * Builds the parts exactly as UpLoadFile does, but sends them through SafetyUpLoadFile and
     * delivers a SafetyUploadBean. Null and empty lists behave the same way as there.
     */
    @Override
    public void SafetyUploadFile(String token, ArrayList<String> picFileItemsList, final OnFinishListener<SafetyUploadBean> onFinishListener) {

        // Same identity-keyed map as above, so two paths that end in the same file name still
        // become two separate parts.
        Map<String, RequestBody> fileMap = new IdentityHashMap<>();
        for(int i=0;i<picFileItemsList.size();i++){
            File file = new File(picFileItemsList.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            String fileKey = "file\"; filename=\"" + file.getName();
            fileMap.put(fileKey, requestBody);
        }
        OkHttpUtil.getRetrofit().create(NetWorkService.class)
                .SafetyUpLoadFile(token, fileMap)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<SafetyUploadBean>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("------onCompleted-------");
                    }

                    @Override
                    public void onNext(SafetyUploadBean data) {
                        LogUtils.e("------onNext-------" + data.toString());
                        onFinishListener.success(data);
                    }

                    @Override
                    public void onError(String data) {
                        LogUtils.e("------onNext-------" + data);
                        onFinishListener.onError(data);
                    }

                    // super.onError runs before the listener's onErrors, matching the order in
                    // UpLoadFile.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onFinishListener.onErrors(e);
                    }
                });
    }
}
