/*
 * Screen for entering a mobile number. The clear icon and the OK button's background follow
 * whether the field has text, and OK returns the trimmed number under Key_Params with result code
 * 118, then finishes the screen.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;

public class PrescriptionEditMobileActivity extends BaseActivity {

    private TextView mLayoutTvMobile;
    private EditText mLayoutEtMobile;
    private ImageView mLayoutImgClose;
    private RoundTextView mLayoutTvOk;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescription_edit_mobile;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // Only onTextChanged does work. Non-empty text shows the clear icon and gives OK the theme
        // background; empty text hides the icon (INVISIBLE keeps its space) and greys the button.
        mLayoutEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    mLayoutImgClose.setVisibility(View.VISIBLE);
                    mLayoutTvOk.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_main_theme));
                }else {
                    mLayoutImgClose.setVisibility(View.INVISIBLE);
                    mLayoutTvOk.getDelegate().setBackgroundColor(getResources().getColor(R.color.ccc));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // OK goes through the base class's double-click listener, which reaches
        // setOnDoubleClickListener below.
        mLayoutTvOk.setOnClickListener(mDoubleClickListener);
        // Clearing the text fires the watcher, which hides this icon again.
        mLayoutImgClose.setOnClickListener(v -> mLayoutEtMobile.setText(""));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        // Blank input is ignored, so no result is set and the screen stays open; "  " trims to
        // empty, for example.
        if (v.getId() == R.id.layout_tv_ok){
            String mobile = mLayoutEtMobile.getText().toString().trim();
            if (TextUtils.isEmpty(mobile))
                return;

            Intent intent = new Intent();
            intent.putExtra("Key_Params", mobile);
            setResult(118, intent);
            finishActivity();
        }
    }

    /**
     * Called from initPageView; the listeners set in initPageViewListener need these fields bound
     * first.
     */
    private void initView() {
        mLayoutTvMobile = findViewById(R.id.layout_tv_mobile);
        mLayoutEtMobile = findViewById(R.id.layout_et_mobile);
        mLayoutImgClose = findViewById(R.id.layout_img_close);
        mLayoutTvOk = findViewById(R.id.layout_tv_ok);
    }
}
