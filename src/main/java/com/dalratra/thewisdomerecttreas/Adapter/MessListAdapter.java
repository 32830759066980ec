/*
 * Shows a paged message list in a RecyclerView from one of two bean lists, chosen by list_type at
 * construction. When list_type is 0, MessListBean rows are bound into a simple title/content
 * template. Any other value binds MessListBBean rows into one of two richer templates, picked by
 * each item's message type. getItemCount and getItemViewType agree on the layout: one row per item
 * plus a trailing footer, or a single empty-state row when the active list is empty. The footer
 * text follows the flag set through noMore, and both row taps and taps on linked text inside a row
 * go to the listener set through setOnItemClickLitener.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.MessListBBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.MessListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class MessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private OnItemClickLitener onItemClickLitener;
    /**
     * Both lists are held by reference, not copied, so the caller's later changes appear once the
     * adapter is notified.
     */
    private List<MessListBean.DataBean.ListBean> data_a_list;
    private List<MessListBBean.DataBean.ListBean> data_b_list;
    /**
     * True makes the footer show the "load more" text, false the "no more data" text; it starts as
     * true.
     */
    private boolean NoMore = true;
    /**
     * Fixed at construction; the list that is not selected is never read, so it may be empty or
     * null.
     */
    private int list_type;//0使用data_a_list，其他使用data_b_list


    public MessListAdapter(Context context, List<MessListBean.DataBean.ListBean> data_a_list, List<MessListBBean.DataBean.ListBean> data_b_list, int list_type) {
        mContext = context;
        this.data_a_list = data_a_list;
        this.data_b_list = data_b_list;
        this.list_type = list_type;
    }


    /**
     * This listener receives both row taps and span taps; row clicks call it without a null check,
     * so set it before the list can be tapped.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // viewType comes from getItemViewType: 0 for a message row, 1 for the footer, and anything
        // else (2) for the empty state.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_mess, parent, false);
            return new ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot, parent, false);
            return new FooterHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            // The empty-state layout is wrapped in InsureListAdapter's no-data holder;
            // onBindViewHolder has no branch for it, so the inflated layout is shown as is.
            return new InsureListAdapter.NoDataHolder(view);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Holders are recycled across rows of different message types, so every template is hidden
        // and the time cleared first; otherwise a template from an earlier binding would stay
        // visible. A B-list item whose message type is not 1 to 4 ends up with all templates
        // hidden and an empty time.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).line_template_a.setVisibility(View.GONE);
            ((ViewHolder) holder).line_template_b.setVisibility(View.GONE);
            ((ViewHolder) holder).line_template_c.setVisibility(View.GONE);
            ((ViewHolder) holder).tv_mess_time.setText("");


            if (list_type == 0) {
                ((ViewHolder) holder).tv_mess_time.setText(data_a_list.get(position).getCreateTime());
                ((ViewHolder) holder).line_template_a.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_mess_title.setText(data_a_list.get(position).getMessageTitle());
                ((ViewHolder) holder).tv_mess_mess_s.setText(data_a_list.get(position).getContent());
            } else {
                // Message type 1 uses template b with policy details and clickable links; types 2,
                // 3 and 4 share template c and differ only in title and in whether the phone lines
                // are tappable.
                if (data_b_list.get(position).getContent().getMessageType() == 1) {
                    ((ViewHolder) holder).line_template_b.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).tv_mess_time.setText(data_b_list.get(position).getCreateTime());

                    ((ViewHolder) holder).tv_mess_b_title.setText("《安责险》投保成功");

                    ((ViewHolder) holder).tv_mess_b_policy_num.setText("        保单号：" + data_b_list.get(position).getContent().getPolicyNumber());
                    ((ViewHolder) holder).tv_mess_b_policy_bname.setText("        被保人：" + data_b_list.get(position).getContent().getAssuredName());
                    ((ViewHolder) holder).tv_mess_b_insurance_time.setText("        保险期限：" + data_b_list.get(position).getContent().getInsuranceTimeDeadline());
                    ((ViewHolder) holder).tv_mess_b_premium.setText("        保费：" + data_b_list.get(position).getContent().getPremium() + "  元");




                    //电子保单
                    String s_bill = data_b_list.get(position).getContent().getInsurancePolicyUrl();
                    // The label before the URL is 8 spaces plus 5 characters, which is why the
                    // span below starts at index 13; if the label text changes, that offset must
                    // change with it.
                    String str_bill = "        电子保单：" + s_bill;
                    SpannableString sp = new SpannableString(str_bill);
                    ((ViewHolder) holder).tv_mess_b_bill.setMovementMethod(LinkMovementMethod.getInstance());
                    // The span covers exactly the URL: a 20-character URL gets the span 13 to 33.
                    // Type 0 tells the listener the payload is a URL.
                    sp.setSpan(new TextClick(s_bill, 0), 13, 13 + s_bill.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ViewHolder) holder).tv_mess_b_bill.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
                    ((ViewHolder) holder).tv_mess_b_bill.setText(sp);
                    //电子保单

                    String insuranceTelephone = data_b_list.get(position).getContent().getInsuranceTelephone();
                    String insuranceName = data_b_list.get(position).getContent().getInsuranceName();
                    // With no telephone, the line is plain text with a "- -" placeholder and no
                    // span, so nothing on it is tappable.
                    if (TextUtils.isEmpty(insuranceTelephone)) {
                        ((ViewHolder) holder).tv_mess_b_insurance_phone.setText("        " + insuranceName + "客服专线：- -");
                    } else {
                        // The span start is 8 leading spaces, plus the insurer name, plus the
                        // 5-character label. With a 4-character name the number starts at 17, and
                        // an 11-digit number ends at 28.
                        String strPhone = "        " + insuranceName + "客服专线：" + insuranceTelephone;
                        SpannableString spp = new SpannableString(strPhone);
                        ((ViewHolder) holder).tv_mess_b_insurance_phone.setMovementMethod(LinkMovementMethod.getInstance());
                        // Type 1 marks the payload as a phone number for onUrlClickListener.
                        spp.setSpan(new TextClick(insuranceTelephone, 1), 8 + 5 + insuranceName.length(), 8 + 5 + insuranceName.length() + insuranceTelephone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((ViewHolder) holder).tv_mess_b_insurance_phone.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
                        ((ViewHolder) holder).tv_mess_b_insurance_phone.setText(spp);
                    }

                    //---------------------------------------------理赔服务专线-----------------------------------------------
                    String serviceLine = data_b_list.get(position).getContent().getServiceLine();
                    // The fixed label is 19 characters after the 8 spaces, so the service-line
                    // number starts at index 27; changing the label text means changing the 19
                    // below.
                    String str_njsb = "        蓝海示例风险管理咨询集团理赔服务专线：" + serviceLine;
                    SpannableString spannable_njsb = new SpannableString(str_njsb);
                    ((ViewHolder) holder).tv_mess_b_jc_phone.setMovementMethod(LinkMovementMethod.getInstance());
                    spannable_njsb.setSpan(new TextClick(serviceLine, 1), 8 + 19, 8 + 19 + serviceLine.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ViewHolder) holder).tv_mess_b_jc_phone.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
                    ((ViewHolder) holder).tv_mess_b_jc_phone.setText(spannable_njsb);
                    //---------------------------------------------理赔服务专线-----------------------------------------------


                } else if (data_b_list.get(position).getContent().getMessageType() == 2) {
                    ((ViewHolder) holder).line_template_c.setVisibility(View.VISIBLE);

                    ((ViewHolder) holder).tv_mess_time.setText(data_b_list.get(position).getCreateTime());
                    ((ViewHolder) holder).tv_mess_c_title.setText("《安责险》报案受理");
                    String smess_c = "        " + data_b_list.get(position).getContent().getDescribe();
                    ((ViewHolder) holder).tv_mess_c_text.setText(smess_c);
                    // Follows the same phone-line rule as the type 1 branch, but writes into
                    // template c's views.
                    String insuranceTelephone = data_b_list.get(position).getContent().getInsuranceTelephone();
                    String insuranceName = data_b_list.get(position).getContent().getInsuranceName();
                    if (TextUtils.isEmpty(insuranceTelephone)) {
                        ((ViewHolder) holder).tv_mess_c_insurance_phone.setText("        " + insuranceName + "客服专线：- -");
                    } else {
                        String strPhone = "        " + insuranceName + "客服专线：" + insuranceTelephone;
                        SpannableString spp = new SpannableString(strPhone);
                        ((ViewHolder) holder).tv_mess_c_insurance_phone.setMovementMethod(LinkMovementMethod.getInstance());
                        spp.setSpan(new TextClick(insuranceTelephone, 1), 8 + 5 + insuranceName.length(), 8 + 5 + insuranceName.length() + insuranceTelephone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((ViewHolder) holder).tv_mess_c_insurance_phone.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
                        ((ViewHolder) holder).tv_mess_c_insurance_phone.setText(spp);
                    }

                    //---------------------------------------------理赔服务专线-----------------------------------------------
                    String serviceLine = data_b_list.get(position).getContent().getServiceLine();
                    String str_njsb = "        蓝海示例风险管理咨询集团理赔服务专线：" + serviceLine;
                    SpannableString spannable_njsb = new SpannableString(str_njsb);
                    ((ViewHolder) holder).tv_mess_c_jc_phone.setMovementMethod(LinkMovementMethod.getInstance());
                    spannable_njsb.setSpan(new TextClick(serviceLine, 1), 8 + 19, 8 + 19 + serviceLine.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ViewHolder) holder).tv_mess_c_jc_phone.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
                    ((ViewHolder) holder).tv_mess_c_jc_phone.setText(spannable_njsb);
                    //---------------------------------------------理赔服务专线-----------------------------------------------

                } else if (data_b_list.get(position).getContent().getMessageType() == 3) {
                    ((ViewHolder) holder).line_template_c.setVisibility(View.VISIBLE);

                    ((ViewHolder) holder).tv_mess_time.setText(data_b_list.get(position).getCreateTime());
                    ((ViewHolder) holder).tv_mess_c_title.setText("《安责险》报案打回");
                    String smess_c = "        " + data_b_list.get(position).getContent().getDescribe();
                    ((ViewHolder) holder).tv_mess_c_text.setText(smess_c);
                    // Types 3 and 4 show the phone numbers as plain text under a shorter label,
                    // with no spans.
                    String n_tv;
                    String insuranceTelephone = data_b_list.get(position).getContent().getInsuranceTelephone();
                    if (TextUtils.isEmpty(insuranceTelephone)) {
                        n_tv = "- -";
                    } else {
                        n_tv = insuranceTelephone;
                    }
                    ((ViewHolder) holder).tv_mess_c_insurance_phone.setText("        " + data_b_list.get(position).getContent().getInsuranceName() + "电话：" + n_tv);

                    ((ViewHolder) holder).tv_mess_c_jc_phone.setText("        蓝海示例风险管理咨询集团服务专线：" + data_b_list.get(position).getContent().getServiceLine());
                } else if (data_b_list.get(position).getContent().getMessageType() == 4) {
                    ((ViewHolder) holder).line_template_c.setVisibility(View.VISIBLE);

                    ((ViewHolder) holder).tv_mess_time.setText(data_b_list.get(position).getCreateTime());
                    ((ViewHolder) holder).tv_mess_c_title.setText("《安责险》拒绝受理");
                    String smess_c = "        " + data_b_list.get(position).getContent().getDescribe();
                    ((ViewHolder) holder).tv_mess_c_text.setText(smess_c);
                    String n_tv;
                    String insuranceTelephone = data_b_list.get(position).getContent().getInsuranceTelephone();
                    if (TextUtils.isEmpty(insuranceTelephone)) {
                        n_tv = "- -";
                    } else {
                        n_tv = insuranceTelephone;
                    }
                    ((ViewHolder) holder).tv_mess_c_insurance_phone.setText("        " + data_b_list.get(position).getContent().getInsuranceName() + "电话：" + n_tv);

                    ((ViewHolder) holder).tv_mess_c_jc_phone.setText("        蓝海示例风险管理咨询集团服务专线：" + data_b_list.get(position).getContent().getServiceLine());
                }
            }

            // The listener captures the position at bind time and is replaced on every bind, so a
            // recycled holder reports the position it was last bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClickListener(position);
                }
            });

        } else if (holder instanceof FooterHolder) {
            // NoMore is read only when the footer is bound.
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }


    /**
     * Only stores the flag; the footer text changes the next time the footer row is bound, so the
     * caller has to notify the adapter for the new text to show.
     */
    public void noMore(boolean no_more) {
        this.NoMore = no_more;
    }

    /**
     * With 3 items, positions 0 to 2 give type 0 and position 3 (the footer) gives 1; with no
     * items, position 0 gives 2. This must stay consistent with getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        if (list_type == 0) {
            if (data_a_list.size() == 0) {
                return 2;
            } else {
                if (position >= data_a_list.size()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else {
            if (data_b_list.size() == 0) {
                return 2;
            } else {
                if (position >= data_b_list.size()) {
                    return 1;
                } else {
                    return 0;
                }

            }
        }


    }

    /**
     * Adds one row for the footer when the active list has items, or returns a single empty-state
     * row otherwise, so the footer never appears for an empty list.
     */
    @Override
    public int getItemCount() {
        if (list_type == 0) {
            if (data_a_list.size() > 0) {
                return data_a_list.size() + 1;
            } else {
                return 1;
            }
        } else {
            if (data_b_list.size() > 0) {
                return data_b_list.size() + 1;
            } else {
                return 1;
            }
        }

    }


    static class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the footer's text view, whose text onBindViewHolder sets from NoMore.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView Load_tv;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            Load_tv = itemView.findViewById(R.id.tv_foot);
        }
    }

    /**
     * One holder serves every message type: it caches the views of templates a, b and c, and
     * onBindViewHolder decides which template is visible.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_mess_time;
        LinearLayout line_template_a;
        TextView tv_mess_title;
        TextView tv_mess_mess_s;
        LinearLayout line_template_b;
        TextView tv_mess_b_title;
        TextView tv_mess_b_policy_num;
        TextView tv_mess_b_policy_bname;
        TextView tv_mess_b_insurance_time;
        TextView tv_mess_b_premium;
        TextView tv_mess_b_bill;
        TextView tv_mess_b_insurance_phone;
        TextView tv_mess_b_jc_phone;
        LinearLayout line_template_c;
        TextView tv_mess_c_title;
        TextView tv_mess_c_text;
        TextView tv_mess_c_insurance_phone;
        TextView tv_mess_c_jc_phone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_mess_time = itemView.findViewById(R.id.tv_my_messlist_tvtime);
            line_template_a = itemView.findViewById(R.id.line_mess_template_a);
            tv_mess_title = itemView.findViewById(R.id.tv_my_messlist_tvtitle);
            tv_mess_mess_s = itemView.findViewById(R.id.tv_my_messlist_tvmess);
            line_template_b = itemView.findViewById(R.id.line_mess_template_b);
            tv_mess_b_title = itemView.findViewById(R.id.tv_my_messlist_tvtitle_b);
            tv_mess_b_policy_num = itemView.findViewById(R.id.mess_template_b_palicy_num);
            tv_mess_b_policy_bname = itemView.findViewById(R.id.mess_template_b_palicy_bname);
            tv_mess_b_insurance_time = itemView.findViewById(R.id.mess_template_b_insurance_time);
            tv_mess_b_premium = itemView.findViewById(R.id.mess_template_b_premium);
            tv_mess_b_bill = itemView.findViewById(R.id.mess_template_b_bill);
            tv_mess_b_insurance_phone = itemView.findViewById(R.id.mess_template_b_insurance_phone);
            tv_mess_b_jc_phone = itemView.findViewById(R.id.mess_template_b_jc_phone);

            //安责险c
            line_template_c = itemView.findViewById(R.id.line_mess_template_c);
            tv_mess_c_title = itemView.findViewById(R.id.tv_my_messlist_tvtitle_c);
            tv_mess_c_text = itemView.findViewById(R.id.mess_template_c_text);
            tv_mess_c_insurance_phone = itemView.findViewById(R.id.mess_template_c_insurance_phone);
            tv_mess_c_jc_phone = itemView.findViewById(R.id.mess_template_c_jc_phone);
        }
    }



    /**
     * Row taps arrive through onItemClickListener with the adapter position. Taps on linked text
     * arrive through onUrlClickListener with the linked string and a type: 0 for the policy URL, 1
     * for a phone number.
     */
    public interface OnItemClickLitener {
        void onItemClickListener(int position);


        void onUrlClickListener(String url, int type);
    }


    /**
     * A clickable span that forwards its string and type to the adapter's listener. As an inner
     * class, it reads whichever listener is set at tap time, not at bind time.
     */
    private class TextClick extends ClickableSpan {
        String str_data = "";
        int str_type = 0;

        public TextClick(String url, int b_type) {
            str_data = url;

            str_type = b_type;
        }

        @Override
        public void onClick(@NonNull View widget) {

            // Unlike row clicks, span taps are ignored when no listener is set.
            if (onItemClickLitener != null) {
                onItemClickLitener.onUrlClickListener(str_data, str_type);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            //设置字体颜色并显示下划线
            ds.setColor(Color.BLUE);  //设置文字颜色

            ds.setUnderlineText(true);  //显示下划线
            // Drops any text shadow from the paint so the link is drawn flat.
            ds.clearShadowLayer();
        }
    }


}
