/*
 * Declares the safety insurance data requests, each taking the login token first. Every method
 * returns void, so its result or failure comes back only through the supplied OnFinishListener,
 * typed to the response bean.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCalculationResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCompanyDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyDataResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurCalculationDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurProjectTypeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.StudyParkInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.StudyParkListDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

//获取安全保险数据
public interface SafetyInsurModel {
    void getInsuranceInfo(String token, OnFinishListener<SafetyInsurProjectTypeDataBean> onFinishListener);
    /**
     * The three ints are passed through as plain numbers; the interface sets no range or unit for
     * them.
     */
    void getInsuranceInCompany(String token, int contractPeriod, int insuranceDays, int productType,
                           OnFinishListener<SafetyCompanyDataBean> onFinishListener);

    /**
     * Takes a request bean and answers with SafetyInsurCalculationDataBean, the same result type
     * upSafetyData uses.
     */
    void getInsuranceCalculation(String token, SafetyCalculationResponseBean responseBean, OnFinishListener<SafetyInsurCalculationDataBean> onFinishListener);

    void getDictionaries(String token, int dictionaryType, OnFinishListener<SafetyInsurDataBean> onFinishListener);

    void upSafetyData(String token, SafetyDataResponseBean responseBean, OnFinishListener<SafetyInsurCalculationDataBean> onFinishListener);

    /**
     * Paged query: pageNo and pageSize pick the slice, and the string filters are passed as given.
     */
    void getStudyParkList(String token, int pageNo, int pageSize, int cityId, String coverageRegion, String enterpriseName, String source, OnFinishListener<StudyParkListDataBean>onFinishListener);

    void getStudyParkInfo(String token, int id, int preferentialInfo, OnFinishListener<StudyParkInfoBean> onFinishListener);
}
