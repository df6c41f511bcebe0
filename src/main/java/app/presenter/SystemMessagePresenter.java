/*
 * Pages through system messages. onLoadingChanged picks the page number and asks the model.
 * onMessagePageLoaded merges the page into one shared list, updates hasMore, marks the page's ids
 * as read through the model, and tells the view to redraw. The view reads getMessages and hasMore
 * after refreshMessages.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.MessageRes;
import com.caldavia.manniu_store.response.PageRes;

import app.store.contract.MessageListContract;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the paged system message list. Every loaded page is marked as read.
 */
public class SystemMessagePresenter extends MessageListContract.Presenter {
    private MessageListContract.Callback model;
    /**
     * Starts at 0, so a load-more before any refresh requests page 1.
     */
    private int pageNum;
    private boolean hasMore;
    private List<MessageRes.MessageDTO> messages = new ArrayList<>();

    public SystemMessagePresenter(Context context, CompositeDisposable apiClient) {
        // Fully qualified because the model class has the same simple name as this one.
        model = new app.model.SystemMessagePresenter(apiClient, this);
    }

    /**
     * A refresh restarts at page 1; otherwise the next page is requested. Ten rows per page.
     */
    @Override
    public void onLoadingChanged(boolean refreshing) {
        if (refreshing) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        Map<String, Integer> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        model.onCountLoaded(map);
    }

    /**
     * Page 1 or 0 replaces the list and later pages append; the list instance stays the same.
     */
    @Override
    public void onMessagePageLoaded(PageRes<MessageRes.MessageDTO> pageRes) {
        if (pageRes != null && pageRes.getCurrentPage() != null && pageRes.getBody() != null) {
            // The page number in the response, not pageNum, decides whether the list is replaced
            // or extended.
            if (pageRes.getCurrentPage() == 1 || pageRes.getCurrentPage() == 0) {
                messages.clear();
            }
            messages.addAll(pageRes.getBody());
            // Page 2 of 3 gives true, and page 3 of 3 gives false.
            hasMore = pageRes.getCurrentPage() < pageRes.getTotalPage();
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < pageRes.getBody().size(); i++) {
                ids.add(pageRes.getBody().get(i).getId());
            }
            // An empty page sends no mark-read request.
            if (!ids.isEmpty()) {
                Map<String, List<Long>> map = new HashMap<>();
                map.put("idList", ids);
                model.onIdsLoaded(map);
            }
        } else {
            // A missing page, page number or body clears the list and stops paging, so the view
            // shows an empty list.
            messages.clear();
            hasMore = false;
        }
        getView().refreshMessages();
    }

    @Override
    public void onDestroy() {

    }

    public List<MessageRes.MessageDTO> getMessages() {
        // The same instance is returned each time, so an adapter holding it sees each change after
        // refreshMessages.
        return messages;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
