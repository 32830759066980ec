package com.dalratra.thewisdomerecttreas.Mvp;

/**
 * 监听Model层的操作是否完成
 */

public interface OnFinishListener<T> {
    //发生异常
    void onErrors(Throwable e);
    //处理异常
    void onError(String msg);
    //请求成功
    void success(T t);
}
