/*
 * Picks a province, city and district from a tree of AreaInfo items shown in three stacked lists,
 * of which showLevel keeps one visible. mChecked holds the choice at each level. onAreaClick sets
 * a level and clears the deeper ones. When the item has children and a deeper level is allowed, it
 * also fills the next list and switches to it. The header tabs show the chosen names and jump back
 * to a level. Both addData and setCheckAreaRes rerun restoreChecked, so the previous result can be
 * given before or after the data and is matched once both are present. The OK button reports the
 * chain built by getCheckAreaRes, and reset reports null.
 */
package com.brabelor.library.widgets.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.usercenter.AreaInfo;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择：省、市、区三级依次选择（顶部显示已选的各级，点它回到那一级）。
 * checkLevel 是能选到的最深一级：0 省，1 市，2 区（默认）。
 * 确定回调已选的地区（至少选了省），重置回调 null（不限地区）。
 */
public class AreaPopupWindow extends FixNPopupWindow {

    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_AREA = 2;

    private final Activity mActivity;
    private final View mContentView;
    private TextView mLayoutTvTitle;
    private TextView mLayoutTvCheckAreaProvince;
    private TextView mLayoutTvCheckAreaCity;
    private TextView mLayoutTvCheckArea;
    private TextView mLayoutTvReset;
    private View mLayoutTvLine;
    /**
     * Indexed by level constant: 0 for provinces, 1 for cities, 2 for districts.
     */
    private final ListView[] mListViews = new ListView[3];
    /**
     * Adapters in the same level order as mListViews, added by initView.
     */
    private final List<QuickAdapter<AreaInfo>> mAdapters = new ArrayList<>();

    private int mCheckLevel = LEVEL_AREA;
    /**
     * The province list. Each item carries its cities through getChildren, and each city carries
     * its districts the same way.
     */
    private List<AreaInfo> mAreaList = new ArrayList<>();
    /**
     * 各级已选的地区，没选时为 null
     */
    private final AreaInfo[] mChecked = new AreaInfo[3];
    private CheckAreaRes mCheckAreaRes;
    private IAreaListener mAreaListener;

    /**
     * 选中的地区：mAddressIds 为各级 ID（逗号分隔），mAddressStr 为各级名称（空格分隔）
     */
    public static class CheckAreaRes {
        public String mAddressIds;
        public String mAddressStr;
    }

    public interface IAreaListener {
        void onCheckArea(CheckAreaRes checkAreaRes);
    }

    public AreaPopupWindow(Activity activity, View contentView, int height) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        this.mActivity = activity;
        this.mContentView = contentView;
        // A transparent background together with outside-touchable lets a touch outside the window
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        initView();
    }

    private void initView() {
        mLayoutTvTitle = mContentView.findViewById(R.id.layout_tv_title);
        mLayoutTvCheckAreaProvince = mContentView.findViewById(R.id.layout_tv_check_area_province);
        mLayoutTvCheckAreaCity = mContentView.findViewById(R.id.layout_tv_check_area_city);
        mLayoutTvCheckArea = mContentView.findViewById(R.id.layout_tv_check_area);
        mLayoutTvReset = mContentView.findViewById(R.id.layout_tv_reset);
        mLayoutTvLine = mContentView.findViewById(R.id.layout_tv_line);
        mListViews[LEVEL_PROVINCE] = mContentView.findViewById(R.id.listview_province);
        mListViews[LEVEL_CITY] = mContentView.findViewById(R.id.listview_city);
        mListViews[LEVEL_AREA] = mContentView.findViewById(R.id.listview_area);
        mLayoutTvTitle.setText("选择地区");

        for (int level = LEVEL_PROVINCE; level <= LEVEL_AREA; level++) {
            // Captured per list, so each adapter and click handler knows its own level.
            final int listLevel = level;
            QuickAdapter<AreaInfo> adapter = new QuickAdapter<AreaInfo>(mActivity, R.layout.item_area) {
                @Override
                protected void convert(BaseAdapterHelper helper, AreaInfo item) {
                    // An item is marked when its ID matches the area chosen at its own level.
                    boolean checked = mChecked[listLevel] != null && mChecked[listLevel].getID() == item.getID();
                    helper.setText(R.id.item_tv_name, item.getName());
                    helper.setTextColor(R.id.item_tv_name, mActivity.getResources().getColor(checked ?
                            R.color.color_main_theme : R.color.color_font_dark_gray));
                    helper.setVisible(R.id.item_img_ok, checked);
                }
            };
            adapter.setiAutoView(ViewAdapterHelper.getIAutoView());
            mAdapters.add(adapter);
            mListViews[level].setAdapter(adapter);
            mListViews[level].setOnItemClickListener((parent, view, position, id) -> onAreaClick(listLevel, adapter.getItem(position)));
        }

        mContentView.findViewById(R.id.layout_img_close).setOnClickListener(v -> dismiss());
        mLayoutTvCheckAreaProvince.setOnClickListener(v -> showLevel(LEVEL_PROVINCE));
        mLayoutTvCheckAreaCity.setOnClickListener(v -> showLevel(LEVEL_CITY));
        mLayoutTvCheckArea.setOnClickListener(v -> showLevel(LEVEL_AREA));
        mLayoutTvReset.setOnClickListener(v -> {
            dismiss();
            if (mAreaListener != null) {
                mAreaListener.onCheckArea(null);
            }
        });
        mContentView.findViewById(R.id.layout_tv_ok).setOnClickListener(v -> {
            // With no province chosen there is no result, so the window stays open and a prompt is
            // shown.
            CheckAreaRes res = getCheckAreaRes();
            if (res == null) {
                BaseApplication.getInstance().toast("请选择地区");
                return;
            }
            dismiss();
            if (mAreaListener != null) {
                mAreaListener.onCheckArea(res);
            }
        });
    }

    /**
     * 全部省份（及其下级）
     */
    public void addData(List<AreaInfo> list) {
        // A null list becomes an empty one, so neither the adapter nor restoreChecked sees null.
        mAreaList = list == null ? new ArrayList<>() : list;
        mAdapters.get(LEVEL_PROVINCE).replaceAll(mAreaList);
        restoreChecked();
    }

    public void setCheckLevel(int checkLevel) {
        // Clamped to 0..2: for example, 5 becomes 2 and -1 becomes 0.
        this.mCheckLevel = Math.max(LEVEL_PROVINCE, Math.min(LEVEL_AREA, checkLevel));
        // Levels below the deepest one are not chosen any more.
        for (int level = mCheckLevel + 1; level <= LEVEL_AREA; level++) {
            mChecked[level] = null;
        }
        refreshCheckView();
        // Shows the province list when nothing is chosen, otherwise the deepest chosen level.
        showLevel(mChecked[LEVEL_PROVINCE] == null ? LEVEL_PROVINCE : lastCheckedLevel());
    }

    public void setResetButtonVisible(boolean visible) {
        mLayoutTvReset.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (mLayoutTvLine != null) {
            mLayoutTvLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 上次选中的地区，打开时恢复选中
     */
    public void setCheckAreaRes(CheckAreaRes checkAreaRes) {
        this.mCheckAreaRes = checkAreaRes;
        restoreChecked();
    }

    public void show(View anchorView, Activity activity, IAreaListener areaListener) {
        this.mAreaListener = areaListener;
        // The listener is stored even when the window is not shown. A missing or finishing
        // activity skips showing, so no window is attached to it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showAsDropDown(anchorView);
    }

    private void onAreaClick(int level, AreaInfo area) {
        mChecked[level] = area;
        // Deeper choices depend on this one, so they are cleared.
        for (int i = level + 1; i <= LEVEL_AREA; i++) {
            mChecked[i] = null;
        }
        // Redraws this level's check marks.
        mAdapters.get(level).notifyDataSetChanged();
        refreshCheckView();
        // Descends only while below the allowed depth. A leaf, or the deepest allowed level, stays
        // on the current list; for example, with checkLevel 1 a city click stays on the city list.
        if (level < mCheckLevel && area.getChildren() != null && !area.getChildren().isEmpty()) {
            mAdapters.get(level + 1).replaceAll(area.getChildren());
            showLevel(level + 1);
        }
    }

    /**
     * 只显示这一级的列表
     */
    private void showLevel(int level) {
        for (int i = LEVEL_PROVINCE; i <= LEVEL_AREA; i++) {
            mListViews[i].setVisibility(i == level ? View.VISIBLE : View.GONE);
        }
    }

    private int lastCheckedLevel() {
        int level = LEVEL_PROVINCE;
        // Levels beyond mCheckLevel are skipped. Since entries have no gaps, the last non-null
        // index is the deepest choice, and the result is 0 when nothing is set.
        for (int i = LEVEL_PROVINCE; i <= mCheckLevel; i++) {
            if (mChecked[i] != null) {
                level = i;
            }
        }
        return level;
    }

    private void refreshCheckView() {
        mLayoutTvCheckAreaProvince.setText(mChecked[LEVEL_PROVINCE] == null ? "请选择" : mChecked[LEVEL_PROVINCE].getName());
        // The city tab appears only once a province is chosen and cities are allowed. The district
        // tab likewise needs a chosen city and a checkLevel of 2.
        mLayoutTvCheckAreaCity.setVisibility(mCheckLevel >= LEVEL_CITY && mChecked[LEVEL_PROVINCE] != null ? View.VISIBLE : View.GONE);
        mLayoutTvCheckAreaCity.setText(mChecked[LEVEL_CITY] == null ? "请选择" : mChecked[LEVEL_CITY].getName());
        mLayoutTvCheckArea.setVisibility(mCheckLevel >= LEVEL_AREA && mChecked[LEVEL_CITY] != null ? View.VISIBLE : View.GONE);
        mLayoutTvCheckArea.setText(mChecked[LEVEL_AREA] == null ? "请选择" : mChecked[LEVEL_AREA].getName());
    }

    /**
     * 按上次结果里的 ID 找回各级选中的地区
     */
    private void restoreChecked() {
        // Every level is reset first, so an ID chain that no longer matches leaves nothing chosen
        // below the last match.
        mChecked[LEVEL_PROVINCE] = mChecked[LEVEL_CITY] = mChecked[LEVEL_AREA] = null;
        if (mCheckAreaRes != null && !TextUtils.isEmpty(mCheckAreaRes.mAddressIds)) {
            String[] ids = mCheckAreaRes.mAddressIds.split(",");
            List<AreaInfo> list = mAreaList;
            // Walks the ID chain level by level through the children of each match. It stops at
            // the chain's end, at mCheckLevel, or when a level has no children. For IDs "11,1101"
            // with checkLevel 2, province 11 is found and its cities fill list 1; then city 1101
            // is found and its districts fill list 2.
            for (int level = LEVEL_PROVINCE; level < ids.length && level <= mCheckLevel && list != null; level++) {
                AreaInfo found = null;
                for (AreaInfo area : list) {
                    // IDs are compared as strings, with spaces around each part ignored.
                    if (String.valueOf(area.getID()).equals(ids[level].trim())) {
                        found = area;
                        break;
                    }
                }
                // An unmatched ID ends the walk, since deeper IDs cannot be found without their
                // parent.
                if (found == null) {
                    break;
                }
                mChecked[level] = found;
                if (level + 1 <= LEVEL_AREA) {
                    mAdapters.get(level + 1).replaceAll(found.getChildren() == null ? new ArrayList<>() : found.getChildren());
                }
                list = found.getChildren();
            }
        }
        // All lists redraw, because a check mark at any level may have changed.
        for (QuickAdapter<AreaInfo> adapter : mAdapters) {
            adapter.notifyDataSetChanged();
        }
        refreshCheckView();
        showLevel(lastCheckedLevel());
    }

    private CheckAreaRes getCheckAreaRes() {
        if (mChecked[LEVEL_PROVINCE] == null) {
            return null;
        }
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        // Stops at the first empty level, so a chain may be shorter than checkLevel allows. With
        // checkLevel 2 and only province 11 and city 1101 chosen, the IDs are "11,1101" and the
        // names are the two names joined by a space.
        for (int level = LEVEL_PROVINCE; level <= mCheckLevel; level++) {
            if (mChecked[level] == null) {
                break;
            }
            if (level > LEVEL_PROVINCE) {
                ids.append(",");
                names.append(" ");
            }
            ids.append(mChecked[level].getID());
            names.append(mChecked[level].getName());
        }
        CheckAreaRes res = new CheckAreaRes();
        res.mAddressIds = ids.toString();
        res.mAddressStr = names.toString();
        return res;
    }
}
