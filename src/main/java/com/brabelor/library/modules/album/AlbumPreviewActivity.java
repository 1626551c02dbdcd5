/*
 * Full-screen preview of image paths passed in through the intent, where the user can untick pages
 * before confirming. Each path gets a zoomable page in a ViewPager and an entry in imageMap that
 * starts as selected. The checkbox edits the entry for the current page, and the button label
 * shows how many entries are ticked. On send the ticked paths go back with result code 127; on
 * back they go back with 111.
 */
package com.brabelor.library.modules.album;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

/**
 * 相册-大图预览
 */
public class AlbumPreviewActivity extends BaseActivity {
    public final static String Position_Key = "Position_Key";
    public final static String Image_Key = "Image_Key";
    private ViewPager mLayoutViewpager;
    private RelativeLayout mLayoutBottom;
    private CheckBox mLayoutCheckbox;
    private TextView mLayoutTvCheck;
    private NoShadowButton mLayoutBtnSend;

    /**
     * Paths in display order. Page index equals list index, which the checkbox handler and the
     * page listener rely on.
     */
    private List<String> choiceImagePath = new ArrayList<>();
    /**
     * Selection state keyed by path, so two equal paths share one entry and one checkbox state.
     */
    private Map<String, Boolean> imageMap = new HashMap<>();
    private int currentPosition = 0;
    private String mButtonName;

    /**
     * Builds the extras that initImages reads: the path list, the starting page, and the button
     * label under Key_1. The label falls back to the send string when empty.
     */
    public static Bundle setBundle(ArrayList<String> images,int position,String buttonName) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(Image_Key,images);
        bundle.putInt(Position_Key,position);
        bundle.putString("Key_1",buttonName);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_album_preview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_choice_images));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        initImages();
    }

    /**
     * Finishes the activity when no paths arrive. The page listener keeps the checkbox and the
     * title in step with page changes. The title is also set explicitly at the end for the
     * starting page as position/total, e.g. 2/5 for index 1 of five paths.
     */
    private void initImages() {
        choiceImagePath =BundleHelper.getBundleParcelableList(getIntent(),Image_Key,getClass());
        currentPosition = BundleHelper.getBundleInt(getIntent(),Position_Key,0);
        mButtonName = BundleHelper.getBundleString(getIntent(),"Key_1");
        if (choiceImagePath == null || choiceImagePath.size() == 0) {
            finishActivity();
            return;
        }
        if (TextUtils.isEmpty(mButtonName)){
            mButtonName = getString(R.string.str_send);
        }
        List<View> imageViews = new ArrayList<>();
        for (int i = 0; i < choiceImagePath.size(); i++) {
            PhotoView imageView = new PhotoView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageHelper.loadLocalImage(choiceImagePath.get(i), imageView);
            imageViews.add(imageView);
            imageMap.put(choiceImagePath.get(i), true);
        }
        GuidePageAdapter adapter = new GuidePageAdapter(imageViews);
        mLayoutViewpager.setAdapter(adapter);
        mLayoutViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unboxes the stored flag for the newly shown page, so the checkbox reflects that
                // page's own choice rather than the previous page's.
                mLayoutCheckbox.setChecked(imageMap.get(choiceImagePath.get(position)));
                mNormalTitleView.setTitleName(String.format(Locale.CHINA,"%d/%d",position+1,choiceImagePath.size()));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mLayoutViewpager.setCurrentItem(currentPosition);

        mLayoutCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The pager's current index picks which path the toggle applies to. The label is
                // then recounted from the whole map.
                imageMap.put(choiceImagePath.get(mLayoutViewpager.getCurrentItem()), isChecked);
                showSendCount();
            }
        });
        mLayoutBtnSend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                send();
            }
        });
        // The label starts at the full list size because every path begins ticked.
        mLayoutBtnSend.setText(String.format(Locale.CHINA,"%s(%d)",mButtonName,choiceImagePath.size()));
        mNormalTitleView.setTitleName(String.format(Locale.CHINA,"%d/%d",currentPosition + 1,choiceImagePath.size()));
    }

    /**
     * Sends only ticked paths. With none ticked it shows a toast and keeps the screen open.
     */
    void send() {
        ArrayList<String> list = getChoiceList();
        if (list == null || list.size() == 0) {
            toast(getString(R.string.str_no_choice_images));
            return;
        }
        Intent data = new Intent();
        data.putExtra(Image_Key,list);
        setResult(127, data);
        finishActivity();
    }

    /**
     * Counts true values across imageMap; e.g. five paths with two unticked give label(3).
     */
    private void showSendCount() {
        int count = 0;
        for (String key : imageMap.keySet()) {
            if (imageMap.get(key)) {
                count++;
            }
        }
        mLayoutBtnSend.setText(String.format(Locale.CHINA,"%s(%d)",mButtonName,count));
    }

    /**
     * The order follows HashMap iteration, not page order.
     */
    private ArrayList<String> getChoiceList() {
        ArrayList<String> choiceList = new ArrayList<>();
        for (String key : imageMap.keySet()) {
            if (imageMap.get(key)) {
                choiceList.add(key);
            }
        }
        return choiceList;
    }

    /**
     * Runs the base back handling first, then sets result 111 with whatever paths are ticked at
     * that moment.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        Intent intent = new Intent();
        intent.putExtra(Image_Key, getChoiceList());
        setResult(111, intent);
    }

    private void initView() {
        mLayoutViewpager = (ViewPager) findViewById(R.id.layout_viewpager);
        mLayoutBottom = (RelativeLayout) findViewById(R.id.layout_bottom);
        mLayoutCheckbox = (CheckBox) findViewById(R.id.layout_checkbox);
        mLayoutTvCheck = (TextView) findViewById(R.id.layout_tv_check);
        mLayoutBtnSend = (NoShadowButton) findViewById(R.id.layout_btn_send);
    }
}
