/*
 * Shows a list of editable announcement strings as numbered rows and writes each edit straight
 * back into the list given to the constructor, so the caller reads the edited text from that same
 * list. Each bind swaps the row's text watcher: it detaches the old watcher, sets the text, then
 * attaches a new one, so that setting the text from code never writes into the list. Every row
 * except the first has a delete button that removes its entry and renumbers the rows below it.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;

import app.databinding.ItemAnnouncementBinding;

import java.util.List;

public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.AnnouncementViewHolder> {

    private Context context;
    /**
     * Held by reference, so edits and removals made here change the caller's list in place. A null
     * list gives zero rows.
     */
    private List<String> announcements;
    private AnnouncementListener listener;

    public AnnouncementAdapter(Context context, List<String> announcements) {
        this.context = context;
        this.announcements = announcements;
    }

    public class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public ItemAnnouncementBinding binding;
        /**
         * The watcher attached by the last bind, kept so the next bind can detach it before the
         * recycled row shows another position.
         */
        private TextWatcher watcher;

        public AnnouncementViewHolder(@NonNull View parent) {
            super(parent);
            binding = ItemAnnouncementBinding.bind(parent);
        }
    }

    @NonNull
    @Override
    public AnnouncementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnnouncementViewHolder(LayoutInflater.from(context).inflate(R.layout.item_announcement, parent, false));
    }

    @Override
    public int getItemCount() {
        return announcements == null ? 0 : announcements.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AnnouncementViewHolder holder, int position) {
        holder.binding.tvAnnouncementNumber.setText(
                String.format(context.getString(R.string.announcementNumber), position + 1));
        // If the previous watcher stayed attached, the setText below would fire it and write this
        // entry's text into the position the recycled row held before.
        holder.binding.etStoreAnnouncement.removeTextChangedListener(holder.watcher);
        // A null or empty entry shows as an empty field.
        if (!TextUtils.isEmpty(announcements.get(position)))
            holder.binding.etStoreAnnouncement.setText(announcements.get(position));
        else holder.binding.etStoreAnnouncement.setText("");
        // Typed input stops at 100 characters, the same limit the counter shows.
        holder.binding.etStoreAnnouncement.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                holder.binding.tvAnnouncementLength.setText(
                        String.format(context.getString(R.string.textLength), s.toString().length(), 100));
                // Reads the holder's current adapter position, not the captured bind position, so
                // the right entry is updated after rows above it are removed.
                announcements.set(holder.getAdapterPosition(), s.toString());
            }
        };
        holder.binding.etStoreAnnouncement.addTextChangedListener(holder.watcher);
        // Sets the counter once at bind time because the watcher only runs on later edits. For
        // example, a 12-character entry passes 12 and 100 to the textLength format.
        holder.binding.tvAnnouncementLength.setText(
                String.format(context.getString(R.string.textLength),
                        holder.binding.etStoreAnnouncement.getText().toString().length(), 100));
        // the first announcement cannot be deleted
        holder.binding.ivDelete.setVisibility(
                position == 0 ? View.GONE : View.VISIBLE);
        // The click listener is set only when the button is visible, so row 0 never gets a delete
        // action.
        if (holder.binding.ivDelete.getVisibility() == View.VISIBLE)
            holder.binding.ivDelete.setOnClickListener(v -> removeAnnouncement(holder, v));
    }

    private void removeAnnouncement(AnnouncementViewHolder holder, View view) {
        // The list shrinks before the notification, so the item count is already reduced when
        // RecyclerView asks for it. The rows below are renumbered.
        int position = holder.getAdapterPosition();
        announcements.remove(position);
        notifyItemRemoved(position);
        // Example: with 4 entries, removing position 1 leaves 3, so positions 1 and 2 are rebound
        // and show numbers 2 and 3.
        notifyItemRangeChanged(position, announcements.size() - position);
    }

    public void setEventListener(AnnouncementListener listener) {
        this.listener = listener;
    }

    public interface AnnouncementListener {
        void onDeleteClick(int position);
        void onAddClick();
    }

}
