/*
 * Search bar built from an inflated layout: a back image, a single-line input with a clear button,
 * and a right-hand action text. initView wires every listener in the constructor, so later setters
 * only swap images, text, listeners or flags. Tapping the search text and pressing the keyboard
 * search or Enter key both go through search(). search() trims the input, applies the empty check,
 * hides the keyboard and then calls the listener. Focus changes swap the input container's
 * background only after setEditFocusBackground supplies a nonzero resource.
 */
package com.brabelor.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.utils.config.BaseApplication;

/**
 * 通用搜索栏：返回键、输入框（带清除按钮）和右侧的“搜索”。
 * 点“搜索”或键盘上的搜索键时收起键盘并回调 ISearchListener；
 * checkSearchNull（默认 true）时空内容只提示不回调，否则空内容也回调（用于清除搜索）。
 */
public class NormalSearchView extends RelativeLayout {

    private ImageView mLayoutImgBack;
    private RelativeLayout mLayoutSearchViewContent;
    private ImageView mLayoutImgSearch;
    private EditText mLayoutEtSearch;
    private ImageView mLayoutImgSearchClose;
    private TextView mLayoutTvSearch;
    private View mLayoutTvSearchLine;

    private ISearchListener mSearchListener;
    /**
     * When true, a blank search shows mSearchNullTooltip as a toast and never reaches the
     * listener.
     */
    private boolean mCheckSearchNull = true;
    private String mSearchNullTooltip = "请输入搜索内容";
    /**
     * Background restored when the input loses focus. It is captured from the container by
     * setEditTextBackgroundRes or setEditFocusBackground.
     */
    private Drawable mEditBackground;
    /**
     * Zero means no focus styling, so the focus listener returns without changing anything.
     */
    private int mEditFocusBackground;

    public interface ISearchListener {
        void onSearch(String content);
    }

    public NormalSearchView(Context context) {
        this(context, null);
    }

    public NormalSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_normal_search_view, this, true);
        initView();
    }

    private void initView() {
        mLayoutImgBack = findViewById(R.id.layout_img_back);
        mLayoutSearchViewContent = findViewById(R.id.layout_search_view_content);
        mLayoutImgSearch = findViewById(R.id.layout_img_search);
        mLayoutEtSearch = findViewById(R.id.layout_et_search);
        mLayoutImgSearchClose = findViewById(R.id.layout_img_search_close);
        mLayoutTvSearch = findViewById(R.id.layout_tv_search);
        mLayoutTvSearchLine = findViewById(R.id.layout_tv_search_line);
        // The scan, right-image and unread parts of the layout are not used by this bar.
        findViewById(R.id.layout_img_scan).setVisibility(GONE);
        findViewById(R.id.layout_button_right).setVisibility(GONE);
        findViewById(R.id.layout_tv_unread_count).setVisibility(GONE);

        // With no listener from the caller, the back arrow closes the hosting page.
        mLayoutImgBack.setOnClickListener(v -> {
            // Only an Activity context can be finished; with any other context the tap does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        mLayoutTvSearch.setText("搜索");
        mLayoutEtSearch.setSingleLine(true);
        // A single line together with the search IME action makes the keyboard offer a search key
        // instead of a newline.
        mLayoutEtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mLayoutImgSearchClose.setVisibility(GONE);
        // Clearing the text fires afterTextChanged, which hides the clear button again.
        mLayoutImgSearchClose.setOnClickListener(v -> mLayoutEtSearch.setText(""));
        mLayoutTvSearch.setOnClickListener(v -> search());
        mLayoutEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter is matched only on key down, so one press does not trigger two
            // searches. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
                return true;
            }
            return false;
        });
        mLayoutEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the clear button in step with every edit, including setText calls from
                // code.
                setImageSearchClose();
            }
        });
        mLayoutEtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (mEditFocusBackground == 0) {
                return;
            }
            if (hasFocus) {
                mLayoutSearchViewContent.setBackgroundResource(mEditFocusBackground);
            } else {
                mLayoutSearchViewContent.setBackground(mEditBackground);
            }
        });
    }

    private void search() {
        String content = getSearchValue();
        // The content is trimmed, so input made only of spaces counts as empty. With the check on
        // it gets the toast; with the check off the listener receives an empty string.
        if (mCheckSearchNull && TextUtils.isEmpty(content)) {
            BaseApplication.getInstance().toast(mSearchNullTooltip);
            return;
        }
        // The keyboard is hidden even when no listener is set.
        hideKeyboard();
        if (mSearchListener != null) {
            mSearchListener.onSearch(content);
        }
    }

    private void hideKeyboard() {
        // The window token ties the hide request to the window that holds the input.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mLayoutEtSearch.getWindowToken(), 0);
        }
    }

    public void setISearchListener(ISearchListener listener) {
        this.mSearchListener = listener;
    }

    /**
     * Returns the live input, so callers can add their own watchers or listeners alongside the
     * ones set here.
     */
    public EditText getSearchEditText() {
        return mLayoutEtSearch;
    }

    /**
     * 去掉首尾空白的输入内容
     */
    public String getSearchValue() {
        return mLayoutEtSearch.getText().toString().trim();
    }

    /**
     * 填入内容（会触发输入框的监听，不会搜索）
     */
    public void setSearchText(String text) {
        mLayoutEtSearch.setText(text);
        // Moves the cursor to the end of the new text.
        mLayoutEtSearch.setSelection(mLayoutEtSearch.getText().length());
    }

    public void setSearchHintText(String hint) {
        mLayoutEtSearch.setHint(hint);
    }

    public void setSearchNullTooltip(String tooltip) {
        this.mSearchNullTooltip = tooltip;
    }

    public void setCheckSearchNull(boolean checkSearchNull) {
        this.mCheckSearchNull = checkSearchNull;
    }

    public void setInputType(int inputType) {
        mLayoutEtSearch.setInputType(inputType);
    }

    public void setMaxLength(int maxLength) {
        // Replaces any existing input filters with just this length limit.
        mLayoutEtSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 按输入内容显示或隐藏清除按钮
     */
    public void setImageSearchClose() {
        // Uses the raw length, so whitespace alone still shows the clear button.
        mLayoutImgSearchClose.setVisibility(mLayoutEtSearch.getText().length() > 0 ? VISIBLE : GONE);
    }

    /**
     * 清除按钮的图片
     */
    public void setImageSearchClose(int resId) {
        mLayoutImgSearchClose.setImageResource(resId);
    }

    /**
     * 输入框左边放大镜的图片
     */
    public void setImageSearchTip(int resId) {
        mLayoutImgSearch.setImageResource(resId);
    }

    public void setEditTextBackgroundRes(int resId) {
        mLayoutSearchViewContent.setBackgroundResource(resId);
        // Stores the new background as the unfocused one so that the focus listener restores it.
        mEditBackground = mLayoutSearchViewContent.getBackground();
    }

    /**
     * 输入框获得焦点时的背景
     */
    public void setEditFocusBackground(int resId) {
        this.mEditFocusBackground = resId;
        // Captures the container's current background to restore on focus loss. A later
        // setEditTextBackgroundRes call updates this stored value again.
        mEditBackground = mLayoutSearchViewContent.getBackground();
    }

    /**
     * 右侧按钮换成别的文字和动作（如“取消”）
     */
    public void setSearchClick(String text, OnClickListener listener) {
        // Replaces the search() click, so from then on only the keyboard action still searches.
        mLayoutTvSearch.setText(text);
        mLayoutTvSearch.setOnClickListener(listener);
    }

    public void setBackImageView(int resId) {
        mLayoutImgBack.setImageResource(resId);
    }

    /**
     * 左侧图片下方的文字（如“扫一扫”），不设时不显示
     */
    public void setBackText(String text) {
        TextView textView = findViewById(R.id.layout_tv_back);
        textView.setText(text);
        // Shows the label on every call, whatever text is passed.
        textView.setVisibility(VISIBLE);
    }

    public void setBackClickListener(OnClickListener listener) {
        // Also re-shows the back image if hideImageBack hid it, and replaces the default finish
        // behavior.
        mLayoutImgBack.setVisibility(VISIBLE);
        mLayoutImgBack.setOnClickListener(listener);
    }

    public void setImageBack(OnClickListener listener) {
        // Same as setBackClickListener.
        setBackClickListener(listener);
    }

    public void hideImageBack() {
        mLayoutImgBack.setVisibility(GONE);
    }

    public void hideSearchLine() {
        mLayoutTvSearchLine.setVisibility(GONE);
    }
}
