package com.brabelor.library.ui.found.learning.interfaces;
/** SKELETON-widgets (being written) */
public interface OnItemClickToObjectListener<T> {
}
