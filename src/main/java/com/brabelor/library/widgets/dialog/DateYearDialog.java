/*
 * Bottom sheet year picker whose wheel lists 66 labeled years, from 60 before to 5 after the
 * current year. The result is computed from the selected index rather than by parsing the label.
 */
package com.brabelor.library.widgets.dialog;

import android.content.Context;

import com.brabelor.library.R;
import com.brabelor.library.databinding.DialogDateYearBinding;
import com.brabelor.library.ui.common.BaseBindingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年份选择（底部弹出）：今年之前 60 年到今年之后 5 年，默认选中今年，点对勾回调选中的年份
 */
public class DateYearDialog extends BaseBindingDialog<DialogDateYearBinding> {

    private static final int YEARS_BEFORE = 60;
    private static final int YEARS_AFTER = 5;

    private final IDialogDateResult mResult;
    private int mFirstYear;

    public interface IDialogDateResult {
        void onResult(int year);
    }

    public DateYearDialog(Context context, IDialogDateResult result) {
        super(context, R.style.DialogBottomStyle);
        this.mResult = result;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_date_year;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        setDialogPaddingLR(0);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Kept as a field so the OK handler can turn a wheel index back into a year.
        mFirstYear = thisYear - YEARS_BEFORE;
        List<String> years = new ArrayList<>();
        for (int year = mFirstYear; year <= thisYear + YEARS_AFTER; year++) {
            years.add(year + "年");
        }
        DialogDateYearBinding binding = getBinding();
        binding.layoutTop.layoutTvTitle.setText("选择年份");
        binding.layoutWheelview.setItems(years);
        // Index YEARS_BEFORE is the current year, because the list starts YEARS_BEFORE years
        // earlier.
        binding.layoutWheelview.setSelection(YEARS_BEFORE);
        binding.layoutTop.layoutImgBack.setOnClickListener(v -> dismiss());
        binding.layoutTop.layoutImgOk.setOnClickListener(v -> {
            dismiss();
            if (mResult != null) {
                // For example, index 0 gives mFirstYear (60 years ago), and index 62 gives the
                // current year plus 2.
                mResult.onResult(mFirstYear + binding.layoutWheelview.getSelectedIndex());
            }
        });
    }
}
