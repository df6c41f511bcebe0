/*
 * Shows up to nine picked image files, followed by an add tile while fewer than nine are picked.
 * The file list is the one passed in: the caller appends to it and then calls notifyAppended,
 * while delete taps here remove entries from that same list. Tapping the add tile asks the
 * listener for another image. Each picture row decodes its file into a bitmap when it is bound.
 */
package app.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;

import app.databinding.AddPicBinding;
import app.databinding.ItemPicBinding;

import java.io.File;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Picture rows sit at positions 0 to size - 1, and the add tile, when present, sits at
     * position size.
     */
    private static final int TYPE_PIC = 0;
    private static final int TYPE_ADD = 1;

    private Context context;
    private List<File> files;
    private OnAddPicListener listener;

    public ImagePickerAdapter(Context context, List<File> files, OnAddPicListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With no list, only the add tile is shown.
        if (files == null)
            return 1;
        // For example, 3 files give 4 rows (3 pictures plus the add tile), while 9 files give 9
        // rows and no add tile.
        return files.size() < 9 ? files.size() + 1 : 9;
    }

    /**
     * Tells the grid that an entry was appended. It takes a new slot, except the ninth, which
     * takes the add tile's place, so the count stays the same.
     */
    public void notifyAppended() {
        // Runs after the append, so files.size() - 1 is the new entry's index. Going from 4 to 5
        // files inserts row 4 ahead of the add tile; going to 9 rebinds row 8.
        if (files.size() < 9) notifyItemInserted(files.size() - 1);
        else notifyItemChanged(files.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is the row at the position equal to the file count; with nine files there
        // are only nine rows, so no row reaches that position.
        return files == null || position == files.size() ? TYPE_ADD : TYPE_PIC;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD)
            return new AddPicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_pic, parent, false));
        else
            return new PicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, chosen through getItemViewType, decides what is bound. Pictures are
        // decoded from their paths on every bind with no sampling options, so each bitmap is built
        // at the file's full size.
        if (holder instanceof AddPicViewHolder) {
            ((AddPicViewHolder) holder).binding.container.setOnClickListener(v -> onAddClick(v));
        } else if (holder instanceof PicViewHolder) {
            ((PicViewHolder) holder).binding.ivPic.setImageBitmap(BitmapFactory.decodeFile(files.get(position).getPath()));
            ((PicViewHolder) holder).binding.ivDelete.setOnClickListener(v -> onRemoveClick(holder, v));
        }
    }

    private void onAddClick(View v) {
        if (listener != null)
            listener.onAddPic();
    }

    private void onRemoveClick(RecyclerView.ViewHolder holder, View v) {
        // This removes the entry from the caller's list as well, because the adapter holds the
        // list passed to the constructor.
        files.remove(holder.getAdapterPosition());
        notifyItemRemoved(holder.getAdapterPosition());
        // From nine files down to eight, the add tile comes back at the end.
        if (files.size() == 8) notifyItemInserted(files.size());
    }

    public void setEventListener(OnAddPicListener listener) {
        this.listener = listener;
    }

    public interface OnAddPicListener {
        void onAddPic();
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        public ItemPicBinding binding;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPicBinding.bind(itemView);
        }
    }

    public class AddPicViewHolder extends RecyclerView.ViewHolder {
        public AddPicBinding binding;

        public AddPicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AddPicBinding.bind(itemView);
        }
    }
}
