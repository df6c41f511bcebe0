package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import b.a0_2;
import b.b0_2;
import o2.c_2;
import o2.d_2;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.widget.RatingBar;
import com.caldavia.manniu_store.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the fragment_me layout. Every field comes from a lookup that was checked for
 * null, so none is null once a binding exists.
 */
public final class FragmentMeBinding implements c_2 {

    @a0_2
    private final RelativeLayout rootView;

    @a0_2
    public final ImageView ivScan;

    @a0_2
    public final ImageView ivSetting;

    @a0_2
    public final ImageView ivVerifyStatus;

    @a0_2
    public final NestedScrollView scrollLayout;

    @a0_2
    public final RatingBar ratingBar;

    @a0_2
    public final RoundImageView avatar;

    @a0_2
    public final RecyclerView functionList;

    @a0_2
    public final SmartRefreshLayout refreshLayout;

    @a0_2
    public final TextView storeName;

    private FragmentMeBinding(@a0_2 RelativeLayout rootView, @a0_2 ImageView ivScan,
            @a0_2 ImageView ivSetting, @a0_2 ImageView ivVerifyStatus,
            @a0_2 NestedScrollView scrollLayout, @a0_2 RatingBar ratingBar,
            @a0_2 RoundImageView avatar, @a0_2 RecyclerView functionList,
            @a0_2 SmartRefreshLayout refreshLayout, @a0_2 TextView storeName) {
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
    @a0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @a0_2
    public static FragmentMeBinding inflate(@a0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false, so the root takes layout params
     * from parent without being attached. It is added only when asked, and passing true with a
     * null parent fails at addView.
     */
    @a0_2
    public static FragmentMeBinding inflate(@a0_2 LayoutInflater inflater,
            @b0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a0_2
    public static FragmentMeBinding bind(@a0_2 View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in this order, so if several views are missing, the exception names the
        // first one in this sequence. Each cast throws ClassCastException if the view under that
        // id has another type.
        missingId: {
            id = R.id.ivScan;
            ImageView ivScan = (ImageView) d_2.a(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = (ImageView) d_2.a(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ivVerifyStatus;
            ImageView ivVerifyStatus = (ImageView) d_2.a(rootView, id);
            if (ivVerifyStatus == null) {
                break missingId;
            }

            // This id comes from the Material library's R class, not the app's, so the scroll view
            // in the layout must use that same id.
            id = com.google.android.material.R.id.layout;
            NestedScrollView scrollLayout = (NestedScrollView) d_2.a(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = (RatingBar) d_2.a(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rivAvatar;
            RoundImageView avatar = (RoundImageView) d_2.a(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.rvFunction;
            RecyclerView functionList = (RecyclerView) d_2.a(rootView, id);
            if (functionList == null) {
                break missingId;
            }

            id = R.id.srLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) d_2.a(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView storeName = (TextView) d_2.a(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            return new FragmentMeBinding((RelativeLayout) rootView, ivScan, ivSetting,
                    ivVerifyStatus, scrollLayout, ratingBar, avatar, functionList, refreshLayout,
                    storeName);
        }
        // getResourceName throws Resources.NotFoundException if these resources cannot resolve the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
