/*
 * Shows one property survey report, loaded by the reportPolicyId passed in the Intent, and in mode
 * 1 lets the user pick images, type a description and submit them. initView reads page_type, sets
 * disposeStatus, builds one or two three-column image grids, then calls getData, whose successful
 * reply goes to initUi to fill the text fields and image lists. In mode 1, onClick on the upload
 * row first uploads the picked images, then sends the description together with the returned file
 * ids, and closes the screen on code 200. The activity fields hold the image lists, the token and
 * the single progress dialog that every request shows and each of its callbacks dismisses.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyResponseBean;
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

/**
 * The layout's views are bound by ButterKnife; clicks on the back icon and the upload row come to
 * onClick, and picker results come to onActivityResult.
 */
public class PropertySurveyInfo extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_wy_survey_info_reportNo)
    TextView tvWySurveyInfoReportNo;
    @BindView(R.id.tv_wy_survey_info_policyNumber)
    TextView tvWySurveyInfoPolicyNumber;
    @BindView(R.id.tv_wy_survey_info_ownersName)
    TextView tvWySurveyInfoOwnersName;
    @BindView(R.id.tv_wy_survey_info_ownersPhone)
    TextView tvWySurveyInfoOwnersPhone;
    @BindView(R.id.tv_wy_survey_info_contractType)
    TextView tvWySurveyInfoContractType;
    @BindView(R.id.tv_wy_survey_info_contractNum)
    TextView tvWySurveyInfoContractNum;
    @BindView(R.id.tv_wy_survey_info_insuranceName)
    TextView tvWySurveyInfoInsuranceName;
    @BindView(R.id.tv_wy_survey_info_address)
    TextView tvWySurveyInfoAddress;
    @BindView(R.id.tv_wy_survey_info_reportPolicyTime)
    TextView tvWySurveyInfoReportPolicyTime;
    @BindView(R.id.tv_wy_survey_info_casDes)
    TextView tvWySurveyInfoCasDes;
    @BindView(R.id.tv_wy_survey_info_approvalName)
    TextView tvWySurveyInfoApprovalName;
    @BindView(R.id.tv_wy_survey_info_approvalTime)
    TextView tvWySurveyInfoApprovalTime;
    @BindView(R.id.tv_wy_survey_info_approvalPhone)
    TextView tvWySurveyInfoApprovalPhone;
    @BindView(R.id.tv_wy_survey_info_approvalOpinion)
    TextView tvWySurveyInfoApprovalOpinion;
    @BindView(R.id.recy_view_case_wyck_img_a)
    RecyclerView recyViewCaseWyckImgA;
    @BindView(R.id.recy_view_case_wyck_img_b)
    RecyclerView recyViewCaseWyckImgB;
    @BindView(R.id.line_wy_survey_des_a)
    LinearLayout lineWySurveyDesA;
    @BindView(R.id.tv_wy_survey_info_up_surveyDes)
    EditText tvWySurveyInfoUpSurveyDes;
    @BindView(R.id.line_wy_case_survey_but)
    LinearLayout lineWyCaseSurveyBut;
    @BindView(R.id.line_wy_case_survey_but_line)
    LinearLayout lineWyCaseSurveyButLine;
    @BindView(R.id.line_wy_survey_des_b)
    LinearLayout lineWySurveyDesB;
    @BindView(R.id.tv_wy_survey_info_Wy_PersonName)
    TextView tvWySurveyInfoWyPersonName;
    @BindView(R.id.tv_wy_survey_info_Wy_Time)
    TextView tvWySurveyInfoWyTime;
    @BindView(R.id.tv_wy_survey_info_Wy_casDes)
    TextView tvWySurveyInfoWyCasDes;
    /**
     * Paths picked for the new survey; shown in grid B in mode 1 and sent by the upload.
     * onActivityResult swaps in a new list object, so the adapter receives it through addData.
     */
    private ArrayList<String> img_path = new ArrayList<>();
    /**
     * Scratch list used only while deleting an image: it collects the paths to keep and is cleared
     * again right after.
     */
    private ArrayList<String> img_paths = new ArrayList<>();
    /**
     * Download paths of the report's attached files, shown read-only in grid A in both modes.
     */
    private ArrayList<String> img_path_a = new ArrayList<>();
    /**
     * Download paths of already submitted survey files, filled and shown only in mode 2.
     */
    private ArrayList<String> img_path_b = new ArrayList<>();
    /**
     * File ids returned by the upload, later joined with commas for the commit request.
     */
    private ArrayList<String> list_fileid = new ArrayList<>();
    /**
     * Request code passed to the image picker and matched in onActivityResult.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private GridImgAdapter gridImgAdapter;
    private GridImgAdapter_B gridImgAdapter_ba;
    private GridImgAdapter_B gridImgAdapter_bb;
    private ImagePicker imagePicker;
    private ReportSurveyMode reportSurveyMode;
    private UpLoadFileModel upLoadFileModel;
    /**
     * Mode from the Intent: 1 shows the description input and upload row, 2 shows the stored
     * survey result; any other value ends the screen.
     */
    private int page_type = 0;
    private String reportPolicyId = "";
    private String token;
    private String survey_des = "";
    /**
     * One progress dialog shared by the loading request and the two-step upload.
     */
    private Dialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getbackgcolor() {
        return Color.TRANSPARENT;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_propertysurvey_info;
    }

    @Override
    protected void initView() {
        // Created first, because getData at the end of this method shows it straight away.
        dialog = Utils.createProgressDialog(this);
        // Token read from preferences; an empty string when it was never saved. It is sent with
        // every request here.
        token = MyUtil.getstrPrefarence(this, "token", "");
        tvTitlePublic.setText("报案查勘详情");
        imgTitlePublicBack.setOnClickListener(this);
        reportSurveyMode = new ReportSurveyImpl();
        upLoadFileModel = new UpLoadFileImpl();
        page_type = getIntent().getIntExtra("page_type", 0);
        reportPolicyId = getIntent().getStringExtra("reportPolicyId");
        imagePicker = ImagePicker.getInstance();
        lineWyCaseSurveyBut.setOnClickListener(this);
        // Both grids use three columns with their own vertical scrolling turned off.
        GridLayoutManager layoutManagerA = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        GridLayoutManager layoutManagerB = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        if (page_type == 1) {
            // Must be set before getData runs: it is sent with the request and decides in initUi
            // whether the survey result is filled in.
            disposeStatus = 1;
            lineWySurveyDesA.setVisibility(View.VISIBLE);
            gridImgAdapter_ba = new GridImgAdapter_B(this, img_path_a);
            gridImgAdapter_ba.setHasStableIds(true);
            recyViewCaseWyckImgA.setLayoutManager(layoutManagerA);
            recyViewCaseWyckImgA.setAdapter(gridImgAdapter_ba);
            gridImgAdapter_ba.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int position) {
                    // The preview screen reads the shared MyApplication.img_path list, so it is
                    // replaced with this grid's paths before starting it with the tapped index.
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_a);
                    Intent intent = new Intent(PropertySurveyInfo.this, ImgPreviewActivity.class);
                    intent.putExtra("index", position);
                    startActivity(intent);
                }
            });

            gridImgAdapter = new GridImgAdapter(this, img_path);
            gridImgAdapter.setHasStableIds(true);
            recyViewCaseWyckImgB.setLayoutManager(layoutManagerB);
            recyViewCaseWyckImgB.setAdapter(gridImgAdapter);
            gridImgAdapter.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    switch (view.getId()) {
                        default:
                            // && binds tighter than ||, so the picker opens when the list is empty
                            // or the tapped cell lies one past the last image. Example: with 2
                            // images, a tap at position 2 opens it, while positions 0 and 1 do
                            // nothing here.
                            if (img_path.size() == 0 || position == img_path.size() && img_path.size() != 0) {//添加
                                // The picker is seeded with the current paths so earlier choices
                                // stay selected; at most 9 items, and images and videos are not
                                // mixed.
                                imagePicker.setTitle("图片预览")//设置标题
                                        .showCamera(true)//是否显示相机
                                        .showImage(true)//是否展示图片
                                        .showVideo(true)//是否展示视频
                                        .filterGif(false)//是否过滤gif图片
                                        .setMaxCount(9)//最大选择图片数量
                                        .setSingleType(true)//图片视频不能同时选择
                                        .setImagePaths(img_path)//保存上一次选择图片的状态，如果不需要可以忽略
                                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                        .start(PropertySurveyInfo.this, REQUEST_SELECT_IMAGES_CODE);
                            }
                            break;
                        // Rebuilds the list without the tapped position. Example: [a, b, c] with
                        // position 1 leaves [a, c] in img_path.
                        case R.id.icon_img_close:
                            for (int i = 0; i < img_path.size(); i++) {
                                if (i != position) {
                                    img_paths.add(img_path.get(i));
                                }
                            }
                            for (int i = 0; i < img_paths.size(); i++) {
                                LogUtils.e("删除后文件地址====" + img_paths.get(i));
                            }
                            // The list is refilled in place rather than replaced, so the object
                            // the adapter was built with stays the one being changed.
                            img_path.clear();
                            img_path.addAll(img_paths);
                            img_paths.clear();
                            gridImgAdapter.addData(img_path);
                            gridImgAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            });

        } else if (page_type == 2) {
            disposeStatus = 2;
            // Mode 2 hides the upload row and never creates the picker grid, so gridImgAdapter
            // stays null in this mode.
            lineWyCaseSurveyButLine.setVisibility(View.GONE);
            lineWySurveyDesB.setVisibility(View.VISIBLE);

            gridImgAdapter_ba = new GridImgAdapter_B(this, img_path_a);
            gridImgAdapter_ba.setHasStableIds(true);
            recyViewCaseWyckImgA.setLayoutManager(layoutManagerA);
            recyViewCaseWyckImgA.setAdapter(gridImgAdapter_ba);
            gridImgAdapter_ba.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int position) {
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_a);
                    Intent intent = new Intent(PropertySurveyInfo.this, ImgPreviewActivity.class);
                    intent.putExtra("index", position);
                    startActivity(intent);
                }
            });

            // Grid B here shows the stored survey images; a tap only opens the preview, with no
            // add or delete.
            gridImgAdapter_bb = new GridImgAdapter_B(this, img_path_b);
            gridImgAdapter_bb.setHasStableIds(true);
            recyViewCaseWyckImgB.setLayoutManager(layoutManagerB);
            recyViewCaseWyckImgB.setAdapter(gridImgAdapter_bb);
            gridImgAdapter_bb.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int position) {
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_b);
                    Intent intent = new Intent(PropertySurveyInfo.this, ImgPreviewActivity.class);
                    intent.putExtra("index", position);
                    startActivity(intent);
                }
            });
        } else {
            // Any page_type other than 1 or 2 shows an error and closes the screen.
            ToastUtils.showShort("数据错误！！！");
            finish();
        }
        getData();
    }

    /**
     * Copies the reply's fields into the text views and appends file download paths to img_path_a,
     * and in mode 2 to img_path_b, then refreshes the matching grids. Lists are appended to, not
     * cleared.
     */
    public void initUi(ReportWySurveyInfoBean reportWySurveyInfoBean) {
        tvWySurveyInfoReportNo.setText(reportWySurveyInfoBean.getData().getReportNo());
        tvWySurveyInfoPolicyNumber.setText(reportWySurveyInfoBean.getData().getPolicyNumber());
        tvWySurveyInfoOwnersName.setText(reportWySurveyInfoBean.getData().getOwnersName());
        tvWySurveyInfoOwnersPhone.setText(reportWySurveyInfoBean.getData().getOwnersPhone());
        tvWySurveyInfoContractType.setText(reportWySurveyInfoBean.getData().getContractTypeDesc());
        tvWySurveyInfoContractNum.setText(reportWySurveyInfoBean.getData().getContractNum());
        tvWySurveyInfoInsuranceName.setText(reportWySurveyInfoBean.getData().getInsuranceName());
        tvWySurveyInfoReportPolicyTime.setText(reportWySurveyInfoBean.getData().getReportPolicyTime());
        tvWySurveyInfoAddress.setText(reportWySurveyInfoBean.getData().getAddress());
        tvWySurveyInfoCasDes.setText(reportWySurveyInfoBean.getData().getCasDes());
        tvWySurveyInfoApprovalName.setText(reportWySurveyInfoBean.getData().getApprovalName());
        tvWySurveyInfoApprovalTime.setText(reportWySurveyInfoBean.getData().getApprovalTime());
        tvWySurveyInfoApprovalPhone.setText(reportWySurveyInfoBean.getData().getApprovalPhone());
        tvWySurveyInfoApprovalOpinion.setText(reportWySurveyInfoBean.getData().getApprovalOpinion());
        // A null or empty file list leaves grid A empty and skips the refresh.
        if (reportWySurveyInfoBean.getData().getReportPolicyFileInfo() != null && !reportWySurveyInfoBean.getData().getReportPolicyFileInfo().isEmpty()) {
            for (int i = 0; i < reportWySurveyInfoBean.getData().getReportPolicyFileInfo().size(); i++) {
                img_path_a.add(reportWySurveyInfoBean.getData().getReportPolicyFileInfo().get(i).getDownloadPath());
            }
            gridImgAdapter_ba.notifyDataSetChanged();
        }
        // Only mode 2 touches gridImgAdapter_bb, which is null in mode 1, so this guard also keeps
        // that adapter from being used there.
        if (disposeStatus == 2) {
            if (reportWySurveyInfoBean.getData().getPropertyProspectFileInfo() != null && !reportWySurveyInfoBean.getData().getPropertyProspectFileInfo().isEmpty()) {
                for (int i = 0; i < reportWySurveyInfoBean.getData().getPropertyProspectFileInfo().size(); i++) {
                    img_path_b.add(reportWySurveyInfoBean.getData().getPropertyProspectFileInfo().get(i).getDownloadPath());
                }
                gridImgAdapter_bb.notifyDataSetChanged();
            }
            tvWySurveyInfoWyPersonName.setText(reportWySurveyInfoBean.getData().getPropertyProspectPersonName());
            tvWySurveyInfoWyTime.setText(reportWySurveyInfoBean.getData().getPropertyProspectTime());
            tvWySurveyInfoWyCasDes.setText(reportWySurveyInfoBean.getData().getPropertyProspectDes());
        }
    }

    /**
     * Shows the dialog and asks for the report by token, id and disposeStatus. Code 200 hands the
     * bean to initUi; any other code shows the server message. Each of the three callbacks
     * dismisses the dialog.
     */
    public void getData() {//报案查勘详情
        dialog.show();
        reportSurveyMode.getWySurveyInfo(token, reportPolicyId, disposeStatus, new OnFinishListener<ReportWySurveyInfoBean>() {
            @Override
            public void success(ReportWySurveyInfoBean reportWySurveyInfoBean) {
                if (reportWySurveyInfoBean.getCode() == 200) {
                    initUi(reportWySurveyInfoBean);
                } else {
                    ToastUtils.showShort(reportWySurveyInfoBean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String resultMsg) {
                ToastUtils.showShort(resultMsg);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable codemsg) {
                // Throwables are turned into readable text by ErrorCode before they are shown.
                ToastUtils.showShort(ErrorCode.getCodeMessage(codemsg));
                dialog.dismiss();
            }
        });
    }

    /**
     * Copy of page_type (1 or 2), used as the request parameter and as the mode test in initUi; it
     * stays 0 only in the branch that finishes.
     */
    private int disposeStatus;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            // Checks run in this order: a non-empty description, then at least one picked image.
            // Only then does the upload start, so either failure shows a toast without any
            // request.
            case R.id.line_wy_case_survey_but://上传
                survey_des = tvWySurveyInfoUpSurveyDes.getText().toString();
                if (!TextUtils.isEmpty(survey_des)) {
                    if (img_path.size() != 0) {
                        dialog.show();
                        // Two chained requests: the files are uploaded first, and the survey is
                        // committed only after the upload returns code 200, because the commit
                        // needs the returned file ids.
                        upLoadFileModel.UpLoadFile(token, img_path, new OnFinishListener<UpFileBean>() {
                            @Override
                            public void success(UpFileBean upFileBean) {
                                if (upFileBean.getCode() == 200) {
                                    // Cleared before filling so a repeated submit does not carry
                                    // ids over from an earlier attempt.
                                    list_fileid.clear();
                                    if (!upFileBean.getData().isEmpty()) {
                                        for (int i = 0; i < upFileBean.getData().size(); i++) {
                                            list_fileid.add(upFileBean.getData().get(i).getFileId());
                                        }
                                    }
                                    // No returned ids is treated like no images: the user is asked
                                    // for images and nothing is committed.
                                    if (list_fileid.isEmpty()) {
                                        ToastUtils.showShort("请上传查勘图片");
                                        dialog.dismiss();
                                        return;
                                    }
                                    ReportWySurveyResponseBean reportWySurveyResponseBean = new ReportWySurveyResponseBean();
                                    reportWySurveyResponseBean.setPropertyProspectDes(survey_des);
                                    reportWySurveyResponseBean.setReportPolicyId(reportPolicyId);
                                    // Joins the ids with commas. Example: [x, y, z] gives "x,y,z",
                                    // and a single id gives just that id with no comma.
                                    String pIds = list_fileid.get(0);
                                    for (int j = 1; j < list_fileid.size(); j++) {
                                        pIds = pIds + "," + list_fileid.get(j);
                                    }
                                    reportWySurveyResponseBean.setPropertyProspectFileId(pIds);
                                    //上传查勘信息
                                    reportSurveyMode.getWySurveyCommit(token, reportWySurveyResponseBean, new OnFinishListener<ReportWySurveyInfoBean>() {
                                        @Override
                                        public void success(ReportWySurveyInfoBean reportWySurveyInfoBean) {
                                            // On code 200 the screen closes; the dismiss below
                                            // still runs after finish is called.
                                            if (reportWySurveyInfoBean.getCode() == 200) {
                                                ToastUtils.showShort("数据上传成功");
                                                finish();
                                            } else {
                                                ToastUtils.showShort(reportWySurveyInfoBean.getMsg());
                                            }
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onError(String resultMsg) {
                                            ToastUtils.showShort(resultMsg);
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onErrors(Throwable codemsg) {
                                            ToastUtils.showShort(ErrorCode.getCodeMessage(codemsg));
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    // A non-200 upload reply shows the server message and stops
                                    // before any commit.
                                    ToastUtils.showShort(upFileBean.getMsg());
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(String resultMsg) {
                                ToastUtils.showShort(resultMsg);
                                dialog.dismiss();
                            }

                            @Override
                            public void onErrors(Throwable codemsg) {
                                ToastUtils.showShort(ErrorCode.getCodeMessage(codemsg));
                                dialog.dismiss();
                            }
                        });
                    } else {
                        ToastUtils.showShort("请上传查勘图片");
                    }
                } else {
                    ToastUtils.showShort("请输入查勘描述");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result from this screen's picker request is used; a cancel leaves the
        // current images as they were.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // Clearing first empties the list object the adapter was built with; the returned
            // "selectItems" list then becomes img_path and reaches the adapter through addData.
            img_path.clear();
            img_path = data.getStringArrayListExtra("selectItems");
            for (int i = 0; i < img_path.size(); i++) {
                LogUtils.e("选中文件地址====" + img_path.get(i));
            }
            // Hands the new list to the picker grid so its add and delete logic works on the new
            // selection.
            gridImgAdapter.addData(img_path);
            //刷新列表
            gridImgAdapter.notifyDataSetChanged();
        }
    }
}
