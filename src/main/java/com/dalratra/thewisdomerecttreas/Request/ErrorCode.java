/*
 * Maps a failure to a fixed Chinese user-facing message by searching its message text for status
 * codes or keywords, after unwrapping UndeclaredThrowableException; the chosen text is also kept
 * in the static message_str.
 */
package com.dalratra.thewisdomerecttreas.Request;

import java.lang.reflect.UndeclaredThrowableException;

public class ErrorCode {
    
    private static String message_str = "未知错误，请联系客服人员";

    public static String getCodeMessage(Throwable t) {
        String message_fromT = "";
        // 网络错误
        if (t instanceof UndeclaredThrowableException) {
            t = ((UndeclaredThrowableException) t).getUndeclaredThrowable();
            if (t != null) {
                message_fromT = t.getMessage();
            }
        }else {
            message_fromT = t.getMessage();
        }
        if (message_fromT == null) {
            message_fromT = "";
        }

        // The checks run in order, so "HTTP 500 Internal" matches "500" and never reaches the
        // "HTTP" branch; text with none of the markers, including an empty message, falls to the
        // parse-error text.
        if(message_fromT.contains("401")){
            message_str = "登录超时";
        }
        else if(message_fromT.contains("500")){
            message_str = "连接超时";
        }
        else if(message_fromT.contains("connect")){
            message_str = "网络出错，请检查网络...";
        }
        else if(message_fromT.contains("HTTP")){
            message_str = "未知错误，请联系客服人员";
        }
        else{
            message_str = "数据解析错误，请重试";
        }
        return message_str;
    }

}
