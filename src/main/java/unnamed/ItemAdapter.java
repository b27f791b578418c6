/*
 * Adapter that turns a list of HomeItem into the home grid's tiles.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerel.giaotiep.R;

import java.util.ArrayList;

/**
 * Draws the home grid's tiles: icon, name and Vietnamese subtitle.
 */
public class ItemAdapter extends BaseAdapter {
    /**
     * getCount and getView read this list on every call, so replacing it shows only after the grid
     * redraws.
     */
    public ArrayList<HomeItem> items;
    public final Activity activity;

    public ItemAdapter(ArrayList<HomeItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the tile's routing number rather than its position, so click handlers that get
        // an id receive the number.
        return items.get(position).number;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and every field is set again below, so no old tile's
        // text or icon survives. Inflating with attachToRoot false lets the grid attach the view
        // itself.
        View view = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_home, parent, false);
        HomeItem item = items.get(position);
        ((ImageView) view.findViewById(R.id.imgIcon)).setImageResource(item.icon);
        ((TextView) view.findViewById(R.id.txtName)).setText(item.name);
        ((TextView) view.findViewById(R.id.txtSubtitle)).setText(item.subtitle);
        return view;
    }
}
