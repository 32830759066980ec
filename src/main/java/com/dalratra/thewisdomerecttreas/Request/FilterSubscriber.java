/*
 * Base RxJava subscriber whose subclasses handle items, completion and a string error. The
 * Throwable error path here unwraps UndeclaredThrowableException, turns the message into non-null
 * text and logs it with "HTTP " removed.
 */
package com.dalratra.thewisdomerecttreas.Request;

import com.dalratra.thewisdomerecttreas.view.LogUtils;

import java.lang.reflect.UndeclaredThrowableException;

import rx.Subscriber;

public abstract class FilterSubscriber<T> extends Subscriber<T> {
    @Override
    public abstract void onNext(T t);

    /**
     * 完成
     */
    @Override
    public abstract void onCompleted();

    /**
     * 服务器或网络错误信息
     */
    public abstract void onError(String msg);

    /**
     * 错误和完成是互斥的
     * 错误会结束整个订阅，不会调用完成
     */
    @Override
    public void onError(Throwable t) {
        // 网络错误
        String errorMsg = "";
        // If the wrapper has no cause, errorMsg stays empty.
        if (t instanceof UndeclaredThrowableException) {
            Throwable cause = ((UndeclaredThrowableException) t).getUndeclaredThrowable();
            if (cause != null) {
                errorMsg = cause.getMessage();
            }
        }else {
            errorMsg = t.getMessage();
        }
        if (errorMsg == null) {
            errorMsg = "";
        }
        LogUtils.a("终极错误解释"+t.toString()+"==="+errorMsg.replaceAll("HTTP ",""));
    }
}
