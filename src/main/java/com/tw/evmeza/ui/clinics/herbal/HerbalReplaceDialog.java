/*
 * Bottom dialog that lists replacement medicines for one herb in a grid and lets the user pick
 * one. addData writes the herb's general name into the title and hands the candidate list to the
 * adapter. addData uses the title view and adapter that initView creates, so it must be called
 * after initPageView has run. Tapping a cell makes it the only selection, held in mCheckNewInfo,
 * and redraws the grid. The selected cell gets a blue border and blue text. The OK button passes
 * the selection to the listener and does nothing while none is chosen. The close icon dismisses
 * the dialog.
 */
package com.tw.evmeza.ui.clinics.herbal;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.model.clinics.medicine.MedicineNewInfo;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.dialog.BaseDialog;

import java.util.List;

public class HerbalReplaceDialog extends BaseDialog {

    TextView mLayoutTvTitle;
    GridView mLayoutGridView;
    private TextView mLayoutTvTooltip;
    private ImageView mLayoutImgClose;
    private RoundTextView mLayoutTvOk;

    private List<MedicineNewInfo> mData;
    private QuickAdapter<MedicineNewInfo> mAdapter;

    /**
     * Null until the first tap. Selection is matched by getID, not by object identity.
     */
    MedicineNewInfo mCheckNewInfo;
    private OnHerbalReplaceListener mOnHerbalReplaceListener;

    public HerbalReplaceDialog(Context context) {
        super(context, R.style.DialogBottomStyle);
    }

    /**
     * Colour values are resolved once in initView and reused on every cell bind.
     */
    int mTextColor333;
    int mTextColor999;
    int mTextColorBlue;

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_herbal_replace;
    }

    @Override
    protected void initPageView() {

        setDialogBottom();

        initView();
    }

    private void initView() {

        mTextColor333 = BaseApplication.getInstance().getResources().getColor(R.color.color_font_light_black);
        mTextColor999 = BaseApplication.getInstance().getResources().getColor(R.color.color_font_light_gray);
        mTextColorBlue = BaseApplication.getInstance().getResources().getColor(R.color.color_mall_manage_blue);

        mLayoutTvTitle = (TextView) findViewById(R.id.layout_tv_title);
        mLayoutGridView = (GridView) findViewById(R.id.layout_gridView);
        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutImgClose = (ImageView) findViewById(R.id.layout_img_close);
        mLayoutTvOk = (RoundTextView) findViewById(R.id.layout_tv_ok);

        mAdapter = new QuickAdapter<MedicineNewInfo>(mContext, R.layout.item_herbal_replace) {

            @Override
            protected void convert(BaseAdapterHelper helper, MedicineNewInfo data) {

                helper.setText(R.id.item_tv_title, data.getGeneralName());
                // Example: price 0.5 with unit "1克" shows "0.5/克". With unit "袋" it shows "0.5/袋".
                helper.setText(R.id.item_tv_msg, String.format("%s/%s", data.getPrice(), data.getUnit().equals("1克") ? "克" : data.getUnit()));

                LinearLayout layoutRoot = (LinearLayout) helper.getView(R.id.item_layout_root);
                // Every bind first resets the default style, because GridView reuses cell views.
                // Without the reset, a cell reused from the selected item would stay blue.
                layoutRoot.setBackgroundResource(R.drawable.corner_border_f1_layout_white_10);
                helper.setTextColor(R.id.item_tv_title, mTextColor333);
                helper.setTextColor(R.id.item_tv_msg, mTextColor999);

                if (mCheckNewInfo != null && mCheckNewInfo.getID() == data.getID()) {

                    layoutRoot.setBackgroundResource(R.drawable.corner_border_blue_layout_white_10);
                    helper.setTextColor(R.id.item_tv_title, mTextColorBlue);
                    helper.setTextColor(R.id.item_tv_msg, mTextColorBlue);
                }
            }
        };

        mLayoutGridView.setAdapter(mAdapter);

        mLayoutGridView.setOnItemClickListener((parent, view, position, id) -> {

            MedicineNewInfo data = mAdapter.getItem(position);

            // Tapping the selected cell again changes nothing and skips the redraw, so a tap can
            // never clear the selection.
            if (mCheckNewInfo != null && mCheckNewInfo.getID() == data.getID()) {
                return;
            }

            mCheckNewInfo = data;

            mAdapter.notifyDataSetChanged();
        });

        mLayoutImgClose.setOnClickListener(v -> dismiss());

        mLayoutTvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // With no choice yet, OK does nothing. Even after a result, this handler does not
                // dismiss the dialog.
                if (mCheckNewInfo == null) {
                    return;
                }

                if (mOnHerbalReplaceListener != null) {

                    mOnHerbalReplaceListener.onResult(mCheckNewInfo);
                }
            }
        });
    }

    public void addData(String generalName, List<MedicineNewInfo> data) {

        // A null list leaves the title and grid as they were. An empty list still sets the title.
        if (data == null) {
            return;
        }

        mLayoutTvTitle.setText(String.format("将「%s」替换为以下选择", generalName));

        // mData holds only the most recent list passed in.
        mData = data;

        mAdapter.addAll(data);
    }

    public void setOnHerbalReplaceListener(OnHerbalReplaceListener onHerbalReplaceListener) {
        mOnHerbalReplaceListener = onHerbalReplaceListener;
    }

    /**
     * Receives the chosen medicine when OK is pressed with a selection.
     */
    public interface OnHerbalReplaceListener {

        void onResult(MedicineNewInfo newInfo);
    }
}
