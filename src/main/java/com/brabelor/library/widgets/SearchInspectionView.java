/*
 * Holds an editable search bar and turns a button tap, the keyboard's search key or Enter into one
 * callback that carries the trimmed text. The constructor routes all three paths into search().
 * search() checks for empty input, hides the soft keyboard and then calls the ISearchListener the
 * host supplied. A text watcher keeps the clear icon in step with the box's content, and
 * setSearchText moves the caret to the end.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brabelor.library.R;
import com.brabelor.library.utils.config.BaseApplication;
import com.flyco.roundview.RoundTextView;

/**
 * 检验检查的搜索栏：返回键、输入框（带清除按钮）和圆角的“搜索”按钮。
 * 点“搜索”或键盘上的搜索键回调 ISearchListener；checkSearchNull（默认 true）时空内容只提示不回调。
 */
public class SearchInspectionView extends LinearLayout {

    private ImageView mLayoutImgBack;
    private EditText mLayoutEtSearch;
    private ImageView mLayoutImgSearchClose;
    private RoundTextView mLayoutTvSearch;
    /**
     * May stay null; search() then still hides the keyboard but reports nothing.
     */
    private ISearchListener mSearchListener;
    /**
     * When true, blank or whitespace-only input only shows a toast; when false, an empty string
     * reaches the listener.
     */
    private boolean mCheckSearchNull = true;

    public interface ISearchListener {
        void onSearch(String content);
    }

    public SearchInspectionView(Context context) {
        this(context, null);
    }

    public SearchInspectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchInspectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_search_inspection_view, this, true);
        mLayoutImgBack = findViewById(R.id.layout_img_back);
        mLayoutEtSearch = findViewById(R.id.layout_et_search);
        mLayoutImgSearchClose = findViewById(R.id.layout_img_search_close);
        mLayoutTvSearch = findViewById(R.id.layout_tv_search);
        findViewById(R.id.layout_img_scan).setVisibility(GONE);
        mLayoutTvSearch.setText("搜索");
        // A single line plus IME_ACTION_SEARCH makes the keyboard show a search key, which arrives
        // in the editor listener below as that action id.
        mLayoutEtSearch.setSingleLine(true);
        mLayoutEtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Starts hidden because the box starts empty; afterTextChanged shows it once text appears.
        mLayoutImgSearchClose.setVisibility(GONE);
        // Clearing the text fires the watcher, which hides this icon again.
        mLayoutImgSearchClose.setOnClickListener(v -> mLayoutEtSearch.setText(""));
        mLayoutTvSearch.setOnClickListener(v -> search());
        // A hardware Enter can arrive as a key event instead of the search action. Only its
        // ACTION_DOWN counts, so one press searches once instead of on both down and up. Returning
        // true marks the action as handled.
        mLayoutEtSearch.setOnEditorActionListener((v, actionId, event) -> {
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
                // Runs after every change, including setText calls from code, so the clear icon
                // follows each edit.
                setImageSearchClose();
            }
        });
    }

    private void search() {
        // Trimming turns "  " into an empty string, which the check below catches; the listener
        // always receives the trimmed text.
        String content = mLayoutEtSearch.getText().toString().trim();
        if (mCheckSearchNull && TextUtils.isEmpty(content)) {
            BaseApplication.getInstance().toast("请输入搜索内容");
            return;
        }
        // The keyboard is hidden before the callback runs; if no input service is returned, this
        // step is skipped.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mLayoutEtSearch.getWindowToken(), 0);
        }
        if (mSearchListener != null) {
            mSearchListener.onSearch(content);
        }
    }

    public void setISearchListener(ISearchListener listener) {
        this.mSearchListener = listener;
    }

    public void setCheckSearchNull(boolean checkSearchNull) {
        this.mCheckSearchNull = checkSearchNull;
    }

    public EditText getSearchEditText() {
        return mLayoutEtSearch;
    }

    public void setSearchText(String text) {
        mLayoutEtSearch.setText(text);
        // Places the caret after the new text; for example, "abc" leaves it at position 3.
        mLayoutEtSearch.setSelection(mLayoutEtSearch.getText().length());
    }

    public void setSearchHintText(String hint) {
        mLayoutEtSearch.setHint(hint);
    }

    /**
     * “搜索”按钮的底色
     */
    public void setSearchTextBgColor(int color) {
        mLayoutTvSearch.getDelegate().setBackgroundColor(color);
    }

    /**
     * 按输入内容显示或隐藏清除按钮
     */
    public void setImageSearchClose() {
        // Length counts spaces, so a box holding only spaces still shows the icon even though
        // search() treats that input as empty.
        mLayoutImgSearchClose.setVisibility(mLayoutEtSearch.getText().length() > 0 ? VISIBLE : GONE);
    }

    public void setBackImageView(int resId) {
        mLayoutImgBack.setImageResource(resId);
    }

    public void setBackClickListener(OnClickListener listener) {
        mLayoutImgBack.setOnClickListener(listener);
    }
}
