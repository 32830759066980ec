/*
 * Global settings: a development-mode flag and folder paths built on the external storage root,
 * with "/idi" for the app and "/idi/file" under it.
 */
package com.dalratra.thewisdomerecttreas;

import android.os.Environment;

/**
 * 全局常量
 */
public class Constance {

    public static final boolean DEV_MODE = true;  //是否是开发模式

    /**
     * 文件路径
     */
    public static final String FILE_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();    // 文件夹根目录

    public static final String APP_FILE_ROOT_PATH = FILE_ROOT_PATH + "/idi";       // app在文件夹下的目录
    public static final String APP_FILE_OFFICE_PATH = APP_FILE_ROOT_PATH+ "/file";// 文件


}
