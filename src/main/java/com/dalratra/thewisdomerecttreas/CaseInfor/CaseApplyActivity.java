/*
 * Collects and sends a case report: the user picks a region, a community fetched for that region,
 * a channel when case_type is "0", some images and two text fields, then submits. Region data is
 * parsed from the address.json asset once, cached in MyApplication and shown in
 * ChooseAddressDialog through the handler. On submit, local images are uploaded first, the
 * returned file ids are joined with commas, and the report goes to the plain or _yz model call
 * picked by case_type. With data_type "1" a stored report is loaded by its PoliceId, and submit
 * resends it through the change calls. img_path and list_fileIds are kept index-aligned, one id
 * per grid image.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.GridImgAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.AddressBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoBillBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CaseInfoDetailsBeam;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CommunitListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ShaBiHouTaiBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpCaseInfoResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpFileBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.CaseInfoImpl;
import com.dalratra.thewisdomerecttreas.Mvp.impl.PlanInforImpl;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UpLoadFileImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.CaseInfoMode;
import com.dalratra.thewisdomerecttreas.Mvp.model.PlanInforMode;
import com.dalratra.thewisdomerecttreas.Mvp.model.UpLoadFileModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.ChooseAddressDialog;
import com.dalratra.thewisdomerecttreas.view.CustomBDialog;
import com.dalratra.thewisdomerecttreas.view.GlideLoader;
import com.dalratra.thewisdomerecttreas.view.LogUtils;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.SelectDialog;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onClick dispatches on the view id for the back, submit, region, community and channel rows that
 * initView registers.
 */
public class CaseApplyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views below are bound by ButterKnife.bind(this) in onCreate.
     */
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;

    /**
     * Made visible in initView; lineCaseInfoSubBut is the submit button handled in onClick.
     */
    @BindView(R.id.line_case_info_sub)
    LinearLayout lineCaseInfoSub;
    @BindView(R.id.line_case_info_sub_but)
    LinearLayout lineCaseInfoSubBut;
    /**
     * Project, property, insurer and policy texts are filled by getData from the detail response
     * for the chosen community.
     */
    @BindView(R.id.tv_case_pro_name)
    TextView tvCaseProName;
    @BindView(R.id.tv_case_wy_name)
    TextView tvCaseWyName;
    @BindView(R.id.tv_case_wy_phone)
    TextView tvCaseWyPhone;
    @BindView(R.id.tv_case_bxgs_name)
    TextView tvCaseBxgsName;
    @BindView(R.id.tv_case_policy_num)
    TextView tvCasePolicyNum;
    /**
     * Shows the region text from the address dialog, or the stored area name when a report is
     * loaded.
     */
    @BindView(R.id.tv_case_tb_address)
    TextView tvCaseTbAddress;
    @BindView(R.id.tv_case_tb_community)
    TextView tvCaseTbCommunity;
    @BindView(R.id.rela_case_tb_address)
    RelativeLayout relaCaseTbAddress;
    @BindView(R.id.rela_case_tb_community)
    RelativeLayout relaCaseTbCommunity;
    @BindView(R.id.edtv_case_apply_address)
    EditText edtvCaseApplyAddress;
    @BindView(R.id.edtv_case_apply_infor)
    EditText edtvCaseApplyInfor;
    @BindView(R.id.recycler_view_case_up_img)
    RecyclerView recyclerViewCaseUpImg;
    @BindView(R.id.img_case_tb_choose_address)
    ImageView imgCaseTbChooseAddress;
    @BindView(R.id.img_case_tb_choose_community)
    ImageView imgCaseTbChooseCommunity;
    /**
     * Shown only when case_type is "0"; its owner and contract texts are filled by getData with
     * type 0.
     */
    @BindView(R.id.line_case_yzline)
    LinearLayout lineCaseYzline;
    @BindView(R.id.tv_case_yz_contract_num)
    TextView tvCaseYzContractNum;
    /**
     * The channel label chosen in the SelectDialog opened from relaCaseChoose.
     */
    @BindView(R.id.tv_case_choose)
    TextView tvCaseChoose;
    @BindView(R.id.rela_case_choose)
    RelativeLayout relaCaseChoose;
    @BindView(R.id.tv_case_yz_name)
    TextView tvCaseYzName;
    @BindView(R.id.tv_case_yz_phone)
    TextView tvCaseYzPhone;
    @BindView(R.id.tv_case_yz_contract_type)
    TextView tvCaseYzContractType;
    /**
     * Shown only when data_type is "1"; the four texts below come from the approval fields of the
     * stored report.
     */
    @BindView(R.id.line_case_info_dh_line)
    LinearLayout lineCaseInfoDhLine;
    @BindView(R.id.tv_case_info_dh_company)
    TextView tvCaseInfoDhCompany;
    @BindView(R.id.tv_case_info_dh_people)
    TextView tvCaseInfoDhPeople;
    @BindView(R.id.tv_case_info_dh_time)
    TextView tvCaseInfoDhTime;
    @BindView(R.id.tv_case_info_dh_remark)
    TextView tvCaseInfoDhRemark;

    /**
     * Top-level address rows (parent_code "0") filled by Loaddata or copied from
     * MyApplication.list_a; passed to ChooseAddressDialog.
     */
    private ArrayList<AddressBean.RowBean> list_a = new ArrayList<>();
    /**
     * All address rows whose parent_code is not "0", copied from or into MyApplication.list_s.
     */
    private ArrayList<AddressBean.RowBean> list = new ArrayList<>();
    /**
     * map_a maps a top-level name to its direct children; map_b maps a second-level name to its
     * children. Both are handed to ChooseAddressDialog and shared with MyApplication.
     */
    private Map<String, ArrayList<AddressBean.RowBean>> map_a = new HashMap<>();
    private Map<String, ArrayList<AddressBean.RowBean>> map_b = new HashMap<>();
    /**
     * Created lazily on the first LOADEND message and reused on later region taps.
     */
    private ChooseAddressDialog chooseAddressDialog;

    /**
     * Progress dialog created in initView; every network path that shows it also dismisses it in
     * its callbacks.
     */
    private Dialog dialog = null;
    /**
     * Message code sent once the address data is ready; the handler then shows the address dialog.
     */
    private int LOADEND = 100;
    /**
     * Third-level area name from the address dialog; the community row refuses to open while it is
     * empty and sends it as the region to the community query.
     */
    private String code_a1;
    /**
     * code_1 to code_3 hold the three names from the address dialog, or the province, city and
     * area ids of a stored report; they are sent as province, city and area ids.
     */
    private String code_1;
    private String code_2;
    private String code_3;
    /**
     * Community labels for the SelectDialog; list_communi holds the beans at the same positions,
     * and both are cleared when the region changes so the next community tap refetches.
     */
    private List<String> list_community = new ArrayList<>();
    private ArrayList<CommunitListBean.DataBean> list_communi = new ArrayList<>();
    /**
     * Chosen community id, or the stored report's village id; sent as villageId and used to fetch
     * community details.
     */
    private int communityId;
    /**
     * Shared by the channel and community choosers; each tap builds a new dialog.
     */
    private SelectDialog Sdialog1 = null;
    private String[] file_ids;
    private String[] file_ids_a;
    /**
     * Read from preferences in initView and passed to every model call.
     */
    String token;
    private CaseInfoMode caseInfoMode;
    /**
     * Intent extra: "1" selects the plain model calls and "0" the _yz calls plus the owner section
     * and channel chooser.
     */
    private String case_type;
    private PlanInforMode planInforMode;
    private GridImgAdapter gridImgAdapter;
    private ImagePicker imagePicker;
    /**
     * Request code passed to the image picker and matched in onActivityResult.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * Paths shown in the grid, mixing local paths from the picker with server image URLs of a
     * stored report. onActivityResult replaces this list object, which is why the adapter is then
     * handed the new list through addData.
     */
    private ArrayList<String> img_path = new ArrayList<>();
    /**
     * Local, non-"http" paths picked out of img_path on resubmission; only these are uploaded.
     */
    private ArrayList<String> img_path_up = new ArrayList<>();
    /**
     * Scratch list for the kept paths while an image is removed; cleared after use.
     */
    private ArrayList<String> img_paths = new ArrayList<>();
    /**
     * Ids returned by the last upload and joined into the fileId string of the next request.
     */
    private ArrayList<String> list_fileid = new ArrayList<>();
    /**
     * File ids parallel to img_path, one per grid image; list_fileIda is the scratch list used
     * while rebuilding it.
     */
    private ArrayList<String> list_fileIds = new ArrayList<>();
    private ArrayList<String> list_fileIda = new ArrayList<>();
    private UpLoadFileModel upLoadFileModel;
    /**
     * Owner id from the _yz detail response; sent with a new report when case_type is "0".
     */
    private String ownerId;
    /**
     * Channel labels: position 0 maps to case_type_choose 1 and any other position to 2.
     */
    private ArrayList<String> list_caseType = new ArrayList<>();
    private CustomBDialog customBDialog;
    /**
     * Server image URLs of a stored report, in the same order as the ids added to list_fileIds.
     */
    private ArrayList<String> list_show_img = new ArrayList<>();
    /**
     * Intent extra: "1" means a stored report is loaded and resubmitted through the change calls.
     */
    private String data_type;
    private String reportPoliceId;
    /**
     * 0 until a channel is picked; a new report with case_type "0" is not sent while it is 0.
     */
    private int case_type_choose = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the background address loader can post LOADEND and the dialog work runs on the UI
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Address data is ready in list_a, map_a and map_b: hide the progress and show the
            // address dialog.
            if (msg.what == LOADEND) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (null == chooseAddressDialog) {
                    // Built once with the current list and map references; later LOADEND messages
                    // only show it again.
                    chooseAddressDialog = new ChooseAddressDialog(CaseApplyActivity.this, R.style.transparentFrameWindowStyle,
                            new ChooseAddressDialog.SelectDialogListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id, String code, String code1, String code2, String areaname, String areaname1, String areaname2) {
                                    // The grid text joins the first three callback strings with
                                    // spaces, while the three area names are kept for the request.
                                    // Clearing both community lists makes the next community tap
                                    // fetch the list for the new region.
                                    tvCaseTbAddress.setText(code + " " + code1 + " " + code2);
                                    code_a1 = areaname2;
                                    code_1=areaname;
                                    code_2=areaname1;
                                    code_3=areaname2;
                                    list_community.clear();
                                    list_communi.clear();
                                }
                            }, list_a, map_a, map_b, 0, "", "", "");
                    chooseAddressDialog.show();
                } else {
                    chooseAddressDialog.show();
                }
            }
            // Message 101 reloads the grid from list_show_img and hands the list to the adapter.
            if (msg.what == 101) {
                ToastUtils.showShort("刷新");
                img_path.clear();
                img_path.addAll(list_show_img);
                gridImgAdapter.addData(img_path);
                gridImgAdapter.notifyDataSetChanged();
            }
        }
    };


    @Override
    protected void initView() {
        // Both extras must be present, since equals is called on them directly here and in
        // onClick.
        case_type = getIntent().getStringExtra("case_type");
        data_type = getIntent().getStringExtra("data_type");
        // Owner case: show the owner section, enable the channel row and fill its two labels.
        if (case_type.equals("0")) {
            lineCaseYzline.setVisibility(View.VISIBLE);
            relaCaseChoose.setOnClickListener(this);
            list_caseType.add("物业");
            list_caseType.add("保险公司");
        }
        tvTitlePublic.setText("报案申请");
        imgTitlePublicBack.setOnClickListener(this);
        lineCaseInfoSub.setVisibility(View.VISIBLE);
        lineCaseInfoSubBut.setOnClickListener(this);
        // Created before any click can call show on it.
        dialog = Utils.createProgressDialog(this);
        token = MyUtil.getstrPrefarence(this, "token", "");
        caseInfoMode = new CaseInfoImpl();
        relaCaseTbAddress.setOnClickListener(this);
        relaCaseTbCommunity.setOnClickListener(this);
        planInforMode = new PlanInforImpl();
        upLoadFileModel = new UpLoadFileImpl();
        imagePicker = ImagePicker.getInstance();
        // Three columns with vertical scrolling of the grid itself turned off.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The adapter starts with this list object; later replacements of img_path reach it
        // through addData.
        gridImgAdapter = new GridImgAdapter(this, img_path);
        gridImgAdapter.setHasStableIds(true);
        recyclerViewCaseUpImg.setLayoutManager(gridLayoutManager);
        recyclerViewCaseUpImg.setAdapter(gridImgAdapter);
        gridImgAdapter.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(View v, int position) {
                switch (v.getId()) {
                    // Removes one image and its id together so the two lists stay aligned.
                    // Example: paths [a,b,c], ids [x,y,z], position 1 gives [a,c] and [x,z]. It
                    // reads list_fileIds at every kept index, so that list must be at least as
                    // long as img_path.
                    case R.id.icon_img_close:
                        //添加到临时acrtuanlist，删除list
                        list_fileIda.clear();
                        for (int i = 0; i < img_path.size(); i++) {
                            if (i != position) {
                                img_paths.add(img_path.get(i));
                                list_fileIda.add(list_fileIds.get(i));
                            }
                        }
                        for (int i = 0; i < img_paths.size(); i++) {
                            LogUtils.e("删除后文件地址====" + img_paths.get(i));
                        }
                        img_path.clear();
                        list_fileIds.clear();
                        img_path.addAll(img_paths);
                        list_fileIds.addAll(list_fileIda);
                        img_paths.clear();
                        list_fileIda.clear();
                        gridImgAdapter.addData(img_path);
                        gridImgAdapter.notifyDataSetChanged();
                        break;
                    default:
                        // A tap while the grid is empty, or on position img_path.size() (one past
                        // the last image), opens the picker with up to 9 items and the current
                        // paths preselected.
                        if (img_path.size() == 0 || position == img_path.size() && img_path.size() != 0) {
                            imagePicker.setTitle("图片预览")//设置标题
                                    .showCamera(true)//设置是否显示拍照按钮
                                    .showImage(true)//设置是否展示图片
                                    .showVideo(true)//设置是否展示视频
                                    .filterGif(false)//设置是否过滤gif图片
                                    .setMaxCount(9)//设置最大选择图片数目
                                    .setSingleType(true)//设置图片视频不能同时选择
                                    .setImagePaths(img_path)//保存上一次选择图片的状态
                                    .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                    .start(CaseApplyActivity.this, REQUEST_SELECT_IMAGES_CODE);
                        }
                        break;
                }

            }
        });
        // Editing a stored report: show the approval section and load the report; the progress
        // dialog stays up until getData_repulse answers.
        if (data_type.equals("1")){
            reportPoliceId=getIntent().getStringExtra("PoliceId");
            lineCaseInfoDhLine.setVisibility(View.VISIBLE);
            dialog.show();
            getData_repulse();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_case_apply;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_case_info_sub_but:
                // Resubmission: only paths without "http" are new local files that need uploading.
                if (data_type.equals("1")) {
                    dialog.show();
                    img_path_up.clear();
                    for (int i = 0; i < img_path.size(); i++) {
                        if (!img_path.get(i).contains("http")) {
                            img_path_up.add(img_path.get(i));
                        }
                    }
                    // No new local files: the existing ids are joined as they are. Example:
                    // ["e1","e2"] gives "e1,e2"; an empty list gives "".
                    if (img_path_up.size()==0){
                        UpCaseInfoResponseBean upCaseInfoResponseBean1 = new UpCaseInfoResponseBean();
                        upCaseInfoResponseBean1.setReportPoliceId(reportPoliceId);
                        upCaseInfoResponseBean1.setProvinceId(code_1);
                        upCaseInfoResponseBean1.setCityId(code_2);
                        upCaseInfoResponseBean1.setAreaId(code_3);
                        upCaseInfoResponseBean1.setVillageId(communityId);
                        upCaseInfoResponseBean1.setAddress(edtvCaseApplyAddress.getText().toString());
                        upCaseInfoResponseBean1.setReportDesc(edtvCaseApplyInfor.getText().toString());
                        String fileId = "";
                        //上传的文件id不为空
                        if (list_fileIds.size() != 0) {
                            fileId = list_fileIds.get(0);
                            for (int i = 1; i < list_fileIds.size(); i++) {
                                fileId = fileId + "," + list_fileIds.get(i);
                            }
                        }
                        upCaseInfoResponseBean1.setFileId(fileId);
                        upCaseInfoResponseBean1.setRePortType(case_type_choose);
                        // The change call variant follows case_type; with any other value no
                        // request is sent.
                        if (case_type.equals("1")) {
                            ChangeupCaseInfo(upCaseInfoResponseBean1, 1);
                        } else if (case_type.equals("0")) {
                            ChangeupCaseInfo(upCaseInfoResponseBean1,0);
                        }
                    }else {
                        // Uploads only the new local files; the existing server ids are appended
                        // in the success callback.
                        upLoadFileModel.UpLoadFile(token, img_path_up, new OnFinishListener<UpFileBean>() {
                            @Override
                            public void success(UpFileBean upFileBean) {
                                // Success needs code 200 and a non-empty id list; otherwise the
                                // progress is dismissed and a toast is shown.
                                if (upFileBean.getCode()==200){
                                    list_fileid.clear();
                                    if (!upFileBean.getData().isEmpty()){
                                        for (int i = 0; i <upFileBean.getData().size() ; i++) {
                                            list_fileid.add(upFileBean.getData().get(i).getFileId());
                                        }
                                    } else {
                                        ToastUtils.showShort("影像上传失败");
                                        dialog.dismiss();
                                        return;
                                    }
                                    UpCaseInfoResponseBean upCaseInfoResponseBean = new UpCaseInfoResponseBean();
                                    upCaseInfoResponseBean.setReportPoliceId(reportPoliceId);
                                    upCaseInfoResponseBean.setProvinceId(code_1);
                                    upCaseInfoResponseBean.setCityId(code_2);
                                    upCaseInfoResponseBean.setAreaId(code_3);
                                    upCaseInfoResponseBean.setVillageId(communityId);
                                    upCaseInfoResponseBean.setAddress(edtvCaseApplyAddress.getText().toString());
                                    upCaseInfoResponseBean.setReportDesc(edtvCaseApplyInfor.getText().toString());
                                    // Ids from this upload come first, then the existing ids are
                                    // appended without the "000000" placeholders of the local
                                    // images. Example: new ["n1"] and existing ["e1","e2","000000"]
                                    // give "n1,e1,e2".
                                    String fileId = list_fileid.get(0);
                                    //将第二个之后元素添加到字符串
                                    for (int i = 1; i < list_fileid.size(); i++) {
                                        fileId = fileId + "," + list_fileid.get(i);
                                    }
                                    if (list_fileIds.size()!=0){
                                        for (int m = 0; m <list_fileIds.size() ; m++) {
                                            if (!list_fileIds.get(m).equals("000000")) {
                                                fileId = fileId + "," + list_fileIds.get(m);
                                            }
                                        }
                                    }
                                    upCaseInfoResponseBean.setFileId(fileId);
                                    upCaseInfoResponseBean.setRePortType(case_type_choose);
                                    if (case_type.equals("1")){
                                        ChangeupCaseInfo(upCaseInfoResponseBean,1);
                                    }else if (case_type.equals("0")){
                                        ChangeupCaseInfo(upCaseInfoResponseBean,0);
                                    }
                                }else {
                                    dialog.dismiss();
                                    ToastUtils.showShort(upFileBean.getMsg()+"  请重试！！！");
                                }

                            }

                            @Override
                            public void onError(String s) {
                                ToastUtils.showShort(s);
                                dialog.dismiss();
                            }

                            @Override
                            public void onErrors(Throwable throwable) {
                                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                                dialog.dismiss();
                            }
                        });
                    }

                } else {
                    // New report: at least one image is required, and every path in img_path is
                    // uploaded.
                    if (img_path.size() != 0) {
                        dialog.show();
                        upLoadFileModel.UpLoadFile(token, img_path, new OnFinishListener<UpFileBean>() {
                            @Override
                            public void success(UpFileBean upFileBean) {
                                if (upFileBean.getCode() == 200) {
                                    list_fileid.clear();
                                    if (!upFileBean.getData().isEmpty()) {
                                        for (int i = 0; i < upFileBean.getData().size(); i++) {
                                            list_fileid.add(upFileBean.getData().get(i).getFileId());
                                        }
                                    } else {
                                        ToastUtils.showShort("影像上传失败");
                                        dialog.dismiss();
                                        return;
                                    }
                                    //调用上传任务
                                    UpCaseInfoResponseBean upCaseInfoResponseBean = new UpCaseInfoResponseBean();
                                    upCaseInfoResponseBean.setProvinceId(code_1);
                                    upCaseInfoResponseBean.setCityId(code_2);
                                    upCaseInfoResponseBean.setAreaId(code_3);
                                    upCaseInfoResponseBean.setVillageId(communityId);
                                    upCaseInfoResponseBean.setAddress(edtvCaseApplyAddress.getText().toString());
                                    upCaseInfoResponseBean.setReportDesc(edtvCaseApplyInfor.getText().toString());
                                    // Joins all returned ids. Example: ["a","b","c"] gives
                                    // "a,b,c".
                                    String fileId = list_fileid.get(0);
                                    //将第二个之后元素添加到字符串
                                    for (int i = 1; i < list_fileid.size(); i++) {
                                        fileId = fileId + "," + list_fileid.get(i);
                                    }
                                    upCaseInfoResponseBean.setFileId(fileId);
                                    upCaseInfoResponseBean.setRePortType(case_type_choose);
                                    // case_type "1" sends right away; case_type "0" also needs the
                                    // owner id and a chosen channel.
                                    if (case_type.equals("1")) {
                                        upCaseInfo(upCaseInfoResponseBean, 1);
                                    } else if (case_type.equals("0")) {
                                        upCaseInfoResponseBean.setOwnerId(ownerId);
                                        // The channel is checked only after the upload; when it is
                                        // 0 the request is not sent and the progress is dismissed.
                                        if (case_type_choose == 0) {
                                            ToastUtils.showShort("请选择报案渠道");
                                            dialog.dismiss();
                                        } else {
                                            upCaseInfoResponseBean.setRePortType(case_type_choose);
                                            upCaseInfo(upCaseInfoResponseBean, 0);
                                        }
                                    }
                                } else {
                                    dialog.dismiss();
                                    ToastUtils.showShort(upFileBean.getMsg() + "   请重试！！！");
                                }
                            }

                            @Override
                            public void onError(String s) {
                                ToastUtils.showShort(s);
                                dialog.dismiss();
                            }

                            @Override
                            public void onErrors(Throwable throwable) {
                                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                                dialog.dismiss();
                            }
                        });
                    } else {
                        ToastUtils.showShort("请上传图片");
                    }
                }
                break;
            case R.id.rela_case_tb_address:
                // The progress shows until the handler gets LOADEND.
                dialog.show();
                // No cached address data: parse the asset on a background thread, which posts
                // LOADEND when done, even if parsing failed.
                if (MyApplication.list_a == null||MyApplication.list_a.isEmpty()) {
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            Loaddata();
                            Message msg = Message.obtain();
                            msg.what = LOADEND;
                            handler.sendMessage(msg);
                        }
                    }.start();
                } else {
                    // Cached: copy the lists and share the cached maps, then post LOADEND at once.
                    list.clear();
                    list_a.clear();
                    list.addAll(MyApplication.list_s);
                    list_a.addAll(MyApplication.list_a);
                    map_a = MyApplication.map_a;
                    map_b = MyApplication.map_b;
                    Message msg = Message.obtain();
                    msg.what = LOADEND;
                    handler.sendMessage(msg);
                }
                break;
            case R.id.rela_case_tb_community:
                // A region must be chosen first, since the community query is keyed by code_a1.
                if (TextUtils.isEmpty(code_a1) || null == code_a1) {
                    ToastUtils.showShort("请选择投保地区");
                } else {
                    if (case_type.equals("1")) {
                        getComunityList(1);
                    } else if (case_type.equals("0")) {
                        getComunityList(0);
                    }
                }
                break;
            case R.id.rela_case_choose:
                // A new chooser each tap; the picked position sets case_type_choose and the label.
                Sdialog1 = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                        new SelectDialog.SelectDialogListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                if (position == 0) {
                                    case_type_choose = 1;
                                } else {
                                    case_type_choose = 2;
                                }
                                tvCaseChoose.setText(list_caseType.get(position));
                            }
                        }, list_caseType);
                Sdialog1.show();
                break;
        }
    }

    /**
     * 加载省市区地址数据
     */
    public void Loaddata() {
        // Reads the whole asset into one string by concatenating its lines, parses the "row" array
        // and splits rows into top level (parent_code "0") and the rest. Results are appended to
        // the MyApplication lists, so it runs only while that cache is empty. Any JSON or IO error
        // is printed and whatever was built so far remains.
        try {
            AssetManager am = getAssets();
            InputStreamReader isr = new InputStreamReader(am.open("address.json"), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                result.append(line);
            }
            br.close();
            isr.close();
            JSONObject jsonObject = new JSONObject(result.toString());
            // 获取row所对应的JSONArray数组数据对象
            JSONArray cityName = jsonObject.getJSONArray("row");

            // 循环遍历，读取area_code和area_name的内容
            for (int i = 0; i < cityName.length(); i++) {
                // 获取数组中的json数据
                AddressBean.RowBean rowBean = new AddressBean.RowBean();
                JSONObject city = cityName.getJSONObject(i);
                String area_code = city.getString("area_code");
                String area_name = city.getString("area_name");
                String parent_code = city.getString("parent_code");
                String id = city.getString("id");
                // Both branches set the same four fields; only the target list differs.
                if (parent_code.equals("0")) {
                    rowBean.setArea_code(area_code);
                    rowBean.setArea_name(area_name);
                    rowBean.setParent_code(parent_code);
                    rowBean.setId(id);
                    list_a.add(rowBean);
                } else {
                    rowBean.setArea_code(area_code);
                    rowBean.setArea_name(area_name);
                    rowBean.setParent_code(parent_code);
                    rowBean.setId(id);
                    list.add(rowBean);
                }
            }
            // Shares the parsed rows so later region taps skip parsing.
            MyApplication.list_s.addAll(list);
            MyApplication.list_a.addAll(list_a);
            //遍历第一列 省份
            for (int j = 0; j < list_a.size(); j++) {
                String parent_code = list_a.get(j).getArea_code();
                String parent_name = list_a.get(j).getArea_name();
                ArrayList<AddressBean.RowBean> row1 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    String area_parent_code = list.get(i).getParent_code();
                    String area_name = list.get(i).getArea_name();
                    String area_code = list.get(i).getArea_code();
                    ArrayList<AddressBean.RowBean> row2 = new ArrayList<>();
                    if (area_parent_code.equals(parent_code)) {
                        row1.add(list.get(i));
                        // For these four top-level names, map_b is keyed by the top-level name
                        // itself and holds rows under the listed parent codes; it is rewritten
                        // with the same content for every child.
                        if (parent_name.equals("北京市")) {
                            for (int k = 0; k < list.size(); k++) {
                                if (list.get(k).getParent_code().equals("110100") || list.get(k).getParent_code().equals("110200")) {
                                    row2.add(list.get(k));
                                }
                            }
                            map_b.put("北京市", row2);
                        } else if (parent_name.equals("天津市")) {
                            for (int k = 0; k < list.size(); k++) {
                                if (list.get(k).getParent_code().equals("120100") || list.get(k).getParent_code().equals("120200")) {
                                    row2.add(list.get(k));
                                }
                            }
                            map_b.put("天津市", row2);
                        } else if (parent_name.equals("上海市")) {
                            for (int k = 0; k < list.size(); k++) {
                                if (list.get(k).getParent_code().equals("310100") || list.get(k).getParent_code().equals("310200")) {
                                    row2.add(list.get(k));
                                }
                            }
                            map_b.put("上海市", row2);
                        } else if (parent_name.equals("重庆市")) {
                            for (int k = 0; k < list.size(); k++) {
                                if (list.get(k).getParent_code().equals("500100") || list.get(k).getParent_code().equals("500200") || list.get(k).getParent_code().equals("500300")) {
                                    row2.add(list.get(k));
                                }
                            }
                            map_b.put("重庆市", row2);
                        } else {
                            for (int m = 0; m < list.size(); m++) {
                                if (list.get(m).getParent_code().equals(area_code)) {
                                    row2.add(list.get(m));
                                }
                            }
                            map_b.put(area_name, row2);
                        }
                    }
                }
                map_a.put(parent_name, row1);
            }
            // Publishes the maps so later region taps reuse them without parsing.
            MyApplication.map_a = map_a;
            MyApplication.map_b = map_b;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked result replaces img_path with the returned list, so it goes to the adapter
        // through addData. list_fileIds is rebuilt to keep one entry per grid image, in grid
        // order. Server ("http") paths that were already shown keep their ids, and every other
        // path gets "000000". Example: ids ["e1","000000"] for [http…, /x] plus a result of
        // [http…, /a, /b] gives ["e1","000000","000000"].
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // Copied before the clear so the old positions of server paths can still be looked up
            // by indexOf.
            ArrayList<String> img_path_old = new ArrayList<>(img_path);
            img_path.clear();
            // The picker returns the chosen paths under "selectItems"; this list object becomes
            // img_path.
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("selectItems");
            img_path = stringArrayListExtra;
            for (int i = 0; i < img_path.size(); i++) {
                LogUtils.e("选中文件地址====" + img_path.get(i));
            }
            list_fileIda.clear();
            for (int j = 0; j < img_path.size(); j++) {
                // indexOf returns the first old position with an equal path, or -1 when the path
                // is new.
                int k = img_path_old.indexOf(img_path.get(j));
                if (img_path.get(j).contains("http") && k >= 0 && k < list_fileIds.size()) {
                    list_fileIda.add(list_fileIds.get(k));
                } else {
                    list_fileIda.add("000000");
                }
            }
            list_fileIds.clear();
            list_fileIds.addAll(list_fileIda);
            list_fileIda.clear();
            gridImgAdapter.addData(img_path);
            gridImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取小区列表
     */
    public void getComunityList(int i) {
        // The community list is fetched once per chosen region and reused on later taps. The tapped
        // position indexes list_communi, so it must line up with list_community.
        if (list_community.isEmpty()) {
            // i selects the plain community query (1) or the _yz query (any other value).
            if (i == 1) {
                caseInfoMode.getComunityList(token, code_a1, new OnFinishListener<CommunitListBean>() {
                    @Override
                    public void success(CommunitListBean communitListBean) {
                        if (communitListBean.getCode() == 200) {
                            // An empty result leaves list_community empty, so the next tap queries
                            // again.
                            if (communitListBean.getData().size() == 0) {
                                ToastUtils.showShort("暂无小区列表");
                            } else {
                                // Fills labels and beans together so a tapped position indexes the
                                // same community in both.
                                list_community.clear();
                                for (int i = 0; i < communitListBean.getData().size(); i++) {
                                    list_community.add(communitListBean.getData().get(i).getVillage());
                                    list_communi.add(communitListBean.getData().get(i));
                                }
                                Sdialog1 = new SelectDialog(CaseApplyActivity.this, R.style.transparentFrameWindowStyle,
                                        new SelectDialog.SelectDialogListener() {

                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view,
                                                                    int position, long id) {
                                                communityId = list_communi.get(position).getCommunityId();
                                                tvCaseTbCommunity.setText(list_communi.get(position).getVillage());
                                                // Picking a community loads its details with the
                                                // matching type.
                                                getData(communityId, 1);
                                            }
                                        }, list_community);
                                Sdialog1.show();
                            }
                        } else {
                            ToastUtils.showShort(communitListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtils.showShort(s);
                    }

                    @Override
                    public void onErrors(Throwable throwable) {
                        ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                    }
                });
            } else {
                caseInfoMode.getComunityList_yz(token, code_a1, new OnFinishListener<CommunitListBean>() {
                    @Override
                    public void success(CommunitListBean communitListBean) {
                        if (communitListBean.getCode() == 200) {
                            if (communitListBean.getData().size() == 0) {
                                ToastUtils.showShort("暂无小区列表");
                            } else {
                                list_community.clear();
                                for (int i = 0; i < communitListBean.getData().size(); i++) {
                                    list_community.add(communitListBean.getData().get(i).getVillage());
                                    list_communi.add(communitListBean.getData().get(i));
                                }
                                Sdialog1 = new SelectDialog(CaseApplyActivity.this, R.style.transparentFrameWindowStyle,
                                        new SelectDialog.SelectDialogListener() {

                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view,
                                                                    int position, long id) {
                                                communityId = list_communi.get(position).getCommunityId();
                                                tvCaseTbCommunity.setText(list_communi.get(position).getVillage());
                                                getData(communityId, 0);
                                            }
                                        }, list_community);
                                Sdialog1.show();
                            }
                        } else {
                            ToastUtils.showShort(communitListBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtils.showShort(s);
                    }

                    @Override
                    public void onErrors(Throwable throwable) {
                        ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                    }
                });
            }
        } else {
            // Cached list: reopen the chooser without a request; the type passed to getData still
            // follows i.
            if (i == 1) {
                Sdialog1 = new SelectDialog(CaseApplyActivity.this, R.style.transparentFrameWindowStyle,
                        new SelectDialog.SelectDialogListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                communityId = list_communi.get(position).getCommunityId();
                                tvCaseTbCommunity.setText(list_communi.get(position).getVillage());
                                getData(communityId, 1);
                            }
                        }, list_community);
                Sdialog1.show();
            } else {
                Sdialog1 = new SelectDialog(CaseApplyActivity.this, R.style.transparentFrameWindowStyle,
                        new SelectDialog.SelectDialogListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                communityId = list_communi.get(position).getCommunityId();
                                tvCaseTbCommunity.setText(list_communi.get(position).getVillage());
                                getData(communityId, 0);
                            }
                        }, list_community);
                Sdialog1.show();
            }
        }
    }

    /**
     * 获取数据
     */
    public void getData(int id, int type) {
        // type 1 fills only the project, property, insurer and policy texts; any other type uses
        // the _yz call, which also fills the owner section and ownerId. The progress is dismissed
        // on every outcome.
        dialog.show();
        if (type == 1) {
            caseInfoMode.getCaseInfoData(token, id, new OnFinishListener<CaseInfoDetailsBeam>() {
                @Override
                public void success(CaseInfoDetailsBeam caseInfoDetailsBeam) {
                    if (caseInfoDetailsBeam.getCode() == 200) {
                        tvCaseProName.setText(caseInfoDetailsBeam.getData().getProjectName());
                        tvCaseWyName.setText(caseInfoDetailsBeam.getData().getPropertyName());
                        tvCaseWyPhone.setText(caseInfoDetailsBeam.getData().getPropertyPhone());
                        tvCaseBxgsName.setText(caseInfoDetailsBeam.getData().getInsuranceName());
                        tvCasePolicyNum.setText(caseInfoDetailsBeam.getData().getPolicyNum());
                    } else {
                        ToastUtils.showShort(caseInfoDetailsBeam.getMsg());
                    }
                    dialog.dismiss();
                }

                @Override
                public void onError(String s) {
                    ToastUtils.showShort(s);
                    dialog.dismiss();
                }

                @Override
                public void onErrors(Throwable throwable) {
                    ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                    dialog.dismiss();
                }
            });
        } else {
            caseInfoMode.getCaseInfoData_yz(token, id, new OnFinishListener<CaseInfoDetailsBeam>() {
                @Override
                public void success(CaseInfoDetailsBeam caseInfoDetailsBeam) {
                    if (caseInfoDetailsBeam.getCode() == 200) {
                        tvCaseProName.setText(caseInfoDetailsBeam.getData().getProjectName());
                        tvCaseWyName.setText(caseInfoDetailsBeam.getData().getPropertyName());
                        tvCaseWyPhone.setText(caseInfoDetailsBeam.getData().getPropertyPhone());
                        tvCaseBxgsName.setText(caseInfoDetailsBeam.getData().getInsuranceName());
                        tvCasePolicyNum.setText(caseInfoDetailsBeam.getData().getPolicyNum());
                        tvCaseYzName.setText(caseInfoDetailsBeam.getData().getOwnerName());
                        tvCaseYzPhone.setText(caseInfoDetailsBeam.getData().getOwnerPhone());
                        tvCaseYzContractType.setText(caseInfoDetailsBeam.getData().getContractTypeDesc());
                        tvCaseYzContractNum.setText(caseInfoDetailsBeam.getData().getContractNum());
                        // Needed later for a new owner report, which sends it with setOwnerId.
                        ownerId = caseInfoDetailsBeam.getData().getOwnerId();
                    } else {
                        ToastUtils.showShort(caseInfoDetailsBeam.getMsg());
                    }
                    dialog.dismiss();
                }

                @Override
                public void onError(String s) {
                    ToastUtils.showShort(s);
                    dialog.dismiss();
                }

                @Override
                public void onErrors(Throwable throwable) {
                    ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * 编辑冲报
     */
    public void ChangeupCaseInfo(UpCaseInfoResponseBean upCaseInfoResponseBean, int aa) {
        // aa 1 uses ChangeUpCaseInfo and any other value ChangeUpCaseInfo_yz. On code 200 a dialog
        // shows the returned report number, and its button closes the activity; otherwise the
        // server message is shown. The progress is dismissed either way.
        if (aa==1){
            caseInfoMode.ChangeUpCaseInfo(token, upCaseInfoResponseBean, new OnFinishListener<ShaBiHouTaiBean>() {
                @Override
                public void success(ShaBiHouTaiBean shaBiHouTaiBean) {
                    if (shaBiHouTaiBean.getCode() == 200) {
                        customBDialog = new CustomBDialog(CaseApplyActivity.this, "报案成功", "报案号：" + shaBiHouTaiBean.getData());
                        customBDialog.setClicklistener(new CustomBDialog.ClickListenerInterface() {

                            @Override
                            public void onclicks() {
                                customBDialog.dismiss();
                                finish();
                            }
                        });
                        customBDialog.show();
                    } else {
                        ToastUtils.showShort(shaBiHouTaiBean.getMsg());
                    }
                    dialog.dismiss();
                }

                @Override
                public void onError(String s) {
                    ToastUtils.showShort(s);
                    dialog.dismiss();
                }

                @Override
                public void onErrors(Throwable throwable) {
                    ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                    dialog.dismiss();
                }
            });
        }else {
            caseInfoMode.ChangeUpCaseInfo_yz(token, upCaseInfoResponseBean, new OnFinishListener<ShaBiHouTaiBean>() {
                @Override
                public void success(ShaBiHouTaiBean shaBiHouTaiBean) {
                    if (shaBiHouTaiBean.getCode() == 200) {
                        customBDialog = new CustomBDialog(CaseApplyActivity.this, "报案成功", "报案号：" + shaBiHouTaiBean.getData());
                        customBDialog.setClicklistener(new CustomBDialog.ClickListenerInterface() {

                            @Override
                            public void onclicks() {
                                customBDialog.dismiss();
                                finish();
                            }
                        });
                        customBDialog.show();
                    } else {
                        ToastUtils.showShort(shaBiHouTaiBean.getMsg());
                    }
                    dialog.dismiss();
                }

                @Override
                public void onError(String s) {
                    ToastUtils.showShort(s);
                    dialog.dismiss();
                }

                @Override
                public void onErrors(Throwable throwable) {
                    ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                    dialog.dismiss();
                }
            });
        }

    }
    /**
     * 报案申请
     */
    public void upCaseInfo(UpCaseInfoResponseBean upCaseInfoResponseBean, int aa) {
        // aa 1 uses UpCaseInfo and any other value UpCaseInfo_yz, with the same success dialog,
        // toast and dismissal as ChangeupCaseInfo.
        if (aa==1){
            caseInfoMode.UpCaseInfo(token, upCaseInfoResponseBean, new OnFinishListener<ShaBiHouTaiBean>() {
                @Override
                public void success(ShaBiHouTaiBean shaBiHouTaiBean) {
                    if (shaBiHouTaiBean.getCode() == 200) {
                        customBDialog = new CustomBDialog(CaseApplyActivity.this, "报案成功", "报案号：" + shaBiHouTaiBean.getData());
                        customBDialog.setClicklistener(new CustomBDialog.ClickListenerInterface() {

                            @Override
                            public void onclicks() {
                                customBDialog.dismiss();
                                finish();
                            }
                        });
                        customBDialog.show();
                    } else {
                        ToastUtils.showShort(shaBiHouTaiBean.getMsg());
                    }
                    dialog.dismiss();
                }

                @Override
                public void onError(String s) {
                    ToastUtils.showShort(s);
                    dialog.dismiss();
                }

                @Override
                public void onErrors(Throwable throwable) {
                    ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                    dialog.dismiss();
                }
            });
        }else {
            caseInfoMode.UpCaseInfo_yz(token, upCaseInfoResponseBean, new OnFinishListener<ShaBiHouTaiBean>() {
                @Override
                public void success(ShaBiHouTaiBean shaBiHouTaiBean) {
                    if (shaBiHouTaiBean.getCode() == 200) {
                        customBDialog = new CustomBDialog(CaseApplyActivity.this, "报案成功", "报案号：" + shaBiHouTaiBean.getData());
                        customBDialog.setClicklistener(new CustomBDialog.ClickListenerInterface() {

                            @Override
                            public void onclicks() {
                                customBDialog.dismiss();
                                finish();
                            }
                        });
                        customBDialog.show();
                    } else {
                        ToastUtils.showShort(shaBiHouTaiBean.getMsg());
                    }
                    dialog.dismiss();
                }

                @Override
                public void onError(String s) {
                    ToastUtils.showShort(s);
                    dialog.dismiss();
                }

                @Override
                public void onErrors(Throwable throwable) {
                    ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Loads the stored report for reportPoliceId and fills the form, the approval texts, the
     * region and community state, and the image grid, then fetches community details.
     */
    public void getData_repulse(){
        caseInfoMode.getCaseInfoDetails(token, reportPoliceId, new OnFinishListener<CaseInfoBillBean>() {
            @Override
            public void success(CaseInfoBillBean caseInfoBillBean) {
                if (caseInfoBillBean.getCode() == 200) {
                    tvCaseTbAddress.setText(caseInfoBillBean.getData().getAreaName());
                    // Ids, not names, go into code_1 to code_3, and they are sent unchanged on
                    // resubmission unless the user picks a new region.
                    code_1=caseInfoBillBean.getData().getProvinceId();
                    code_2=caseInfoBillBean.getData().getCityId();
                    code_3=caseInfoBillBean.getData().getAreaId();
                    tvCaseTbCommunity.setText(caseInfoBillBean.getData().getVillage());
                    communityId=caseInfoBillBean.getData().getVillageId();
                    int userType=caseInfoBillBean.getData().getUserType();
                    String address = caseInfoBillBean.getData().getAddress();
                    edtvCaseApplyAddress.setText(address);
                    String reportDesc = caseInfoBillBean.getData().getReportDesc();
                    edtvCaseApplyInfor.setText(reportDesc);
                    tvCaseInfoDhCompany.setText(caseInfoBillBean.getData().getApprovalEnterpriseName());
                    tvCaseInfoDhPeople.setText(caseInfoBillBean.getData().getApprovalName());
                    tvCaseInfoDhTime.setText(caseInfoBillBean.getData().getApprovalTime());
                    tvCaseInfoDhRemark.setText(caseInfoBillBean.getData().getApprovalOpinion());
                    file_ids=new String[caseInfoBillBean.getData().getFileInfoList().size()];
                    // Ids and URLs are appended at matching positions, so list_fileIds[i] belongs
                    // to img_path[i] after the copy below. The submit path tells these URLs apart
                    // from local paths by the substring "http".
                    for (int i = 0; i <caseInfoBillBean.getData().getFileInfoList().size() ; i++) {
                        list_fileIds.add(caseInfoBillBean.getData().getFileInfoList().get(i).getFileId());
                        list_show_img.add(caseInfoBillBean.getData().getFileInfoList().get(i).getShowImageUrl());
                        file_ids[i]=caseInfoBillBean.getData().getFileInfoList().get(i).getFileId();
                        LogUtils.e("服务器文件地址===="+caseInfoBillBean.getData().getFileInfoList().get(i).getShowImageUrl());
                    }
                    img_path.clear();
                    img_path.addAll(list_show_img);
                    // img_path is still the list object the adapter holds here, so notifying is
                    // enough without addData.
                    gridImgAdapter.notifyDataSetChanged();
                    // Dismissed before getData, which shows the progress again for the detail
                    // request.
                    dialog.dismiss();
                    // userType 6 picks the _yz detail call, which also fills the owner section;
                    // any other value picks the plain call.
                    if (userType==6){
                        getData(communityId,0);
                    }else {
                        getData(communityId,1);
                    }
                }else {
                    ToastUtils.showShort(caseInfoBillBean.getMsg());
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

}
