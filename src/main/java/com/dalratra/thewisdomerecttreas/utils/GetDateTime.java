/*
 * Formats the current moment in one of nine fixed patterns chosen by an int code, using the
 * default time zone and locale that SimpleDateFormat picks up. Each pattern has its own formatter
 * field, created with the object. getdate takes a fresh Date on every call, so two calls within
 * the same second give the same text.
 */
package com.dalratra.thewisdomerecttreas.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

// 1:yyyy-MM-dd HH:mm:ss时间
//2:12112+（当前时间MMddHHmmss）+00
//3:yyyy-MM-dd
//4:yyyy年MM月dd日
//5:yyyy.MM.dd日期
//6:yyMMddHHmmss时间
//7: MMddHHmmss
//8：yyyyMMdd
//9：yyyy

public class GetDateTime {
    /**
     * 时间
     */
    SimpleDateFormat getDate_E = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * 12112+（当前时间MMddHHmmss）+00
     */
    SimpleDateFormat getDate_F = new SimpleDateFormat("MMddHHmmss");
    /**
     * yyyy-MM-dd
     */
    SimpleDateFormat getDate_C = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * yyyy年MM月dd日
     */
    SimpleDateFormat getDate_X = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
    /**
     * yyyy.MM.dd
     */
    SimpleDateFormat getDate_Y = new SimpleDateFormat("yyyy.MM.dd");
    /***
     * yyMMddHHmmss时间
     */
    SimpleDateFormat getdate_yyMMddHHmmss = new SimpleDateFormat("yyMMddHHmmss");
    /***
     * MMddHHmmss
     */
    SimpleDateFormat getdate_MMddHHmmss = new SimpleDateFormat("MMddHHmmss");
    /***
     * yyyyMMdd
     */
    SimpleDateFormat getdate_yyyyMMdd = new SimpleDateFormat("yyyyMMdd");
    /***
     * yyyy
     */
    SimpleDateFormat getyyyy = new SimpleDateFormat("yyyy");

    /**
     * Codes outside 1 to 9 match no branch and return an empty string, not null.
     */
    public String getdate(int a) {

        String str = "";
        if (a == 1) {
            str = getDate_E.format(new Date());
        } else if (a == 2) {
            // Code 2 wraps the ten month-to-second digits in a fixed prefix and suffix, giving 5 +
            // 10 + 2 = 17 characters.
            str = "12112" + getDate_F.format(new Date()) + "00";

        } else if (a == 3) {
            str = getDate_C.format(new Date());
        } else if (a == 4) {
            str = getDate_X.format(new Date());
        } else if (a == 5) {
            str = getDate_Y.format(new Date());
        } else if (a == 6) {
            str = getdate_yyMMddHHmmss.format(new Date());
        } else if (a == 7) {
            str = getdate_MMddHHmmss.format(new Date());
        } else if (a == 8) {
            str = getdate_yyyyMMdd.format(new Date());
        } else if (a == 9) {
            str = getyyyy.format(new Date());
        }

        return str;

    }
}
