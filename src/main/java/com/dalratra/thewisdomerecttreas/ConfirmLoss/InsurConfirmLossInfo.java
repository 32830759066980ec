/*
 * Shows the details of one reported case's loss assessment and, in submit mode, lets the user
 * attach images, enter an amount and a description, and submit the assessment. initView reads the
 * page mode, case type and case id from the launching intent, wires the image grids, then calls
 * getData, whose success hands the server bean to initUi to fill text views and image path lists.
 * Submitting takes two network steps: onClick uploads the chosen images through UpLoadFileModel,
 * joins the returned file ids, and passes them to DateCaseCommitLoss, which posts the assessment.
 * One progress dialog is shared by both flows; it is shown before a request and dismissed in every
 * callback that ends the flow.
 */
package com.dalratra.thewisdomerecttreas.ConfirmLoss;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.GridImgAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.GridImgAdapter_B;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurConfirmLossResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurConfirmLossYzInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpFileBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportSurveyImpl;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UpLoadFileImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportSurveyMode;
import com.dalratra.thewisdomerecttreas.Mvp.model.UpLoadFileModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.GlideLoader;
import com.dalratra.thewisdomerecttreas.view.LogUtils;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;
import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * The path lists img_path_a, img_path_c, img_path_d and img_path_e are handed to their grid
 * adapters at construction and only ever appended to in place, so notifyDataSetChanged is enough
 * to refresh those grids; page_type decides which of two adapters uses recyViewConfirmLossYzImgD.
 */
public class InsurConfirmLossInfo extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.recy_view_confirm_loss_yz_img_a)
    RecyclerView recyViewConfirmLossYzImgA;
    @BindView(R.id.recy_view_confirm_loss_yz_img_b)
    RecyclerView recyViewConfirmLossYzImgB;
    @BindView(R.id.recy_view_confirm_loss_yz_img_c)
    RecyclerView recyViewConfirmLossYzImgC;
    @BindView(R.id.recy_view_confirm_loss_yz_img_d)
    RecyclerView recyViewConfirmLossYzImgD;

    @Override
    protected int getLayout() {
        return R.layout.activity_insur_confirm_loss_info;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    //------------------------------页面UI界面绑定------------------------------//
    @BindView(R.id.tv_insur_survey_confirm_loss_yz_amount)
    EditText tvInsurSurveyConfirmLossYzAmount;
    @BindView(R.id.tv_insur_confirm_loss_yz_up_surveyDes)
    EditText tvInsurConfirmLossYzUpSurveyDes;
    @BindView(R.id.line_insur_confirm_loss_yz_a)
    LinearLayout lineInsurConfirmLossYzA;

    @BindView(R.id.tv_insur_confirm_loss_yz_policyNumber)
    TextView tvInsurConfirmLossYzPolicyNumber;
    @BindView(R.id.tv_insur_confirm_loss_yz_Time)
    TextView tvInsurConfirmLossYzTime;
    @BindView(R.id.tv_insur_confirm_loss_yz_PoliceTypeDes)
    TextView tvInsurConfirmLossYzPoliceTypeDes;
    @BindView(R.id.tv_insur_confirm_loss_yz_ownersName)
    TextView tvInsurConfirmLossYzOwnersName;
    @BindView(R.id.tv_insur_confirm_loss_yz_ownersPhone)
    TextView tvInsurConfirmLossYzOwnersPhone;
    @BindView(R.id.tv_insur_confirm_loss_yz_insurName)
    TextView tvInsurConfirmLossYzInsurName;
    @BindView(R.id.tv_insur_confirm_loss_yz_insurAmount)
    TextView tvInsurConfirmLossYzInsurAmount;
    @BindView(R.id.tv_insur_confirm_loss_yz_insursTime)
    TextView tvInsurConfirmLossYzInsursTime;
    @BindView(R.id.tv_insur_confirm_loss_yz_Des)
    TextView tvInsurConfirmLossYzDes;
    @BindView(R.id.tv_insur_confirm_loss_yz_insurAddress)
    TextView tvInsurConfirmLossYzInsurAddress;
    @BindView(R.id.tv_insur_confirm_loss_yz_Address)
    TextView tvInsurConfirmLossYzAddress;
    @BindView(R.id.tv_insur_confirm_loss_yz_casDes)
    TextView tvInsurConfirmLossYzCasDes;
    @BindView(R.id.tv_insur_confirm_loss_yz_insurPersonName)
    TextView tvInsurConfirmLossYzInsurPersonName;
    @BindView(R.id.tv_insur_confirm_loss_yz_insurPersonPhone)
    TextView tvInsurConfirmLossYzInsurPersonPhone;
    @BindView(R.id.tv_insur_confirm_loss_yz_insurTime)
    TextView tvInsurConfirmLossYzInsurTime;
    @BindView(R.id.tv_insur_confirm_loss_yz_insurcasDes)
    TextView tvInsurConfirmLossYzInsurcasDes;
    @BindView(R.id.line_confirm_loss_yz_but)
    LinearLayout lineConfirmLossYzBut;
    @BindView(R.id.line_confirm_loss_yz_but_line)
    LinearLayout lineConfirmLossYzButLine;
    @BindView(R.id.tv_insur_confirm_loss_yz_PersonName)
    TextView tvInsurConfirmLossYzPersonName;
    @BindView(R.id.tv_insur_confirm_loss_yz_PersonPhone)
    TextView tvInsurConfirmLossYzPersonPhone;
    @BindView(R.id.tv_insur_confirm_loss_yz_wycasDes)
    TextView tvInsurConfirmLossYzWycasDes;
    @BindView(R.id.line_insur_confirm_loss_yz_b)
    LinearLayout lineInsurConfirmLossYzB;
    @BindView(R.id.line_insur_confirm_loss_yz_c)
    LinearLayout lineInsurConfirmLossYzC;
    @BindView(R.id.line_insur_case_yz_survey_des_b)
    LinearLayout lineInsurCaseYzSurveyDesB;
    //----------------------------------------------------------------------------//
    /**
     * 相册选择库
     */
    private ImagePicker imagePicker;
    /**
     * Request code passed to the image picker's start call and matched in onActivityResult to
     * recognise the picker's result.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;

    private GridImgAdapter_B gridImgAdapter_ba;//报案图
    private GridImgAdapter_B gridImgAdapter_bb;//物业提供图
    private GridImgAdapter_B gridImgAdapter_bc;//保险提供图
    private GridImgAdapter_B gridImgAdapter_bd;//保险定损图
    /**
     * Editable grid over img_path_b; it is created only when page_type is 1, so it stays null in
     * query mode.
     */
    private GridImgAdapter gridImgAdapter;//定损上传照片

    private ReportSurveyMode reportSurveyMode;//接口调用类
    private Dialog dialog = null;
    private UpLoadFileModel upLoadFileModel;
    String token;
    /**
     * Any value other than 1 or 2 makes initView show an error toast and finish without loading
     * data.
     */
    private int page_type = 0;//该页面类型，1=定损提交，2=查询
    /**
     * Sent as a decimal string both when loading in getData and when submitting in
     * DateCaseCommitLoss; it is 0 if the intent lacks the extra.
     */
    private int case_type = 0;//案件类型

    private ArrayList<String> img_path_a = new ArrayList<>();//报案照片地址
    /**
     * Local paths chosen in the picker; this is the list uploaded on submit, and it must be
     * non-empty before submission proceeds.
     */
    private ArrayList<String> img_path_b = new ArrayList<>();//上传照片地址
    /**
     * Scratch list used only while one image is being removed; it is emptied again before the
     * deletion handler returns.
     */
    private ArrayList<String> img_path_bs = new ArrayList<>();//删除照片地址
    private ArrayList<String> img_path_c = new ArrayList<>();//物业地址
    private ArrayList<String> img_path_d = new ArrayList<>();//保险地址
    private ArrayList<String> img_path_e = new ArrayList<>();//保险定损地址
    /**
     * File ids from the latest upload; cleared before each upload so a retried submit does not
     * carry ids from an earlier attempt.
     */
    private ArrayList<String> list_fileid = new ArrayList<>();//返回文件ID列表
    /**
     * Read from the intent extra in initView; it is null if the extra is absent, since
     * getStringExtra returns null then.
     */
    private String reportPoliceId = "";//报案ID
    /**
     * Captured from the description field when the submit button is pressed and read later by
     * DateCaseCommitLoss, so it must be set before that call.
     */
    private String survey_des = "";//定损描述

    /**
     * Handles the back arrow and the submit button; submission checks its inputs in the order
     * amount, description, images, and the first empty one shows its toast and stops the submit.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_confirm_loss_yz_but:
                // Only emptiness is checked here; the text is sent to the server unchanged.
                String Amount = tvInsurSurveyConfirmLossYzAmount.getText().toString();
                survey_des = tvInsurConfirmLossYzUpSurveyDes.getText().toString();
                if (TextUtils.isEmpty(Amount)) {
                    ToastUtils.showShort("请输入定损金额");
                } else if (TextUtils.isEmpty(survey_des)) {
                    ToastUtils.showShort("请输入定损描述");
                } else if (img_path_b.isEmpty()) {
                    ToastUtils.showShort("请录入定损影像");
                } else {
                    // The dialog stays up across both the upload and the commit request; it is
                    // dismissed on each failure path here, or by DateCaseCommitLoss's callbacks
                    // once the upload has succeeded.
                    dialog.show();
                    list_fileid.clear();
                    upLoadFileModel.UpLoadFile(token, img_path_b, new OnFinishListener<UpFileBean>() {
                        @Override
                        public void success(UpFileBean response) {
                            // Only code 200 counts as success; the commit step is started from
                            // inside this callback, so the two requests are chained rather than
                            // both sent from onClick.
                            if (response.getCode() == 200) {
                                // Collects the file id of each uploaded item in response order.
                                if (!response.getData().isEmpty()) {
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        list_fileid.add(response.getData().get(i).getFileId());
                                    }
                                }
                                // A 200 reply that yields no ids ends here, so the commit is never
                                // sent without images.
                                if (list_fileid.isEmpty()) {
                                    ToastUtils.showShort("影像上传失败");
                                    dialog.dismiss();
                                    return;
                                }
                                // Joins ids with commas and no trailing separator; for example ids
                                // ["a","b","c"] become "a,b,c", and a single id stays as it is.
                                String fileid = list_fileid.get(0);
                                for (int i = 1; i < list_fileid.size(); i++) {
                                    fileid += "," + list_fileid.get(i);
                                }
                                // Amount is the text read when the button was pressed, captured by
                                // this callback; the dialog is left showing for the commit
                                // request.
                                DateCaseCommitLoss(fileid, Amount);
                            } else {
                                // Any code other than 200 shows the server message and ends the
                                // flow.
                                ToastUtils.showShort(response.getMsg());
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
                            // Transport failures are turned into a user message by
                            // ErrorCode.getCodeMessage.
                            ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                            dialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // Both ints are 0 when the extra is missing; page_type 0 falls into the default branch
        // below and closes the screen.
        page_type = getIntent().getIntExtra("page_type", 0);
        case_type = getIntent().getIntExtra("case_type", 0);
        reportPoliceId = getIntent().getStringExtra("reportPoliceId");
        tvTitlePublic.setText("报案定损详情");//设置标题
        upLoadFileModel = new UpLoadFileImpl();
        imgTitlePublicBack.setOnClickListener(this);
        // The token is read once here and reused for loading, uploading and committing.
        token = MyUtil.getstrPrefarence(this, "token", "");
        // onClick and getData both show this dialog, so they depend on this line having run first.
        dialog = Utils.createProgressDialog(this);
        reportSurveyMode = new ReportSurveyImpl();

        imagePicker = ImagePicker.getInstance();

        lineConfirmLossYzBut.setOnClickListener(this);
        // Three-column grid with vertical scrolling turned off so it does not scroll on its own;
        // each grid gets its own manager because a LayoutManager cannot be attached to two
        // RecyclerViews.
        GridLayoutManager gridLayoutManager_a = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridImgAdapter_ba = new GridImgAdapter_B(this, img_path_a);
        gridImgAdapter_ba.setHasStableIds(true);
        recyViewConfirmLossYzImgA.setLayoutManager(gridLayoutManager_a);
        recyViewConfirmLossYzImgA.setAdapter(gridImgAdapter_ba);
        gridImgAdapter_ba.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // The intent carries only the tapped index; the full path list is copied into the
                // shared static MyApplication.img_path, which is cleared first so paths from an
                // earlier preview do not remain.
                MyApplication.img_path.clear();
                MyApplication.img_path.addAll(img_path_a);
                Intent intent = new Intent(InsurConfirmLossInfo.this, ImgPreviewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });

        GridLayoutManager gridLayoutManager_b = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The second grid shows img_path_c, the property survey images, not img_path_b, which
        // holds the user's uploads.
        gridImgAdapter_bb = new GridImgAdapter_B(this, img_path_c);
        gridImgAdapter_bb.setHasStableIds(true);
        recyViewConfirmLossYzImgB.setLayoutManager(gridLayoutManager_b);
        recyViewConfirmLossYzImgB.setAdapter(gridImgAdapter_bb);
        // Same preview pattern as the first grid, copying img_path_c into the shared list.
        gridImgAdapter_bb.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                MyApplication.img_path.clear();
                MyApplication.img_path.addAll(img_path_c);
                Intent intent = new Intent(InsurConfirmLossInfo.this, ImgPreviewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });


        GridLayoutManager gridLayoutManager_c = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The third grid shows img_path_d, the insurer survey images.
        gridImgAdapter_bc = new GridImgAdapter_B(this, img_path_d);
        gridImgAdapter_bc.setHasStableIds(true);
        recyViewConfirmLossYzImgC.setLayoutManager(gridLayoutManager_c);
        recyViewConfirmLossYzImgC.setAdapter(gridImgAdapter_bc);
        gridImgAdapter_bc.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                MyApplication.img_path.clear();
                MyApplication.img_path.addAll(img_path_d);
                Intent intent = new Intent(InsurConfirmLossInfo.this, ImgPreviewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });

        // This manager is attached below to whichever adapter page_type selects for the fourth
        // grid.
        GridLayoutManager gridLayoutManager_d = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        switch (page_type) {
            case 1:
                // Submit mode: shows sections A and B and binds the editable upload grid to
                // img_path_b.
                lineInsurConfirmLossYzA.setVisibility(View.VISIBLE);
                lineInsurConfirmLossYzB.setVisibility(View.VISIBLE);

                gridImgAdapter = new GridImgAdapter(this, img_path_b);
                gridImgAdapter.setHasStableIds(true);
                recyViewConfirmLossYzImgD.setLayoutManager(gridLayoutManager_d);
                recyViewConfirmLossYzImgD.setAdapter(gridImgAdapter);

                gridImgAdapter.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClickListener(View view, int position) {
                        // The close icon and the rest of the cell arrive through the same callback
                        // and are told apart by view id.
                        switch (view.getId()) {
                            case R.id.icon_img_close:
                                // Rebuilds the list without the item at position; for example
                                // [p0,p1,p2] with position 1 becomes [p0,p2]; removal is by index,
                                // so an equal path at another index is kept.
                                for (int i = 0; i < img_path_b.size(); i++) {
                                    if (i != position) {
                                        img_path_bs.add(img_path_b.get(i));
                                    }
                                }
                                for (int i = 0; i < img_path_bs.size(); i++) {
                                    LogUtils.e("删除后文件地址====" + img_path_bs.get(i));
                                }
                                img_path_b.clear();
                                img_path_b.addAll(img_path_bs);
                                img_path_bs.clear();
                                // The same list object is handed back to the adapter, then a full
                                // refresh redraws the grid.
                                gridImgAdapter.addData(img_path_b);
                                gridImgAdapter.notifyDataSetChanged();

                                break;
                            default:
                                // Opens the picker only for the cell just past the last image, or
                                // for any cell when nothing is chosen yet; with 2 images, position
                                // 2 opens it while positions 0 and 1 do nothing.
                                if (img_path_b.size() == 0 || (position == img_path_b.size() && img_path_b.size() != 0)) {
                                    imagePicker.setTitle("图片预览")
                                            .showCamera(true)  // 是否显示拍照按钮
                                            .showImage(true)   // 是否展示图片
                                            .showVideo(true)   // 是否展示视频
                                            .filterGif(false)  // 是否过滤gif图片
                                            .setMaxCount(9)    // 最大选择图片数量
                                            .setSingleType(true)// 图片视频不能同时选择
                                            .setImagePaths(img_path_b)  // 保存上一次选择图片的状态，如果不需要可以忽略
                                            .setImageLoader(new GlideLoader())  // 设置自定义图片加载器
                                            .start(InsurConfirmLossInfo.this, REQUEST_SELECT_IMAGES_CODE); // REQEST_SELECT_IMAGES_CODE为Intent调用的requestCode
                                }

                                break;
                        }

                    }
                });

                break;
            case 2:
                // Query mode: hides the submit button row, shows sections A and C, and puts the
                // read-only assessment images from img_path_e in the fourth grid.
                lineConfirmLossYzButLine.setVisibility(View.GONE);

                lineInsurConfirmLossYzA.setVisibility(View.VISIBLE);
                lineInsurConfirmLossYzC.setVisibility(View.VISIBLE);
                gridImgAdapter_bd = new GridImgAdapter_B(this, img_path_e);
                gridImgAdapter_bd.setHasStableIds(true);
                recyViewConfirmLossYzImgD.setLayoutManager(gridLayoutManager_d);
                recyViewConfirmLossYzImgD.setAdapter(gridImgAdapter_bd);

                // Tapping an assessment image previews it the same way as the other read-only
                // grids, using img_path_e.
                gridImgAdapter_bd.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                    @Override
                    public void onItemClickListener(int position) {
                        MyApplication.img_path.clear();
                        MyApplication.img_path.addAll(img_path_e);
                        Intent intent = new Intent(InsurConfirmLossInfo.this, ImgPreviewActivity.class);
                        intent.putExtra("index", position);
                        startActivity(intent);
                    }
                });
                break;
            default:
                // Any other mode closes the screen, and the return skips getData so no request is
                // sent.
                ToastUtils.showShort("数据错误！！！");
                finish();
                return;
        }

        // Case details are loaded only after the adapters exist, because initUi notifies them.
        getData();
    }

    /**
     * 初始化布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields that initView, onClick and initUi read, so it has to run
        // before any of them touches a view.
        ButterKnife.bind(this);
    }

    /**
     * 图片选择返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a completed selection from this picker request is handled; a cancelled pick leaves
        // img_path_b as it was.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            img_path_b.clear();
            // The returned list replaces the previous selection instead of being merged into it.
            img_path_b = data.getStringArrayListExtra("selectItems");
            for (int i = 0; i < img_path_b.size(); i++) {
                LogUtils.e("选中文件地址====" + img_path_b.get(i));
            }


            // The new list is handed to the adapter before the refresh so the grid draws the new
            // selection.
            gridImgAdapter.addData(img_path_b);
            gridImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the text views from the bean's data and appends the download paths of each image group
     * to its grid list; a group that is null or empty leaves its grid untouched. Paths are
     * appended, not replaced, so each call adds to whatever an earlier call loaded.
     */
    public void initUi(ReportInsurConfirmLossYzInfoBean responseBean) {
        tvInsurConfirmLossYzInsurAddress.setText(responseBean.getData().getInsuranceArea());//保险受理机构

        tvInsurConfirmLossYzOwnersName.setText(responseBean.getData().getOwnersName());//客户姓名
        tvInsurConfirmLossYzOwnersPhone.setText(responseBean.getData().getOwnersPhone());//客户电话

        tvInsurConfirmLossYzPolicyNumber.setText(responseBean.getData().getPolicyNumber());//保单号
        tvInsurConfirmLossYzPoliceTypeDes.setText(responseBean.getData().getReportPoliceTypeDes());//保险类别
        tvInsurConfirmLossYzAddress.setText(responseBean.getData().getAddress());//标的物地点
        tvInsurConfirmLossYzCasDes.setText(responseBean.getData().getCasDes());//报案原因

        if (responseBean.getData().getReportPolicyFileInfo() != null && !responseBean.getData().getReportPolicyFileInfo().isEmpty()) {
            for (int i = 0; i < responseBean.getData().getReportPolicyFileInfo().size(); i++) {
                img_path_a.add(responseBean.getData().getReportPolicyFileInfo().get(i).getDownloadPath());
            }
            gridImgAdapter_ba.notifyDataSetChanged();
        }
        tvInsurConfirmLossYzPersonName.setText(responseBean.getData().getPropertyProspectPersonName());//物业考察姓名
        tvInsurConfirmLossYzPersonPhone.setText(responseBean.getData().getPropertyProspectPersonPhone());//物业考察手机号
        tvInsurConfirmLossYzTime.setText(responseBean.getData().getPropertyProspectTime());//物业考察时间
        tvInsurConfirmLossYzWycasDes.setText(responseBean.getData().getPropertyProspectDes());//物业考察描述
        if (responseBean.getData().getPropertyProspectFileInfo() != null && !responseBean.getData().getPropertyProspectFileInfo().isEmpty()) {
            for (int i = 0; i < responseBean.getData().getPropertyProspectFileInfo().size(); i++) {
                img_path_c.add(responseBean.getData().getPropertyProspectFileInfo().get(i).getDownloadPath());
            }
            gridImgAdapter_bb.notifyDataSetChanged();
        }
        tvInsurConfirmLossYzInsurPersonName.setText(responseBean.getData().getInsuranceProspectPerson());//保险考察姓名
        tvInsurConfirmLossYzInsurPersonPhone.setText(responseBean.getData().getInsuranceProspectPersonPhone());//保险考察手机号
        tvInsurConfirmLossYzInsurTime.setText(responseBean.getData().getInsuranceProspectTime());//保险考察时间
        tvInsurConfirmLossYzInsurcasDes.setText(responseBean.getData().getInsuranceProspectDes());//保险考察描述
        if (responseBean.getData().getInsuranceProspectFileInfo() != null && !responseBean.getData().getInsuranceProspectFileInfo().isEmpty()) {
            for (int i = 0; i < responseBean.getData().getInsuranceProspectFileInfo().size(); i++) {
                img_path_d.add(responseBean.getData().getInsuranceProspectFileInfo().get(i).getDownloadPath());
            }
            gridImgAdapter_bc.notifyDataSetChanged();
        }
        // Assessment results and their images appear only in query mode, where gridImgAdapter_bd
        // exists; in submit mode that adapter is null, and this check keeps its notify call from
        // running.
        if (page_type == 2) {
            if (responseBean.getData().getInsuranceLossAssessmentFileInfo() != null && !responseBean.getData().getInsuranceLossAssessmentFileInfo().isEmpty()) {
                for (int i = 0; i < responseBean.getData().getInsuranceLossAssessmentFileInfo().size(); i++) {
                    img_path_e.add(responseBean.getData().getInsuranceLossAssessmentFileInfo().get(i).getDownloadPath());
                }
                gridImgAdapter_bd.notifyDataSetChanged();
            }
            tvInsurConfirmLossYzInsurName.setText(responseBean.getData().getInsuranceLossAssessmentPerson());//保险定损姓名
            tvInsurConfirmLossYzInsurAmount.setText(responseBean.getData().getInsuranceLossAssessmentMoney());//保险定损金额
            tvInsurConfirmLossYzInsursTime.setText(responseBean.getData().getInsuranceLossAssessmentTime());//保险定损时间
            tvInsurConfirmLossYzDes.setText(responseBean.getData().getInsuranceLossAssessmentDes());//保险定损描述
        }
    }


    /*
     * 获取页面数据
     * */
    public void getData() {
        // Sends the case id with case_type and page_type as decimal strings; for example case_type
        // 3 is sent as "3".
        dialog.show();
        reportSurveyMode.getConfirmLossInfoYz(token, reportPoliceId, "" + case_type, "" + page_type, new OnFinishListener<ReportInsurConfirmLossYzInfoBean>() {
            @Override
            public void success(ReportInsurConfirmLossYzInfoBean response) {
                // The dialog is dismissed whether or not the code was 200; a non-200 reply leaves
                // the fields empty and only shows the server message.
                if (response.getCode() == 200) {
                    initUi(response);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();
            }
        });
    }

    /*
     * 定损流程提交
     * */
    public void DateCaseCommitLoss(String fileid, String amount) {
        // Builds the request from the page state and the upload result: case_type as a string, the
        // case id, the typed amount, survey_des and the comma-joined file ids. The dialog is
        // expected to be showing already, since every callback here dismisses it.
        ReportInsurConfirmLossResponseBean responseBean = new ReportInsurConfirmLossResponseBean();
        responseBean.setReportPolicyType("" + case_type);
        responseBean.setReportPolicyId(reportPoliceId);
        responseBean.setInsuranceLossAssessmentMoney(amount);
        responseBean.setInsuranceLossAssessmentDes(survey_des);
        responseBean.setInsuranceLossAssessmentFileId(fileid);

        reportSurveyMode.getConfirmLossCommit(token, responseBean, new OnFinishListener<ReportInsurSurveyInfoBean>() {
            @Override
            public void success(ReportInsurSurveyInfoBean response) {
                // On 200 the screen closes after the toast; on any other code it stays open with
                // the inputs intact, and pressing submit again uploads the images again before
                // committing.
                if (response.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();
            }
        });
    }
}
