/*
 * Lists ResolveInfo entries as rows, each showing the app icon and label that PackageManager loads
 * for it. A click listener given to click() is attached to each row view when its holder is
 * created, and each row view carries its ViewHolder as its tag. For that reason, click() must be
 * called before any rows are created; rows created earlier keep the listener that was set at that
 * time.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is kept as passed; its size and order decide the rows.
     */
    private List<ResolveInfo> listing;
    private LayoutInflater inflater;
    private Context context;
    private View.OnClickListener onClick;

    public ShareAdapter(Context ctx, List<ResolveInfo> list) {
        listing = list;
        inflater = LayoutInflater.from(ctx);
        context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //inflates the share item layout and passes that view to a new viewholder
        View view = inflater.inflate(2131558771, null);
        ViewHolder vh = new ViewHolder(this, view);
        return vh;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // shows the app's icon and label
        ViewHolder vh = (ViewHolder) viewHolder;
        // The icon and label are loaded from PackageManager on every bind, not cached.
        vh.img.setImageDrawable(listing.get(position).loadIcon(context.getPackageManager()));
        vh.txt.setText(listing.get(position).loadLabel(context.getPackageManager()));
    }

    @Override
    public int getItemCount() {
        return listing.size();
    }

    /**
     * Affects only holders created after this call, because each ViewHolder copies the listener
     * when it is constructed.
     */
    public void click(View.OnClickListener click) {
        onClick = click;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txt;

        public ViewHolder(ShareAdapter adapter, View view) {
            super(view);

            img = view.findViewById(R.id.icon);
            txt = view.findViewById(2131362494);
            LinearLayout linear = view.findViewById(2131362569);

            // The listener is read once, here, so changing it later does not reach existing rows.
            view.setOnClickListener(adapter.onClick);

            // Lets a shared click listener get from the clicked view back to its ViewHolder.
            view.setTag(this);
        }
    }
}
