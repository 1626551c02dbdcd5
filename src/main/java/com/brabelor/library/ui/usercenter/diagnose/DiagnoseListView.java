/*
 * Wraps a list of ColumnChildInfo items in a RelativeLayout that inflates a list and an
 * EaseSidebar, then hands a copy of the caller's list to a DiagnoseAdapter. The constructors only
 * inflate the layout and look up the widgets. init(List) must run before filter, setCheckedList,
 * getCheckedList or setCheckboxChangeListener, because each of these calls the adapter directly.
 * refresh stores a new copy in contactList and posts MSG_UPDATE_LIST to the handler. The handler
 * later empties the adapter and refills it, so the visible rows change only once that message is
 * handled.
 */
package com.brabelor.library.ui.usercenter.diagnose;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.modules.emchat.widget.EaseSidebar;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseListView extends RelativeLayout {

	protected final static String TAG = "EaseContactList";
    static final int MSG_UPDATE_LIST = 0;
    
    /**
     * Holds the latest copy of the caller's list; init(List) and refresh each replace it with a
     * new ArrayList, so later changes to the caller's list do not reach this view.
     */
    protected List<ColumnChildInfo> contactList;
    protected ListView listView;
    protected boolean showSiderBar;
    protected EaseSidebar sidebar;
    protected int initialLetterColor;
    protected DiagnoseAdapter adapter;
    protected Context context;

    public DiagnoseListView(Context context) {
        super(context);
        init(context, null);
    }

    public DiagnoseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DiagnoseListView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
    	// Nothing in this class clears this flag, so the check below never hides the sidebar and
    	// init(List) binds it to the list.
    	showSiderBar = true;
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ease_widget_contact_list, this);
        
        listView = (ListView) findViewById(R.id.list);
        sidebar = (EaseSidebar) findViewById(R.id.sidebar);
        
        if(!showSiderBar){
            sidebar.setVisibility(View.GONE);
        }
    }
    
    /**
     * 初始化数据
     * @param contacts
     */
    public void init(List<ColumnChildInfo> contacts){
        contactList = new ArrayList<ColumnChildInfo>(contacts);
        adapter = new DiagnoseAdapter(context, 0, contactList);
        listView.setAdapter(adapter);
        
        if(showSiderBar){
            sidebar.setListView(listView);
        }
    }

    /**
     * return ListView used in contactlist
     */
    public ListView getListView() {
        return listView;
    }
    
    /**
     * set contacts list
     * @param userList
     */
    public void refresh(List<ColumnChildInfo> userList){
    	contactList = new ArrayList<ColumnChildInfo>(userList);
        // If init(List) has not run yet, the handler finds no adapter and only contactList
        // changes; a later init(List) replaces it again.
        Message message = handler.obtainMessage(MSG_UPDATE_LIST);
        handler.sendMessage(message);
    }
    
    /**
     * set whether show sidebar
     * @param show
     */
    public void setShowSiderBar(boolean show){
        if(show){
            sidebar.setVisibility(View.VISIBLE);
        }else{
            sidebar.setVisibility(View.GONE);
        }
    }
    
    /**
     * refresh list view
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
            case MSG_UPDATE_LIST:
                if(adapter != null){
                    adapter.clear();
                    if (contactList != null && contactList.size() > 0) {
                        // Adds a further copy, keeping adapter contents apart from contactList; a
                        // null or empty list leaves the adapter cleared.
                        adapter.addAll(new ArrayList<>(contactList));
                    }
                    adapter.notifyDataSetChanged();
                }
                
                break;
            }
            super.handleMessage(message);
        }
    };

    /**
     * filter list by input value
     * @param str
     */
    public void filter(CharSequence str) {
        adapter.getFilter().filter(str);
    }
    
    /**
     * get item
     */
    public ColumnChildInfo getItem(int position){
        // Returns null for a negative or too large position, for an empty adapter, or before
        // init(List) has created one.
        if(adapter != null && adapter.getCount()>0 && position >=0 && position <adapter.getCount()){
            return adapter.getItem(position);
        }
        return null;
    }
    
    public void setCheckedList(List<ColumnChildInfo> checkedList){
    	// A null or empty list is ignored, so this cannot be used to clear existing checks.
    	if(checkedList == null || checkedList.size()==0){
    		return;
    	}
    	adapter.setCheckedList(checkedList);
    }
    
    public ArrayList<ColumnChildInfo> getCheckedList(){
    	return adapter.getChecked();
    }
    
    public void setCheckboxChangeListener(DiagnoseAdapter.OnDiagnoseCheckboxChangeListener listener) {
    	adapter.setOnDiagnoseCheckboxChangeListener(listener);
    }
}
