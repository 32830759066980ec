/*
 * Declares the account requests: login, logout, registration with its phone code and type list,
 * password change, push id binding, version check, menus and banners. UserLogin, UserRegis,
 * GetPhoneCode and GetRegisType take no token; the rest need it, and all answer through
 * OnFinishListener.
 */
package com.dalratra.thewisdomerecttreas.Mvp.model;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ChangePassResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LoginBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LoginResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.RegisResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.RegisTypeList;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpLoadVersionBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UserBannerBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UserMenuBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.VeriCodeBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;

public interface UserLogin {
    void UserLogin(LoginResponseBean responseBean, OnFinishListener<LoginBean> onFinishListener);
    void Logout(String token, OnFinishListener<LoginBean> onFinishListener);
    /**
     * BindingId and UpLoadVersion both reply with UpLoadVersionBean, just as Logout, UserRegis and
     * ChangePass share LoginBean with UserLogin.
     */
    void BindingId(String token, String pushIdentifier, OnFinishListener<UpLoadVersionBean> onFinishListener);
    void UpLoadVersion(String token, OnFinishListener<UpLoadVersionBean> onFinishListener);
    void UserRegis(RegisResponseBean responseBean, OnFinishListener<LoginBean> onFinishListener);
    void GetPhoneCode(String phoneNumber, OnFinishListener<VeriCodeBean> onFinishListener);
    void GetRegisType(int dictionariesType, OnFinishListener<RegisTypeList> onFinishListener);
    void ChangePass(String token, ChangePassResponseBean responseBean, OnFinishListener<LoginBean> onFinishListener);
    void GetUserMenu(String token, int roleId,  OnFinishListener<UserMenuBean> onFinishListener);
    /**
     * Same request as GetUserMenu plus a version string; both deliver a UserMenuBean.
     */
    void GetUserMenuV2(String token, int roleId, String version, OnFinishListener<UserMenuBean> onFinishListener);
    void GetUserBanner(String token, String bannerType, OnFinishListener<UserBannerBean> onFinishListener);
}
