package net.pelviza.qatar2022;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Supplies spinner rows pairing each image resource with the label at the same index; labels must
 * be at least as long as images.
 */
public class CustomAdapter extends BaseAdapter {
    Context context;
    int images[];
    LayoutInflater inflter;
    String labels[];
    public CustomAdapter(Context applicationContext, int[] images, String[] labels) {
        this.context = applicationContext;
        this.images = images;
        this.labels = labels;
        inflter = (LayoutInflater.from(applicationContext));
    }
    @Override
    public int getCount() {
        // Row count follows images alone, so a shorter labels array throws
        // ArrayIndexOutOfBoundsException in getView.
        return images.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The recycled view argument is replaced, so every row is inflated anew.
        view = inflter.inflate(R.layout.spinner_custom_layout, null);
        ImageView icon = view.findViewById(R.id.imageView);
        TextView names = view.findViewById(R.id.textView);
        icon.setImageResource(images[position]);
        names.setText(labels[position]);
        return view;

    }
}
