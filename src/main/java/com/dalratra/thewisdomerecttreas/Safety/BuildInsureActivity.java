/*
 * Collects a construction-project insurance application, gets a premium quote from the server,
 * uploads three sets of attachment images and then submits the whole application. initView wires
 * the tap handlers, builds one shared date picker and three image grids, and then starts
 * getProjectType. getProjectType chains into getDictionaries_a, _b and _c, so the progress dialog
 * stays up until the last option list arrives. onClick routes each tap: option pickers write the
 * chosen ids into fields, and the address row loads area data (cached in MyApplication or parsed
 * on a background thread) and hands off to mhandler, which opens the address dialog and fetches
 * insurers for the chosen area. Submitting needs a successful quote first, then runs UploadFile_a
 * → UploadFile_b → UploadFile_c, each storing a file id, and ends in Upload_Data, which validates
 * the form and posts everything gathered in the instance fields.
 */
package com.dalratra.thewisdomerecttreas.Safety;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.icu.text.DecimalFormat;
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

import com.bigkoo.pickerview.TimePickerView;
import com.dalratra.thewisdomerecttreas.Adapter.GridImgAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.AddressBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCalculationResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyCompanyDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyDataResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurCalculationDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurProjectTypeDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyUploadBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyInsurImpl;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UpLoadFileImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyInsurModel;
import com.dalratra.thewisdomerecttreas.Mvp.model.UpLoadFileModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.BuildInsureDialog;
import com.dalratra.thewisdomerecttreas.view.ChooseAddressDialog;
import com.dalratra.thewisdomerecttreas.view.GlideLoader;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线投保-建工险
 */
public class BuildInsureActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.recy_view_safety_insur)
    RecyclerView recyViewSafetyInsur;
    @BindView(R.id.recy_view_safety_insur_zz_a)
    RecyclerView recyViewSafetyInsurZzA;
    @BindView(R.id.recy_view_safety_insur_zz_b)
    RecyclerView recyViewSafetyInsurZzB;
    @BindView(R.id.tv_enterprise_grade)
    TextView tvEnterpriseGrade;
    @BindView(R.id.tv_project_type_a)
    TextView tvProjectTypeA;
    @BindView(R.id.rela_choose_project_type_a)
    RelativeLayout relaChooseProjectTypeA;
    @BindView(R.id.tv_project_type_b)
    TextView tvProjectTypeB;
    @BindView(R.id.rela_choose_project_type_b)
    RelativeLayout relaChooseProjectTypeB;
    @BindView(R.id.tv_risk_level)
    TextView tvRiskLevel;
    @BindView(R.id.edtv_enterpriseName)
    EditText edtvEnterpriseName;
    @BindView(R.id.edtv_projectName)
    EditText edtvProjectName;
    @BindView(R.id.edtv_applicantCreditCode)
    EditText edtvApplicantCreditCode;
    @BindView(R.id.rela_choose_enterprise_grade)
    RelativeLayout relaChooseEnterpriseGrade;
    @BindView(R.id.edtv_contactsAddress)
    EditText edtvContactsAddress;
    @BindView(R.id.edtv_contactsName)
    EditText edtvContactsName;
    @BindView(R.id.edtv_contactsPhone)
    EditText edtvContactsPhone;
    @BindView(R.id.edtv_contactsTel)
    EditText edtvContactsTel;
    @BindView(R.id.edtv_contactsEmail)
    EditText edtvContactsEmail;
    @BindView(R.id.line_identical_tbr_y)
    LinearLayout lineIdenticalTbrY;
    @BindView(R.id.tv_identical_tbr_y)
    TextView tvIdenticalTbrY;
    @BindView(R.id.line_identical_tbr_n)
    LinearLayout lineIdenticalTbrN;
    @BindView(R.id.tv_identical_tbr_n)
    TextView tvIdenticalTbrN;
    @BindView(R.id.edtv_assuredEnterpriseName)
    EditText edtvAssuredEnterpriseName;
    @BindView(R.id.edtv_assuredCreditCode)
    EditText edtvAssuredCreditCode;
    @BindView(R.id.edtv_assuredAddress)
    EditText edtvAssuredAddress;
    @BindView(R.id.edtv_assuredName)
    EditText edtvAssuredName;
    @BindView(R.id.edtv_assuredPhone)
    EditText edtvAssuredPhone;
    @BindView(R.id.edtv_assuredTel)
    EditText edtvAssuredTel;
    @BindView(R.id.edtv_assuredEmail)
    EditText edtvAssuredEmail;
    @BindView(R.id.line_quota_a)
    LinearLayout lineQuotaA;
    @BindView(R.id.tv_quota_a)
    TextView tvQuotaA;
    @BindView(R.id.line_quota_b)
    LinearLayout lineQuotaB;
    @BindView(R.id.tv_quota_b)
    TextView tvQuotaB;
    @BindView(R.id.rela_choose_quota_type)
    RelativeLayout relaChooseQuotaType;
    @BindView(R.id.tv_choose_quota_type)
    TextView tvChooseQuotaType;
    @BindView(R.id.rela_choose_address)
    RelativeLayout relaChooseAddress;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.edtv_projectAddress)
    EditText edtvProjectAddress;
    @BindView(R.id.line_choose_time_a)
    RelativeLayout lineChooseTimeA;
    @BindView(R.id.tv_choose_time_a)
    TextView tvChooseTimeA;
    @BindView(R.id.line_choose_time_b)
    RelativeLayout lineChooseTimeB;
    @BindView(R.id.tv_choose_time_b)
    TextView tvChooseTimeB;
    @BindView(R.id.edtv_engineeringCost)
    EditText edtvEngineeringCost;
    @BindView(R.id.edtv_practice_people_num)
    EditText edtvPracticePeopleNum;
    @BindView(R.id.rela_choose_enterprise_construction_a)
    RelativeLayout relaChooseEnterpriseConstructionA;
    @BindView(R.id.tv_choose_enterprise_construction_a)
    TextView tvChooseEnterpriseConstructionA;
    @BindView(R.id.rela_choose_enterprise_construction_b)
    RelativeLayout relaChooseEnterpriseConstructionB;
    @BindView(R.id.tv_choose_enterprise_construction_b)
    TextView tvChooseEnterpriseConstructionB;
    @BindView(R.id.rela_choose_enterprise_construction_c)
    RelativeLayout relaChooseEnterpriseConstructionC;
    @BindView(R.id.tv_choose_enterprise_construction_c)
    TextView tvChooseEnterpriseConstructionC;
    @BindView(R.id.rela_choose_enterprise_construction_d)
    RelativeLayout relaChooseEnterpriseConstructionD;
    @BindView(R.id.tv_choose_enterprise_construction_d)
    TextView tvChooseEnterpriseConstructionD;
    @BindView(R.id.rela_choose_company)
    RelativeLayout relaChooseCompany;
    @BindView(R.id.tv_choose_company)
    TextView tvChooseCompany;
    @BindView(R.id.line_but_calculation)
    LinearLayout lineButCalculation;
    @BindView(R.id.tv_Calculation_premium)
    TextView tvCalculationPremium;
    @BindView(R.id.tv_Calculation_compensationLimit)
    TextView tvCalculationCompensationLimit;
    @BindView(R.id.line_choose_time_c)
    RelativeLayout lineChooseTimeC;
    @BindView(R.id.tv_choose_time_c)
    TextView tvChooseTimeC;
    @BindView(R.id.line_choose_time_d)
    RelativeLayout lineChooseTimeD;
    @BindView(R.id.tv_choosetime_d)
    TextView tvChoosetimeD;
    @BindView(R.id.line_but_safety_upload)
    LinearLayout lineButSafetyUpload;
    @BindView(R.id.line_recyc_view_upload_a)
    LinearLayout lineRecycViewUploadA;
    @BindView(R.id.line_recyc_view_upload_b)
    LinearLayout lineRecycViewUploadB;
    /**
     * The three grids share one adapter class: gridImgAdapter shows img_path (the application
     * attachments), and gridImgAdapter_b and gridImgAdapter_c show img_path_b and img_path_c, the
     * two qualification-proof grids.
     */
    private GridImgAdapter gridImgAdapter;
    private GridImgAdapter gridImgAdapter_b;
    private GridImgAdapter gridImgAdapter_c;
    /**
     * One request code serves all three grids; onActivityResult tells them apart through
     * choose_img_type, which each grid's click listener sets before the picker starts.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private ImagePicker imagePicker;
    /**
     * img_path is the list shown by the first grid; img_paths is a scratch list used only while
     * removing an item and emptied again right after. The _b and _c pairs follow the same pattern
     * for the other two grids.
     */
    private ArrayList<String> img_path = new ArrayList<>();
    private ArrayList<String> img_paths = new ArrayList<>();
    private ArrayList<String> img_path_b = new ArrayList<>();
    private ArrayList<String> img_paths_b = new ArrayList<>();
    private ArrayList<String> img_path_c = new ArrayList<>();
    private ArrayList<String> img_paths_c = new ArrayList<>();
    /**
     * Hold the entries fetched by getDictionaries_a, _b and _c (dictionary types 18, 19 and 20).
     * They start empty and are filled asynchronously, so a picker opened before its fetch ends
     * lists nothing.
     */
    private ArrayList<SafetyInsurDataBean.DataBean> data_list_a = new ArrayList<>();
    private ArrayList<SafetyInsurDataBean.DataBean> data_list_b = new ArrayList<>();
    private ArrayList<SafetyInsurDataBean.DataBean> data_list_c = new ArrayList<>();
    /**
     * data_list_d_a holds the floating-rate groups; onClick reads groups 0 to 3 for the four
     * qualification rows, so fewer than four groups makes those taps throw
     * IndexOutOfBoundsException. data_list_d_b holds the project category tree, whose children
     * carry ids and risk levels.
     */
    private ArrayList<SafetyInsurProjectTypeDataBean.DataBean.FloatingRateListBean> data_list_d_a = new ArrayList<>();
    private ArrayList<SafetyInsurProjectTypeDataBean.DataBean.ProjectTypeListBean> data_list_d_b = new ArrayList<>();
    /**
     * Reused label list for every BuildInsureDialog; each case clears it and refills it in the
     * same order as the list being picked from, so the dialog's position indexes straight back
     * into that list.
     */
    private ArrayList<String> data_str = new ArrayList<>();
    private BuildInsureDialog buildInsureDialog = null;
    private int choose_type = 0;
    /**
     * Index into data_list_d_b of the chosen project category, or -1 while none is chosen; the
     * subtype picker refuses to open at -1.
     */
    private int choose_project_b = -1;
    /**
     * Message code that mhandler treats as "address data ready".
     */
    private int LOADEND = 100;
    private int index_s = 0;
    /**
     * Set while the background address load runs, so repeated taps on the address row do nothing
     * until mhandler clears it.
     */
    private boolean loading = false;
    /**
     * list_a holds top-level address entries and list holds all the rest; map_a maps a top-level
     * name to its second-level entries, and map_b maps a second-level name to its third-level
     * entries. These feed ChooseAddressDialog and mirror MyApplication's static caches.
     */
    private ArrayList<AddressBean.RowBean> list_a = new ArrayList<>();
    private ArrayList<AddressBean.RowBean> list = new ArrayList<>();
    private Map<String, ArrayList<AddressBean.RowBean>> map_a = new HashMap<>();
    private Map<String, ArrayList<AddressBean.RowBean>> map_b = new HashMap<>();
    private ChooseAddressDialog chooseAddressDialog;
    /**
     * Which grid (1, 2 or 3) last opened the image picker; onActivityResult uses it to route the
     * returned paths.
     */
    private int choose_img_type = 1;
    /**
     * Province, city and county codes parsed from the chosen address; they drive the insurer
     * lookup and are sent as provinceCode, cityCode and areaCode on submit. Zero means no address
     * has been chosen yet.
     */
    private int code_a1 = 0;
    private int code_a2 = 0;
    private int code_a3 = 0;
    private Dialog dialog;
    SafetyInsurModel safetyInsurModel;
    UpLoadFileModel upLoadFileModel;
    private String token;
    /**
     * Insurers for the chosen address, replaced on each successful address lookup and listed by
     * the company picker.
     */
    private ArrayList<SafetyCompanyDataBean.DataBean> list_company = new ArrayList<>();
    /**
     * Created without an explicit Looper while the activity is constructed, so it is tied to the
     * main thread. handleMessage therefore runs there even when the message comes from the
     * address-loading thread, which is why it may touch views.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == LOADEND) {
                // Clearing loading re-enables the address row. The progress dialog is dismissed
                // only if it is showing.
                loading = false;
                if (dialog.isShowing())
                    dialog.dismiss();
                // The address dialog is built once, capturing list_a, map_a and map_b as they are
                // at that moment; later taps reuse the same instance instead of rebuilding it.
                if (chooseAddressDialog == null) {
                    chooseAddressDialog = new ChooseAddressDialog(BuildInsureActivity.this, R.style.transparentFrameWindowStyle,
                            new ChooseAddressDialog.SelectDialogListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view,
                                                        int position, long id, String text_a, String text_b, String text_c, String code_a, String code_b, String code_c) {
                                    System.out.println("地址===" + text_a + "   " + text_b + "    " + text_c);
                                    System.out.println("地址代码===" + code_a + "   " + code_b + "    " + code_c);
                                    tvChooseAddress.setText(text_a + "   " + text_b + "    " + text_c);
                                    // The dialog hands back its codes as strings; each must be a
                                    // plain integer, or Integer.parseInt throws
                                    // NumberFormatException here. The three values are kept for
                                    // the insurer lookup below and for Upload_Data.
                                    code_a1 = Integer.parseInt(code_a);
                                    code_a2 = Integer.parseInt(code_b);
                                    code_a3 = Integer.parseInt(code_c);
                                    dialog.show();
                                    // Choosing an address at once asks the server for insurers
                                    // serving that province, city and county. A code of 200 means
                                    // success here and in every other response this screen
                                    // handles. list_company is cleared first so only the latest
                                    // area's insurers remain; any other code leaves the previous
                                    // list as it was.
                                    safetyInsurModel.getInsuranceInCompany(token, code_a1, code_a2, code_a3, new OnFinishListener<SafetyCompanyDataBean>() {
                                        @Override
                                        public void success(SafetyCompanyDataBean contracList) {
                                            if (contracList.getCode() == 200) {
                                                list_company.clear();
                                                for (int i = 0; i < contracList.getData().size(); i++) {
                                                    list_company.add(contracList.getData().get(i));
                                                }
                                            } else {
                                                ToastUtils.showShort(contracList.getMsg());
                                            }
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            dialog.dismiss();
                                            ToastUtils.showShort(msg);
                                        }

                                        @Override
                                        public void onErrors(Throwable e) {
                                            dialog.dismiss();
                                            ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                                        }
                                    });
                                }
                            }, list_a, map_a, map_b
                            , 0, "", "", "");
                    chooseAddressDialog.show();
                } else {
                    chooseAddressDialog.show();
                }
            }
        }
    };

    private String projectName;
    private String enterpriseName;
    private String applicantCreditCode;
    private String contactsAddress;
    private String contactsName;
    private String contactsPhone;
    private String contactsTel;
    private String contactsEmail;
    /**
     * Parsed from the text boxes when the quote is requested, and reused unchanged by Upload_Data.
     */
    private int employedNumber = 0;
    private int engineeringCost = 0;
    private String floatingRateIds;
    /**
     * Id of the chosen per-person amount from data_list_a; getDictionaries_a presets it to the
     * first entry's id, so one option is selected by default.
     */
    private int insuredAmountTotal = 0;
    /**
     * insuredAmountType stays -1 until the user picks from data_list_c, and the quote refuses to
     * run at -1; riskLevel stays empty until a project subtype is picked.
     */
    private int insuredAmountType = -1;
    private String riskLevel = "";
    private String assuredEnterpriseName;
    private String assuredCreditCode;
    private String assuredAddress;
    private String assuredName;
    private String assuredPhone;
    private String assuredTel;
    private String assuredEmail;

    /**
     * Ids of the entries chosen from floating-rate groups 0 to 3 of data_list_d_a; -1 means not
     * chosen, and the quote needs all four.
     */
    int rateisd_a = -1;
    int rateisd_b = -1;
    int rateisd_c = -1;
    int rateisd_d = -1;

    private String projectAddress;
    private String time1;
    private String time2;
    private String time3;
    private String time4;
    /**
     * File ids returned by UploadFile_a, _b and _c; each is reset to empty when its upload fails,
     * and Upload_Data refuses to submit while any of them is empty.
     */
    private String upload_id_a = "";
    private String upload_id_b = "";
    private String upload_id_c = "";

    /**
     * Id of the chosen project subtype, sent as projectTypeId.
     */
    private int projectTypeId;
    /**
     * Set to 1 once a quote succeeds and never reset afterwards; it gates the submit button.
     */
    private int Is_Calculation = 0;
    /**
     * Becomes 1 after all three uploads succeed, so a later submit tap goes straight to
     * Upload_Data and reuses the stored file ids instead of uploading again.
     */
    private int img_upload_type = 0;

    @Override
    public void onClick(View view) {
        // Single click handler for every row registered in initView. Most cases fill data_str and
        // open a BuildInsureDialog whose callback writes the chosen item's label to a TextView and
        // its id to a field.
        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.rela_choose_enterprise_grade://企业资质
                choose_type = 1;
                data_str.clear();
                for (int i = 0; i < data_list_b.size(); i++) {
                    data_str.add(data_list_b.get(i).getTypeName());
                }
                buildInsureDialog = new BuildInsureDialog(BuildInsureActivity.this, R.style.transparentFrameWindowStyle,
                        new BuildInsureDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                tvEnterpriseGrade.setText(data_list_b.get(position).getTypeName());
                                // Only the id is kept; Upload_Data checks enterpriseGrade against
                                // -1 and sends it.
                                enterpriseGrade = data_list_b.get(position).getId();
                            }
                        }, data_str);
                buildInsureDialog.show();
                break;
            case R.id.rela_choose_project_type_a://工程类别
                choose_type = 2;
                data_str.clear();
                for (int i = 0; i < data_list_d_b.size(); i++) {
                    data_str.add(data_list_d_b.get(i).getTypeName());
                }
                buildInsureDialog = new BuildInsureDialog(BuildInsureActivity.this, R.style.transparentFrameWindowStyle,
                        new BuildInsureDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                // Storing the category index lets the subtype picker list that
                                // category's children. The subtype text is cleared and the risk
                                // text reset to the prompt, so the screen no longer shows a
                                // subtype from another category.
                                choose_project_b = position;
                                tvProjectTypeA.setText(data_list_d_b.get(position).getTypeName());
                                tvProjectTypeB.setText("");
                                tvRiskLevel.setText("请选择");
                            }
                        }, data_str);
                buildInsureDialog.show();
                break;
            case R.id.rela_choose_project_type_b://工程种类
                // Subtypes live under a category, so with no category chosen there is nothing to
                // list.
                if (choose_project_b == -1) {
                    ToastUtils.showShort("请选择工程类别");
                    return;
                }
                choose_type = 3;
                data_str.clear();
                for (int i = 0; i < data_list_d_b.get(choose_project_b).getChildren().size(); i++) {
                    data_str.add(data_list_d_b.get(choose_project_b).getChildren().get(i).getTypeName());
                }
                buildInsureDialog = new BuildInsureDialog(BuildInsureActivity.this, R.style.transparentFrameWindowStyle,
                        new BuildInsureDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                // The chosen subtype supplies projectTypeId for submission and
                                // riskLevel, which is both shown on screen and sent with the quote
                                // request.
                                projectTypeId = data_list_d_b.get(choose_project_b).getChildren().get(position).getId();
                                tvProjectTypeB.setText(data_list_d_b.get(choose_project_b).getChildren().get(position).getTypeName());
                                riskLevel = data_list_d_b.get(choose_project_b).getChildren().get(position).getRiskLevel();
                                tvRiskLevel.setText(riskLevel);
                            }
                        }, data_str);
                buildInsureDialog.show();
                break;
            // Marks the "same as applicant" option and copies the current applicant fields into
            // the insured fields. The copy happens once, so later edits to the applicant fields
            // are not mirrored.
            case R.id.line_identical_tbr_y://投保人与施工企业主体一致
                lineIdenticalTbrY.setBackgroundResource(R.drawable.but_bg_e);
                tvIdenticalTbrY.setTextColor(getResources().getColor(R.color.login_tv_b));
                lineIdenticalTbrN.setBackgroundResource(R.drawable.but_bg_g);
                tvIdenticalTbrN.setTextColor(getResources().getColor(R.color.login_tv_a));
                enterpriseName = edtvEnterpriseName.getText().toString();
                applicantCreditCode = edtvApplicantCreditCode.getText().toString();
                contactsAddress = edtvContactsAddress.getText().toString();
                contactsName = edtvContactsName.getText().toString();
                contactsPhone = edtvContactsPhone.getText().toString();
                contactsTel = edtvContactsTel.getText().toString();
                contactsEmail = edtvContactsEmail.getText().toString();
                edtvAssuredEnterpriseName.setText(enterpriseName);
                edtvAssuredCreditCode.setText(applicantCreditCode);
                edtvAssuredAddress.setText(contactsAddress);
                edtvAssuredName.setText(contactsName);
                edtvAssuredPhone.setText(contactsPhone);
                edtvAssuredTel.setText(contactsTel);
                edtvAssuredEmail.setText(contactsEmail);
                break;
            // Marks the "different" option and blanks every insured field for manual entry.
            case R.id.line_identical_tbr_n://投保人与施工企业主体不一致
                lineIdenticalTbrN.setBackgroundResource(R.drawable.but_bg_e);
                tvIdenticalTbrN.setTextColor(getResources().getColor(R.color.login_tv_b));
                lineIdenticalTbrY.setBackgroundResource(R.drawable.but_bg_g);
                tvIdenticalTbrY.setTextColor(getResources().getColor(R.color.login_tv_a));
                edtvAssuredEnterpriseName.setText("");
                edtvAssuredCreditCode.setText("");
                edtvAssuredAddress.setText("");
                edtvAssuredName.setText("");
                edtvAssuredPhone.setText("");
                edtvAssuredTel.setText("");
                edtvAssuredEmail.setText("");
                break;
            // The two per-person amount buttons map to the first and second entries of
            // data_list_a; tapping before getDictionaries_a has loaded at least two entries throws
            // IndexOutOfBoundsException.
            case R.id.line_quota_a://每人意外伤害保额
                lineQuotaA.setBackgroundResource(R.drawable.but_bg_e);
                tvQuotaA.setTextColor(getResources().getColor(R.color.login_tv_b));
                lineQuotaB.setBackgroundResource(R.drawable.but_bg_g);
                tvQuotaB.setTextColor(getResources().getColor(R.color.login_tv_a));
                insuredAmountTotal = data_list_a.get(0).getId();
                break;
            case R.id.line_quota_b://每人意外伤害保额
                lineQuotaB.setBackgroundResource(R.drawable.but_bg_e);
                tvQuotaB.setTextColor(getResources().getColor(R.color.login_tv_b));
                lineQuotaA.setBackgroundResource(R.drawable.but_bg_g);
                tvQuotaA.setTextColor(getResources().getColor(R.color.login_tv_a));
                insuredAmountTotal = data_list_a.get(1).getId();
                break;
            case R.id.rela_choose_quota_type://意外伤害保额
                data_str.clear();
                for (int i = 0; i < data_list_c.size(); i++) {
                    data_str.add(data_list_c.get(i).getTypeName());
                }
                buildInsureDialog = new BuildInsureDialog(BuildInsureActivity.this, R.style.transparentFrameWindowStyle,
                        new BuildInsureDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                tvChooseQuotaType.setText(data_list_c.get(position).getTypeName());
                                insuredAmountType = data_list_c.get(position).getId();
                            }
                        }, data_str);
                buildInsureDialog.show();
                break;
            // Address data comes from MyApplication's static cache when it holds entries;
            // otherwise a background thread parses the asset file through Loaddata. Either way a
            // LOADEND message goes to mhandler, which opens the dialog on the main thread.
            case R.id.rela_choose_address://项目地址
                if (loading) {
                    break;
                }
                if (MyApplication.list_a == null || MyApplication.list_a.isEmpty()) {
                    loading = true;
                    // Loaddata reads and parses a file, so it runs off the main thread. The
                    // message is sent after it returns, including when Loaddata has caught a read
                    // or JSON error, so loading is cleared in those cases too.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            Loaddata();
                            Message message = Message.obtain();
                            message.what = LOADEND;
                            mhandler.sendMessage(message);
                            index_s = 1;
                        }
                    }.start();
                } else {
                    // Cached path: the local lists are refilled from the cache, and the maps are
                    // shared by reference with MyApplication rather than copied.
                    list.clear();
                    list_a.clear();
                    list.addAll(MyApplication.list_s);
                    list_a.addAll(MyApplication.list_a);
                    map_a = MyApplication.map_a;
                    map_b = MyApplication.map_b;
                    Message message = Message.obtain();
                    message.what = LOADEND;
                    mhandler.sendMessage(message);
                    index_s = 1;
                }
                break;
            // All four date rows share pvTime. choose_time_type tells its callback which rule to
            // apply, and the row passed to show() is the view the callback receives and writes the
            // formatted date into.
            case R.id.line_choose_time_a://施工开始日期
                choose_time_type = 1;
                pvTime.show(tvChooseTimeA);
                break;
            case R.id.line_choose_time_b://施工结束日期
                choose_time_type = 2;
                pvTime.show(tvChooseTimeB);
                break;
            case R.id.line_choose_time_c://开始日期
                choose_time_type = 3;
                pvTime.show(tvChooseTimeC);
                break;
            case R.id.line_choose_time_d://结束日期
                choose_time_type = 4;
                pvTime.show(tvChoosetimeD);
                break;
            // Each qualification row lists, by grade, the children of one floating-rate group
            // (groups 0 to 3 for rows A to D); the chosen child's id goes into the matching
            // rateisd field.
            case R.id.rela_choose_enterprise_construction_a://建筑施工企业资质 a
                data_str.clear();
                for (int i = 0; i < data_list_d_a.get(0).getChildren().size(); i++) {
                    data_str.add(data_list_d_a.get(0).getChildren().get(i).getGrade());
                }
                buildInsureDialog = new BuildInsureDialog(BuildInsureActivity.this, R.style.transparentFrameWindowStyle,
                        new BuildInsureDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                tvChooseEnterpriseConstructionA.setText(data_list_d_a.get(0).getChildren().get(position).getGrade());
                                rateisd_a = data_list_d_a.get(0).getChildren().get(position).getId();
                                // For rows A and B, a child with a non-zero upload flag reveals
                                // the matching proof-image grid and a zero flag hides it; rows C
                                // and D leave visibility unchanged.
                                if (data_list_d_a.get(0).getChildren().get(position).getUpload() != 0) {
                                    lineRecycViewUploadA.setVisibility(View.VISIBLE);
                                } else {
                                    lineRecycViewUploadA.setVisibility(View.GONE);
                                }
                            }
                        }, data_str);
                buildInsureDialog.show();
                break;
            case R.id.rela_choose_enterprise_construction_b://建筑施工企业资质 b
                data_str.clear();
                for (int i = 0; i < data_list_d_a.get(1).getChildren().size(); i++) {
                    data_str.add(data_list_d_a.get(1).getChildren().get(i).getGrade());
                }
                buildInsureDialog = new BuildInsureDialog(BuildInsureActivity.this, R.style.transparentFrameWindowStyle,
                        new BuildInsureDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                tvChooseEnterpriseConstructionB.setText(data_list_d_a.get(1).getChildren().get(position).getGrade());
                                rateisd_b = data_list_d_a.get(1).getChildren().get(position).getId();
                                if (data_list_d_a.get(1).getChildren().get(position).getUpload() != 0) {
                                    lineRecycViewUploadB.setVisibility(View.VISIBLE);
                                } else {
                                    lineRecycViewUploadB.setVisibility(View.GONE);
                                }
                            }
                        }, data_str);
                buildInsureDialog.show();
                break;
            case R.id.rela_choose_enterprise_construction_c://建筑施工企业资质 c
                data_str.clear();
                for (int i = 0; i < data_list_d_a.get(2).getChildren().size(); i++) {
                    data_str.add(data_list_d_a.get(2).getChildren().get(i).getGrade());
                }
                buildInsureDialog = new BuildInsureDialog(BuildInsureActivity.this, R.style.transparentFrameWindowStyle,
                        new BuildInsureDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                tvChooseEnterpriseConstructionC.setText(data_list_d_a.get(2).getChildren().get(position).getGrade());
                                rateisd_c = data_list_d_a.get(2).getChildren().get(position).getId();
                                data_list_d_a.get(2).getChildren().get(position).getUpload();
                            }
                        }, data_str);
                buildInsureDialog.show();
                break;
            case R.id.rela_choose_enterprise_construction_d://建筑施工企业资质 d
                data_str.clear();
                for (int i = 0; i < data_list_d_a.get(3).getChildren().size(); i++) {
                    data_str.add(data_list_d_a.get(3).getChildren().get(i).getGrade());
                }
                buildInsureDialog = new BuildInsureDialog(BuildInsureActivity.this, R.style.transparentFrameWindowStyle,
                        new BuildInsureDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                tvChooseEnterpriseConstructionD.setText(data_list_d_a.get(3).getChildren().get(position).getGrade());
                                rateisd_d = data_list_d_a.get(3).getChildren().get(position).getId();
                                data_list_d_a.get(3).getChildren().get(position).getUpload();
                            }
                        }, data_str);
                buildInsureDialog.show();
                break;
            // Insurers depend on the area, so this picker needs an address first; the prompt text
            // counts as no address. If the insurer fetch returned nothing, the dialog opens with
            // an empty list.
            case R.id.rela_choose_company://选择保险公司
                String address = tvChooseAddress.getText().toString();
                if (TextUtils.isEmpty(address) || address.equals("请选择")) {
                    ToastUtils.showShort("请先选择项目工程地址");
                    return;
                }
                data_str.clear();
                for (int i = 0; i < list_company.size(); i++) {
                    data_str.add(list_company.get(i).getEnterpriseName());
                }
                buildInsureDialog = new BuildInsureDialog(BuildInsureActivity.this, R.style.transparentFrameWindowStyle,
                        new BuildInsureDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                tvChooseCompany.setText(list_company.get(position).getEnterpriseName());
                                // The insurer's enterprise id; Upload_Data refuses to submit while
                                // Company_id is empty.
                                Company_id = list_company.get(position).getEnterpriseId();
                            }
                        }, data_str);
                buildInsureDialog.show();
                break;
            // Checks the quote inputs in a fixed order and stops at the first problem with a
            // toast. Integer.parseInt accepts only whole numbers within int range, so input such
            // as a decimal or a value above 2147483647 throws NumberFormatException rather than
            // showing a toast.
            case R.id.line_but_calculation://保费计算
                String text1 = edtvPracticePeopleNum.getText().toString();
                if (TextUtils.isEmpty(text1)) {
                    ToastUtils.showShort("请输入从业人数");
                    return;
                }
                employedNumber = Integer.parseInt(text1);
                if (employedNumber == 0) {
                    ToastUtils.showShort("从业人数不能为0");
                    return;
                }
                String text2 = edtvEngineeringCost.getText().toString();
                if (TextUtils.isEmpty(text2)) {
                    ToastUtils.showShort("请输入工程造价");
                    return;
                }
                engineeringCost = Integer.parseInt(text2);
                if (engineeringCost == 0) {
                    ToastUtils.showShort("工程造价不能为0");
                    return;
                }
                if (rateisd_a == -1 || rateisd_b == -1 || rateisd_c == -1 || rateisd_d == -1) {
                    ToastUtils.showShort("请选择施工企业资质");
                    return;
                }
                // The four rate ids are joined with commas in row order; for example, ids 3, 7, 12
                // and 15 give "3,7,12,15". Upload_Data later turns the commas into semicolons.
                floatingRateIds = rateisd_a + "," + rateisd_b + "," + rateisd_c + "," + rateisd_d;
                if (insuredAmountType == -1) {
                    ToastUtils.showShort("请选择意外伤害保额");
                    return;
                }
                if (TextUtils.isEmpty(riskLevel)) {
                    ToastUtils.showShort("请选择风险等级");
                    return;
                }
                dialog.show();
                // The quote request carries only the inputs that affect cost; contact and project
                // details are not needed until submission.
                final SafetyCalculationResponseBean bean = new SafetyCalculationResponseBean();
                bean.setEmployedNumber(employedNumber);
                bean.setEngineeringCost(engineeringCost);
                bean.setFloatingRateIds(floatingRateIds);
                bean.setInsuredAmountTotal(insuredAmountTotal);
                bean.setInsuredAmountType(insuredAmountType);
                bean.setRiskLevel(riskLevel);
                safetyInsurModel.getInsuranceCalculation(token, bean, new OnFinishListener<SafetyInsurCalculationDataBean>() {
                    @Override
                    public void success(SafetyInsurCalculationDataBean contracList) {
                        if (contracList.getCode() == 200) {
                            //保费
                            Float premium = contracList.getData().getPremium();
                            //保额
                            Float compensationLimit = contracList.getData().getCompensationLimit();
                            // The premium is shown in its Float text form (a premium of 1234.5
                            // displays as "1234.5"), while the limit is formatted to two decimals
                            // (500000 becomes "500000.00"). Upload_Data later sends these
                            // displayed strings.
                            BigDecimal bd = new BigDecimal("" + premium);
                            tvCalculationPremium.setText(bd.toString());
                            DecimalFormat df = new DecimalFormat("0.00");
                            tvCalculationCompensationLimit.setText(df.format(compensationLimit));
                            Is_Calculation = 1;
                        } else {
                            ToastUtils.showShort(contracList.getMsg());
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
                break;
            // Submitting needs a prior quote. On the first attempt each of the three grids must
            // hold at least one image, and the uploads then chain A to B to C and end in
            // Upload_Data; once img_upload_type is 1, the uploads are skipped.
            case R.id.line_but_safety_upload://上传并保存
                if (Is_Calculation != 1) {
                    ToastUtils.showShort("请先计算保费");
                    return;
                }
                if (img_upload_type == 1) {
                    //开始数据投保
                    Upload_Data();
                } else {
                    img_upload_type = 0;
                    if (img_path.size() == 0) {
                        ToastUtils.showShort("请上传投保信息附件");
                        return;
                    }
                    if (img_path_b.size() == 0) {
                        ToastUtils.showShort("请上传施工企业资质凭证");
                        return;
                    }
                    if (img_path_c.size() == 0) {
                        ToastUtils.showShort("请上传施工企业资质凭证");
                        return;
                    }
                    //开始上传文件
                    UploadFile_a();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // The progress dialog, token and models are created first because getProjectType, started
        // at the end of this method, uses all of them.
        dialog = Utils.createProgressDialog(this);
        token = MyUtil.getstrPrefarence(this, "token", "");
        safetyInsurModel = new SafetyInsurImpl();
        upLoadFileModel = new UpLoadFileImpl();
        imgTitlePublicBack.setOnClickListener(this);
        relaChooseEnterpriseGrade.setOnClickListener(this);
        relaChooseProjectTypeA.setOnClickListener(this);
        relaChooseProjectTypeB.setOnClickListener(this);
        lineIdenticalTbrN.setOnClickListener(this);
        lineIdenticalTbrY.setOnClickListener(this);
        lineQuotaA.setOnClickListener(this);
        lineQuotaB.setOnClickListener(this);
        relaChooseQuotaType.setOnClickListener(this);
        relaChooseAddress.setOnClickListener(this);
        lineChooseTimeA.setOnClickListener(this);
        lineChooseTimeB.setOnClickListener(this);
        lineChooseTimeC.setOnClickListener(this);
        lineChooseTimeD.setOnClickListener(this);
        relaChooseEnterpriseConstructionA.setOnClickListener(this);
        relaChooseEnterpriseConstructionB.setOnClickListener(this);
        relaChooseEnterpriseConstructionC.setOnClickListener(this);
        relaChooseEnterpriseConstructionD.setOnClickListener(this);
        relaChooseCompany.setOnClickListener(this);
        lineButCalculation.setOnClickListener(this);
        lineButSafetyUpload.setOnClickListener(this);
        tvTitlePublic.setText("在线投保");
        /*时间选择器*/
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The picker only offers dates within a fixed year range; Calendar months are zero-based,
        // so 0 and 11 are January and December.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2029, 11, 31);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Dates are compared as yyyyMMdd strings parsed to int, whose numeric order
                // matches calendar order. Types 1 and 2 keep the construction start no later than
                // its end, reading the other end from its TextView with the dashes removed; an
                // empty field or the prompt text skips the check.
                if (choose_time_type == 1) {
                    time_a = getTimesn(date);
                    time_b = tvChooseTimeB.getText().toString().replaceAll("-", "");
                    if (!TextUtils.isEmpty(time_b) && !time_b.equals("请选择") && Integer.parseInt(time_a) > Integer.parseInt(time_b)) {
                        ToastUtils.showShort("开始日期不得晚于结束日期");
                        return;
                    }
                } else if (choose_time_type == 2) {
                    time_b = getTimesn(date);
                    time_a = tvChooseTimeA.getText().toString().replaceAll("-", "");
                    if (!TextUtils.isEmpty(time_a) && !time_a.equals("请选择") && Integer.parseInt(time_a) > Integer.parseInt(time_b)) {
                        ToastUtils.showShort("结束日期不得早于开始日期");
                        return;
                    }
                } else if (choose_time_type == 3) {
                    // The insurance start must not fall after the construction start, and the
                    // insurance end must not fall before the construction end; both checks need
                    // the construction dates first. The construction date that is not re-read from
                    // its TextView comes from whatever an earlier pick stored in time_a or time_b.
                    time_c = getTimesn(date);
                    time_a = tvChooseTimeA.getText().toString().replaceAll("-", "");
                    if (TextUtils.isEmpty(time_a) || time_a.equals("请选择") || TextUtils.isEmpty(time_b) || time_b.equals("请选择")) {
                        ToastUtils.showShort("请先选择施工日期");
                        return;
                    }
                    if (Integer.parseInt(time_c) > Integer.parseInt(time_a)) {
                        ToastUtils.showShort("投保日期不得晚于施工日期");
                        return;
                    }
                } else if (choose_time_type == 4) {
                    time_d = getTimesn(date);
                    time_b = tvChooseTimeB.getText().toString().replaceAll("-", "");
                    if (TextUtils.isEmpty(time_a) || time_a.equals("请选择") || TextUtils.isEmpty(time_b) || time_b.equals("请选择")) {
                        ToastUtils.showShort("请先选择施工日期");
                        return;
                    }
                    if (Integer.parseInt(time_d) < Integer.parseInt(time_b)) {
                        ToastUtils.showShort("投保日期不得早于施工日期");
                        return;
                    }
                }
                ((TextView) v).setText(getTimes(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(0xFF444444)
                .setContentSize(16)//设置选中item文字大小
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)
                .build();
        //初始化适配器
        gridImgAdapter = new GridImgAdapter(this, img_path, 3);
        gridImgAdapter.setHasStableIds(true);
        gridImgAdapter_b = new GridImgAdapter(this, img_path_b, 3);
        gridImgAdapter_b.setHasStableIds(true);
        gridImgAdapter_c = new GridImgAdapter(this, img_path_c, 3);
        gridImgAdapter_c.setHasStableIds(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        GridLayoutManager layoutManagerZzA = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyViewSafetyInsurZzA.setLayoutManager(layoutManagerZzA);
        recyViewSafetyInsurZzA.setAdapter(gridImgAdapter_b);
        GridLayoutManager layoutManagerZzB = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyViewSafetyInsurZzB.setLayoutManager(layoutManagerZzB);
        recyViewSafetyInsurZzB.setAdapter(gridImgAdapter_c);
        recyViewSafetyInsur.setLayoutManager(layoutManager);
        recyViewSafetyInsur.setAdapter(gridImgAdapter);
        imagePicker = ImagePicker.getInstance();
        // A tap on the close icon removes the image at that position by copying every other path
        // into img_paths and back, so img_path stays the same list object the adapter was given.
        // Any other tap opens the picker only on an empty grid or on the slot just past the last
        // image: with two images, position 2 opens it and positions 0 and 1 do nothing.
        gridImgAdapter.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Set on every tap so onActivityResult sends the picker's result to this grid.
                choose_img_type = 1;
                switch (view.getId()) {
                    case R.id.icon_img_close:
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
                        // The picker allows at most three items and is given the current paths, so
                        // reopening it starts from what the grid already shows.
                        if (img_path.size() == 0 || (position == img_path.size() && img_path.size() != 0)) {
                            //调用图片选择器
                            imagePicker.setTitle("图片预览")
                                    .showCamera(true)
                                    .showImage(true)
                                    .showVideo(true)
                                    .filterGif(false)
                                    .setMaxCount(3)
                                    .setSingleType(true)
                                    .setImagePaths(img_path)
                                    .setImageLoader(new GlideLoader())
                                    .start(BuildInsureActivity.this, REQUEST_SELECT_IMAGES_CODE);
                        }
                        break;
                }
            }
        });
        // Same behaviour as the first grid, applied to img_path_b with choose_img_type 2.
        gridImgAdapter_b.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(View view, int position) {
                choose_img_type = 2;
                switch (view.getId()) {
                    case R.id.icon_img_close:
                        for (int i = 0; i < img_path_b.size(); i++) {
                            if (i != position) {
                                img_paths_b.add(img_path_b.get(i));
                            }
                        }
                        img_path_b.clear();
                        img_path_b.addAll(img_paths_b);
                        img_paths_b.clear();
                        gridImgAdapter_b.addData(img_path_b);
                        gridImgAdapter_b.notifyDataSetChanged();
                        break;
                    default:
                        if (img_path_b.size() == 0 || (position == img_path_b.size() && img_path_b.size() != 0)) {
                            //调用图片选择器
                            imagePicker.setTitle("图片预览")
                                    .showCamera(true)
                                    .showImage(true)
                                    .showVideo(true)
                                    .filterGif(false)
                                    .setMaxCount(3)
                                    .setSingleType(true)
                                    .setImagePaths(img_path_b)
                                    .setImageLoader(new GlideLoader())
                                    .start(BuildInsureActivity.this, REQUEST_SELECT_IMAGES_CODE);
                        }
                        break;
                }
            }
        });
        // Same behaviour again, applied to img_path_c with choose_img_type 3.
        gridImgAdapter_c.setOnItemClickLitener(new GridImgAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(View view, int position) {
                choose_img_type = 3;
                switch (view.getId()) {
                    case R.id.icon_img_close:
                        for (int i = 0; i < img_path_c.size(); i++) {
                            if (i != position) {
                                img_paths_c.add(img_path_c.get(i));
                            }
                        }
                        img_path_c.clear();
                        img_path_c.addAll(img_paths_c);
                        img_paths_c.clear();
                        gridImgAdapter_c.addData(img_path_c);
                        gridImgAdapter_c.notifyDataSetChanged();
                        break;
                    default:
                        if (img_path_c.size() == 0 || (position == img_path_c.size() && img_path_c.size() != 0)) {
                            //调用图片选择器
                            imagePicker.setTitle("图片预览")
                                    .showCamera(true)
                                    .showImage(true)
                                    .showVideo(true)
                                    .filterGif(false)
                                    .setMaxCount(3)
                                    .setSingleType(true)
                                    .setImagePaths(img_path_c)
                                    .setImageLoader(new GlideLoader())
                                    .start(BuildInsureActivity.this, REQUEST_SELECT_IMAGES_CODE);
                        }
                        break;
                }
            }
        });
        // The option lookups start only after every listener and adapter exists.
        getProjectType();
    }

    //时间转换
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // Dashed format shown in the date rows and submitted as it appears there.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    //时间转换
    private String getTimesn(Date date) {//可根据需要自行截取数据显示
        // Compact format used only for the integer comparisons in the date callback.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    //获取工程类别
    public void getProjectType() {
        // First link of a four-request chain. It appends floating-rate groups and project
        // categories without clearing them first, then calls getDictionaries_a on success and
        // failure alike, so the progress dialog shown here is dismissed only by getDictionaries_c.
        dialog.show();
        safetyInsurModel.getInsuranceInfo(token, new OnFinishListener<SafetyInsurProjectTypeDataBean>() {
            @Override
            public void success(SafetyInsurProjectTypeDataBean contracList) {
                if (contracList.getCode() == 200) {
                    for (int i = 0; i < contracList.getData().getFloatingRateList().size(); i++) {
                        data_list_d_a.add(contracList.getData().getFloatingRateList().get(i));
                    }
                    for (int i = 0; i < contracList.getData().getProjectTypeList().size(); i++) {
                        data_list_d_b.add(contracList.getData().getProjectTypeList().get(i));
                    }
                } else {
                    ToastUtils.showShort(contracList.getMsg());
                }
                getDictionaries_a();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getDictionaries_a();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                getDictionaries_a();
            }
        });
    }

    //获取每人意外伤害保额
    public void getDictionaries_a() {
        // Fetches dictionary 18 into data_list_a, labels the two per-person buttons from its first
        // two entries and preselects the first; a success response with fewer than two entries
        // throws IndexOutOfBoundsException here. On every outcome the chain continues to
        // getDictionaries_b.
        safetyInsurModel.getDictionaries(token, 18, new OnFinishListener<SafetyInsurDataBean>() {
            @Override
            public void success(SafetyInsurDataBean contracList) {
                if (contracList.getCode() == 200) {
                    data_list_a.clear();
                    for (int i = 0; i < contracList.getData().size(); i++) {
                        data_list_a.add(contracList.getData().get(i));
                    }
                    tvQuotaA.setText(contracList.getData().get(0).getTypeName());
                    tvQuotaB.setText(contracList.getData().get(1).getTypeName());
                    insuredAmountTotal = contracList.getData().get(0).getId();
                } else {
                    ToastUtils.showShort(contracList.getMsg());
                }
                getDictionaries_b();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getDictionaries_b();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                getDictionaries_b();
            }
        });
    }

    //获取企业资质等级
    public void getDictionaries_b() {
        // Fetches dictionary 19 into data_list_b, which the enterprise grade picker lists, then
        // continues to getDictionaries_c on every outcome.
        safetyInsurModel.getDictionaries(token, 19, new OnFinishListener<SafetyInsurDataBean>() {
            @Override
            public void success(SafetyInsurDataBean contracList) {
                if (contracList.getCode() == 200) {
                    data_list_b.clear();
                    for (int i = 0; i < contracList.getData().size(); i++) {
                        data_list_b.add(contracList.getData().get(i));
                    }
                } else {
                    ToastUtils.showShort(contracList.getMsg());
                }
                getDictionaries_c();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getDictionaries_c();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                getDictionaries_c();
            }
        });
    }

    //意外伤害保额
    public void getDictionaries_c() {
        // Last link: dictionary 20 fills data_list_c for the coverage picker, and every outcome
        // dismisses the dialog that getProjectType opened.
        safetyInsurModel.getDictionaries(token, 20, new OnFinishListener<SafetyInsurDataBean>() {
            @Override
            public void success(SafetyInsurDataBean contracList) {
                if (contracList.getCode() == 200) {
                    data_list_c.clear();
                    for (int i = 0; i < contracList.getData().size(); i++) {
                        data_list_c.add(contracList.getData().get(i));
                    }
                } else {
                    ToastUtils.showShort(contracList.getMsg());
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_buildinsure;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picker results are handled; a cancelled pick leaves the grids unchanged.
        // The returned "selectItems" list replaces the field for the grid named by
        // choose_img_type, after the old list is cleared, and is handed to that grid's adapter so
        // that the display and later removals work on the same list.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            if (choose_img_type == 1) {
                img_path.clear();
                img_path = data.getStringArrayListExtra("selectItems");
                gridImgAdapter.addData(img_path);
                gridImgAdapter.notifyDataSetChanged();
            } else if (choose_img_type == 2) {
                img_path_b.clear();
                img_path_b = data.getStringArrayListExtra("selectItems");
                gridImgAdapter_b.addData(img_path_b);
                gridImgAdapter_b.notifyDataSetChanged();
            } else if (choose_img_type == 3) {
                img_path_c.clear();
                img_path_c = data.getStringArrayListExtra("selectItems");
                gridImgAdapter_c.addData(img_path_c);
                gridImgAdapter_c.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads assets/address.json line by line, parses its "row" array and sorts the entries: a
     * parent_code of "0" marks a top-level entry (list_a), and everything else goes to list. Both
     * are appended to MyApplication's static lists. A read or JSON error is printed and ends the
     * method, leaving whatever had been built so far.
     */
    public void Loaddata() {
        try {
            StringBuilder sb = new StringBuilder();
            String s = "";
            AssetManager assetManager = getAssets();
            InputStreamReader isr = new InputStreamReader(assetManager.open("address.json"), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            while ((s = br.readLine()) != null) {
                sb.append(s);
            }
            br.close();
            isr.close();
            JSONObject jsonObject = new JSONObject(sb.toString());
            JSONArray jsonArray = jsonObject.getJSONArray("row");
            for (int i = 0; i < jsonArray.length(); i++) {
                AddressBean.RowBean bean = new AddressBean.RowBean();
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String code = jsonObject1.getString("area_code");
                String name = jsonObject1.getString("area_name");
                String code2 = jsonObject1.getString("parent_code");
                String null_id = jsonObject1.getString("id");
                if (code2.equals("0")) {
                    bean.setArea_code(code);
                    bean.setArea_name(name);
                    bean.setParent_code(code2);
                    bean.setId(null_id);
                    list_a.add(bean);
                } else {
                    bean.setArea_code(code);
                    bean.setArea_name(name);
                    bean.setParent_code(code2);
                    bean.setId(null_id);
                    list.add(bean);
                }
            }
            MyApplication.list_s.addAll(list);
            MyApplication.list_a.addAll(list_a);
            //注意是三个字典，要匹配好城市
            for (int i = 0; i < list_a.size(); i++) {
                String code = list_a.get(i).getArea_code();
                String name_a = list_a.get(i).getArea_name();
                ArrayList<AddressBean.RowBean> list_b = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    String parent_code = list.get(j).getParent_code();
                    String name_b = list.get(j).getArea_name();
                    String null_id = list.get(j).getArea_code();
                    ArrayList<AddressBean.RowBean> list_c = new ArrayList<>();
                    if (parent_code.equals(code)) {
                        list_b.add(list.get(j));
                        // For the four top-level names tested here, the third level is gathered
                        // from fixed parent codes instead of the second-level entry's own code and
                        // stored under the top-level name. This runs once per child, so the same
                        // key is rewritten with an equal list each time.
                        if (name_a.equals("北京市")) {
                            for (int k = 0; k < list.size(); k++) {
                                String parent_code_z = list.get(k).getParent_code();
                                if (parent_code_z.equals("110100") || parent_code_z.equals("110200")) {
                                    list_c.add(list.get(k));
                                }
                            }
                            name_b = "北京市";
                        } else if (name_a.equals("天津市")) {
                            for (int k = 0; k < list.size(); k++) {
                                String parent_code_z = list.get(k).getParent_code();
                                if (parent_code_z.equals("120100") || parent_code_z.equals("120200")) {
                                    list_c.add(list.get(k));
                                }
                            }
                            name_b = "天津市";
                        } else if (name_a.equals("上海市")) {
                            for (int k = 0; k < list.size(); k++) {
                                String parent_code_z = list.get(k).getParent_code();
                                if (parent_code_z.equals("310100") || parent_code_z.equals("310200")) {
                                    list_c.add(list.get(k));
                                }
                            }
                            name_b = "上海市";
                        } else if (name_a.equals("重庆市")) {
                            for (int k = 0; k < list.size(); k++) {
                                String parent_code_z = list.get(k).getParent_code();
                                if (parent_code_z.equals("500100") || parent_code_z.equals("500200") || parent_code_z.equals("500300")) {
                                    list_c.add(list.get(k));
                                }
                            }
                            name_b = "重庆市";
                        } else {
                            for (int k = 0; k < list.size(); k++) {
                                String parent_code_z = list.get(k).getParent_code();
                                if (parent_code_z.equals(null_id)) {
                                    list_c.add(list.get(k));
                                }
                            }
                        }
                        map_b.put(name_b, list_c);
                    }
                }
                map_a.put(name_a, list_b);
            }
            // Publishing the maps lets the next address tap take the cached path in onClick.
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

    //开始上传图片
    public void UploadFile_a() {
        // First of three sequential uploads: it sends img_path, stores the returned file id and
        // starts UploadFile_b only on success. Any failure clears the id, dismisses the dialog and
        // stops the chain, so the next submit tap starts again from UploadFile_a.
        dialog.show();
        upLoadFileModel.SafetyUploadFile(token, img_path, new OnFinishListener<SafetyUploadBean>() {
            @Override
            public void success(SafetyUploadBean contracList) {
                if (contracList.getCode() == 200) {
                    upload_id_a = contracList.getData();
                    System.out.println("当前顺序====    1");
                    System.out.println("文件ID====" + upload_id_a);
                    UploadFile_b();
                } else {
                    ToastUtils.showShort(contracList.getMsg());
                    dialog.dismiss();
                    upload_id_a = "";
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                upload_id_a = "";
                ToastUtils.showShort(msg);
            }

            @Override
            public void onErrors(Throwable e) {
                dialog.dismiss();
                upload_id_a = "";
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
            }
        });
    }

    //开始上传图片
    public void UploadFile_b() {
        // Second upload (img_path_b): success continues to UploadFile_c, and failure clears
        // upload_id_b and stops the chain.
        dialog.show();
        upLoadFileModel.SafetyUploadFile(token, img_path_b, new OnFinishListener<SafetyUploadBean>() {
            @Override
            public void success(SafetyUploadBean contracList) {
                if (contracList.getCode() == 200) {
                    upload_id_b = contracList.getData();
                    System.out.println("当前顺序====    2");
                    System.out.println("文件ID====" + upload_id_b);
                    UploadFile_c();
                } else {
                    ToastUtils.showShort(contracList.getMsg());
                    dialog.dismiss();
                    upload_id_b = "";
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                upload_id_b = "";
                ToastUtils.showShort(msg);
            }

            @Override
            public void onErrors(Throwable e) {
                dialog.dismiss();
                upload_id_b = "";
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
            }
        });
    }

    //开始上传图片
    public void UploadFile_c() {
        // Last upload (img_path_c): success sets img_upload_type to 1 and hands over to
        // Upload_Data with the progress dialog still showing.
        dialog.show();
        upLoadFileModel.SafetyUploadFile(token, img_path_c, new OnFinishListener<SafetyUploadBean>() {
            @Override
            public void success(SafetyUploadBean contracList) {
                if (contracList.getCode() == 200) {
                    upload_id_c = contracList.getData();
                    System.out.println("当前顺序====    3");
                    System.out.println("文件ID====" + upload_id_c);
                    img_upload_type = 1;
                    Upload_Data();
                } else {
                    ToastUtils.showShort(contracList.getMsg());
                    upload_id_c = "";
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                upload_id_c = "";
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                upload_id_c = "";
                dialog.dismiss();
            }
        });
    }

    /**
     * Enterprise id of the insurer chosen in the company picker; empty until one is chosen.
     */
    private String Company_id = "";

    public void Upload_Data() {
        // Final step of submission, entered with the progress dialog showing. It rechecks the
        // three file ids, reads the form, and validates applicant, then insured, then project and
        // date fields in that order. At the first gap it dismisses the dialog and shows a toast;
        // only when every check passes does it build and post the request.
        if (TextUtils.isEmpty(upload_id_a) || TextUtils.isEmpty(upload_id_b) || TextUtils.isEmpty(upload_id_c)) {
            dialog.dismiss();
            ToastUtils.showShort("文件上传失败，请重新上传");
        } else {
            // The applicant fields are re-read from the EditTexts here instead of reusing the
            // values stored when the "same as applicant" button was tapped.
            enterpriseName = edtvEnterpriseName.getText().toString();
            projectName = edtvProjectName.getText().toString();
            applicantCreditCode = edtvApplicantCreditCode.getText().toString();
            contactsAddress = edtvContactsAddress.getText().toString();
            contactsName = edtvContactsName.getText().toString();
            contactsPhone = edtvContactsPhone.getText().toString();
            contactsTel = edtvContactsTel.getText().toString();
            contactsEmail = edtvContactsEmail.getText().toString();
            if (TextUtils.isEmpty(enterpriseName)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入企业名称");
                return;
            }
            if (TextUtils.isEmpty(projectName)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入工程项目名称");
                return;
            }
            if (TextUtils.isEmpty(applicantCreditCode)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入投保人统一社会信用代码");
                return;
            }
            if (enterpriseGrade == -1) {
                dialog.dismiss();
                ToastUtils.showShort("请选择企业资质等级");
                return;
            }
            if (TextUtils.isEmpty(contactsAddress)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入投保联系人地址");
                return;
            }
            if (TextUtils.isEmpty(contactsName)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入投保联系人姓名");
                return;
            }
            if (TextUtils.isEmpty(contactsPhone)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入投保联系人手机");
                return;
            }
            if (TextUtils.isEmpty(contactsTel)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入投保联系人座机");
                return;
            }
            if (TextUtils.isEmpty(contactsEmail)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入投保联系人邮箱");
                return;
            }
            assuredEnterpriseName = edtvAssuredEnterpriseName.getText().toString();
            assuredCreditCode = edtvAssuredCreditCode.getText().toString();
            assuredAddress = edtvAssuredAddress.getText().toString();
            assuredName = edtvAssuredName.getText().toString();
            assuredPhone = edtvAssuredPhone.getText().toString();
            assuredTel = edtvAssuredTel.getText().toString();
            assuredEmail = edtvAssuredEmail.getText().toString();
            if (TextUtils.isEmpty(assuredEnterpriseName)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入被保人企业名称");
                return;
            }
            if (TextUtils.isEmpty(assuredCreditCode)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入被保人统一社会信用代码");
                return;
            }
            if (TextUtils.isEmpty(assuredAddress)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入被保联系人地址");
                return;
            }
            if (TextUtils.isEmpty(assuredName)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入被保联系人姓名");
                return;
            }
            if (TextUtils.isEmpty(assuredPhone)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入被保联系人手机");
                return;
            }
            if (TextUtils.isEmpty(assuredTel)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入被保联系人座机");
                return;
            }
            if (TextUtils.isEmpty(assuredEmail)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入被保联系人邮箱");
                return;
            }
            projectAddress = edtvProjectAddress.getText().toString();
            time1 = tvChooseTimeA.getText().toString();
            time2 = tvChooseTimeB.getText().toString();
            time3 = tvChooseTimeC.getText().toString();
            time4 = tvChoosetimeD.getText().toString();
            if (TextUtils.isEmpty(projectAddress)) {
                dialog.dismiss();
                ToastUtils.showShort("请输入工程详细地址");
                return;
            }
            if (TextUtils.isEmpty(time1)) {
                dialog.dismiss();
                ToastUtils.showShort("请选择施工开始日期");
                return;
            }
            if (TextUtils.isEmpty(time2)) {
                dialog.dismiss();
                ToastUtils.showShort("请选择施工结束日期");
                return;
            }
            if (TextUtils.isEmpty(time3)) {
                dialog.dismiss();
                ToastUtils.showShort("请选择保险开始日期");
                return;
            }
            if (TextUtils.isEmpty(time4)) {
                dialog.dismiss();
                ToastUtils.showShort("请选择保险结束日期");
                return;
            }
            if (TextUtils.isEmpty(Company_id)) {
                dialog.dismiss();
                ToastUtils.showShort("请选择保险公司");
                return;
            }
            // Many values come from earlier steps: area codes from the address dialog, costs and
            // rate ids from the quote, and premium and limit from the result TextViews, so the
            // amounts submitted match what the quote displayed. The rate ids become
            // semicolon-separated ("3,7,12,15" becomes "3;7;12;15"), and the three file ids are
            // joined the same way.
            final SafetyDataResponseBean bean = new SafetyDataResponseBean();
            //申请人统一社会信用代码
            bean.setApplicantCreditCode(applicantCreditCode);
            //项目所在县代码
            bean.setAreaCode(code_a3);
            //被保地址
            bean.setAssuredAddress(assuredAddress);
            //被保统一信用代码
            bean.setAssuredCreditCode(assuredCreditCode);
            //被保邮箱
            bean.setAssuredEmail(assuredEmail);
            //被保企业名称
            bean.setAssuredEnterpriseName(assuredEnterpriseName);
            //被保姓名
            bean.setAssuredName(assuredName);
            //被保手机
            bean.setAssuredPhone(assuredPhone);
            //被保座机
            bean.setAssuredTel(assuredTel);
            //项目所在市代码
            bean.setCityCode(code_a2);
            //保额
            bean.setCompensationLimit(tvCalculationCompensationLimit.getText().toString());
            //施工开始时间
            bean.setConstructionStartTime(time1);
            //施工结束时间
            bean.setConstructionEndTime(time2);
            //申请人通讯地址
            bean.setContactsAddress(contactsAddress);
            //联系人邮箱
            bean.setContactsEmail(contactsEmail);
            //联系人姓名
            bean.setContactsName(contactsName);
            //联系人手机
            bean.setContactsPhone(contactsPhone);
            //联系人座机
            bean.setContactsTel(contactsTel);
            //投保人员  从业人数
            bean.setEmployedNumber(employedNumber);
            //工程造价
            bean.setEngineeringCost(engineeringCost);
            //企业资质等级
            bean.setEnterpriseGrade(enterpriseGrade);
            //企业名称
            bean.setEnterpriseName(enterpriseName);
            //浮动费率信息多个用分号分开
            bean.setFloatingRateList(floatingRateIds.replaceAll(",", ";"));
            //保险开始时间
            bean.setInsuranceStartTime(time3);
            //保险结束时间
            bean.setInsuranceEndTime(time4);
            //选择保险公司的ID
            bean.setInsuranceId(Company_id);
            //每人意外伤害保额
            bean.setInsuredAmountTotal(insuredAmountTotal);
            //意外伤害保额
            bean.setInsuredAmountType(insuredAmountType);
            //文件ID集合 多个用分号分开
            bean.setPictureList(upload_id_a + ";" + upload_id_b + ";" + upload_id_c);
            //保费
            bean.setPremium(tvCalculationPremium.getText().toString());
            //项目工程地址
            bean.setProjectAddress(projectAddress);
            //项目名称
            bean.setProjectName(projectName);
            //项目工程类别
            bean.setProjectTypeId(projectTypeId);
            //项目所在省  代码
            bean.setProvinceCode(code_a1);
            // Posts the application. A 200 response shows a toast and closes the screen; any other
            // result keeps the form open, and because img_upload_type stays 1, the user can
            // correct it and resubmit without uploading again.
            safetyInsurModel.upSafetyData(token, bean, new OnFinishListener<SafetyInsurCalculationDataBean>() {
                @Override
                public void success(SafetyInsurCalculationDataBean contracList) {
                    if (contracList.getCode() == 200) {
                        ToastUtils.showShort("投保成功");
                        finish();
                    } else {
                        ToastUtils.showShort(contracList.getMsg());
                    }
                    dialog.dismiss();
                }

                @Override
                public void onError(String msg) {
                    dialog.dismiss();
                    ToastUtils.showShort(msg);
                }

                @Override
                public void onErrors(Throwable e) {
                    dialog.dismiss();
                    ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                }
            });
        }
    }

    /**
     * Compact yyyyMMdd strings used only by the date-rule checks in pvTime's callback; the
     * submitted dates are read from the TextViews instead.
     */
    private String time_a = "";
    private String time_b = "";
    private String time_c = "";
    private String time_d = "";
    /**
     * Stays -1 until the enterprise grade picker sets it; Upload_Data rejects -1.
     */
    private int enterpriseGrade = -1;
    /**
     * Which date row (1 to 4) last opened pvTime; it selects the rule applied in the callback.
     */
    private int choose_time_type = 0;
    /**
     * Built once in initView and shared by all four date rows.
     */
    private TimePickerView pvTime;
}
