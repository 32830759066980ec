/*
 * Sets up process-wide state when the app starts and keeps it in static fields that screens read
 * and write directly. onCreate records the instance for getAppContext, caches the screen size and
 * a formatted date, and creates the shared address collections and image path list when they are
 * empty. It also loads the stored user type and saves the app version to preferences. It then
 * starts the JPush push service and the QbSdk web core, whose callbacks only log progress.
 */
package com.dalratra.thewisdomerecttreas;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.AddressBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanA;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanB;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanC;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanD;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanE;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanF;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportCitysBean;
import com.dalratra.thewisdomerecttreas.Request.RxApiManager;
import com.dalratra.thewisdomerecttreas.utils.GetDateTime;
import com.dalratra.thewisdomerecttreas.view.LogUtils;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.Utils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyApplication extends Application {

    /**
     * Loaded from preferences in onCreate; it stays empty before that, or when nothing was stored.
     */
    public static String user_type = "";
    private static MyApplication appContext;
    public static RxApiManager rxApiManager;
    /**
     * Filled in pixels from the default display's metrics in onCreate.
     */
    public static int pmWidth;
    public static int pmHeight;  //获取屏幕实际尺寸  px
    public static float screen_proportion;  //屏幕与设计图尺寸比例

    /**
     * These static lists and values live as long as the process, so data one screen puts here
     * stays visible to every other screen until it is replaced.
     */
    public static ArrayList<ReportFormBeanA> data_list_a = new ArrayList<>();
    public static ArrayList<ReportFormBeanB> data_list_b = new ArrayList<>();
    public static ArrayList<ReportFormBeanC> data_list_c = new ArrayList<>();
    public static ArrayList<ReportFormBeanD> data_list_d = new ArrayList<>();
    public static ArrayList<ReportFormBeanE> data_list_e = new ArrayList<>();
    public static ArrayList<ReportFormBeanF> data_list_f = new ArrayList<>();
    public static String data_b1; //出险周期
    public static String data_b2; //出险金额
    public static String data_b3; //是否结案
    public static String data_title_a; //标题
    public static String data_title_b;
    public static String data_title_c;
    public static String data_title_d;
    public static String data_title_e;
    public static String data_title_f;
    public static String data_d1;
    public static String data_d2;
    public static String data_d3;
    public static String data_d4;
    public static String data_f1;
    public static String data_f2;
    public static String time = "";
    public static String message_sy = "0";
    public static ArrayList<String> years_list=new ArrayList<>();//年份list
    public static ArrayList<String> img_path;
    public static ArrayList<AddressBean.RowBean> list_s; //市
    public static ArrayList<AddressBean.RowBean> list_a; //区
    public static Map<String, ArrayList<AddressBean.RowBean>> map_a;
    public static Map<String, ArrayList<AddressBean.RowBean>> map_b;
    public static ArrayList<SafetyReportCitysBean.DataBean> safety_report_citys = new ArrayList<>(); //城市名

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);//分Dex
        // Stored first so getAppContext returns this instance once onCreate has begun.
        appContext = this;
        DisplayMetrics dm = new DisplayMetrics();
        time = new GetDateTime().getdate(9);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        pmWidth = dm.widthPixels;
        pmHeight = dm.heightPixels;
        // When list_s is null or empty, all four address collections are replaced with new empty
        // ones; otherwise all four are left as they are.
        if (list_s==null||list_s.isEmpty()){
            list_s = new ArrayList<>();
            list_a = new ArrayList<>();
            map_a = new HashMap<>();
            map_b = new HashMap<>();
        }
        if (img_path==null||img_path.isEmpty()){
            img_path=new ArrayList<>();
        }
        // Reads the saved user type with an empty default, so user_type is empty for a user with
        // nothing stored.
        user_type = MyUtil.getstrPrefarence(this, "user_type", "");
        Utils.init(this);

        rxApiManager = RxApiManager.get();
        try {
            // A failure to read the version is caught and printed, so startup continues without
            // saving it.
            MyUtil.saveStrPreference(this, "version", getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Debug logging is turned on before the push service is started.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //腾讯浏览X5
        QbSdk.setDownloadWithoutWifi(true);
        // The callback only logs the load result; nothing in startup waits on it.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                LogUtils.e("apptbs", " onViewInitFinished is " + arg0 + " 5243524352     " + QbSdk.getTBSInstalling());
            }

            @Override
            public void onCoreInitFinished() {
                //内核初始化完成，可能为x5内核，也可能为系统内核
            }
        };
        // Registered before initX5Environment, which starts the core setup whose download and
        // install progress this listener logs.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                //下载结束
                LogUtils.d("apptbs", "onDownloadFinish");
            }

            @Override
            public void onInstallFinish(int i) {
                // 内核安装完成，可能失败
                LogUtils.d("apptbs", "onInstallFinish");
            }

            @Override
            public void onDownloadProgress(int i) {
                // 下载进度
                LogUtils.d("apptbs", "onDownloadProgress:" + i);
            }
        });
        // Starts the core setup last, once both callbacks are in place.
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        // versionName comes from the installed package info; if getPackageInfo throws, onCreate
        // catches the exception.
        String version = packInfo.versionName;
        return version;
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static MyApplication getAppContext() {
        return appContext;
    }
}
