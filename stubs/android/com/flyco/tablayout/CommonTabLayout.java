/*
 * Small stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout), written from this
 * app's calls: a tab bar built from CustomTabEntity items, with an underline under the current
 * tab and the entity's icons above the titles when they are not 0.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends TabRow {
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntitys) {
            titles.add(entity.getTabTitle());
        }
        buildTabs(titles);
    }

    public void setCurrentTab(int currentTab) {
        selectTab(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    @Override
    void selectTab(int position) {
        updateSelection(position);
    }

    @Override
    void styleTab(TextView tab, int position, boolean selected) {
        super.styleTab(tab, position, selected);
        if (position < mTabEntitys.size()) {
            CustomTabEntity entity = mTabEntitys.get(position);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // Here the icon always sits above the title. The real CommonTabLayout takes icon
            // gravity and icon visibility from its layout attributes.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
