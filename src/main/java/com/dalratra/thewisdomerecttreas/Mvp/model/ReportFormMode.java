/*
 * Declares report-form queries. The Nd calls take only the token. The Xm calls add a String
 * civilId, and each set covers a report, an amount and a case form. getAllYear takes civilId as an
 * int.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.AllYearsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdAmountFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdCaseFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.NdReportFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmAmountFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmCaseFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.XmReportFormBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

public interface ReportFormMode {

    // 查询年度总体报表
    void getNdReportForm(String token, OnFinishListener<NdReportFormBean> listener);

    /**
     * Amount form with no filter other than the token.
     */
    void getNdAmountForm(String token,OnFinishListener<NdAmountFormBean> listener);

    void getNdCaseForm(String token,OnFinishListener<NdCaseFormBean> listener);

    /**
     * The String civilId picks the project whose report form is read.
     */
    void getXmReportForm(String token, String civilId,OnFinishListener<XmReportFormBean> listener);


    void getXmAmountForm(String token,String civilId,OnFinishListener<XmAmountFormBean> listener);

    /**
     * Same inputs as getXmAmountForm, yielding an XmCaseFormBean.
     */
    void getXmCaseForm(String token,String civilId,OnFinishListener<XmCaseFormBean> listener);

    /**
     * Unlike the Xm calls, civilId is an int here.
     */
    void getAllYear(String token, int civilId,OnFinishListener<AllYearsBean> listener);
}
