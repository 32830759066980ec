/*
 * Shows one payment record fetched by policyId and, in page state "1", lets the user attach up to
 * nine images and a payment note and submit them. initView reads the intent extras, sets up the
 * file list and one of two image grids by state, then calls getPayMentDetails to fill the text
 * views. Submitting runs as a chain: onClick shows the progress dialog, upImgDate uploads img_path
 * and collects the returned file ids, and upPayMentState sends those ids with the note. The screen
 * closes once the submit succeeds. Every failure branch dismisses the dialog.
 */
package com.dalratra.thewisdomerecttreas.Payment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.FeilUploadAndSeeAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.GridImgAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.GridImgAdapter_B;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PayMentStateResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpFileBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.PayMentListImpl;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UpLoadFileImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.PayMentListMode;
import com.dalratra.thewisdomerecttreas.Mvp.model.UpLoadFileModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.GlideLoader;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.OpenListView;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;
import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;

public class PayMentConfirm extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_payment_details_tb_projec_address)
    TextView tvPaymentDetailsTbProjecAddress;
    @BindView(R.id.tv_payment_details_tb_name)
    TextView tvPaymentDetailsTbName;
    @BindView(R.id.tv_payment_details_tb_creditcode)
    TextView tvPaymentDetailsTbCreditcode;
    @BindView(R.id.tv_payment_details_tb_people_address)
    TextView tvPaymentDetailsTbPeopleAddress;
    @BindView(R.id.tv_payment_details_tb_people_name)
    TextView tvPaymentDetailsTbPeopleName;
    @BindView(R.id.tv_payment_details_tb_people_phone)
    TextView tvPaymentDetailsTbPeoplePhone;
    @BindView(R.id.tv_payment_details_tb_people_tel)
    TextView tvPaymentDetailsTbPeopleTel;
    @BindView(R.id.tv_payment_details_bb_name)
    TextView tvPaymentDetailsBbName;
    @BindView(R.id.tv_payment_details_bb_creditcode)
    TextView tvPaymentDetailsBbCreditcode;
    @BindView(R.id.tv_payment_details_bb_people_address)
    TextView tvPaymentDetailsBbPeopleAddress;
    @BindView(R.id.tv_payment_details_bb_people_name)
    TextView tvPaymentDetailsBbPeopleName;
    @BindView(R.id.tv_payment_details_bb_people_phone)
    TextView tvPaymentDetailsBbPeoplePhone;
    @BindView(R.id.tv_payment_details_bb_people_tel)
    TextView tvPaymentDetailsBbPeopleTel;
    @BindView(R.id.tv_payment_details_project_name)
    TextView tvPaymentDetailsProjectName;
    @BindView(R.id.tv_payment_details_project_amount)
    TextView tvPaymentDetailsProjectAmount;
    @BindView(R.id.tv_payment_details_project_state)
    TextView tvPaymentDetailsProjectState;
    @BindView(R.id.tv_payment_details_project_address)
    TextView tvPaymentDetailsProjectAddress;
    @BindView(R.id.line_payment_confirm_but)
    LinearLayout linePaymentConfirmBut;
    @BindView(R.id.scoll_payment_confirm)
    ScrollView scollPaymentConfirm;
    @BindView(R.id.line_payment_confirm)
    LinearLayout linePaymentConfirm;
    @BindView(R.id.rela_title_feil_bjxq)
    RelativeLayout relaTitleFeilBjxq;
    @BindView(R.id.oplist_payment_confirm_feil)
    OpenListView oplistPaymentConfirmFeil;
    @BindView(R.id.rela_edtv_comment_no)
    RelativeLayout relaEdtvCommentNo;
    @BindView(R.id.rela_edtv_comment_yes)
    RelativeLayout relaEdtvCommentYes;
    @BindView(R.id.rela_edtv_payment_information_yes)
    RelativeLayout relaEdtvPaymentInformationYes;
    @BindView(R.id.rela_edtv_payment_information_no)
    RelativeLayout relaEdtvPaymentInformationNo;
    @BindView(R.id.recycler_payment_img_list)
    RecyclerView recyclerPaymentImgList;
    @BindView(R.id.tv_payment_comment)
    TextView tvPaymentComment;
    @BindView(R.id.tv_payment_information)
    TextView tvPaymentInformation;
    @BindView(R.id.edtv_payment_information)
    EditText edtvPaymentInformation;
    @BindView(R.id.edtv_payment_comment)
    EditText edtvPaymentComment;

    /**
     * Read from preferences in initView and sent with every request.
     */
    private String token;
    private PayMentListMode payMentListMode;
    /**
     * Copied from the "state" intent extra: "1" gives the editable layout, and "0" the read-only
     * layout filled with the saved payment data.
     */
    private String page_state = "";
    private FeilUploadAndSeeAdapter feilUploadAndSeeAdapter;
    /**
     * Intent extra naming the record; used to fetch the details and again in the submitted state.
     */
    private String policyId = "";
    /**
     * Names shown by the file list, kept index-aligned with list_filebean so that a tapped row's
     * tag picks the matching file bean.
     */
    private ArrayList<String> list_feil = new ArrayList<>();
    private ArrayList<PayMentDetailsBean.DataBean.InsurerPriceInfoBean.FileInfosBean> list_filebean = new ArrayList<>();
    /**
     * Scratch fields overwritten on each file-row tap and while names are loaded; they hold the
     * last file handled.
     */
    private String feil_path = "";
    private String feil_naem = "";
    private Dialog dialog;
    private String file_id = "";
    //图片适配器
    private GridImgAdapter gridImgAdapter;
    private GridImgAdapter_B gridImgAdapter_b;
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private ImagePicker imagePicker;
    /**
     * Paths shown in the image grid: local picks in state "1", server download paths in state "0".
     * Also the list that upImgDate uploads.
     */
    private ArrayList<String> img_path = new ArrayList<>();
    /**
     * Scratch list used only while one image is removed; it is emptied again after each removal.
     */
    private ArrayList<String> img_paths = new ArrayList<>();
    private String paymentInfo = "";
    private UpLoadFileModel upLoadFileModel;
    /**
     * Ids returned by the upload and joined by upPayMentState; cleared at the start of each
     * upload.
     */
    private ArrayList<String> list_fileid = new ArrayList<>();


    @Override
    public void onClick(View view) {
        // Back closes the screen. The confirm button shows the dialog and starts the submit chain;
        // callbacks in upImgDate or upPayMentState later dismiss it.
        switch (view.getId()) {
            case R.id.img_title_public_back:
                PayMentConfirm.this.finish();
                break;
            case R.id.line_payment_confirm_but:
                dialog.show();
                upImgDate();
                break;

        }
    }

    @Override
    protected void initView() {
        // Only user types "2" and "3" set a title; any other type keeps the layout's own text.
        if (MyApplication.user_type.equals("2")) {
            tvTitlePublic.setText("支付信息维护");
        } else if (MyApplication.user_type.equals("3")) {
            tvTitlePublic.setText("支付信息查看");
        }
        upLoadFileModel = new UpLoadFileImpl();
        imgTitlePublicBack.setOnClickListener(this);
        page_state = getIntent().getStringExtra("state");
        policyId = getIntent().getStringExtra("policyId");
        linePaymentConfirmBut.setOnClickListener(this);
        // The dialog must exist before getPayMentDetails or onClick calls show on it.
        dialog = Utils.createProgressDialog(PayMentConfirm.this);
        token = MyUtil.getstrPrefarence(this, "token", "");
        payMentListMode = new PayMentListImpl();
        list_feil = new ArrayList<>();

        feilUploadAndSeeAdapter = new FeilUploadAndSeeAdapter(PayMentConfirm.this, list_feil);
        feilUploadAndSeeAdapter.setOnInnerItemOnClickListener(new FeilUploadAndSeeAdapter.InnerItemOnclickListener() {
            @Override
            public void itemClick(View v) {
                // The adapter stores the row position in the tag. It indexes list_filebean, which
                // getPayMentDetails fills in step with list_feil.
                final int position = (int) v.getTag();
                feil_naem = list_filebean.get(position).getFileName();
                feil_path = list_filebean.get(position).getDownloadPath();
                file_id = list_filebean.get(position).getFileId();
                if (feil_path == null || TextUtils.isEmpty(feil_path)) {
                    ToastUtils.showShort("暂无文件");
                } else {
                    // Type 0 shows an error, 1 opens the image previewer and 2 opens the document
                    // previewer. Any other value does nothing.
                    int type = FeilUploadAndSeeAdapter.getFileType(feil_naem);
                    switch (type) {
                        case 0:
                            ToastUtils.showShort("文件错误");
                            break;
                        case 1:
                            // The image previewer reads from the shared MyApplication.img_path
                            // list, so that list is replaced with this single path and shown from
                            // index 0.
                            MyApplication.img_path.clear();
                            MyApplication.img_path.add(feil_path);
                            startActivity(new Intent(PayMentConfirm.this, ImgPreviewActivity.class).putExtra("index", 0));
                            break;
                        case 2:
                            startActivity(new Intent(PayMentConfirm.this, X5FilePreview.class)
                                    .putExtra("file_url", feil_path)
                                    .putExtra("file_name", feil_naem)
                                    .putExtra("file_id", file_id));
                            break;

                    }
                }
            }
        });
        oplistPaymentConfirmFeil.setAdapter(feilUploadAndSeeAdapter);

        // State "1" is the editable mode: the confirm area and the payment-information input are
        // visible, and the grid uses GridImgAdapter, which supports removing and picking images.
        if (page_state.equals("1")) {
            linePaymentConfirm.setVisibility(View.VISIBLE);
            relaEdtvCommentYes.setVisibility(View.GONE);
            relaEdtvCommentNo.setVisibility(View.VISIBLE);//评论
            relaEdtvPaymentInformationYes.setVisibility(View.VISIBLE);
            relaEdtvPaymentInformationNo.setVisibility(View.GONE);
            imagePicker = ImagePicker.getInstance();
            // 一个布局管理器
            RecyclerView.LayoutManager layout = new GridLayoutManager(PayMentConfirm.this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            gridImgAdapter = new GridImgAdapter(PayMentConfirm.this, img_path);
            gridImgAdapter.setHasStableIds(true);
            recyclerPaymentImgList.setLayoutManager(layout);
            recyclerPaymentImgList.setAdapter(gridImgAdapter);
            //添加监听回调
            gridImgAdapter.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
                @Override
                public void onItemClickListener(View v, int position) {
                    switch (v.getId()) {
                        case R.id.icon_img_close:
                            // Rebuilds the list without the tapped position. For img_path [a, b,
                            // c] and position 1, img_paths becomes [a, c], and that then replaces
                            // img_path's contents.
                            for (int i = 0; i < img_path.size(); i++) {
                                if (i != position) {
                                    img_paths.add(img_path.get(i));
                                }
                            }
                            img_path.clear();
                            img_path.addAll(img_paths);
                            img_paths.clear();
                            gridImgAdapter.addData(img_path);
                            gridImgAdapter.notifyDataSetChanged();
                            break;
                        default:
                            // Opens the picker only when the list is empty or the tap is at
                            // position img_path.size(), one past the last path. With two images,
                            // position 2 opens it and taps at 0 or 1 do nothing. At most nine
                            // items can be picked, and the current paths are passed in as the
                            // starting selection. The result comes back in onActivityResult.
                            if (img_path.size() == 0 || (position == img_path.size() && img_path.size() != 0)) {
                                // 打开图片选择器
                                imagePicker.setTitle("图片预览").showCamera(true).showImage(true).showVideo(true).filterGif(false)
                                        .setMaxCount(9).setSingleType(true).setImagePaths(img_path)
                                        .setImageLoader(new GlideLoader()).start(PayMentConfirm.this, REQUEST_SELECT_IMAGES_CODE);
                            }
                            break;
                    }
                }
            });
        } else {
            // Any state other than "1" is read-only. Blocking descendant focus keeps the scroll
            // view's children from taking focus, and the grid uses GridImgAdapter_B, whose taps
            // only preview.
            scollPaymentConfirm.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            linePaymentConfirm.setVisibility(View.GONE);
            relaEdtvCommentYes.setVisibility(View.GONE);
            relaEdtvCommentNo.setVisibility(View.VISIBLE);
            tvPaymentComment.setText("抱歉！！！暂无描述信息");//评论
            relaEdtvPaymentInformationYes.setVisibility(View.GONE);
            relaEdtvPaymentInformationNo.setVisibility(View.VISIBLE);
            // 一个布局管理器
            RecyclerView.LayoutManager layout = new GridLayoutManager(PayMentConfirm.this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            gridImgAdapter_b = new GridImgAdapter_B(PayMentConfirm.this, img_path);

            recyclerPaymentImgList.setLayoutManager(layout);
            recyclerPaymentImgList.setAdapter(gridImgAdapter_b);
            //添加监听回调
            gridImgAdapter_b.setOnItemClickLitener(new GridImgAdapter_B.OnItemClickLitener() {
                @Override
                public void onItemClickListener(int position) {
                    // Loads every grid path into the shared preview list and opens it at the
                    // tapped position.
                    MyApplication.img_path.clear();
                    MyApplication.img_path.addAll(img_path);
                    startActivity(new Intent(PayMentConfirm.this, ImgPreviewActivity.class).putExtra("index", position));
                }
            });
        }

        // Called last, so the adapters and lists it fills are already set up.
        getPayMentDetails();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only state "1" launches the picker, so gridImgAdapter is always set when this branch
        // runs.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            img_path.clear();
            // img_path is reassigned to the list returned under "selectItems", so addData passes
            // the new list to the adapter.
            img_path = data.getStringArrayListExtra("selectItems");
            gridImgAdapter.addData(img_path);
            gridImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the dialog and fetches the record for policyId; each of the three callbacks dismisses
     * it.
     */
    public void getPayMentDetails() {
        dialog.show();
        payMentListMode.getPayMentDetails(token, policyId, new OnFinishListener<PayMentDetailsBean>() {
            @Override
            public void success(PayMentDetailsBean returnObject) {
                // Any code other than 200 shows the server message and leaves the fields as they
                // were.
                if (returnObject.getCode() == 200) {
                    tvPaymentDetailsTbProjecAddress.setText(returnObject.getData().getApplicantAddress());
                    tvPaymentDetailsTbName.setText(returnObject.getData().getApplicantFullname());
                    tvPaymentDetailsTbCreditcode.setText(returnObject.getData().getApplicantCreditCode());
                    tvPaymentDetailsTbPeopleAddress.setText(returnObject.getData().getApplicantAddress());
                    tvPaymentDetailsTbPeopleName.setText(returnObject.getData().getApplicantName());
                    tvPaymentDetailsTbPeoplePhone.setText(returnObject.getData().getApplicantPhone());
                    tvPaymentDetailsTbPeopleTel.setText(returnObject.getData().getApplicantTel());
                    tvPaymentDetailsBbName.setText(returnObject.getData().getAssuredFullname());
                    tvPaymentDetailsBbCreditcode.setText(returnObject.getData().getAssuredCreditCode());
                    tvPaymentDetailsBbPeopleAddress.setText(returnObject.getData().getAssuredAddress());
                    tvPaymentDetailsBbPeopleName.setText(returnObject.getData().getAssuredName());
                    tvPaymentDetailsBbPeoplePhone.setText(returnObject.getData().getAssuredPhone());
                    tvPaymentDetailsBbPeopleTel.setText(returnObject.getData().getAssuredTel());
                    tvPaymentDetailsProjectName.setText(returnObject.getData().getProjectName());
                    // Appending an empty string turns the amount into text before it reaches
                    // setText.
                    tvPaymentDetailsProjectAmount.setText(returnObject.getData().getInsuredAmount() + "");
                    tvPaymentDetailsProjectState.setText(returnObject.getData().getProjectStateDes());
                    tvPaymentDetailsProjectAddress.setText(returnObject.getData().getProjectAddress());
                    // With no insurer price info, the file section header is hidden. Otherwise
                    // only the first entry's files are listed.
                    if (returnObject.getData().getInsurerPriceInfo() == null || returnObject.getData().getInsurerPriceInfo().isEmpty()) {
                        relaTitleFeilBjxq.setVisibility(View.GONE);
                    } else {
                        if (returnObject.getData().getInsurerPriceInfo().get(0).getFileInfos() == null || returnObject.getData().getInsurerPriceInfo().get(0).getFileInfos().isEmpty()) {

                        } else {
                            for (int i = 0; i < returnObject.getData().getInsurerPriceInfo().get(0).getFileInfos().size(); i++) {
                                feil_naem = returnObject.getData().getInsurerPriceInfo().get(0).getFileInfos().get(i).getFileName();
                                // Files with a null or empty name are skipped. Name and bean are
                                // added together so their positions stay aligned for the row tap
                                // handler. Both lists are appended to, never cleared, and
                                // getPayMentDetails is called once from initView.
                                if (feil_naem == null || TextUtils.isEmpty(feil_naem)) {

                                } else {
                                    list_feil.add(feil_naem);
                                    list_filebean.add(returnObject.getData().getInsurerPriceInfo().get(0).getFileInfos().get(i));
                                    feilUploadAndSeeAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    // Only state "0" fills in the saved payment note and image paths. A state
                    // other than "0" or "1" gets the read-only layout but none of this data.
                    if (page_state.equals("0")) {
                        paymentInfo = returnObject.getData().getPaymentInfo();
                        tvPaymentInformation.setText(paymentInfo);
                        img_path.clear();
                        if (returnObject.getData().getPaymentFile() == null || returnObject.getData().getPaymentFile().isEmpty()) {

                        } else {
                            for (int i = 0; i < returnObject.getData().getPaymentFile().size(); i++) {
                                img_path.add(returnObject.getData().getPaymentFile().get(i).getDownloadPath());
                            }
                            // gridImgAdapter_b was created in the read-only branch, and state "0"
                            // always takes that branch.
                            gridImgAdapter_b.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.showShort(returnObject.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String returnFailerMsg) {
                ToastUtils.showShort(returnFailerMsg);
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
     * Uploads every path in img_path with the token. The dialog shown by onClick stays up while
     * the upload succeeds and the chain continues.
     */
    public void upImgDate() {
        list_fileid.clear();
        upLoadFileModel.UpLoadFile(token, img_path, new OnFinishListener<UpFileBean>() {
            @Override
            public void success(UpFileBean bean) {
                if (bean.getCode() == 200) {
                    // Only a 200 response with at least one returned file moves on to
                    // upPayMentState, which reads list_fileid's first element. An empty data list
                    // asks the user to retry.
                    if (!bean.getData().isEmpty()) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            list_fileid.add(bean.getData().get(i).getFileId());
                        }
                        upPayMentState();
                    } else {
                        dialog.dismiss();
                        ToastUtils.showShort(bean.getMsg() + "   请重试！！！");
                    }
                } else {
                    dialog.dismiss();
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onError(String returnFailerMsg) {
                dialog.dismiss();
                ToastUtils.showShort(returnFailerMsg);
            }

            @Override
            public void onErrors(Throwable throwable) {
                dialog.dismiss();
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
            }
        });
    }

    public void upPayMentState() {
        // The note is read from the input at submit time, replacing any value loaded by
        // getPayMentDetails.
        paymentInfo = edtvPaymentInformation.getText().toString();
        PayMentStateResponseBean upBean = new PayMentStateResponseBean();
        upBean.setPolicyId(policyId);
        upBean.setPaymentInfo(paymentInfo);
        // Joins the ids with commas, so ids a, b and c give "a,b,c". Relies on upImgDate having
        // added at least one id.
        String id = list_fileid.get(0);
        for (int i = 1; i < list_fileid.size(); i++) {
            id = id + "," + list_fileid.get(i);
        }
        upBean.setFileId(id);
        payMentListMode.upPayMentState(token, upBean, new OnFinishListener<PayMentDetailsBean>() {
            @Override
            public void success(PayMentDetailsBean returnObject) {
                // On success the screen closes. On failure the dialog is dismissed and the screen
                // stays open, so the user can submit again.
                if (returnObject.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    dialog.dismiss();
                    PayMentConfirm.this.finish();
                } else {
                    dialog.dismiss();
                    ToastUtils.showShort(returnObject.getMsg());
                }
            }

            @Override
            public void onError(String returnFailerMsg) {
                dialog.dismiss();
                ToastUtils.showShort(returnFailerMsg);
            }

            @Override
            public void onErrors(Throwable throwable) {
                dialog.dismiss();
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
            }
        });
    }

    @Override
    protected int getLayout() {
        // Layout that holds every view bound by the @BindView fields.
        return R.layout.activity_payment_confirm;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content views; they are null until this
        // runs.
        ButterKnife.bind(this);
    }
}
