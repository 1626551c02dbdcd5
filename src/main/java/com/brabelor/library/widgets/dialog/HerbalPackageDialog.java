/*
 * Shows a read-only summary of one herbal package from the HerbalMedicinePackageInfo given to the
 * constructor: a title with the dose count, the number of herbs, an HTML list of herbs with
 * dosages, and usage text from ViewAdapterHelper. All views are filled once in onCreate, so the
 * info and its herb list must be non-null by then. The close image only dismisses.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.Locale;

public class HerbalPackageDialog extends Dialog {

    private RoundTextView mLayoutTvTitle;
    private ImageView mLayoutImgDel;
    private TextView mLayoutTvCount;
    private TextView mLayoutTvCountMsg;
    private TextView mLayoutTvCountMsgTip;
    private TextView mLayoutTvUsage;
    private TextView mLayoutTvUsageMsg;
    private HerbalMedicinePackageInfo mHerbalMedicinePackageInfo;


    public HerbalPackageDialog(Context context, HerbalMedicinePackageInfo herbalMedicinePackageInfo) {
        super(context, R.style.DialogNormalStyle);
        this.mHerbalMedicinePackageInfo = herbalMedicinePackageInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_herbal_package);
        initView();
    }

    private void initView() {

        mLayoutTvTitle = (RoundTextView) findViewById(R.id.layout_tv_title);
        mLayoutImgDel = (ImageView) findViewById(R.id.layout_img_del);
        mLayoutTvCount = (TextView) findViewById(R.id.layout_tv_count);
        mLayoutTvCountMsg = (TextView) findViewById(R.id.layout_tv_count_msg);
        mLayoutTvCountMsgTip = (TextView) findViewById(R.id.layout_tv_count_msg_tip);
        mLayoutTvUsage = (TextView) findViewById(R.id.layout_tv_usage);
        mLayoutTvUsageMsg = (TextView) findViewById(R.id.layout_tv_usage_msg);

        mLayoutImgDel.setOnClickListener(view -> dismiss());
        //设置样式

        mLayoutTvTitle.setText(Html.fromHtml(String.format(Locale.CHINA, "草药包 <font color='#666666'>(%d剂)</font>", mHerbalMedicinePackageInfo.getDrugsNumber())));
        // Counts every entry, extra herbs included.
        mLayoutTvCount.setText(String.format(Locale.CHINA, "包含%d种草药", mHerbalMedicinePackageInfo.getHerbalMedicineInfo().size()));

        //包含的材料
        int extra = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mHerbalMedicinePackageInfo.getHerbalMedicineInfo().size(); i++) {
            HerbalMedicineInfo medicineInfo = mHerbalMedicinePackageInfo.getHerbalMedicineInfo().get(i);
            // getMedicineForm() must be non-null since equals is called on it. Extra herbs print
            // in red with a fixed g unit and a (录) mark, others with their own unit, and dosages
            // are cast to int, so 2.7 shows as 2; herb A 10 with unit g followed by extra herb B 5
            // gives A 10g、 then B 5g(录) in red.
            if (medicineInfo.getMedicineForm().equals("附加")) {
                sb.append(String.format(Locale.CHINA, "<font color='#ff0000'>%s %dg(录)</font>", medicineInfo.getName(), (int) medicineInfo.getDosageNumber()));
                extra = 1;
            } else {
                sb.append(medicineInfo.getName());
                sb.append(" ");
                sb.append((int) medicineInfo.getDosageNumber());
                sb.append(medicineInfo.getUnit());
            }
            // The separator goes after every entry but the last.
            if (i != mHerbalMedicinePackageInfo.getHerbalMedicineInfo().size() - 1) sb.append("、");
        }
        mLayoutTvCountMsg.setText(Html.fromHtml(sb.toString()));
        // extra becomes 1 when any herb has the form 附加; the footnote text is always set but stays
        // hidden when no such herb was found.
        mLayoutTvCountMsgTip.setVisibility(extra == 0 ? View.GONE : View.VISIBLE);
        mLayoutTvCountMsgTip.setText(Html.fromHtml("*带有<font color='#ff0000'>(录)</font>标识的为审方医生手动添加的草药"));
        String medicineDataArray = ViewAdapterHelper.getMedicineDataArray(mHerbalMedicinePackageInfo);
        mLayoutTvUsageMsg.setText(medicineDataArray);
    }

}
