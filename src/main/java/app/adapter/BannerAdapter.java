/*
 * Shows an "add" row followed by one row per banner, so adapter position p maps to banner index p
 * - 1. Banner rows load their picture from the network with Glide or from a local file path. Their
 * delete and image taps use the position the holder has when tapped. The adapter keeps the
 * caller's list reference, so deleting a banner changes that same list. Add taps and banner taps
 * go to the BannerListener.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.BannerEntity;

import app.databinding.AddBannerBinding;
import app.databinding.ItemBannerBinding;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values. onCreateViewHolder compares against the literal 1, so ITEM_TYPE_ADD has to
     * keep the value 1 for the add row to get its layout.
     */
    private static final int ITEM_TYPE_BANNER = 0;
    private static final int ITEM_TYPE_ADD = 1;
    private List<BannerEntity> banners;

    private BannerListener listener;

    private Context context;

    public BannerAdapter(Context context, List<BannerEntity> banners, BannerListener listener) {
        this.context = context;
        this.banners = banners;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // 第一项为添加按钮，其后为轮播图
        return position == 0 ? ITEM_TYPE_ADD : ITEM_TYPE_BANNER;
    }

    @Override
    public int getItemCount() {
        // A null list still yields the single add row. No banner row is bound then, because
        // position 0 is always the add type.
        if (this.banners == null) {
            return 1;
        }
        return this.banners.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddBannerHolder) {
            AddBannerHolder temp = (AddBannerHolder) holder;
            temp.binding.container.setOnClickListener(this::onAddClick);
        } else if (holder instanceof BannerHolder) {
            BannerHolder temp = (BannerHolder) holder;
            // A picture string starting with "http" is treated as a URL. Anything else is passed
            // to BitmapFactory as a file path, and decodeFile returns null if the file cannot be
            // decoded.
            if (banners.get(position - 1).getBannerPicture().startsWith("http")) {
                com.bumptech.glide.Glide.with(context).load(banners.get(position - 1).getBannerPicture()).into(temp.binding.bannerImage);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile((banners.get(position - 1)).getBannerPicture());
                temp.binding.bannerImage.setImageBitmap(bitmap);
            }
            temp.binding.deleteButton.setOnClickListener(v -> removeBanner(holder, v));
            // The position is read at tap time rather than captured at bind time, so it stays
            // correct after earlier rows were removed.
            temp.binding.bannerImage.setOnClickListener(v -> onBannerClick(holder.getAdapterPosition(), v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AddBannerHolder(LayoutInflater.from(context).inflate(R.layout.item_add_banner, parent, false));
        }
        return new BannerHolder(LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false));
    }

    private void onAddClick(View view) {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    public interface BannerListener {
        void onAddClick();

        void onBannerClick(int position);
    }

    public class AddBannerHolder extends RecyclerView.ViewHolder {
        public AddBannerBinding binding;

        public AddBannerHolder(@NonNull View itemView) {
            super(itemView);
            binding = AddBannerBinding.bind(itemView);
        }
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        public ItemBannerBinding binding;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemBannerBinding.bind(itemView);
        }
    }

    public void setEventListener(BannerListener listener) {
        this.listener = listener;
    }

    private void removeBanner(RecyclerView.ViewHolder holder, View view) {
        // The list entry is removed before notifying. For example, a delete tap on adapter
        // position 2 removes banners index 1 and then reports item 2 removed.
        banners.remove(holder.getAdapterPosition() - 1);
        notifyItemRemoved(holder.getAdapterPosition());
    }

    private void onBannerClick(int position, View view) {
        if (listener != null) {
            // Turns the adapter position into a list index, so the first banner (adapter position
            // 1) is reported as 0.
            listener.onBannerClick(position - 1);
        }
    }
}
