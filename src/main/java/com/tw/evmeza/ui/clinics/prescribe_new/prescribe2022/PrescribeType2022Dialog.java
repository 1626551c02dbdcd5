/*
 * Bottom-styled dialog that shows a grid of prescription-type menu items and hands the tapped item
 * to a listener. initPageView binds the views and creates the adapter, but the grid stays empty
 * until setData fills it with five fixed entries. Only the last entry's enabled flag comes from
 * the setData argument. Disabled entries are drawn at half opacity and ignore taps. An enabled tap
 * dismisses the dialog before calling the listener, if one is set.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.content.Context;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.PrescribeTypeActivity.PrescribeTypeMenu;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PrescribeType2022Dialog extends BaseDialog {
    TextView mLayoutTvTitle;
    GridView mLayoutGridView;
    OnChoicePrescribeTypeListener onChoicePrescribeTypeListener;
    private ImageView mLayoutImgClose;
    /**
     * Read only by initData, which setData calls right after assigning it.
     */
    private boolean mCanContinuePrescribe = true;
    private QuickAdapter<PrescribeTypeMenu> mMenuAdapter;

    public PrescribeType2022Dialog(Context context) {
        super(context, R.style.DialogBottomStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_prescribe_type_2022;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        initView();
        initAdapter();
    }

    private void initView() {
        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutGridView = (GridView) findViewById(R.id.layout_gridView);
        mLayoutImgClose = (ImageView) findViewById(R.id.layout_img_close);

        mLayoutImgClose.setOnClickListener(v -> dismiss());
    }

    private void initAdapter() {
        mMenuAdapter = new QuickAdapter<PrescribeTypeMenu>(mContext, R.layout.item_prescribe_menu) {
            @Override
            protected void convert(BaseAdapterHelper helper, PrescribeTypeMenu item) {
                helper.setImageResource(R.id.item_img, item.mImageIcon);
                helper.setText(R.id.item_tv_title, item.mTitle);
                // Enabled items draw at full opacity (1.0) and disabled ones at 0.5, on both the
                // icon and the title, so the two fade together.
                helper.setAlpha(R.id.item_img, item.mEnable ? 1.0f : 0.5f);
                helper.setAlpha(R.id.item_tv_title, item.mEnable ? 1.0f : 0.5f);
            }
        };
        mMenuAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutGridView.setAdapter(mMenuAdapter);
        mLayoutGridView.setOnItemClickListener((parent, v, position, id) -> {
            PrescribeTypeMenu typeMenu = mMenuAdapter.getItem(position);
            // A tap on a disabled item is swallowed: the dialog stays open and the listener is not
            // called.
            if (!typeMenu.mEnable) return;
            // The dialog is dismissed first, so the listener runs after it has closed.
            dismiss();
            if (onChoicePrescribeTypeListener != null) {
                onChoicePrescribeTypeListener.onResult(typeMenu);
            }
        });
    }

    private void initData() {
        List<PrescribeTypeMenu> list = new ArrayList<>();
        list.add(new PrescribeTypeMenu("成药", R.mipmap.kind_drug));
        list.add(new PrescribeTypeMenu("颗粒", R.mipmap.kind_grain));
        list.add(new PrescribeTypeMenu("饮片", R.mipmap.kind_decoction));
        list.add(new PrescribeTypeMenu("手写处方", R.mipmap.kind_photo));
        // Only this entry takes its enabled flag from mCanContinuePrescribe; the other four use
        // the two-argument constructor.
        list.add(new PrescribeTypeMenu("续方", R.mipmap.kind_record, mCanContinuePrescribe));

        // The adapter is cleared before adding, so each setData call replaces the five entries
        // instead of appending another five.
        mMenuAdapter.clear();
        mMenuAdapter.addAll(list);
    }

    /**
     * Uses mMenuAdapter through initData, so it must be called after initPageView has created the
     * adapter, or the adapter is still null.
     */
    public void setData(boolean canContinuePrescribe) {
        mCanContinuePrescribe = canContinuePrescribe;
        initData();
    }

    public void setOnChoicePrescribeTypeListener(OnChoicePrescribeTypeListener onChoicePrescribeTypeListener) {
        this.onChoicePrescribeTypeListener = onChoicePrescribeTypeListener;
    }

    public interface OnChoicePrescribeTypeListener {
        void onResult(PrescribeTypeMenu prescribeTypeMenu);
    }
}
