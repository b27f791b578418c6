// Stand-in for AndroidX AppCompat's ActionBarDrawerToggle (shrunk name lost): the drawer listener
// of the home screen. The toolbar's navigation button opens and closes the start drawer, and the
// icon and its description follow the drawer state.
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final DrawerIcon arrowIcon;
    public final int openDescriptionRes;
    public final int closeDescriptionRes;
    public boolean warnedHomeAsUp;
    public final ToolbarDelegate delegate;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                        int openDescriptionRes, int closeDescriptionRes) {
        this.drawerLayout = drawerLayout;
        this.openDescriptionRes = openDescriptionRes;
        this.closeDescriptionRes = closeDescriptionRes;
        this.arrowIcon = new DrawerIcon(activity);
        this.delegate = new ToolbarDelegate(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No lock mode is checked, unlike ActionBarDrawerToggle, which leaves a drawer
                // locked open or locked closed as it is.
                if (DrawerToggle.this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    DrawerToggle.this.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    DrawerToggle.this.drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
    }

    public void setPosition(float position) {
        arrowIcon.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
        delegate.setUpIndicator(arrowIcon, closeDescriptionRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
        delegate.setUpIndicator(arrowIcon, openDescriptionRes);
    }

    /** Shows the icon on the toolbar's navigation button. */
    public static class ToolbarDelegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** The toolbar always has its navigation button. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
