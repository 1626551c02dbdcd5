/*
 * Shows diagnoses under pinyin letter headers, each with a checkbox, and tracks which ones are
 * checked. Checked items live in a map keyed by column number, so they survive view recycling and
 * filtering; setCheckedList seeds the map and getChecked reads it back. getSections builds the
 * section-to-position maps for a side index. MyFilter narrows the shown list by name prefix,
 * working from copyUserList, a copy of the full list that notifyDataSetChanged keeps in step
 * except while the filter publishes.
 */
package com.brabelor.library.ui.usercenter.diagnose;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.hyphenate.util.EMLog;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 诊断列表分组显示适配器
 */
public class DiagnoseAdapter extends ArrayAdapter<ColumnChildInfo> implements SectionIndexer {

    private static final String TAG = "ContactAdapter";
    private Context mContext;
    private int res;
    List<ColumnChildInfo> userList;
    List<ColumnChildInfo> copyUserList;
    private MyFilter myFilter;
    private boolean notiyfyByFilter;
    private LayoutInflater layoutInflater;
    private SparseIntArray positionOfSection;
    private SparseIntArray sectionOfPosition;
    List<String> list;
    private boolean showCheckBox;
    /**
     * Checked items keyed by column number; two items that share a number count as one selection.
     */
    private Map<String, ColumnChildInfo> checkedPosition;

    public DiagnoseAdapter(Context context, List<ColumnChildInfo> objects) {
        this(context, 0, objects, true);
    }

    public DiagnoseAdapter(Context context, int resource, List<ColumnChildInfo> objects) {
        this(context, resource, objects, true);
    }

    public DiagnoseAdapter(Context context, int resource, List<ColumnChildInfo> objects, boolean showCheckBox) {
        super(context, resource, objects);
        mContext = context;
        res = resource;
        userList = objects;
        this.showCheckBox = showCheckBox;
        checkedPosition = new HashMap<>();
        // copyUserList starts as a copy of objects and is the source that every filter pass reads
        // from, while userList is the list the ArrayAdapter displays.
        copyUserList = new ArrayList<ColumnChildInfo>();
        copyUserList.addAll(objects);
        layoutInflater = LayoutInflater.from(context);
    }

    private static class ViewHolder {
        TextView item_tv_header;
        TextView item_tv_name;
        CheckBox item_chk;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final ColumnChildInfo item = getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // A resource of 0 inflates the default diagnose row layout.
            convertView = res == 0 ? layoutInflater.inflate(R.layout.item_diagnose_choice, parent, false) : layoutInflater
                    .inflate(res, null);
            holder.item_tv_name = (TextView) convertView.findViewById(R.id.item_tv_name);
            holder.item_chk = (CheckBox) convertView.findViewById(R.id.item_chk);
            holder.item_tv_header = (TextView) convertView.findViewById(R.id.item_tv_header);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (item == null) {
            return convertView;
        }

        // 设置首字母
        String header = item.getFirstPinyin();
        // 第一项或与之前项首字母不同时，显示首字母
        if (position != 0 && (header == null
                || header.equals(getItem(position - 1).getFirstPinyin()))) {
            holder.item_tv_header.setVisibility(View.GONE);
        } else {
            if(TextUtils.isEmpty(header)){
                holder.item_tv_header.setVisibility(View.GONE);
            }else {
                holder.item_tv_header.setVisibility(View.VISIBLE);
                holder.item_tv_header.setText(header);
            }
        }

        holder.item_tv_name.setText(item.getColumnName());
        // Each click updates the checked map and then passes true to the listener, whether the box
        // was checked or unchecked.
        holder.item_chk.setOnClickListener(v -> {
            if (holder.item_chk.isChecked()) {
                checkedPosition.put(item.getColumnNumber(), item);
            } else {
                checkedPosition.remove(item.getColumnNumber());
            }
            if (mOnDiagnoseCheckboxChangeListener != null)
                //触发选中项发生变化
                mOnDiagnoseCheckboxChangeListener.checkChange(true);
        });
        // Tapping the name toggles the box and runs its click handler, so the map and the listener
        // update the same way.
        holder.item_tv_name.setOnClickListener(v -> {
            holder.item_chk.setChecked(!holder.item_chk.isChecked());
            holder.item_chk.callOnClick();
        });
        // Recycled rows carry the previous row's checkbox state, so the state is reset here from
        // the map.
        if (showCheckBox) {
            if (checkedPosition != null && checkedPosition.containsKey(item.getColumnNumber())) {
                holder.item_chk.setChecked(true);
            } else {
                holder.item_chk.setChecked(false);
            }
        }
        return convertView;
    }

    @Override
    public ColumnChildInfo getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Both lookups read maps that exist only after getSections has run. SparseIntArray returns 0
     * for unknown keys, which maps them to the first section.
     */
    @Override
    public int getPositionForSection(int section) {
        return positionOfSection.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionOfPosition.get(position);
    }

    @Override
    public Object[] getSections() {
        // Section 0 is the search header string and holds position 0. From position 1 on, a new
        // section starts whenever the initial letter differs from the last label. For initial
        // letters A, A, B at positions 0 to 2, the sections are header, A and B, with A starting
        // at 1 and B at 2, and position 0 belongs to the header section.
        positionOfSection = new SparseIntArray();
        sectionOfPosition = new SparseIntArray();
        int count = getCount();
        list = new ArrayList<String>();
        list.add(getContext().getString(R.string.search_header));
        positionOfSection.put(0, 0);
        sectionOfPosition.put(0, 0);
        for (int i = 1; i < count; i++) {
            String letter = getItem(i).getInitialLetter();
            int section = list.size() - 1;
            if (list.get(section) != null && !list.get(section).equals(letter)) {

                list.add(letter);
                section++;
                positionOfSection.put(section, i);
            }
            sectionOfPosition.put(i, section);
        }
        return list.toArray(new String[list.size()]);
    }

    @Override
    public Filter getFilter() {
        if (myFilter == null) {
            myFilter = new MyFilter(userList);
        }
        return myFilter;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Unless the filter triggered it, the refresh copies userList into copyUserList, so later
        // filtering sees the current full list.
        if (!notiyfyByFilter) {
            copyUserList.clear();
            copyUserList.addAll(userList);
        }
    }

    protected class MyFilter extends Filter {
        List<ColumnChildInfo> mOriginalList = null;

        public MyFilter(List<ColumnChildInfo> myList) {
            this.mOriginalList = myList;
        }

        @Override
        protected synchronized FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalList == null) {
                mOriginalList = new ArrayList<ColumnChildInfo>();
            }
            EMLog.d(TAG, "contacts original size: " + mOriginalList.size());
            EMLog.d(TAG, "contacts copy size: " + copyUserList.size());

            if (prefix == null || prefix.length() == 0) {
                results.values = copyUserList;
                results.count = copyUserList.size();
            } else {
                String prefixString = prefix.toString();
                final int count = copyUserList.size();
                final List<ColumnChildInfo> newValues = new ArrayList<ColumnChildInfo>();

                for (int i = 0; i < count; i++) {
                    final ColumnChildInfo value = copyUserList.get(i);
                    String username = value.getColumnName();

                    // First match against the whole ,non-splitted value
                    if (username.startsWith(prefixString)) {
                        newValues.add(value);
                    } else {
                        final String[] words = username.split(" ");
                        final int wordCount = words.length;

                        // Start at index 0, in case the name starts with
                        // space(s)
                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].startsWith(prefixString)) {
                                newValues.add(value);
                                break;
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            EMLog.d(TAG, "contacts filter results size: " + results.count);
            return results;
        }

        @Override
        protected synchronized void publishResults(CharSequence constraint, FilterResults results) {
            userList.clear();
            userList.addAll((List<ColumnChildInfo>) results.values);
            EMLog.d(TAG, "publish contacts filter results size: " + results.count);
            if (results.count > 0) {
                notiyfyByFilter = true;
                notifyDataSetChanged();
                notiyfyByFilter = false;
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

    /**
     * Adds each given item to the checked map without clearing earlier entries; checkedList must
     * be non-null. Calling the super method skips the copyUserList resync.
     */
    public void setCheckedList(List<ColumnChildInfo> checkedList) {
        for (ColumnChildInfo item : checkedList) {
            checkedPosition.put(item.getColumnNumber(), item);
        }
        super.notifyDataSetChanged();
    }

    /**
     * Returns the checked items in map iteration order, not list order.
     */
    public ArrayList<ColumnChildInfo> getChecked() {
        if (checkedPosition == null)
            return null;
        ArrayList<ColumnChildInfo> list = new ArrayList<>();
        for (String key : checkedPosition.keySet()) {
            list.add(checkedPosition.get(key));
        }
        return list;
    }

    public interface OnDiagnoseCheckboxChangeListener {
        /**
         * 选中变化时触发
         *
         * @param hasChoice 选中项是否有变化
         */
        void checkChange(boolean hasChoice);
    }

    private OnDiagnoseCheckboxChangeListener mOnDiagnoseCheckboxChangeListener;

    public void setOnDiagnoseCheckboxChangeListener(OnDiagnoseCheckboxChangeListener listener) {
        mOnDiagnoseCheckboxChangeListener = listener;
    }

}
