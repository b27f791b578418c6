// Stand-in for Material's NavigationView: a platform FrameLayout holding the drawer's content.
// Its item-selected listener type has no methods, as the app's MainActivity declares none.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {

    public interface OnNavigationItemSelectedListener {
    }

    public ColorStateList itemIconTintList;
    public OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemIconTintList(ColorStateList tint) {
        // Only stored: no menu item is tinted, unlike Material's NavigationView.
        this.itemIconTintList = tint;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
