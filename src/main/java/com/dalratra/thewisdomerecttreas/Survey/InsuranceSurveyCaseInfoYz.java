/*
 * Shows the survey details of one reported case and, in one mode, lets the user add an insurer
 * survey description with images and submit them. The intent extras page_type, case_type and
 * reportPoliceId choose the mode and the case. initView wires three image grids, then getData
 * fetches the case, and initUi spreads the result over the text views and the path lists behind
 * the grids. In page_type 1, grid C is editable through ImagePicker and onActivityResult, and
 * onClick uploads its paths, joins the returned file ids and hands them to DateCaseCommit. One
 * progress dialog spans each network round trip and is dismissed on every callback path.
 */
package com.dalratra.thewisdomerecttreas.Survey;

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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseYzInfoBean;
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

/**
 * 验证查勘受理详情界面
 */
public class InsuranceSurveyCaseInfoYz extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;

    /**
     * Case summary text views, each set once by initUi from the fetched bean's data object.
     */
    @BindView(R.id.tv_insur_case_yz_survey_insurAddress)
    TextView tvInsurCaseYzSurveyInsurAddress;
    @BindView(R.id.tv_insur_case_yz_survey_ownersName)
    TextView tvInsurCaseYzSurveyOwnersName;
    @BindView(R.id.tv_insur_case_yz_survey_ownersPhone)
    TextView tvInsurCaseYzSurveyOwnersPhone;
    @BindView(R.id.tv_insur_case_yz_survey_contractType)
    TextView tvInsurCaseYzSurveyContractType;
    @BindView(R.id.tv_insur_case_yz_survey_contractNum)
    TextView tvInsurCaseYzSurveyContractNum;
    @BindView(R.id.tv_insur_case_yz_survey_policyNumber)
    TextView tvInsurCaseYzSurveyPolicyNumber;
    @BindView(R.id.tv_insur_case_yz_survey_PoliceTypeDes)
    TextView tvInsurCaseYzSurveyPoliceTypeDes;
    @BindView(R.id.tv_insur_case_yz_survey_Address)
    TextView tvInsurCaseYzSurveyAddress;
    @BindView(R.id.tv_insur_case_yz_survey_casDes)
    TextView tvInsurCaseYzSurveyCasDes;
    /**
     * Grid A previews the report's policy file images; it only opens ImgPreviewActivity and never
     * edits its list.
     */
    @BindView(R.id.recy_view_case_yz_bxgs_img_a)
    RecyclerView recyViewCaseYzBxgsImgA;
    @BindView(R.id.tv_insur_case_yz_wyInfo_PersonName)
    TextView tvInsurCaseYzWyInfoPersonName;
    @BindView(R.id.tv_insur_case_yz_wyInfo_Time)
    TextView tvInsurCaseYzWyInfoTime;
    @BindView(R.id.tv_insur_case_yz_wyInfo_casDes)
    TextView tvInsurCaseYzWyInfoCasDes;
    /**
     * Grid B previews the property survey images, filled from getPropertyProspectFileInfo in
     * initUi.
     */
    @BindView(R.id.recy_view_case_yz_bxgs_img_b)
    RecyclerView recyViewCaseYzBxgsImgB;
    /**
     * Insurer survey text views are written by initUi only when page_type is 2; in page_type 1
     * they keep their layout defaults.
     */
    @BindView(R.id.tv_insur_case_yz_insurInfo_PersonName)
    TextView tvInsurCaseYzInsurInfoPersonName;
    @BindView(R.id.tv_insur_case_yz_insurInfo_Time)
    TextView tvInsurCaseYzInsurInfoTime;
    @BindView(R.id.tv_insur_case_yz_insurInfo_casDes)
    TextView tvInsurCaseYzInsurInfoCasDes;
    /**
     * Section made visible only for page_type 2, the read-only view of an existing insurer survey.
     */
    @BindView(R.id.line_insur_case_yz_survey_des_b)
    LinearLayout lineInsurCaseYzSurveyDesB;
    @BindView(R.id.recy_view_case_yz_bxgs_img_c)
    RecyclerView recyViewCaseYzBxgsImgC;
    /**
     * Free-text survey description; onClick refuses to submit while it is empty.
     */
    @BindView(R.id.tv_insur_case_yz_survey_up_surveyDes)
    EditText tvInsurCaseYzSurveyUpSurveyDes;
    /**
     * Section made visible only for page_type 1, where the description and images can be entered.
     */
    @BindView(R.id.line_insur_case_yz_survey_des_a)
    LinearLayout lineInsurCaseYzSurveyDesA;
    /**
     * Tapping this row starts the upload-then-commit sequence in onClick.
     */
    @BindView(R.id.line_bxgs_survey_case_yz_but)
    LinearLayout lineBxgsSurveyCaseYzBut;
    /**
     * Shown for page_type 1 and set to GONE for page_type 2, so the submit row is only reachable
     * in page_type 1.
     */
    @BindView(R.id.line_bxgs_survey_case_yz_but_line)
    LinearLayout lineBxgsSurveyCaseYzButLine;

    /**
     * Shared by getData and the submit flow; each of their success, onError and onErrors callbacks
     * dismisses it.
     */
    private Dialog dialog = null;
    /**
     * Read from the intent in initView; 1 and 2 pick the two layouts, and any other value,
     * including the default 0, makes initView toast and finish.
     */
    private int page_type =0;
    private int case_type =0;
    String token;
    /**
     * Taken from the intent and sent both to the detail fetch and, as the report policy id, to the
     * commit request; getStringExtra yields null if the extra is absent.
     */
    private String reportPoliceId = "";

    // 图片选择请求码
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;

    private ImagePicker imagePicker;  // 选择多媒体文件


    /**
     * Each path list is given to its adapter as the same object, so appending to it and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private ArrayList<String> img_path_a =new ArrayList<>();   // 图片path
    private GridImgAdapter_B gridImgAdapter_ba;

    private ArrayList<String> img_path_b =new ArrayList<>();   // 图片path
    private GridImgAdapter_B gridImgAdapter_bb;

    /**
     * In page_type 1 this holds the local paths chosen in ImagePicker; in page_type 2 it holds the
     * download paths of the insurer survey images.
     */
    private ArrayList<String> img_path_c =new ArrayList<>();   // 图片path
    /**
     * Scratch list used only while deleting an image from grid C; it is emptied again right after
     * its contents are copied back.
     */
    private ArrayList<String> img_path_s =new ArrayList<>();   // 图片path
    private GridImgAdapter gridImgAdapter;
    private GridImgAdapter_B gridImgAdapter_bc;

    private ReportSurveyMode reportSurveyMode;

    private UpLoadFileModel upLoadFileModel;

    /**
     * File ids returned by the upload, in the order the response lists them; cleared before each
     * upload so repeated submits do not mix old ids in.
     */
    private  ArrayList<String>  list_fileid =new ArrayList<>();

    /**
     * Kept as a field because DateCaseCommit reads it after the asynchronous upload finishes, not
     * at the moment of the tap.
     */
    private String survey_des = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_insu_survey_case_info_yz;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("查勘受理详情");

        upLoadFileModel =new UpLoadFileImpl();

        imgTitlePublicBack.setOnClickListener(this);
        lineBxgsSurveyCaseYzBut.setOnClickListener(this);
        
        // The stored login token, or the empty string if none was saved; it is passed to every
        // request this screen makes.
        token = MyUtil.getstrPrefarence(this, "token", "");
//提示
        dialog = Utils.createProgressDialog(this);

        reportSurveyMode = new ReportSurveyImpl();

        // Mode and case identifiers must be read before the grid C branch below, because that
        // branch depends on page_type.
        page_type = getIntent().getIntExtra("page_type",0);
        case_type = getIntent().getIntExtra("case_type",0);
        reportPoliceId = getIntent().getStringExtra("reportPoliceId");
//相册选择器
        imagePicker = ImagePicker.getInstance();

        // Three columns; canScrollVertically returns false so the grid itself never scrolls
        // vertically.
        GridLayoutManager layoutManagera = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridImgAdapter_ba = new GridImgAdapter_B(this, img_path_a);
        gridImgAdapter_ba.setHasStableIds(true);
        recyViewCaseYzBxgsImgA.setLayoutManager(layoutManagera);
        recyViewCaseYzBxgsImgA.setAdapter(gridImgAdapter_ba);
        gridImgAdapter_ba.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // The preview screen receives the images through the shared MyApplication.img_path
                // list rather than the intent, so it is replaced with this grid's paths first and
                // only the tapped index travels as an extra.
                MyApplication.img_path.clear();
                MyApplication.img_path.addAll(img_path_a);
                Intent intent = new Intent(InsuranceSurveyCaseInfoYz.this, ImgPreviewActivity.class);
                intent.putExtra("index",position);
                startActivity(intent);
            }
        });


        GridLayoutManager layoutManagerb = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridImgAdapter_bb = new GridImgAdapter_B(this, img_path_b);
        gridImgAdapter_bb.setHasStableIds(true);
        recyViewCaseYzBxgsImgB.setLayoutManager(layoutManagerb);
        recyViewCaseYzBxgsImgB.setAdapter(gridImgAdapter_bb);
        gridImgAdapter_bb.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                MyApplication.img_path.clear();
                MyApplication.img_path.addAll(img_path_b);
                Intent intent = new Intent(InsuranceSurveyCaseInfoYz.this, ImgPreviewActivity.class);
                intent.putExtra("index",position);
                startActivity(intent);
            }
        });

        GridLayoutManager layoutManagerc = new GridLayoutManager(this, 3){
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        };

            // Grid C gets a different adapter per mode: an editable GridImgAdapter with close and
            // add handling for page_type 1, and a preview-only GridImgAdapter_B for page_type 2.
            if (page_type==1) {
                lineInsurCaseYzSurveyDesA.setVisibility(View.VISIBLE);
                lineBxgsSurveyCaseYzButLine.setVisibility(View.VISIBLE);


                gridImgAdapter = new GridImgAdapter(InsuranceSurveyCaseInfoYz.this, img_path_c);
                gridImgAdapter.setHasStableIds(true);
                recyViewCaseYzBxgsImgC.setLayoutManager(layoutManagerc);
                recyViewCaseYzBxgsImgC.setAdapter(gridImgAdapter);
                gridImgAdapter.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClickListener(View view, int position) {
                        switch (view.getId()) {
                            case R.id.icon_img_close:
                                // Rebuilds the list without the tapped entry, e.g. paths [a, b, c]
                                // with position 1 give [a, c]; the contents are then copied back
                                // into img_path_c so the same list object keeps being used.
                                for (int i = 0; i < img_path_c.size(); i++) {
                                    if (i != position) {
                                        img_path_s.add(img_path_c.get(i));
                                    }
                                }

                                for (int j = 0; j < img_path_s.size(); j++) {
                                    LogUtils.e("删除后文件地址====" + img_path_s.get(j));
                                }
                                img_path_c.clear();
                                img_path_c.addAll(img_path_s);
                                img_path_s.clear();

                                // The adapter is handed the updated list and redrawn so the
                                // removed thumbnail disappears.
                                gridImgAdapter.addData(img_path_c);
                                gridImgAdapter.notifyDataSetChanged();
                                break;
                            default:
                                // Opens the picker only when the list is empty or the tapped
                                // position equals the list size, one past the last stored path;
                                // with three paths, position 3 opens it while positions 0 to 2 do
                                // nothing.
                                if (img_path_c.size() == 0 || position == img_path_c.size() && img_path_c.size() != 0) {
                                    // Up to nine items, images and videos both allowed; passing
                                    // img_path_c keeps the earlier selection ticked, and the
                                    // result comes back to onActivityResult under
                                    // REQUEST_SELECT_IMAGES_CODE.
                                    imagePicker
                                            .setTitle("图片预览")   //设置标题
                                            .showCamera(true)      //设置是否显示拍照按钮
                                            .showImage(true)       //设置是否展示图片
                                            .showVideo(true)       //设置是否展示视频
                                            .filterGif(false)      //设置是否过滤gif图片
                                            .setMaxCount(9)     //设置最大选择图片数目
                                            .setSingleType(true)
                                            .setImagePaths(img_path_c)  //保存上一次选择图片的状态
                                            .setImageLoader(new GlideLoader())      //设置自定义图片加载器
                                            .start(InsuranceSurveyCaseInfoYz.this, REQUEST_SELECT_IMAGES_CODE);         //REQUEST_SELECT_IMAGES_CODE为Intent调用的requestCode
                                }

                                break;
                        }
                    }
                });
            }else if (page_type==2){
                lineInsurCaseYzSurveyDesB.setVisibility(View.VISIBLE);
                lineBxgsSurveyCaseYzButLine.setVisibility(View.GONE);

                // Read-only mode: grid C only previews, using the same shared-list handoff as
                // grids A and B.
                gridImgAdapter_bc = new GridImgAdapter_B(this, img_path_c);
                gridImgAdapter_bc.setHasStableIds(true);
                recyViewCaseYzBxgsImgC.setLayoutManager(layoutManagerc);
                recyViewCaseYzBxgsImgC.setAdapter(gridImgAdapter_bc);
                gridImgAdapter_bc.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                    @Override
                    public void onItemClickListener(int position) {
                        MyApplication.img_path.clear();
                        MyApplication.img_path.addAll(img_path_c);
                        Intent intent = new Intent(InsuranceSurveyCaseInfoYz.this, ImgPreviewActivity.class);
                        intent.putExtra("index",position);
                        startActivity(intent);
                    }
                });

            }else{
                // finish() only schedules the close, so execution still reaches getData below.
                ToastUtils.showShort("数据错误！！！");
                finish();
            }



        // Fetches the case once the adapters exist, because initUi appends to their lists and
        // notifies them.
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_bxgs_survey_case_yz_but:

                // Both checks must pass before anything is sent: first a non-empty description,
                // then at least one selected image.
                survey_des = tvInsurCaseYzSurveyUpSurveyDes.getText().toString();

                if (!TextUtils.isEmpty(survey_des)){
                    if (!img_path_c.isEmpty()){

                        dialog.show();

                        // Dialog stays up across both requests: it is dismissed here on upload
                        // failure, or later inside DateCaseCommit's callbacks.
                        list_fileid.clear();

                        upLoadFileModel.UpLoadFile(token, img_path_c, new OnFinishListener<UpFileBean>() {
                            @Override
                            public void success(UpFileBean upFileBean) {
                                // Only code 200 counts as success; any other code shows the server
                                // message and stops the flow without committing.
                                if (upFileBean.getCode()==200) {
                                    if (!upFileBean.getData().isEmpty()) {

                                        for (int i = 0; i < upFileBean.getData().size(); i++) {
                                            list_fileid.add(upFileBean.getData().get(i).getFileId());
                                        }
                                    }

                                    // Covers an upload that reports success but returns no ids, so
                                    // the commit is never sent without image references.
                                    if (list_fileid.isEmpty()) {
                                        ToastUtils.showShort("影像上传失败");
                                        dialog.dismiss();
                                        return;
                                    }

                                    // Joins the ids with commas and no trailing separator, e.g.
                                    // [f1, f2, f3] becomes "f1,f2,f3"; a single id is sent
                                    // unchanged.
                                    String fileids = list_fileid.get(0);

                                    for (int i = 1; i < list_fileid.size(); i++) {
                                        fileids = fileids + "," + list_fileid.get(i);
                                    }

                                    // The commit runs only after the upload succeeds, because the
                                    // request needs the file ids the upload returned.
                                    DateCaseCommit(fileids);

                                }else{
                                    ToastUtils.showShort(upFileBean.getMsg());
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(String str) {
                                ToastUtils.showShort(str);
                                dialog.dismiss();
                            }

                            @Override
                            public void onErrors(Throwable e) {
                                ToastUtils.showShort( ErrorCode.getCodeMessage(e));
                                dialog.dismiss();
                            }

                        });


                    }else{
                        ToastUtils.showShort("请录入查勘影像");
                    }

                }else{
                    ToastUtils.showShort("请输入查勘描述");
                }

                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the picker result is handled; a cancelled picker leaves img_path_c and the grid as
        // they were. This path is only reachable in page_type 1, the only mode that starts the
        // picker and creates gridImgAdapter.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            img_path_c.clear();
            // The field now refers to the list returned by the picker, which holds the full
            // current selection and not just the newly added items.
            img_path_c = intent.getStringArrayListExtra("selectItems");
            for(int i=0;i<img_path_c.size();i++) {
                LogUtils.e("选中文件地址====" + img_path_c.get(i));
            }
            // The adapter must be given the new list object, since img_path_c no longer refers to
            // the list it was built with.
            gridImgAdapter.addData(img_path_c);
            gridImgAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Appends to the path lists without clearing them first; this is called once per successful
     * getData.
     */
    public void initUi(ReportInsurSurveyCaseYzInfoBean reportInsurSurveyCaseYzInfoBean){

        tvInsurCaseYzSurveyInsurAddress.setText(reportInsurSurveyCaseYzInfoBean.getData().getInsuranceArea());
        tvInsurCaseYzSurveyOwnersName.setText(reportInsurSurveyCaseYzInfoBean.getData().getOwnersName());
        tvInsurCaseYzSurveyOwnersPhone.setText(reportInsurSurveyCaseYzInfoBean.getData().getOwnersPhone());
        tvInsurCaseYzSurveyContractType.setText(reportInsurSurveyCaseYzInfoBean.getData().getContractTypeDesc());
        tvInsurCaseYzSurveyContractNum.setText(reportInsurSurveyCaseYzInfoBean.getData().getContractNum());
        tvInsurCaseYzSurveyPolicyNumber.setText(reportInsurSurveyCaseYzInfoBean.getData().getPolicyNumber());
        tvInsurCaseYzSurveyPoliceTypeDes.setText(reportInsurSurveyCaseYzInfoBean.getData().getReportPoliceTypeDes());
        tvInsurCaseYzSurveyAddress.setText(reportInsurSurveyCaseYzInfoBean.getData().getAddress());
        tvInsurCaseYzSurveyCasDes.setText(reportInsurSurveyCaseYzInfoBean.getData().getCasDes());

        // Images are added only when the file info list is present and non-empty, so a null or
        // empty list leaves grid A blank.
        if (reportInsurSurveyCaseYzInfoBean.getData().getReportPolicyFileInfo()!=null &&
                !reportInsurSurveyCaseYzInfoBean.getData().getReportPolicyFileInfo().isEmpty()){

            for (int i=0;i<reportInsurSurveyCaseYzInfoBean.getData().getReportPolicyFileInfo().size();i++){
                img_path_a.add(reportInsurSurveyCaseYzInfoBean.getData().getReportPolicyFileInfo().get(i).getDownloadPath());
            }
            gridImgAdapter_ba.notifyDataSetChanged();
        }
        tvInsurCaseYzWyInfoPersonName.setText(reportInsurSurveyCaseYzInfoBean.getData().getPropertyProspectPersonName());
        tvInsurCaseYzWyInfoTime.setText(reportInsurSurveyCaseYzInfoBean.getData().getPropertyProspectTime());
        tvInsurCaseYzWyInfoCasDes.setText(reportInsurSurveyCaseYzInfoBean.getData().getPropertyProspectDes());

        if (reportInsurSurveyCaseYzInfoBean.getData().getPropertyProspectFileInfo()!=null &&
                !reportInsurSurveyCaseYzInfoBean.getData().getPropertyProspectFileInfo().isEmpty()){


            for (int i=0;i<reportInsurSurveyCaseYzInfoBean.getData().getPropertyProspectFileInfo().size();i++){
                img_path_b.add(reportInsurSurveyCaseYzInfoBean.getData().getPropertyProspectFileInfo().get(i).getDownloadPath());
            }

            gridImgAdapter_bb.notifyDataSetChanged();
        }

        // Insurer survey text and images exist only in page_type 2; in page_type 1 img_path_c is
        // left for the user's own selection.
        if (page_type ==2) {
            tvInsurCaseYzInsurInfoPersonName.setText(reportInsurSurveyCaseYzInfoBean.getData().getInsuranceProspectPerson());
            tvInsurCaseYzInsurInfoTime.setText(reportInsurSurveyCaseYzInfoBean.getData().getInsuranceProspectTime());
            tvInsurCaseYzInsurInfoCasDes.setText(reportInsurSurveyCaseYzInfoBean.getData().getInsuranceProspectDes());


            if (reportInsurSurveyCaseYzInfoBean.getData().getInsuranceProspectFileInfo() != null &&
                    !reportInsurSurveyCaseYzInfoBean.getData().getInsuranceProspectFileInfo().isEmpty()) {

                for (int i = 0; i < reportInsurSurveyCaseYzInfoBean.getData().getInsuranceProspectFileInfo().size(); i++) {
                    img_path_c.add(reportInsurSurveyCaseYzInfoBean.getData().getInsuranceProspectFileInfo().get(i).getDownloadPath());
                }

                // gridImgAdapter_bc exists only in page_type 2, which this branch already ensures.
                gridImgAdapter_bc.notifyDataSetChanged();

            }
        }
    }

    public void getData(){

        // Shown before the request and dismissed in all three callbacks, including after a non-200
        // response.
        dialog.show();

        // case_type and page_type are passed through so the server can return the detail variant
        // for this mode.
        reportSurveyMode.getInsurSurveyCaseYzInfo(token, reportPoliceId, case_type, page_type, new OnFinishListener<ReportInsurSurveyCaseYzInfoBean>() {
            @Override
            public void success(ReportInsurSurveyCaseYzInfoBean reportInsurSurveyCaseYzInfoBean) {
                // A non-200 code shows the server message and leaves the fields and grids empty.
                if (reportInsurSurveyCaseYzInfoBean.getCode() == 200){
                    initUi(reportInsurSurveyCaseYzInfoBean);
                }else{
                    ToastUtils.showShort(reportInsurSurveyCaseYzInfoBean.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String str) {
                ToastUtils.showShort(str);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort( ErrorCode.getCodeMessage(e));
                dialog.dismiss();
            }
        });
    }

    /**
     * 查勘受理案件提交
     */
    public void DateCaseCommit(String fileids){

        // Builds the commit request from the stored description, the case id and the joined file
        // ids; the report policy type is always the fixed string "6".
        ReportInsurSurveyCaseResponseBean request = new ReportInsurSurveyCaseResponseBean();
        request.setInsuranceProspectDes(survey_des);
        request.setReportPolicyType("6");
        request.setReportPolicyId(reportPoliceId);
        request.setInsuranceProspectFileId(fileids);

        // Called only from the upload success path, with the progress dialog still showing.
        reportSurveyMode.getInsurSurveyCaseCommit(token, request, new OnFinishListener<ReportInsurSurveyInfoBean>() {
            @Override
            public void success(ReportInsurSurveyInfoBean reportInsurSurveyInfoBean) {
                // On success the screen closes; on a non-200 code it stays open with the entered
                // data, so the user can tap submit again, which uploads the images again.
                if (reportInsurSurveyInfoBean.getCode() ==200){
                    ToastUtils.showShort("提交成功");
                    finish();
                }else{
                    ToastUtils.showShort(reportInsurSurveyInfoBean.getMsg());
                }

                dialog.dismiss();
            }

            @Override
            public void onError(String str) {
                ToastUtils.showShort(str);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort( ErrorCode.getCodeMessage(e));
                dialog.dismiss();
            }
        });

    }
}
