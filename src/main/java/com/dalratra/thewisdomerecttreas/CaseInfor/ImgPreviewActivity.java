/*
 * Shows a swipeable full-screen preview of the images listed in MyApplication.img_path and lets
 * the user save the page being viewed. initView copies the list, opens the pager at the page named
 * by the "index" extra and keeps `index` in step with the selected page. The save button starts a
 * worker thread that has Glide fetch the original file for img_path.get(index) and copies it into
 * Constance.APP_FILE_ROOT_PATH under a millisecond-timestamp name. The copy is then passed to the
 * media scanner. The thread posts a message to `handler` so that the success toast runs on the
 * main thread.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.dalratra.thewisdomerecttreas.Adapter.ImgIdiViewAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Constance;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.LogUtils;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class ImgPreviewActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.line_img_preview_but)
    LinearLayout lineImgPreviewBut;
    @BindView(R.id.view_pager_img_preview)
    ViewPager viewPagerImgPreview;
    /**
     * This list belongs to this screen and is filled once in initView; the adapter and the save
     * thread both read it.
     */
    private ArrayList<String> img_path = new ArrayList<>();
    private ImgIdiViewAdapter imgIdiViewAdapter;
    /**
     * Pager position of the visible image: it starts from the launching intent's "index" extra (0
     * if absent) and onPageSelected overwrites it, so the save button acts on whatever page is
     * shown.
     */
    private int index = 0;
    /**
     * This is the absolute path of Glide's cached source file for the latest save, and it is
     * written from the worker thread.
     */
    private String path = null;
    private Window window = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills lineImgPreviewBut and viewPagerImgPreview through
        // ImgPreviewActivity_ViewBinding, which looks them up in the window's decor view, so the
        // content view must already be set.
        ButterKnife.bind(this);
    }

    /**
     * The handler is built on the thread that constructs the activity, so handleMessage runs
     * there. The worker thread only sends what == 1 after the copy's length matches the source's.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other code are ignored.
            if (msg.what == 1) {
                ToastUtils.showShort("图片保存成功");
                LogUtils.e("图片保存地址====" + msg.obj);
            }
        }
    };

    /**
     * Streams oldPath into newPath in 1444-byte chunks, then asks the media scanner to index
     * newPath. If oldPath does not exist it does nothing. Any exception is printed and swallowed,
     * so callers cannot tell success from the return; onClick checks file lengths instead.
     * Example: a 3000-byte file is read as 1444, 1444 and 112 bytes, printing running totals 1444,
     * 2888, 3000.
     */
    public void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                // try-with-resources closes both streams before the scan broadcast, and also when
                // a read or write throws.
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    // read returns -1 at end of stream; writing only byteread bytes stops a short
                    // final chunk from carrying leftover buffer bytes.
                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread; //字节数 文件大小
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteread);
                    }
                }
                // This is reached only when the whole copy finished without an exception, because
                // a throw jumps to the outer catch.
                galleryAddPic(newPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void galleryAddPic(String path) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.line_img_preview_but:
                // Glide's get() blocks until the download completes, which is why this runs on its
                // own thread rather than the click thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            // downloadOnly with SIZE_ORIGINAL on both sides returns the unresized
                            // source file from Glide's disk cache, not a decoded bitmap.
                            File src = Glide.with(ImgPreviewActivity.this)
                                    .load(img_path.get(index))
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();


                            path = src.getAbsolutePath();
                            // The file name is the current time in milliseconds followed by
                            // ".jpg".
                            String current_time = System.currentTimeMillis() + ".jpg";
                            File filePath = new File(Constance.APP_FILE_ROOT_PATH);
                            // mkdirs also creates missing parent folders. Its result is not
                            // checked: if it fails, copyFile's output stream throws and the length
                            // check below stops the success message.
                            if (!filePath.exists()) {
                                filePath.mkdirs();
                            }

                            String dest = Constance.APP_FILE_ROOT_PATH + File.separator + current_time;
                            copyFile(path, dest);
                            // Because copyFile hides errors, matching sizes is the only success
                            // test. A dest that was never created has length 0, so any non-empty
                            // source fails here and no toast appears.
                            if (new File(dest).length() != src.length()) {
                                return;
                            }

                            // Message.obtain takes a Message from the global pool instead of
                            // allocating one.
                            Message message = Message.obtain();
                            message.what = 1;
                            message.obj = Constance.APP_FILE_ROOT_PATH + current_time;
                            handler.sendMessage(message);

                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }.start();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_img_preview;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        window = getWindow();
        // Window.setStatusBarColor exists only from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置状态栏底色颜色
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        index = getIntent().getIntExtra("index", 0);
        lineImgPreviewBut.setOnClickListener(this);
        // The elements are copied from the shared static list at this moment, so later changes to
        // MyApplication.img_path do not reach this pager.
        img_path.addAll(MyApplication.img_path);
        imgIdiViewAdapter = new ImgIdiViewAdapter(ImgPreviewActivity.this, img_path);
        viewPagerImgPreview.setAdapter(imgIdiViewAdapter);
        // This must follow setAdapter, because the pager needs its pages to move to a position.
        viewPagerImgPreview.setCurrentItem(index);

        // The listener is added after setCurrentItem, so the initial jump does not pass through
        // onPageSelected; `index` already holds the extra's value.
        viewPagerImgPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Keeps `index` on the page the user swiped to, which the save thread later reads.
                index = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
}
