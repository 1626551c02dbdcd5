package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for com.zhy.autolayout.AutoLayoutActivity (hongyangAndroid AutoLayout, which no
 * registry here serves): the activity base the app's screens extend. The app's layouts name the
 * Auto* layouts themselves, so the activity is a plain AppCompatActivity.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
