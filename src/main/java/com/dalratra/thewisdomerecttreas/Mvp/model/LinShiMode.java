/*
 * Declares two calls that take no token: a list fetch and a fetch by url. Each answers through its
 * listener.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.LinShiBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ZxMessInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

public interface LinShiMode {

    void getInfoListA(OnFinishListener<LinShiBean> listener);

    /**
     * The result of the url fetch arrives as a ZxMessInfoBean.
     */
    void getWebInfo(String url,OnFinishListener<ZxMessInfoBean> listener);
}
