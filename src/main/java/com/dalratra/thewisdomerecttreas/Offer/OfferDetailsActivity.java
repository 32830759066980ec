/*
 * Shows the quotes for one insurance policy and, when page_type is "1", lets the user pick one and
 * submit it as confirmed. initView reads the header values and ids from the launching Intent,
 * wires the list clicks, then calls getData, which fills list_file_name, shared with the adapter,
 * from getofferDetails. With page_type "1" every quote is listed and its enterprise id is stored
 * in enterpriseId_arr at the same position; otherwise only quotes with quotationStatus "3" are
 * listed. A row click records its position in index, which UpDataState uses, after the user agrees
 * in a dialog, to build the confirmation.
 */
package com.dalratra.thewisdomerecttreas.Offer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.FeilUploadAndSeeAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.InsureCompanyListAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferConfirmResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferDetailsResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.OfferImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.OfferMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.CustomDialog;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.OpenListView;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

//公司-发起投保-列表-详情 || 保险-保险报价-列表-详情
public class OfferDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_offer_confirm_company)
    TextView tvOfferConfirmCompany;
    @BindView(R.id.tv_offer_confirm_applicantName)
    TextView tvOfferConfirmApplicantName;
    @BindView(R.id.tv_offer_confirm_createTime)
    TextView tvOfferConfirmCreateTime;
    @BindView(R.id.oplist_offer_insurance_list)
    OpenListView oplistOfferInsuranceList;
    @BindView(R.id.scroll_offerdetail)
    ScrollView scrollOfferdetail;
    @BindView(R.id.line_offer_upconfirm_but)
    LinearLayout lineOfferUpconfirmBut;
    @BindView(R.id.line_offer_upconfirm)
    LinearLayout lineOfferUpconfirm;
    @BindView(R.id.offer_details_title)
    TextView offerDetailsTitle;

    private String projectName;
    private String enterpriseName;
    private String applicantName;
    private String createTime;

    private String token;
    private OfferMode ofModel;
    private Dialog dialog;
    private String insurancePolicyId;
    private String enterpriseId;

    /**
     * -1 means no row is selected; UpDataState refuses to submit until a row click sets this to a
     * list position.
     */
    private int index = -1;//点击的下标
    /**
     * Filled only by getData when page_type is "1", in the same order as list_file_name, so index
     * also points into this array; it stays null otherwise.
     */
    private String[] enterpriseId_arr;//所有保险公司的id

    /**
     * Both are copied from the selected row by the row click handler and used in the confirmation
     * request and the dialog text.
     */
    private String up_PolicyId = "";//提交的投保ID
    private String up_enterpriseName = "";//提交的投保名字
    private Window window = null;//变色状态栏

    private InsureCompanyListAdapter insureCompanyListAdapter;
    private String page_type;//区分发起投保 和 查看详情
    /**
     * The same list is handed to the adapter, so getData adds to it and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<OfferDetailsBean.DataBean> list_file_name;


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_public_back://返回
                finish();
                break;
            case R.id.line_offer_upconfirm_but://提交确认
                UpDataState();
                break;
        }
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("报价确认提交");
        window = getWindow();
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.login_tv_b));
        }
        imgTitlePublicBack.setOnClickListener(this);
        lineOfferUpconfirmBut.setOnClickListener(this);

        ofModel = new OfferImpl();
        token = MyUtil.getstrPrefarence(OfferDetailsActivity.this, "token", "");
        dialog = Utils.createProgressDialog(OfferDetailsActivity.this);


        //顶部的 consrtact
        projectName = getIntent().getStringExtra("projectName");
        enterpriseName = getIntent().getStringExtra("enterpriseName");
        applicantName = getIntent().getStringExtra("applicantName");
        createTime = getIntent().getStringExtra("createTime");

        offerDetailsTitle.setText(projectName);
        tvOfferConfirmCompany.setText(enterpriseName);
        tvOfferConfirmApplicantName.setText(applicantName);
        // createTime must be non-null and at least ten characters long; only the first ten are
        // shown, e.g. a 19-character value shows characters 0 to 9.
        tvOfferConfirmCreateTime.setText(createTime.substring(0, 10));

        //接收数据
        insurancePolicyId = getIntent().getStringExtra("insurancePolicyId");
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        page_type = getIntent().getStringExtra("page_type");

        // page_type must be present; "1" shows the confirm section, and any other value, such as
        // the "0" sent by Fragment_offerList_b, hides it.
        if (page_type.equals("1")) {
            lineOfferUpconfirm.setVisibility(View.VISIBLE);
        } else {
            lineOfferUpconfirm.setVisibility(View.GONE);
        }

        list_file_name = new ArrayList<>();

        insureCompanyListAdapter = new InsureCompanyListAdapter(this, list_file_name, page_type);
        oplistOfferInsuranceList.setAdapter(insureCompanyListAdapter);
        oplistOfferInsuranceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Selection is single: clicking the selected row again does nothing, clicking
                // another row calls notifyPositionChange_b on the old position and
                // notifyPositionChange_a on the new one, and the first click only needs
                // notifyPositionChange_a.
                if (index >= 0) {
                    if (index != i) {
                        insureCompanyListAdapter.notifyPositionChange_b(oplistOfferInsuranceList, index);
                        insureCompanyListAdapter.notifyPositionChange_a(oplistOfferInsuranceList, i);
                        index = i;
                        //数据
                        up_PolicyId = list_file_name.get(i).getInsurancePolicyId();
                        up_enterpriseName = list_file_name.get(i).getEnterpriseName();

                    }
                } else {
                    insureCompanyListAdapter.notifyPositionChange_a(oplistOfferInsuranceList, i);
                    index = i;
                    up_PolicyId = list_file_name.get(i).getInsurancePolicyId();
                    //数据
                    up_enterpriseName = list_file_name.get(i).getEnterpriseName();
                }
            }
        });

        insureCompanyListAdapter.setOnInnerItemOnClickListener(new InsureCompanyListAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                // The adapter's inner click passes the row position as the view's tag, and the
                // cast needs that tag to be an Integer.
                int tag_position = (int) v.getTag();
                if (list_file_name.get(tag_position).getFiles() == null || list_file_name.get(tag_position).getFiles().isEmpty()) {
                    ToastUtils.showShort("暂无报价方案");
                } else {
                    // Only the first file of a quote is opened.
                    String file_url = list_file_name.get(tag_position).getFiles().get(0).getLocalPath();
                    if (file_url == null || TextUtils.isEmpty(file_url)) {
                        ToastUtils.showShort("暂无文件");
                    } else {
                        String file_name = list_file_name.get(tag_position).getFiles().get(0).getFileName();
                        String file_id = list_file_name.get(tag_position).getFiles().get(0).getFileId();
                        // getFileType picks the viewer: 0 shows an error, 1 opens the image
                        // preview, 2 opens the file preview, and any other value does nothing.
                        int file_style = FeilUploadAndSeeAdapter.getFileType(file_name);
                        if (file_style == 0) {
                            ToastUtils.showShort("文件错误");
                        } else if (file_style == 1) {
                            // The image preview reads from the shared MyApplication.img_path list,
                            // so it is cleared and given just this URL, with index 0 selecting it.
                            MyApplication.img_path.clear();
                            MyApplication.img_path.add(file_url);
                            Intent intent = new Intent(OfferDetailsActivity.this, ImgPreviewActivity.class);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                        } else if (file_style == 2) {
                            Intent intent = new Intent(OfferDetailsActivity.this, X5FilePreview.class);
                            intent.putExtra("file_url", file_url);
                            intent.putExtra("file_name", file_name);
                            intent.putExtra("file_id", file_id);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        //获取数据
        getData();
    }

    public void getData() {
        dialog.show();
        // Sends the enterprise and policy ids from the Intent; the progress dialog stays up until
        // one of the three callbacks dismisses it.
        OfferDetailsResponseBean bean = new OfferDetailsResponseBean();
        bean.setEnterpriseId(enterpriseId);
        bean.setInsurancePolicyId(insurancePolicyId);
        ofModel.getofferDetails(token, bean, new OnFinishListener<OfferDetailsBean>() {
            @Override
            public void success(OfferDetailsBean offerDetailsBean) {
                if (offerDetailsBean.getCode() == 200) {
                    // getData is called once, from initView, and rows are added without clearing
                    // the list first.
                    if (page_type.equals("1")) {
                        //发起投保
                        enterpriseId_arr = new String[offerDetailsBean.getData().size()];
                        for (int i = 0; i < offerDetailsBean.getData().size(); i++) {
                            list_file_name.add(offerDetailsBean.getData().get(i));
                            //存储保险公司id，与列表下标对应
                            enterpriseId_arr[i] = offerDetailsBean.getData().get(i).getEnterpriseId();
                        }
                        insureCompanyListAdapter.notifyDataSetChanged();
                    } else {
                        //保险机构
                        for (int i = 0; i < offerDetailsBean.getData().size(); i++) {
                            // Only quotes with quotationStatus "3" are kept, and
                            // getQuotationStatus must not return null here.
                            if (offerDetailsBean.getData().get(i).getQuotationStatus().equals("3")) {
                                list_file_name.add(offerDetailsBean.getData().get(i));
                            }
                        }
                        insureCompanyListAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showShort(offerDetailsBean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String str) {
                ToastUtils.showShort(str);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields above to the views of this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offerdetails;
    }


    public void UpDataState() {
        if (index < 0) {
            ToastUtils.showShort("请选择一家保险公司");
        } else {
            final CustomDialog customDialog = new CustomDialog(this, "报价确认", "您是否选择" + up_enterpriseName + "进行投保", false);
            customDialog.setClicklistener(new CustomDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    //提交
                    customDialog.dismiss();
                    dialog.show();
                    // enterpriseId_arr is filled only when page_type is "1", so this request needs
                    // that mode; the selected id and the remaining ids both come from that array
                    // by index.
                    OfferConfirmResponseBean bean = new OfferConfirmResponseBean();
                    //已确认的保单id
                    bean.setInsurancePolicyId(up_PolicyId);
                    //保险公司id
                    bean.setEnterpriseId(enterpriseId_arr[index]);
                    //未确认的保险公司id 多个逗号分割
                    String up_enterpriseId = "";
                    // Joins every enterprise id except the selected one, adding a comma only once
                    // something is already in the string; e.g. ids [A, B, C] with index 1 give
                    // "A,C", and a single quote gives an empty string.
                    for (int i = 0; i < enterpriseId_arr.length; i++) {
                        if (i != index) {
                            if (!up_enterpriseId.isEmpty()) {
                                up_enterpriseId = up_enterpriseId + ",";
                            }
                            up_enterpriseId = up_enterpriseId + enterpriseId_arr[i];
                        }
                    }
                    bean.setUnEnterpriseId(up_enterpriseId);
                    bean.setOpinion("");
                    // Every confirmation from this screen sends an empty opinion and state 1.
                    bean.setState(1);

                    ofModel.getofferConfirm(token, bean, new OnFinishListener<InsureListBean>() {
                        @Override
                        public void success(InsureListBean insureListBean) {
                            // Only a 200 code closes the screen; any other code keeps it open with
                            // the server message, so the user can submit again.
                            if (insureListBean.getCode() == 200) {
                                ToastUtils.showShort("提交成功");
                                //返回
                                finish();
                            } else {
                                ToastUtils.showShort(insureListBean.getMsg());
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(String str) {
                            ToastUtils.showShort(str);
                            dialog.dismiss();
                        }

                        @Override
                        public void onErrors(Throwable throwable) {
                            ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                            dialog.dismiss();
                        }
                    });
                }

                @Override
                public void doCancel() {
                    // Cancelling only closes the dialog and sends nothing.
                    customDialog.dismiss();
                }

                @Override
                public void backEdSrt(String edStr) {

                }
            });
            customDialog.show();

        }
    }


}
