/*
 * Shows up to nine image entries in a grid, followed by an upload tile while there are fewer than
 * nine. Position 0 is the main picture and later entries carry a delete button. Each image is
 * loaded from its URL with Glide when it has one, otherwise decoded from its local file. Tapping
 * the main picture reports onPicSelect(true), and tapping the upload tile reports
 * onPicSelect(false). Deleting edits the caller's list and sends fine-grained notifications so the
 * upload tile appears and disappears correctly.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.ImageOfPostCommodityEntity;

import app.databinding.AddPicBinding;
import app.databinding.ItemPicBinding;
import app.databinding.MainPicBinding;

import java.util.List;

public class ImagePickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_MAIN = 0;//默认展示第一张图片
    private static final int TYPE_COMMODITY = 1;//上传的其他图片
    private static final int TYPE_UPLOAD = 2;//上传视图

    private List<ImageOfPostCommodityEntity> items;
    private PicSelectListener listener;

    private Context context;

    public ImagePickAdapter(Context context, List<ImageOfPostCommodityEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing. For example, 3 entries give 4 slots with the upload tile at
        // position 3, and 9 entries give exactly 9 slots.
        if (items == null) {
            return 0;
        } else {
            // at most 9 slots; the upload slot only shows while there is room
            return items.size() < 9 ? items.size() + 1 : 9;
        }
    }

    /**
     * Tells the grid that an entry was appended. It takes a new slot, except the ninth, which
     * takes the upload slot's place, so the count stays the same.
     */
    public void notifyAppended() {
        // Call it after adding to the list. For example, going from 4 to 5 entries inserts at
        // position 4, and the ninth entry changes position 8, where the upload tile was.
        if (items.size() < 9) notifyItemInserted(items.size() - 1);
        else notifyItemChanged(items.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The upload check comes first, so an empty list shows only the upload tile at position 0
        // rather than a main picture.
        if (position == items.size()){
            return TYPE_UPLOAD;
        } else if (position == 0) {
            return TYPE_MAIN;
        } else {
            return TYPE_COMMODITY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row kind is chosen by the holder's class, which onCreateViewHolder derived from
        // getItemViewType.
        if (holder instanceof MainPicViewHolder) {
            // A non-empty URL wins. Otherwise the entity must carry a local file, which is decoded
            // at full size on the calling thread.
            if (!TextUtils.isEmpty(items.get(position).getUrl())) {
                com.bumptech.glide.Glide.with(context).load(items.get(position).getUrl()).into(((MainPicViewHolder)holder).binding.pic);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(items.get(position).getFile().getPath());
                ((MainPicViewHolder)holder).binding.pic.setImageBitmap(bitmap);
            }
            ((MainPicViewHolder)holder).binding.pic.setOnClickListener(this::onUploadClick);
        } else if (holder instanceof UploadPicViewHolder) {
            ((UploadPicViewHolder)holder).binding.container.setOnClickListener(this::onDeleteModeClick);
        } else if (holder instanceof CommodityPicViewHolder) {
            // Same URL-or-file choice as the main picture, here filling the smaller item image.
            if (!TextUtils.isEmpty(items.get(position).getUrl())) {
                com.bumptech.glide.Glide.with(context).load(items.get(position).getUrl()).into(((CommodityPicViewHolder)holder).binding.ivPic);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(items.get(position).getFile().getPath());
                ((CommodityPicViewHolder)holder).binding.ivPic.setImageBitmap(bitmap);
            }
            ((CommodityPicViewHolder)holder).binding.ivDelete.setOnClickListener(v -> onRemoveClick(holder, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than main or upload gets the commodity layout.
        if (viewType == TYPE_MAIN) {
            return new MainPicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_pic, parent, false));
        } else if (viewType == TYPE_UPLOAD) {
            return new UploadPicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_upload_pic, parent, false));
        } else {
            return new CommodityPicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_commodity_pic, parent, false));
        }
    }

    public void setEventListener(PicSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is true for a tap on the main picture and false for a tap on the upload tile.
     */
    public interface PicSelectListener {
        void onPicSelect(boolean isUploadMode);
    }

    public class MainPicViewHolder extends RecyclerView.ViewHolder {

        public MainPicBinding binding;

        public MainPicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MainPicBinding.bind(itemView);
        }
    }

    public class CommodityPicViewHolder extends RecyclerView.ViewHolder {

        public ItemPicBinding binding;

        public CommodityPicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPicBinding.bind(itemView);
        }
    }

    public class UploadPicViewHolder extends RecyclerView.ViewHolder {
        public AddPicBinding binding;

        public UploadPicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AddPicBinding.bind(itemView);
        }
    }

    private void onUploadClick (View v) {
        if(listener != null) {
            listener.onPicSelect(true);
        }
    }

    private void onDeleteModeClick (View v) {
        if(listener != null) {
            listener.onPicSelect(false);
        }
    }

    private void onRemoveClick (RecyclerView.ViewHolder holder, View v) {
        // Both calls read the same position, because getAdapterPosition accounts only for changes
        // already notified, and the removal has not been notified yet.
        items.remove(holder.getAdapterPosition());
        this.notifyItemRemoved(holder.getAdapterPosition());
        // From nine entries down to eight, the upload slot comes back at the end.
        if (items.size() == 8) this.notifyItemInserted(items.size());
    }
}
