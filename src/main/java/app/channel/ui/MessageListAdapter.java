/*
 * Shows stored messages in a RecyclerView, with each row titled by the item's key and showing its
 * trimmed value as the body. Every row gets a click listener that does nothing.
 */
package app.channel.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.iptv.mmhy.R;

import app.db.MsgItem;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {
    public List<MsgItem> messages;

    public MessageListAdapter(List<MsgItem> messages) {
        this.messages = messages;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.titleView.setText((messages.get(position)).getKey());
        // getValue() must not be null here, because trim() is called on it.
        holder.textView.setText((messages.get(position)).getValue().trim());
        // A new NoOpClickListener is attached on each bind; setting any listener makes the row
        // clickable without reacting.
        holder.itemView.setOnClickListener(new NoOpClickListener(this));
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's context and attachToRoot set to false, leaving
        // attachment to RecyclerView.
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_list_item, parent, false));
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public final TextView textView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView)itemView.findViewById(R.id.tv_title);
            this.textView = (TextView)itemView.findViewById(R.id.tv_text);
        }
    }
}
