/*
 * Shows the installed version read from preferences, links to two agreement pages shown in a web
 * view, and runs a manual update check. Tapping the update row sends the current version to
 * UpLoadVersion. When ForceUpDate.UpDate reports the server version as newer, a confirm dialog
 * offers the download. Confirming shows a progress dialog and calls downLoadFile, which wraps
 * DownloadUtil's callbacks in an Observable, passes progress to the dialog through handler, and on
 * success starts the system package installer for the saved file. onDestroy disposes the download
 * subscription and drops pending handler messages so neither reaches the dialog afterwards.
 */
package com.dalratra.thewisdomerecttreas.mine;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Constance;
import com.dalratra.thewisdomerecttreas.FilePreview.DownloadUtil;
import com.dalratra.thewisdomerecttreas.FilePreview.FileVo;
import com.dalratra.thewisdomerecttreas.FilePreview.RxUtils;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpLoadVersionBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UserLoginImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.UserLogin;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.WebViewActivity;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

public class MyVersionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.img_app_version_logo)
    ImageView imgAppVersionLogo;
    @BindView(R.id.tv_app_version_num)
    TextView tvAppVersionNum;
    @BindView(R.id.tv_app_version_name)
    TextView tvAppVersionName;
    @BindView(R.id.rela_version_update)
    RelativeLayout relaVersionUpdate;
    @BindView(R.id.rela_yonghu_web)
    RelativeLayout relaYonghuWeb;
    @BindView(R.id.rela_yinsi_web)
    RelativeLayout relaYinsiWeb;
    /**
     * Blocking progress dialog shown for the version request and dismissed on every outcome.
     */
    private Dialog dialog;
    /**
     * Confirm dialog created on the first update offer and reused by later checks.
     */
    private CustomDialog customDialog;
    private DownLoadDialog downLoadDialog;
    private ForceUpDate forceUpDate;
    private UserLogin userLogin;
    /**
     * Installed version string from preferences, "0" when none is stored; sent to the server and
     * compared against its reply.
     */
    public String MyVersion = "";

    /**
     * URL and version from the last successful check, read when the user confirms the download.
     */
    private String apk_url;
    private String apk_version;
    private boolean isForceUpdate;
    DownloadUtil downloadUtil;
    Message message = Message.obtain();
    /**
     * Subscription of the latest download, disposed in onDestroy.
     */
    private Disposable downloadDisposable;


    @Override
    protected int getLayout() {
        return R.layout.activity_version;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.rela_version_update:
                dialog.show();
                userLogin.UpLoadVersion(MyVersion, new OnFinishListener<UpLoadVersionBean>() {
                    @Override
                    public void success(UpLoadVersionBean bean) {
                        // A reply with a non-200 code or without data just closes the dialog with
                        // no message.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            dialog.dismiss();
                            apk_url = bean.getData().getApkUrl();
                            apk_version = bean.getData().getAppVersion();
                            // Offers the update only when UpDate(serverVersion, installedVersion)
                            // returns true; otherwise a toast says the app is up to date.
                            if (forceUpDate.UpDate(apk_version, MyVersion)) {
                                // Built only once, so the tips text stays the one from the first
                                // reply that offered an update.
                                if (customDialog == null) {
                                    customDialog = new CustomDialog(MyVersionActivity.this,
                                            "版本更新", bean.getData().getUpdateTips(), false);
                                }
                                // The listener is set again on every offer and reads apk_url and
                                // apk_version from the fields at the moment of confirmation.
                                customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                                    @Override
                                    public void doConfirm() {
                                        customDialog.dismiss();
                                        if (downLoadDialog == null) {
                                            downLoadDialog = new DownLoadDialog(MyVersionActivity.this);
                                        }
                                        downLoadDialog.show();
                                        // Builds the file name from the server version, for
                                        // example "2.1.0" gives "idi_2.1.0.apk".
                                        downLoadFile(apk_url, "idi_" + apk_version + ".apk");
                                    }

                                    @Override
                                    public void doCancel() {
                                        customDialog.dismiss();
                                    }

                                    @Override
                                    public void backEdSrt(String msrt) {

                                    }
                                });
                                customDialog.show();


                            } else {
                                ToastUtils.showShort("当前为最新版本！！！");

                            }
                        } else {
                            dialog.dismiss();

                        }
                    }

                    @Override
                    public void onError(String return_sg) {
                        ToastUtils.showShort(return_sg);
                        dialog.dismiss();

                    }

                    @Override
                    public void onErrors(Throwable e) {
                        ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                        dialog.dismiss();

                    }
                });
                break;
            case R.id.rela_yonghu_web:
                // Opens the in-app web view, passing the page address under "Jump_url" and the
                // header text under "title".
                Intent intent = new Intent(MyVersionActivity.this, WebViewActivity.class);
                intent.putExtra("Jump_url", "http://agreements.example/www1/serviceAgreement.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.rela_yinsi_web:
                Intent intent1 = new Intent(MyVersionActivity.this, WebViewActivity.class);
                intent1.putExtra("Jump_url", "http://agreements.example/www1/privacyAgreement.html");
                intent1.putExtra("title", "隐私政策");
                startActivity(intent1);
                break;

        }
    }

    @Override
    protected void initView() {
        dialog = Utils.createProgressDialog(MyVersionActivity.this);
        downloadUtil = DownloadUtil.get();
        forceUpDate = new ForceUpDate();
        userLogin = new UserLoginImpl();
        // The same string is shown as "    V" plus the version, so an empty preference shows "
        // V0".
        MyVersion = MyUtil.getstrPrefarence(MyVersionActivity.this, "version", "0");
        tvTitlePublic.setText("版本更新");
        tvAppVersionNum.setText("    V" + MyVersion);
        tvAppVersionName.setText(getString(R.string.app_name));
        imgTitlePublicBack.setOnClickListener(this);
        relaVersionUpdate.setOnClickListener(this);
        relaYinsiWeb.setOnClickListener(this);
        relaYonghuWeb.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Created on the thread that builds the activity, so messages are handled there; the progress
     * value travels in msg.what and is boxed to Integer for setProgress.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The progress dialog exists only after the user has confirmed an update at least
            // once.
            if (downLoadDialog != null) {
                downLoadDialog.setProgress((Integer) msg.what);
            }
        }
    };


    /**
     * Downloads url into Constance.APP_FILE_OFFICE_PATH under name, then opens the installer;
     * schedulersTransformer decides the threads the work and the consumers run on.
     */
    private void downLoadFile(final String url, final String name) {
        downloadDisposable = Observable.create(new ObservableOnSubscribe<FileVo>() {
            @Override
            public void subscribe(final ObservableEmitter<FileVo> e) {
                final FileVo fileVo = new FileVo();
                final ObservableEmitter<FileVo> emitter = e;
                String path = Constance.APP_FILE_OFFICE_PATH;
                System.out.println("当前下载1地址====" + path);
                // Bridges DownloadUtil's callbacks to the emitter: success emits the file once and
                // completes, failure ends the stream with an error.
                downloadUtil.download(url, path, name, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File path) {
                        fileVo.setFile(path);
                        e.onNext(fileVo);
                        e.onComplete();

                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.d("当前下载的进度", progress + "");
                        message.obj = progress;
                        // Each progress callback posts its own message 500 ms later, so the bar
                        // trails the real download by about half a second.
                        handler.sendEmptyMessageDelayed(progress, 500);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // Skips onError after disposal, so a failure that arrives after onDestroy
                        // does not reach RxJava's global error handler as undeliverable.
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    }


                });

            }
        }).compose(RxUtils.schedulersTransformer())

                .subscribe(new Consumer<FileVo>() {
                    @Override
                    public void accept(FileVo fileVo) {
                        if (downLoadDialog != null) {
                            downLoadDialog.dismiss();
                        }
                        String path = fileVo.getFile().toString();
                        LogUtils.e("文件下载名称===" + path);
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        File apkFile = new File(path);
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // getUriForFile throws IllegalArgumentException unless a FileProvider
                            // with this authority can serve apkFile's directory.
                            installIntent.setDataAndType(FileProvider.getUriForFile(MyVersionActivity.this, "com.dalratra.thewisdomerecttreas.fileprovider", apkFile), "application/vnd.android.package-archive");
                        } else {
                            installIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                        }
                        MyVersionActivity.this.startActivity(installIntent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (downLoadDialog != null) {
                            downLoadDialog.dismiss();
                        }
                        ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Stops delivery to both consumers, so a finished or failed download no longer touches
        // this activity.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        // A null token removes every queued progress message, including ones still waiting out
        // their 500 ms delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
