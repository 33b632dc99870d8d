/*
 * Renders a list of Guide entries as two kinds of rows: numbered stop steps for entries with type
 * 0, and line headers with a BTS logo for every other type. getItemViewType sorts each entry into
 * view type 0 or 1, and getViewTypeCount declares both, so the list recycles each row only into a
 * position of the same kind. That lets getView cast a recycled row's tag to the holder class for
 * its type. The holders keep the child views found at inflation time, so recycled rows skip
 * repeated findViewById lookups.
 */
package com.eltatec.bkktransit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltatec.bkktransit.data.Guide;

import java.util.ArrayList;

public class GuideAdapter extends ArrayAdapter<Guide> {

    private final Activity activity;
    /**
     * The same list handed to the superclass, read by position in getItemViewType and getView to
     * pick the row kind and fill its fields.
     */
    private final ArrayList<Guide> guide_list;

    public GuideAdapter(Activity activity, ArrayList<Guide> guide_list) {

        super(activity, R.layout.layout_step, guide_list);
        this.activity = activity;
        this.guide_list = guide_list;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType can return (0 and 1), because
        // the list keeps a separate pool of recycled rows for each value.
        return 2;
    }

    public int getItemViewType(int position) {
        // Any type other than 0, for example 2 or -1, falls into view type 1 and is drawn as a
        // line header.
        if (guide_list.get(position).type == 0)
            return  0;
        else
            return 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        View rowView = view;
        int type = getItemViewType(position);
        ViewHolder viewHolder = null;
        TransportationViewHolder transportationViewHolder = null;
        int step = 0;
        String name = "";
        String line = "";
        String description = "";

        // With no recycled row, one is inflated for this type and its holder is stored as the tag;
        // a recycled row reuses its tag, and only the holder that matches the type is non-null
        // from here on.
        if (rowView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            if (type == 0) {
                rowView = inflater.inflate(R.layout.layout_step, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.step = (TextView) rowView.findViewById(R.id.stepTV);
                viewHolder.stop_name = (TextView) rowView.findViewById(R.id.stopNameTV);
                viewHolder.stop_description = (TextView) rowView.findViewById(R.id.stopDescriptionTV);
                rowView.setTag(viewHolder);
            }
            else {
                rowView = inflater.inflate(R.layout.layout_transportation, null);
                // configure view holder
                transportationViewHolder = new TransportationViewHolder();
                transportationViewHolder.line = (TextView) rowView.findViewById(R.id.lineTV);
                transportationViewHolder.line_type = (ImageView) rowView.findViewById(R.id.lineTypeTV);
                transportationViewHolder.line_name = (TextView) rowView.findViewById(R.id.lineNameTV);
                transportationViewHolder.line_direction = (TextView) rowView.findViewById(R.id.lineDirectionTV);
                rowView.setTag(transportationViewHolder);
            }
        }
        else if (type == 0)
            viewHolder = (ViewHolder) rowView.getTag();
        else
            transportationViewHolder = (TransportationViewHolder) rowView.getTag();


        // fill data

        if (type == 0) {
            // The step number is shown as text, so 3 displays as "3".
            step = guide_list.get(position).step;
            name = guide_list.get(position).name;
            line = guide_list.get(position).line;
            description = guide_list.get(position).description;
            viewHolder.stop_name.setText(name);
            viewHolder.stop_description.setText(description);
            viewHolder.step.setText(Integer.toString(step));
            // Only the exact value "BTS_Sukhumvit" gets the Sukhumvit stop background; any other
            // value, including other spellings or case, gets the Silom one.
            if (line.equals("BTS_Sukhumvit"))
                viewHolder.step.setBackgroundResource(R.drawable.stop_sukhumvit);
            else
                viewHolder.step.setBackgroundResource(R.drawable.stop_silom);
        }
        else {
            line = guide_list.get(position).line;
            description = guide_list.get(position).description;
            transportationViewHolder.line_name.setText(line);
            transportationViewHolder.line_direction.setText(description);
            // Every header row gets the same BTS logo, whatever its line.
            transportationViewHolder.line_type.setImageResource(R.drawable.logo_bts);
            // Header rows match display names in two languages rather than the identifier-style
            // value used by stop rows; any other name gets the Silom colour bar.
            if ((line.equals("Sukhumvit line")) || (line.equals("สายสุขุมวิท")))
                transportationViewHolder.line.setBackgroundResource(R.drawable.line_sukhumvit);
            else
                transportationViewHolder.line.setBackgroundResource(R.drawable.line_silom);
        }

        return rowView;
    }

    /**
     * Caches the three text views of a stop row.
     */
    static class ViewHolder {
        public TextView stop_name;
        public TextView stop_description;
        public TextView step;
    }

    static class TransportationViewHolder {
        /**
         * The view whose background shows the line colour.
         */
        public TextView line;
        public ImageView line_type;
        public TextView line_name;
        public TextView line_direction;
    }
}
