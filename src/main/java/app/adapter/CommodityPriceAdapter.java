/*
 * Shows one editable row per CommodityPriceEntity, with a name label, a discount field and a sale
 * price field. Each edit stores the raw text on the entity and, when the parsed number differs
 * from the entity's stored value, reports it through PriceListener. updatePrices recomputes every
 * sale price from a base price and rebinds all rows. setEventListener must be called before the
 * user can type, because the watchers call the listener without checking it.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.CommodityPriceEntity;

import app.databinding.ItemCommodityPriceBinding;

import java.util.List;

import app.media.StringUtils;

public class CommodityPriceAdapter extends RecyclerView.Adapter<CommodityPriceAdapter.PriceViewHolder> {
    private List<CommodityPriceEntity> items;
    private PriceListener listener;
    private Context context;
    /**
     * Set by updatePrices and read only there when it multiplies by each discount.
     */
    private double basePrice;

    public CommodityPriceAdapter(Context context, List<CommodityPriceEntity> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PriceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_commodity_price, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        holder.binding.tvName.setText(items.get(position).getType());
        // Detach the watchers this holder got on its previous bind before the setText calls below.
        // Otherwise binding would run them, storing text and calling the listener as if the user
        // had typed it.
        holder.binding.etDiscount.removeTextChangedListener(holder.discountWatcher);
        holder.binding.etPrice.removeTextChangedListener(holder.priceWatcher);
        if (items.get(position).getDiscountStr() != null) {
            holder.binding.etDiscount.setText(items.get(position).getDiscountStr());
        } else {
            holder.binding.etDiscount.setText("");
        }
        // A new watcher is made on every bind and kept on the holder, so the next bind of this
        // holder can detach exactly this instance.
        holder.discountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // A lone "." is cleared because Double.parseDouble(".") throws. The watcher is
                // still attached, so the clear runs this method again with "". That stores "" and
                // parses it as 0.0.
                if (str.equals(".")) {
                    holder.binding.etDiscount.setText("");
                } else {
                    // The raw string is kept so a rebind shows exactly what was typed. For
                    // example, "8." stays "8." rather than becoming "8.0".
                    items.get(holder.getAdapterPosition()).setDiscountStr(str);
                    double dis = 0.0;
                    // An empty field counts as 0.0, so erasing the field can still trigger a
                    // change callback when the stored discount is non-zero.
                    if (StringUtils.isNotEmpty(s.toString())) {
                        dis = Double.parseDouble(s.toString());
                    }

                    // The lookup uses the holder's current adapter position, not the bound
                    // position. The listener fires only when the number actually changes. Typing
                    // "8" and then "8.0" over a stored 8.0 gives no callback.
                    if (dis != items.get(holder.getAdapterPosition()).getDiscount()) {
                        listener.onDiscountChanged(holder.getAdapterPosition(), dis);
                    }
                }
            }
        };
        holder.binding.etDiscount.addTextChangedListener(holder.discountWatcher);
        // setText leaves the cursor at the start, so it is moved to the end of the restored text.
        holder.binding.etDiscount.setSelection(holder.binding.etDiscount.getText().toString().length());
        if (items.get(position).getSalePriceStr() != null) {
            holder.binding.etPrice.setText(items.get(position).getSalePriceStr());
        } else {
            holder.binding.etPrice.setText("");
        }
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow as the discount watcher, but it writes the sale price string and
                // compares against getSalePrice.
                String str = s.toString();
                if (str.equals(".")) {
                    holder.binding.etPrice.setText("");
                } else {
                    items.get(holder.getAdapterPosition()).setSalePriceStr(str);
                    double dis = 0.0;
                    if (StringUtils.isNotEmpty(s.toString())) {
                        dis = Double.parseDouble(s.toString());
                    }

                    if (dis != items.get(holder.getAdapterPosition()).getSalePrice()) {
                        listener.onSalePriceChanged(holder.getAdapterPosition(), dis);
                    }
                }
            }
        };
        holder.binding.etPrice.addTextChangedListener(holder.priceWatcher);
        // Place the cursor after the restored price text.
        holder.binding.etPrice.setSelection(holder.binding.etPrice.getText().toString().length());
    }

    /**
     * Sale price is basePrice × discount / 10. For example, a base of 200 with discount 8 gives
     * 160.0. A zero discount gives a sale price of 0.0. notifyDataSetChanged then rebinds every
     * row, and binding fills the fields from the entity's string getters.
     */
    public void updatePrices(double basePrice) {
        this.basePrice = basePrice;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getDiscount() != 0) {
                // discount is given in tenths (e.g. 8 means 80%)
                items.get(i).setSalePrice(this.basePrice * items.get(i).getDiscount() / 10.0);
            } else {
                items.get(i).setSalePrice(0.0);
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public void setEventListener(PriceListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the holder's adapter position at the moment of the edit and the value
     * parsed from the field, with 0.0 for an empty field.
     */
    public interface PriceListener {
        void onDiscountChanged(int position, double discount);

        void onSalePriceChanged(int position, double price);
    }

    /**
     * Besides the view binding, it keeps the two watchers attached on the last bind so they can be
     * removed before rebinding.
     */
    public class PriceViewHolder extends RecyclerView.ViewHolder {

        public ItemCommodityPriceBinding binding;
        private TextWatcher discountWatcher;
        private TextWatcher priceWatcher;

        public PriceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCommodityPriceBinding.bind(itemView);
        }
    }
}
