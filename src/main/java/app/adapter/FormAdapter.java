/*
 * Builds a form from a list of TitleValueEntity items plus one trailing submit button row, where
 * each item's getType picks its row layout. Text input rows write every keystroke straight into
 * the entity's value. Select, photo, video and button rows hide the keyboard and forward the tap
 * to FormEventListener. Photo and video rows prefer a local image file. Otherwise a photo row
 * loads an http value as a thumbnail, and any other row shows a placeholder with the hint. The
 * context must be an Activity, because every click handler casts it to one.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.TitleValueEntity;

import app.databinding.ItemButtonBinding;
import app.databinding.ItemTextInputBinding;
import app.databinding.ItemVideoSelectBinding;
import app.databinding.PhotoSelectItemBinding;
import app.databinding.TextSelectBinding;

import java.util.List;

import app.media.DensityUtils;
import app.media.KeyboardUtils;
import app.media.MediaUtils;
import app.media.StringUtils;

public class FormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entity types are expected to be 0–3. Any other value falls through to the default branches
     * of both the create and bind switches, so such a row is drawn as a submit button.
     */
    public static final int TYPE_TEXT_INPUT = 0;
    public static final int TYPE_TEXT_SELECT = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_BUTTON = 4;

    /**
     * The caller's list is used directly, and text input edits are written into its entities.
     */
    private List<TitleValueEntity> items;
    private Context context;
    private FormEventListener listener;

    public FormAdapter(Context context, List<TitleValueEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // one extra row for the submit button
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last entity is the button row. Every other position takes its
        // layout from the entity's type.
        if (position == items.size()) {
            return TYPE_BUTTON;
        } else {
            return items.get(position).getType();
        }
    }

    /**
     * Only swaps the reference and does not notify, so the caller has to refresh the view
     * afterwards.
     */
    public void setItems(List<TitleValueEntity> list) {
        items = list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_TEXT_INPUT:
                ItemTextInputBinding binding = ((TextInputViewHolder) holder).binding;
                // The watcher from this holder's previous bind is removed first, so the setText
                // below does not write into whichever entity it was bound to.
                binding.valueInput.removeTextChangedListener(((TextInputViewHolder) holder).watcher);
                binding.titleText.setText(items.get(position).getTitle());
                // Phone fields get a phone keypad and an 11-character limit. The other branches
                // reset the filters to an empty array, so a recycled phone row does not keep the
                // limit.
                if (items.get(position).isPhone()) {
                    binding.valueInput.setInputType(InputType.TYPE_CLASS_PHONE);
                    binding.valueInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else if (items.get(position).isNumber()) {
                    binding.valueInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.valueInput.setFilters(new InputFilter[0]);
                } else {
                    binding.valueInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.valueInput.setFilters(new InputFilter[0]);
                }
                // A stored value fills the field. Otherwise the field is emptied and the entity's
                // hint is shown.
                if (StringUtils.isNotEmpty(items.get(position).getValue())) {
                    binding.valueInput.setText(items.get(position).getValue());
                } else {
                    binding.valueInput.setText("");
                    binding.valueInput.setHint(items.get(position).getHint());
                }

                ((TextInputViewHolder) holder).watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Stores every change, including an empty string, on the entity at the
                    // holder's current adapter position.
                    @Override
                    public void afterTextChanged(Editable s) {
                        items.get(holder.getAdapterPosition()).setValue(s.toString());
                    }
                };
                binding.valueInput.addTextChangedListener(((TextInputViewHolder) holder).watcher);
                break;
            case TYPE_TEXT_SELECT:
                TextSelectBinding binding1 = ((TextSelectViewHolder) holder).binding;
                binding1.title.setText(items.get(position).getTitle());
                // Select rows show either the value in a darker grey, or the hint as ordinary text
                // in a lighter grey as a placeholder.
                if (StringUtils.isNotEmpty(items.get(position).getValue())) {
                    binding1.value.setText(items.get(position).getValue());
                    binding1.value.setTextColor(ContextCompat.getColor(context, R.color.grey3));
                } else {
                    binding1.value.setText(items.get(position).getHint());
                    binding1.value.setTextColor(ContextCompat.getColor(context, R.color.greyAB));
                }
                // The select callback carries no position, so the listener is not told which
                // select row was tapped.
                binding1.container.setOnClickListener(this::onTextSelectClick);
                break;
            case TYPE_PHOTO:
                PhotoSelectItemBinding photoSelectItemBinding = ((PhotoViewHolder) holder).binding;
                photoSelectItemBinding.tvTitle.setText(items.get(position).getTitle());
                // Priority: a local image file first, then an http value loaded as a 55dp
                // thumbnail, otherwise the upload placeholder labelled with the hint.
                if (items.get(position).getImageFile() != null) {
                    Uri uri = Uri.fromFile(items.get(position).getImageFile());
                    photoSelectItemBinding.ivPhoto.setVisibility(View.VISIBLE);
                    photoSelectItemBinding.ivPhoto.setImageURI(uri);
                    photoSelectItemBinding.viewUploadPhoto.getRoot().setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(items.get(position).getValue()) && items.get(position).getValue().startsWith("http")) {
                        photoSelectItemBinding.ivPhoto.setVisibility(View.VISIBLE);
                        MediaUtils.loadThumbnailWithPlaceholder(context, items.get(position).getValue(), photoSelectItemBinding.ivPhoto, DensityUtils.dp2px(context, 55));
                        photoSelectItemBinding.viewUploadPhoto.getRoot().setVisibility(View.GONE);
                    } else {
                        photoSelectItemBinding.viewUploadPhoto.getRoot().setVisibility(View.VISIBLE);
                        photoSelectItemBinding.ivPhoto.setVisibility(View.GONE);
                        photoSelectItemBinding.viewUploadPhoto.container.setText(items.get(position).getHint());
                    }
                }
                // The lambda captures the position from bind time rather than reading the holder's
                // adapter position on click.
                photoSelectItemBinding.llItem.setOnClickListener(view -> onPhotoClick(position, view));
                break;
            case TYPE_VIDEO:
                ItemVideoSelectBinding videoSelectBinding = ((VideoViewHolder) holder).binding;
                videoSelectBinding.title.setText(items.get(position).getTitle());
                // Video rows only check for a local file, whose URI is shown in the cover image.
                // An http value is not loaded here.
                if (items.get(position).getImageFile() != null) {
                    Uri uri = Uri.fromFile(items.get(position).getImageFile());
                    videoSelectBinding.videoLayout.setVisibility(View.VISIBLE);
                    videoSelectBinding.coverImage.setImageURI(uri);
                    videoSelectBinding.uploadPhoto.getRoot().setVisibility(View.GONE);
                } else {
                    videoSelectBinding.uploadPhoto.getRoot().setVisibility(View.VISIBLE);
                    videoSelectBinding.videoLayout.setVisibility(View.GONE);
                    videoSelectBinding.uploadPhoto.container.setText(items.get(position).getHint());
                }
                videoSelectBinding.container.setOnClickListener(view -> onVideoClick(position, view));
                break;
            // Shares the default branch, matching onCreateViewHolder, so any unknown type gets a
            // ButtonViewHolder and the cast succeeds.
            case TYPE_BUTTON:
            default:
                ButtonViewHolder holder1 = (ButtonViewHolder) holder;
                holder1.binding.button.setText(context.getString(R.string.submitVerify));
                holder1.binding.button.setOnClickListener(this::onSubmitClick);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same type-to-layout mapping as onBindViewHolder, with unknown types getting the button
        // layout.
        switch (viewType) {
            case TYPE_TEXT_INPUT:
                return new TextInputViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_input, parent, false));
            case TYPE_TEXT_SELECT:
                return new TextSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_select, parent, false));
            case TYPE_PHOTO:
                return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_select, parent, false));
            case TYPE_VIDEO:
                return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_select, parent, false));
            case TYPE_BUTTON:
            default:
                return new ButtonViewHolder(LayoutInflater.from(context).inflate(R.layout.item_button, parent, false));
        }
    }

    /**
     * Each click handler does nothing until a listener is set. The keyboard is hidden before
     * forwarding so that it does not stay open over what the listener shows next.
     */
    private void onTextSelectClick(View view) {
        if (listener != null) {
            KeyboardUtils.hideKeyboard((Activity) context);
            listener.onTextSelect();
        }
    }

    private void onPhotoClick(int position, View view) {
        if (listener != null) {
            KeyboardUtils.hideKeyboard((Activity) context);
            listener.onMediaClick(position);
        }
    }

    private void onVideoClick(int position, View view) {
        if (listener != null) {
            KeyboardUtils.hideKeyboard((Activity) context);
            listener.onMediaClick(position);
        }
    }

    private void onSubmitClick(View view) {
        if (listener != null) {
            KeyboardUtils.hideKeyboard((Activity) context);
            listener.onSubmit();
        }
    }

    public void setEventListener(FormEventListener listener) {
        this.listener = listener;
    }

    /**
     * Photo and video rows both report through onMediaClick with their item position, so the
     * receiver tells them apart by the item's type.
     */
    public interface FormEventListener {
        void onSubmit();

        void onTextSelect();

        void onMediaClick(int position);
    }

    /**
     * Keeps the watcher attached on the last bind so it can be detached before the holder is
     * rebound.
     */
    public class TextInputViewHolder extends RecyclerView.ViewHolder {

        public ItemTextInputBinding binding;

        private TextWatcher watcher;

        public TextInputViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemTextInputBinding.bind(itemView);
        }
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {

        public ItemButtonBinding binding;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemButtonBinding.bind(itemView);
        }
    }

    public class TextSelectViewHolder extends RecyclerView.ViewHolder {

        public TextSelectBinding binding;

        public TextSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = TextSelectBinding.bind(itemView);
        }
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public PhotoSelectItemBinding binding;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = PhotoSelectItemBinding.bind(itemView);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ItemVideoSelectBinding binding;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemVideoSelectBinding.bind(itemView);
        }
    }
}
