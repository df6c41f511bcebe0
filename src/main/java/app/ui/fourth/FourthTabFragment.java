/*
 * Shows the latest system message on a pull-to-refresh screen and keeps a red dot in step with an
 * EventBus flag. The base class runs initViews and then refreshData when the view is created.
 * refreshData, and every pull, asks the presenter to load through onStart, and the presenter's
 * View2 callbacks update the screen. The fragment both posts and receives the eventRedPoint event,
 * and the boolean it carries decides the dot's visibility.
 */
package app.ui.fourth;

import android.content.Intent;
import android.view.View;

import app.databinding.FragmentMessageBinding;

import app.media.MediaUtils;

import app.presenter.MessagePresenter;

import app.store.contract.MessageDetailContract;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseMvpFragment;
import com.caldavia.manniu_store.constant.Constants;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.response.MessageRes;
import com.caldavia.manniu_store.ui.message.SystemMessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message tab: the latest system message, "read all", and the entry to the system message list.
 * The red dot follows the eventRedPoint event, like the one on the main tab bar.
 */
public class FourthTabFragment extends BaseMvpFragment<MessageDetailContract.View2, MessagePresenter> implements MessageDetailContract.View2 {
    /**
     * Set in createView, which the base class calls from onCreateView before initViews, so every
     * use below comes after it is set.
     */
    private FragmentMessageBinding binding;

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter(getContext(), compositeDisposable);
    }

    @Override
    public View createView() {
        binding = FragmentMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        applyStatusBarPadding(binding.contentLayout);
        // A pull only reruns refreshData; load-more is turned off because the screen shows a
        // single message, not a paged list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        binding.refreshLayout.setEnableLoadMore(false);
        // Nothing changes on screen at the click itself; the dot goes away only when the presenter
        // answers through showEmptyView.
        binding.readAllText.setOnClickListener(v -> presenter.onEmpty());
        binding.systemMessageLayout.setOnClickListener(v -> startActivity(new Intent(getContext(), SystemMessageActivity.class)));
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Each call, whether from view creation or a pull, asks again, and the reply comes back
        // through showMessage.
        presenter.onStart();
    }

    @Override
    public void showMessage(MessageRes.MessageDTO message) {
        // A successful reply closes the pull spinner here; a failed one closes it through
        // dismissProgress.
        binding.refreshLayout.finishRefresh();
        // With no message, the placeholder text and an empty time overwrite what an earlier load
        // left on screen.
        if (message == null) {
            binding.messageContent.setText(getString(R.string.noSystemMessage));
            binding.messageTime.setText("");
        } else {
            binding.messageContent.setText(message.getNewsTitle());
            // The server's createTime is shown relative to now rather than as the raw string.
            binding.messageTime.setText(MediaUtils.formatRelativeTime(getContext(), message.getCreateTime()));
        }
    }

    /**
     * Every message was marked read: the dots here and on the tab bar go away.
     */
    @Override
    public void showEmptyView() {
        binding.redPointer.setVisibility(View.GONE);
        // This fragment is itself registered, so onEventMessage also receives this false and hides
        // the dot a second time, which is harmless.
        EventBus.getDefault().post(new EventBusEntity(Constants.eventRedPoint, false));
    }

    /**
     * MAIN delivery means the visibility change runs on the UI thread even when the event is
     * posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventBusEntity event) {
        // Every EventBusEntity posted anywhere reaches this method, so any other event code is
        // ignored.
        if (event.getEventCode() == Constants.eventRedPoint) {
            binding.redPointer.setVisibility(event.getBoolValue() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
        // Also stops the pull spinner when the host hides progress, for example after a failed
        // request.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, which has already detached the presenter and disposed
        // the pending requests.
        EventBus.getDefault().unregister(this);
    }
}
