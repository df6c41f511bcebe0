/*
 * Pages through evaluations ten at a time. onLoadingChanged picks the page number and sends an
 * integer-only map to a PageListModel through onStatsLoaded. onEvaluationPageLoaded merges each
 * returned page into evaluations, sets hasMore from the page numbers and asks the view to refresh.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.EvaluationRes;
import com.caldavia.manniu_store.response.PageRes;

import app.model.PageListModel;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.EvaluationListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationListPresenter extends EvaluationListContract.Presenter {
    private Context context;
    private EvaluationListContract.Callback model;
    private int pageNum;
    private boolean hasMore;
    private List<EvaluationRes> evaluations = new ArrayList<>();

    public EvaluationListPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new PageListModel(apiClient, this);
    }

    @Override
    public void onLoadingChanged(boolean refreshing) {
        // Refresh resets to page 1; otherwise the page is advanced before the request. A first
        // load-more after construction asks for page 1, since the counter starts at 0.
        if (refreshing) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        Map<String, Integer> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        model.onStatsLoaded(map);
    }

    @Override
    public void onEvaluationPageLoaded(PageRes<EvaluationRes> pageRes) {
        // If the page, its number or its body is missing, the list is cleared and paging stops.
        // Page 1 or 0 replaces the list; later pages are appended.
        if (pageRes != null && pageRes.getCurrentPage() != null && pageRes.getBody() != null) {
            if (pageRes.getCurrentPage() == 1 || pageRes.getCurrentPage() == 0) {
                evaluations.clear();
            }
            evaluations.addAll(pageRes.getBody());
            // For example, page 1 of 1 sets it false at once, and page 1 of 4 leaves it true.
            hasMore = pageRes.getCurrentPage() < pageRes.getTotalPage();
        } else {
            evaluations.clear();
            hasMore = false;
        }
        getView().refreshEvaluations();
    }

    @Override
    public void onDestroy() {
    }

    public List<EvaluationRes> getEvaluations() {
        return evaluations;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
