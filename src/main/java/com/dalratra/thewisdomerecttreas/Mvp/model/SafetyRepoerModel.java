/*
 * Declares the report-side requests: a city list, six lookups keyed by insuredName and imei,
 * creating and editing a report from the same AddCaseInfoResponseBean, a lookup by policy number,
 * and two paged lists. Each takes the token first and returns void, so results arrive only through
 * the OnFinishListener.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.AddCaseInfoResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.IstrationInsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyBaAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyBaTimeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCbAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCbTimeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyLpAddressDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyLpTimeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportCitysBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SettlemenListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ShaBiHouTaiBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

public interface SafetyRepoerModel {
    void getSafetyReportCitys(String token, OnFinishListener<SafetyReportCitysBean> onFinishListener);

    /**
     * The Ba, Lp and Cb calls come in address and time pairs with identical parameters, so a
     * caller picks the data set purely by the method it calls.
     */
    void getSafetyBaAddressData(String token,String insuredName, String imei, OnFinishListener<SafetyBaAddressDataBean> onFinishListener);

    void getSafetyBaTimeData(String token,String insuredName, String imei, OnFinishListener<SafetyBaTimeDataBean> onFinishListener);

    void getSafetyLpAddressData(String token,String insuredName, String imei, OnFinishListener<SafetyLpAddressDataBean> onFinishListener);

    void getSafetyLpTimeData(String token,String insuredName, String imei, OnFinishListener<SafetyLpTimeDataBean> onFinishListener);

    void getSafetyCbAddressData(String token,String insuredName, String imei, OnFinishListener<SafetyCbAddressDataBean> onFinishListener);

    void getSafetyCbTimeData(String token,String insuredName, String imei, OnFinishListener<SafetyCbTimeDataBean> onFinishListener);

    /**
     * upSafetyReport and modifySafetyReport share both the request bean and the ShaBiHouTaiBean
     * result type, so one listener type handles either reply.
     */
    void upSafetyReport(String token, AddCaseInfoResponseBean responseBean, OnFinishListener<ShaBiHouTaiBean> onFinishListener);

    void modifySafetyReport(String token, AddCaseInfoResponseBean responseBean, OnFinishListener<ShaBiHouTaiBean> onFinishListener);

    void QuerypolicyData(String token, String policyNo, OnFinishListener<SafetyReportInfoBean> onFinishListener);

    /**
     * pageNo and pageSize page the results, while keywords, senceId and the start and end time
     * strings narrow them; getSafetySettlementList takes the same parameter list.
     */
    void getSafetyIstraInsureList(String token, int pageNo, int pageSize, String keywords, int senceId, String startTime, String endTime, OnFinishListener<IstrationInsureListBean>onFinishListener);

    void getSafetySettlementList(String token, int pageNo, int pageSize, String keywords, int senceId, String startTime, String endTime, OnFinishListener<SettlemenListBean>onFinishListener);

}
