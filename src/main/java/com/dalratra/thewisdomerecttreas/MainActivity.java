/*
 * Runs the app's main tabbed screen. Three bottom tabs swap fragments inside one container by
 * hiding the current fragment and showing the chosen one, creating it on first use, while
 * fragment_pager_index tracks which tab is visible. During initView the screen binds the JPush
 * registration ID to the stored token, then reports the stored version and, depending on the
 * reply, shows a forced or optional update dialog. Confirming that dialog runs downLoadFile, which
 * wraps DownloadUtil in an Observable, relays progress through the Handler to a DownLoadDialog and
 * passes the finished APK to the system installer. A second back press within 2 seconds closes the
 * screen.
 */
package com.dalratra.thewisdomerecttreas;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.DownloadUtil;
import com.dalratra.thewisdomerecttreas.FilePreview.FileVo;
import com.dalratra.thewisdomerecttreas.FilePreview.RxUtils;
import com.dalratra.thewisdomerecttreas.Fragment.MainFragmentFw;
import com.dalratra.thewisdomerecttreas.Fragment.MainFragmentMine;
import com.dalratra.thewisdomerecttreas.Fragment.MainFragmentSy;
import com.dalratra.thewisdomerecttreas.Fragment.MainFragmentSy_s;
import com.dalratra.thewisdomerecttreas.Login.LoginActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpLoadVersionBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UserLoginImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.UserLogin;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.CustomDialog;
import com.dalratra.thewisdomerecttreas.view.DownLoadDialog;
import com.dalratra.thewisdomerecttreas.view.ForceUpDate;
import com.dalratra.thewisdomerecttreas.view.LogUtils;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;

public class MainActivity extends BaseActivity implements  View.OnClickListener {

    /**
     * Tab fragments in bottom-tab order. Only slot 0 is filled in initView; fragmentFw and
     * fragmentMine are still null when the array is built, so slots 1 and 2 are created and added
     * by onClick the first time their tab is chosen.
     */
    private Fragment[] frag_arr = null;
    private MainFragmentFw fragmentFw;
    private MainFragmentSy fragmentSy;
    private MainFragmentSy_s mainFragmentSy_s;
    private MainFragmentMine fragmentMine;
    private FragmentManager fm;
    public FragmentTransaction ft;
    /**
     * 1-based number of the visible tab, starting at 1 to match the fragment added in initView.
     * onClick hides frag_arr[fragment_pager_index - 1], so the value must stay between 1 and 3.
     */
    private int fragment_pager_index = 1;
    private int mScreenWidth;
    @BindView(R.id.line_main_fragment)
    LinearLayout lineMainFragment;
    @BindView(R.id.img_main_table_a)
    ImageView imgMainTableA;
    @BindView(R.id.tv_main_table_a)
    TextView tvMainTableA;
    @BindView(R.id.lien_main_table_a)
    LinearLayout lienMainTableA;
    @BindView(R.id.img_main_table_b)
    ImageView imgMainTableB;
    @BindView(R.id.tv_main_table_b)
    TextView tvMainTableB;
    @BindView(R.id.lien_main_table_b)
    LinearLayout lienMainTableB;
    @BindView(R.id.img_main_table_c)
    ImageView imgMainTableC;
    @BindView(R.id.tv_main_table_c)
    TextView tvMainTableC;
    @BindView(R.id.lien_main_table_c)
    LinearLayout lienMainTableC;
    /**
     * Replaced in initView by the intent's "type" extra, which is null when the extra is absent,
     * and then passed to the first fragment as its "type" argument.
     */
    private String pager_type = "1";
    private Window window = null;
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static boolean isForeground = false;
    //记录用户首次点击返回键的时间
    public long mExitTime = 0;
    private Dialog dialog;
    private CustomDialog customDialog;
    private String apk_url;
    private String apk_version;
    /**
     * Set from the version reply. The cancel callback reads it again, so cancelling a forced
     * update closes the activity.
     */
    private boolean isForceUpdate;
    private UserLogin userLogin;
    private ForceUpDate forceUpDate;

    String token;

    DownloadUtil downloadUtil;
    private DownLoadDialog downLoadDialog;
    public String MyVersion = "";
    /**
     * A single Message obtained once; onDownloading writes each progress value into its obj, while
     * the handler takes progress from msg.what of the empty messages it is sent.
     */
    Message message = Message.obtain();
    /**
     * Created without a Looper, so it runs on the thread that builds the activity. Each message's
     * what field is treated as a percentage and passed to downLoadDialog, which doConfirm creates
     * before any download starts.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            downLoadDialog.setProgress((Integer) msg.what);
        }
    };
    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy.
     */
    public static MainActivity mainActivity;

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mainActivity = this;
        window = getWindow();
        downloadUtil = DownloadUtil.get();

        // The stored login token, read with an empty-string default and sent with the registration
        // ID to BindingId.
        token = MyUtil.getstrPrefarence(this, "token", "");
        forceUpDate = new ForceUpDate();
        userLogin = new UserLoginImpl();

        pager_type = getIntent().getStringExtra("type");

        mainFragmentSy_s = new MainFragmentSy_s();
        Bundle bundle = new Bundle();
        bundle.putString("type", pager_type);
        // The fragment gets the intent's type through its arguments, so it can read the value
        // after it is recreated.
        mainFragmentSy_s.setArguments(bundle);
        //设置状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.login_tv_b));
        }

        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();

        //主界面的数组
        frag_arr = new Fragment[]{mainFragmentSy_s, fragmentFw, fragmentMine};
        // Only the first tab's fragment is added at startup; the other two are added lazily in
        // onClick.
        ft.add(R.id.line_main_fragment, frag_arr[0]);
        ft.show(frag_arr[0]);
        ft.commit();

        lienMainTableA.setOnClickListener(this);
        lienMainTableB.setOnClickListener(this);
        lienMainTableC.setOnClickListener(this);

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the case handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        //Jpush极光推送
        String registrationID = JPushInterface.getRegistrationID(this);
        LogUtils.e("RegistrationID====   " + registrationID);
        //恢复极光推送
        JPushInterface.resumePush(this);
        //通知栏只保留最新一条通知
        JPushInterface.setLatestNotificationNumber(this, 1);


        dialog = Utils.createProgressDialog(MainActivity.this);

        final ViewTreeObserver vto = lienMainTableA.getViewTreeObserver();
        //获取view在界面上的宽高（防止宽高被拉伸或压缩）
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first, so the ratio is computed only once, on the first layout
                // pass that gives the tab a real size.
                lienMainTableA.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = lienMainTableA.getHeight();
                int width = lienMainTableA.getWidth();
                // The tab's pixel height divided by 50, stored app-wide; for example, a 150 px
                // tall tab gives 3.0.
                float proportion = (float) (1.0 * (height * 1.0 / 50));
                MyApplication.screen_proportion = proportion;
                LogUtils.e("宽高比例====  " + proportion);
            }
        });


        // This progress dialog is dismissed only by the UpLoadVersion callbacks, and every branch
        // of them dismisses it; the BindingId callbacks leave it alone.
        dialog.show();

        // Sends the token and push registration ID to the server; success only prints a line, and
        // errors are shown as toasts.
        userLogin.BindingId(token, registrationID, new OnFinishListener<UpLoadVersionBean>() {
            @Override
            public void success(UpLoadVersionBean upLoadVersionBean) {
                System.out.println("ID 绑定成功");
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onErrors(Throwable e) {
                String code_ms = ErrorCode.getCodeMessage(e);
                ToastUtils.showShort(code_ms);
                // Only the login-timeout message triggers a logout: the stored user_login flag
                // becomes "0", LoginActivity opens, this screen finishes, and push is stopped with
                // its notifications cleared.
                if ("登录超时".equals(code_ms)) {
                    ToastUtils.showShort("登录超时，请重新登录");
                    MyUtil.saveStrPreference(MainActivity.this, "user_login", "0");

                    final Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(intent);
                    MainActivity.this.finish();

                    //停止极光的推送
                    JPushInterface.stopPush(MainActivity.this);
                    //清除所有推送消息(通知栏)
                    JPushInterface.clearAllNotifications(MainActivity.this);
                }
            }
        });

        //上传当前版本并检查更新
        MyVersion = MyUtil.getstrPrefarence(MainActivity.this, "version", "0");
        // Reports the version read from preferences (default "0"); the reply decides whether an
        // update dialog appears.
        userLogin.UpLoadVersion(MyVersion, new OnFinishListener<UpLoadVersionBean>() {
            @Override
            public void success(UpLoadVersionBean upLoadVersionBean) {

                // Only a 200 code with non-null data goes on to the update logic; any other reply
                // just closes the progress dialog.
                if (upLoadVersionBean.getCode() == 200 && upLoadVersionBean.getData() != null) {

                    dialog.dismiss();
                    isForceUpdate = upLoadVersionBean.getData().isForceUpdate();
                    apk_url = upLoadVersionBean.getData().getApkUrl();
                    apk_version = upLoadVersionBean.getData().getAppVersion();

                    // A forced update shows the dialog without comparing versions, and cancelling
                    // it closes the activity.
                    if (isForceUpdate) {
                        //强制更新
                        if (customDialog == null) {
                            // The dialog is built only once per activity, so its title and tips
                            // come from the first reply that creates it, while the listener below
                            // is replaced each time.
                            customDialog = new CustomDialog(MainActivity.this, "版本更新", upLoadVersionBean.getData().getUpdateTips(), false);
                        }
                        customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                customDialog.dismiss();
                                // The download dialog is created and shown only on the first
                                // confirm; later confirms reuse the existing instance without
                                // showing it here.
                                if (downLoadDialog == null) {
                                    downLoadDialog = new DownLoadDialog(MainActivity.this);
                                    downLoadDialog.show();
                                }
                                // The local file name is built from the server version; for
                                // example, version 1.2.0 gives idi_1.2.0.apk.
                                downLoadFile(apk_url, "idi_" + apk_version + ".apk");

                            }

                            @Override
                            public void backEdSrt(String EdiNuResult) {

                            }

                            @Override
                            public void doCancel() {
                                customDialog.dismiss();
                                // This branch runs only when isForceUpdate was true, so cancelling
                                // here always finishes the activity.
                                if (isForceUpdate) {
                                    MainActivity.this.finish();
                                }
                            }
                        });
                        customDialog.show();
                    } else {
                        apk_version = upLoadVersionBean.getData().getAppVersion();
                        // For optional updates the dialog appears only when forceUpDate.UpDate
                        // returns true for the server version and the stored version.
                        boolean upDate_bool = forceUpDate.UpDate(apk_version, MyVersion);
                        if (upDate_bool) {
                            if (customDialog == null) {
                                customDialog = new CustomDialog(MainActivity.this, "版本更新", upLoadVersionBean.getData().getUpdateTips(), false);
                            }
                            customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                    customDialog.dismiss();
                                    if (downLoadDialog == null) {
                                        downLoadDialog = new DownLoadDialog(MainActivity.this);
                                        downLoadDialog.show();
                                    }

                                    downLoadFile(apk_url, "idi_" + apk_version + ".apk");
                                }

                                @Override
                                public void backEdSrt(String EdiNuResult) {

                                }

                                @Override
                                public void doCancel() {
                                    // Cancelling an optional update only closes the dialog, and
                                    // the screen stays usable.
                                    customDialog.dismiss();
                                }
                            });
                            customDialog.show();
                        }
                    }
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                String code_ms = ErrorCode.getCodeMessage(e);
                ToastUtils.showShort(code_ms);
                dialog.dismiss();
            }
        });
    }

    /**
     * Turns DownloadUtil's callbacks into an Observable that emits one FileVo and then completes
     * on success, or errors on failure. RxUtils' transformer applies the schedulers, and the
     * subscriber closes the download dialog and then starts the installer or shows the error.
     */
    private void downLoadFile(String dom, String file_name) {

        Observable.create(new ObservableOnSubscribe<FileVo>() {
            @Override
            public void subscribe(final ObservableEmitter<FileVo> e) {
                final FileVo vo = new FileVo();
                final ObservableEmitter<FileVo> emitter = e;

                // Downloads go to the directory given by Constance.APP_FILE_OFFICE_PATH, with
                // file_name as the file name inside it.
                String destFileDir = Constance.APP_FILE_OFFICE_PATH;

                System.out.println("当前下载1地址====" + destFileDir);
                downloadUtil.download(dom, destFileDir, file_name, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        vo.setFile(file);
                        e.onNext(vo);
                        e.onComplete();
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.d("当前下载的进度", progress + "");
                        message.obj = progress;
                        // The progress value becomes the message's what, delivered 500 ms later;
                        // for example, a callback with 40 leads to setProgress(40) half a second
                        // afterwards, and each callback queues its own message.
                        handler.sendEmptyMessageDelayed(progress, 500);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        emitter.onError(e);
                    }
                });

            }
        }).compose(RxUtils.<FileVo>schedulersTransformer())
                .subscribe(new Consumer<FileVo>() {
                    @Override
                    public void accept(FileVo vo) throws Exception {

                        // The dialog is closed before the installer starts, so it does not stay
                        // over the screen while the user returns.
                        downLoadDialog.dismiss();
                        String url = vo.getFile().toString();
                        LogUtils.e("文件下载名称===" + url);

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        File file = new File(url);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        //判断是否是NOUGAT
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // setFlags replaces the NEW_TASK flag added above, so on Android N and
                            // later only the read-grant flag is set on the intent.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // getUriForFile needs this authority to match a FileProvider
                            // configured for the app; it throws IllegalArgumentException if the
                            // file lies outside that provider's paths.
                            Uri contentUri = FileProvider.getUriForFile(MainActivity.this, "com.dalratra.thewisdomerecttreas.fileprovider", file);
                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.android.package-archive");
                        }
                        startActivity(intent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        downLoadDialog.dismiss();
                        // Download failures close the progress dialog and show the message that
                        // ErrorCode maps the throwable to.
                        ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                    }
                });

    }

    /**
     * Lets code holding this instance, for example through mainActivity, close the screen.
     */
    public void finsh_pager() {
        this.finish();
    }
    /*
     *
     *
     * 更改底部菜单图标样式
     *
     */

    public void ChangeTabBut() {
        // Resets all three tabs to their unselected icon and text color; onClick then highlights
        // only the chosen tab.
        imgMainTableA.setImageResource(R.mipmap.icon_main_table_a);
        imgMainTableB.setImageResource(R.mipmap.icon_main_table_b);
        imgMainTableC.setImageResource(R.mipmap.icon_main_table_c);

        tvMainTableA.setTextColor(getResources().getColor(R.color.login_tv_a));
        tvMainTableB.setTextColor(getResources().getColor(R.color.login_tv_a));
        tvMainTableC.setTextColor(getResources().getColor(R.color.login_tv_a));
    }
    /*
     * 返回键监听
     */

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The first press always shows the toast, because mExitTime starts at 0. For example,
            // presses at 10000 ms and 11500 ms exit, while a second press at 13000 ms shows the
            // toast again and restarts the window.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtils.showShort("再按一次退出  " + getResources().getText(R.string.app_name));
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Consuming the event stops the default back handling from finishing the activity on
            // the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
                break;
            default:
        }
    }

    @Override
    public void onClick(View v) {
        // A fresh transaction is opened on every click and committed at the end, even when the
        // tapped tab is already showing.
        fm = this.getSupportFragmentManager();
        // 获取FragmentTransaction 碎片管理事务对象
        ft = fm.beginTransaction();
        switch (v.getId()) {

            case R.id.lien_main_table_a:

                // Tapping the tab that is already selected changes nothing, which avoids hiding
                // and re-showing the same fragment.
                if (fragment_pager_index != 1) {
                    //设置状态栏
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(getResources().getColor(R.color.login_tv_b));
                    }
                    // 1.隐藏当前的Fragment
                    if (frag_arr[fragment_pager_index - 1] != null) {
                        // Hides the fragment of the tab being left, whose slot is the 1-based
                        // index minus one.
                        ft.hide(frag_arr[fragment_pager_index - 1]);
                    }
                    //更改图标的样式
                    ChangeTabBut();
                    imgMainTableA.setImageResource(R.mipmap.icon_main_table_as);

                    tvMainTableA.setTextColor(getResources().getColor(R.color.login_tv_b));


                    if (frag_arr[0] == null) {    // 如果Fragment尚为在FragmentTransaction里面，就添加一个到
                        frag_arr[0] = new MainFragmentSy_s();
                        ft.add(R.id.line_main_fragment, frag_arr[0]);        //显示第一个fragment
                    }

                    ft.show(frag_arr[0]);
                    fragment_pager_index = 1;

                }
                break;
            case R.id.lien_main_table_b:


                if (fragment_pager_index != 2) {
                    //设置状态栏
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Tabs two and three use a white status bar, while tab one restores the
                        // colored bar set in initView.
                        window.setStatusBarColor(getResources().getColor(R.color.white));
                    }
                    // 1.隐藏当前的Fragment
                    if (frag_arr[fragment_pager_index - 1] != null) {
                        ft.hide(frag_arr[fragment_pager_index - 1]);
                    }
                    //更改图标的样式
                    ChangeTabBut();
                    imgMainTableB.setImageResource(R.mipmap.icon_main_table_bs);

                    tvMainTableB.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (frag_arr[1] == null) {    // 如果Fragment尚为在FragmentTransaction里面，就添加一个到
                        frag_arr[1] = new MainFragmentFw();
                        ft.add(R.id.line_main_fragment, frag_arr[1]);        //显示第二个fragment
                    }
                    ft.show(frag_arr[1]);
                    fragment_pager_index = 2;

                }
                fragment_pager_index = 2;

                break;
            case R.id.lien_main_table_c:

                if (fragment_pager_index != 3) {
                    //设置状态栏
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.setStatusBarColor(getResources().getColor(R.color.white));
                    }
                    // 1.隐藏当前的Fragment
                    if (frag_arr[fragment_pager_index - 1] != null) {
                        ft.hide(frag_arr[fragment_pager_index - 1]);
                    }
                    //更改图标的样式
                    ChangeTabBut();
                    imgMainTableC.setImageResource(R.mipmap.icon_main_table_cs);

                    tvMainTableC.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (frag_arr[2] == null) {    // 如果Fragment尚为在FragmentTransaction里面，就添加一个到
                        frag_arr[2] = new MainFragmentMine();
                        ft.add(R.id.line_main_fragment, frag_arr[2]);        //显示第三个fragment
                    }
                    ft.show(frag_arr[2]);
                    fragment_pager_index = 3;

                }

                break;
            case R.id.lines_wuyegongsi_notice:

                break;
            case R.id.lines_zfjg_ajjd:

                break;

        }
        // Applies every hide, add and show queued for this click in one step.
        ft.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after the superclass setup. The binding looks them up in the
        // window's decor view, so the layout must already hold every bound id.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static field is cleared only if it still points to this instance, so a newer
        // MainActivity that has already replaced it keeps its reference.
        if (mainActivity == this) {
            mainActivity = null;
        }
    }

}
