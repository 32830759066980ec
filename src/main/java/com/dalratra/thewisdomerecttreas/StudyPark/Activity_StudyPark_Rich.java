/*
 * Shows one learning-park item as rich text inside a WebView. initView reads the id, category and
 * title passed in the intent and shows the title at once. It then opens a progress dialog and asks
 * SafetyInsurModel for the item's detail, using the token stored in preferences. On a 200 reply
 * the title is replaced by the returned file name and the returned HTML is rendered; any other
 * code, a reported error or a thrown failure closes the dialog, finishes the activity and shows a
 * short toast. The back arrow in the title bar finishes the activity.
 */
package com.dalratra.thewisdomerecttreas.StudyPark;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.StudyParkInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyInsurImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyInsurModel;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

/*
* 富文本详情
* */
public class Activity_StudyPark_Rich extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.web_view_rich)
    WebView webViewRich;
    /**
     * Progress dialog created in initView; it is shown before the detail request and dismissed on
     * every outcome of it.
     */
    private Dialog dialog = null;
    /**
     * Both this and rich_Category keep -1 when the intent lacks the extra, and both are passed
     * unchanged to getStudyParkInfo.
     */
    private int rich_Id = -1;
    private int rich_Category = -1;
    private String title = "";
    String token;


    SafetyInsurModel safetyInsurModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through Activity_StudyPark_Rich_ViewBinding, which searches
        // the window's decor view, so the layout has to be set by this point.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rich_text;
    }

    @Override
    protected void initView() {
        rich_Id = getIntent().getIntExtra("rich_id", -1);
        rich_Category = getIntent().getIntExtra("rich_category", -1);
        // This is null if the caller omitted rich_title; setText then shows nothing until the
        // reply brings the file name.
        title = getIntent().getStringExtra("rich_title");
        tvTitlePublic.setText(title);
        dialog = Utils.createProgressDialog(this);
        token = MyUtil.getstrPrefarence(this, "token", "");
        safetyInsurModel=new SafetyInsurImpl();
        imgTitlePublicBack.setOnClickListener(this);
        WebSettings webSettings = webViewRich.getSettings();
        // 让WebView支持JS
        webSettings.setJavaScriptEnabled(true);
        // 设置适应屏幕宽度
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置是否可以缩放
        webSettings.setSupportZoom(true);
        // Pinch zoom stays on while the next line hides the on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 从网上加载的图片阻止
        webSettings.setBlockNetworkImage(true);
        // 禁止访问本地文件
        webSettings.setAllowFileAccess(false);
        // 不保存表单数据
        webSettings.setSaveFormData(false);
        // Lets the page's scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        // 使用窄列页面布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webViewRich.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url){
                // 返回false，链接在当前WebView中打开
                return false;
            }
        });
        webViewRich.setWebChromeClient(new WebChromeClient());
        dialog.show();
        safetyInsurModel.getStudyParkInfo(token, rich_Id, rich_Category, new OnFinishListener<StudyParkInfoBean>() {
            @Override
            public void success(StudyParkInfoBean studyParkInfoBean) {
                if (studyParkInfoBean.getCode() == 200){
                    tvTitlePublic.setText(studyParkInfoBean.getData().getFileName());
                    // A null base URL makes relative links and images resolve against about:blank,
                    // so only absolute addresses can load; network images are still held back by
                    // the setting above.
                    webViewRich.loadDataWithBaseURL(null, studyParkInfoBean.getData().getFileContent() , "text/html", "utf-8", null);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    // The activity closes before the toast appears, so the message is seen over
                    // the previous screen.
                    finish();
                    ToastUtils.showShort(studyParkInfoBean.getMsg());
                }
            }

            @Override
            public void onError(String error) {
                dialog.dismiss();
                finish();
                ToastUtils.showShort(error);
            }

            @Override
            public void onErrors(Throwable e) {
                dialog.dismiss();
                finish();
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
            }
        });

    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener, in initView.
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
        }
    }
}
