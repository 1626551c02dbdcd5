/*
 * Binds order and prescription-record data into Android list-row views. It sets the state labels
 * and action buttons for consultation orders and fills a row's time, state, avatar, name, service
 * and price. It also shows the free-consultation setting fetched from the server, and builds a
 * prescription-record row with its diagnosis text and a horizontal strip of medicine images. The
 * helper keeps no fields of its own; each method writes straight into the views or
 * BaseAdapterHelper it is handed. The free-setting request and the friend lookup fill their views
 * later, from callbacks.
 */
package com.tw.evmeza.utils.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.HorizontalListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.clinics_free.ClinicsFreeType;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.model.enums.OrderState;
import com.brabelor.library.model.enums.PersonType;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.BaseOrderHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.Locale;

public class OrderHelper extends BaseOrderHelper {
    /**
     * No instance is cached; each call builds a new OrderHelper.
     */
    public static OrderHelper getInstance(){
        return new OrderHelper();
    }

    /**
     * 根据订单状态设置操作按钮
     *
     * @param context
     * @param orderState
     * @param position
     * @param tvDetail
     * @param tvNext
     * @param tvState
     */
    public void setOrderStateView(Context context, String orderState, String position, Button tvDetail, Button tvNext, TextView tvState) {
        // Visibility is reset first: detail hidden, next shown. Only the Finish branch reverses
        // this. States matching none of the four branches keep these defaults, and their button
        // and state texts stay as they were.
        tvDetail.setVisibility(View.GONE);
        tvNext.setVisibility(View.VISIBLE);
        // Only position is null-guarded here; a null orderState throws at the first equals below.
        String personType = StringUtils.SafeString(position);
        if (orderState.equals(OrderState.WaitAuth.getState())) {
            tvNext.setText(context.getString(R.string.str_auth_notify));
            // Teacher and MainDoctor get the go-auth text, which overrides the notify text set
            // just above.
            if (personType.equals(PersonType.Teacher.getType())||personType.equals(PersonType.MainDoctor.getType())) {
                tvNext.setText(context.getString(R.string.str_go_auth));
            }
        } else if (orderState.equals(OrderState.WaitPay.getState())) {
            tvNext.setText(context.getString(R.string.str_pay_notify));
        } else if (orderState.equals(OrderState.End.getState())) {
            // End is shown as 待确认 ("to be confirmed") rather than as its raw state string.
            tvState.setText("待确认");
            tvNext.setText(context.getString(R.string.str_pay_confirm_notify));
            // MainDoctor or Assistant get 推荐用药 ("recommend medicine") in place of the confirm
            // notice.
            if (personType.equals(PersonType.MainDoctor.getType())||personType.equals(PersonType.Assistant.getType())) {
                tvNext.setText("推荐用药");
            }
        } else if (orderState.equals(OrderState.Finish.getState())) {
            tvState.setText("完成");
            // Finish swaps the buttons, so only the detail button stays visible.
            tvDetail.setVisibility(View.VISIBLE);
            tvDetail.setText(context.getString(R.string.str_select_detail));
            tvNext.setVisibility(View.GONE);
        }
    }

    /**
     * 设置订单基本信息 时间，状态，用户信息，服务，价格
     *
     * @param context
     * @param helper
     * @param data
     */
    public void setOrderViewData(Context context, BaseAdapterHelper helper, ChatPackageOrderRes data) {
        helper.setText(R.id.item_tv_time, data.getCreateDate());
        String state = data.getOrderState();
        // End is relabelled 待确认 to match setOrderStateView; every other state shows its raw state
        // string.
        if(data.getOrderState().equals(OrderState.End.getState())){
            state = "待确认";
        }
        // Only the exact label 待完成 gets the theme colour. An End order shows 待确认 and so is drawn
        // gray.
        helper.setTextColor(R.id.item_tv_state, context.getResources().getColor(state.equals("待完成") ? R.color.color_main_theme : R.color.color_font_light_gray));
        helper.setText(R.id.item_tv_state, state);
        ImageHelper.setHeadImage(data.getHeadPortrait(), (ImageView) helper.getView(R.id.item_img));
        helper.setText(R.id.item_tv_name, StringUtils.SafeString(data.getTrueName()));
        helper.setText(R.id.item_tv_service_title, data.getName());
        // A price of 12.5 renders as "￥12.50"; Locale.CHINA fixes the decimal separator.
        helper.setText(R.id.item_tv_price, String.format(Locale.CHINA, "￥%.2f", data.getPrice()));
    }


    public void getClinicsChatFree(Context mContext, NormalTextImageRightView item){
        // ProgressSubscriber is bound to mContext, and the lambda runs with the response to write
        // into item. A null response leaves item unchanged.
        ServiceFactory.getInstance().getRxClinicsFreeHttp().getClinicsChatFree(new ProgressSubscriber<>(clinicsFreeRes -> {
            if(clinicsFreeRes == null) return;
            String freeValue = "";
            // The free type is matched case-insensitively. Charge gives 收费咨询 (paid) and Free gives
            // 免费咨询 (free). TimeCharge formats expire and freeNumber, so 7 and 3 give "7天内3条免费".
            // Any other type yields an empty string, which blanks the right value.
            freeValue = clinicsFreeRes.getFreeType().equalsIgnoreCase(ClinicsFreeType.Charge.getType()) ? "收费咨询" :
                    clinicsFreeRes.getFreeType().equalsIgnoreCase(ClinicsFreeType.TimeCharge.getType()) ? String.format(Locale.CHINA, "%d天内%d条免费", clinicsFreeRes.getExpire(), clinicsFreeRes.getFreeNumber()) :
                            clinicsFreeRes.getFreeType().equalsIgnoreCase(ClinicsFreeType.Free.getType()) ? "免费咨询" : "";
            item.setRightValue(freeValue);
        },mContext));
    }

    /**
     * 诊疗记录（处方记录）
     */
    public void initPrescriptRecordView(Context mContext, BaseAdapterHelper helper, UserHealthy item,
                                        AdapterView.OnItemClickListener onItemClickListener) {
        // The state text is set and then tinted by exact label match. A label matching none of the
        // five keeps whatever colour the view already had.
        helper.setText(R.id.item_tv_state, item.getOrderState());
        if (!TextUtils.isEmpty(item.getOrderState())) {
            if (item.getOrderState().equals("未提交")) {
                helper.setTextColor(R.id.item_tv_state, Color.parseColor("#FF3F3E"));
            } else if (item.getOrderState().equals("已提交")) {
                helper.setTextColor(R.id.item_tv_state, Color.parseColor("#5E9EEE"));
            }else if (item.getOrderState().equals("已完成")) {
                helper.setTextColor(R.id.item_tv_state, Color.parseColor("#008000"));
            }else if (item.getOrderState().equals("审方中")) {
                helper.setTextColor(R.id.item_tv_state, Color.parseColor("#FFA42F"));
            }else if (item.getOrderState().equals("已作废")) {
                helper.setTextColor(R.id.item_tv_state, Color.parseColor("#999999"));
            }
        }
        String type = StringUtils.SafeString(item.getOrderType());
        String diseaseStr = "临床诊断:";
        helper.setText(R.id.item_tv_disease_remark_left, diseaseStr);
        TextView tvDate = (TextView) helper.getView(R.id.item_tv_date);
        // The label is rendered in black with the date appended in the default colour. A null date
        // prints as "null" through String.format.
        tvDate.setText(Html.fromHtml(String.format("<font color='#000000'>随访时间：</font>%s", item.getCreateDate())));

        // A userNumber of 0 means the row has no linked user. The state text is cleared, the
        // default avatar is shown, and the department shows the inquiry name, or 待验证 ("to be
        // verified"), in red.
        if (item.getUserNumber() == 0) {
            helper.setText(R.id.item_tv_state, "");
            helper.setImageResource(R.id.item_img, R.mipmap.me_defult);
            if (item.getInquiry() == null || TextUtils.isEmpty(item.getInquiry().getName())) {
                helper.setText(R.id.item_tv_department, "待验证");
            } else {
                helper.setText(R.id.item_tv_department, item.getInquiry().getName());
            }
            helper.setTextColor(R.id.item_tv_department, mContext.getResources().getColor(R.color.color_red));
        } else {
            helper.setTextColor(R.id.item_tv_department, mContext.getResources().getColor(R.color.color_font_light_gray));
            // The callback prefers the inquiry name over the friend's display name for the
            // department text. The avatar always comes from the friend data.
            NewFriendHelper.getInstance().getFriendByLocalOrServer(item.getUserNumber(), data -> {
                if (item.getInquiry() == null || TextUtils.isEmpty(item.getInquiry().getName())) {
                    helper.setText(R.id.item_tv_department, AppHelper.getShowName(data));
                } else {
                    helper.setText(R.id.item_tv_department, item.getInquiry().getName());
                }
                ImageHelper.setHeadImage(data.getHeadPortrait(), (ImageView) helper.getView(R.id.item_img));
            });
        }
        // The "not entered" text stays unless a diagnosis entry below replaces it.
        String recordStr = mContext.getString(R.string.str_input_not);
        helper.setText(R.id.item_tv_disease_remark, recordStr);
        if (item.getResult() != null && item.getResult().size() > 0) {
            // Each DiagnoseInfo entry with non-empty text overwrites the previous one, so the last
            // wins. Entries "A" then "B" show "B".
            for (ClinicsOrderResult r : item.getResult()) {
                if (r.getContentType().equals(ConditionDiagnoseType.DiagnoseInfo.getType())) {
                    if (TextUtils.isEmpty(r.getContent().getWord())) {
                        continue;
                    }
                    helper.setText(R.id.item_tv_disease_remark, r.getContent().getWord());
                }
            }
        }

        boolean recipeNo = item.getMedicine() == null || item.getMedicine().size() == 0;
        boolean recipeNoAuth = !TextUtils.isEmpty(item.getTrialStatus()) && (item.getTrialStatus().equals("待审方") || item.getTrialStatus().equals("审方中"));
        // The placeholder text is shown when the prescription is under review (待审方 or 审方中), or
        // when there are no medicines and no herbal medicine. The review case decides the label.
        // Both click paths below call onItemClickListener with a null parent and view, the row
        // position and id 0.
        if (recipeNoAuth || (recipeNo && (item.getHerbalMedicine() == null))) {
            helper.setVisible(R.id.item_tv_recipel_no, true);
            helper.setText(R.id.item_tv_recipel_no, recipeNoAuth ? "药品待审核" : "未开具药方");
            helper.setOnClickListener(R.id.item_tv_recipel_no, v -> {
                onItemClickListener.onItemClick(null, null, helper.getPosition(), 0);
            });
        } else {
            helper.setVisible(R.id.item_tv_recipel_no, false);
            HorizontalListView listview = (HorizontalListView) helper.getView(R.id.item_listview);
            listview.setDividerWidth(8);
            listview.setOnClickListener(v -> {
                onItemClickListener.onItemClick(null, null, helper.getPosition(), 0);
            });
            // The herbal image resource is resolved once per row, and null is passed when there is
            // no herbal medicine. The placeholder cell in convert reuses this value.
            final int drugId = AppHelper.getDrugHerbsRes(item.getHerbalMedicine() == null ? null : item.getHerbalMedicine().getHerbalMedicineInfo());
            QuickAdapter<MedicineInfo> mAdapter = new QuickAdapter<MedicineInfo>(mContext, R.layout.item_medical_image) {
                @Override
                protected void convert(BaseAdapterHelper helper, MedicineInfo medicine) {
                    // The not-bought badge starts hidden in each cell. It is shown only when the
                    // medicine ID appears in the drug store's NoBuyMedicineID list.
                    helper.setVisible(R.id.item_tv_state, false);
                    // -99 marks the placeholder entry for the herbal prescription
                    if (medicine.getMedicineID() == -99L) {
                        // The early return skips the badge check, so the herbal cell never shows
                        // the badge.
                        ImageHelper.loadImage("", (ImageView) helper.getView(R.id.item_img), drugId);
                        return;
                    } else if (!TextUtils.isEmpty(medicine.getMedicineForm()) && medicine.getMedicineForm().equals("附加")) {
                        ImageHelper.loadImage("", (ImageView) helper.getView(R.id.item_img), R.mipmap.drug_customize_bgc);
                    } else {
                        ImageHelper.loadImage(medicine.getFaceImage(), (ImageView) helper.getView(R.id.item_img));
                    }
                    if (item.getDrugStoreBuyInfo() != null) {
                        if (item.getDrugStoreBuyInfo().getNoBuyMedicineID() != null) {
                            if (item.getDrugStoreBuyInfo().getNoBuyMedicineID().size() > 0) {
                                if (item.getDrugStoreBuyInfo().getNoBuyMedicineID().contains(medicine.getMedicineID())) {
                                    helper.setVisible(R.id.item_tv_state, true);
                                }
                            }
                        }
                    }
                }
            };
            mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
            mAdapter.clear();
            listview.setAdapter(mAdapter);
            // The herbal placeholder is added before the western medicines, so it leads the strip.
            // Herbal medicine plus two medicines gives three cells, with drugId's image first.
            if (item.getHerbalMedicine() != null) {
                MedicineInfo info = new MedicineInfo();
                // -99L is the sentinel that convert checks to draw the herbal image.
                info.setMedicineID(-99L);
                mAdapter.add(info);
            }
            if (item.getMedicine() != null && item.getMedicine().size() > 0) {
                mAdapter.addAll(item.getMedicine());
            }
        }
    }
}
