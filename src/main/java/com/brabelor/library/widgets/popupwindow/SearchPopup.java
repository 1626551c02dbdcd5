/*
 * A drop-down search box that passes the trimmed text to a listener when the search button, or the
 * keyboard's search or Enter key, is used. Empty text shows the hint as a toast instead. The popup
 * stays open in either case. A clear button appears only while there is text.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brabelor.library.R;
import com.brabelor.library.utils.config.BaseApplication;

/**
 * 下拉的搜索框：输入关键字，点搜索或键盘上的搜索键回调关键字（空内容提示输入）
 */
public class SearchPopup extends FixNPopupWindow {

    private final EditText mLayoutEtSearch;
    private final View mLayoutImgSearchClose;
    /**
     * Used both as the input hint and as the toast shown for empty input.
     */
    private final String mHint;
    private ISearchPopupListener mSearchPopupListener;

    public interface ISearchPopupListener {
        void onSearch(String content);
    }

    public SearchPopup(Context context, String hint) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_search_view, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mHint = hint;
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View contentView = getContentView();
        mLayoutEtSearch = contentView.findViewById(R.id.layout_et_search);
        mLayoutImgSearchClose = contentView.findViewById(R.id.layout_img_search_close);
        mLayoutEtSearch.setHint(hint);
        mLayoutEtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mLayoutEtSearch.setSingleLine(true);
        // Hidden at the start because the field starts empty; the watcher below keeps it in step
        // afterwards.
        mLayoutImgSearchClose.setVisibility(View.GONE);
        // Clearing the text also hides this button, through the watcher.
        mLayoutImgSearchClose.setOnClickListener(v -> mLayoutEtSearch.setText(""));
        mLayoutEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mLayoutImgSearchClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mLayoutEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the IME search action and a hardware Enter key.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A key press delivers both a down and an up event. Acting only on down, or when
                // there is no event, runs one search per press.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    search();
                }
                // Reports the action as handled whether or not a search ran.
                return true;
            }
            return false;
        });
        contentView.findViewById(R.id.layout_tv_search).setOnClickListener(v -> search());
    }

    private void search() {
        // Trimmed, so input made only of spaces counts as empty.
        String content = mLayoutEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            BaseApplication.getInstance().toast(mHint);
            return;
        }
        if (mSearchPopupListener != null) {
            mSearchPopupListener.onSearch(content);
        }
    }

    public void setISearchPopupListener(ISearchPopupListener listener) {
        this.mSearchPopupListener = listener;
    }

    /**
     * 显示在 anchor 下面
     */
    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor);
    }
}
