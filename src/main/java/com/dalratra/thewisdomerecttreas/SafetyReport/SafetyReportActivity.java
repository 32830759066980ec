/*
 * Runs a screen that files a new accident report, or edits an existing one when opened in edit
 * mode. A policy-number lookup fills in the project and assured names and records the verified
 * number. Submit checks the form, uploads new accident photos, then new other-material photos,
 * then sends the report, with each step starting the next once it finishes. The region picker
 * parses an address asset once on a background thread, caches it in MyApplication and opens on the
 * main thread through the handler. In edit mode, the loaded picture paths are mapped to file ids
 * so they are reused rather than uploaded again.
 */
package com.dalratra.thewisdomerecttreas.SafetyReport;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.AddCaseInfoResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.AddressBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ShaBiHouTaiBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpFileBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyDateImpl;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyReportImpl;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UpLoadFileImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyDateMode;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyRepoerModel;
import com.dalratra.thewisdomerecttreas.Mvp.model.UpLoadFileModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.ChooseAddressDialog;
import com.dalratra.thewisdomerecttreas.view.DateTimeDialog;
import com.dalratra.thewisdomerecttreas.view.GlideLoader;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安责险-------》事故报案 (pager_type 0: new report; 1: edit the pending report reportpoliceId)
 */
public class SafetyReportActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_but_right_public)
    LinearLayout tvButRightPublic;
    @BindView(R.id.tv_safety_report_pro_name)
    TextView tvSafetyReportProName;
    @BindView(R.id.tv_safety_report_assured_name)
    TextView tvSafetyReportAssuredName;
    @BindView(R.id.tv_safety_report_address)
    TextView tvSafetyReportAddress;
    @BindView(R.id.img_safety_report_choose_address)
    ImageView imgSafetyReportChooseAddress;
    @BindView(R.id.rela_safety_report_address)
    RelativeLayout relaSafetyReportAddress;
    @BindView(R.id.edtv_safety_report_apply_address)
    EditText edtvSafetyReportApplyAddress;
    @BindView(R.id.tv_safety_report_state)
    TextView tvSafetyReportState;
    @BindView(R.id.tv_safety_report_choose_time)
    TextView tvSafetyReportChooseTime;
    @BindView(R.id.img_safety_report_choose_time)
    ImageView imgSafetyReportChooseTime;
    @BindView(R.id.rela_safety_report_choose_time)
    RelativeLayout relaSafetyReportChooseTime;
    @BindView(R.id.edtv_safety_report_describe)
    EditText edtvSafetyReportDescribe;
    @BindView(R.id.edtv_safety_report_estimatedLoss)
    EditText edtvSafetyReportEstimatedLoss;
    @BindView(R.id.edtv_safety_report_people_name)
    EditText edtvSafetyReportPeopleName;
    @BindView(R.id.edtv_safety_report_people_phone)
    EditText edtvSafetyReportPeoplePhone;
    @BindView(R.id.edtv_safety_report_people_email)
    EditText edtvSafetyReportPeopleEmail;
    @BindView(R.id.recy_view_safety_reporta)
    RecyclerView recyViewSafetyReporta;
    @BindView(R.id.recy_view_safety_reportb)
    RecyclerView recyViewSafetyReportb;
    @BindView(R.id.line_safety_report_but)
    LinearLayout lineSafetyReportBut;
    @BindView(R.id.edtv_safety_report_pocylinum)
    EditText edtvSafetyReportPocylinum;
    @BindView(R.id.line_bxgs_opinion)
    LinearLayout lineBxgsOpinion;
    @BindView(R.id.rela_safety_report_state)
    RelativeLayout relaSafetyReportState;
    @BindView(R.id.tv_bx_opinions)
    TextView tvBxOpinions;

    /**
     * Read from the intent extra in initView and defaults to 0. The value 1 changes the title,
     * shows the state row, loads the existing report and sends submit through the modify call.
     */
    private int pager_type = 0;//0新报案，1修改待审核的报案
    /**
     * Set only in edit mode, from the intent, and sent back with the modified report.
     */
    private String reportpoliceId = "";
    /**
     * Set only by a successful policy lookup or by the loaded report. Submit refuses unless the
     * typed number equals it, so changing the field afterwards forces a new lookup.
     */
    private String policyNumber = "";//已查询到的保单号
    /**
     * One progress dialog is shared by the lookup, upload, submit, load and address steps. It is
     * created in initView, so the handler and the click paths depend on initView having run.
     */
    private Dialog dialog = null;
    /**
     * Read once from preferences in initView and passed to every model call.
     */
    private String token;
    private SafetyRepoerModel safetyRepoerModel;
    private SafetyDateMode safetyDateMode;
    private UpLoadFileModel upLoadFileModel;

    //所在地区
    private int LOADEND = 100;
    /**
     * list_a holds the provinces, which are rows whose parent_code is "0", and list holds every
     * other row. map_a maps a province name to its cities, and map_b maps a city name, or a
     * municipality's name, to its districts.
     */
    private ArrayList<AddressBean.RowBean> list_a = new ArrayList<>();
    private ArrayList<AddressBean.RowBean> list = new ArrayList<>();
    private Map<String, ArrayList<AddressBean.RowBean>> map_a = new HashMap<>();
    private Map<String, ArrayList<AddressBean.RowBean>> map_b = new HashMap<>();
    private ChooseAddressDialog chooseAddressDialog;
    /**
     * Codes and names of the chosen province, city and district, filled by the picker or by the
     * loaded report. An empty code_3 blocks submit.
     */
    private String code_1 = "", code_2 = "", code_3 = "";
    private String name_1 = "", name_2 = "", name_3 = "";

    private DateTimeDialog dateTimeDialog = null;

    //图片a：事故照片，图片b：其他资料
    private ImagePicker imagePicker;
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * Records which grid last got a click: 1 for accident photos, 2 for other material.
     * onActivityResult uses it to decide which list receives the picker result.
     */
    private int choose_img_type = 1;
    private GridImgAdapter gridImgAdapter_a, gridImgAdapter_b;
    /**
     * Paths shown by the two grids. Each entry is either a server download path found in
     * map_file_id or a newly picked local path.
     */
    private ArrayList<String> img_path_a = new ArrayList<>();
    private ArrayList<String> img_path_b = new ArrayList<>();
    /**
     * A scratch list used only inside onActivityResult to build the merged selection; it is
     * cleared after each use.
     */
    private ArrayList<String> img_paths = new ArrayList<>();
    /**
     * File ids for each grid. upLoadImg rebuilds them on every submit, and upReport joins them
     * with commas.
     */
    private ArrayList<String> list_fileid_a = new ArrayList<>();
    private ArrayList<String> list_fileid_b = new ArrayList<>();
    //已上传图片：下载地址 -> 文件id
    private Map<String, String> map_file_id = new HashMap<>();

    /**
     * Built on the main thread with the no-argument constructor, so messages sent from the loader
     * thread are handled on the main thread, where dialogs may be created and shown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == LOADEND) {
                // Closes the progress dialog that onClick opened before loading.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The picker is built only on the first open, using the region data present at
                // that moment; later opens just show it again.
                if (null == chooseAddressDialog) {
                    chooseAddressDialog = new ChooseAddressDialog(SafetyReportActivity.this, R.style.transparentFrameWindowStyle,
                            new ChooseAddressDialog.SelectDialogListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id, String text_a, String text_b, String text_c, String code_a, String code_b, String code_c) {
                                    // A pick stores names and codes together, and code_3 becoming
                                    // non-empty is what lets the region check in submit pass.
                                    tvSafetyReportAddress.setText(text_a + " " + text_b + " " + text_c);
                                    name_1 = text_a;
                                    name_2 = text_b;
                                    name_3 = text_c;
                                    code_1 = code_a;
                                    code_2 = code_b;
                                    code_3 = code_c;
                                }
                            }, list_a, map_a, map_b, 0, "", "", "");
                    chooseAddressDialog.show();
                } else {
                    chooseAddressDialog.show();
                }
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_safety_report;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        pager_type = getIntent().getIntExtra("pager_type", 0);
        imgTitlePublicBack.setOnClickListener(this);
        tvTitlePublic.setText(pager_type == 1 ? "修改报案" : "事故报案");
        dialog = Utils.createProgressDialog(this);
        token = MyUtil.getstrPrefarence(this, "token", "");
        safetyRepoerModel = new SafetyReportImpl();
        safetyDateMode = new SafetyDateImpl();
        upLoadFileModel = new UpLoadFileImpl();
        imagePicker = ImagePicker.getInstance();
        relaSafetyReportAddress.setOnClickListener(this);
        relaSafetyReportChooseTime.setOnClickListener(this);
        lineSafetyReportBut.setOnClickListener(this);

        //输入保单号后点搜索，查询关联项目和被保险人
        edtvSafetyReportPocylinum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter arrives as a down event and an up event, so checking ACTION_DOWN makes one
                // press run one query. The null check covers IME actions that come with no key
                // event, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    queryPolicy();
                    return true;
                }
                return false;
            }
        });

        // Grid 1 holds the accident photos, which submit requires; grid 2 holds other material,
        // which is optional.
        gridImgAdapter_a = initImgGrid(recyViewSafetyReporta, img_path_a, 1);
        gridImgAdapter_b = initImgGrid(recyViewSafetyReportb, img_path_b, 2);

        //修改待审核的报案：先加载报案信息
        if (pager_type == 1) {
            // The report has to be loaded before the user edits, because submit needs the restored
            // policy number, region codes and picture ids.
            reportpoliceId = getIntent().getStringExtra("reportpoliceId");
            relaSafetyReportState.setVisibility(View.VISIBLE);
            getReportInfo();
        }
    }

    /** A photo grid: the close icon removes a picture, the add cell opens the image picker for this grid. */
    private GridImgAdapter initImgGrid(RecyclerView recyclerView, final ArrayList<String> paths, final int img_type) {
        final GridImgAdapter adapter = new GridImgAdapter(this, paths);
        adapter.setHasStableIds(true);
        // Three columns with vertical scrolling turned off, so the grid does not scroll on its own
        // inside the page.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Records the grid before acting, because the picker result returns to
                // onActivityResult without saying which grid asked for it.
                choose_img_type = img_type;
                switch (view.getId()) {
                    case R.id.icon_img_close:
                        // Removes the picture from this grid's list and refreshes. A removed
                        // server picture's id drops out at the next submit, because upLoadImg
                        // rebuilds the ids from the list.
                        paths.remove(position);
                        adapter.addData(paths);
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        // The cell just past the last path is the add cell. With 2 pictures,
                        // positions 0 and 1 are pictures and position 2 opens the picker.
                        if (position == paths.size()) {
                            // Allows at most 9 images, with the camera on and no video, and hands
                            // the grid's current paths to the picker.
                            imagePicker.setTitle("图片预览")
                                    .showCamera(true)
                                    .showImage(true)
                                    .showVideo(false)
                                    .filterGif(false)
                                    .setMaxCount(9)
                                    .setSingleType(true)
                                    .setImagePaths(paths)
                                    .setImageLoader(new GlideLoader())
                                    .start(SafetyReportActivity.this, REQUEST_SELECT_IMAGES_CODE);
                        }
                        break;
                }
            }
        });
        return adapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.rela_safety_report_address://所在地区
                // Both branches end by sending LOADEND, and its handler dismisses this dialog and
                // shows the region picker.
                dialog.show();
                // An empty cache means the asset has not been parsed yet in this process, so
                // parsing runs on a new thread to keep it off the main thread.
                if (MyApplication.list_a == null || MyApplication.list_a.isEmpty()) {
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
                    // Cached rows are copied into this screen's lists, while the maps are shared
                    // by reference.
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
            case R.id.rela_safety_report_choose_time://出险时间
                // The dialog is created once and reused, and only callback type 1 writes time_a
                // into the time field.
                if (dateTimeDialog == null) {
                    dateTimeDialog = new DateTimeDialog(this, R.style.transparentFrameWindowStyles, new DateTimeDialog.SelectDialogListener() {
                        @Override
                        public void OnclickBut(int type, String time_a, String time_b) {
                            if (type == 1) {
                                tvSafetyReportChooseTime.setText(time_a);
                            }
                        }
                    }, 2);
                }
                dateTimeDialog.show();
                break;
            case R.id.line_safety_report_but://提交
                // The checks run in order, and the first failure shows its toast and stops. The
                // email field and the other-material photos are not required.
                String number = edtvSafetyReportPocylinum.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showShort("请输入保险单号");
                } else if (!number.equals(policyNumber)) {
                    ToastUtils.showShort("请先查询保单信息");
                } else if (TextUtils.isEmpty(code_3)) {
                    ToastUtils.showShort("请选择所在地区");
                } else if (TextUtils.isEmpty(edtvSafetyReportApplyAddress.getText().toString().trim())) {
                    ToastUtils.showShort("请输入事故地点");
                } else if (TextUtils.isEmpty(tvSafetyReportChooseTime.getText().toString())) {
                    ToastUtils.showShort("请选择出险时间");
                } else if (TextUtils.isEmpty(edtvSafetyReportDescribe.getText().toString().trim())) {
                    ToastUtils.showShort("请输入事故描述");
                } else if (TextUtils.isEmpty(edtvSafetyReportEstimatedLoss.getText().toString().trim())) {
                    ToastUtils.showShort("请输入预估损失");
                } else if (TextUtils.isEmpty(edtvSafetyReportPeopleName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入报案人姓名");
                } else if (TextUtils.isEmpty(edtvSafetyReportPeoplePhone.getText().toString().trim())) {
                    ToastUtils.showShort("请输入指定电话");
                } else if (img_path_a.size() == 0) {
                    ToastUtils.showShort("请上传事故照片");
                } else {
                    // The progress dialog stays up across the whole upload-and-submit chain, and
                    // each failing step dismisses it.
                    dialog.show();
                    upLoadImg(1);
                }
                break;
        }
    }

    /**
     * 按保单号查询关联项目和被保险人
     */
    public void queryPolicy() {
        final String number = edtvSafetyReportPocylinum.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入保险单号");
            return;
        }
        dialog.show();
        // Code 200 records the number as verified and shows the returned names. Any other code
        // clears them, so a stale result cannot pass the submit check.
        safetyRepoerModel.QuerypolicyData(token, number, new OnFinishListener<SafetyReportInfoBean>() {
            @Override
            public void success(SafetyReportInfoBean data) {
                if (data.getCode() == 200) {
                    policyNumber = number;
                    tvSafetyReportProName.setText(data.getData().getProjectName());
                    tvSafetyReportAssuredName.setText(data.getData().getAssuredName());
                } else {
                    policyNumber = "";
                    tvSafetyReportProName.setText("");
                    tvSafetyReportAssuredName.setText("");
                    ToastUtils.showShort(data.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                // A failed request leaves policyNumber and the shown names as they were.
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

    /**
     * 上传图片：1事故照片，2其他资料；已上传的图片沿用原文件id，只上传本地图片
     */
    public void upLoadImg(final int img_type) {
        // Picks the paths and id list of grid 1 or grid 2. Type 1 ends by calling type 2, and type
        // 2 ends by calling upReport.
        final ArrayList<String> paths = img_type == 1 ? img_path_a : img_path_b;
        final ArrayList<String> file_ids = img_type == 1 ? list_fileid_a : list_fileid_b;
        ArrayList<String> img_path_up = new ArrayList<>();
        // The ids are cleared first, so a repeated submit after a failure does not send any id
        // twice.
        file_ids.clear();
        // Paths already known from the loaded report reuse their file id, and only the rest are
        // uploaded. Reused ids come first and uploaded ids are appended later, so a grid of
        // [server X, local y, server Z] gives the ids of X, then Z, then y.
        for (int i = 0; i < paths.size(); i++) {
            if (map_file_id.containsKey(paths.get(i))) {
                file_ids.add(map_file_id.get(paths.get(i)));
            } else {
                img_path_up.add(paths.get(i));
            }
        }
        // When there is nothing new to upload, the code moves straight to the next step, so an
        // empty grid 2 goes directly to upReport.
        if (img_path_up.size() == 0) {
            if (img_type == 1) {
                upLoadImg(2);
            } else {
                upReport();
            }
            return;
        }
        upLoadFileModel.UpLoadFile(token, img_path_up, new OnFinishListener<UpFileBean>() {
            @Override
            public void success(UpFileBean upFileBean) {
                if (upFileBean.getCode() == 200) {
                    // The returned ids are appended in the order of the response data.
                    for (int i = 0; i < upFileBean.getData().size(); i++) {
                        file_ids.add(upFileBean.getData().get(i).getFileId());
                    }
                    if (img_type == 1) {
                        upLoadImg(2);
                    } else {
                        upReport();
                    }
                } else {
                    // A non-200 result stops the chain, and pressing submit again restarts it from
                    // grid 1.
                    dialog.dismiss();
                    ToastUtils.showShort(upFileBean.getMsg() + "  请重试！！！");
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

    /**
     * 提交报案（pager_type 1 时修改）
     */
    public void upReport() {
        // Fills the request from the verified policy number, the names shown after the lookup, the
        // chosen region and the text in the form.
        AddCaseInfoResponseBean bean = new AddCaseInfoResponseBean();
        bean.setPolicyNumber(policyNumber);
        bean.setProjectName(tvSafetyReportProName.getText().toString());
        bean.setAssuredName(tvSafetyReportAssuredName.getText().toString());
        bean.setProvinceCode(code_1);
        bean.setProvinceName(name_1);
        bean.setCityCode(code_2);
        bean.setCityName(name_2);
        bean.setAreaCode(code_3);
        bean.setAreaName(name_3);
        bean.setAccidentAddress(edtvSafetyReportApplyAddress.getText().toString().trim());
        bean.setAccidentTime(tvSafetyReportChooseTime.getText().toString());
        bean.setAccidentDescription(edtvSafetyReportDescribe.getText().toString().trim());
        bean.setEstimatedLoss(edtvSafetyReportEstimatedLoss.getText().toString().trim());
        bean.setReportName(edtvSafetyReportPeopleName.getText().toString().trim());
        bean.setReportPhone(edtvSafetyReportPeoplePhone.getText().toString().trim());
        bean.setReportEmail(edtvSafetyReportPeopleEmail.getText().toString().trim());
        // The ids are joined with commas, so ["11", "12"] gives "11,12"; an empty list joins to an
        // empty string.
        bean.setReportpoliceFileIds(TextUtils.join(",", list_fileid_a));
        bean.setFileIds(TextUtils.join(",", list_fileid_b));
        // One listener serves both the create call and the modify call. On code 200 the screen
        // closes; otherwise the server message is shown and the form stays open for another try.
        OnFinishListener<ShaBiHouTaiBean> listener = new OnFinishListener<ShaBiHouTaiBean>() {
            @Override
            public void success(ShaBiHouTaiBean shaBiHouTaiBean) {
                dialog.dismiss();
                if (shaBiHouTaiBean.getCode() == 200) {
                    // Edit mode shows a fixed message, while a new report shows the report number
                    // taken from getData.
                    ToastUtils.showShort(pager_type == 1 ? "修改成功" : "报案成功，报案号：" + shaBiHouTaiBean.getData());
                    finish();
                } else {
                    ToastUtils.showShort(shaBiHouTaiBean.getMsg());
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
        };
        // Only edit mode attaches the report id and uses the modify call.
        if (pager_type == 1) {
            bean.setReportpoliceId(reportpoliceId);
            safetyRepoerModel.modifySafetyReport(token, bean, listener);
        } else {
            safetyRepoerModel.upSafetyReport(token, bean, listener);
        }
    }

    /**
     * 加载待修改的报案
     */
    public void getReportInfo() {
        dialog.show();
        // Any failure, including a non-200 code, closes the screen, since there is then no report
        // to edit.
        safetyDateMode.getSafrtyReportInfo(token, reportpoliceId, new OnFinishListener<SafetyReportInfoBean>() {
            @Override
            public void success(SafetyReportInfoBean data) {
                dialog.dismiss();
                if (data.getCode() == 200) {
                    SafetyReportInfoBean.DataBean info = data.getData();
                    // The loaded number counts as verified, so submit passes its policy check as
                    // long as the field is left unchanged.
                    policyNumber = info.getPolicyNumber();
                    edtvSafetyReportPocylinum.setText(info.getPolicyNumber());
                    tvSafetyReportProName.setText(info.getProjectName());
                    tvSafetyReportAssuredName.setText(info.getAssuredName());
                    // Restoring the codes lets the region check pass without reopening the picker.
                    code_1 = info.getProvinceCode();
                    code_2 = info.getCityCode();
                    code_3 = info.getAreaCode();
                    name_1 = info.getProvinceName();
                    name_2 = info.getCityName();
                    name_3 = info.getAreaName();
                    tvSafetyReportAddress.setText(name_1 + " " + name_2 + " " + name_3);
                    edtvSafetyReportApplyAddress.setText(info.getAccidentAddress());
                    tvSafetyReportState.setText(info.getCaseStatus());
                    tvSafetyReportChooseTime.setText(info.getAccidentTime());
                    edtvSafetyReportDescribe.setText(info.getAccidentDescription());
                    // Joining the value with "" turns the estimated loss into text for the field.
                    edtvSafetyReportEstimatedLoss.setText(info.getEstimatedLoss() + "");
                    edtvSafetyReportPeopleName.setText(info.getReportName());
                    edtvSafetyReportPeoplePhone.setText(info.getReportPhone());
                    edtvSafetyReportPeopleEmail.setText(info.getReportEmail());
                    // The opinion row is made visible only when an opinion is present; otherwise
                    // it keeps its layout visibility.
                    if (!TextUtils.isEmpty(info.getInsuranceOpinion())) {
                        lineBxgsOpinion.setVisibility(View.VISIBLE);
                        tvBxOpinions.setText(info.getInsuranceOpinion());
                    }
                    // Each picture's download path goes into the grid and into map_file_id, so
                    // upLoadImg reuses its id instead of uploading it again.
                    img_path_a.clear();
                    if (info.getReportpoliceFileInfoList() != null) {
                        for (int i = 0; i < info.getReportpoliceFileInfoList().size(); i++) {
                            img_path_a.add(info.getReportpoliceFileInfoList().get(i).getDownloadPath());
                            map_file_id.put(info.getReportpoliceFileInfoList().get(i).getDownloadPath(), info.getReportpoliceFileInfoList().get(i).getFileId());
                        }
                    }
                    gridImgAdapter_a.notifyDataSetChanged();
                    img_path_b.clear();
                    if (info.getFileInfoList() != null) {
                        for (int i = 0; i < info.getFileInfoList().size(); i++) {
                            img_path_b.add(info.getFileInfoList().get(i).getDownloadPath());
                            map_file_id.put(info.getFileInfoList().get(i).getDownloadPath(), info.getFileInfoList().get(i).getFileId());
                        }
                    }
                    gridImgAdapter_b.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(data.getMsg());
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                dialog.dismiss();
                finish();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK is handled, so a cancelled pick leaves the grid as
        // it was.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // Server pictures in the target grid are kept first, and picked paths not already
            // present are appended after them. A grid of [server X, local y] with a pick of [y, z]
            // becomes [X, y, z], and a local picture left out of the pick disappears.
            ArrayList<String> paths = choose_img_type == 1 ? img_path_a : img_path_b;
            ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
            //保留已上传的图片，加入新选的本地图片
            for (int i = 0; i < paths.size(); i++) {
                if (map_file_id.containsKey(paths.get(i))) {
                    img_paths.add(paths.get(i));
                }
            }
            for (int i = 0; i < selectItems.size(); i++) {
                if (!img_paths.contains(selectItems.get(i))) {
                    img_paths.add(selectItems.get(i));
                }
            }
            // The list is refilled in place, so the field and the list handed to the grid remain
            // the same object.
            paths.clear();
            paths.addAll(img_paths);
            img_paths.clear();
            if (choose_img_type == 1) {
                gridImgAdapter_a.addData(img_path_a);
                gridImgAdapter_a.notifyDataSetChanged();
            } else {
                gridImgAdapter_b.addData(img_path_b);
                gridImgAdapter_b.notifyDataSetChanged();
            }
        }
    }

    /**
     * 加载省市区地址数据
     */
    public void Loaddata() {
        // Reads the address.json asset as UTF-8, parses its row array and sorts the rows into
        // provinces and the rest. It runs on a worker thread the first time the region picker
        // opens.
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
            // The asset has to be a JSON object whose row entries each carry area_code, area_name,
            // parent_code and id. A missing key throws JSONException and stops the parse at that
            // point.
            JSONArray rows = new JSONObject(result.toString()).getJSONArray("row");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                AddressBean.RowBean rowBean = new AddressBean.RowBean();
                rowBean.setArea_code(row.getString("area_code"));
                rowBean.setArea_name(row.getString("area_name"));
                rowBean.setParent_code(row.getString("parent_code"));
                rowBean.setId(row.getString("id"));
                // A parent_code of "0" marks a province. Every other row is a city or a district
                // and goes into list.
                if (rowBean.getParent_code().equals("0")) {
                    list_a.add(rowBean);
                } else {
                    list.add(rowBean);
                }
            }
            // The parsed lists, and the maps below, are copied into MyApplication so that later
            // opens skip the asset.
            MyApplication.list_s.addAll(list);
            MyApplication.list_a.addAll(list_a);
            //省 -> 市，市 -> 区县；直辖市的区县按省名归到 map_b
            for (int j = 0; j < list_a.size(); j++) {
                String province_code = list_a.get(j).getArea_code();
                String province_name = list_a.get(j).getArea_name();
                // For 北京市, the districts of every child row are gathered into one list, while any
                // other province gives each of its city names a separate list.
                boolean municipality = province_name.equals("北京市") || province_name.equals("天津市")
                        || province_name.equals("上海市") || province_name.equals("重庆市");
                ArrayList<AddressBean.RowBean> cities = new ArrayList<>();
                ArrayList<AddressBean.RowBean> districts = new ArrayList<>();
                // For each city found, the whole row list is scanned again for its districts, so
                // the cost grows with the number of cities times the number of rows.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getParent_code().equals(province_code)) {
                        cities.add(list.get(i));
                        ArrayList<AddressBean.RowBean> areas = new ArrayList<>();
                        for (int k = 0; k < list.size(); k++) {
                            if (list.get(k).getParent_code().equals(list.get(i).getArea_code())) {
                                areas.add(list.get(k));
                            }
                        }
                        if (municipality) {
                            districts.addAll(areas);
                        } else {
                            map_b.put(list.get(i).getArea_name(), areas);
                        }
                    }
                }
                if (municipality) {
                    map_b.put(province_name, districts);
                }
                // Every province gets an entry in map_a, which is an empty list if no row names it
                // as parent.
                map_a.put(province_name, cities);
            }
            MyApplication.map_a = map_a;
            MyApplication.map_b = map_b;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
