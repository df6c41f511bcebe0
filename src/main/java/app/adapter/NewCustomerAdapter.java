/*
 * Lists customer locations with distances as multi-select rows, each a DataMultiSelect around a
 * NewCustomerGeocode, with a single empty-state row when the list is null or empty. Binding shows
 * the selection mark, the name, a distance formatted in meters or kilometers, and an address built
 * from four location fields. Tapping a row flips that item's flag, redraws the row and passes the
 * updated item to CustomerSelectListener. Other rows keep their state, so more than one can be
 * selected.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.response.NewCustomerResult;

import app.databinding.ItemFullNoDataBinding;
import app.databinding.ItemNewCustomerBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class NewCustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DataMultiSelect<NewCustomerResult.NewCustomerGeocode>> items;

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_EMPTY = 1;

    private CustomerSelectListener listener;


    public NewCustomerAdapter(Context context, List<DataMultiSelect<NewCustomerResult.NewCustomerGeocode>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports one row so that the no-data layout is shown.
        return items == null || items.isEmpty() ? 1 : items.size();
    }

    public interface CustomerSelectListener {
        void onCustomerSelected(DataMultiSelect<NewCustomerResult.NewCustomerGeocode> item);
    }

    public void setEventListener(CustomerSelectListener listener) {
        this.listener = listener;
    }


    public class CustomerViewHolder extends RecyclerView.ViewHolder {
        public ItemNewCustomerBinding binding;

        public CustomerViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNewCustomerBinding.bind(itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public ItemFullNoDataBinding binding;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemFullNoDataBinding.bind(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same null-or-empty test as getItemCount, so the single placeholder row gets
        // TYPE_EMPTY.
        return items == null || items.isEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The address line joins getPname, getCityName, getAdName and getAddress with no separator
        // between them.
        if (holder instanceof CustomerViewHolder) {
            ((CustomerViewHolder) holder).binding.selector.setSelected(items.get(position).isSelected());
            ((CustomerViewHolder) holder).binding.name.setText(items.get(position).getData().getName());
            // Distances above 1000 are divided by 1000 to three decimals with half-up rounding and
            // shown with the distanceKM template; for example, 1534 becomes 1.534. A distance of
            // exactly 1000 or less goes unchanged into the distanceM template.
            if (items.get(position).getData().getDistance() > 1000) {
                float distanceKM = BigDecimal.valueOf(items.get(position).getData().getDistance()).divide(BigDecimal.valueOf(1000), 3, RoundingMode.HALF_UP).floatValue();
                ((CustomerViewHolder) holder).binding.distance.setText(String.format(context.getString(R.string.distanceKM), distanceKM));
            } else {
                ((CustomerViewHolder) holder).binding.distance.setText(String.format(context.getString(R.string.distanceM), items.get(position).getData().getDistance()));
            }
            ((CustomerViewHolder) holder).binding.address.setText(items.get(position).getData().getPname() + items.get(position).getData().getCityName() + items.get(position).getData().getAdName() + items.get(position).getData().getAddress());
            ((CustomerViewHolder) holder).binding.container.setOnClickListener((View it) -> {
                // The position is looked up inside onItemClick at tap time, not captured at bind
                // time.
                onItemClick(holder, it);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_EMPTY inflates the no-data layout; any other type inflates the customer row.
        return viewType == TYPE_EMPTY ? new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_no_data, parent, false)) : new CustomerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_customer, parent, false));
    }

    private void onItemClick(RecyclerView.ViewHolder holder, View v) {
        // The item is toggled, then the row is notified, then the listener is called, so the
        // listener sees the item in its new state.
        items.get(holder.getAdapterPosition()).setSelected(!items.get(holder.getAdapterPosition()).isSelected());
        notifyItemChanged(holder.getAdapterPosition());
        if (listener != null) {
            listener.onCustomerSelected(items.get(holder.getAdapterPosition()));
        }
    }
}
