/*
 * Binds a list of Item objects to grid cells inflated from R.layout.li_item, setting each cell's
 * image from the item's drawable id and its label from its name. getView reuses the recycled view
 * when the grid passes one in and inflates a new cell only when it does not.
 */
package norsanix.playfunnysounds.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import norsanix.playfunnysounds.R;
import norsanix.playfunnysounds.data.Item;

/** Shows each item as a grid cell (R.layout.li_item): its image and its name. */
public class ItemAdapter extends ArrayAdapter<Item> {

    public ItemAdapter(Context context, ArrayList<Item> items) {
        super(context, R.layout.li_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // attachToRoot is false because the grid attaches the returned view itself; passing
            // parent still lets the layout's own parameters apply.
            view = LayoutInflater.from(getContext()).inflate(R.layout.li_item, parent, false);
        }
        // getItem reads from the list given to the constructor, so position indexes that list
        // directly.
        Item item = getItem(position);
        ((ImageView) view.findViewById(R.id.img)).setImageResource(item.getImage());
        ((TextView) view.findViewById(R.id.name)).setText(item.getName());
        return view;
    }
}
