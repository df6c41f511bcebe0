/*
 * Binds the fragment_me layout, a RelativeLayout holding scan, setting and verification icons, an
 * avatar, a rating bar, a store name, a function list, a refresh container and a scroll view.
 * inflate produces the tree, and bind resolves nine children in declaration order. It stops at the
 * first absent one and throws with its resource name. Several fields are named differently from
 * their ids: scrollLayout comes from R.id.layout and refreshLayout from R.id.srLayout, so searches
 * by id must use the id names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.RatingBar;
import com.caldavia.manniu_store.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivVerifyStatus;

    /**
     * Looked up by R.id.layout, not by a name matching the field.
     */
    @NonNull
    public final NestedScrollView scrollLayout;

    /**
     * The app's own RatingBar from its widget package, not android.widget.RatingBar; the cast in
     * bind requires the view under R.id.ratingBar to be this class or a subclass.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final RecyclerView functionList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView storeName;

    private FragmentMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScan,
            @NonNull ImageView ivSetting, @NonNull ImageView ivVerifyStatus,
            @NonNull NestedScrollView scrollLayout, @NonNull RatingBar ratingBar,
            @NonNull RoundImageView avatar, @NonNull RecyclerView functionList,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView storeName) {
        this.rootView = rootView;
        this.ivScan = ivScan;
        this.ivSetting = ivSetting;
        this.ivVerifyStatus = ivVerifyStatus;
        this.scrollLayout = scrollLayout;
        this.ratingBar = ratingBar;
        this.avatar = avatar;
        this.functionList = functionList;
        this.refreshLayout = refreshLayout;
        this.storeName = storeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root rather than parent, since
        // bind casts it to RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checks run in field order; if both ivScan and tvStoreName are missing, only ivScan
            // is reported because the first break ends the block.
            id = R.id.ivScan;
            ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ivVerifyStatus;
            ImageView ivVerifyStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVerifyStatus == null) {
                break missingId;
            }

            id = R.id.layout;
            // Each cast assumes the layout declares the matching class under that id; a mismatch
            // throws ClassCastException rather than the missing-view NullPointerException.
            NestedScrollView scrollLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rivAvatar;
            RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.rvFunction;
            RecyclerView functionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (functionList == null) {
                break missingId;
            }

            id = R.id.srLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView storeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            return new FragmentMeBinding((RelativeLayout) rootView, ivScan, ivSetting,
                    ivVerifyStatus, scrollLayout, ratingBar, avatar, functionList, refreshLayout,
                    storeName);
        }
        // id holds whichever lookup failed, so for an absent tvStoreName the message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
