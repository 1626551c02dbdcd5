/*
 * Connects the report detail layout to 37 typed child views and its RelativeLayout root. inflate
 * builds the tree from the layout resource, may add it to a parent, and then hands the root to
 * bind. bind looks up every child id in a fixed order; the first id that finds nothing ends the
 * search and becomes the subject of the thrown error. Only when all 37 lookups succeed does the
 * private constructor run, so a returned object never holds a null field. Callers then read the
 * views through public final fields that never change after construction.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalStatusView;
import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundLinearLayout;
import com.tw.evmeza.R;

public final class ActivityInspectionReportDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
     * rather than as a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The fields appear in the same order that bind looks them up and that the constructor
     * receives them.
     */
    @NonNull
    public final LinearLayout layoutCountPriceView;

    @NonNull
    public final ImageView layoutImgBottomBg;

    @NonNull
    public final ImageView layoutImgPersonPhone;

    @NonNull
    public final ImageView layoutImgPersonSex;

    @NonNull
    public final ImageView layoutImgTopBg;

    /**
     * Both list fields are typed MyListView. bind assigns each lookup result to that type, so a
     * view of another class under these ids throws ClassCastException instead of yielding null.
     */
    @NonNull
    public final MyListView layoutListViewProject;

    @NonNull
    public final MyListView layoutListViewReport;

    @NonNull
    public final LinearLayout layoutOrderView;

    @NonNull
    public final LinearLayout layoutPersonView;

    /**
     * The three RelativeLayout price rows are separate views from the TextViews with similar
     * names. Each has its own id and lookup, so a row and its text are reached through different
     * fields.
     */
    @NonNull
    public final RelativeLayout layoutPriceHadPay;

    @NonNull
    public final RelativeLayout layoutPricePay;

    @NonNull
    public final RelativeLayout layoutPriceTotal;

    @NonNull
    public final LinearLayout layoutPriceView;

    @NonNull
    public final LinearLayout layoutReportDetailView;

    /**
     * Distinct from layoutReportDetailView despite the shared prefix. Each has its own id and is
     * checked separately in bind.
     */
    @NonNull
    public final LinearLayout layoutReportDetailViewTime;

    /**
     * Declared as RoundLinearLayout, not LinearLayout. If the layout element's class changes
     * without this type changing, bind throws at the matching lookup.
     */
    @NonNull
    public final RoundLinearLayout layoutReportPdf;

    /**
     * The scroll container must carry an id in the layout because it is bound too. Views nested
     * inside it are still found, since each lookup searches every descendant of the root's
     * children.
     */
    @NonNull
    public final NestedScrollView layoutScrollView;

    @NonNull
    public final RoundLinearLayout layoutSmsNotice;

    @NonNull
    public final NormalStatusView layoutStatusView;

    @NonNull
    public final NormalTitleView layoutTitleView;

    /**
     * The TextView fields from here on are filled by bind like the rest. This class only stores
     * references and sets no text itself.
     */
    @NonNull
    public final TextView layoutTvCountProject;

    @NonNull
    public final TextView layoutTvOrderCreatedate;

    @NonNull
    public final TextView layoutTvOrderDatePay;

    @NonNull
    public final TextView layoutTvOrderDateReport;

    @NonNull
    public final TextView layoutTvOrderDoctor;

    @NonNull
    public final TextView layoutTvOrderNumber;

    @NonNull
    public final TextView layoutTvOrderPersonPay;

    @NonNull
    public final TextView layoutTvOrderRemark;

    @NonNull
    public final TextView layoutTvPersonAge;

    @NonNull
    public final TextView layoutTvPersonMobile;

    @NonNull
    public final TextView layoutTvPersonName;

    @NonNull
    public final TextView layoutTvPriceHadPay;

    @NonNull
    public final TextView layoutTvPriceInspection;

    @NonNull
    public final TextView layoutTvPricePay;

    @NonNull
    public final TextView layoutTvPriceTotal;

    @NonNull
    public final TextView layoutTvPriceType;

    @NonNull
    public final TextView layoutTvProjectPrice;

    /**
     * Takes all 37 views in field order. It is private, so bind is the only caller and every
     * argument arrives already checked for null.
     */
    private ActivityInspectionReportDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutCountPriceView, @NonNull ImageView layoutImgBottomBg,
            @NonNull ImageView layoutImgPersonPhone, @NonNull ImageView layoutImgPersonSex,
            @NonNull ImageView layoutImgTopBg, @NonNull MyListView layoutListViewProject,
            @NonNull MyListView layoutListViewReport, @NonNull LinearLayout layoutOrderView,
            @NonNull LinearLayout layoutPersonView, @NonNull RelativeLayout layoutPriceHadPay,
            @NonNull RelativeLayout layoutPricePay, @NonNull RelativeLayout layoutPriceTotal,
            @NonNull LinearLayout layoutPriceView, @NonNull LinearLayout layoutReportDetailView,
            @NonNull LinearLayout layoutReportDetailViewTime,
            @NonNull RoundLinearLayout layoutReportPdf, @NonNull NestedScrollView layoutScrollView,
            @NonNull RoundLinearLayout layoutSmsNotice,
            @NonNull NormalStatusView layoutStatusView, @NonNull NormalTitleView layoutTitleView,
            @NonNull TextView layoutTvCountProject, @NonNull TextView layoutTvOrderCreatedate,
            @NonNull TextView layoutTvOrderDatePay, @NonNull TextView layoutTvOrderDateReport,
            @NonNull TextView layoutTvOrderDoctor, @NonNull TextView layoutTvOrderNumber,
            @NonNull TextView layoutTvOrderPersonPay, @NonNull TextView layoutTvOrderRemark,
            @NonNull TextView layoutTvPersonAge, @NonNull TextView layoutTvPersonMobile,
            @NonNull TextView layoutTvPersonName, @NonNull TextView layoutTvPriceHadPay,
            @NonNull TextView layoutTvPriceInspection, @NonNull TextView layoutTvPricePay,
            @NonNull TextView layoutTvPriceTotal, @NonNull TextView layoutTvPriceType,
            @NonNull TextView layoutTvProjectPrice) {
        // Only assignments: no view is changed, so binding leaves the inflated tree exactly as the
        // layout defined it.
        this.rootView = rootView;
        this.layoutCountPriceView = layoutCountPriceView;
        this.layoutImgBottomBg = layoutImgBottomBg;
        this.layoutImgPersonPhone = layoutImgPersonPhone;
        this.layoutImgPersonSex = layoutImgPersonSex;
        this.layoutImgTopBg = layoutImgTopBg;
        this.layoutListViewProject = layoutListViewProject;
        this.layoutListViewReport = layoutListViewReport;
        this.layoutOrderView = layoutOrderView;
        this.layoutPersonView = layoutPersonView;
        this.layoutPriceHadPay = layoutPriceHadPay;
        this.layoutPricePay = layoutPricePay;
        this.layoutPriceTotal = layoutPriceTotal;
        this.layoutPriceView = layoutPriceView;
        this.layoutReportDetailView = layoutReportDetailView;
        this.layoutReportDetailViewTime = layoutReportDetailViewTime;
        this.layoutReportPdf = layoutReportPdf;
        this.layoutScrollView = layoutScrollView;
        this.layoutSmsNotice = layoutSmsNotice;
        this.layoutStatusView = layoutStatusView;
        this.layoutTitleView = layoutTitleView;
        this.layoutTvCountProject = layoutTvCountProject;
        this.layoutTvOrderCreatedate = layoutTvOrderCreatedate;
        this.layoutTvOrderDatePay = layoutTvOrderDatePay;
        this.layoutTvOrderDateReport = layoutTvOrderDateReport;
        this.layoutTvOrderDoctor = layoutTvOrderDoctor;
        this.layoutTvOrderNumber = layoutTvOrderNumber;
        this.layoutTvOrderPersonPay = layoutTvOrderPersonPay;
        this.layoutTvOrderRemark = layoutTvOrderRemark;
        this.layoutTvPersonAge = layoutTvPersonAge;
        this.layoutTvPersonMobile = layoutTvPersonMobile;
        this.layoutTvPersonName = layoutTvPersonName;
        this.layoutTvPriceHadPay = layoutTvPriceHadPay;
        this.layoutTvPriceInspection = layoutTvPriceInspection;
        this.layoutTvPricePay = layoutTvPricePay;
        this.layoutTvPriceTotal = layoutTvPriceTotal;
        this.layoutTvPriceType = layoutTvPriceType;
        this.layoutTvProjectPrice = layoutTvProjectPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the very root that was passed to bind. For an inflate result, this is the view
        // the caller must attach or display.
        return rootView;
    }

    @NonNull
    public static ActivityInspectionReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout params from a container at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInspectionReportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params of the parent's type for
        // the root without attaching it.
        View root = inflater.inflate(R.layout.activity_inspection_report_detail, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing, the exception is thrown with the
        // root possibly already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityInspectionReportDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives a break and reaches
        // the error path.
        int id;
        // Each break leaves this block, skipping the remaining lookups and the return, and lands
        // on the throw after it.
        missingId: {
            id = R.id.layout_count_price_view;
            // findChildViewById searches the root's child views and their descendants and returns
            // null when none has the id. A non-null result is cast to the assigned type.
            LinearLayout layoutCountPriceView = ViewBindings.findChildViewById(rootView, id);
            if (layoutCountPriceView == null) {
                break missingId;
            }

            id = R.id.layout_img_bottom_bg;
            ImageView layoutImgBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgBottomBg == null) {
                break missingId;
            }

            id = R.id.layout_img_person_phone;
            ImageView layoutImgPersonPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgPersonPhone == null) {
                break missingId;
            }

            id = R.id.layout_img_person_sex;
            ImageView layoutImgPersonSex = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgPersonSex == null) {
                break missingId;
            }

            id = R.id.layout_img_top_bg;
            ImageView layoutImgTopBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgTopBg == null) {
                break missingId;
            }

            // Example: if the layout lacks layout_listView_project but has the five ids checked
            // before it, those five lookups succeed, id is set here, and the lookup returns null.
            // The error then names layout_listView_project, and layout_listView_report is never
            // checked.
            id = R.id.layout_listView_project;
            MyListView layoutListViewProject = ViewBindings.findChildViewById(rootView, id);
            if (layoutListViewProject == null) {
                break missingId;
            }

            id = R.id.layout_listView_report;
            MyListView layoutListViewReport = ViewBindings.findChildViewById(rootView, id);
            if (layoutListViewReport == null) {
                break missingId;
            }

            id = R.id.layout_order_view;
            LinearLayout layoutOrderView = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderView == null) {
                break missingId;
            }

            id = R.id.layout_person_view;
            LinearLayout layoutPersonView = ViewBindings.findChildViewById(rootView, id);
            if (layoutPersonView == null) {
                break missingId;
            }

            // A missing row here stops the search before the price TextViews are checked, so only
            // one missing id is reported per call even if several are absent.
            id = R.id.layout_price_had_pay;
            RelativeLayout layoutPriceHadPay = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceHadPay == null) {
                break missingId;
            }

            id = R.id.layout_price_pay;
            RelativeLayout layoutPricePay = ViewBindings.findChildViewById(rootView, id);
            if (layoutPricePay == null) {
                break missingId;
            }

            id = R.id.layout_price_total;
            RelativeLayout layoutPriceTotal = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceTotal == null) {
                break missingId;
            }

            id = R.id.layout_price_view;
            LinearLayout layoutPriceView = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceView == null) {
                break missingId;
            }

            id = R.id.layout_report_detail_view;
            LinearLayout layoutReportDetailView = ViewBindings.findChildViewById(rootView, id);
            if (layoutReportDetailView == null) {
                break missingId;
            }

            id = R.id.layout_report_detail_view_time;
            LinearLayout layoutReportDetailViewTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutReportDetailViewTime == null) {
                break missingId;
            }

            id = R.id.layout_report_pdf;
            RoundLinearLayout layoutReportPdf = ViewBindings.findChildViewById(rootView, id);
            if (layoutReportPdf == null) {
                break missingId;
            }

            id = R.id.layout_scrollView;
            NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView == null) {
                break missingId;
            }

            id = R.id.layout_sms_notice;
            RoundLinearLayout layoutSmsNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutSmsNotice == null) {
                break missingId;
            }

            id = R.id.layout_status_view;
            NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusView == null) {
                break missingId;
            }

            // The same id is also looked up by the list binding. Each binding searches only its
            // own root, so sharing the id across layouts causes no clash.
            id = R.id.layout_title_view;
            NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleView == null) {
                break missingId;
            }

            // Adding a view means adding a field, a constructor parameter, a lookup here and an
            // argument in the return below, all in matching positions.
            id = R.id.layout_tv_count_project;
            TextView layoutTvCountProject = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvCountProject == null) {
                break missingId;
            }

            id = R.id.layout_tv_order_createdate;
            TextView layoutTvOrderCreatedate = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvOrderCreatedate == null) {
                break missingId;
            }

            id = R.id.layout_tv_order_date_pay;
            TextView layoutTvOrderDatePay = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvOrderDatePay == null) {
                break missingId;
            }

            id = R.id.layout_tv_order_date_report;
            TextView layoutTvOrderDateReport = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvOrderDateReport == null) {
                break missingId;
            }

            id = R.id.layout_tv_order_doctor;
            TextView layoutTvOrderDoctor = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvOrderDoctor == null) {
                break missingId;
            }

            id = R.id.layout_tv_order_number;
            TextView layoutTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvOrderNumber == null) {
                break missingId;
            }

            id = R.id.layout_tv_order_person_pay;
            TextView layoutTvOrderPersonPay = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvOrderPersonPay == null) {
                break missingId;
            }

            id = R.id.layout_tv_order_remark;
            TextView layoutTvOrderRemark = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvOrderRemark == null) {
                break missingId;
            }

            id = R.id.layout_tv_person_age;
            TextView layoutTvPersonAge = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPersonAge == null) {
                break missingId;
            }

            id = R.id.layout_tv_person_mobile;
            TextView layoutTvPersonMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPersonMobile == null) {
                break missingId;
            }

            id = R.id.layout_tv_person_name;
            TextView layoutTvPersonName = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPersonName == null) {
                break missingId;
            }

            id = R.id.layout_tv_price_had_pay;
            TextView layoutTvPriceHadPay = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPriceHadPay == null) {
                break missingId;
            }

            id = R.id.layout_tv_price_inspection;
            TextView layoutTvPriceInspection = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPriceInspection == null) {
                break missingId;
            }

            id = R.id.layout_tv_price_pay;
            TextView layoutTvPricePay = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPricePay == null) {
                break missingId;
            }

            id = R.id.layout_tv_price_total;
            TextView layoutTvPriceTotal = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPriceTotal == null) {
                break missingId;
            }

            id = R.id.layout_tv_price_type;
            TextView layoutTvPriceType = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPriceType == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all 37 ids were found with
            // the expected types.
            id = R.id.layout_tv_project_price;
            TextView layoutTvProjectPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvProjectPrice == null) {
                break missingId;
            }

            // Seventeen arguments are TextView, so swapping two of them still compiles yet binds
            // each field to the other's view. The order must match the constructor exactly.
            return new ActivityInspectionReportDetailBinding((RelativeLayout) rootView,
                    layoutCountPriceView, layoutImgBottomBg, layoutImgPersonPhone, layoutImgPersonSex,
                    layoutImgTopBg, layoutListViewProject, layoutListViewReport, layoutOrderView,
                    layoutPersonView, layoutPriceHadPay, layoutPricePay, layoutPriceTotal,
                    layoutPriceView, layoutReportDetailView, layoutReportDetailViewTime,
                    layoutReportPdf, layoutScrollView, layoutSmsNotice, layoutStatusView,
                    layoutTitleView, layoutTvCountProject, layoutTvOrderCreatedate, layoutTvOrderDatePay,
                    layoutTvOrderDateReport, layoutTvOrderDoctor, layoutTvOrderNumber,
                    layoutTvOrderPersonPay, layoutTvOrderRemark, layoutTvPersonAge,
                    layoutTvPersonMobile, layoutTvPersonName, layoutTvPriceHadPay,
                    layoutTvPriceInspection, layoutTvPricePay, layoutTvPriceTotal, layoutTvPriceType,
                    layoutTvProjectPrice);
        }
        // Reached only through a break. getResourceName turns id into its full resource name for
        // the message, and only the failure path touches resources this way.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly built binding is ever returned: the caller gets either all 37 views or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
