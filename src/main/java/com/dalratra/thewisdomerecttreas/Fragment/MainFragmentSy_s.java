/*
 * Hosts a pager of child fragments whose page count depends on the "type" string in the arguments,
 * with a two-tab header that tracks the current page. onCreateView reads the type and binds the
 * view fields. onActivityCreated, which needs those fields, builds the page list, passes the type
 * on to the first child, and installs the adapter and listeners. onDestroyView releases the
 * bindings. Tab clicks and page swipes lead to the same styling: bold text and the larger
 * dimension for the selected tab, regular text and the smaller one for the other.
 */
package com.dalratra.thewisdomerecttreas.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalratra.thewisdomerecttreas.Adapter.MyFragmentPagerAdapter;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class MainFragmentSy_s extends Fragment implements View.OnClickListener{


    @BindView(R.id.view_pager_fragment_s)
    ViewPager viewPagerFragmentS;
    @BindView(R.id.tv_main_fragment_idi_tab)
    TextView tvMainFragmentIdiTab;
    @BindView(R.id.line_main_fragment_idi_tab)
    LinearLayout lineMainFragmentIdiTab;
    @BindView(R.id.tv_main_fragment_azx_tab)
    TextView tvMainFragmentAzxTab;
    @BindView(R.id.line_main_fragment_azx_tab)
    LinearLayout lineMainFragmentAzxTab;
    @BindView(R.id.line_type_tab_choose)
    LinearLayout lineTypeTabChoose;
    @BindView(R.id.line_main_title)
    LinearLayout lineMainTitle;

    /**
     * Rebuilt on each onActivityCreated. The two child fragments below are created with this
     * fragment and kept when its view is recreated, so the same instances return to the list.
     */
    private ArrayList<Fragment> list_fragment = new ArrayList<Fragment>();
    private MainFragmentSy mainFragmentSy = new MainFragmentSy();
    private MainFragmentSy_Azx mainFragmentSy_azx = new MainFragmentSy_Azx();
    private  String page_type ="1";
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 指定布局中的窗口。
        View view = inflater.inflate(R.layout.fragment_main_sy_s, container,
                false);
        // Requires the arguments to hold a "type" string. It overwrites the default "1" and later
        // decides the page count.
        page_type =getArguments().getString("type");

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Unbinder from onCreateView is single-use, so each view creation pairs with exactly
        // one call here.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        lineMainFragmentIdiTab.setOnClickListener(this);
        lineMainFragmentAzxTab.setOnClickListener(this);

        Bundle bundle =new Bundle();
        bundle.putString("type",page_type);
        // Only the first pass gives the child its arguments, so after a view recreation the child
        // keeps the type it was first given.
        if (mainFragmentSy.getArguments() == null) {
            mainFragmentSy.setArguments(bundle);
        }
        // Emptied first so that a repeated call does not add the same fragments twice.
        list_fragment.clear();
        list_fragment.add(mainFragmentSy);
        // Types "1", "2" and "3" get the second page and a visible tab strip. Any other value, for
        // example "4", leaves one page and hides the strip.
        if(page_type.equals("3")||page_type.equals("2")|| page_type.equals("1")){
            lineTypeTabChoose.setVisibility(View.VISIBLE);
            list_fragment.add(mainFragmentSy_azx);
        }else {
            lineTypeTabChoose.setVisibility(View.GONE);
        }

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        viewPagerFragmentS.setAdapter(new MyFragmentPagerAdapter(fragmentManager,
                list_fragment));
        viewPagerFragmentS.setOnPageChangeListener(new MyOnPageChangeListener());
        viewPagerFragmentS.setCurrentItem(0);


    }
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {


        int one;
        int two;

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            switch (arg0) {
                case 0:
                    tvMainFragmentIdiTab.setTypeface(Typeface.DEFAULT_BOLD);
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because
                    // that already returns pixels, so the size is not scaled a second time.
                    tvMainFragmentIdiTab.setTextSize(0, getResources().getDimension(R.dimen.main_tab_top_a));
                    tvMainFragmentAzxTab.setTypeface(Typeface.DEFAULT);
                    tvMainFragmentAzxTab.setTextSize(0, getResources().getDimension(R.dimen.main_tab_top_b));

                    break;
                case 1:
                    tvMainFragmentIdiTab.setTypeface(Typeface.DEFAULT);
                    tvMainFragmentIdiTab.setTextSize(0, getResources().getDimension(R.dimen.main_tab_top_b));
                    tvMainFragmentAzxTab.setTypeface(Typeface.DEFAULT_BOLD);
                    tvMainFragmentAzxTab.setTextSize(0, getResources().getDimension(R.dimen.main_tab_top_a));
                    break;
            }
        }

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 切换到第一个标签页
            case R.id.line_main_fragment_idi_tab:
                tvMainFragmentIdiTab.setTypeface(Typeface.DEFAULT_BOLD);
                tvMainFragmentIdiTab.setTextSize(0, getResources().getDimension(R.dimen.main_tab_top_a));
                tvMainFragmentAzxTab.setTypeface(Typeface.DEFAULT);
                tvMainFragmentAzxTab.setTextSize(0, getResources().getDimension(R.dimen.main_tab_top_b));
                // When the page actually changes, the pager also calls onPageSelected, which
                // applies the same styling again.
                viewPagerFragmentS.setCurrentItem(0);
                break;

            // 切换到第二个标签页
            case R.id.line_main_fragment_azx_tab:
                tvMainFragmentIdiTab.setTypeface(Typeface.DEFAULT);
                tvMainFragmentIdiTab.setTextSize(0, getResources().getDimension(R.dimen.main_tab_top_b));
                tvMainFragmentAzxTab.setTypeface(Typeface.DEFAULT_BOLD);
                tvMainFragmentAzxTab.setTextSize(0, getResources().getDimension(R.dimen.main_tab_top_a));
                viewPagerFragmentS.setCurrentItem(1);
                break;


            default:
                break;
        }
    }


}
