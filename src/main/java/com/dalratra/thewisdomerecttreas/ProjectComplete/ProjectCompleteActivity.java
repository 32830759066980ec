/*
 * Runs the completion-confirmation screen for one policy. initView reads the policyId and
 * page_type extras, loads the project details through PlanInforMode and fills the text views; only
 * page_type "1" wires the pickers and the submit button. Picking follows a fixed order: an address
 * row first gets the region tree, either parsed from address.json on a worker thread or copied
 * from the lists and maps cached on MyApplication, then posts LOADEND to handler, which opens
 * ChooseAddressDialog. The matching name row then requests communities or property companies for
 * the chosen district code, and the submit button sends the picks with the policyId.
 */
package com.dalratra.thewisdomerecttreas.ProjectComplete;

import android.app.Dialog;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.AddressBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.CommunitListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PlanStageDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ProJgDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.PropertyListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UpProJgStateResponseBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.PlanInforImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.PlanInforMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.ChooseAddressDialog;
import com.dalratra.thewisdomerecttreas.view.LogUtils;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.SelectDialog;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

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
 * 竣工确认
 */
public class ProjectCompleteActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Back arrow in the title bar; onClick finishes the activity when it is tapped.
     */
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_pro_end_tb_address)
    TextView tvProEndTbAddress;
    @BindView(R.id.tv_pro_end_tb_name)
    TextView tvProEndTbName;
    @BindView(R.id.tv_pro_end_tb_code)
    TextView tvProEndTbCode;
    @BindView(R.id.tv_pro_end_xq_name)
    TextView tvProEndXqName;
    @BindView(R.id.tv_pro_end_wy_name)
    TextView tvProEndWyName;
    @BindView(R.id.tv_pro_end_wy_address)
    TextView tvProEndWyAddress;
    @BindView(R.id.tv_pro_end_xq_address)
    TextView tvProEndXqAddress;
    @BindView(R.id.tv_pro_end_bb_name)
    TextView tvProEndBbName;
    @BindView(R.id.tv_pro_end_bb_code)
    TextView tvProEndBbCode;
    @BindView(R.id.tv_pro_end_proname)
    TextView tvProEndProname;
    @BindView(R.id.tv_pro_end_proaddress)
    TextView tvProEndProaddress;
    @BindView(R.id.tv_pro_end_enterprisename)
    TextView tvProEndEnterprisename;
    @BindView(R.id.rela_pro_end_xq_a)
    RelativeLayout relaProEndXqA;
    @BindView(R.id.rela_pro_end_xq_b)
    RelativeLayout relaProEndXqB;
    @BindView(R.id.rela_pro_end_wy_a)
    RelativeLayout relaProEndWyA;
    @BindView(R.id.rela_pro_end_wy_b)
    RelativeLayout relaProEndWyB;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    /**
     * The four arrow icons beside the community and property rows; they are hidden whenever
     * page_type is not "1".
     */
    @BindView(R.id.img_icon_orpend_a)
    ImageView imgIconOrpendA;
    @BindView(R.id.img_icon_orpend_b)
    ImageView imgIconOrpendB;
    @BindView(R.id.img_icon_orpend_c)
    ImageView imgIconOrpendC;
    @BindView(R.id.img_icon_orpend_d)
    ImageView imgIconOrpendD;
    /**
     * Submit area, made visible only when page_type is "1".
     */
    @BindView(R.id.line_pro_end_sub)
    LinearLayout lineProEndSub;
    /**
     * Its click is handled by onClick, which sends the chosen community and property to the
     * server.
     */
    @BindView(R.id.line_pro_end_sub_but)
    LinearLayout lineProEndSubBut;

    /**
     * Created in initView; every network request on this screen goes through it.
     */
    private PlanInforMode planInforMode;
    /**
     * Read from shared preferences in initView and passed as the first argument of every request.
     */
    String token;
    /**
     * Taken from the intent and used twice: to load the details and to mark which record the
     * submission updates.
     */
    private String policyId;
    /**
     * "1" makes the screen editable, and "0" shows the saved community and property. Any other
     * value hides the icons and wires no pickers, and it also leaves those four fields empty.
     */
    private String page_type;
    /**
     * Progress dialog shown during the detail request and while the property address row loads the
     * region file.
     */
    private Dialog dialog = null;
    /**
     * The message code that handler checks before it opens the address dialog.
     */
    private int LOADEND=100;
    /**
     * Top-level regions, which are the rows whose parent_code is "0".
     */
    private ArrayList<AddressBean.RowBean> list_a = new ArrayList<>();
    /**
     * Every region row that is not top level, searched by parent_code when the maps are built.
     */
    private ArrayList<AddressBean.RowBean> list  = new ArrayList<>();
    /**
     * Maps a top-level region's name to the rows directly under it.
     */
    private Map<String,ArrayList<AddressBean.RowBean>> map_a=new HashMap<>();       //市
    /**
     * Maps a second-level name to the rows under it. For the four municipalities, the key is the
     * municipality's own name.
     */
    private Map<String,ArrayList<AddressBean.RowBean>> map_b=new HashMap<>();       //县区
    /**
     * Built on the first LOADEND and shown again on later ones, so it keeps the lists and maps it
     * was given that first time.
     */
    private ChooseAddressDialog chooseAddressDialog;
    /**
     * Records which address row was tapped last: 0 means none yet, 1 means the community address
     * and 3 means the property address. It gates the name rows and tells the dialog callback where
     * to store the codes. Because it holds only one value, tapping the property address row turns
     * the community name row back to its prompt toast.
     */
    private int index_s = 0;
    /**
     * Set while the worker thread reads the region file so that further taps on the address rows
     * are ignored; handler clears it.
     */
    private boolean loading = false;
    /**
     * Display names for the community picker, filled in the same order as list_communi so that a
     * picked position indexes both lists.
     */
    private List<String> list_community=new ArrayList<>();
    private ArrayList<CommunitListBean.DataBean> list_communi   = new ArrayList<>();
    /**
     * Stays 0 until a community is picked, so a submit without a pick sends "0".
     */
    private int communityId;
    /**
     * Display names for the property picker, index-aligned with list_proper.
     */
    private List<String> list_prpperty  = new ArrayList<>();
    private ArrayList<PropertyListBean.DataBean> list_proper    = new ArrayList<>();
    /**
     * Stays null until a property company is picked.
     */
    private String propertyId;
    /**
     * The community picker and the property picker both use this field, and each fetch replaces it
     * with a new dialog.
     */
    private SelectDialog Sdialog1=null;
    private SelectDialog Sdialog2=null;
    /**
     * Fixed value sent in every submission.
     */
    private int workStatus=43;
    /**
     * Province, city and district codes from the community address pick. Only code_c1 is passed
     * on, to the community request.
     */
    private String code_a1,code_b1,code_c1;
    /**
     * The same three codes from the property address pick. code_c2 drives the property company
     * request.
     */
    private String code_a2,code_b2,code_c2;

    /**
     * Gives BaseActivity the layout for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_project_end;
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

    /**
     * Steps run in this order because the progress dialog, the token and the model must all exist
     * before the detail request below starts.
     */
    @Override
    protected void initView() {
        policyId = getIntent().getStringExtra("policyId");
        dialog = Utils.createProgressDialog(this);
        token   = MyUtil.getstrPrefarence(this, "token", "");
        planInforMode=new PlanInforImpl();

        tvTitlePublic.setText("竣工确认");
        imgTitlePublicBack.setOnClickListener(this);
        page_type=getIntent().getStringExtra("page_type");
        // Edit mode: show the submit area and make the four picker rows tappable.
        if(page_type.equals("1")){
            lineProEndSub.setVisibility(View.VISIBLE);

            lineProEndSubBut.setOnClickListener(this);
            relaProEndXqA.setOnClickListener(this);
            relaProEndXqB.setOnClickListener(this);
            relaProEndWyA.setOnClickListener(this);
            relaProEndWyB.setOnClickListener(this);

        }else{
            imgIconOrpendA.setVisibility(View.GONE);
            imgIconOrpendB.setVisibility(View.GONE);
            imgIconOrpendC.setVisibility(View.GONE);
            imgIconOrpendD.setVisibility(View.GONE);
        }

        // Each of the three callbacks below dismisses this dialog, whether the request succeeds or
        // fails.
        dialog.show();
        planInforMode.getProJgDetails_bxgs(token, policyId, new OnFinishListener<ProJgDetailsBean>() {
            @Override
            public void success(ProJgDetailsBean bean) {
                // Only code 200 counts as success. Any other code shows the server's message
                // instead.
                if(bean.getCode()==200){
                    tvProEndTbAddress.setText(bean.getData().getApplicantAddress());
                    tvProEndTbName.setText(bean.getData().getApplicantFullname());
                    tvProEndTbCode.setText(bean.getData().getApplicantCreditCode());
                    tvProEndBbName.setText(bean.getData().getAssuredFullname());
                    tvProEndBbCode.setText(bean.getData().getAssuredCreditCode());
                    tvProEndProname.setText(bean.getData().getProjectName());
                    tvProEndProaddress.setText(bean.getData().getProjectAddress());
                    // Shows the enterprise name of the first insurer price entry.
                    tvProEndEnterprisename.setText(bean.getData().getInsurerPriceInfo().get(0).getEnterpriseName());

                    // Only view mode shows the saved community and property. Edit mode leaves
                    // these fields for the pickers to fill.
                    if(page_type.equals("0")){
                        tvProEndXqAddress.setText(bean.getData().getCommunityAreaName());
                        tvProEndXqName.setText(bean.getData().getCommunityName());
                        tvProEndWyAddress.setText(bean.getData().getPropertyAreaName());
                        tvProEndWyName.setText(bean.getData().getPropertyName());
                    }

                }else{
                    ToastUtils.showShort(bean.getMsg());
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

    /**
     * Sends each tap to its case by view id. The name rows only work after the matching address
     * row has set index_s.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.rela_pro_end_xq_a:        //区域地址选择
                // A load that has already started owns the pending LOADEND, so a second tap does
                // nothing.
                if(loading){
                    break;
                }
                // With no cached regions, parse the asset file off the main thread. Otherwise copy
                // the cache and post LOADEND straight away.
                if(MyApplication.list_a==null||MyApplication.list_a.isEmpty()) {
                    loading=true;
                    // File reading and JSON parsing run here. The result reaches the main thread
                    // only through handler, which then builds and shows the dialog.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            Loaddata();
                            Message message = Message.obtain();
                            message.what = LOADEND;
                            handler.sendMessage(message);
                            index_s=1;
                        }
                    }.start();
                }else{
                    // Clearing first stops repeated taps from adding the cached rows again. The
                    // maps are taken by reference and not copied.
                    list.clear();
                    list_a.clear();
                    list.addAll(MyApplication.list_s);
                    list_a.addAll(MyApplication.list_a);
                    map_a   = MyApplication.map_a;
                    map_b   = MyApplication.map_b;
                    // Uses the same message as the worker path, so both ways open the dialog
                    // through handler.
                    Message message = Message.obtain();
                    message.what = LOADEND;
                    handler.sendMessage(message);
                    index_s=1;
                }
                break;
            case R.id.rela_pro_end_xq_b:
                // Needs index_s to be 1, which means the community address row was the last
                // address row tapped.
                if(index_s==1){
                    LogUtils.e("地区代码=="+code_c1);
                    // Requests the communities of the chosen district, using the district code
                    // stored by the dialog callback.
                    planInforMode.getCommunityList_bxgs(token, "", "", code_c1,
                            new OnFinishListener<CommunitListBean>() {
                                @Override
                                public void success(CommunitListBean bean) {
                                    if(bean.getCode()==200){

                                        // Both lists are cleared and refilled together, so they
                                        // stay the same length and a picked position selects the
                                        // matching bean.
                                        list_community.clear();
                                        list_communi.clear();
                                        for(int i=0;i<bean.getData().size();i++){
                                            list_community.add(bean.getData().get(i).getVillage());
                                            list_communi.add(bean.getData().get(i));
                                        }
                                        if(!list_community.isEmpty()){
                                            // A new picker is built for each response. Picking
                                            // stores the community id and shows the village name.
                                            Sdialog1=new SelectDialog(ProjectCompleteActivity.this, R.style.transparentFrameWindowStyle,
                                                    new SelectDialog.SelectDialogListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                            communityId=list_communi.get(position).getCommunityId();
                                                            tvProEndXqName.setText(list_communi.get(position).getVillage());
                                                        }
                                                    }, list_community);
                                           Sdialog1.show();
                                        }else{
                                            // Shown instead of an empty picker when the district
                                            // has no communities.
                                            ToastUtils.showShort("暂无小区列表");
                                        }

                                    }else{
                                        ToastUtils.showShort(bean.getMsg());
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    ToastUtils.showShort(msg);
                                }

                                @Override
                                public void onErrors(Throwable e) {
                                    ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                                }
                            });

                }else{
                    // Shown when the community address was not the last address picked.
                    ToastUtils.showShort("请先选择小区地址");
                }
                break;
            case R.id.rela_pro_end_wy_a:        //物业地址选择
                if(loading){
                    break;
                }
                // Same as the community address branch, except that the progress dialog is shown
                // during the file load and handler dismisses it.
                if(MyApplication.list_a==null||MyApplication.list_a.isEmpty()) {
                    loading=true;
                    dialog.show();

                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            Loaddata();
                            Message message = Message.obtain();
                            message.what = LOADEND;
                            handler.sendMessage(message);
                            index_s=3;
                        }
                    }.start();

                }else{
                    list.clear();
                    list_a.clear();
                    list.addAll(MyApplication.list_s);
                    list_a.addAll(MyApplication.list_a);
                    map_a   = MyApplication.map_a;
                    map_b   = MyApplication.map_b;
                    Message message = Message.obtain();
                    message.what = LOADEND;
                    handler.sendMessage(message);
                    index_s=3;
                }
                break;
            case R.id.rela_pro_end_wy_b:
                // Needs index_s to be 3, which means the property address row was the last address
                // row tapped.
                if(index_s==3){
                    planInforMode.getPropertyList_bxgs(token, "", "", code_c2,
                            new OnFinishListener<PropertyListBean>() {
                                @Override
                                public void success(PropertyListBean bean) {
                                    if(bean.getCode()==200){
                                        list_prpperty.clear();
                                        list_proper.clear();
                                        // Both lists are filled in step, so a picked position maps
                                        // straight to its bean.
                                        for(int i=0;i<bean.getData().size();i++){
                                            list_prpperty.add(bean.getData().get(i).getEnterpriseName());
                                            list_proper.add(bean.getData().get(i));
                                        }
                                        if(!list_prpperty.isEmpty()){
                                            Sdialog1=new SelectDialog(ProjectCompleteActivity.this, R.style.transparentFrameWindowStyle,
                                                    new SelectDialog.SelectDialogListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                            // Keeps the company id for submission and shows its
                                                            // enterprise name in the row.
                                                            propertyId=list_proper.get(position).getEnterpriseId();
                                                            tvProEndWyName.setText(list_proper.get(position).getEnterpriseName());
                                                        }
                                                    }, list_prpperty);
                                            Sdialog1.show();
                                        }else{
                                            ToastUtils.showShort("暂无物业公司列表");
                                        }

                                    }else{
                                        ToastUtils.showShort(bean.getMsg());
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    ToastUtils.showShort(msg);
                                }

                                @Override
                                public void onErrors(Throwable e) {
                                    ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                                }
                            });

                }else{
                    ToastUtils.showShort("请先选择物业公司地址");
                }
                break;
            // Builds the request from whatever has been picked so far. An untouched community
            // becomes "0", and propertyId is sent as null.
            case R.id.line_pro_end_sub_but:
                UpProJgStateResponseBean bean=new UpProJgStateResponseBean();
                bean.setCommunityId(""+communityId);
                bean.setPolicyId(policyId);
                bean.setPropertyId(propertyId);
                bean.setWorkStatus(workStatus);

                planInforMode.UpProJgState_bxgs(token, bean,
                        new OnFinishListener<PlanStageDetailsBean>() {
                            @Override
                            public void success(PlanStageDetailsBean bean) {
                                // On code 200 the screen closes. Any other code shows the server
                                // message and keeps the screen open.
                                if(bean.getCode()==200){
                                    ToastUtils.showShort("提交成功");
                                    finish();
                                }else{
                                    ToastUtils.showShort(bean.getMsg());
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(msg);
                            }

                            @Override
                            public void onErrors(Throwable e) {
                                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                            }
                        });

                break;
        }
    }


    /**
     * Reads assets/address.json into one string, splits its rows into top-level rows and the rest,
     * and adds both to MyApplication's caches. It then builds map_a and map_b and publishes them.
     * A JSON or I/O error is printed and the method returns early, but the caller still posts
     * LOADEND, so the dialog opens with whatever was built.
     */
    public void Loaddata(){
        try {
            AssetManager    am      = this.getAssets();
            InputStreamReader isr   = new InputStreamReader(am.open("address.json"),"UTF-8");
            BufferedReader bufr = new BufferedReader(isr);

            StringBuilder sb=new StringBuilder();
            String line=null;
            // readLine drops the line breaks. The JSON still parses because line breaks between
            // tokens do not matter.
            while((line=bufr.readLine())!=null){
                sb.append(line);
            }
            bufr.close();
            isr.close();


            JSONObject objects=new JSONObject(sb.toString());
            // Each element of "row" must have area_code, area_name, parent_code and id. getString
            // throws on a missing key, which skips every later row and the map building.
            JSONArray jsonArray=objects.getJSONArray("row");

            for (int i = 0; i < jsonArray.length(); i++) {
                AddressBean.RowBean bean=new AddressBean.RowBean();

                JSONObject object=jsonArray.getJSONObject(i);
                String area_code=object.getString("area_code");
                String area_name=object.getString("area_name");
                String parent_code=object.getString("parent_code");
                String id=object.getString("id");
                // A parent_code of "0" marks a top-level region. Each other row goes to list, to
                // be matched later by its parent_code.
                if(parent_code.equals("0")){
                    bean.setArea_code(area_code);
                    bean.setArea_name(area_name);
                    bean.setParent_code(parent_code);
                    bean.setId(id);
                    list_a.add (bean);
                }else{
                    bean.setArea_code(area_code);
                    bean.setArea_name(area_name);
                    bean.setParent_code(parent_code);
                    bean.setId(id);
                    list.add(bean);
                }
            }
            // These lists are appended to, not replaced. Later taps find MyApplication.list_a
            // non-empty and skip this method.
            MyApplication.list_s.addAll(list);
            MyApplication.list_a.addAll(list_a);

            // For each top-level region, its direct children are gathered into list_new for map_a.
            // For each child, the rows under it are gathered into list_new_a for map_b.
            for (int i = 0; i < list_a.size(); i++) {
                String code=list_a.get(i).getArea_code();
                String name=list_a.get(i).getArea_name();
                ArrayList<AddressBean.RowBean>  list_new=new ArrayList<> ();

                for (int j = 0; j < list.size(); j++) {
                    String parent_code=list.get(j).getParent_code();
                    String area_name = list.get(j).getArea_name();
                    String area_code = list.get(j).getArea_code();
                    // A new list is made for each candidate row, so each map_b entry holds only
                    // the rows gathered for that child.
                    ArrayList<AddressBean.RowBean>  list_new_a=new ArrayList<> ();

                    if(parent_code.equals(code)){

                        list_new.add(list.get(j));

                        // The four municipalities use fixed parent codes instead of the child's
                        // own code, and the key becomes the municipality's name. For 北京市, each
                        // child gathers every row whose parent is 110100 or 110200, and each child
                        // writes the key "北京市", so map_b ends with one entry of the same content.
                        if(name.equals("北京市")){
                            for (int k = 0; k < list.size(); k++) {
                                String parent_code_k=list.get(k).getParent_code();

                                if(parent_code_k.equals("110100")||parent_code_k.equals("110200")){
                                    list_new_a.add(list.get(k));
                                }
                            }
                            area_name="北京市";

                        }else if(name.equals("天津市")){
                            for (int k = 0; k < list.size(); k++) {
                                String parent_code_k=list.get(k).getParent_code();
                                if(parent_code_k.equals("120100")||parent_code_k.equals("120200")){
                                    list_new_a.add(list.get(k));
                                }
                            }
                            area_name="天津市";

                        }else if(name.equals("上海市")){
                            for (int k = 0; k < list.size(); k++) {
                                String parent_code_k=list.get(k).getParent_code();
                                if(parent_code_k.equals("310100")||parent_code_k.equals("310200")){
                                    list_new_a.add(list.get(k));
                                }
                            }
                            area_name="上海市";

                        }else if(name.equals("重庆市")){
                            for (int k = 0; k < list.size(); k++) {
                                String parent_code_k=list.get(k).getParent_code();
                                if(parent_code_k.equals("500100")||parent_code_k.equals("500200")||parent_code_k.equals("500300")){
                                    list_new_a.add(list.get(k));
                                }
                            }
                            area_name="重庆市";
                        }else{
                            // Ordinary case: the rows whose parent_code equals this child's
                            // area_code. A child with area_code "A1" gets every row whose
                            // parent_code is "A1".
                            for (int k = 0; k < list.size(); k++) {
                                if(list.get(k).getParent_code().equals(area_code)){
                                    list_new_a.add(list.get(k));
                                }
                            }
                        }

                        // Keys are names, so two second-level regions with the same name keep only
                        // the one written last.
                        map_b.put(area_name,list_new_a);
                    }

                }

                // Filed under the top-level name. A top-level region with no children gets an
                // empty list.
                map_a.put(name,list_new);

            }
            // Published so that later taps, in this activity or a new instance, can take the maps
            // from the cache.
            MyApplication.map_a   = map_a;
            MyApplication.map_b   = map_b;

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Created during field setup on the main thread, so handleMessage runs on the main thread and
     * can touch views and dialogs.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==LOADEND){
                // Clearing loading first lets the address rows respond again, even if a later step
                // fails.
                loading=false;
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                // Built once with list_a, map_a and map_b. Later LOADENDs only show it again.
                if(chooseAddressDialog==null){
                    chooseAddressDialog=new ChooseAddressDialog(ProjectCompleteActivity.this,
                            R.style.transparentFrameWindowStyle,
                            new ChooseAddressDialog.SelectDialogListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id,
                                                        String nameA, String nameB,String nameC, String codeA,
                                                        String codeB, String codeC) {

                                    ToastUtils.showShort(nameA+"   "+nameB+"    "+nameC);


                                    // index_s picks which row and which code set receive the three
                                    // names and codes, according to the address row that opened
                                    // the dialog.
                                    if(index_s==1){         //小区的地址选择
                                        tvProEndXqAddress.setText(nameA+" "+nameB+" "+nameC);
                                        code_a1=codeA;
                                        code_b1=codeB;
                                        code_c1=codeC;
                                    }else if(index_s==3){   //物业的地址选择
                                        tvProEndWyAddress.setText(nameA+" "+nameB+" "+nameC);
                                        code_a2=codeA;
                                        code_b2=codeB;
                                        code_c2=codeC;
                                    }

                                }
                            }, list_a, map_a, map_b,0,"","","");
                    chooseAddressDialog.show();
                }else{
                    chooseAddressDialog.show();
                }

            }
        }
    };

}
