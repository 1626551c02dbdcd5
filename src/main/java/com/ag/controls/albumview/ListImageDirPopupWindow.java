/*
 * Shows a drop-down popup that lists image folders, each row giving the folder's name, its image
 * count and a thumbnail of its first image. Tapping a row reports that folder to the
 * OnImageDirSelected listener. The Context travels to the base class as an extra argument, so
 * initViews, which the base constructor calls, can already use it. show slides the list down from
 * above while fading the backdrop in, and dismiss plays the reverse before the real window
 * dismissal.
 */
package com.ag.controls.albumview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.ag.controls.R;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.util.ScreenUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Locale;

public class ListImageDirPopupWindow extends BasePopupWindowForListView<ImageFolder> {
    /**
     * 动画时间
     */
    public static final int ANIM_DURATION = 300;
    /**
     * Set by beforeInitWeNeedSomeParams during the base constructor; because it has no
     * initializer, it keeps that value once this class's field initializers run.
     */
    private Context context;
    private RelativeLayout root_layout;
    private LinearLayout layout_content;

    public ListImageDirPopupWindow(Context context, View anchorView, List<ImageFolder> datas) {
        super(LayoutInflater.from(context).inflate(R.layout.dialog_album_dir_list, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true, datas, context);
        // Stored only after super returns, so it is not available in initViews and is used only by
        // show.
        mAnchorView = anchorView;
    }

    @Override
    public void initViews() {
        layout_content = (LinearLayout) findViewById(R.id.layout_content);
        // With more than four folders the content is capped at half the screen height, so a 1920
        // px screen gives 960 px; otherwise the layout's own height applies.
        if (mDatas != null && mDatas.size() > 4) {//需要自行手动设置高度
            int screenHeight = ScreenUtils.getScreenHeight(context);
            int layoutHeight = screenHeight / 2;
            layout_content.getLayoutParams().height = layoutHeight;
        }

        // Tapping the blank area closes the popup through the animated dismiss.
        findViewById(R.id.layout_blank).setOnClickListener(view -> dismiss());

        root_layout = (RelativeLayout) findViewById(R.id.root_layout);

        mListDir = (ListView) findViewById(R.id.id_list_dir);

        mAdapter = new QuickAdapter<ImageFolder>(context, R.layout.item_album_dir) {
            @Override
            protected void convert(BaseAdapterHelper helper, ImageFolder item) {
                // A folder named A holding 12 images reads A(12).
                helper.setText(R.id.id_dir_item_name, String.format(Locale.CHINA, "%s(%d)", item.getName(), item.getCount()));
                AlbumHelper.LocalImageParam param = AlbumHelper.getLocalImageParam(item.getFirstImagePath());
                helper.setImageUrl(R.id.id_dir_item_image, param);
            }
        };
        mAdapter.setiAutoView(view -> AutoUtils.auto(view));
        mListDir.setAdapter(mAdapter);
        // Clears and then refills, so the adapter holds only mDatas.
        mAdapter.clear();
        if (mDatas != null && mDatas.size() > 0)
            mAdapter.addAll(mDatas);
    }

    @Override
    public void initEvents() {
        mListDir.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Selecting a row does not close the popup; whether it closes is left to the listener.
            if (mImageDirSelected != null)
                mImageDirSelected.selected(mDatas.get(position));
        });
    }

    @Override
    public void init() {
    }

    @Override
    public void show() {
        setAnimationStyle(android.R.style.Animation);
        showAsDropDown(mAnchorView);
        // Moves the list up by one root-window height at once, then slides it back over 300 ms
        // while the backdrop fades from 0 to 1.
        ViewCompat.animate(layout_content).translationY(-mWindowRootView.getHeight()).setDuration(0).start();
        ViewCompat.animate(layout_content).translationY(0).setDuration(ANIM_DURATION).start();

        ViewCompat.animate(root_layout).alpha(0f).setDuration(0).start();
        ViewCompat.animate(root_layout).alpha(1f).setDuration(ANIM_DURATION).start();
    }

    @Override
    public void dismiss() {

        // The exit animations run first, and the real PopupWindow dismissal is posted for after
        // ANIM_DURATION so the window stays visible while they play; calling super.dismiss there
        // does not re-enter this override.
        ViewCompat.animate(layout_content).translationY(-mWindowRootView.getHeight()).setDuration(ANIM_DURATION).start();
        ViewCompat.animate(root_layout).alpha(1f).setDuration(0).start();
        ViewCompat.animate(root_layout).alpha(0f).setDuration(ANIM_DURATION).start();
        layout_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                ListImageDirPopupWindow.super.dismiss();


            }
        }, ANIM_DURATION);


    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... pParams) {
        // The Context is the only extra argument the constructor passes to the base class.
        context = (Context) pParams[0];
    }

    private OnImageDirSelected mImageDirSelected;
    /**
     * This field and mAdapter are assigned inside hooks that the base constructor calls, so they
     * must stay without initializers, or they would be reset after super returns.
     */
    private ListView mListDir;
    private QuickAdapter<ImageFolder> mAdapter;

    public interface OnImageDirSelected {
        void selected(ImageFolder folder);
    }

    /**
     * Without a listener, taps on rows are ignored.
     */
    public void setOnImageDirSelected(OnImageDirSelected mImageDirSelected) {
        this.mImageDirSelected = mImageDirSelected;
    }
}
