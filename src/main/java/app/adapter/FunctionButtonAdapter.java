/*
 * Lays out menu buttons, each with an icon and a name from an enum entry, and gives every button a
 * quarter of the screen width less 20 dp. A tap on the row whose position equals the share entry's
 * code calls the share listener. Other taps open the screen class named by the entry, or show an
 * in-development message when the entry names none.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.constant.MeMenuEnum;

import app.databinding.ItemFuntionBtnBinding;
import app.media.DensityUtils;
import app.media.ImageOptions;
import app.media.ToastUtils;

import java.util.List;

public class FunctionButtonAdapter extends RecyclerView.Adapter<FunctionButtonAdapter.FunctionViewHolder> {
    private Context context;
    private List<MeMenuEnum> menus;
    /**
     * Pixel width shared by all buttons and computed once here. For example, a 1080 px screen with
     * 20 dp at 3x density (60 px) gives (1080 - 60) / 4 = 255 px.
     */
    private int itemWidth;
    private OnShareListener listener;
    public FunctionButtonAdapter(Context context, List<MeMenuEnum> menus) {
        this.context = context;
        this.menus = menus;
        this.itemWidth = (ImageOptions.getScreenWidth(context) - DensityUtils.dp2px(context, 20)) / 4;
    }

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FunctionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_funtion_btn, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionButtonAdapter.FunctionViewHolder holder, int position) {
        holder.binding.icon.setImageResource(menus.get(position).getIconResourceId());
        holder.binding.text.setText(menus.get(position).getNameResourceId());
        // The params are cast to RecyclerView.LayoutParams, so contentLayout has to be the item's
        // root view, the one the RecyclerView itself lays out.
        RecyclerView.MarginLayoutParams controlLayoutParams = (RecyclerView.LayoutParams) holder.binding.contentLayout.getLayoutParams();
        controlLayoutParams.width = itemWidth;
        holder.binding.contentLayout.setLayoutParams(controlLayoutParams);
        holder.binding.contentLayout.setOnClickListener(v -> onItemClick(holder, v));
    }

    @Override
    public int getItemCount() {
        return menus == null ? 0 : menus.size();
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    private void onItemClick(FunctionButtonAdapter.FunctionViewHolder holder, View v) {
        // The share branch compares the row position with the share entry's code, so it fires for
        // the row whose index equals that code.
        if (holder.getAdapterPosition() == MeMenuEnum.SHARE_STORE.getCode()) {
            if (listener != null)
                listener.onShare();
        } else {
            // A null class means the entry has no screen to open, so only a message is shown.
            if (menus.get(holder.getAdapterPosition()).getTheClass() != null) {
                Intent intent = new Intent(context, menus.get(holder.getAdapterPosition()).getTheClass());
                context.startActivity(intent);
            } else {
                ToastUtils.show(context, context.getString(R.string.inDeveloping));
            }
        }
    }

    public interface OnShareListener {
        void onShare();
    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder {
        public ItemFuntionBtnBinding binding;

        public FunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFuntionBtnBinding.bind(itemView);
        }
    }
}
