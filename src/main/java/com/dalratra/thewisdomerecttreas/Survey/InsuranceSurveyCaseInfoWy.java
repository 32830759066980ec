/*
 * Shows one reported insurance case and, depending on the page_type extra, lets the user either
 * view it or submit it for the survey stage or the loss-assessment stage. initView reads the
 * intent extras, reveals the sections that page needs, wires the image grids to the path lists and
 * then calls getData. getData fetches the case and hands it to initUi, which fills the texts and
 * appends download paths to the lists behind the grids. On pages 1 and 3 the user picks images
 * through ImagePicker, and the result comes back in onActivityResult. Tapping the submit row runs
 * onClick, which validates the input, uploads img_path_b, joins the returned file ids and passes
 * them to DateCaseCommit or DateCaseCommitLoss. A single progress dialog is shared by every
 * request; it stays open from the upload until the final commit callback closes it.
 */
package com.dalratra.thewisdomerecttreas.Survey;

import android.app.Activity;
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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseWyInfoBean;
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
 * 描述：     查勘打开详情
 */

public class InsuranceSurveyCaseInfoWy extends BaseActivity  implements View.OnClickListener{
    /*标题栏*/
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;

    /*页面内容*/
    @BindView(R.id.tv_insur_case_wy_survey_insurAddress)
    TextView tvInsurCaseWySurveyInsurAddress;
    @BindView(R.id.tv_insur_case_wy_survey_porperName)
    TextView tvInsurCaseWySurveyPorperName;
    @BindView(R.id.tv_insur_case_wy_survey_porperPhone)
    TextView tvInsurCaseWySurveyPorperPhone;
    @BindView(R.id.tv_insur_case_wy_survey_policyNum)
    TextView tvInsurCaseWySurveyPolicyNum;
    @BindView(R.id.tv_insur_case_wy_survey_policyType)
    TextView tvInsurCaseWySurveyPolicyType;
    @BindView(R.id.tv_insur_case_wy_survey_Address)
    TextView tvInsurCaseWySurveyAddress;
    @BindView(R.id.tv_insur_case_wy_survey_casDes)
    TextView tvInsurCaseWySurveyCasDes;
    /**
     * Holds img_path_a through gridImgAdapter_ba on every valid page_type, so it always shows the
     * case's own report files.
     */
    @BindView(R.id.recy_view_case_wy_bxgs_img_a)
    RecyclerView recyViewCaseWyBxgsImgA;

    /**
     * Shown only when page_type is 1.
     */
    @BindView(R.id.line_insur_case_wy_survey_des_a)
    LinearLayout lineInsurCaseSurveyDesA;
    /**
     * Shown when page_type is 2, 3 or 4; the survey person, time and description it holds are
     * filled by initUi.
     */
    @BindView(R.id.line_insur_case_wy_survey_des_b)
    LinearLayout lineInsurCaseSurveyDesB;

    @BindView(R.id.tv_insur_case_wy_survey_info_PersonName)
    TextView tvInsurCaseWySurveyInfoPersonName;
    @BindView(R.id.tv_insur_case_wy_survey_info_Time)
    TextView tvInsurCaseWySurveyInfoTime;
    @BindView(R.id.tv_insur_case_wy_survey_info_casDes)
    TextView tvInsurCaseWySurveyInfoCasDes;
    /**
     * Its content depends on the page. On page 1 it shows the editable gridImgAdapter over
     * img_path_b. On pages 2 and 4 it shows read-only survey images from img_path_b, and on page 3
     * it shows read-only survey images from img_path_c.
     */
    @BindView(R.id.recy_view_case_wy_bxgs_img_b)
    RecyclerView recyViewCaseWyBxgsImgB;


    /*加载提示框*/
    private Dialog dialog = null;
    /*网络请求--页面提交接口*/
    private ReportSurveyMode reportSurveyMode;
    /**
     * Read from preferences in initView and passed as the first argument of every request this
     * screen makes.
     */
    String token;
    /*页面类型，区别查看详情还是编辑页面*/
    private  int page_type = 0;
    /**
     * Passed along without change: as an int to the survey detail request, and as a string to the
     * loss detail request and to the loss commit body.
     */
    private  int case_type = 0;
    /**
     * Replaced in initView by the intent extra, which getStringExtra returns as null when the
     * intent lacks it, so the "" default does not survive.
     */
    private  String reportPoliceId = "";
    /**
     * Clicks on this row go to onClick. Pages 2 and 4 hide lineBxgsSurveyCaseWyButLine, and pages
     * 1 and 3 leave it visible.
     */
    @BindView(R.id.line_bxgs_survey_case_wy_but)
    LinearLayout lineBxgsSurveyCaseWyBut;
    @BindView(R.id.line_bxgs_survey_case_wy_but_line)
    LinearLayout lineBxgsSurveyCaseWyButLine;
    /**
     * Survey description input, read only by the page 1 and 2 branch of onClick.
     */
    @BindView(R.id.tv_insur_case_wy_survey_up_surveyDes)
    EditText tvInsurCaseWySurveyUpSurveyDes;
    /**
     * Loss section A is shown on pages 3 and 4. Section B is shown only on page 3, and section C
     * only on page 4.
     */
    @BindView(R.id.line_insur_confirm_loss_a)
    LinearLayout lineInsurConfirmLossA;
    @BindView(R.id.line_insur_confirm_loss_b)
    LinearLayout lineInsurConfirmLossB;
    @BindView(R.id.line_insur_confirm_loss_c)
    LinearLayout lineInsurConfirmLossC;
    /**
     * The four loss read-outs below it are set only by the page 4 branch of initUi.
     */
    @BindView(R.id.tv_insur_confirm_loss_insurName)
    TextView tvInsurConfirmLossInsurName;
    @BindView(R.id.tv_insur_confirm_loss_insurAmount)
    TextView tvInsurConfirmLossInsurAmount;
    @BindView(R.id.tv_insur_confirm_loss_insurTime)
    TextView tvInsurConfirmLossInsurTime;
    @BindView(R.id.tv_insur_confirm_loss_Des)
    TextView tvInsurConfirmLossDes;
    /**
     * On page 3 it shows the editable gridImgAdapter over img_path_b. On page 4 it shows read-only
     * loss images from img_path_c. Other pages do not give it an adapter.
     */
    @BindView(R.id.recy_view_case_wy_bxgs_img_c)
    RecyclerView recyViewCaseWyBxgsImgC;
    /**
     * Loss description input, read only by the page 3 and 4 branch of onClick.
     */
    @BindView(R.id.tv_insur_confirm_loss_up_surveyDes)
    EditText tvInsurConfirmLossUpSurveyDes;
    /**
     * The amount is only checked for being non-empty and is sent as the raw text typed in.
     */
    @BindView(R.id.tv_insur_survey_confirm_loss_amount)
    EditText tvInsurSurveyConfirmLossAmount;
    /*picture*/
    private ImagePicker imagePicker;
    /*文件列表*/
    private GridImgAdapter gridImgAdapter;
    /*文件列表*/
    private GridImgAdapter_B gridImgAdapter_ba,gridImgAdapter_bb,gridImgAdapter_bc;


    /**
     * Request code for the image picker; onActivityResult accepts a result only when this code
     * matches.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;

    /*显示图片路径*/
    private ArrayList<String> img_path_a = new ArrayList<>();
    /**
     * This is the list the user edits and the one uploaded on submit. onActivityResult replaces it
     * with a new list object, so every change to the field is followed by addData to hand the
     * current list to gridImgAdapter.
     */
    private ArrayList<String> img_path_b = new ArrayList<>();
    /**
     * Scratch buffer for the delete handlers. It is cleared after each use, so it is empty between
     * deletes.
     */
    private ArrayList<String> img_path_bs = new ArrayList<>();
    /**
     * Holds survey images on page 3 and loss-assessment images on page 4. It is only filled from
     * server data and never uploaded.
     */
    private ArrayList<String> img_path_c = new ArrayList<>();
    /**
     * Collects the file ids returned by one upload. It is cleared before each upload so ids from
     * an earlier attempt are not sent again.
     */
    private ArrayList<String> list_fileid = new ArrayList<>();
    /**
     * Set in onClick before the upload starts. The commit methods read it only after the upload
     * callback, so the value is the text as it was at tap time.
     */
    private String survey_des = "";
    private UpLoadFileModel upLoadFileModel;


    @Override
    protected int getLayout() {
        return R.layout.activity_insu_survey_case_info_wy;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views. Any of those fields read before
        // this call is still null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        // getIntExtra gives 0 when the extra is missing. No branch below handles 0, so such an
        // intent reaches the error toast and the screen closes.
        page_type = getIntent().getIntExtra("page_type", 0);
        case_type = getIntent().getIntExtra("case_type", 0);
        reportPoliceId = getIntent().getStringExtra("reportPoliceId");
        // Pages 1 and 2 get the survey title and pages 3 and 4 get the loss title. Other values
        // leave the title as the layout sets it until the error branch finishes the screen.
        if(page_type == 1||page_type == 2){
            tvTitlePublic.setText("查勘受理详情");
        } else if (page_type == 3 || page_type == 4) {
            tvTitlePublic.setText("报案定损详情");
        }

        upLoadFileModel = new UpLoadFileImpl();
        /*返回*/
        imgTitlePublicBack.setOnClickListener(this);
        /*获取token值*/
        token = MyUtil.getstrPrefarence(InsuranceSurveyCaseInfoWy.this,"token","");
        /*加载提示*/
        dialog = Utils.createProgressDialog(InsuranceSurveyCaseInfoWy.this);
        /*提交*/
        reportSurveyMode = new ReportSurveyImpl();
        // Only the submit row and the back arrow use this activity as a click listener, which is
        // what the two cases in onClick cover.
        lineBxgsSurveyCaseWyBut.setOnClickListener(this);

        imagePicker = ImagePicker.getInstance();
        // Each grid gets its own manager because RecyclerView refuses a LayoutManager that is
        // already attached to another one. Each grid has three columns and vertical scrolling
        // turned off.
        final GridLayoutManager gridLayoutManagerA = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        final GridLayoutManager gridLayoutManagerB = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        final GridLayoutManager gridLayoutManagerC = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Page 1 shows the read-only report grid and the editable survey image grid in
        // recyViewCaseWyBxgsImgB.
        if(page_type == 1){
            lineInsurCaseSurveyDesA.setVisibility(View.VISIBLE);
            gridImgAdapter_ba = new GridImgAdapter_B(this, img_path_a);
            gridImgAdapter_ba.setHasStableIds(true);
            recyViewCaseWyBxgsImgA.setLayoutManager(gridLayoutManagerA);
            recyViewCaseWyBxgsImgA.setAdapter(gridImgAdapter_ba);
            gridImgAdapter_ba.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int postion) {
                    // Only the tapped index travels in the intent. The paths go through the shared
                    // MyApplication.img_path list, which is cleared and refilled from this grid's
                    // list before each launch, so the preview gets this grid's images rather than
                    // those of the last grid tapped.
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_a);
                    Intent intent = new Intent(InsuranceSurveyCaseInfoWy.this,ImgPreviewActivity.class);
                    intent.putExtra("index",postion);
                    startActivity(intent);
                }
            });
            // Only the editable grids use GridImgAdapter. Its listener receives the tapped view,
            // which lets a tap on the close icon be told apart from a tap on the item itself.
            gridImgAdapter = new GridImgAdapter(this, img_path_b);
            gridImgAdapter.setHasStableIds(true);
            recyViewCaseWyBxgsImgB.setLayoutManager(gridLayoutManagerB);
            recyViewCaseWyBxgsImgB.setAdapter(gridImgAdapter);

            gridImgAdapter.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
                @Override
                public void onItemClickListener(View view, int postion) {
                    switch (view.getId()) {
                        // Removes the tapped image by copying every other path into img_path_bs.
                        // For example, [p0, p1, p2] with postion 1 leaves [p0, p2].
                        case R.id.icon_img_close:
                            for (int i = 0; i < img_path_b.size(); i++) {
                                if (i != postion) {
                                    img_path_bs.add(img_path_b.get(i));
                                }
                            }

                            for (int j = 0; j < img_path_bs.size(); j++) {
                                LogUtils.e("删除后文件地址====" + img_path_bs.get(j));
                            }

                            // The contents are copied back into the existing img_path_b object
                            // instead of swapping references. The scratch list is then emptied for
                            // the next delete.
                            img_path_b.clear();
                            img_path_b.addAll(img_path_bs);
                            img_path_bs.clear();

                            // Gives the adapter the updated list and redraws the grid, so the
                            // removed tile disappears.
                            gridImgAdapter.addData(img_path_b);
                            gridImgAdapter.notifyDataSetChanged();
                            break;
                        default:
                            /*点击添加项时打开图片选择*/
                            if (img_path_b.size() == 0 || (postion == img_path_b.size() && img_path_b.size() != 0)) {
                                // Opens the picker with camera, images and videos enabled, up to 9
                                // items, and the current img_path_b handed in. The picked set then
                                // arrives in onActivityResult under REQUEST_SELECT_IMAGES_CODE.
                                imagePicker.setTitle("图片预览")
                                        .showCamera(true)
                                        .showImage(true)
                                        .showVideo(true)
                                        .filterGif(false)
                                        .setMaxCount(9)
                                        .setSingleType(true)
                                        .setImagePaths(img_path_b)
                                        .setImageLoader(new GlideLoader())
                                        .start(InsuranceSurveyCaseInfoWy.this,REQUEST_SELECT_IMAGES_CODE);
                            }
                            break;
                    }
                }
            });
        } else if (page_type == 2) {
            // Page 2 shows the case and its finished survey read-only. The survey images go into
            // img_path_b, which here feeds a read-only grid instead of the editor.
            lineInsurCaseSurveyDesB.setVisibility(View.VISIBLE);
            // Hides the submit row for this read-only page.
            lineBxgsSurveyCaseWyButLine.setVisibility(View.GONE);
            gridImgAdapter_ba = new GridImgAdapter_B(this, img_path_a);
            gridImgAdapter_ba.setHasStableIds(true);
            recyViewCaseWyBxgsImgA.setLayoutManager(gridLayoutManagerA);
            recyViewCaseWyBxgsImgA.setAdapter(gridImgAdapter_ba);
            gridImgAdapter_ba.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int postion) {
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_a);
                    Intent intent = new Intent(InsuranceSurveyCaseInfoWy.this,ImgPreviewActivity.class);
                    intent.putExtra("index",postion);
                    startActivity(intent);
                }
            });

            // gridImgAdapter_bb wraps img_path_b on this page, which is why initUi's page 2 branch
            // fills img_path_b before notifying it.
            gridImgAdapter_bb = new GridImgAdapter_B(this, img_path_b);
            gridImgAdapter_bb.setHasStableIds(true);
            recyViewCaseWyBxgsImgB.setLayoutManager(gridLayoutManagerB);
            recyViewCaseWyBxgsImgB.setAdapter(gridImgAdapter_bb);

            gridImgAdapter_bb.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int postion) {
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_b);
                    Intent intent = new Intent(InsuranceSurveyCaseInfoWy.this,ImgPreviewActivity.class);
                    intent.putExtra("index",postion);
                    startActivity(intent);
                }
            });
        } else if (page_type == 3) {
            // Page 3 shows the survey read-only and opens loss entry. The survey images go to
            // img_path_c in grid B, and the editable loss images go to img_path_b in grid C.
            lineInsurCaseSurveyDesB.setVisibility(View.VISIBLE);
            lineInsurConfirmLossA.setVisibility(View.VISIBLE);
            lineInsurConfirmLossB.setVisibility(View.VISIBLE);
            gridImgAdapter_ba = new GridImgAdapter_B(this, img_path_a);
            gridImgAdapter_ba.setHasStableIds(true);
            recyViewCaseWyBxgsImgA.setLayoutManager(gridLayoutManagerA);
            recyViewCaseWyBxgsImgA.setAdapter(gridImgAdapter_ba);
            gridImgAdapter_ba.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int postion) {
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_a);
                    Intent intent = new Intent(InsuranceSurveyCaseInfoWy.this,ImgPreviewActivity.class);
                    intent.putExtra("index",postion);
                    startActivity(intent);
                }
            });

            // Here gridImgAdapter_bb wraps img_path_c, so initUi's page 3 branch writes survey
            // paths into img_path_c before notifying this adapter.
            gridImgAdapter_bb = new GridImgAdapter_B(this, img_path_c);
            gridImgAdapter_bb.setHasStableIds(true);
            recyViewCaseWyBxgsImgB.setLayoutManager(gridLayoutManagerB);
            recyViewCaseWyBxgsImgB.setAdapter(gridImgAdapter_bb);

            gridImgAdapter_bb.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int postion) {
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_c);
                    Intent intent = new Intent(InsuranceSurveyCaseInfoWy.this,ImgPreviewActivity.class);
                    intent.putExtra("index",postion);
                    startActivity(intent);
                }
            });

            // Grid C gets the same delete and add handling as page 1's grid B. Both edit
            // img_path_b, so onActivityResult and the submit code work the same on pages 1 and 3.
            gridImgAdapter = new GridImgAdapter(this, img_path_b);
            gridImgAdapter.setHasStableIds(true);
            recyViewCaseWyBxgsImgC.setLayoutManager(gridLayoutManagerC);
            recyViewCaseWyBxgsImgC.setAdapter(gridImgAdapter);

            gridImgAdapter.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
                @Override
                public void onItemClickListener(View view, int postion) {
                    switch (view.getId()) {
                        case R.id.icon_img_close:
                            // Same delete by copy as on page 1. For example, [p0, p1] with postion
                            // 0 leaves [p1].
                            for (int i = 0; i < img_path_b.size(); i++) {
                                if (i != postion) {
                                    img_path_bs.add(img_path_b.get(i));
                                }
                            }

                            for (int j = 0; j < img_path_bs.size(); j++) {
                                LogUtils.e("删除后文件地址====" + img_path_bs.get(j));
                            }

                            img_path_b.clear();
                            img_path_b.addAll(img_path_bs);
                            img_path_bs.clear();

                            gridImgAdapter.addData(img_path_b);
                            gridImgAdapter.notifyDataSetChanged();
                            break;
                        default:
                            /*点击添加项时打开图片选择*/
                            if (img_path_b.size() == 0 || (postion == img_path_b.size() && img_path_b.size() != 0)) {
                                imagePicker.setTitle("图片预览")
                                        .showCamera(true)
                                        .showImage(true)
                                        .showVideo(true)
                                        .filterGif(false)
                                        .setMaxCount(9)
                                        .setSingleType(true)
                                        .setImagePaths(img_path_b)
                                        .setImageLoader(new GlideLoader())
                                        .start(InsuranceSurveyCaseInfoWy.this,REQUEST_SELECT_IMAGES_CODE);
                            }
                            break;
                    }
                }
            });
        } else if (page_type == 4) {
            // Page 4 is fully read-only. Grid B shows survey images from img_path_b, grid C shows
            // loss images from img_path_c, and the submit row is hidden.
            lineInsurConfirmLossA.setVisibility(View.VISIBLE);
            lineInsurConfirmLossC.setVisibility(View.VISIBLE);
            lineInsurCaseSurveyDesB.setVisibility(View.VISIBLE);
            lineBxgsSurveyCaseWyButLine.setVisibility(View.GONE);
            gridImgAdapter_ba = new GridImgAdapter_B(this, img_path_a);
            gridImgAdapter_ba.setHasStableIds(true);
            recyViewCaseWyBxgsImgA.setLayoutManager(gridLayoutManagerA);
            recyViewCaseWyBxgsImgA.setAdapter(gridImgAdapter_ba);
            gridImgAdapter_ba.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int postion) {
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_a);
                    Intent intent = new Intent(InsuranceSurveyCaseInfoWy.this,ImgPreviewActivity.class);
                    intent.putExtra("index",postion);
                    startActivity(intent);
                }
            });

            gridImgAdapter_bb = new GridImgAdapter_B(this, img_path_b);
            gridImgAdapter_bb.setHasStableIds(true);
            recyViewCaseWyBxgsImgB.setLayoutManager(gridLayoutManagerB);
            recyViewCaseWyBxgsImgB.setAdapter(gridImgAdapter_bb);

            gridImgAdapter_bb.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int postion) {
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_b);
                    Intent intent = new Intent(InsuranceSurveyCaseInfoWy.this,ImgPreviewActivity.class);
                    intent.putExtra("index",postion);
                    startActivity(intent);
                }
            });

            // gridImgAdapter_bc is created only on this page, and only initUi's page 4 branch
            // notifies it.
            gridImgAdapter_bc = new GridImgAdapter_B(this, img_path_c);
            gridImgAdapter_bc.setHasStableIds(true);
            recyViewCaseWyBxgsImgC.setLayoutManager(gridLayoutManagerC);
            recyViewCaseWyBxgsImgC.setAdapter(gridImgAdapter_bc);

            gridImgAdapter_bc.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int postion) {
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path_c);
                    Intent intent = new Intent(InsuranceSurveyCaseInfoWy.this,ImgPreviewActivity.class);
                    intent.putExtra("index",postion);
                    startActivity(intent);
                }
            });
        } else {
            // Any page_type other than 1 to 4 ends here. The return skips getData, so no request
            // is sent for an invalid page.
            ToastUtils.showShort("数据错误！！！");
            finish();
            return;
        }
        // Called only after the adapters exist, because initUi notifies them as soon as the
        // response arrives.
        getData();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_bxgs_survey_case_wy_but:
                // Pages 3 and 4 check the amount first, then the description, then the images. The
                // first check that fails shows its toast and nothing is sent.
                if (page_type == 3 || page_type == 4) {
                    survey_des = tvInsurConfirmLossUpSurveyDes.getText().toString();
                    // The amount is captured here in a local variable, so the upload callback
                    // sends the value as it was at tap time even if the field changes while
                    // uploading.
                    String Amount = tvInsurSurveyConfirmLossAmount.getText().toString();
                    if(!TextUtils.isEmpty(Amount)){
                        if(!TextUtils.isEmpty(survey_des)){
                            if(!img_path_b.isEmpty()){
                                // The dialog opened here is closed by an upload failure below or
                                // by the callback of DateCaseCommitLoss. A successful upload alone
                                // leaves it open.
                                dialog.show();
                                list_fileid.clear();
                                upLoadFileModel.UpLoadFile(token, img_path_b, new OnFinishListener<UpFileBean>() {
                                    @Override
                                    public void success(UpFileBean datas) {
                                        // With code 200, every returned entry contributes its file
                                        // id, in the order the response lists them.
                                        if(datas.getCode() == 200){
                                            if(!datas.getData().isEmpty()){
                                                for(int j = 0;j<datas.getData().size();j++){
                                                    list_fileid.add(datas.getData().get(j).getFileId());
                                                }
                                            }
                                            // A 200 response that yields no ids counts as a failed
                                            // upload, and the commit is not attempted.
                                            if(list_fileid.isEmpty()){
                                                ToastUtils.showShort("影像上传失败");
                                                dialog.dismiss();
                                                return;
                                            }
                                            // Joins the ids with commas and no trailing separator;
                                            // for example, ids id1, id2, id3 become "id1,id2,id3",
                                            // and a single id is sent alone.
                                            String fileIds =list_fileid.get(0);
                                            if(list_fileid.size() >1 ){
                                                for(int i = 1;i<list_fileid.size();i++){
                                                    fileIds = fileIds + "," + list_fileid.get(i);
                                                }
                                            }
                                            // Passes the joined ids and the captured amount on.
                                            // The dialog stays open until that request finishes.
                                            DateCaseCommitLoss(fileIds,Amount);
                                        }else{
                                            ToastUtils.showShort(datas.getMsg());
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        ToastUtils.showShort(error);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onErrors(Throwable throwable) {
                                        ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                                        dialog.dismiss();
                                    }
                                });
                            }else{
                                ToastUtils.showShort("请录入定损影像");
                            }
                        }else{
                            ToastUtils.showShort("请输入定损描述");
                        }
                    }else{
                        ToastUtils.showShort("请输入定损金额");
                    }
                } else if (page_type == 1||page_type == 2) {
                    // Pages 1 and 2 need only a description and at least one image; no amount is
                    // asked for.
                    survey_des = tvInsurCaseWySurveyUpSurveyDes.getText().toString();
                    if(!TextUtils.isEmpty(survey_des)){
                        if(!img_path_b.isEmpty()){
                            dialog.show();
                            // Cleared for the same reason as in the loss branch, so a retry after
                            // a failed upload starts with no stale ids.
                            list_fileid.clear();
                            upLoadFileModel.UpLoadFile(token, img_path_b, new OnFinishListener<UpFileBean>() {
                                @Override
                                public void success(UpFileBean datas) {
                                    if(datas.getCode() == 200){
                                        if(!datas.getData().isEmpty()){
                                            for(int j = 0;j<datas.getData().size();j++){
                                                list_fileid.add(datas.getData().get(j).getFileId());
                                            }
                                        }
                                        if(list_fileid.isEmpty()){
                                            ToastUtils.showShort("影像上传失败");
                                            dialog.dismiss();
                                            return;
                                        }
                                        // Same joining as in the loss branch; for example, two ids
                                        // a and b become "a,b".
                                        String fileIds =list_fileid.get(0);
                                        if(list_fileid.size() >1 ){
                                            for(int i = 1;i<list_fileid.size();i++){
                                                fileIds = fileIds + "," + list_fileid.get(i);
                                            }
                                        }
                                        // The dialog shown before the upload is closed by the
                                        // callbacks of DateCaseCommit.
                                        DateCaseCommit(fileIds);
                                    }else{
                                        ToastUtils.showShort(datas.getMsg());
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort(error);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onErrors(Throwable throwable) {
                                    ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                                    dialog.dismiss();
                                }
                            });
                        }else{
                            ToastUtils.showShort("请录入查勘影像");
                        }
                    }else{
                        ToastUtils.showShort("请输入查勘描述");
                    }
                }
                break;
            case R.id.img_title_public_back:
                // Closing the screen discards all unsent input and picked images, since nothing
                // here saves them.
                finish();
                break;
            default:
                break;
        }
    }

    /*api查勘受理打开详情*/
    public void initUi(ReportInsurSurveyCaseWyInfoBean pageinfo){
        // Fills the page from a detail response that getData has already checked for code 200. The
        // path lists are appended to and never cleared, so each screen expects a single call.
        // Which list and adapter receive the survey images depends on page_type, and it must match
        // how initView wired the grids.
        tvInsurCaseWySurveyInsurAddress.setText(pageinfo.getData().getInsuranceArea());
        tvInsurCaseWySurveyPorperName.setText(pageinfo.getData().getPropertyName());
        tvInsurCaseWySurveyPorperPhone.setText(pageinfo.getData().getPropertyPhone());
        tvInsurCaseWySurveyPolicyNum.setText(pageinfo.getData().getPolicyNumber());
        tvInsurCaseWySurveyPolicyType.setText(pageinfo.getData().getReportPoliceTypeDes());
        tvInsurCaseWySurveyAddress.setText(pageinfo.getData().getAddress());
        tvInsurCaseWySurveyCasDes.setText(pageinfo.getData().getCasDes());
        // A null or empty report file list leaves img_path_a and its grid untouched.
        if(pageinfo.getData().getReportPolicyFileInfo() != null && !pageinfo.getData().getReportPolicyFileInfo().isEmpty()){
            for(int i = 0;i<pageinfo.getData().getReportPolicyFileInfo().size();i++){
                img_path_a.add(pageinfo.getData().getReportPolicyFileInfo().get(i).getDownloadPath());
            }
            gridImgAdapter_ba.notifyDataSetChanged();
        }
        if(page_type == 2){
            // On page 2, survey images feed gridImgAdapter_bb through img_path_b.
            if(pageinfo.getData().getInsuranceProspectFileInfo() != null && !pageinfo.getData().getInsuranceProspectFileInfo().isEmpty()){
                for(int i = 0;i<pageinfo.getData().getInsuranceProspectFileInfo().size();i++){
                    img_path_b.add(pageinfo.getData().getInsuranceProspectFileInfo().get(i).getDownloadPath());
                }
                gridImgAdapter_bb.notifyDataSetChanged();
            }
            tvInsurCaseWySurveyInfoPersonName.setText(pageinfo.getData().getInsuranceProspectPerson());
            tvInsurCaseWySurveyInfoTime.setText(pageinfo.getData().getInsuranceProspectTime());
            tvInsurCaseWySurveyInfoCasDes.setText(pageinfo.getData().getInsuranceProspectDes());
        }
        if(page_type == 3){
            // On page 3, survey images go to img_path_c, which is the list gridImgAdapter_bb wraps
            // on this page. img_path_b stays free for the images the user picks.
            if(pageinfo.getData().getInsuranceProspectFileInfo() != null &&  !pageinfo.getData().getInsuranceProspectFileInfo().isEmpty()){
                for(int i = 0;i<pageinfo.getData().getInsuranceProspectFileInfo().size();i++){
                    img_path_c.add(pageinfo.getData().getInsuranceProspectFileInfo().get(i).getDownloadPath());
                }
                gridImgAdapter_bb.notifyDataSetChanged();
            }
            tvInsurCaseWySurveyInfoPersonName.setText(pageinfo.getData().getInsuranceProspectPerson());
            tvInsurCaseWySurveyInfoTime.setText(pageinfo.getData().getInsuranceProspectTime());
            tvInsurCaseWySurveyInfoCasDes.setText(pageinfo.getData().getInsuranceProspectDes());
        }
        if(page_type == 4){
            // On page 4, survey images go to img_path_b for grid B, and loss images go to
            // img_path_c for grid C.
            if(pageinfo.getData().getInsuranceProspectFileInfo() !=null && !pageinfo.getData().getInsuranceProspectFileInfo().isEmpty()){
                for(int i = 0;i<pageinfo.getData().getInsuranceProspectFileInfo().size();i++){
                    img_path_b.add(pageinfo.getData().getInsuranceProspectFileInfo().get(i).getDownloadPath());
                }
                gridImgAdapter_bb.notifyDataSetChanged();
            }
            tvInsurCaseWySurveyInfoPersonName.setText(pageinfo.getData().getInsuranceProspectPerson());
            tvInsurCaseWySurveyInfoTime.setText(pageinfo.getData().getInsuranceProspectTime());
            tvInsurCaseWySurveyInfoCasDes.setText(pageinfo.getData().getInsuranceProspectDes());
            // Loss images are notified through gridImgAdapter_bc, which exists only on page 4.
            if(pageinfo.getData().getInsuranceLossAssessmentFileInfo() != null && !pageinfo.getData().getInsuranceLossAssessmentFileInfo().isEmpty()){
                for(int i = 0;i<pageinfo.getData().getInsuranceLossAssessmentFileInfo().size();i++){
                    img_path_c.add(pageinfo.getData().getInsuranceLossAssessmentFileInfo().get(i).getDownloadPath());
                }
                gridImgAdapter_bc.notifyDataSetChanged();
            }
            tvInsurConfirmLossInsurName.setText(pageinfo.getData().getInsuranceLossAssessmentPerson());
            tvInsurConfirmLossInsurAmount.setText(pageinfo.getData().getInsuranceLossAssessmentMoney());
            tvInsurConfirmLossInsurTime.setText(pageinfo.getData().getInsuranceLossAssessmentTime());
            tvInsurConfirmLossDes.setText(pageinfo.getData().getInsuranceLossAssessmentDes());
        }

    }

    /**
     * 查勘受理打开详情
     */
    public void getData() {
        /*api接口，获取查勘案件详情信息*/
        dialog.show();
        // Pages 1 and 2 request survey detail and pass page_type itself. Pages 3 and 4 request
        // loss detail with a stage flag instead.
        if( page_type == 1 || page_type == 2){
            reportSurveyMode.getInsurSurveyCaseWyInfo(token,reportPoliceId,case_type,page_type, new OnFinishListener<ReportInsurSurveyCaseWyInfoBean>() {
                @Override
                public void success(ReportInsurSurveyCaseWyInfoBean datas) {
                    // Any code other than 200 shows the server message and leaves the page
                    // unfilled. The dialog is closed in every outcome.
                    if (datas.getCode() == 200) {
                        initUi(datas);
                    } else {
                        ToastUtils.showShort(datas.getMsg());
                    }
                    dialog.dismiss();
                }
                @Override
                public void onError(String error) {
                    ToastUtils.showShort(error);
                    dialog.dismiss();
                }

                @Override
                public void onErrors(Throwable throwable) {
                    ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                    dialog.dismiss();
                }
            });
        } else if (page_type == 3||page_type == 4){
            // Maps page 3 to "1" and page 4 to "2". No other page reaches this branch, so the ""
            // start value is never sent.
            String confirm_loss_type_b = "";
            if(page_type == 3){
                confirm_loss_type_b = "1";
            }
            if(page_type == 4){
                confirm_loss_type_b = "2";
            }

            // The int case_type goes in as a string by concatenation; for example, 2 becomes "2".
            reportSurveyMode.getConfirmLossInfo(token, reportPoliceId, "" + case_type, confirm_loss_type_b, new OnFinishListener<ReportInsurSurveyCaseWyInfoBean>() {
                @Override
                public void success(ReportInsurSurveyCaseWyInfoBean datas) {
                    if (datas.getCode() == 200) {
                        initUi(datas);
                    } else {
                        ToastUtils.showShort(datas.getMsg());
                    }
                    dialog.dismiss();
                }
                @Override
                public void onError(String error) {
                    ToastUtils.showShort(error);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a picker result with RESULT_OK. A cancelled pick leaves img_path_b and the
        // grid as they were.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == Activity.RESULT_OK) {
            // Empties the old list object before the field is pointed at the returned list, so
            // that old object no longer holds stale paths.
            img_path_b.clear();

            // After this line img_path_b is a different object from the one the adapter was built
            // with. The addData call below is what makes the grid, the delete handler and the
            // upload all use the same list again.
            img_path_b = data.getStringArrayListExtra("selectItems");
            for(int i =0 ;i <img_path_b.size();i++){
                LogUtils.e("选中文件地址===="+img_path_b.get(i));
            }
            // Only pages 1 and 3 create gridImgAdapter, and only they can launch the picker, so
            // this line runs only on those pages.
            gridImgAdapter.addData(img_path_b);
            gridImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查勘提交详情
     */
    public void DateCaseCommit(String survey_fileId) {
        // Builds the survey commit body from survey_des, the case id and the joined file ids. The
        // report policy type is the fixed string "5" here, unlike the loss commit, which sends
        // case_type.
        ReportInsurSurveyCaseResponseBean reportInsurSurveyCaseResponseBean = new ReportInsurSurveyCaseResponseBean();
        reportInsurSurveyCaseResponseBean.setInsuranceProspectDes(survey_des);
        reportInsurSurveyCaseResponseBean.setReportPolicyType("5");
        reportInsurSurveyCaseResponseBean.setReportPolicyId(reportPoliceId);
        reportInsurSurveyCaseResponseBean.setInsuranceProspectFileId(survey_fileId);
        /*api接口，提交查勘信息*/
        reportSurveyMode.getInsurSurveyCaseCommit(token, reportInsurSurveyCaseResponseBean, new OnFinishListener<ReportInsurSurveyInfoBean>() {
            @Override
            public void success(ReportInsurSurveyInfoBean datas) {
                // On code 200 the screen closes after a toast. On any other code the message is
                // shown and the user stays on the screen with their input, so they can submit
                // again.
                if (datas.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(datas.getMsg());
                }
                // Closes the dialog opened in onClick before the upload, in both the success and
                // the rejection case.
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

    /**
     * 定损提交详情
     */
    public void DateCaseCommitLoss(String loss_fileid,String loss_amount) {
        // Builds the loss commit body. It sends case_type as the policy type, plus the amount text
        // and joined ids passed in and the description saved in survey_des.
        ReportInsurConfirmLossResponseBean reportSurveyConfirmLossResponseBean = new ReportInsurConfirmLossResponseBean();
        reportSurveyConfirmLossResponseBean.setReportPolicyType("" + case_type);
        reportSurveyConfirmLossResponseBean.setReportPolicyId(reportPoliceId);
        reportSurveyConfirmLossResponseBean.setInsuranceLossAssessmentMoney(loss_amount);
        reportSurveyConfirmLossResponseBean.setInsuranceLossAssessmentDes(survey_des);
        reportSurveyConfirmLossResponseBean.setInsuranceLossAssessmentFileId(loss_fileid);
        /*api接口，提交定损信息*/
        reportSurveyMode.getConfirmLossCommit(token, reportSurveyConfirmLossResponseBean, new OnFinishListener<ReportInsurSurveyInfoBean>() {
            @Override
            public void success(ReportInsurSurveyInfoBean datas) {
                // Code 200 closes the screen after a toast. Any other code shows the server
                // message and leaves the input in place for another try.
                if (datas.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort(datas.getMsg());
                }
                // This is where the dialog shown before the upload finally closes after a
                // successful upload.
                dialog.dismiss();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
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
