/*
 * Lists the herbal dosage presets from the user's saved configuration as a horizontal row of
 * labels and reports a tapped preset to an optional listener. initData reads the
 * HerbalMedicine_CYJL setting, parses its JSON value into UsageInfo entries with Gson and loads
 * them into the adapter. It relies on initView having created mAdapter first.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.HorizontalListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.UsageInfo;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.utils.helper.DataHelper;

import java.util.List;

public class HerbalDosageListView extends BaseYssView {

    TextView layout_tv_dosage_title;
    HorizontalListView layout_listView_herbal;

    QuickAdapter<UsageInfo> mAdapter;
    private OnHerbalDosageValueListener onHerbalDosageValueListener;

    public interface OnHerbalDosageValueListener{
        void onChecked(UsageInfo usageInfo);
    }

    public HerbalDosageListView(Context context) {
        super(context);
    }

    public HerbalDosageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HerbalDosageListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int initViewLayoutID() {
        return R.layout.layout_herbal_dosage_view;
    }

    @Override
    protected void initView() {
        layout_tv_dosage_title = findViewById(R.id.layout_tv_dosage_title);
        layout_listView_herbal = findViewById(R.id.layout_listView_herbal);
        layout_listView_herbal.setAdapter(mAdapter = new QuickAdapter<UsageInfo>(getContext(), R.layout.item_herbal_dosage_view) {
            @Override
            protected void convert(BaseAdapterHelper helper, UsageInfo item) {
                // Each row shows only the preset's key.
                helper.setText(R.id.item_tv_dosage_title, item.getKey());
            }
        });
        layout_listView_herbal.setOnItemClickListener((l, v, position, id) -> {
            // Taps map straight to the adapter item; nothing is reported when no listener is set.
            UsageInfo usageInfo = mAdapter.getItem(position);
            if (onHerbalDosageValueListener != null)
                onHerbalDosageValueListener.onChecked(usageInfo);
        });
    }

    @Override
    protected void initData() {
        // A config entry must exist for this module and key, since getValue() is called on the
        // result.
        UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.HerbalMedicine, ModularKeyType.HerbalMedicine_CYJL);
        Gson gson = new Gson();
        // The TypeToken keeps the List<UsageInfo> element type that erasure would drop. Gson
        // returns null for a null value and throws on malformed JSON.
        List<UsageInfo> usageInfoList = gson.fromJson(userConfigInfo.getValue(), new TypeToken<List<UsageInfo>>() {
        }.getType());

        // Clearing first makes repeated loads replace the rows, and a null parse leaves the list
        // empty.
        mAdapter.clear();
        if (usageInfoList != null) {
            mAdapter.addAll(usageInfoList);
        }
    }

    public void setOnHerbalDosageValueListener(OnHerbalDosageValueListener listener) {
        onHerbalDosageValueListener = listener;
    }

}
