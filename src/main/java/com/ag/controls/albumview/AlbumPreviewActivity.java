/*
 * Shows a full-screen preview of the images a caller has chosen and lets the user untick some
 * before returning. showActivity starts it for a result with an AlbumPreviewParams extra. onCreate
 * binds the views, then initImages styles the bars from the params, builds one pager page per path
 * and wires the listeners. The checked state of each path lives in imageMap, which the checkbox,
 * the send counter and getChoiceList all read, while choiceImagePath maps a pager position back to
 * its path. Each way out goes through backActivity, which returns the still-checked paths.
 */
package com.ag.controls.albumview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.ag.controls.R;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AlbumPreviewActivity extends AutoLayoutActivity {
    NormalTitleView layout_title_view;
    RelativeLayout layout_bottom;
    Button layout_btn_send;
    CheckBox layout_checkbox;
    View layout_line_bottom;
    LinearLayout layout_checked;
    TextView layout_tv_check;
    ViewPager layout_viewpager;

    /**
     * Paths in pager order, so pager position i shows element i; initImages replaces this list
     * with the one from the params.
     */
    private List<String> choiceImagePath = new ArrayList<>();
    /**
     * Checked state keyed by path, so duplicate paths collapse to one key and share one state.
     */
    private Map<String, Boolean> imageMap = new HashMap<>();
    private AlbumPreviewParams mAlbumPreviewParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        setContentView(R.layout.activity_album_preview);
        // Views must be bound before initImages, because it styles and fills them.
        initView();
        initImages();
    }

    private void initView() {
        layout_title_view = (NormalTitleView) findViewById(R.id.layout_title_view);
        layout_viewpager = (ViewPager) findViewById(R.id.layout_viewpager);
        layout_bottom = (RelativeLayout) findViewById(R.id.layout_bottom);
        layout_line_bottom = findViewById(R.id.layout_line_bottom);
        layout_checked = (LinearLayout) findViewById(R.id.layout_checked);
        layout_checkbox = (CheckBox) findViewById(R.id.layout_checkbox);
        layout_tv_check = (TextView) findViewById(R.id.layout_tv_check);
        layout_btn_send = (Button) findViewById(R.id.layout_btn_send);

        layout_title_view.setLeftImageClick(view -> backActivity());
    }

    private void initImages() {
        // Without the params extra there is nothing to show, so the activity closes at once.
        mAlbumPreviewParams = getIntent().getParcelableExtra("Album_Object_Key");
        if (mAlbumPreviewParams == null) {
            this.finish();
            return;
        }
        // Each option overrides the layout's default only when set; a zero resource or colour, or
        // an empty string, keeps what the layout defines.
        if (!TextUtils.isEmpty(mAlbumPreviewParams.mOpenParams.mTitle)) {
            layout_title_view.setTitleName(mAlbumPreviewParams.mOpenParams.mTitle);
        }
        if (mAlbumPreviewParams.mOpenParams.mTopbarBackground != 0) {
            layout_title_view.setTitleBackgroundResource(mAlbumPreviewParams.mOpenParams.mTopbarBackground);
        }
        if (mAlbumPreviewParams.mOpenParams.mTopbarBackImage != 0) {
            layout_title_view.setLeftImage(mAlbumPreviewParams.mOpenParams.mTopbarBackImage);
        }
        if (mAlbumPreviewParams.mOpenParams.mTopbarTextColor != 0) {
            layout_title_view.setTitleColor(mAlbumPreviewParams.mOpenParams.mTopbarTextColor);
        }

        if (mAlbumPreviewParams.mOpenParams.mBottomBackground != 0) {
            layout_bottom.setBackgroundResource(mAlbumPreviewParams.mOpenParams.mBottomBackground);
        }
        if (mAlbumPreviewParams.mOpenParams.mBottomTextColor != 0) {
            layout_tv_check.setTextColor(mAlbumPreviewParams.mOpenParams.mBottomTextColor);
        }
        if (mAlbumPreviewParams.mOpenParams.mBottomButtonBackground != 0) {
            layout_btn_send.setBackgroundResource(mAlbumPreviewParams.mOpenParams.mBottomButtonBackground);
        }
        if (!TextUtils.isEmpty(mAlbumPreviewParams.mOpenParams.mBottomButtonName)) {
            layout_btn_send.setText(mAlbumPreviewParams.mOpenParams.mBottomButtonName);
        }
        if (mAlbumPreviewParams.mOpenParams.mBottomCheckBoxBackground != 0) {
            layout_checkbox.setBackgroundResource(mAlbumPreviewParams.mOpenParams.mBottomCheckBoxBackground);
        }
        layout_line_bottom.setVisibility(mAlbumPreviewParams.mOpenParams.mShowGrayLine ? View.VISIBLE : View.GONE);

        choiceImagePath = mAlbumPreviewParams.getChoiseImgs();
        List<View> images = new ArrayList<>();
        // Adds one full-size ImageView per path, and each path starts as checked, so at first
        // every chosen image counts toward the send total.
        for (int i = 0; i < choiceImagePath.size(); i++) {

            ImageView imageView = new ImageView(AlbumPreviewActivity.this);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            String path = AlbumHelper.getLocalImagePath(choiceImagePath.get(i));
            ImageLoader.getInstance().displayImage(path, imageView);
            images.add(imageView);

            imageMap.put(choiceImagePath.get(i), true);
        }
        GuidePageAdapter adapter = new GuidePageAdapter(images);
        layout_viewpager.setAdapter(adapter);
        layout_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Syncs the shared checkbox with the state of the path now on screen and shows the
                // 1-based position; for example, page index 2 of 5 reads 3/5.
                layout_checkbox.setChecked(imageMap.get(choiceImagePath.get(position)));
                layout_title_view.setTitleName(String.format(Locale.CHINA, "%d/%d", position + 1, choiceImagePath.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the tapped image. The title is set explicitly below because selecting the page
        // that is already current, such as 0, does not fire onPageSelected.
        layout_viewpager.setCurrentItem(mAlbumPreviewParams.mCurrentPosition);

        // A CheckBox toggles itself before its click listener runs, so isChecked already holds the
        // new state to store for the current page's path.
        layout_checkbox.setOnClickListener(view -> {
            imageMap.put(choiceImagePath.get(layout_viewpager.getCurrentItem()), layout_checkbox.isChecked());
            showSendCount();
        });
        layout_checked.setOnClickListener(view -> {
            // The whole row toggles the box, and callOnClick then runs the listener above without
            // toggling it a second time.
            layout_checkbox.setChecked(!layout_checkbox.isChecked());
            layout_checkbox.callOnClick();
        });
        layout_btn_send.setOnClickListener(view -> send());
        // The first label is the configured name plus the total number of paths; for example, name
        // X with 3 paths gives X(3).
        layout_btn_send.setText(String.format(Locale.CHINA, "%s(%d)", mAlbumPreviewParams.mOpenParams.mBottomButtonName, choiceImagePath.size()));
        layout_title_view.setTitleName(String.format(Locale.CHINA, "%d/%d", mAlbumPreviewParams.mCurrentPosition + 1, choiceImagePath.size()));
    }

    /**
     * Send refuses an empty selection with a toast; otherwise it returns the selection exactly as
     * going back does.
     */
    void send() {
        ArrayList<String> list = getChoiceList();
        if (list == null || list.size() == 0) {
            Toast.makeText(getApplicationContext(), "未选择任何图片", Toast.LENGTH_SHORT).show();
            return;
        }

        backActivity();
    }

    /**
     * Counts only the true entries, so the label tracks distinct checked paths rather than pages.
     */
    private void showSendCount() {
        int count = 0;
        for (String s : imageMap.keySet()) {
            if (imageMap.get(s)) {
                count++;
            }
        }

        layout_btn_send.setText(String.format(Locale.CHINA, "%s(%d)", mAlbumPreviewParams.mOpenParams.mBottomButtonName, count));
    }

    /**
     * The order follows HashMap iteration, not pager order.
     */
    private ArrayList<String> getChoiceList() {
        ArrayList<String> list = new ArrayList<>();
        for (String s : imageMap.keySet()) {
            if (imageMap.get(s)) {
                list.add(s);
            }
        }
        return list;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through backActivity, so the caller receives the selection with
        // result code 111 rather than a cancelled result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back arrow, back key and send all end here, returning the still-checked paths under
     * Album_Image_Key with result code 111.
     */
    public void backActivity() {
        Intent intent = new Intent();
        intent.putExtra("Album_Image_Key", getChoiceList());
        setResult(111, intent);
        finish();
    }

    /**
     * Launch entry point; the caller receives the selection in onActivityResult for this
     * requestCode.
     */
    public static void showActivity(Activity activity, int requestCode, AlbumPreviewParams params) {
        Intent intent = new Intent(activity, AlbumPreviewActivity.class);
        intent.putExtra("Album_Object_Key", params);
        activity.startActivityForResult(intent, requestCode);
    }
}
