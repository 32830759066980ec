/*
 * Shows a two-page image guide with two indicator dots and a start button, and on creation opens a
 * privacy dialog over it. Page changes call monitorPoint, which moves the lit dot and shows the
 * start button on any page after the first. Closing the dialog finishes the activity, and its two
 * link callbacks open WebViewActivity with a URL and a title. The start button stores first_login
 * as "1", which StartActivity checks, then moves to LoginActivity.
 */
package com.dalratra.thewisdomerecttreas.Login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.WebViewActivity;
import com.dalratra.thewisdomerecttreas.view.CustomWebYinsiDialog;
import com.dalratra.thewisdomerecttreas.view.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class WelcomePager extends AppCompatActivity implements View.OnClickListener {
    /**
     * 滑动控件
     */
    private ViewPager viewPageWelcome;
    /**
     * 底部控件
     */
    private LinearLayout lineWelBottom;
    /**
     * 图片ID组
     */
    private int[] img_wel = {R.mipmap.wel_one, R.mipmap.wel_two};
    /**
     * 视图集合
     */
    private List<View> list;
    /**
     * 控件适配器
     */
    private GuideViewAdapter adapter;
    /**
     * 开始按钮
     */
    private LinearLayout line_but_start;
    /**
     * 图像A、B
     */
    private ImageView img_a, img_b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setContentView(R.layout.activity_welcome);
        //适配部分6.0系统的状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 and draws dark status bar icons
            // for a light background; older versions skip it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        //获取对象
        lineWelBottom = (LinearLayout) findViewById(R.id.line_wel_bottom);
        viewPageWelcome = (ViewPager) findViewById(R.id.view_page_welcome);
        img_a = (ImageView) findViewById(R.id.image_wel_bottom_a);
        img_b = (ImageView) findViewById(R.id.image_wel_bottom_b);
        line_but_start = (LinearLayout) findViewById(R.id.line_wel_but);

        // Only onPageSelected updates the start button, and it is not called for the initial page,
        // so the button's state on page 0 at launch comes from the layout.
        line_but_start.setOnClickListener(this);

        //添加视图
        addView();

        //翻页监听
        viewPageWelcome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                System.out.println(position);
                monitorPoint(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //隐私协议
        final CustomWebYinsiDialog customWebYinsiDialog = new CustomWebYinsiDialog(this);
        // doConfirm only dismisses the dialog, while doClose finishes the whole screen, so the
        // guide can't be used without confirming. Jupe_web and Jupe_web_b differ only in the URL
        // and title extras given to WebViewActivity.
        customWebYinsiDialog.setClicklistener(new CustomWebYinsiDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                customWebYinsiDialog.dismiss();
            }

            @Override
            public void doClose() {
                WelcomePager.this.finish();
            }

            @Override
            public void Jupe_web() {
                Intent intent_web = new Intent(WelcomePager.this, WebViewActivity.class);
                intent_web.putExtra("Jump_url", "http://agreements.example/www1/privacyAgreement.html");
                intent_web.putExtra("title", "隐私政策");
                startActivity(intent_web);
            }

            @Override
            public void Jupe_web_b() {
                Intent intent_webb = new Intent(WelcomePager.this, WebViewActivity.class);
                intent_webb.putExtra("Jump_url", "http://agreements.example/www1/serviceAgreement.html");
                intent_webb.putExtra("title", "用户协议");
                startActivity(intent_webb);
            }
        });
        // Shown every time this activity is created, before any guide page is used.
        customWebYinsiDialog.show();
    }

    /**
     * 添加视图
     */
    private void addView() {
        list = new ArrayList<View>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // FIT_XY stretches each image to fill the page, ignoring its aspect ratio; all pages share
        // one LayoutParams instance.
        for (int i = 0; i < img_wel.length; i++) {
            ImageView imageview = new ImageView(this);
            imageview.setLayoutParams(params);
            imageview.setScaleType(ImageView.ScaleType.FIT_XY);
            imageview.setImageResource(img_wel[i]);
            list.add(imageview);
        }
        adapter = new GuideViewAdapter(list);
        viewPageWelcome.setAdapter(adapter);
    }


    /**
     * 添加控件
     */
    private void addPoint() {
        for (int i = 0; i < img_wel.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            if (i < 1) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(10, 0, 0, 0);
            }

            ImageView point = new ImageView(this);
            point.setLayoutParams(params);
            point.setImageResource(R.mipmap.icon_rotation_as);
            lineWelBottom.addView(point);
        }

        //第一点亮
        lineWelBottom.getChildAt(0).setBackgroundResource(R.mipmap.icon_rotation_bs);
    }

    /**
     * 控制图片
     *
     * @param position
     */
    private void monitorPoint(int position) {
        // Position 0 hides the start button and lights img_a; any other position shows the button
        // and lights img_b. With two pages, swiping to position 1 reveals the button, and swiping
        // back to 0 hides it.
        if (position == 0) {
            line_but_start.setVisibility(View.GONE);
            img_a.setImageResource(R.mipmap.icon_rotation_bs);
            img_b.setImageResource(R.mipmap.icon_rotation_as);
        } else {
            line_but_start.setVisibility(View.VISIBLE);
            img_a.setImageResource(R.mipmap.icon_rotation_as);
            img_b.setImageResource(R.mipmap.icon_rotation_bs);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_wel_but:
                // Must be saved before leaving, because StartActivity treats any value other than
                // "0" as past the guide, so this screen is not shown again.
                MyUtil.saveStrPreference(WelcomePager.this, "first_login", "1");
                startActivity(new Intent(WelcomePager.this, LoginActivity.class));
                // Finishing removes the guide from the back stack.
                finish();
                break;
        }
    }

    /**
     * 定义adapter
     * adapter 类
     */
    public class GuideViewAdapter extends PagerAdapter {
        /**
         * Pages are prebuilt views shared with the activity's list, and each view is itself the
         * key object returned by instantiateItem.
         */
        private List<View> list;

        public GuideViewAdapter(List<View> list) {
            this.list = list;
        }

        @Override
        public int getCount() {//获得数量
            return list.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {//销毁
            // Removes the view from the container but keeps it in the list, so instantiateItem can
            // add the same instance again when the page comes back.
            container.removeView(list.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {//添加
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {//判断是否由对象生成
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return arg0 == arg1;
        }
    }
}
