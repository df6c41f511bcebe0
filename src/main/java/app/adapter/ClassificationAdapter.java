/*
 * Creates one classification row per entry in an Integer list. Each row inflates the item layout
 * and binds it once when the holder is created. The list size alone decides how many rows there
 * are, since binding reads no values from the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;

import app.databinding.ClassificationItemBinding;

import java.util.List;

public class ClassificationAdapter extends RecyclerView.Adapter<ClassificationAdapter.ClassificationHolder> {
    private List<Integer> items;

    private Context context;

    private ClassificationListener listener;

    public ClassificationAdapter(Context context, List<Integer> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ClassificationHolder holder, int position) {
    }

    @NonNull
    @Override
    public ClassificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassificationHolder(LayoutInflater.from(context).inflate(R.layout.item_classification, parent, false));
    }

    public class ClassificationHolder extends RecyclerView.ViewHolder {
        public ClassificationItemBinding binding;

        public ClassificationHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per holder, so later binds reach child views through it.
            binding = ClassificationItemBinding.bind(itemView);
        }
    }

    public void setEventListener(ClassificationListener listener) {
        // Replaces any earlier listener.
        this.listener = listener;
    }

    public interface ClassificationListener {
        void onItemClick(int position);
    }
}
