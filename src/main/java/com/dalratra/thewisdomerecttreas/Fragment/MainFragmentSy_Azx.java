/*
 * Shows a home screen with an auto-advancing image banner, a row of page dots and a three-column
 * menu grid, all filled from two server requests made once the host activity exists. The banner
 * request builds one ImageView per item into the list shared with the pager adapter, then adds the
 * dots and starts a repeating six-second handler message that moves the pager. Touching the pager
 * pauses that cycle, and lifting the finger restarts it. The menu request fills the list behind
 * the grid, and a tapped item's id picks which screen opens. One progress dialog is shown before
 * both requests and closed only by the menu callbacks.
 */
package com.dalratra.thewisdomerecttreas.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dalratra.thewisdomerecttreas.Adapter.MainMenuAdapter;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UserBannerBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UserMenuBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UserLoginImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.UserLogin;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Safety.BuildInsureActivity;
import com.dalratra.thewisdomerecttreas.Safety.IstrationInsureActivity;
import com.dalratra.thewisdomerecttreas.Safety.ReportFormActivity;
import com.dalratra.thewisdomerecttreas.Safety.SettlemenActivity;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyLiabilityPolicyList;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyLiabilityReportList;
import com.dalratra.thewisdomerecttreas.SafetyReport.SafetyReportActivity;
import com.dalratra.thewisdomerecttreas.StudyPark.StudyParkActivity;
import com.dalratra.thewisdomerecttreas.WebViewActivity;
import com.dalratra.thewisdomerecttreas.mine.MyMessListActivity;
import com.dalratra.thewisdomerecttreas.view.GlideRoundImage;
import com.dalratra.thewisdomerecttreas.view.LogUtils;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.MyViewPager;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentSy_Azx extends Fragment implements View.OnClickListener {

    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView; the three bound views
     * below are null after that.
     */
    Unbinder unbinder;
    @BindView(R.id.main_view_pager_azx)
    MyViewPager mainViewPagerAzx;
    @BindView(R.id.line_main_view_but_azx)
    LinearLayout lineMainViewButAzx;
    @BindView(R.id.recycler_view_main_menu_list_azx)
    RecyclerView recyclerViewMainMenuListAzx;
    /**
     * Banner page views; this same list object is handed to GuideViewAdapter, so filling it and
     * calling notifyDataSetChanged is how pages reach the pager.
     */
    private List<View> list;
    private LinearLayout.LayoutParams params;
    /**
     * Wrap-content params for the page dots built in addPoint.
     */
    private LinearLayout.LayoutParams pointParams;
    private GuideViewAdapter adapter;
    /**
     * Index of the banner page shown; advanced by the handler and overwritten by onPageSelected
     * when the page changes.
     */
    private int currentItem=0;
    private Dialog dialog;
    /**
     * Read from the "token" preference in initView and sent with both requests.
     */
    private String token;

    /*菜单数据集和适配器*/
    private MainMenuAdapter mainMenuAdapter;
    /**
     * Menu items behind the grid; MainMenuAdapter receives this same list, so click positions
     * index straight into it.
     */
    private ArrayList<UserMenuBean.DataBean> data_list = new ArrayList<>();
    private UserLogin userLogin;
    private ArrayList<UserBannerBean.DataBean> data_banner_list = new ArrayList<>();

    /*处理消息*/
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

                if(msg.what==1){
                    currentItem++;
                    // Wraps to page 0 after the last one; with 3 banners the order is 0, 1, 2, 0.
                    if(currentItem==data_banner_list.size()){
                        currentItem=0;
                    }
                    mainViewPagerAzx.setCurrentItem(currentItem);
                    // Reposting here makes the cycle repeat every 6000 ms.
                    sendEmptyMessageDelayed(1, 6000);
                }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout_Fragment = inflater.inflate(R.layout.fragment_main_sy_azx, container, false);
        // Fills the @BindView fields through the generated binding class; the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, layout_Fragment);
        return layout_Fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs first because it sets the pager adapter and starts both requests; the
        // listener added below only reacts to later page changes.
        initView();
        ViewPagerTouchEvent();
        mainViewPagerAzx.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentItem and the highlighted dot in step with the page actually shown,
                // whether it was reached by the handler or by a swipe.
                if(currentItem==data_banner_list.size()){
                    currentItem = 0;
                    //监听小圆点
                    monitorPoint(0);
                }else{
                    currentItem = position;
                    //监听小圆点
                    monitorPoint(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initView() {
        list = new ArrayList<>();
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        pointParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adapter = new GuideViewAdapter(list);
        mainViewPagerAzx.setAdapter(adapter);
        // One dialog covers both requests; the banner callbacks never dismiss it, only the menu
        // callbacks do.
        dialog = Utils.createProgressDialog(getContext());
        token = MyUtil.getstrPrefarence(getContext(), "token", "");
        userLogin = new UserLoginImpl();
        // Three columns, with vertical scrolling turned off so the grid does not scroll by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mainMenuAdapter = new MainMenuAdapter(getContext(), data_list);
        // Stable ids are requested before the adapter is attached, as RecyclerView refuses this
        // change once observers are registered.
        mainMenuAdapter.setHasStableIds(true);
        recyclerViewMainMenuListAzx.setLayoutManager(layoutManager);
        recyclerViewMainMenuListAzx.setAdapter(mainMenuAdapter);
        mainMenuAdapter.setOnItemClickLitener(new MainMenuAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int pager) {
                // The adapter reports a position; the item's id, not the position, chooses the
                // screen in click_item.
                click_item(data_list.get(pager).getId());
            }
        });

        //请求轮播图
        dialog.show();
        userLogin.GetUserBanner(token, "back", new OnFinishListener<UserBannerBean>() {
            @Override
            public void success(UserBannerBean bean) {
                // Stops once the view or activity is gone, since the loop below needs the activity
                // for Glide and the bound views for the dots.
                if(getView()==null||getActivity()==null){
                    return;
                }
                if(bean.getCode()==200){
                    // Both lists are cleared together so page index i and banner index i keep
                    // pointing at the same item.
                    list.clear();
                    data_banner_list.clear();
                    for(int i=0;i<bean.getData().size();i++){
                        // data_banner_list is cleared and refilled here. Its size sets the wrap
                        // point in the handler and the number of dots.
                        data_banner_list.add(bean.getData().get(i));
                        ImageView img = new ImageView(getContext());
                        img.setLayoutParams(params);
                        img.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(getActivity())
                                .load(bean.getData().get(i).getBannerImgUrl())
                                .placeholder(R.mipmap.icon_banner_cs)
                                .transform(new CenterCrop(), new GlideRoundImage(getContext(), 10, false))
                                .skipMemoryCache(true)
                                .into(img);
                        list.add(img);
                    }
                    // The auto-advance cycle starts only after a successful banner load.
                    handler.sendEmptyMessageDelayed(1, 6000);
                    // getItemPosition returns POSITION_NONE, so this makes the pager rebuild every
                    // page from the refilled list.
                    adapter.notifyDataSetChanged();
                    addPoint();
                }else{
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(String str) {
                ToastUtils.showShort(str);
            }

            @Override
            public void onErrors(Throwable e) {

            }
        });
        //请求菜单
        int user_dept_classification = Integer.parseInt(MyUtil.getstrPrefarence(getContext(), "user_type", ""));
        // The user type comes from the "user_type" preference parsed as an int; "2" is passed
        // through as given.
        userLogin.GetUserMenuV2(token, user_dept_classification, "2", new OnFinishListener<UserMenuBean>() {
            @Override
            public void success(UserMenuBean bean) {
                if(bean.getCode()==200){
                    // A null or empty menu leaves the old items in place and shows an error toast
                    // instead.
                    if(bean.getData()!=null&&!bean.getData().isEmpty()){
                        data_list.clear();
                        for(int i=0;i<bean.getData().size();i++){
                            data_list.add(bean.getData().get(i));
                        }
                        LogUtils.e("(安责险)菜单数量==== "+data_list.size());
                        mainMenuAdapter.notifyDataSetChanged();
                    }else{
                        ToastUtils.showShort("数据错误！！！");
                    }
                }else{
                    ToastUtils.showShort(bean.getMsg());
                }
                // Reached on every success-path outcome, so the shared dialog closes here after
                // either a filled menu or a toast.
                dialog.dismiss();
            }

            @Override
            public void onError(String str) {
                dialog.dismiss();
                ToastUtils.showShort(str);
            }

            @Override
            public void onErrors(Throwable e) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onClick(View p1) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending auto-advance messages so the handler stops moving the pager once its view
        // is gone.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    /**
     * Pager adapter over prebuilt views: each page object is the View itself, so instantiateItem
     * adds it to the container and isViewFromObject compares by identity.
     */
    public class GuideViewAdapter extends PagerAdapter {
        private List<View> list;

        public GuideViewAdapter(List<View> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(list.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE marks every page as changed, which forces a full rebuild on
            // each notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    /**
     * 按菜单 id 跳转到对应页面
     */
    public void click_item(int position){
        Intent intent = new Intent();
        Bundle bundle= new Bundle();
        // Ids 41 and 44 open the same list but first store pager_type "1" or "2" in preferences;
        // 42 and 43, and likewise 46 and 50, open the same screen; any other id does nothing.
        switch (position){
            case 41:
                intent.setClass(getContext(),SafetyLiabilityPolicyList.class);
                MyUtil.saveStrPreference(getActivity(),"pager_type","1");
                startActivity(intent);
                break;
            case 42:
                intent.setClass(getContext(),SafetyLiabilityReportList.class);
                startActivity(intent);
                break;
            case 43:
                intent.setClass(getContext(),SafetyLiabilityReportList.class);
                startActivity(intent);
                break;
            case 44:
                intent.setClass(getContext(),SafetyLiabilityPolicyList.class);
                MyUtil.saveStrPreference(getActivity(),"pager_type","2");
                startActivity(intent);
                break;
            case 45:
                intent.setClass(getContext(),BuildInsureActivity.class);
                startActivity(intent);
                break;
            case 46:
                intent.setClass(getContext(),StudyParkActivity.class);
                startActivity(intent);
                break;
            case 47:
                intent.setClass(getContext(),IstrationInsureActivity.class);
                startActivity(intent);
                break;
            case 48:
                intent.setClass(getContext(),SettlemenActivity.class);
                startActivity(intent);
                break;
            case 49:
                intent.setClass(getContext(),ReportFormActivity.class);
                startActivity(intent);
                break;
            case 50:
                intent.setClass(getContext(),StudyParkActivity.class);
                startActivity(intent);
                break;
            case 51:
                intent.setClass(getContext(),MyMessListActivity.class);
                // Sends type as a string extra inside a Bundle, while case 52 sends pager_type as
                // an int extra.
                bundle.putString("type","1");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 52:
                intent.setClass(getContext(),SafetyReportActivity.class);
                intent.putExtra("pager_type",0);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void addPoint() {
        // Adds one dot view per banner, so the dot count matches data_banner_list at the time of
        // the call.
        for (int i = 0; i < data_banner_list.size(); i++) {
            if (i < 1) {
                pointParams.setMargins(0, 0, 0, 0);
            } else {
                pointParams.setMargins(10, 0, 0, 0);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(pointParams);
            imageView.setImageResource(R.mipmap.icon_rotation_b);
            lineMainViewButAzx.addView(imageView);
        }
        // Marks dot 0 as current by giving it the selected image as its background, matching the
        // pager's first page.
        if (lineMainViewButAzx.getChildCount() > 0) {
            lineMainViewButAzx.getChildAt(0).setBackgroundResource(R.mipmap.icon_rotation_a);
        }
    }

    /**
     * 监听小圆点
     */
    private void monitorPoint(int position) {
        // Gives the dot at position the selected background and every other dot the plain one; dot
        // index equals banner index.
        for (int i = 0; i < data_banner_list.size(); i++) {
            if (i == position) {
                lineMainViewButAzx.getChildAt(position).setBackgroundResource(R.mipmap.icon_rotation_a);
            } else {
                lineMainViewButAzx.getChildAt(i).setBackgroundResource(R.mipmap.icon_rotation_b);
            }
        }
    }

    public void jumpWeb(String url,String title){
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("Jump_url",url);
        intent.putExtra("title",title);
        startActivity(intent);
    }

    /**
     * viewpager单击滑动事件
     */
    public void ViewPagerTouchEvent () {
        mainViewPagerAzx.setOnSingleTouchListener(new MyViewPager.OnSingleTouchListener() {
            @Override
            public void onSingleTouch() {
            }
        });

        mainViewPagerAzx.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Pauses auto-advance while a finger is down or moving and resumes it 6000 ms
                // after release; returning false leaves the event to the pager's own swipe
                // handling.
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        handler.removeMessages(1);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        handler.removeMessages(1);
                        break;
                    case MotionEvent.ACTION_UP:
                        handler.sendEmptyMessageDelayed(1,6000);
                        break;
                }
                return false;
            }
        });
    }

}
