/*
 * Shows images from a list of URL strings, each loaded as a thumbnail with a placeholder at 78 dp
 * converted to pixels. Tapping an image opens a full-view screen with that image's URL in the
 * "imgUrl" extra, then applies a scale-in and fade-out transition.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.ui.other.ViewImageActivity;

import app.databinding.ItemEvaluationPicBinding;
import app.media.DensityUtils;
import app.media.MediaUtils;

import java.util.List;

public class EvaluationPicAdapter extends RecyclerView.Adapter<EvaluationPicAdapter.EvaluationPicViewHolder> {
    private Context context;
    private List<String> imageUrls;

    public EvaluationPicAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public EvaluationPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EvaluationPicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluation_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluationPicViewHolder holder, int position) {
        // The 78 dp size goes through dp2px, so the size passed to the loader is in pixels for the
        // device's density.
        MediaUtils.loadThumbnailWithPlaceholder(context, imageUrls.get(position), holder.binding.image, DensityUtils.dp2px(context, 78));
        holder.binding.image.setOnClickListener(v -> onImageClick(holder, v));
    }

    @Override
    public int getItemCount() {
        // A null list shows no images.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    private void onImageClick(EvaluationPicAdapter.EvaluationPicViewHolder holder, View v) {
        Intent intent = new Intent(context, ViewImageActivity.class);
        // The URL is looked up by the holder's position at tap time, so it matches the row as
        // currently shown.
        intent.putExtra("imgUrl", imageUrls.get(holder.getAdapterPosition()));
        // The context is cast to Activity for the transition right after starting, so this adapter
        // needs an Activity context; any other Context type throws ClassCastException on a tap.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.scale_in, R.anim.fade_out);
    }

    public class EvaluationPicViewHolder extends RecyclerView.ViewHolder {
        public ItemEvaluationPicBinding binding;

        public EvaluationPicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemEvaluationPicBinding.bind(itemView);
        }
    }
}
