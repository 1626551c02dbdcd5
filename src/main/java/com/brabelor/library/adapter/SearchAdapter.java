/*
 * Builds a list of sections, one row per result type. setViewHolderAdapter registers a type's row
 * adapter and clicks in mModels, and addData stores its list in mDatas. getShownTypes derives the
 * visible rows from both maps on every call, so position and view type always follow the current
 * maps. Each row is bound by passing its title, model and list to a SearchAdapterHolder.
 */
package com.brabelor.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果：每种结果一段（标题栏加一个列表），按 setViewHolderAdapter 注册的顺序排列，
 * 只有 addData 给了数据的段才显示。mKeyword / colorId 供各段的行高亮关键字。
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 关键字高亮的颜色
     */
    public int colorId;
    /**
     * 当前的搜索关键字
     */
    public String mKeyword;

    // LinkedHashMap keeps the order of first registration; registering a type again replaces its
    // model but keeps its position.
    private final Map<SearchAdapterHolders.SearchAdapterType, SearchAdapterHolders.SearchAdapterModel> mModels = new LinkedHashMap<>();
    // Data for a type with no registered adapter is kept but never shown.
    private final Map<SearchAdapterHolders.SearchAdapterType, List> mDatas = new LinkedHashMap<>();

    public SearchAdapter(Context context) {
        colorId = context.getResources().getColor(R.color.color_main_theme);
    }

    public void setKeyWord(String keyword) {
        this.mKeyword = keyword;
    }

    /**
     * 注册一种结果的列表适配器和点击
     */
    public <T> void setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType type, QuickAdapter<T> adapter,
                                         SearchAdapterHolders.SearchAdapterHolder.OnSearchItemClick<T> itemClick) {
        mModels.put(type, new SearchAdapterHolders.SearchAdapterModel<>(adapter, itemClick));
    }

    /**
     * 注册一种结果的列表适配器、点击，以及标题栏“查看更多”的点击
     */
    public <T> void setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType type, QuickAdapter<T> adapter,
                                         SearchAdapterHolders.SearchAdapterHolder.OnSearchItemClick<T> itemClick,
                                         View.OnClickListener moreClick) {
        mModels.put(type, new SearchAdapterHolders.SearchAdapterModel<>(adapter, itemClick, moreClick));
    }

    public <T> void addData(SearchAdapterHolders.SearchAdapterType type, List<T> data) {
        // Only stores the list; the RecyclerView shows it after the adapter is next notified.
        mDatas.put(type, data);
    }

    /**
     * 清空结果和注册的适配器
     */
    public void clear() {
        // Both maps are emptied, so types must be registered again before any data can show.
        mDatas.clear();
        mModels.clear();
        notifyDataSetChanged();
    }

    /**
     * 有数据、也注册了适配器的各段
     */
    private List<SearchAdapterHolders.SearchAdapterType> getShownTypes() {
        List<SearchAdapterHolders.SearchAdapterType> types = new ArrayList<>();
        // Walks the registrations rather than the data, so rows follow registration order.
        // Example: register Key_Doctor, Key_Article and Case, then add data for Case and
        // Key_Doctor with Key_Article empty; the rows are Key_Doctor and Case, count 2.
        for (SearchAdapterHolders.SearchAdapterType type : mModels.keySet()) {
            List data = mDatas.get(type);
            if (data != null && !data.isEmpty()) {
                types.add(type);
            }
        }
        return types;
    }

    @Override
    public int getItemCount() {
        return getShownTypes().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal serves as view type; onCreateViewHolder ignores it, since every row
        // uses the same holder class.
        return getShownTypes().get(position).ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchAdapterHolders.SearchAdapterHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchAdapterHolders.SearchAdapterType type = getShownTypes().get(position);
        SearchAdapterHolders.SearchAdapterHolder sectionHolder = (SearchAdapterHolders.SearchAdapterHolder) holder;
        sectionHolder.setTitle(getTitle(type));
        sectionHolder.setSearchAdapterModel(mModels.get(type));
        sectionHolder.addHoldData(mDatas.get(type));
    }

    private static String getTitle(SearchAdapterHolders.SearchAdapterType type) {
        // A type without a case here gets the default title.
        switch (type) {
            case Key_Suffer:
                return "患者";
            case Key_Doctor:
                return "医生";
            case Key_Diagnose:
                return "诊断";
            case Key_Article:
                return "文章";
            case Mavin:
                return "专家";
            case Case:
                return "病例";
            case Audio:
                return "音频";
            default:
                return "推荐";
        }
    }
}
