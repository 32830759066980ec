/*
 * Declares two upload requests that each take the token and a list of local file paths, report
 * back through OnFinishListener, and differ only in the result bean they deliver.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyUploadBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpFileBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

import java.util.ArrayList;

public interface UpLoadFileModel {
    void UpLoadFile(String token, ArrayList<String>filePathList, OnFinishListener<UpFileBean> onFinishListener);
    void SafetyUploadFile(String token, ArrayList<String>filePathList, OnFinishListener<SafetyUploadBean> onFinishListener);
}
