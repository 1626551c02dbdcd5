package com.brabelor.library.ui.contact.choicefriend;
/** SKELETON-widgets (being written) */
public class ChoiceTreeViewAdapter extends android.widget.BaseExpandableListAdapter {
}
