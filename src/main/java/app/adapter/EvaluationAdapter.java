/*
 * Shows customer evaluations in a RecyclerView, or one no-data row when the list is null or empty.
 * Each evaluation row binds avatar, name, time, star rating and text, plus two nested lists. One
 * is a four-column grid of evaluation pictures through EvaluationPicAdapter, the other a
 * horizontal strip of ordered products through OrderProductAdapter. Both nested adapters are built
 * anew on every bind from the current item, so a recycled row does not keep another evaluation's
 * pictures or products.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.EvaluationRes;

import app.databinding.ItemEvaluationBinding;
import app.databinding.ItemFullNoDataBinding;
import app.media.DensityUtils;
import app.media.MediaUtils;

import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_NO_DATA = 1;
    private Context context;
    private List<EvaluationRes> items;
    private EvaluationListener listener;

    public EvaluationAdapter(Context context, List<EvaluationRes> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Returns 1 when empty so the no-data row takes position 0; getItemViewType uses the same
        // test.
        if (items != null && !items.isEmpty()) {
            return items.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || items.isEmpty()) {
            return TYPE_NO_DATA;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * RecyclerView每一项布局显示之前调用，布局处理
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EvaluationHolder) {
            EvaluationHolder evaluationHolder = (EvaluationHolder) holder;
            ItemEvaluationBinding binding = evaluationHolder.binding;
            // Four columns: 6 pictures lay out as one full row of 4 and a second row of 2. With no
            // pictures the adapter is set to null, so a recycled row drops the previous
            // evaluation's images.
            if (items.get(position).getEvaluatePicture() != null && !items.get(position).getEvaluatePicture().isEmpty()) {
                binding.rvImage.setLayoutManager(new GridLayoutManager(context, 4));
                EvaluationPicAdapter adapter = new EvaluationPicAdapter(context, items.get(position).getEvaluatePicture());
                binding.rvImage.setAdapter(adapter);
            } else {
                binding.rvImage.setAdapter(null);
            }
            // The avatar is requested at 30 dp converted to pixels.
            MediaUtils.loadPlaceholderImage(context, items.get(position).getUserPhoto(), binding.rivAvatar, DensityUtils.dp2px(context, 30));
            // A blank username falls back to the defaultUserName string.
            if (TextUtils.isEmpty(items.get(position).getUsername())) {
                binding.tvName.setText(context.getString(R.string.defaultUserName));
            } else {
                binding.tvName.setText(items.get(position).getUsername());
            }
            // Empty fields are set to an empty string rather than skipped, because the holder may
            // still show text from the item it showed before recycling.
            if (!TextUtils.isEmpty(items.get(position).getCreateTime())) {
                binding.tvTime.setText(items.get(position).getCreateTime());
            } else {
                binding.tvTime.setText("");
            }
            // A null grade shows zero stars.
            if (items.get(position).getEvaluateGrade() != null) {
                binding.ratingBar.setStar(items.get(position).getEvaluateGrade());
            } else {
                binding.ratingBar.setStar(0);
            }
            if (!TextUtils.isEmpty(items.get(position).getEvaluateContent())) {
                binding.tvEvaluationContent.setText(items.get(position).getEvaluateContent());
            } else {
                binding.tvEvaluationContent.setText("");
            }
            // The product list scrolls horizontally; its adapter gets the order id along with the
            // products.
            binding.rvCommodity.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            OrderProductAdapter productAdapter = new OrderProductAdapter(context, items.get(position).getOrderProduct(), items.get(position).getOrderId());
            binding.rvCommodity.setAdapter(productAdapter);
        }
    }

    /**
     * 创建布局
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Both layouts are inflated without attaching, so the RecyclerView adds them itself with
        // its own layout params.
        if (viewType == TYPE_NO_DATA) {
            holder = new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false));
        } else {
            holder = new EvaluationHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluation, parent, false));
        }
        return holder;
    }

    public class EvaluationHolder extends RecyclerView.ViewHolder {
        public ItemEvaluationBinding binding;

        public EvaluationHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemEvaluationBinding.bind(itemView);
        }
    }

    public class NoDataHolder extends RecyclerView.ViewHolder {
        public ItemFullNoDataBinding binding;

        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFullNoDataBinding.bind(itemView);
        }
    }

    public void setEventListener(EvaluationListener listener) {
        this.listener = listener;
    }

    public interface EvaluationListener {
        void onItemSelected(int position);
    }
}
