/*
 * Declares only the XML-inflation constructor and adds no behaviour to TabLayout.
 */
package com.caldavia.manniu_store.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout used for the order tabs.
 */
public class MinSpacingTabLayout extends TabLayout {

    public MinSpacingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
