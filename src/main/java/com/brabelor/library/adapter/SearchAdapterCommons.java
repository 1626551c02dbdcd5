package com.brabelor.library.adapter;
/** SKELETON-widgets (being written) */
public class SearchAdapterCommons {
}
