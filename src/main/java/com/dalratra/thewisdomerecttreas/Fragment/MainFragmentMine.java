/*
 * Builds the account page: initView makes this fragment the click listener of five rows, shows a
 * circle-cropped logo and fills the phone and unit text from saved preferences. onClick routes
 * each row by view id, either to an info, version or password screen, or to a confirmation
 * CustomDialog. Confirming the cache dialog empties the directory at
 * Constance.APP_FILE_OFFICE_PATH through deleteDirWihtFile and deleteFilesIn. Confirming sign-out
 * stores a logged-out flag, opens LoginActivity, finishes the main pager and stops push.
 */
package com.dalratra.thewisdomerecttreas.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment;
import com.dalratra.thewisdomerecttreas.Constance;
import com.dalratra.thewisdomerecttreas.Login.LoginActivity;
import com.dalratra.thewisdomerecttreas.MainActivity;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UserLoginImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.UserLogin;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.mine.ChangePassActivity;
import com.dalratra.thewisdomerecttreas.mine.MyVersionActivity;
import com.dalratra.thewisdomerecttreas.mine.SystemInfoActivity;
import com.dalratra.thewisdomerecttreas.view.CustomDialog;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;

import java.io.File;

public class MainFragmentMine extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rela_mine_system_introduce)
    RelativeLayout relaMineSystemIntroduce;
    @BindView(R.id.rela_mine_version_update)
    RelativeLayout relaMineVersionUpdate;
    @BindView(R.id.rela_mine_change_pass)
    RelativeLayout relaMineChangePass;
    @BindView(R.id.rela_mine_clear_date)
    RelativeLayout relaMineClearDate;
    @BindView(R.id.line_mine_sign_out)
    LinearLayout lineMineSignOut;
    @BindView(R.id.img_mine_head)
    ImageView imgMineHead;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.tv_mine_unit)
    TextView tvMineUnit;

    private UserLogin userLogin;
    private String token;
    /**
     * Holds whichever confirmation dialog was built last; the listeners below dismiss it through
     * this field, so they act on that latest dialog.
     */
    private CustomDialog customDialog;

    @Override
    public void onClick(View view) {
        // One empty Intent is made per click and gets a target class only in the three navigation
        // cases; the dialog cases leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rela_mine_system_introduce:
                intent.setClass(getContext(), SystemInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rela_mine_version_update:
                intent.setClass(getContext(), MyVersionActivity.class);
                startActivity(intent);
                break;
            case R.id.rela_mine_change_pass:
                intent.setClass(getContext(), ChangePassActivity.class);
                startActivity(intent);
                break;
            case R.id.rela_mine_clear_date:
                // Only the dialog appears here; nothing is deleted until doConfirm runs.
                customDialog = new CustomDialog(getActivity(), "清除缓存", "是否清空当前账号缓存图片信息", false);
                customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                    @Override
                    public void backEdSrt(String str) {

                    }

                    @Override
                    public void doConfirm() {
                        customDialog.dismiss();
                        // The dialog is dismissed first, then the directory is emptied
                        // synchronously inside the confirm callback.
                        deleteDirWihtFile(new File(Constance.APP_FILE_OFFICE_PATH));
                    }

                    @Override
                    public void doCancel() {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();

                break;
            case R.id.line_mine_sign_out:
                customDialog = new CustomDialog(getActivity(), "退出登录", "是否退出当前账号", false);
                customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                    @Override
                    public void backEdSrt(String str) {

                    }

                    @Override
                    public void doConfirm() {
                        customDialog.dismiss();
                        // Stores "0" under "user_login" before the login screen opens, then asks
                        // MainActivity's static instance to finish its pager.
                        MyUtil.saveStrPreference(getActivity(), "user_login", "0");
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        MainActivity.mainActivity.finsh_pager();
                        // 关闭推送功能
                        JPushInterface.stopPush(getContext());
                        // 清除所有通知。
                        JPushInterface.clearAllNotifications(getContext());
                    }

                    @Override
                    public void doCancel() {
                        customDialog.dismiss();
                    }
                });
                customDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected void initView() {
        relaMineSystemIntroduce.setOnClickListener(this);
        relaMineVersionUpdate.setOnClickListener(this);
        relaMineChangePass.setOnClickListener(this);
        relaMineClearDate.setOnClickListener(this);
        lineMineSignOut.setOnClickListener(this);
        userLogin = new UserLoginImpl();
        token = MyUtil.getstrPrefarence(getActivity(), "token", "");
        // The bundled logo is circle-cropped and loaded with memory and disk caching both off, so
        // each initView call decodes it again.
        Glide.with(getContext()).load(R.mipmap.icon_img_logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imgMineHead);
        // Missing preferences default to an empty string, so the phone and unit labels show blank
        // text rather than null.
        String phone = MyUtil.getstrPrefarence(getContext(), "user_phone", "");
        String unit = MyUtil.getstrPrefarence(getContext(), "user_unit", "");
        tvMinePhone.setText(phone);
        tvMineUnit.setText(unit);
    }

    /**
     * 删除目录下的所有文件（保留目录本身）
     *
     * @param file 要清空的目录
     */
    public static void deleteDirWihtFile(File file) {
        // A null, missing or non-directory path returns before any deletion, so no success toast
        // is shown in that case.
        if (file == null || !file.exists() || !file.isDirectory())
            return;
        deleteFilesIn(file);
        // This runs once, after the whole folder tree has been processed.
        ToastUtils.showShort("清除成功");
    }

    /**
     * Tries to delete each plain file in the tree under the given directory and recurses into each
     * subdirectory, but never deletes a directory, so the folder structure remains; for a/b.txt
     * and a/c/d.txt, both files go while a/c stays.
     */
    private static void deleteFilesIn(File file) {
        for (File file1 : file.listFiles()) {
            if (file1.isFile()) {
                // The delete result is not checked, so a file that cannot be removed stays in
                // place and the walk continues.
                file1.delete();
            } else if (file1.isDirectory()) {
                deleteFilesIn(file1);
            }
        }
    }
}
