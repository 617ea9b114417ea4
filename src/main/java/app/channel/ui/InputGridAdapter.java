/*
 * Fills a grid of input entries from InputModel items, each row showing an icon drawable, a name
 * and a package name. The adapter keeps its own reference to the list for getCount and getView,
 * and it reuses rows through a holder stored in the view's tag.
 */
package app.channel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.iptv.mmhy.R;
import com.brivetor.model.InputModel;

import java.util.List;

public class InputGridAdapter extends BaseListAdapter{
    public Context adapterContext;
    public List<InputModel> inputs;

    public InputGridAdapter(Context context, List<InputModel> inputs) {
        super(context,inputs);
        this.adapterContext=context;
        this.inputs=inputs;
    }

    @Override
    public int getCount() {
        return inputs.size();
    }

    /**
     * Returns the position as an Integer rather than the InputModel, so a caller that needs the
     * model must index inputs itself.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InputGridHolder holder;
        View view;
        // A new row is inflated and its three child views are cached. A recycled row reuses the
        // holder taken from its tag.
        if (convertView == null) {
            view = LayoutInflater.from(adapterContext).inflate(R.layout.input_grid_item, null);
            holder = new InputGridHolder();
            holder.icon = (ImageView) view.findViewById(R.id.iv_input_icon);
            holder.nameView = (TextView) view.findViewById(R.id.tv_input_name);
            holder.packageView = (TextView) view.findViewById(R.id.tv_input_packagename);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (InputGridHolder) view.getTag();
        }
        // All three fields are rewritten on every call, so a recycled row shows only the current
        // entry. The drawable is set as the view's background, not as its image source.
        holder.icon.setBackground(inputs.get(position).getDrawable());
        holder.nameView.setText(inputs.get(position).getName());
        holder.packageView.setText(inputs.get(position).getPackName());



        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class InputGridHolder {
        public ImageView icon;
        public TextView nameView;
        public TextView packageView;
    }
}
