/*
 * Stand-in for the bottom tab bar library (not served by Maven Central): init(FragmentManager) takes
 * the manager, setImgSize(width, height) sets the icon size for the tabs added after it,
 * addTabItem(text, selectedIcon, unselectedIcon, fragmentClass) adds a tab. The first tab
 * shows at once; a tap on a tab shows its fragment and switches the icons and text colours.
 */
package com.hjm.bottomtabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomTabBar extends LinearLayout {

    private static final int SELECTED_COLOR = Color.rgb(232, 84, 30);
    private static final int UNSELECTED_COLOR = Color.rgb(136, 136, 136);

    private final FrameLayout content;
    private final LinearLayout bar;
    private final List<Tab> tabs = new ArrayList<>();
    private FragmentManager manager;
    private Tab current;
    private int iconWidth;
    private int iconHeight;

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public BottomTabBar init(FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    public BottomTabBar setImgSize(float width, float height) {
        iconWidth = (int) width;
        iconHeight = (int) height;
        return this;
    }

    public BottomTabBar addTabItem(String text, int selectedIcon, int unselectedIcon, Class<? extends Fragment> fragmentClass) {
        final Tab tab = new Tab();
        tab.view = new TextView(getContext());
        tab.view.setText(text);
        tab.view.setGravity(Gravity.CENTER);
        tab.selected = icon(selectedIcon);
        tab.unselected = icon(unselectedIcon);
        tab.fragmentClass = fragmentClass;
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab);
            }
        });
        tabs.add(tab);
        bar.addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (current == null) {
            select(tab);
        } else {
            show(tab, false);
        }
        return this;
    }

    private Drawable icon(int id) {
        Drawable icon = getResources().getDrawable(id);
        icon.setBounds(0, 0, iconWidth, iconHeight);
        return icon;
    }

    private void select(Tab tab) {
        if (tab == current) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null) {
            transaction.hide(current.fragment);
            show(current, false);
        }
        if (tab.fragment == null) {
            tab.fragment = Fragment.instantiate(getContext(), tab.fragmentClass.getName());
            transaction.add(content.getId(), tab.fragment);
        } else {
            transaction.show(tab.fragment);
        }
        transaction.commit();
        current = tab;
        show(tab, true);
    }

    private void show(Tab tab, boolean selected) {
        tab.view.setCompoundDrawables(null, selected ? tab.selected : tab.unselected, null, null);
        tab.view.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
    }

    private static class Tab {
        TextView view;
        Drawable selected;
        Drawable unselected;
        Class<? extends Fragment> fragmentClass;
        Fragment fragment;
    }
}
