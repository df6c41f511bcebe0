/*
 * Range contract: loadRange takes an int tag, an int list and a long mId, while setId takes a
 * long, setPage an int and setSize a long. The listener receives load and update results as
 * String-to-Object maps, plus done and cleared signals.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface RangeContract {
    interface RangeListener {
        void onDone();

        void onCleared();

        void onLoaded(Map<String,Object> dataMap);

        void onUpdated(Map<String,Object> dataMap);
    }

    interface RangeView extends BaseView {
        void showCount(int result);
    }

    abstract class RangePresenter extends BasePresenter<RangeView> {
        public abstract void loadRange(int tag, int list, long mId);

        public abstract void refresh();

        public abstract void onPayResult();

        public abstract void setId(long mId);

        public abstract void setPage(int page);

        public abstract void setSize(long size);

        public abstract void save();
    }
}
